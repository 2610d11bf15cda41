/*
 * Binds the views of one dialog layout to a single ViewModel and keeps both sides in step. Changes
 * arrive through onFieldChange, setViewModel or invalidateAll, which only set bits in mDirtyFlags
 * under the object lock and ask for a rebind; executeBindings later takes and clears those bits in
 * one step and refreshes only the views whose inputs are flagged. Texts and booleans flow from the
 * view model's ObservableFields into TextViews, EditTexts and visibilities, while eight EditTexts
 * also flow back through InverseBindingListeners that write the typed text into the matching
 * field. Clicks go through five small listener objects that forward to view model methods and are
 * detached whenever no view model is set.
 */
package com.syrorex.android.trustpay.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.syrorex.android.trustpay.BR;
import com.syrorex.android.trustpay.R;

/**
 * Each bound or id-listed view is held in a field, and a 64-bit mask records what must be
 * refreshed. Bits 0 to 29 match the local ids under which observables are registered, bit 30 marks
 * a new view model and bit 31 a full invalidation. After construction, bits 32 and up appear only
 * in executeBindings' local copy, where they note which side of a boolean was taken in that pass.
 * Every data block tests bit 31 too, which is why invalidateAll can set that bit alone.
 */
public class PortraitDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts exist, so mapBindings is given null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to the array slots they take in
     * mapBindings; they sit after the tagged slots 0 to 58.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must agree with the indexes the constructor reads, 59 for
        // LogoBlock up to 63 for WebView; shifting one would cast the wrong view into a field.
        sViewsWithIds.put(R.id.LogoBlock, 59);
        sViewsWithIds.put(R.id.OrderInformationBlock, 60);
        sViewsWithIds.put(R.id.OrderInformationSplitLine, 61);
        sViewsWithIds.put(R.id.EnterCredit, 62);
        sViewsWithIds.put(R.id.WebView, 63);
    }
    // views
    public final android.widget.RelativeLayout AE;
    public final android.widget.ImageView AECard;
    public final android.widget.RelativeLayout AcceptableCreditCardBlock;
    public final android.widget.TextView AcceptableCreditCardTitle;
    public final android.widget.RelativeLayout ContentBlock;
    public final android.widget.RelativeLayout EnterAECredit;
    /**
     * The AE and VMJ entry fields and ValidNumber are the two-way views: each has an
     * InverseBindingListener below and an ObservableField with the same suffix on the view model,
     * and executeBindings both writes text into them and installs their watchers.
     */
    public final android.widget.EditText EnterAECreditCard1;
    public final android.widget.TextView EnterAECreditCard1Split;
    public final android.widget.EditText EnterAECreditCard2;
    public final android.widget.TextView EnterAECreditCard2Split;
    public final android.widget.EditText EnterAECreditCard3;
    /**
     * EnterCredit, LogoBlock, OrderInformationBlock, OrderInformationSplitLine and WebView are
     * reached only through sViewsWithIds; executeBindings never touches them, so they are plain
     * handles for callers.
     */
    public final android.widget.RelativeLayout EnterCredit;
    public final android.widget.RelativeLayout EnterCreditCardBlock;
    public final android.widget.TextView EnterCreditCardTitle;
    public final android.widget.RelativeLayout EnterVMJCredit;
    public final android.widget.EditText EnterVMJCreditCard1;
    public final android.widget.TextView EnterVMJCreditCard1Split;
    public final android.widget.EditText EnterVMJCreditCard2;
    public final android.widget.TextView EnterVMJCreditCard2Split;
    public final android.widget.EditText EnterVMJCreditCard3;
    public final android.widget.TextView EnterVMJCreditCard3Split;
    public final android.widget.EditText EnterVMJCreditCard4;
    /**
     * ExpiryDay, MonthBlock and YearBlock receive fixed size numbers in the bit-31 block;
     * MonthBlock and YearBlock also carry the month and year click listeners.
     */
    public final android.widget.RelativeLayout ExpiryDay;
    public final android.widget.TextView ExpiryDayHint;
    public final android.widget.TextView ExpiryDayTitle;
    public final android.widget.ImageView SyroRexLogo;
    public final android.widget.ImageView JCBCard;
    public final android.widget.RelativeLayout LogoBlock;
    public final android.widget.ImageView LogoBottom;
    public final android.widget.FrameLayout LogoSplitLine;
    public final android.widget.ImageView MasterCard;
    public final android.widget.RelativeLayout MonthBlock;
    public final android.widget.TextView MonthBlockSplit;
    public final android.widget.RelativeLayout OrderInformationBlock;
    public final android.widget.FrameLayout OrderInformationSplitLine;
    public final android.widget.RelativeLayout OrderNoBlock;
    public final android.widget.TextView OrderNoTitle;
    /**
     * PayButton takes its label from stringPayNow and its click from onPayButtonClick, and gets
     * fixed height and width numbers in the bit-31 block.
     */
    public final android.widget.Button PayButton;
    public final android.widget.TextView SafetyDescription;
    public final android.widget.RelativeLayout TotalAmountBlock;
    public final android.widget.TextView TotalAmountTitle;
    public final android.widget.ImageView TsLogo;
    public final android.widget.RelativeLayout VMJ;
    /**
     * ValidNumber is two-way bound and is also hidden with INVISIBLE, not GONE, when
     * isAEVisibility is false, so its place in the layout is kept.
     */
    public final android.widget.EditText ValidNumber;
    public final android.widget.TextView ValidNumberTitle;
    public final android.widget.ImageView VisaCard;
    public final android.webkit.WebView WebView;
    public final android.widget.RelativeLayout YearBlock;
    /**
     * mboundView0 holds slot 0; the mboundViewN fields are bound views that have no id, named by
     * their slot N, and being private they are set only in this class.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView36;
    private final android.widget.ImageView mboundView37;
    private final android.widget.TextView mboundView41;
    private final android.widget.ImageView mboundView42;
    private final android.widget.TextView mboundView45;
    private final android.widget.ImageView mboundView46;
    private final android.widget.RelativeLayout mboundView48;
    private final android.widget.ImageView mboundView49;
    private final android.widget.RelativeLayout mboundView52;
    private final android.widget.ImageView mboundView53;
    /**
     * mboundView57 is the counterpart of ContentBlock: it is VISIBLE exactly when
     * isWebViewVisibility is true, while ContentBlock is then GONE.
     */
    private final android.widget.RelativeLayout mboundView57;
    /**
     * mboundView58 carries the onCloseButtonClick listener and gets height and width numbers of 50
     * in the bit-31 block.
     */
    private final android.widget.ImageView mboundView58;
    private final android.widget.TextView mboundView8;
    // variables
    private ViewModel mViewModel;
    // listeners
    private OnClickListenerImpl4 mViewModelOnCloseButtonClickAndroidViewViewOnClickListener;
    /**
     * The five listener fields start null and are filled on the first executeBindings pass that
     * has a view model; later passes reuse the same instances and only re-point them with
     * setValue.
     */
    private OnClickListenerImpl2 mViewModelOnMonthClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPayButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnRootClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnYearClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener EnterAECreditCard1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on EnterAECreditCard1 during a
        // bit-31 pass; it moves the field's current text into viewModel.stringEnterAECreditCard1.
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterAECreditCard1.get()
            //         is viewModel.stringEnterAECreditCard1.set((String) val)
            String viewModelStringEnterAECreditCard1GetString = TextViewBindingAdapter.getTextString(EnterAECreditCard1);
            android.databinding.ObservableField<String> viewModelStringEnterAECreditCard1 = null;
            // null checks
            boolean viewModelStringEnterAECreditCard1JavaLangObjectNull = false;
            // mViewModel is read when the text changes, not when the listener was made, so after
            // setViewModel the same listener writes into the new model.
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterAECreditCard1JavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose field is null, the text is dropped and
            // nothing else keeps it; the EditText itself still shows it.
            if (viewModelStringEnterAECreditCard1JavaLangObjectNull) {
                // viewModel.stringEnterAECreditCard1 != null
                viewModelStringEnterAECreditCard1JavaLangObjectNull = (viewModel.stringEnterAECreditCard1) != (null);
                if (viewModelStringEnterAECreditCard1JavaLangObjectNull) {
                    viewModelStringEnterAECreditCard1 = viewModel.stringEnterAECreditCard1;
                    // The binding is registered on this field under local id 17, so set() comes
                    // back as onFieldChange and marks bit 0x20000; the rebind then calls
                    // TextViewBindingAdapter.setText with the same text, which leaves the EditText
                    // alone when nothing differs, so the round trip ends there.
                    viewModelStringEnterAECreditCard1.set(viewModelStringEnterAECreditCard1GetString);
                }
            }
        }
    };
    /**
     * Listener for the second AE segment: text goes to stringEnterAECreditCard2, which is
     * registered under local id 14, so a stored value comes back as bit 0x4000.
     */
    private android.databinding.InverseBindingListener EnterAECreditCard2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterAECreditCard2.get()
            //         is viewModel.stringEnterAECreditCard2.set((String) val)
            String viewModelStringEnterAECreditCard2GetString = TextViewBindingAdapter.getTextString(EnterAECreditCard2);
            android.databinding.ObservableField<String> viewModelStringEnterAECreditCard2 = null;
            // null checks
            boolean viewModelStringEnterAECreditCard2JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterAECreditCard2JavaLangObjectNull = (viewModel) != (null);
            // Both checks must pass before anything is written, and their order matters, since
            // reading the field through a null view model would throw.
            if (viewModelStringEnterAECreditCard2JavaLangObjectNull) {
                // viewModel.stringEnterAECreditCard2 != null
                viewModelStringEnterAECreditCard2JavaLangObjectNull = (viewModel.stringEnterAECreditCard2) != (null);
                if (viewModelStringEnterAECreditCard2JavaLangObjectNull) {
                    // The field object is fetched from the view model on every change, so if the
                    // view model swaps in a new ObservableField, the next edit writes to the new
                    // one even before any rebind.
                    viewModelStringEnterAECreditCard2 = viewModel.stringEnterAECreditCard2;
                    viewModelStringEnterAECreditCard2.set(viewModelStringEnterAECreditCard2GetString);
                }
            }
        }
    };
    /**
     * Listener for the third AE segment, writing stringEnterAECreditCard3 under local id 10 and
     * bit 0x400. This EditText also receives viewModel.onCreditCardEnter through
     * Utility.addTextChangedInterface; the two are installed separately in executeBindings.
     */
    private android.databinding.InverseBindingListener EnterAECreditCard3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterAECreditCard3.get()
            //         is viewModel.stringEnterAECreditCard3.set((String) val)
            String viewModelStringEnterAECreditCard3GetString = TextViewBindingAdapter.getTextString(EnterAECreditCard3);
            android.databinding.ObservableField<String> viewModelStringEnterAECreditCard3 = null;
            // null checks
            boolean viewModelStringEnterAECreditCard3JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterAECreditCard3JavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringEnterAECreditCard3JavaLangObjectNull) {
                // viewModel.stringEnterAECreditCard3 != null
                viewModelStringEnterAECreditCard3JavaLangObjectNull = (viewModel.stringEnterAECreditCard3) != (null);
                if (viewModelStringEnterAECreditCard3JavaLangObjectNull) {
                    viewModelStringEnterAECreditCard3 = viewModel.stringEnterAECreditCard3;
                    viewModelStringEnterAECreditCard3.set(viewModelStringEnterAECreditCard3GetString);
                }
            }
        }
    };
    /**
     * Listener for the first VMJ segment: stringEnterVMJCreditCard1, local id 26, bit 0x4000000.
     * Its block in executeBindings tests mask 0xc4000000, that is bit 26 with bits 30 and 31.
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterVMJCreditCard1.get()
            //         is viewModel.stringEnterVMJCreditCard1.set((String) val)
            String viewModelStringEnterVMJCreditCard1GetString = TextViewBindingAdapter.getTextString(EnterVMJCreditCard1);
            android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard1 = null;
            // null checks
            boolean viewModelStringEnterVMJCreditCard1JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterVMJCreditCard1JavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringEnterVMJCreditCard1JavaLangObjectNull) {
                // viewModel.stringEnterVMJCreditCard1 != null
                viewModelStringEnterVMJCreditCard1JavaLangObjectNull = (viewModel.stringEnterVMJCreditCard1) != (null);
                if (viewModelStringEnterVMJCreditCard1JavaLangObjectNull) {
                    viewModelStringEnterVMJCreditCard1 = viewModel.stringEnterVMJCreditCard1;
                    viewModelStringEnterVMJCreditCard1.set(viewModelStringEnterVMJCreditCard1GetString);
                }
            }
        }
    };
    /**
     * Listener for the second VMJ segment: stringEnterVMJCreditCard2, local id 29, bit 0x20000000;
     * together with bits 30 and 31 that gives the mask 0xe0000000 used for its read and its
     * setText.
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterVMJCreditCard2.get()
            //         is viewModel.stringEnterVMJCreditCard2.set((String) val)
            String viewModelStringEnterVMJCreditCard2GetString = TextViewBindingAdapter.getTextString(EnterVMJCreditCard2);
            android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard2 = null;
            // null checks
            boolean viewModelStringEnterVMJCreditCard2JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterVMJCreditCard2JavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringEnterVMJCreditCard2JavaLangObjectNull) {
                // viewModel.stringEnterVMJCreditCard2 != null
                viewModelStringEnterVMJCreditCard2JavaLangObjectNull = (viewModel.stringEnterVMJCreditCard2) != (null);
                if (viewModelStringEnterVMJCreditCard2JavaLangObjectNull) {
                    viewModelStringEnterVMJCreditCard2 = viewModel.stringEnterVMJCreditCard2;
                    viewModelStringEnterVMJCreditCard2.set(viewModelStringEnterVMJCreditCard2GetString);
                }
            }
        }
    };
    /**
     * Listener for the third VMJ segment, writing stringEnterVMJCreditCard3 under local id 15 and
     * bit 0x8000.
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterVMJCreditCard3.get()
            //         is viewModel.stringEnterVMJCreditCard3.set((String) val)
            String viewModelStringEnterVMJCreditCard3GetString = TextViewBindingAdapter.getTextString(EnterVMJCreditCard3);
            android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard3 = null;
            // null checks
            boolean viewModelStringEnterVMJCreditCard3JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterVMJCreditCard3JavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringEnterVMJCreditCard3JavaLangObjectNull) {
                // viewModel.stringEnterVMJCreditCard3 != null
                viewModelStringEnterVMJCreditCard3JavaLangObjectNull = (viewModel.stringEnterVMJCreditCard3) != (null);
                if (viewModelStringEnterVMJCreditCard3JavaLangObjectNull) {
                    viewModelStringEnterVMJCreditCard3 = viewModel.stringEnterVMJCreditCard3;
                    viewModelStringEnterVMJCreditCard3.set(viewModelStringEnterVMJCreditCard3GetString);
                }
            }
        }
    };
    /**
     * Listener for the last VMJ segment, writing stringEnterVMJCreditCard4 under local id 21 and
     * bit 0x200000. This EditText also gets viewModel.onCreditCardEnter with the number 4, where
     * the last AE segment gets 5.
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringEnterVMJCreditCard4.get()
            //         is viewModel.stringEnterVMJCreditCard4.set((String) val)
            String viewModelStringEnterVMJCreditCard4GetString = TextViewBindingAdapter.getTextString(EnterVMJCreditCard4);
            android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard4 = null;
            // null checks
            boolean viewModelStringEnterVMJCreditCard4JavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringEnterVMJCreditCard4JavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringEnterVMJCreditCard4JavaLangObjectNull) {
                // viewModel.stringEnterVMJCreditCard4 != null
                viewModelStringEnterVMJCreditCard4JavaLangObjectNull = (viewModel.stringEnterVMJCreditCard4) != (null);
                if (viewModelStringEnterVMJCreditCard4JavaLangObjectNull) {
                    viewModelStringEnterVMJCreditCard4 = viewModel.stringEnterVMJCreditCard4;
                    viewModelStringEnterVMJCreditCard4.set(viewModelStringEnterVMJCreditCard4GetString);
                }
            }
        }
    };
    /**
     * Listener for ValidNumber: the text goes to stringValidNumber under local id 16 and bit
     * 0x10000. The same EditText also gets viewModel.onValidNumberEnter through
     * Utility.addTextChangedInterface.
     */
    private android.databinding.InverseBindingListener ValidNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stringValidNumber.get()
            //         is viewModel.stringValidNumber.set((String) val)
            String viewModelStringValidNumberGetString = TextViewBindingAdapter.getTextString(ValidNumber);
            android.databinding.ObservableField<String> viewModelStringValidNumber = null;
            // null checks
            boolean viewModelStringValidNumberJavaLangObjectNull = false;
            ViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelStringValidNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStringValidNumberJavaLangObjectNull) {
                // viewModel.stringValidNumber != null
                viewModelStringValidNumberJavaLangObjectNull = (viewModel.stringValidNumber) != (null);
                if (viewModelStringValidNumberJavaLangObjectNull) {
                    viewModelStringValidNumber = viewModel.stringValidNumber;
                    viewModelStringValidNumber.set(viewModelStringValidNumberGetString);
                }
            }
        }
    };

    /**
     * Builds the binding over a tree that is already inflated: mapBindings walks it once and
     * returns one array entry per slot, each entry is cast to its field's type, and the binding
     * then registers itself on the root and invalidates everything.
     */
    public PortraitDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the count of local observable ids, matching cases 0 to 29 in onFieldChange and
        // bits 0 to 29 of the mask.
        super(bindingComponent, root, 30);
        // 64 slots in all: 0 to 58 for tagged views and 59 to 63 for the id-only views in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.AE = ((android.widget.RelativeLayout) bindings[18]);
        // The tag that located this view during mapBindings is cleared once the view is captured;
        // each tagged view below gets the same step.
        this.AE.setTag(null);
        this.AECard = ((android.widget.ImageView) bindings[19]);
        this.AECard.setTag(null);
        this.AcceptableCreditCardBlock = ((android.widget.RelativeLayout) bindings[13]);
        this.AcceptableCreditCardBlock.setTag(null);
        this.AcceptableCreditCardTitle = ((android.widget.TextView) bindings[12]);
        this.AcceptableCreditCardTitle.setTag(null);
        this.ContentBlock = ((android.widget.RelativeLayout) bindings[1]);
        this.ContentBlock.setTag(null);
        this.EnterAECredit = ((android.widget.RelativeLayout) bindings[30]);
        this.EnterAECredit.setTag(null);
        this.EnterAECreditCard1 = ((android.widget.EditText) bindings[31]);
        this.EnterAECreditCard1.setTag(null);
        this.EnterAECreditCard1Split = ((android.widget.TextView) bindings[32]);
        this.EnterAECreditCard1Split.setTag(null);
        this.EnterAECreditCard2 = ((android.widget.EditText) bindings[33]);
        this.EnterAECreditCard2.setTag(null);
        this.EnterAECreditCard2Split = ((android.widget.TextView) bindings[34]);
        this.EnterAECreditCard2Split.setTag(null);
        this.EnterAECreditCard3 = ((android.widget.EditText) bindings[35]);
        this.EnterAECreditCard3.setTag(null);
        // No tag to clear here: EnterCredit was located by its id through sViewsWithIds, and
        // LogoBlock, OrderInformationBlock, OrderInformationSplitLine and WebView below are
        // handled the same way.
        this.EnterCredit = ((android.widget.RelativeLayout) bindings[62]);
        this.EnterCreditCardBlock = ((android.widget.RelativeLayout) bindings[21]);
        this.EnterCreditCardBlock.setTag(null);
        this.EnterCreditCardTitle = ((android.widget.TextView) bindings[20]);
        this.EnterCreditCardTitle.setTag(null);
        this.EnterVMJCredit = ((android.widget.RelativeLayout) bindings[22]);
        this.EnterVMJCredit.setTag(null);
        this.EnterVMJCreditCard1 = ((android.widget.EditText) bindings[23]);
        this.EnterVMJCreditCard1.setTag(null);
        this.EnterVMJCreditCard1Split = ((android.widget.TextView) bindings[24]);
        this.EnterVMJCreditCard1Split.setTag(null);
        this.EnterVMJCreditCard2 = ((android.widget.EditText) bindings[25]);
        this.EnterVMJCreditCard2.setTag(null);
        this.EnterVMJCreditCard2Split = ((android.widget.TextView) bindings[26]);
        this.EnterVMJCreditCard2Split.setTag(null);
        this.EnterVMJCreditCard3 = ((android.widget.EditText) bindings[27]);
        this.EnterVMJCreditCard3.setTag(null);
        this.EnterVMJCreditCard3Split = ((android.widget.TextView) bindings[28]);
        this.EnterVMJCreditCard3Split.setTag(null);
        this.EnterVMJCreditCard4 = ((android.widget.EditText) bindings[29]);
        this.EnterVMJCreditCard4.setTag(null);
        this.ExpiryDay = ((android.widget.RelativeLayout) bindings[39]);
        this.ExpiryDay.setTag(null);
        this.ExpiryDayHint = ((android.widget.TextView) bindings[47]);
        this.ExpiryDayHint.setTag(null);
        this.ExpiryDayTitle = ((android.widget.TextView) bindings[38]);
        this.ExpiryDayTitle.setTag(null);
        this.SyroRexLogo = ((android.widget.ImageView) bindings[4]);
        this.SyroRexLogo.setTag(null);
        this.JCBCard = ((android.widget.ImageView) bindings[17]);
        this.JCBCard.setTag(null);
        this.LogoBlock = ((android.widget.RelativeLayout) bindings[59]);
        this.LogoBottom = ((android.widget.ImageView) bindings[54]);
        this.LogoBottom.setTag(null);
        this.LogoSplitLine = ((android.widget.FrameLayout) bindings[5]);
        this.LogoSplitLine.setTag(null);
        this.MasterCard = ((android.widget.ImageView) bindings[16]);
        this.MasterCard.setTag(null);
        this.MonthBlock = ((android.widget.RelativeLayout) bindings[40]);
        this.MonthBlock.setTag(null);
        this.MonthBlockSplit = ((android.widget.TextView) bindings[43]);
        this.MonthBlockSplit.setTag(null);
        this.OrderInformationBlock = ((android.widget.RelativeLayout) bindings[60]);
        this.OrderInformationSplitLine = ((android.widget.FrameLayout) bindings[61]);
        this.OrderNoBlock = ((android.widget.RelativeLayout) bindings[6]);
        this.OrderNoBlock.setTag(null);
        this.OrderNoTitle = ((android.widget.TextView) bindings[7]);
        this.OrderNoTitle.setTag(null);
        this.PayButton = ((android.widget.Button) bindings[56]);
        this.PayButton.setTag(null);
        this.SafetyDescription = ((android.widget.TextView) bindings[55]);
        this.SafetyDescription.setTag(null);
        this.TotalAmountBlock = ((android.widget.RelativeLayout) bindings[9]);
        this.TotalAmountBlock.setTag(null);
        this.TotalAmountTitle = ((android.widget.TextView) bindings[10]);
        this.TotalAmountTitle.setTag(null);
        this.TsLogo = ((android.widget.ImageView) bindings[3]);
        this.TsLogo.setTag(null);
        this.VMJ = ((android.widget.RelativeLayout) bindings[14]);
        this.VMJ.setTag(null);
        this.ValidNumber = ((android.widget.EditText) bindings[51]);
        this.ValidNumber.setTag(null);
        this.ValidNumberTitle = ((android.widget.TextView) bindings[50]);
        this.ValidNumberTitle.setTag(null);
        this.VisaCard = ((android.widget.ImageView) bindings[15]);
        this.VisaCard.setTag(null);
        // Slot 63 is only captured; nothing in this class binds, sizes or configures the WebView.
        this.WebView = ((android.webkit.WebView) bindings[63]);
        this.YearBlock = ((android.widget.RelativeLayout) bindings[44]);
        this.YearBlock.setTag(null);
        // Slot 0's tag is cleared as well; bind() checks the plain tag of the view it is given,
        // which matters if that view is this slot.
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView2 = ((android.widget.RelativeLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView36 = ((android.widget.RelativeLayout) bindings[36]);
        this.mboundView36.setTag(null);
        this.mboundView37 = ((android.widget.ImageView) bindings[37]);
        this.mboundView37.setTag(null);
        this.mboundView41 = ((android.widget.TextView) bindings[41]);
        this.mboundView41.setTag(null);
        this.mboundView42 = ((android.widget.ImageView) bindings[42]);
        this.mboundView42.setTag(null);
        this.mboundView45 = ((android.widget.TextView) bindings[45]);
        this.mboundView45.setTag(null);
        this.mboundView46 = ((android.widget.ImageView) bindings[46]);
        this.mboundView46.setTag(null);
        this.mboundView48 = ((android.widget.RelativeLayout) bindings[48]);
        this.mboundView48.setTag(null);
        this.mboundView49 = ((android.widget.ImageView) bindings[49]);
        this.mboundView49.setTag(null);
        this.mboundView52 = ((android.widget.RelativeLayout) bindings[52]);
        this.mboundView52.setTag(null);
        this.mboundView53 = ((android.widget.ImageView) bindings[53]);
        this.mboundView53.setTag(null);
        this.mboundView57 = ((android.widget.RelativeLayout) bindings[57]);
        this.mboundView57.setTag(null);
        this.mboundView58 = ((android.widget.ImageView) bindings[58]);
        this.mboundView58.setTag(null);
        this.mboundView8 = ((android.widget.TextView) bindings[8]);
        this.mboundView8.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // The first pass, run later, applies the fixed layout numbers and text watchers; if no
        // view model has been set by then, texts get null and every observed boolean is taken as
        // false.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 31 instead of OR-ing it in: every block in executeBindings
     * tests bit 31, so that bit alone already forces a full refresh, and it is the only bit that
     * reruns the fixed layout block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The rebind is requested after the lock is released; executeBindings takes the same lock
        // to read and clear the mask.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the mask; there are no
     * included bindings to consult, so the mask is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.ViewModel is the only variable. Any other id is rejected, and the method returns false
        // for it.
        switch (variableId) {
            // viewModel
            case BR.ViewModel :
                // A value of another type under BR.ViewModel makes this cast throw
                // ClassCastException; null is accepted and, on the next pass, detaches the click
                // listeners and passes null to the registrations made in the read stage.
                setViewModel((ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    /**
     * Setting a view model flags bit 30, which every view-model-dependent block tests, including
     * the click listeners; the fixed layout block tests bit 31 only and is not rerun.
     */
    public void setViewModel(ViewModel ViewModel) {
        // Assigned before the flag is set, so the pass that the flag triggers, and any inverse
        // listener that fires in between, already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies BR.ViewModel so that observers of this binding learn that the variable
        // changed.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }
    public ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Receives changes from observables registered through updateRegistration and maps each local
     * id to its handler; for example, a change to isVMJVisibility arrives as id 23 and ends as bit
     * 0x800000. The casts rely on each id always being registered with the type named here, which
     * executeBindings keeps by using fixed ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringOrderNoTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWebViewVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsExpiryDayValid((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStringEnterCreditCardTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelStringOrderNo((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStringExpiryYear((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCreditCardValid((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStringPayNow((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelStringExpiryDayHint((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsExpiryDayChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelStringEnterAECreditCard3((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsValidNumberChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStringTotalAmountTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsAEVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelStringEnterAECreditCard2((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelStringEnterVMJCreditCard3((android.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelStringValidNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelStringEnterAECreditCard1((android.databinding.ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelStringValidNumberTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsCreditCardChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelStringAcceptableCreditCardTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelStringEnterVMJCreditCard4((android.databinding.ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelStringTotalAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsVMJVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelStringExpiryDayTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelStringExpiryMonth((android.databinding.ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelStringEnterVMJCreditCard1((android.databinding.ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeViewModelStringSafetyDescription((android.databinding.ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelIsValidNumberValid((android.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelStringEnterVMJCreditCard2((android.databinding.ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 29 reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only BR._all (the whole-field change that ObservableField and ObservableBoolean fire)
     * marks the field dirty. Other ids are ignored and return false, so no rebind is scheduled for
     * them.
     */
    private boolean onChangeViewModelStringOrderNoTitle(android.databinding.ObservableField<String> ViewModelStringOrderNoTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isWebViewVisibility, id 1: bit 0x2 reruns the single block that derives both ContentBlock's
     * and mboundView57's visibility.
     */
    private boolean onChangeViewModelIsWebViewVisibility(android.databinding.ObservableBoolean ViewModelIsWebViewVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isExpiryDayValid, id 2: bit 0x4 belongs to mask 0xc0000204, so it reruns the
     * isExpiryDayChecked block, and the valid flag is read again there only if the checked flag is
     * true.
     */
    private boolean onChangeViewModelIsExpiryDayValid(android.databinding.ObservableBoolean ViewModelIsExpiryDayValid, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterCreditCardTitle, id 3: bit 0x8 refreshes only EnterCreditCardTitle's text.
     */
    private boolean onChangeViewModelStringEnterCreditCardTitle(android.databinding.ObservableField<String> ViewModelStringEnterCreditCardTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringOrderNo, id 4: bit 0x10 refreshes mboundView8, not OrderNoTitle, which follows id 0.
     */
    private boolean onChangeViewModelStringOrderNo(android.databinding.ObservableField<String> ViewModelStringOrderNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringExpiryYear, id 5: bit 0x20 refreshes the text of mboundView45.
     */
    private boolean onChangeViewModelStringExpiryYear(android.databinding.ObservableField<String> ViewModelStringExpiryYear, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isCreditCardValid, id 6: bit 0x40 sits in mask 0xc0080040 with isCreditCardChecked, so both
     * booleans are looked at again and mboundView37's visibility is recomputed.
     */
    private boolean onChangeViewModelIsCreditCardValid(android.databinding.ObservableBoolean ViewModelIsCreditCardValid, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringPayNow, id 7: bit 0x80 refreshes PayButton's label.
     */
    private boolean onChangeViewModelStringPayNow(android.databinding.ObservableField<String> ViewModelStringPayNow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringExpiryDayHint, id 8: bit 0x100 refreshes ExpiryDayHint's text.
     */
    private boolean onChangeViewModelStringExpiryDayHint(android.databinding.ObservableField<String> ViewModelStringExpiryDayHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isExpiryDayChecked, id 9: bit 0x200 reruns the same expiry block as id 2; for example,
     * unchecking makes the AND false and mboundView49 GONE without the valid flag being read.
     */
    private boolean onChangeViewModelIsExpiryDayChecked(android.databinding.ObservableBoolean ViewModelIsExpiryDayChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterAECreditCard3, id 10: bit 0x400; the inverse listener's own writes come back this
     * way too, and setText then finds the text unchanged.
     */
    private boolean onChangeViewModelStringEnterAECreditCard3(android.databinding.ObservableField<String> ViewModelStringEnterAECreditCard3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isValidNumberChecked, id 11: bit 0x800 falls in mask 0xd0000800, shared with
     * isValidNumberValid, and ends in mboundView53's visibility.
     */
    private boolean onChangeViewModelIsValidNumberChecked(android.databinding.ObservableBoolean ViewModelIsValidNumberChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringTotalAmountTitle, id 12: bit 0x1000 refreshes TotalAmountTitle; the amount itself is
     * id 22.
     */
    private boolean onChangeViewModelStringTotalAmountTitle(android.databinding.ObservableField<String> ViewModelStringTotalAmountTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isAEVisibility, id 13: bit 0x2000 reapplies both AE visibilities to five views, three with
     * INVISIBLE and two with GONE.
     */
    private boolean onChangeViewModelIsAEVisibility(android.databinding.ObservableBoolean ViewModelIsAEVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterAECreditCard2, id 14: bit 0x4000 refreshes EnterAECreditCard2's text.
     */
    private boolean onChangeViewModelStringEnterAECreditCard2(android.databinding.ObservableField<String> ViewModelStringEnterAECreditCard2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterVMJCreditCard3, id 15: bit 0x8000 refreshes EnterVMJCreditCard3's text.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard3(android.databinding.ObservableField<String> ViewModelStringEnterVMJCreditCard3, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringValidNumber, id 16: bit 0x10000 refreshes ValidNumber's text; it does not affect
     * mboundView53, which follows ids 11 and 28.
     */
    private boolean onChangeViewModelStringValidNumber(android.databinding.ObservableField<String> ViewModelStringValidNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterAECreditCard1, id 17: bit 0x20000 refreshes EnterAECreditCard1's text.
     */
    private boolean onChangeViewModelStringEnterAECreditCard1(android.databinding.ObservableField<String> ViewModelStringEnterAECreditCard1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringValidNumberTitle, id 18: bit 0x40000 refreshes ValidNumberTitle's text; that view's
     * visibility comes from id 13 instead.
     */
    private boolean onChangeViewModelStringValidNumberTitle(android.databinding.ObservableField<String> ViewModelStringValidNumberTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isCreditCardChecked, id 19: bit 0x80000; when the value is true the pass also reads
     * isCreditCardValid, otherwise mboundView37 goes GONE at once.
     */
    private boolean onChangeViewModelIsCreditCardChecked(android.databinding.ObservableBoolean ViewModelIsCreditCardChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringAcceptableCreditCardTitle, id 20: bit 0x100000 refreshes AcceptableCreditCardTitle's
     * text.
     */
    private boolean onChangeViewModelStringAcceptableCreditCardTitle(android.databinding.ObservableField<String> ViewModelStringAcceptableCreditCardTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterVMJCreditCard4, id 21: bit 0x200000 refreshes EnterVMJCreditCard4's text.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard4(android.databinding.ObservableField<String> ViewModelStringEnterVMJCreditCard4, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringTotalAmount, id 22: bit 0x400000 rebuilds the prefixed total shown in mboundView11.
     */
    private boolean onChangeViewModelStringTotalAmount(android.databinding.ObservableField<String> ViewModelStringTotalAmount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isVMJVisibility, id 23: bit 0x800000 sets VMJ and EnterVMJCredit to VISIBLE or GONE
     * together.
     */
    private boolean onChangeViewModelIsVMJVisibility(android.databinding.ObservableBoolean ViewModelIsVMJVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringExpiryDayTitle, id 24: bit 0x1000000 refreshes ExpiryDayTitle's text.
     */
    private boolean onChangeViewModelStringExpiryDayTitle(android.databinding.ObservableField<String> ViewModelStringExpiryDayTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringExpiryMonth, id 25: bit 0x2000000 refreshes mboundView41, the month counterpart of id
     * 5.
     */
    private boolean onChangeViewModelStringExpiryMonth(android.databinding.ObservableField<String> ViewModelStringExpiryMonth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterVMJCreditCard1, id 26: bit 0x4000000 refreshes EnterVMJCreditCard1's text.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard1(android.databinding.ObservableField<String> ViewModelStringEnterVMJCreditCard1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringSafetyDescription, id 27: bit 0x8000000 refreshes SafetyDescription's text.
     */
    private boolean onChangeViewModelStringSafetyDescription(android.databinding.ObservableField<String> ViewModelStringSafetyDescription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isValidNumberValid, id 28: bit 0x10000000 reruns the isValidNumberChecked block; the valid
     * flag is read again only when bit 47 gets set there.
     */
    private boolean onChangeViewModelIsValidNumberValid(android.databinding.ObservableBoolean ViewModelIsValidNumberValid, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * stringEnterVMJCreditCard2, id 29: bit 0x20000000 is the highest observable bit; the next
     * one, bit 30, stands for the view model itself.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard2(android.databinding.ObservableField<String> ViewModelStringEnterVMJCreditCard2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: read every flagged observable from the view model
     * and re-register it under its id, derive booleans and visibilities, then push values into
     * views. Each stage tests the snapshot, so a view is written only when one of its inputs, the
     * view model or a full invalidation is flagged; bits 32 and up exist only in this snapshot and
     * chain the stages together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that lands while this pass
            // runs sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0; when the view model or one of its fields is null,
        // those defaults are what reach the views, and every derived visibility starts from false.
        java.lang.String viewModelStringExpiryYearGet = null;
        android.databinding.ObservableField<String> viewModelStringOrderNoTitle = null;
        android.databinding.ObservableBoolean viewModelIsWebViewVisibility = null;
        android.databinding.ObservableBoolean viewModelIsExpiryDayValid = null;
        boolean viewModelIsAEVisibilityGet = false;
        android.databinding.ObservableField<String> viewModelStringEnterCreditCardTitle = null;
        int ContentBlockVisibility = 0;
        boolean viewModelIsExpiryDayCheckedGet = false;
        boolean viewModelIsValidNumberCheckedGet = false;
        android.view.View.OnClickListener viewModelOnYearClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStringEnterVMJCreditCard4Get = null;
        android.databinding.ObservableField<String> viewModelStringOrderNo = null;
        java.lang.String viewModelStringEnterVMJCreditCard3Get = null;
        int mboundView57Visibility = 0;
        android.databinding.ObservableField<String> viewModelStringExpiryYear = null;
        boolean viewModelIsCreditCardCheckedGet = false;
        android.databinding.ObservableBoolean viewModelIsCreditCardValid = null;
        android.databinding.ObservableField<String> viewModelStringPayNow = null;
        android.databinding.ObservableField<String> viewModelStringExpiryDayHint = null;
        android.view.View.OnClickListener viewModelOnPayButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStringTotalAmountTitleGet = null;
        // The view model is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        ViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsExpiryDayChecked = null;
        boolean viewModelIsWebViewVisibilityGet = false;
        boolean viewModelIsValidNumberValidGet = false;
        java.lang.String viewModelStringEnterVMJCreditCard2Get = null;
        java.lang.String viewModelStringOrderNoTitleGet = null;
        android.databinding.ObservableField<String> viewModelStringEnterAECreditCard3 = null;
        boolean viewModelIsCreditCardValidGet = false;
        boolean viewModelIsVMJVisibilityGet = false;
        java.lang.String viewModelStringEnterAECreditCard2Get = null;
        android.databinding.ObservableBoolean viewModelIsValidNumberChecked = null;
        android.view.View.OnClickListener viewModelOnMonthClickAndroidViewViewOnClickListener = null;
        int ExpiryDayCheckedAndValidVisibility = 0;
        java.lang.String viewModelStringExpiryDayHintGet = null;
        android.databinding.ObservableField<String> viewModelStringEnterAECreditCard2 = null;
        java.lang.String viewModelStringExpiryDayTitleGet = null;
        java.lang.String viewModelStringValidNumberGet = null;
        android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard3 = null;
        android.databinding.ObservableField<String> viewModelStringValidNumber = null;
        java.lang.String viewModelStringPayNowGet = null;
        android.view.View.OnClickListener viewModelOnCreditCardEnter = null;
        boolean viewModelIsExpiryDayValidGet = false;
        android.databinding.ObservableField<String> viewModelStringTotalAmountTitle = null;
        android.databinding.ObservableBoolean viewModelIsAEVisibility = null;
        android.databinding.ObservableField<String> viewModelStringEnterAECreditCard1 = null;
        java.lang.String viewModelStringSafetyDescriptionGet = null;
        int CreditCardCheckedAndValidVisibility = 0;
        java.lang.String viewModelStringEnterCreditCardTitleGet = null;
        android.databinding.ObservableField<String> viewModelStringValidNumberTitle = null;
        java.lang.String viewModelStringExpiryMonthGet = null;
        android.databinding.ObservableBoolean viewModelIsCreditCardChecked = null;
        android.databinding.ObservableField<String> viewModelStringAcceptableCreditCardTitle = null;
        android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard4 = null;
        java.lang.String viewModelStringTotalAmountTWD = null;
        int VMJVisibility = 0;
        android.databinding.ObservableField<String> viewModelStringTotalAmount = null;
        java.lang.String viewModelStringAcceptableCreditCardTitleGet = null;
        android.databinding.ObservableBoolean viewModelIsVMJVisibility = null;
        android.databinding.ObservableField<String> viewModelStringExpiryDayTitle = null;
        android.databinding.ObservableField<String> viewModelStringExpiryMonth = null;
        java.lang.String viewModelStringEnterVMJCreditCard1Get = null;
        android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard1 = null;
        android.view.View.OnClickListener viewModelOnRootClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStringEnterAECreditCard1Get = null;
        java.lang.String viewModelStringOrderNoGet = null;
        java.lang.String viewModelStringTotalAmountGet = null;
        int AEInvisibleVisibility = 0;
        android.databinding.ObservableField<String> viewModelStringSafetyDescription = null;
        java.lang.String viewModelStringValidNumberTitleGet = null;
        int AEGoneVisibility = 0;
        android.view.View.OnClickListener viewModelOnValidNumberEnter = null;
        android.databinding.ObservableBoolean viewModelIsValidNumberValid = null;
        android.databinding.ObservableField<String> viewModelStringEnterVMJCreditCard2 = null;
        int ValidNumberCheckedAndValidVisibility = 0;
        android.view.View.OnClickListener viewModelOnCloseButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStringEnterAECreditCard3Get = null;

        // Gate for the read stage: any of bits 0 to 31. The three valid-flag reads after this
        // block sit outside it because they wait on bits set inside it.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Mask 0xc0000001 is bit 0 plus bits 30 and 31; every read block has this shape, so a
            // new view model or invalidateAll re-reads every field.
            if ((dirtyFlags & 0xc0000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringOrderNoTitle
                        viewModelStringOrderNoTitle = viewModel.stringOrderNoTitle;
                    }
                    // Called even with null: the registration under id 0 then follows whatever
                    // object the view model currently holds, moves to a new object when the field
                    // was replaced, and is dropped when there is none.
                    updateRegistration(0, viewModelStringOrderNoTitle);


                    if (viewModelStringOrderNoTitle != null) {
                        // read viewModel.stringOrderNoTitle.get()
                        viewModelStringOrderNoTitleGet = viewModelStringOrderNoTitle.get();
                    }
            }
            // One boolean yields two opposite visibilities here; for example, true gives
            // mboundView57 VISIBLE and ContentBlock GONE.
            if ((dirtyFlags & 0xc0000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWebViewVisibility
                        viewModelIsWebViewVisibility = viewModel.isWebViewVisibility;
                    }
                    updateRegistration(1, viewModelIsWebViewVisibility);


                    if (viewModelIsWebViewVisibility != null) {
                        // read viewModel.isWebViewVisibility.get()
                        viewModelIsWebViewVisibilityGet = viewModelIsWebViewVisibility.get();
                    }
                // These branch bits go only into the local snapshot; mDirtyFlags is not touched.
                if((dirtyFlags & 0xc0000002L) != 0) {
                    if(viewModelIsWebViewVisibilityGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    mboundView57Visibility = ((viewModelIsWebViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // the content block is shown only while the web view is hidden
                    boolean viewModelIsWebViewVisibilityGetNot = !(viewModelIsWebViewVisibilityGet);
                if((dirtyFlags & 0xc0000002L) != 0) {
                    if(viewModelIsWebViewVisibilityGetNot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    ContentBlockVisibility = ((viewModelIsWebViewVisibilityGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterCreditCardTitle
                        viewModelStringEnterCreditCardTitle = viewModel.stringEnterCreditCardTitle;
                    }
                    updateRegistration(3, viewModelStringEnterCreditCardTitle);


                    if (viewModelStringEnterCreditCardTitle != null) {
                        // read viewModel.stringEnterCreditCardTitle.get()
                        viewModelStringEnterCreditCardTitleGet = viewModelStringEnterCreditCardTitle.get();
                    }
            }
            // Bits 30 and 31 only, since the listeners depend on nothing but the view model. Each
            // cached Impl is created once and re-pointed by setValue, which returns null for a
            // null model; with no view model this block leaves every listener local null.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                    // onCreditCardEnter and onValidNumberEnter are read as plain fields and passed
                    // on as they are; they are not observed, so replacing them on the view model
                    // takes effect only after setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel::onYearClick
                        viewModelOnYearClickAndroidViewViewOnClickListener = (((mViewModelOnYearClickAndroidViewViewOnClickListener == null) ? (mViewModelOnYearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnYearClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPayButtonClick
                        viewModelOnPayButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPayButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPayButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPayButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMonthClick
                        viewModelOnMonthClickAndroidViewViewOnClickListener = (((mViewModelOnMonthClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMonthClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnMonthClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onCreditCardEnter
                        viewModelOnCreditCardEnter = viewModel.onCreditCardEnter;
                        // read viewModel::onRootClick
                        viewModelOnRootClickAndroidViewViewOnClickListener = (((mViewModelOnRootClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRootClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnRootClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onValidNumberEnter
                        viewModelOnValidNumberEnter = viewModel.onValidNumberEnter;
                        // read viewModel::onCloseButtonClick
                        viewModelOnCloseButtonClickAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnCloseButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // The order number is read here for mboundView8; its label, stringOrderNoTitle, was
            // read in the first block under bit 0.
            if ((dirtyFlags & 0xc0000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringOrderNo
                        viewModelStringOrderNo = viewModel.stringOrderNo;
                    }
                    updateRegistration(4, viewModelStringOrderNo);


                    if (viewModelStringOrderNo != null) {
                        // read viewModel.stringOrderNo.get()
                        viewModelStringOrderNoGet = viewModelStringOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringExpiryYear
                        viewModelStringExpiryYear = viewModel.stringExpiryYear;
                    }
                    updateRegistration(5, viewModelStringExpiryYear);


                    if (viewModelStringExpiryYear != null) {
                        // read viewModel.stringExpiryYear.get()
                        viewModelStringExpiryYearGet = viewModelStringExpiryYear.get();
                    }
            }
            // stringPayNow is read only for PayButton's label; the button's click comes from the
            // listener block.
            if ((dirtyFlags & 0xc0000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringPayNow
                        viewModelStringPayNow = viewModel.stringPayNow;
                    }
                    updateRegistration(7, viewModelStringPayNow);


                    if (viewModelStringPayNow != null) {
                        // read viewModel.stringPayNow.get()
                        viewModelStringPayNowGet = viewModelStringPayNow.get();
                    }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringExpiryDayHint
                        viewModelStringExpiryDayHint = viewModel.stringExpiryDayHint;
                    }
                    updateRegistration(8, viewModelStringExpiryDayHint);


                    if (viewModelStringExpiryDayHint != null) {
                        // read viewModel.stringExpiryDayHint.get()
                        viewModelStringExpiryDayHintGet = viewModelStringExpiryDayHint.get();
                    }
            }
            // Mask 0xc0000204 adds bit 2, isExpiryDayValid, to bit 9, so a change to the valid
            // flag enters here too and the checked flag is read first, because the combined
            // visibility needs both.
            if ((dirtyFlags & 0xc0000204L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpiryDayChecked
                        viewModelIsExpiryDayChecked = viewModel.isExpiryDayChecked;
                    }
                    updateRegistration(9, viewModelIsExpiryDayChecked);


                    if (viewModelIsExpiryDayChecked != null) {
                        // read viewModel.isExpiryDayChecked.get()
                        viewModelIsExpiryDayCheckedGet = viewModelIsExpiryDayChecked.get();
                    }
                // Bit 35 (0x800000000) is set only when the checked flag is true; it gates the
                // isExpiryDayValid read after the outer block.
                if((dirtyFlags & 0xc0000204L) != 0) {
                    if(viewModelIsExpiryDayCheckedGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterAECreditCard3
                        viewModelStringEnterAECreditCard3 = viewModel.stringEnterAECreditCard3;
                    }
                    updateRegistration(10, viewModelStringEnterAECreditCard3);


                    if (viewModelStringEnterAECreditCard3 != null) {
                        // read viewModel.stringEnterAECreditCard3.get()
                        viewModelStringEnterAECreditCard3Get = viewModelStringEnterAECreditCard3.get();
                    }
            }
            // Mask 0xd0000800 adds bit 28, isValidNumberValid, to bit 11, the same pairing as the
            // expiry flags.
            if ((dirtyFlags & 0xd0000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidNumberChecked
                        viewModelIsValidNumberChecked = viewModel.isValidNumberChecked;
                    }
                    updateRegistration(11, viewModelIsValidNumberChecked);


                    if (viewModelIsValidNumberChecked != null) {
                        // read viewModel.isValidNumberChecked.get()
                        viewModelIsValidNumberCheckedGet = viewModelIsValidNumberChecked.get();
                    }
                // Bit 47 (0x800000000000) on a checked state gates the isValidNumberValid read
                // further down.
                if((dirtyFlags & 0xd0000800L) != 0) {
                    if(viewModelIsValidNumberCheckedGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // The title is read apart from the amount, so a new title does not rebuild the
            // prefixed amount string.
            if ((dirtyFlags & 0xc0001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringTotalAmountTitle
                        viewModelStringTotalAmountTitle = viewModel.stringTotalAmountTitle;
                    }
                    updateRegistration(12, viewModelStringTotalAmountTitle);


                    if (viewModelStringTotalAmountTitle != null) {
                        // read viewModel.stringTotalAmountTitle.get()
                        viewModelStringTotalAmountTitleGet = viewModelStringTotalAmountTitle.get();
                    }
            }
            // isAEVisibility drives two separate visibility values, derived side by side at the
            // end of this block.
            if ((dirtyFlags & 0xc0002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAEVisibility
                        viewModelIsAEVisibility = viewModel.isAEVisibility;
                    }
                    updateRegistration(13, viewModelIsAEVisibility);


                    if (viewModelIsAEVisibility != null) {
                        // read viewModel.isAEVisibility.get()
                        viewModelIsAEVisibilityGet = viewModelIsAEVisibility.get();
                    }
                // Two branch bits per side, one for each of the two visibilities derived from this
                // boolean.
                if((dirtyFlags & 0xc0002000L) != 0) {
                    if(viewModelIsAEVisibilityGet) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // Example: get() false gives AEInvisibleVisibility INVISIBLE and
                    // AEGoneVisibility GONE; true gives VISIBLE to both.
                    AEInvisibleVisibility = ((viewModelIsAEVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    AEGoneVisibility = ((viewModelIsAEVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterAECreditCard2
                        viewModelStringEnterAECreditCard2 = viewModel.stringEnterAECreditCard2;
                    }
                    updateRegistration(14, viewModelStringEnterAECreditCard2);


                    if (viewModelStringEnterAECreditCard2 != null) {
                        // read viewModel.stringEnterAECreditCard2.get()
                        viewModelStringEnterAECreditCard2Get = viewModelStringEnterAECreditCard2.get();
                    }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterVMJCreditCard3
                        viewModelStringEnterVMJCreditCard3 = viewModel.stringEnterVMJCreditCard3;
                    }
                    updateRegistration(15, viewModelStringEnterVMJCreditCard3);


                    if (viewModelStringEnterVMJCreditCard3 != null) {
                        // read viewModel.stringEnterVMJCreditCard3.get()
                        viewModelStringEnterVMJCreditCard3Get = viewModelStringEnterVMJCreditCard3.get();
                    }
            }
            // ValidNumber's text is read under bit 16 only; its visibility depends on
            // isAEVisibility, read earlier.
            if ((dirtyFlags & 0xc0010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValidNumber
                        viewModelStringValidNumber = viewModel.stringValidNumber;
                    }
                    updateRegistration(16, viewModelStringValidNumber);


                    if (viewModelStringValidNumber != null) {
                        // read viewModel.stringValidNumber.get()
                        viewModelStringValidNumberGet = viewModelStringValidNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterAECreditCard1
                        viewModelStringEnterAECreditCard1 = viewModel.stringEnterAECreditCard1;
                    }
                    updateRegistration(17, viewModelStringEnterAECreditCard1);


                    if (viewModelStringEnterAECreditCard1 != null) {
                        // read viewModel.stringEnterAECreditCard1.get()
                        viewModelStringEnterAECreditCard1Get = viewModelStringEnterAECreditCard1.get();
                    }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValidNumberTitle
                        viewModelStringValidNumberTitle = viewModel.stringValidNumberTitle;
                    }
                    updateRegistration(18, viewModelStringValidNumberTitle);


                    if (viewModelStringValidNumberTitle != null) {
                        // read viewModel.stringValidNumberTitle.get()
                        viewModelStringValidNumberTitleGet = viewModelStringValidNumberTitle.get();
                    }
            }
            // Mask 0xc0080040 joins isCreditCardChecked, bit 19, with isCreditCardValid, bit 6.
            if ((dirtyFlags & 0xc0080040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCreditCardChecked
                        viewModelIsCreditCardChecked = viewModel.isCreditCardChecked;
                    }
                    updateRegistration(19, viewModelIsCreditCardChecked);


                    if (viewModelIsCreditCardChecked != null) {
                        // read viewModel.isCreditCardChecked.get()
                        viewModelIsCreditCardCheckedGet = viewModelIsCreditCardChecked.get();
                    }
                // Bit 37 (0x2000000000) on a checked state gates the isCreditCardValid read
                // further down.
                if((dirtyFlags & 0xc0080040L) != 0) {
                    if(viewModelIsCreditCardCheckedGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringAcceptableCreditCardTitle
                        viewModelStringAcceptableCreditCardTitle = viewModel.stringAcceptableCreditCardTitle;
                    }
                    updateRegistration(20, viewModelStringAcceptableCreditCardTitle);


                    if (viewModelStringAcceptableCreditCardTitle != null) {
                        // read viewModel.stringAcceptableCreditCardTitle.get()
                        viewModelStringAcceptableCreditCardTitleGet = viewModelStringAcceptableCreditCardTitle.get();
                    }
            }
            // Last VMJ segment; the same EditText also gets the onCreditCardEnter hook in the
            // listener block.
            if ((dirtyFlags & 0xc0200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterVMJCreditCard4
                        viewModelStringEnterVMJCreditCard4 = viewModel.stringEnterVMJCreditCard4;
                    }
                    updateRegistration(21, viewModelStringEnterVMJCreditCard4);


                    if (viewModelStringEnterVMJCreditCard4 != null) {
                        // read viewModel.stringEnterVMJCreditCard4.get()
                        viewModelStringEnterVMJCreditCard4Get = viewModelStringEnterVMJCreditCard4.get();
                    }
            }
            // The only value given a prefix: mboundView11 shows the literal "TWD " followed by the
            // amount text, so "1200" is shown as "TWD 1200".
            if ((dirtyFlags & 0xc0400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringTotalAmount
                        viewModelStringTotalAmount = viewModel.stringTotalAmount;
                    }
                    updateRegistration(22, viewModelStringTotalAmount);


                    if (viewModelStringTotalAmount != null) {
                        // read viewModel.stringTotalAmount.get()
                        viewModelStringTotalAmountGet = viewModelStringTotalAmount.get();
                    }


                    // read ("TWD ") + (viewModel.stringTotalAmount.get())
                    viewModelStringTotalAmountTWD = ("TWD ") + (viewModelStringTotalAmountGet);
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVMJVisibility
                        viewModelIsVMJVisibility = viewModel.isVMJVisibility;
                    }
                    updateRegistration(23, viewModelIsVMJVisibility);


                    if (viewModelIsVMJVisibility != null) {
                        // read viewModel.isVMJVisibility.get()
                        viewModelIsVMJVisibilityGet = viewModelIsVMJVisibility.get();
                    }
                if((dirtyFlags & 0xc0800000L) != 0) {
                    if(viewModelIsVMJVisibilityGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // One value drives both VMJ and EnterVMJCredit, unlike the AE group, which is
                    // split into GONE and INVISIBLE variants.
                    VMJVisibility = ((viewModelIsVMJVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringExpiryDayTitle
                        viewModelStringExpiryDayTitle = viewModel.stringExpiryDayTitle;
                    }
                    updateRegistration(24, viewModelStringExpiryDayTitle);


                    if (viewModelStringExpiryDayTitle != null) {
                        // read viewModel.stringExpiryDayTitle.get()
                        viewModelStringExpiryDayTitleGet = viewModelStringExpiryDayTitle.get();
                    }
            }
            // Month and year are separate fields with their own bits, 25 here and 5 above, so
            // changing one leaves the other's view alone.
            if ((dirtyFlags & 0xc2000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringExpiryMonth
                        viewModelStringExpiryMonth = viewModel.stringExpiryMonth;
                    }
                    updateRegistration(25, viewModelStringExpiryMonth);


                    if (viewModelStringExpiryMonth != null) {
                        // read viewModel.stringExpiryMonth.get()
                        viewModelStringExpiryMonthGet = viewModelStringExpiryMonth.get();
                    }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterVMJCreditCard1
                        viewModelStringEnterVMJCreditCard1 = viewModel.stringEnterVMJCreditCard1;
                    }
                    updateRegistration(26, viewModelStringEnterVMJCreditCard1);


                    if (viewModelStringEnterVMJCreditCard1 != null) {
                        // read viewModel.stringEnterVMJCreditCard1.get()
                        viewModelStringEnterVMJCreditCard1Get = viewModelStringEnterVMJCreditCard1.get();
                    }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringSafetyDescription
                        viewModelStringSafetyDescription = viewModel.stringSafetyDescription;
                    }
                    updateRegistration(27, viewModelStringSafetyDescription);


                    if (viewModelStringSafetyDescription != null) {
                        // read viewModel.stringSafetyDescription.get()
                        viewModelStringSafetyDescriptionGet = viewModelStringSafetyDescription.get();
                    }
            }
            // Bit 29 with bits 30 and 31 gives 0xe0000000.
            if ((dirtyFlags & 0xe0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringEnterVMJCreditCard2
                        viewModelStringEnterVMJCreditCard2 = viewModel.stringEnterVMJCreditCard2;
                    }
                    updateRegistration(29, viewModelStringEnterVMJCreditCard2);


                    if (viewModelStringEnterVMJCreditCard2 != null) {
                        // read viewModel.stringEnterVMJCreditCard2.get()
                        viewModelStringEnterVMJCreditCard2Get = viewModelStringEnterVMJCreditCard2.get();
                    }
            }
        }
        // Outside the read gate because it waits on bit 35, set above only when isExpiryDayChecked
        // is true in this pass; otherwise viewModelIsExpiryDayValidGet stays false and both this
        // read and its registration under id 2 are skipped.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpiryDayValid
                    viewModelIsExpiryDayValid = viewModel.isExpiryDayValid;
                }
                updateRegistration(2, viewModelIsExpiryDayValid);


                if (viewModelIsExpiryDayValid != null) {
                    // read viewModel.isExpiryDayValid.get()
                    viewModelIsExpiryDayValidGet = viewModelIsExpiryDayValid.get();
                }
        }
        // Same gate with bit 37: isCreditCardValid is read and registered under id 6 only when
        // isCreditCardChecked was true above.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCreditCardValid
                    viewModelIsCreditCardValid = viewModel.isCreditCardValid;
                }
                updateRegistration(6, viewModelIsCreditCardValid);


                if (viewModelIsCreditCardValid != null) {
                    // read viewModel.isCreditCardValid.get()
                    viewModelIsCreditCardValidGet = viewModelIsCreditCardValid.get();
                }
        }
        // Same gate with bit 47: isValidNumberValid is read and registered under id 28 only when
        // isValidNumberChecked was true above.
        if ((dirtyFlags & 0x800000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValidNumberValid
                    viewModelIsValidNumberValid = viewModel.isValidNumberValid;
                }
                updateRegistration(28, viewModelIsValidNumberValid);


                if (viewModelIsValidNumberValid != null) {
                    // read viewModel.isValidNumberValid.get()
                    viewModelIsValidNumberValidGet = viewModelIsValidNumberValid.get();
                }
        }
        // Worked case: isExpiryDayValid becomes true while the box is checked. Bit 2 passes mask
        // 0xc0000204, the checked flag reads true and bit 35 is set, the valid flag reads true,
        // and the AND here gives VISIBLE for mboundView49. With the box unchecked the AND is false
        // and mboundView49 goes GONE without the valid flag being read.
        if ((dirtyFlags & 0xc0000204L) != 0) {


                // read viewModel.isExpiryDayChecked.get() && viewModel.isExpiryDayValid.get()
                boolean viewModelIsExpiryDayCheckedGetAndAndViewModelIsExpiryDayValidGet = (viewModelIsExpiryDayCheckedGet) && (viewModelIsExpiryDayValidGet);
            if((dirtyFlags & 0xc0000204L) != 0) {
                if(viewModelIsExpiryDayCheckedGetAndAndViewModelIsExpiryDayValidGet) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                ExpiryDayCheckedAndValidVisibility = ((viewModelIsExpiryDayCheckedGetAndAndViewModelIsExpiryDayValidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The credit-card pair works the same way and drives mboundView37; checked but not valid
        // gives GONE.
        if ((dirtyFlags & 0xc0080040L) != 0) {


                // read viewModel.isCreditCardChecked.get() && viewModel.isCreditCardValid.get()
                boolean viewModelIsCreditCardCheckedGetAndAndViewModelIsCreditCardValidGet = (viewModelIsCreditCardCheckedGet) && (viewModelIsCreditCardValidGet);
            if((dirtyFlags & 0xc0080040L) != 0) {
                if(viewModelIsCreditCardCheckedGetAndAndViewModelIsCreditCardValidGet) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
                CreditCardCheckedAndValidVisibility = ((viewModelIsCreditCardCheckedGetAndAndViewModelIsCreditCardValidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The valid-number pair drives mboundView53 the same way, relying on branch bit 47 for its
        // read.
        if ((dirtyFlags & 0xd0000800L) != 0) {


                // read viewModel.isValidNumberChecked.get() && viewModel.isValidNumberValid.get()
                boolean viewModelIsValidNumberCheckedGetAndAndViewModelIsValidNumberValidGet = (viewModelIsValidNumberCheckedGet) && (viewModelIsValidNumberValidGet);
            if((dirtyFlags & 0xd0000800L) != 0) {
                if(viewModelIsValidNumberCheckedGetAndAndViewModelIsValidNumberValidGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                ValidNumberCheckedAndValidVisibility = ((viewModelIsValidNumberCheckedGetAndAndViewModelIsValidNumberValidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // AE and EnterAECredit collapse with GONE, while ValidNumber, ValidNumberTitle and
        // mboundView52 turn INVISIBLE and keep their layout space.
        if ((dirtyFlags & 0xc0002000L) != 0) {

                this.AE.setVisibility(AEGoneVisibility);
                this.EnterAECredit.setVisibility(AEGoneVisibility);
                this.ValidNumber.setVisibility(AEInvisibleVisibility);
                this.ValidNumberTitle.setVisibility(AEInvisibleVisibility);
                this.mboundView52.setVisibility(AEInvisibleVisibility);
        }
        // Bit 31 only, so this block runs after invalidateAll, including the one in the
        // constructor, and not on setViewModel or field changes. It passes fixed size, margin and
        // padding numbers to Utility, links the card entry fields, and installs the eight text
        // watchers that feed the inverse listeners; calling invalidateAll again repeats all of it.
        if ((dirtyFlags & 0x80000000L) != 0) {

                Utility.setMarginLeft(this.AE, 24);
                Utility.setMarginLeft(this.AECard, 12);
                Utility.setHeight(this.AECard, 47, false);
                Utility.setMarginTop(this.AcceptableCreditCardBlock, 14);
                Utility.setMarginTop(this.AcceptableCreditCardTitle, 23);
                Utility.setMarginTop(this.ContentBlock, 15);
                Utility.setMarginBottom(this.ContentBlock, 15);
                Utility.setMarginLeft(this.ContentBlock, 20);
                Utility.setMarginRight(this.ContentBlock, 20);
                Utility.setPaddingBottom(this.EnterAECreditCard1, 10);
                // Each card entry field is linked to the next one with a count: the AE segments
                // use 4 then 6, the VMJ segments use 4 each, and the last segment of each group
                // has no such link.
                Utility.addTextChangedListener(this.EnterAECreditCard1, EnterAECreditCard2, 4);
            // The watcher calls EnterAECreditCard1androidTextAttrChanged on every text change; the
            // three null callbacks mean no other before, on or after hooks are attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterAECreditCard1androidTextAttrChanged);
                Utility.setWidth(this.EnterAECreditCard1, 110, false);
                Utility.setMarginLeft(this.EnterAECreditCard1Split, 10);
                Utility.setMarginLeft(this.EnterAECreditCard2, 8);
                Utility.setPaddingBottom(this.EnterAECreditCard2, 10);
                Utility.addTextChangedListener(this.EnterAECreditCard2, EnterAECreditCard3, 6);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterAECreditCard2androidTextAttrChanged);
                Utility.setWidth(this.EnterAECreditCard2, 165, false);
                Utility.setMarginLeft(this.EnterAECreditCard2Split, 10);
                Utility.setMarginLeft(this.EnterAECreditCard3, 8);
                Utility.setPaddingBottom(this.EnterAECreditCard3, 10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterAECreditCard3androidTextAttrChanged);
                Utility.setWidth(this.EnterAECreditCard3, 138, false);
                Utility.setMarginTop(this.EnterCreditCardBlock, 9);
                Utility.setHeight(this.EnterCreditCardBlock, 60, false);
                Utility.setWidth(this.EnterCreditCardBlock, 640, false);
                Utility.setMarginTop(this.EnterCreditCardTitle, 28);
                Utility.setPaddingBottom(this.EnterVMJCreditCard1, 10);
                Utility.addTextChangedListener(this.EnterVMJCreditCard1, EnterVMJCreditCard2, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterVMJCreditCard1androidTextAttrChanged);
                Utility.setWidth(this.EnterVMJCreditCard1, 110, false);
                Utility.setMarginLeft(this.EnterVMJCreditCard1Split, 10);
                Utility.setMarginLeft(this.EnterVMJCreditCard2, 8);
                Utility.setPaddingBottom(this.EnterVMJCreditCard2, 10);
                Utility.addTextChangedListener(this.EnterVMJCreditCard2, EnterVMJCreditCard3, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterVMJCreditCard2androidTextAttrChanged);
                Utility.setWidth(this.EnterVMJCreditCard2, 110, false);
                Utility.setMarginLeft(this.EnterVMJCreditCard2Split, 10);
                Utility.setMarginLeft(this.EnterVMJCreditCard3, 8);
                Utility.setPaddingBottom(this.EnterVMJCreditCard3, 10);
                Utility.addTextChangedListener(this.EnterVMJCreditCard3, EnterVMJCreditCard4, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterVMJCreditCard3androidTextAttrChanged);
                Utility.setWidth(this.EnterVMJCreditCard3, 110, false);
                Utility.setMarginLeft(this.EnterVMJCreditCard3Split, 10);
                Utility.setMarginLeft(this.EnterVMJCreditCard4, 8);
                Utility.setPaddingBottom(this.EnterVMJCreditCard4, 10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, EnterVMJCreditCard4androidTextAttrChanged);
                Utility.setWidth(this.EnterVMJCreditCard4, 110, false);
                Utility.setMarginTop(this.ExpiryDay, 9);
                Utility.setHeight(this.ExpiryDay, 60, false);
                Utility.setWidth(this.ExpiryDay, 640, false);
                Utility.setMarginLeft(this.ExpiryDayHint, 28);
                Utility.setMarginTop(this.ExpiryDayTitle, 35);
                Utility.setMarginLeft(this.SyroRexLogo, 20);
                Utility.setHeight(this.SyroRexLogo, 67, false);
                Utility.setMarginLeft(this.JCBCard, 17);
                Utility.setHeight(this.JCBCard, 47, false);
                Utility.setMarginTop(this.LogoBottom, 30);
                Utility.setHeight(this.LogoBottom, 40, false);
                Utility.setMarginTop(this.LogoSplitLine, 52);
                Utility.setMarginLeft(this.MasterCard, 17);
                Utility.setHeight(this.MasterCard, 47, false);
                Utility.setWidth(this.MonthBlock, 110, false);
                Utility.setMarginLeft(this.MonthBlockSplit, 10);
                Utility.setPaddingRight(this.OrderNoBlock, 5);
                Utility.setPaddingTop(this.OrderNoBlock, 15);
                Utility.setPaddingBottom(this.OrderNoBlock, 15);
                Utility.setWidth(this.OrderNoBlock, 340, false);
                Utility.setHeight(this.PayButton, 87, false);
                Utility.setWidth(this.PayButton, 640, false);
                Utility.setMarginTop(this.SafetyDescription, 10);
                Utility.setPaddingLeft(this.TotalAmountBlock, 20);
                Utility.setPaddingTop(this.TotalAmountBlock, 15);
                Utility.setPaddingBottom(this.TotalAmountBlock, 15);
                Utility.setHeight(this.TsLogo, 67, false);
                // A direct platform call, unlike the Utility calls around it:
                // TextView.setMinHeight takes pixels, so 60 is applied as given.
                this.ValidNumber.setMinHeight(60);
                Utility.setMarginTop(this.ValidNumber, 9);
                Utility.setPaddingBottom(this.ValidNumber, 10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ValidNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ValidNumberandroidTextAttrChanged);
                Utility.setWidth(this.ValidNumber, 200, false);
                Utility.setMarginTop(this.ValidNumberTitle, 35);
                Utility.setMarginLeft(this.VisaCard, 12);
                Utility.setHeight(this.VisaCard, 47, false);
                Utility.setMarginLeft(this.YearBlock, 8);
                Utility.setWidth(this.YearBlock, 110, false);
                // mboundView2 gets padding on all four sides here and the onRootClick listener in
                // the listener block.
                Utility.setPaddingTop(this.mboundView2, 34);
                Utility.setPaddingBottom(this.mboundView2, 34);
                Utility.setPaddingLeft(this.mboundView2, 17);
                Utility.setPaddingRight(this.mboundView2, 17);
                Utility.setMarginLeft(this.mboundView36, 12);
                Utility.setHeight(this.mboundView37, 35, false);
                Utility.setWidth(this.mboundView37, 35, false);
                Utility.setMarginBottom(this.mboundView41, 10);
                Utility.setHeight(this.mboundView42, 30, false);
                Utility.setWidth(this.mboundView42, 30, false);
                Utility.setMarginBottom(this.mboundView45, 10);
                Utility.setHeight(this.mboundView46, 30, false);
                Utility.setWidth(this.mboundView46, 30, false);
                Utility.setMarginLeft(this.mboundView48, 12);
                Utility.setHeight(this.mboundView49, 35, false);
                Utility.setWidth(this.mboundView49, 35, false);
                Utility.setMarginLeft(this.mboundView52, 12);
                Utility.setHeight(this.mboundView53, 35, false);
                Utility.setWidth(this.mboundView53, 35, false);
                // mboundView57 gets margins and padding here and its visibility from
                // isWebViewVisibility.
                Utility.setMarginTop(this.mboundView57, 15);
                Utility.setMarginBottom(this.mboundView57, 15);
                Utility.setMarginLeft(this.mboundView57, 20);
                Utility.setMarginRight(this.mboundView57, 20);
                Utility.setPaddingTop(this.mboundView57, 28);
                Utility.setPaddingBottom(this.mboundView57, 28);
                Utility.setPaddingLeft(this.mboundView57, 28);
                Utility.setPaddingRight(this.mboundView57, 28);
                Utility.setMarginRight(this.mboundView58, 4);
                Utility.setHeight(this.mboundView58, 50, false);
                Utility.setWidth(this.mboundView58, 50, false);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.AcceptableCreditCardTitle, viewModelStringAcceptableCreditCardTitleGet);
        }
        // Both views are set in one step from one boolean, so exactly one is VISIBLE and the other
        // GONE.
        if ((dirtyFlags & 0xc0000002L) != 0) {

                this.ContentBlock.setVisibility(ContentBlockVisibility);
                this.mboundView57.setVisibility(mboundView57Visibility);
        }
        // Writing text into an EditText fires its watcher and inverse listener;
        // TextViewBindingAdapter.setText returns early when the text already matches, which stops
        // that loop on values the listener just stored.
        if ((dirtyFlags & 0xc0020000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard1, viewModelStringEnterAECreditCard1Get);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard2, viewModelStringEnterAECreditCard2Get);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard3, viewModelStringEnterAECreditCard3Get);
        }
        // Rebinds all hooks whenever the view model changes; with a null model every local here is
        // null, so the click listeners are removed and the text hooks receive null.
        if ((dirtyFlags & 0xc0000000L) != 0) {

                // The last segment of each card group gets the same onCreditCardEnter hook but a
                // different number, 5 for AE and 4 for VMJ.
                Utility.addTextChangedInterface(this.EnterAECreditCard3, viewModelOnCreditCardEnter, 5);
                Utility.addTextChangedInterface(this.EnterVMJCreditCard4, viewModelOnCreditCardEnter, 4);
                this.MonthBlock.setOnClickListener(viewModelOnMonthClickAndroidViewViewOnClickListener);
                this.PayButton.setOnClickListener(viewModelOnPayButtonClickAndroidViewViewOnClickListener);
                Utility.addTextChangedInterface(this.ValidNumber, viewModelOnValidNumberEnter, 4);
                this.YearBlock.setOnClickListener(viewModelOnYearClickAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(viewModelOnRootClickAndroidViewViewOnClickListener);
                this.mboundView58.setOnClickListener(viewModelOnCloseButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterCreditCardTitle, viewModelStringEnterCreditCardTitleGet);
        }
        // Same value for both views, so VMJ and EnterVMJCredit are always shown or hidden
        // together.
        if ((dirtyFlags & 0xc0800000L) != 0) {

                this.EnterVMJCredit.setVisibility(VMJVisibility);
                this.VMJ.setVisibility(VMJVisibility);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterVMJCreditCard1, viewModelStringEnterVMJCreditCard1Get);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterVMJCreditCard2, viewModelStringEnterVMJCreditCard2Get);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterVMJCreditCard3, viewModelStringEnterVMJCreditCard3Get);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterVMJCreditCard4, viewModelStringEnterVMJCreditCard4Get);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ExpiryDayHint, viewModelStringExpiryDayHintGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ExpiryDayTitle, viewModelStringExpiryDayTitleGet);
        }
        // OrderNoTitle shows the label field and mboundView8 the order number itself, driven by
        // bits 0 and 4.
        if ((dirtyFlags & 0xc0000001L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.OrderNoTitle, viewModelStringOrderNoTitleGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.PayButton, viewModelStringPayNowGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.SafetyDescription, viewModelStringSafetyDescriptionGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.TotalAmountTitle, viewModelStringTotalAmountTitleGet);
        }
        // This setText also runs when the view model changes, so ValidNumber then shows the new
        // model's value in place of what was typed.
        if ((dirtyFlags & 0xc0010000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ValidNumber, viewModelStringValidNumberGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.ValidNumberTitle, viewModelStringValidNumberTitleGet);
        }
        // mboundView11 receives the prefixed string built in the read stage, not the raw amount.
        if ((dirtyFlags & 0xc0400000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStringTotalAmountTWD);
        }
        if ((dirtyFlags & 0xc0080040L) != 0) {

                this.mboundView37.setVisibility(CreditCardCheckedAndValidVisibility);
        }
        // mboundView41 shows the month text and mboundView45, a few lines down, the year text.
        if ((dirtyFlags & 0xc2000000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewModelStringExpiryMonthGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelStringExpiryYearGet);
        }
        // mboundView49 follows the expiry pair's combined value, as mboundView37 follows the
        // credit-card pair and mboundView53 the valid-number pair.
        if ((dirtyFlags & 0xc0000204L) != 0) {

                this.mboundView49.setVisibility(ExpiryDayCheckedAndValidVisibility);
        }
        if ((dirtyFlags & 0xd0000800L) != 0) {

                this.mboundView53.setVisibility(ValidNumberCheckedAndValidVisibility);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStringOrderNoGet);
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    public static PortraitDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the dialog layout through DataBindingUtil, which creates the binding from the
     * layout; root and attachToRoot keep their LayoutInflater meaning.
     */
    public static PortraitDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PortraitDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, com.garnofen.app.pelsalia.R.layout.layout_trust_pay_dialog_portrait, root, attachToRoot, bindingComponent);
    }
    public static PortraitDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then goes through bind(), so the tag check runs on
     * the fresh root.
     */
    public static PortraitDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnofen.app.pelsalia.R.layout.layout_trust_pay_dialog_portrait, null, false), bindingComponent);
    }
    public static PortraitDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view whose tag is not exactly the expected root string and throws
     * RuntimeException naming the tag it found; a null tag fails too, since equals is called on
     * the constant.
     */
    public static PortraitDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_trust_pay_dialog_portrait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new binding. The constructor clears slot 0's tag, so if slot 0 is
        // this view, a second bind on it fails the check above.
        return new PortraitDialogBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model to call, set in each pass that has one. onClick uses it without a null
         * check, and the binding hands this object to a view only when setValue returned it, that
         * is while the value was non-null.
         */
        private ViewModel value;
        /**
         * Returns this for direct use in setOnClickListener, or null for a null model so the view
         * ends up with no listener.
         */
        public OnClickListenerImpl setValue(ViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to onYearClick; YearBlock is the view that gets this
            // listener.
            this.value.onYearClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding PayButton clicks to onPayButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ViewModel value;
        public OnClickListenerImpl1 setValue(ViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayButtonClick(arg0);
        }
    }
    /**
     * Forwards MonthBlock clicks to onMonthClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ViewModel value;
        public OnClickListenerImpl2 setValue(ViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonthClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView2 to onRootClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ViewModel value;
        public OnClickListenerImpl3 setValue(ViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRootClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView58 to onCloseButtonClick; like the others it keeps its own view
     * model reference, updated one listener at a time in executeBindings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private ViewModel value;
        public OnClickListenerImpl4 setValue(ViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stringOrderNoTitle
        flag 1 (0x2L): viewModel.isWebViewVisibility
        flag 2 (0x4L): viewModel.isExpiryDayValid
        flag 3 (0x8L): viewModel.stringEnterCreditCardTitle
        flag 4 (0x10L): viewModel.stringOrderNo
        flag 5 (0x20L): viewModel.stringExpiryYear
        flag 6 (0x40L): viewModel.isCreditCardValid
        flag 7 (0x80L): viewModel.stringPayNow
        flag 8 (0x100L): viewModel.stringExpiryDayHint
        flag 9 (0x200L): viewModel.isExpiryDayChecked
        flag 10 (0x400L): viewModel.stringEnterAECreditCard3
        flag 11 (0x800L): viewModel.isValidNumberChecked
        flag 12 (0x1000L): viewModel.stringTotalAmountTitle
        flag 13 (0x2000L): viewModel.isAEVisibility
        flag 14 (0x4000L): viewModel.stringEnterAECreditCard2
        flag 15 (0x8000L): viewModel.stringEnterVMJCreditCard3
        flag 16 (0x10000L): viewModel.stringValidNumber
        flag 17 (0x20000L): viewModel.stringEnterAECreditCard1
        flag 18 (0x40000L): viewModel.stringValidNumberTitle
        flag 19 (0x80000L): viewModel.isCreditCardChecked
        flag 20 (0x100000L): viewModel.stringAcceptableCreditCardTitle
        flag 21 (0x200000L): viewModel.stringEnterVMJCreditCard4
        flag 22 (0x400000L): viewModel.stringTotalAmount
        flag 23 (0x800000L): viewModel.isVMJVisibility
        flag 24 (0x1000000L): viewModel.stringExpiryDayTitle
        flag 25 (0x2000000L): viewModel.stringExpiryMonth
        flag 26 (0x4000000L): viewModel.stringEnterVMJCreditCard1
        flag 27 (0x8000000L): viewModel.stringSafetyDescription
        flag 28 (0x10000000L): viewModel.isValidNumberValid
        flag 29 (0x20000000L): viewModel.stringEnterVMJCreditCard2
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): !viewModel.isWebViewVisibility.get()
        flag 33 (0x200000000L): !viewModel.isWebViewVisibility.get()
        flag 34 (0x400000000L): viewModel.isExpiryDayChecked.get()
        flag 35 (0x800000000L): viewModel.isExpiryDayChecked.get()
        flag 36 (0x1000000000L): viewModel.isCreditCardChecked.get()
        flag 37 (0x2000000000L): viewModel.isCreditCardChecked.get()
        flag 38 (0x4000000000L): viewModel.isWebViewVisibility.get()
        flag 39 (0x8000000000L): viewModel.isWebViewVisibility.get()
        flag 40 (0x10000000000L): viewModel.isValidNumberChecked.get() && viewModel.isValidNumberValid.get()
        flag 41 (0x20000000000L): viewModel.isValidNumberChecked.get() && viewModel.isValidNumberValid.get()
        flag 42 (0x40000000000L): viewModel.isVMJVisibility.get()
        flag 43 (0x80000000000L): viewModel.isVMJVisibility.get()
        flag 44 (0x100000000000L): viewModel.isExpiryDayChecked.get() && viewModel.isExpiryDayValid.get()
        flag 45 (0x200000000000L): viewModel.isExpiryDayChecked.get() && viewModel.isExpiryDayValid.get()
        flag 46 (0x400000000000L): viewModel.isValidNumberChecked.get()
        flag 47 (0x800000000000L): viewModel.isValidNumberChecked.get()
        flag 48 (0x1000000000000L): viewModel.isAEVisibility.get()
        flag 49 (0x2000000000000L): viewModel.isAEVisibility.get()
        flag 50 (0x4000000000000L): viewModel.isAEVisibility.get()
        flag 51 (0x8000000000000L): viewModel.isAEVisibility.get()
        flag 52 (0x10000000000000L): viewModel.isCreditCardChecked.get() && viewModel.isCreditCardValid.get()
        flag 53 (0x20000000000000L): viewModel.isCreditCardChecked.get() && viewModel.isCreditCardValid.get()
    flag mapping end*/
}
