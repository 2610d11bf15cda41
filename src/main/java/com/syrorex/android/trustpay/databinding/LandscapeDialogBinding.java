/*
 * Binds a landscape payment dialog layout to a ViewModel. The constructor pulls 64 views from the
 * inflated tree, and executeBindings copies the ViewModel's observable strings and booleans into
 * texts, visibilities and click listeners. Each of 30 observable fields owns slot n, and a change
 * in it sets bit n of mDirtyFlags. Bit 30 marks a new ViewModel and bit 31 a full invalidation,
 * and each step of executeBindings runs only when its mask meets a set bit. Eight EditTexts are
 * two-way: inverse listeners copy typed text back into the matching field. Callers get an instance
 * from inflate or bind, then call setViewModel.
 */
package com.syrorex.android.trustpay.databinding;

import android.view.View;

import com.syrorex.android.trustpay.BR;
import com.syrorex.android.trustpay.R;

/**
 * Holds one field per bound view plus the ViewModel, the cached click wrappers and one 64-bit
 * dirty word. All writes to that word happen inside synchronized(this), so field callbacks,
 * setViewModel and executeBindings can interleave without losing bits.
 */
public class LandscapeDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts take part, so mapBindings receives null for includes and only looks
     * at tags and the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots for views that carry an id but no binding
     * expression. mapBindings places those views at the slot given here instead of a slot taken
     * from a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 58 to 63 come after the tagged views, which fill 0 to 57 in the constructor. The
        // array size 64 passed to mapBindings is one past the highest slot used here.
        sViewsWithIds.put(R.id.LogoBlock, 58);
        sViewsWithIds.put(R.id.OrderInformationBlock, 59);
        sViewsWithIds.put(R.id.OrderInformationSplitLine, 60);
        sViewsWithIds.put(R.id.EnterCredit, 61);
        sViewsWithIds.put(R.id.AcceptableCreditCardBlock, 62);
        sViewsWithIds.put(R.id.WebView, 63);
    }
    // views
    public final android.widget.RelativeLayout AE;
    /**
     * Every public view field is assigned exactly once in the constructor from a fixed slot of the
     * bindings array, for example AECard from slot 35. Changing the layout's view order would
     * shift those slots.
     */
    public final android.widget.ImageView AECard;
    public final android.widget.RelativeLayout AcceptableCreditCardBlock;
    public final android.widget.RelativeLayout EnterAECredit;
    public final android.widget.EditText EnterAECreditCard1;
    public final android.widget.TextView EnterAECreditCard1Split;
    public final android.widget.EditText EnterAECreditCard2;
    public final android.widget.TextView EnterAECreditCard2Split;
    public final android.widget.EditText EnterAECreditCard3;
    /**
     * EnterCredit, LogoBlock, OrderInformationBlock, OrderInformationSplitLine,
     * AcceptableCreditCardBlock and WebView come only from the id table. No binding expression in
     * executeBindings writes to them.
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
    public final android.widget.Button PayButton;
    public final android.widget.TextView SafetyDescription;
    public final android.widget.RelativeLayout TotalAmountBlock;
    public final android.widget.TextView TotalAmountTitle;
    public final android.widget.ImageView TsLogo;
    public final android.widget.RelativeLayout VMJ;
    public final android.widget.EditText ValidNumber;
    public final android.widget.RelativeLayout ValidNumberCheck;
    public final android.widget.TextView ValidNumberTitle;
    public final android.widget.ImageView VisaCard;
    /**
     * Exposed for callers only. executeBindings never sets its visibility or content directly.
     */
    public final android.webkit.WebView WebView;
    public final android.widget.RelativeLayout YearBlock;
    /**
     * Private mboundViewN fields hold views that take part in bindings but have no id. N is the
     * view's slot in the bindings array, so mboundView56 is bindings[56].
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView28;
    private final android.widget.ImageView mboundView29;
    private final android.widget.TextView mboundView39;
    private final android.widget.ImageView mboundView40;
    private final android.widget.TextView mboundView43;
    private final android.widget.ImageView mboundView44;
    private final android.widget.RelativeLayout mboundView46;
    private final android.widget.ImageView mboundView47;
    private final android.widget.ImageView mboundView51;
    private final android.widget.RelativeLayout mboundView52;
    private final android.widget.RelativeLayout mboundView56;
    private final android.widget.ImageView mboundView57;
    /**
     * mboundView8 receives stringOrderNo, while the public OrderNoTitle receives the separate
     * stringOrderNoTitle field.
     */
    private final android.widget.TextView mboundView8;
    // variables
    private ViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnYearClickAndroidViewViewOnClickListener;
    /**
     * These wrappers are created lazily in executeBindings the first time a non-null ViewModel is
     * bound. On later passes the same object is re-aimed at the current ViewModel with setValue,
     * so no new listener objects are allocated.
     */
    private OnClickListenerImpl1 mViewModelOnPayButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnMonthClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnRootClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnCloseButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener EnterAECreditCard1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called through the TextWatcher that executeBindings attaches to EnterAECreditCard1. It
        // copies the box's current text into ViewModel.stringEnterAECreditCard1, the field
        // registered in slot 17.
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterAECreditCard1
            //         is ViewModel.stringEnterAECreditCard1.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterAECreditCard1);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringEnterAECreditCard1
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard1 = null;
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel.stringEnterAECreditCard1 != null
            boolean viewModelStringEnterAECreditCard1JavaLangObjectNull = false;



            // With no ViewModel the typed text is stored nowhere but the EditText itself. A later
            // setViewModel marks bit 30, and the next pass then overwrites the box with the new
            // field's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field object is read fresh on each keystroke. If the ViewModel swaps in a
                // new ObservableField, typed text goes into the new object.
                viewModelStringEnterAECreditCard1 = viewModel.stringEnterAECreditCard1;

                // A ViewModel whose field is still null also drops the input silently rather than
                // throwing.
                viewModelStringEnterAECreditCard1JavaLangObjectNull = (viewModelStringEnterAECreditCard1) != (null);
                if (viewModelStringEnterAECreditCard1JavaLangObjectNull) {




                    // Setting the field notifies observers. Because this binding registered slot
                    // 17 on it, onFieldChange can mark bit 17 and the next pass writes the stored
                    // text back into the same EditText.
                    viewModelStringEnterAECreditCard1.set(value);
                }
            }
        }
    };
    /**
     * Same two-way step for EnterAECreditCard2 and ViewModel.stringEnterAECreditCard2, whose
     * change is reported through slot 14 (bit 0x4000).
     */
    private android.databinding.InverseBindingListener EnterAECreditCard2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterAECreditCard2
            //         is ViewModel.stringEnterAECreditCard2.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterAECreditCard2);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringEnterAECreditCard2
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard2 = null;
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel.stringEnterAECreditCard2 != null
            boolean viewModelStringEnterAECreditCard2JavaLangObjectNull = false;



            // Either null, the ViewModel or its field, ends the callback without storing anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterAECreditCard2 = viewModel.stringEnterAECreditCard2;

                viewModelStringEnterAECreditCard2JavaLangObjectNull = (viewModelStringEnterAECreditCard2) != (null);
                if (viewModelStringEnterAECreditCard2JavaLangObjectNull) {




                    // The value is whatever getTextString returned for the EditText at the moment
                    // of the change, read before any null check.
                    viewModelStringEnterAECreditCard2.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for EnterAECreditCard3, the last box of the AE group, feeding
     * stringEnterAECreditCard3 in slot 10 (bit 0x400).
     */
    private android.databinding.InverseBindingListener EnterAECreditCard3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterAECreditCard3
            //         is ViewModel.stringEnterAECreditCard3.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterAECreditCard3);
            // localize variables for thread safety
            // ViewModel.stringEnterAECreditCard3
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard3 = null;
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel.stringEnterAECreditCard3 != null
            boolean viewModelStringEnterAECreditCard3JavaLangObjectNull = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterAECreditCard3 = viewModel.stringEnterAECreditCard3;

                viewModelStringEnterAECreditCard3JavaLangObjectNull = (viewModelStringEnterAECreditCard3) != (null);
                if (viewModelStringEnterAECreditCard3JavaLangObjectNull) {




                    // A change here can also reach onCreditCardEnter, because executeBindings
                    // passes that listener to Utility.addTextChangedInterface for this same
                    // EditText.
                    viewModelStringEnterAECreditCard3.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for EnterVMJCreditCard1 into stringEnterVMJCreditCard1. Changes of that field
     * come back through slot 26 (bit 0x4000000).
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterVMJCreditCard1
            //         is ViewModel.stringEnterVMJCreditCard1.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterVMJCreditCard1);
            // localize variables for thread safety
            // ViewModel.stringEnterVMJCreditCard1 != null
            boolean viewModelStringEnterVMJCreditCard1JavaLangObjectNull = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringEnterVMJCreditCard1
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard1 = null;
            // ViewModel
            ViewModel viewModel = mViewModel;



            // The null guards mirror the reads in executeBindings: a missing ViewModel or field
            // behaves as if no binding existed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterVMJCreditCard1 = viewModel.stringEnterVMJCreditCard1;

                viewModelStringEnterVMJCreditCard1JavaLangObjectNull = (viewModelStringEnterVMJCreditCard1) != (null);
                if (viewModelStringEnterVMJCreditCard1JavaLangObjectNull) {




                    viewModelStringEnterVMJCreditCard1.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for EnterVMJCreditCard2 into stringEnterVMJCreditCard2, observed in slot 29.
     * That slot has its own mask, 0xe0000000, in executeBindings.
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterVMJCreditCard2
            //         is ViewModel.stringEnterVMJCreditCard2.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterVMJCreditCard2);
            // localize variables for thread safety
            // ViewModel.stringEnterVMJCreditCard2 != null
            boolean viewModelStringEnterVMJCreditCard2JavaLangObjectNull = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringEnterVMJCreditCard2
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard2 = null;
            // ViewModel
            ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterVMJCreditCard2 = viewModel.stringEnterVMJCreditCard2;

                viewModelStringEnterVMJCreditCard2JavaLangObjectNull = (viewModelStringEnterVMJCreditCard2) != (null);
                if (viewModelStringEnterVMJCreditCard2JavaLangObjectNull) {




                    viewModelStringEnterVMJCreditCard2.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for EnterVMJCreditCard3 into stringEnterVMJCreditCard3, observed in slot 15
     * (bit 0x8000).
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterVMJCreditCard3
            //         is ViewModel.stringEnterVMJCreditCard3.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterVMJCreditCard3);
            // localize variables for thread safety
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringEnterVMJCreditCard3
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard3 = null;
            // ViewModel.stringEnterVMJCreditCard3 != null
            boolean viewModelStringEnterVMJCreditCard3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterVMJCreditCard3 = viewModel.stringEnterVMJCreditCard3;

                viewModelStringEnterVMJCreditCard3JavaLangObjectNull = (viewModelStringEnterVMJCreditCard3) != (null);
                if (viewModelStringEnterVMJCreditCard3JavaLangObjectNull) {




                    viewModelStringEnterVMJCreditCard3.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for EnterVMJCreditCard4, the last box of the VMJ group, into
     * stringEnterVMJCreditCard4, observed in slot 21 (bit 0x200000).
     */
    private android.databinding.InverseBindingListener EnterVMJCreditCard4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringEnterVMJCreditCard4
            //         is ViewModel.stringEnterVMJCreditCard4.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(EnterVMJCreditCard4);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel.stringEnterVMJCreditCard4
            android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard4 = null;
            // ViewModel.stringEnterVMJCreditCard4 != null
            boolean viewModelStringEnterVMJCreditCard4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringEnterVMJCreditCard4 = viewModel.stringEnterVMJCreditCard4;

                viewModelStringEnterVMJCreditCard4JavaLangObjectNull = (viewModelStringEnterVMJCreditCard4) != (null);
                if (viewModelStringEnterVMJCreditCard4JavaLangObjectNull) {




                    // As with the last AE box, this EditText is also handed onCreditCardEnter in
                    // executeBindings, so one keystroke can update the field and reach that
                    // listener.
                    viewModelStringEnterVMJCreditCard4.set(value);
                }
            }
        }
    };
    /**
     * Two-way step for the ValidNumber box into stringValidNumber, observed in slot 16 (bit
     * 0x10000).
     */
    private android.databinding.InverseBindingListener ValidNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.stringValidNumber
            //         is ViewModel.stringValidNumber.set((java.lang.String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(ValidNumber);
            // localize variables for thread safety
            // ViewModel.stringValidNumber
            android.databinding.ObservableField<java.lang.String> viewModelStringValidNumber = null;
            // ViewModel
            ViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.stringValidNumber != null
            boolean viewModelStringValidNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringValidNumber = viewModel.stringValidNumber;

                viewModelStringValidNumberJavaLangObjectNull = (viewModelStringValidNumber) != (null);
                if (viewModelStringValidNumberJavaLangObjectNull) {




                    // The ValidNumber box also gets onValidNumberEnter through
                    // Utility.addTextChangedInterface, separate from this store into the field.
                    viewModelStringValidNumber.set(value);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The constructor must run on an inflated tree of the landscape dialog layout, since every
     * view is taken from a fixed slot. Use bind or inflate rather than calling it with an
     * arbitrary root.
     */
    public LandscapeDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the number of observable slots, matching cases 0 to 29 in onFieldChange and bits 0
        // to 29 of mDirtyFlags.
        super(bindingComponent, root, 30);
        // mapBindings walks root once and fills a 64-entry array. Tagged views land at the index
        // in their binding tag, and id-only views land at the slot from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.AE = (android.widget.RelativeLayout) bindings[34];
        // Clearing the tag after lookup removes the binding tag that mapBindings read. Views found
        // through the id table never carried one and are not touched.
        this.AE.setTag(null);
        this.AECard = (android.widget.ImageView) bindings[35];
        this.AECard.setTag(null);
        // Id-only slot, so there is no tag to clear.
        this.AcceptableCreditCardBlock = (android.widget.RelativeLayout) bindings[62];
        this.EnterAECredit = (android.widget.RelativeLayout) bindings[22];
        this.EnterAECredit.setTag(null);
        this.EnterAECreditCard1 = (android.widget.EditText) bindings[23];
        this.EnterAECreditCard1.setTag(null);
        this.EnterAECreditCard1Split = (android.widget.TextView) bindings[24];
        this.EnterAECreditCard1Split.setTag(null);
        this.EnterAECreditCard2 = (android.widget.EditText) bindings[25];
        this.EnterAECreditCard2.setTag(null);
        this.EnterAECreditCard2Split = (android.widget.TextView) bindings[26];
        this.EnterAECreditCard2Split.setTag(null);
        this.EnterAECreditCard3 = (android.widget.EditText) bindings[27];
        this.EnterAECreditCard3.setTag(null);
        this.EnterCredit = (android.widget.RelativeLayout) bindings[61];
        this.EnterCreditCardBlock = (android.widget.RelativeLayout) bindings[13];
        this.EnterCreditCardBlock.setTag(null);
        this.EnterCreditCardTitle = (android.widget.TextView) bindings[12];
        this.EnterCreditCardTitle.setTag(null);
        this.EnterVMJCredit = (android.widget.RelativeLayout) bindings[14];
        this.EnterVMJCredit.setTag(null);
        this.EnterVMJCreditCard1 = (android.widget.EditText) bindings[15];
        this.EnterVMJCreditCard1.setTag(null);
        this.EnterVMJCreditCard1Split = (android.widget.TextView) bindings[16];
        this.EnterVMJCreditCard1Split.setTag(null);
        this.EnterVMJCreditCard2 = (android.widget.EditText) bindings[17];
        this.EnterVMJCreditCard2.setTag(null);
        this.EnterVMJCreditCard2Split = (android.widget.TextView) bindings[18];
        this.EnterVMJCreditCard2Split.setTag(null);
        this.EnterVMJCreditCard3 = (android.widget.EditText) bindings[19];
        this.EnterVMJCreditCard3.setTag(null);
        this.EnterVMJCreditCard3Split = (android.widget.TextView) bindings[20];
        this.EnterVMJCreditCard3Split.setTag(null);
        this.EnterVMJCreditCard4 = (android.widget.EditText) bindings[21];
        this.EnterVMJCreditCard4.setTag(null);
        this.ExpiryDay = (android.widget.RelativeLayout) bindings[37];
        this.ExpiryDay.setTag(null);
        this.ExpiryDayHint = (android.widget.TextView) bindings[45];
        this.ExpiryDayHint.setTag(null);
        this.ExpiryDayTitle = (android.widget.TextView) bindings[36];
        this.ExpiryDayTitle.setTag(null);
        this.SyroRexLogo = (android.widget.ImageView) bindings[4];
        this.SyroRexLogo.setTag(null);
        this.JCBCard = (android.widget.ImageView) bindings[33];
        this.JCBCard.setTag(null);
        this.LogoBlock = (android.widget.RelativeLayout) bindings[58];
        this.LogoBottom = (android.widget.ImageView) bindings[53];
        this.LogoBottom.setTag(null);
        this.LogoSplitLine = (android.widget.FrameLayout) bindings[5];
        this.LogoSplitLine.setTag(null);
        this.MasterCard = (android.widget.ImageView) bindings[32];
        this.MasterCard.setTag(null);
        this.MonthBlock = (android.widget.RelativeLayout) bindings[38];
        this.MonthBlock.setTag(null);
        this.MonthBlockSplit = (android.widget.TextView) bindings[41];
        this.MonthBlockSplit.setTag(null);
        this.OrderInformationBlock = (android.widget.RelativeLayout) bindings[59];
        this.OrderInformationSplitLine = (android.widget.FrameLayout) bindings[60];
        this.OrderNoBlock = (android.widget.RelativeLayout) bindings[6];
        this.OrderNoBlock.setTag(null);
        this.OrderNoTitle = (android.widget.TextView) bindings[7];
        this.OrderNoTitle.setTag(null);
        this.PayButton = (android.widget.Button) bindings[55];
        this.PayButton.setTag(null);
        this.SafetyDescription = (android.widget.TextView) bindings[54];
        this.SafetyDescription.setTag(null);
        this.TotalAmountBlock = (android.widget.RelativeLayout) bindings[9];
        this.TotalAmountBlock.setTag(null);
        this.TotalAmountTitle = (android.widget.TextView) bindings[10];
        this.TotalAmountTitle.setTag(null);
        this.TsLogo = (android.widget.ImageView) bindings[3];
        this.TsLogo.setTag(null);
        this.VMJ = (android.widget.RelativeLayout) bindings[30];
        this.VMJ.setTag(null);
        this.ValidNumber = (android.widget.EditText) bindings[49];
        this.ValidNumber.setTag(null);
        this.ValidNumberCheck = (android.widget.RelativeLayout) bindings[50];
        this.ValidNumberCheck.setTag(null);
        this.ValidNumberTitle = (android.widget.TextView) bindings[48];
        this.ValidNumberTitle.setTag(null);
        this.VisaCard = (android.widget.ImageView) bindings[31];
        this.VisaCard.setTag(null);
        this.WebView = (android.webkit.WebView) bindings[63];
        this.YearBlock = (android.widget.RelativeLayout) bindings[42];
        this.YearBlock.setTag(null);
        // Slot 0 is the layout's top RelativeLayout. It is held but never written in
        // executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.RelativeLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView51 = (android.widget.ImageView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.RelativeLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView56 = (android.widget.RelativeLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.ImageView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The first pass is only scheduled here, not run. Sizes, watchers and ViewModel values
        // reach the views when executeBindings executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the same monitor as every other writer of mDirtyFlags, so a field callback cannot
        // OR in a bit between the read and the write.
        synchronized(this) {
                // The word is overwritten rather than ORed. Bit 31 appears in every base mask of
                // executeBindings, so it alone forces every step and makes other pending bits
                // redundant. The constructor relies on this to replace the initial all-ones value.
                mDirtyFlags = 0x80000000L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: a field slot, bit 30 for a new ViewModel or bit 31
            // for a full invalidation. executeBindings zeroes the word at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.ViewModel is the only id this layout accepts; any other id returns false so the caller
     * knows it was not applied.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.ViewModel :
                // The cast throws ClassCastException if BR.ViewModel arrives with an object of
                // another type.
                setViewModel((ViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by the bit already
        // sees the new ViewModel. A null argument is accepted and unbinds all listeners and values
        // on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 30 is in every ViewModel-dependent mask but not in the 0x80000000 sizing mask. A
            // new ViewModel therefore re-reads all fields and listeners without reapplying
            // margins, sizes or text watchers.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding that its ViewModel property changed, using the same BR
        // id that setVariable accepts.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }
    public ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and each slot n maps to dirty bit 1
     * << n; only BR._all (the whole observable changed) marks the bit, other property ids are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered for that slot by the matching
        // updateRegistration call in executeBindings. Slots 2, 6 and 28 hold validity flags and
        // are registered only while the matching checked flag is true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringOrderNoTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWebViewVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsExpiryDayValid((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStringEnterCreditCardTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStringOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStringExpiryYear((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCreditCardValid((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStringPayNow((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStringExpiryDayHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsExpiryDayChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelStringEnterAECreditCard3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsValidNumberChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStringTotalAmountTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsAEVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelStringEnterAECreditCard2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStringEnterVMJCreditCard3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelStringValidNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelStringEnterAECreditCard1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStringValidNumberTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIsCreditCardChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelStringAcceptableCreditCardTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelStringEnterVMJCreditCard4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelStringTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsVMJVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelStringExpiryDayTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelStringExpiryMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelStringEnterVMJCreditCard1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelStringSafetyDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelIsValidNumberValid((android.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeViewModelStringEnterVMJCreditCard2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so the caller schedules no rebind for it.
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, the only field bit in mask 0xc0000001, which drives OrderNoTitle's
     * text. The OR happens under the lock and merges with any bits already waiting for the next
     * pass.
     */
    private boolean onChangeViewModelStringOrderNoTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringOrderNoTitle, int fieldId) {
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
     * Slot 1 maps to bit 0x2, which recomputes both mboundView1 and mboundView56 visibilities,
     * because one flag feeds both.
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
     * Slot 2 maps to bit 0x4 inside mask 0xc0000204, so a validity change also re-reads
     * isExpiryDayChecked before deciding mboundView47's visibility.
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
     * Slot 3 maps to bit 0x8. It shares mask 0xc0100008 with slot 20, because both strings are
     * joined into EnterCreditCardTitle.
     */
    private boolean onChangeViewModelStringEnterCreditCardTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterCreditCardTitle, int fieldId) {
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
     * Slot 4 maps to bit 0x10 and drives mboundView8's text only.
     */
    private boolean onChangeViewModelStringOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelStringOrderNo, int fieldId) {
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
     * Slot 5 maps to bit 0x20 and drives the year text in mboundView43.
     */
    private boolean onChangeViewModelStringExpiryYear(android.databinding.ObservableField<java.lang.String> ViewModelStringExpiryYear, int fieldId) {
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
     * Slot 6 maps to bit 0x40 within mask 0xc0080040, recomputing the card check mark mboundView29
     * together with slot 19.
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
     * Slot 7 maps to bit 0x80, the PayButton label.
     */
    private boolean onChangeViewModelStringPayNow(android.databinding.ObservableField<java.lang.String> ViewModelStringPayNow, int fieldId) {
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
     * Slot 8 maps to bit 0x100, the ExpiryDayHint text.
     */
    private boolean onChangeViewModelStringExpiryDayHint(android.databinding.ObservableField<java.lang.String> ViewModelStringExpiryDayHint, int fieldId) {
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
     * Slot 9 maps to bit 0x200. It shares mask 0xc0000204 with slot 2, because the checked flag
     * decides whether the validity flag is read at all.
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
     * Slot 10 maps to bit 0x400 and rewrites EnterAECreditCard3 from its field.
     */
    private boolean onChangeViewModelStringEnterAECreditCard3(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterAECreditCard3, int fieldId) {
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
     * Slot 11 maps to bit 0x800. It shares mask 0xd0000800 with slot 28 for the ValidNumber check
     * mark mboundView51.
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
     * Slot 12 maps to bit 0x1000, the TotalAmountTitle text.
     */
    private boolean onChangeViewModelStringTotalAmountTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringTotalAmountTitle, int fieldId) {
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
     * Slot 13 maps to bit 0x2000, which sets visibility on five views at once: AE, EnterAECredit,
     * ValidNumber, ValidNumberCheck and ValidNumberTitle.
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
     * Slot 14 maps to bit 0x4000 and rewrites EnterAECreditCard2.
     */
    private boolean onChangeViewModelStringEnterAECreditCard2(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterAECreditCard2, int fieldId) {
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
     * Slot 15 maps to bit 0x8000 and rewrites EnterVMJCreditCard3.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard3(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterVMJCreditCard3, int fieldId) {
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
     * Slot 16 maps to bit 0x10000 and rewrites the ValidNumber box.
     */
    private boolean onChangeViewModelStringValidNumber(android.databinding.ObservableField<java.lang.String> ViewModelStringValidNumber, int fieldId) {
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
     * Slot 17 maps to bit 0x20000 and rewrites EnterAECreditCard1.
     */
    private boolean onChangeViewModelStringEnterAECreditCard1(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterAECreditCard1, int fieldId) {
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
     * Slot 18 maps to bit 0x40000, the ValidNumberTitle text.
     */
    private boolean onChangeViewModelStringValidNumberTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringValidNumberTitle, int fieldId) {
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
     * Slot 19 maps to bit 0x80000. When it turns true, the next pass starts reading and
     * registering isCreditCardValid in slot 6.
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
     * Slot 20 maps to bit 0x100000, the second half of the joined EnterCreditCardTitle text.
     */
    private boolean onChangeViewModelStringAcceptableCreditCardTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringAcceptableCreditCardTitle, int fieldId) {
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
     * Slot 21 maps to bit 0x200000 and rewrites EnterVMJCreditCard4.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard4(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterVMJCreditCard4, int fieldId) {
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
     * Slot 22 maps to bit 0x400000 and rebuilds the prefixed amount shown in mboundView11.
     */
    private boolean onChangeViewModelStringTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelStringTotalAmount, int fieldId) {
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
     * Slot 23 maps to bit 0x800000 and toggles EnterVMJCredit and VMJ together.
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
     * Slot 24 maps to bit 0x1000000, the ExpiryDayTitle text.
     */
    private boolean onChangeViewModelStringExpiryDayTitle(android.databinding.ObservableField<java.lang.String> ViewModelStringExpiryDayTitle, int fieldId) {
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
     * Slot 25 maps to bit 0x2000000, the month text in mboundView39.
     */
    private boolean onChangeViewModelStringExpiryMonth(android.databinding.ObservableField<java.lang.String> ViewModelStringExpiryMonth, int fieldId) {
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
     * Slot 26 maps to bit 0x4000000 and rewrites EnterVMJCreditCard1.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard1(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterVMJCreditCard1, int fieldId) {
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
     * Slot 27 maps to bit 0x8000000, the SafetyDescription text.
     */
    private boolean onChangeViewModelStringSafetyDescription(android.databinding.ObservableField<java.lang.String> ViewModelStringSafetyDescription, int fieldId) {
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
     * Slot 28 maps to bit 0x10000000. It only takes effect while isValidNumberChecked is true,
     * since the check mark needs both flags.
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
     * Slot 29 maps to bit 0x20000000, the last field bit, and rewrites EnterVMJCreditCard2.
     */
    private boolean onChangeViewModelStringEnterVMJCreditCard2(android.databinding.ObservableField<java.lang.String> ViewModelStringEnterVMJCreditCard2, int fieldId) {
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
     * Runs on the framework's schedule after requestRebind. It reads the ViewModel into locals,
     * then applies to the views only the steps whose masks meet the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        // The dirty word is snapshotted and cleared under one lock. Bits set while this pass runs
        // stay in mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        ViewModel viewModel = mViewModel;
        // Every local starts as null, false or 0, which is also what a missing ViewModel or
        // missing field yields. With no ViewModel, texts are set to null, the AE and VMJ groups
        // and the check marks are hidden, and mboundView1 is shown.
        android.databinding.ObservableField<java.lang.String> viewModelStringOrderNoTitle = null;
        java.lang.String viewModelStringOrderNoTitleGet = null;
        android.databinding.ObservableBoolean viewModelIsWebViewVisibility = null;
        boolean viewModelIsWebViewVisibilityGet = false;
        // !ViewModel.isWebViewVisibility.get() ? View.VISIBLE : View.GONE
        int notWebViewVisibility = 0;
        // ViewModel.isWebViewVisibility.get() ? View.VISIBLE : View.GONE
        int webViewVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterCreditCardTitle = null;
        java.lang.String viewModelStringEnterCreditCardTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringAcceptableCreditCardTitle = null;
        java.lang.String viewModelStringAcceptableCreditCardTitleGet = null;
        // ViewModel.stringEnterCreditCardTitle + " / " + ViewModel.stringAcceptableCreditCardTitle
        java.lang.String enterCreditCardTitleText = null;
        android.view.View.OnClickListener viewModelOnYearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPayButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMonthClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCreditCardEnter = null;
        android.view.View.OnClickListener viewModelOnRootClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnValidNumberEnter = null;
        android.view.View.OnClickListener viewModelOnCloseButtonClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringOrderNo = null;
        java.lang.String viewModelStringOrderNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringExpiryYear = null;
        java.lang.String viewModelStringExpiryYearGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringPayNow = null;
        java.lang.String viewModelStringPayNowGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringExpiryDayHint = null;
        java.lang.String viewModelStringExpiryDayHintGet = null;
        android.databinding.ObservableBoolean viewModelIsExpiryDayChecked = null;
        boolean viewModelIsExpiryDayCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard3 = null;
        java.lang.String viewModelStringEnterAECreditCard3Get = null;
        android.databinding.ObservableBoolean viewModelIsValidNumberChecked = null;
        boolean viewModelIsValidNumberCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelStringTotalAmountTitle = null;
        java.lang.String viewModelStringTotalAmountTitleGet = null;
        android.databinding.ObservableBoolean viewModelIsAEVisibility = null;
        boolean viewModelIsAEVisibilityGet = false;
        // ViewModel.isAEVisibility.get() ? View.VISIBLE : View.INVISIBLE
        int aeInvisibleVisibility = 0;
        // ViewModel.isAEVisibility.get() ? View.VISIBLE : View.GONE
        int aeGoneVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard2 = null;
        java.lang.String viewModelStringEnterAECreditCard2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard3 = null;
        java.lang.String viewModelStringEnterVMJCreditCard3Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringValidNumber = null;
        java.lang.String viewModelStringValidNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterAECreditCard1 = null;
        java.lang.String viewModelStringEnterAECreditCard1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringValidNumberTitle = null;
        java.lang.String viewModelStringValidNumberTitleGet = null;
        android.databinding.ObservableBoolean viewModelIsCreditCardChecked = null;
        boolean viewModelIsCreditCardCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard4 = null;
        java.lang.String viewModelStringEnterVMJCreditCard4Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringTotalAmount = null;
        java.lang.String viewModelStringTotalAmountGet = null;
        // "TWD " + ViewModel.stringTotalAmount
        java.lang.String totalAmount = null;
        android.databinding.ObservableBoolean viewModelIsVMJVisibility = null;
        boolean viewModelIsVMJVisibilityGet = false;
        // ViewModel.isVMJVisibility.get() ? View.VISIBLE : View.GONE
        int vmjVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStringExpiryDayTitle = null;
        java.lang.String viewModelStringExpiryDayTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringExpiryMonth = null;
        java.lang.String viewModelStringExpiryMonthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard1 = null;
        java.lang.String viewModelStringEnterVMJCreditCard1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringSafetyDescription = null;
        java.lang.String viewModelStringSafetyDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringEnterVMJCreditCard2 = null;
        java.lang.String viewModelStringEnterVMJCreditCard2Get = null;
        android.databinding.ObservableBoolean viewModelIsExpiryDayValid = null;
        boolean viewModelIsExpiryDayValidGet = false;
        android.databinding.ObservableBoolean viewModelIsCreditCardValid = null;
        boolean viewModelIsCreditCardValidGet = false;
        android.databinding.ObservableBoolean viewModelIsValidNumberValid = null;
        boolean viewModelIsValidNumberValidGet = false;
        // checked && valid ? View.VISIBLE : View.GONE
        int expiryDayCheckVisibility = 0;
        // checked && valid ? View.VISIBLE : View.GONE
        int creditCardCheckVisibility = 0;
        // checked && valid ? View.VISIBLE : View.INVISIBLE
        int validNumberCheckVisibility = 0;

        // The low 32 bits hold field, ViewModel and invalidation bits. Bits above 31 are set only
        // inside this pass to record which branch a boolean took, and some of them are tested
        // after this block.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            // Mask 0xc0000001 combines bit 31 (invalidateAll), bit 30 (setViewModel) and bit 0
            // (slot 0). Each field step below follows this pattern with its own slot bit.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.stringOrderNoTitle
                    viewModelStringOrderNoTitle = viewModel.stringOrderNoTitle;
                }
                // Re-points slot 0 at the field now held by the ViewModel, or drops the old
                // listener when it is null. A replaced ObservableField object is therefore
                // observed from this pass on.
                updateRegistration(0, viewModelStringOrderNoTitle);
                if (viewModelStringOrderNoTitle != null) {
                    viewModelStringOrderNoTitleGet = viewModelStringOrderNoTitle.get();
                }
            }
            // The WebView flag feeds two complementary visibilities, computed together here.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isWebViewVisibility
                    viewModelIsWebViewVisibility = viewModel.isWebViewVisibility;
                }
                updateRegistration(1, viewModelIsWebViewVisibility);
                if (viewModelIsWebViewVisibility != null) {
                    viewModelIsWebViewVisibilityGet = viewModelIsWebViewVisibility.get();
                }
                if ((dirtyFlags & 0xc0000002L) != 0) {
                    if (viewModelIsWebViewVisibilityGet) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Example: isWebViewVisibility true gives webViewVisibility VISIBLE and
                // notWebViewVisibility GONE, so mboundView56 shows and mboundView1 leaves the
                // layout. False or missing gives the reverse.
                webViewVisibility = (viewModelIsWebViewVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean notWebView = !viewModelIsWebViewVisibilityGet;
                if ((dirtyFlags & 0xc0000002L) != 0) {
                    if (notWebView) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                notWebViewVisibility = (notWebView) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Two fields feed one text, so a change in slot 3 or slot 20 re-reads and re-registers
            // both before rebuilding the joined title.
            if ((dirtyFlags & 0xc0100008L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterCreditCardTitle = viewModel.stringEnterCreditCardTitle;
                    viewModelStringAcceptableCreditCardTitle = viewModel.stringAcceptableCreditCardTitle;
                }
                updateRegistration(3, viewModelStringEnterCreditCardTitle);
                updateRegistration(20, viewModelStringAcceptableCreditCardTitle);
                if (viewModelStringEnterCreditCardTitle != null) {
                    viewModelStringEnterCreditCardTitleGet = viewModelStringEnterCreditCardTitle.get();
                }
                if (viewModelStringAcceptableCreditCardTitle != null) {
                    viewModelStringAcceptableCreditCardTitleGet = viewModelStringAcceptableCreditCardTitle.get();
                }
                // String concatenation turns a null part into the text null. Titles "Card" and
                // null give "Card / null", and no ViewModel gives "null / null".
                enterCreditCardTitleText = viewModelStringEnterCreditCardTitleGet + " / " + viewModelStringAcceptableCreditCardTitleGet;
            }
            // Listeners depend only on the ViewModel reference, so this step runs only for bits 30
            // and 31. With no ViewModel every listener local stays null.
            if ((dirtyFlags & 0xc0000000L) != 0) {
                // Each OnClickListenerImplN is built once, kept in its field and re-aimed with
                // setValue. onCreditCardEnter and onValidNumberEnter are taken as ready-made
                // listener fields of the ViewModel, with no wrapper.
                if (viewModel != null) {
                    // read ViewModel::onYearClick
                    viewModelOnYearClickAndroidViewViewOnClickListener = (((mViewModelOnYearClickAndroidViewViewOnClickListener == null) ? (mViewModelOnYearClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnYearClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onPayButtonClick
                    viewModelOnPayButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPayButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPayButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPayButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onMonthClick
                    viewModelOnMonthClickAndroidViewViewOnClickListener = (((mViewModelOnMonthClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMonthClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnMonthClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.onCreditCardEnter
                    viewModelOnCreditCardEnter = viewModel.onCreditCardEnter;
                    // read ViewModel::onRootClick
                    viewModelOnRootClickAndroidViewViewOnClickListener = (((mViewModelOnRootClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRootClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnRootClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.onValidNumberEnter
                    viewModelOnValidNumberEnter = viewModel.onValidNumberEnter;
                    // read ViewModel::onCloseButtonClick
                    viewModelOnCloseButtonClickAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnCloseButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Order number text and its title come from two separate fields with separate slots, 4
            // and 0.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                if (viewModel != null) {
                    viewModelStringOrderNo = viewModel.stringOrderNo;
                }
                updateRegistration(4, viewModelStringOrderNo);
                if (viewModelStringOrderNo != null) {
                    viewModelStringOrderNoGet = viewModelStringOrderNo.get();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                if (viewModel != null) {
                    viewModelStringExpiryYear = viewModel.stringExpiryYear;
                }
                updateRegistration(5, viewModelStringExpiryYear);
                if (viewModelStringExpiryYear != null) {
                    viewModelStringExpiryYearGet = viewModelStringExpiryYear.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                if (viewModel != null) {
                    viewModelStringPayNow = viewModel.stringPayNow;
                }
                updateRegistration(7, viewModelStringPayNow);
                if (viewModelStringPayNow != null) {
                    viewModelStringPayNowGet = viewModelStringPayNow.get();
                }
            }
            // The hint string is copied as is into ExpiryDayHint. Only the title and hint have
            // their own fields; month and year come from slots 25 and 5.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                if (viewModel != null) {
                    viewModelStringExpiryDayHint = viewModel.stringExpiryDayHint;
                }
                updateRegistration(8, viewModelStringExpiryDayHint);
                if (viewModelStringExpiryDayHint != null) {
                    viewModelStringExpiryDayHintGet = viewModelStringExpiryDayHint.get();
                }
            }
            // Mask 0xc0000204 includes bit 2, the validity slot, so a change of isExpiryDayValid
            // alone still re-reads isExpiryDayChecked, which the combined mark needs.
            if ((dirtyFlags & 0xc0000204L) != 0) {
                if (viewModel != null) {
                    viewModelIsExpiryDayChecked = viewModel.isExpiryDayChecked;
                }
                updateRegistration(9, viewModelIsExpiryDayChecked);
                if (viewModelIsExpiryDayChecked != null) {
                    viewModelIsExpiryDayCheckedGet = viewModelIsExpiryDayChecked.get();
                }
                if ((dirtyFlags & 0xc0000204L) != 0) {
                    // the validity flag is only read while the field is checked
                    if (viewModelIsExpiryDayCheckedGet) {
                        // Bit 35 (0x800000000) is tested after the 32-bit block to read and
                        // register isExpiryDayValid in this pass.
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterAECreditCard3 = viewModel.stringEnterAECreditCard3;
                }
                updateRegistration(10, viewModelStringEnterAECreditCard3);
                if (viewModelStringEnterAECreditCard3 != null) {
                    viewModelStringEnterAECreditCard3Get = viewModelStringEnterAECreditCard3.get();
                }
            }
            // Mask 0xd0000800 holds bits 31, 30 and 28 (0xd) plus bit 11, pairing
            // isValidNumberValid with isValidNumberChecked.
            if ((dirtyFlags & 0xd0000800L) != 0) {
                if (viewModel != null) {
                    viewModelIsValidNumberChecked = viewModel.isValidNumberChecked;
                }
                updateRegistration(11, viewModelIsValidNumberChecked);
                if (viewModelIsValidNumberChecked != null) {
                    viewModelIsValidNumberCheckedGet = viewModelIsValidNumberChecked.get();
                }
                if ((dirtyFlags & 0xd0000800L) != 0) {
                    if (viewModelIsValidNumberCheckedGet) {
                        // Bit 47 (0x800000000000) makes the later step read isValidNumberValid.
                        // When unchecked, that read is skipped and the flag counts as false.
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                if (viewModel != null) {
                    viewModelStringTotalAmountTitle = viewModel.stringTotalAmountTitle;
                }
                updateRegistration(12, viewModelStringTotalAmountTitle);
                if (viewModelStringTotalAmountTitle != null) {
                    viewModelStringTotalAmountTitleGet = viewModelStringTotalAmountTitle.get();
                }
            }
            // One boolean yields two visibilities. aeGoneVisibility removes views from layout,
            // while aeInvisibleVisibility hides them but keeps their space.
            if ((dirtyFlags & 0xc0002000L) != 0) {
                if (viewModel != null) {
                    viewModelIsAEVisibility = viewModel.isAEVisibility;
                }
                updateRegistration(13, viewModelIsAEVisibility);
                if (viewModelIsAEVisibility != null) {
                    viewModelIsAEVisibilityGet = viewModelIsAEVisibility.get();
                }
                if ((dirtyFlags & 0xc0002000L) != 0) {
                    if (viewModelIsAEVisibilityGet) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Example: isAEVisibility false gives INVISIBLE here and GONE on the next line.
                // The views fed by each value are listed where they are applied below.
                aeInvisibleVisibility = (viewModelIsAEVisibilityGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                aeGoneVisibility = (viewModelIsAEVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterAECreditCard2 = viewModel.stringEnterAECreditCard2;
                }
                updateRegistration(14, viewModelStringEnterAECreditCard2);
                if (viewModelStringEnterAECreditCard2 != null) {
                    viewModelStringEnterAECreditCard2Get = viewModelStringEnterAECreditCard2.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterVMJCreditCard3 = viewModel.stringEnterVMJCreditCard3;
                }
                updateRegistration(15, viewModelStringEnterVMJCreditCard3);
                if (viewModelStringEnterVMJCreditCard3 != null) {
                    viewModelStringEnterVMJCreditCard3Get = viewModelStringEnterVMJCreditCard3.get();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                if (viewModel != null) {
                    viewModelStringValidNumber = viewModel.stringValidNumber;
                }
                updateRegistration(16, viewModelStringValidNumber);
                if (viewModelStringValidNumber != null) {
                    viewModelStringValidNumberGet = viewModelStringValidNumber.get();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterAECreditCard1 = viewModel.stringEnterAECreditCard1;
                }
                updateRegistration(17, viewModelStringEnterAECreditCard1);
                if (viewModelStringEnterAECreditCard1 != null) {
                    viewModelStringEnterAECreditCard1Get = viewModelStringEnterAECreditCard1.get();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                if (viewModel != null) {
                    viewModelStringValidNumberTitle = viewModel.stringValidNumberTitle;
                }
                updateRegistration(18, viewModelStringValidNumberTitle);
                if (viewModelStringValidNumberTitle != null) {
                    viewModelStringValidNumberTitleGet = viewModelStringValidNumberTitle.get();
                }
            }
            // Mask 0xc0080040 pairs slot 19 (isCreditCardChecked) with slot 6 (isCreditCardValid),
            // so a change in either recomputes mboundView29.
            if ((dirtyFlags & 0xc0080040L) != 0) {
                if (viewModel != null) {
                    viewModelIsCreditCardChecked = viewModel.isCreditCardChecked;
                }
                updateRegistration(19, viewModelIsCreditCardChecked);
                if (viewModelIsCreditCardChecked != null) {
                    viewModelIsCreditCardCheckedGet = viewModelIsCreditCardChecked.get();
                }
                if ((dirtyFlags & 0xc0080040L) != 0) {
                    if (viewModelIsCreditCardCheckedGet) {
                        // Bit 37 (0x2000000000) is what lets the later step read
                        // isCreditCardValid. Without it the validity stays false.
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterVMJCreditCard4 = viewModel.stringEnterVMJCreditCard4;
                }
                updateRegistration(21, viewModelStringEnterVMJCreditCard4);
                if (viewModelStringEnterVMJCreditCard4 != null) {
                    viewModelStringEnterVMJCreditCard4Get = viewModelStringEnterVMJCreditCard4.get();
                }
            }
            // The shown amount is the fixed prefix "TWD " followed by the field text. An amount of
            // "1500" shows "TWD 1500", and a null field shows "TWD null".
            if ((dirtyFlags & 0xc0400000L) != 0) {
                if (viewModel != null) {
                    viewModelStringTotalAmount = viewModel.stringTotalAmount;
                }
                updateRegistration(22, viewModelStringTotalAmount);
                if (viewModelStringTotalAmount != null) {
                    viewModelStringTotalAmountGet = viewModelStringTotalAmount.get();
                }
                // read "TWD " + ViewModel.stringTotalAmount.get()
                totalAmount = "TWD " + viewModelStringTotalAmountGet;
            }
            // A single VISIBLE or GONE value here drives both EnterVMJCredit and VMJ, so the VMJ
            // icon and its input row appear and vanish together.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                if (viewModel != null) {
                    viewModelIsVMJVisibility = viewModel.isVMJVisibility;
                }
                updateRegistration(23, viewModelIsVMJVisibility);
                if (viewModelIsVMJVisibility != null) {
                    viewModelIsVMJVisibilityGet = viewModelIsVMJVisibility.get();
                }
                if ((dirtyFlags & 0xc0800000L) != 0) {
                    if (viewModelIsVMJVisibilityGet) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                vmjVisibility = (viewModelIsVMJVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slots 24, 25, 26 and 27 each have a single-bit mask (0xc1, 0xc2, 0xc4, 0xc8 in the
            // top byte), so each re-reads only its own string.
            if ((dirtyFlags & 0xc1000000L) != 0) {
                if (viewModel != null) {
                    viewModelStringExpiryDayTitle = viewModel.stringExpiryDayTitle;
                }
                updateRegistration(24, viewModelStringExpiryDayTitle);
                if (viewModelStringExpiryDayTitle != null) {
                    viewModelStringExpiryDayTitleGet = viewModelStringExpiryDayTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                if (viewModel != null) {
                    viewModelStringExpiryMonth = viewModel.stringExpiryMonth;
                }
                updateRegistration(25, viewModelStringExpiryMonth);
                if (viewModelStringExpiryMonth != null) {
                    viewModelStringExpiryMonthGet = viewModelStringExpiryMonth.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterVMJCreditCard1 = viewModel.stringEnterVMJCreditCard1;
                }
                updateRegistration(26, viewModelStringEnterVMJCreditCard1);
                if (viewModelStringEnterVMJCreditCard1 != null) {
                    viewModelStringEnterVMJCreditCard1Get = viewModelStringEnterVMJCreditCard1.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                if (viewModel != null) {
                    viewModelStringSafetyDescription = viewModel.stringSafetyDescription;
                }
                updateRegistration(27, viewModelStringSafetyDescription);
                if (viewModelStringSafetyDescription != null) {
                    viewModelStringSafetyDescriptionGet = viewModelStringSafetyDescription.get();
                }
            }
            // 0xe0000000 is bits 31, 30 and 29, slot 29 being stringEnterVMJCreditCard2.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                if (viewModel != null) {
                    viewModelStringEnterVMJCreditCard2 = viewModel.stringEnterVMJCreditCard2;
                }
                updateRegistration(29, viewModelStringEnterVMJCreditCard2);
                if (viewModelStringEnterVMJCreditCard2 != null) {
                    viewModelStringEnterVMJCreditCard2Get = viewModelStringEnterVMJCreditCard2.get();
                }
            }
        }
        // Sits outside the 32-bit guard because bit 35 was set earlier in this same pass. When the
        // expiry field is unchecked, isExpiryDayValid is neither read nor re-registered here.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModel != null) {
                viewModelIsExpiryDayValid = viewModel.isExpiryDayValid;
            }
            updateRegistration(2, viewModelIsExpiryDayValid);
            if (viewModelIsExpiryDayValid != null) {
                viewModelIsExpiryDayValidGet = viewModelIsExpiryDayValid.get();
            }
        }
        // Reads isCreditCardValid and registers it in slot 6 only when bit 37 recorded that
        // isCreditCardChecked is true.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsCreditCardValid = viewModel.isCreditCardValid;
            }
            updateRegistration(6, viewModelIsCreditCardValid);
            if (viewModelIsCreditCardValid != null) {
                viewModelIsCreditCardValidGet = viewModelIsCreditCardValid.get();
            }
        }
        // Reads isValidNumberValid into slot 28 only after bit 47 recorded a true
        // isValidNumberChecked.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsValidNumberValid = viewModel.isValidNumberValid;
            }
            updateRegistration(28, viewModelIsValidNumberValid);
            if (viewModelIsValidNumberValid != null) {
                viewModelIsValidNumberValidGet = viewModelIsValidNumberValid.get();
            }
        }
        // Worked cases: checked and valid gives VISIBLE. Checked but not valid gives GONE.
        // Unchecked gives GONE without consulting the validity flag, which kept its default false.
        if ((dirtyFlags & 0xc0000204L) != 0) {
            // read ViewModel.isExpiryDayChecked.get() ? ViewModel.isExpiryDayValid.get() : false
            boolean expiryDayCheckedAndValid = (viewModelIsExpiryDayCheckedGet) ? (viewModelIsExpiryDayValidGet) : (false);
            if ((dirtyFlags & 0xc0000204L) != 0) {
                if (expiryDayCheckedAndValid) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // The result goes to mboundView47, the expiry check mark.
            expiryDayCheckVisibility = (expiryDayCheckedAndValid) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same two-flag rule for the card number. The result goes to mboundView29, which is GONE
        // unless isCreditCardChecked and isCreditCardValid are both true.
        if ((dirtyFlags & 0xc0080040L) != 0) {
            // read ViewModel.isCreditCardChecked.get() ? ViewModel.isCreditCardValid.get() : false
            boolean creditCardCheckedAndValid = (viewModelIsCreditCardCheckedGet) ? (viewModelIsCreditCardValidGet) : (false);
            if ((dirtyFlags & 0xc0080040L) != 0) {
                if (creditCardCheckedAndValid) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            creditCardCheckVisibility = (creditCardCheckedAndValid) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same rule for the ValidNumber mark, but the hidden state is INVISIBLE, so mboundView51
        // keeps its space when not shown.
        if ((dirtyFlags & 0xd0000800L) != 0) {
            // read ViewModel.isValidNumberChecked.get() ? ViewModel.isValidNumberValid.get() : false
            boolean validNumberCheckedAndValid = (viewModelIsValidNumberCheckedGet) ? (viewModelIsValidNumberValidGet) : (false);
            if ((dirtyFlags & 0xd0000800L) != 0) {
                if (validNumberCheckedAndValid) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            validNumberCheckVisibility = (validNumberCheckedAndValid) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xc0002000L) != 0) {
            // AE, EnterAECredit and ValidNumberTitle collapse when isAEVisibility is false.
            // ValidNumber and ValidNumberCheck only turn invisible, so the row around them keeps
            // its width.
            this.AE.setVisibility(aeGoneVisibility);
            this.EnterAECredit.setVisibility(aeGoneVisibility);
            this.ValidNumber.setVisibility(aeInvisibleVisibility);
            this.ValidNumberCheck.setVisibility(aeInvisibleVisibility);
            this.ValidNumberTitle.setVisibility(aeGoneVisibility);
        }
        // Mask 0x80000000 is bit 31 alone, so this block runs only after invalidateAll, including
        // the one in the constructor. setViewModel and field changes never reach it.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // one-time layout sizing and text watchers
            Utility.setMarginLeft(this.AE, 24);
            Utility.setMarginLeft(this.AECard, 12);
            Utility.setWidth(this.AECard, 70, false);
            Utility.setPaddingBottom(this.EnterAECreditCard1, 10);
            // Utility.addTextChangedListener receives the next EditText of the same group,
            // chaining AE boxes 1→2→3 and VMJ boxes 1→2→3→4. The last box of each group gets no
            // such link.
            Utility.addTextChangedListener(this.EnterAECreditCard1, this.EnterAECreditCard2, 4);
            // setTextWatcher with three null callbacks attaches only the inverse listener, so each
            // text change in EnterAECreditCard1 calls
            // EnterAECreditCard1androidTextAttrChanged.onChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterAECreditCard1androidTextAttrChanged);
            Utility.setWidth(this.EnterAECreditCard1, 110, false);
            Utility.setMarginLeft(this.EnterAECreditCard1Split, 10);
            Utility.setMarginLeft(this.EnterAECreditCard2, 8);
            Utility.setPaddingBottom(this.EnterAECreditCard2, 10);
            // EnterAECreditCard2 is linked to EnterAECreditCard3 with a different count argument
            // than the other links; each link passes its own number to Utility.
            Utility.addTextChangedListener(this.EnterAECreditCard2, this.EnterAECreditCard3, 6);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterAECreditCard2androidTextAttrChanged);
            Utility.setWidth(this.EnterAECreditCard2, 165, false);
            Utility.setMarginLeft(this.EnterAECreditCard2Split, 10);
            Utility.setMarginLeft(this.EnterAECreditCard3, 8);
            Utility.setPaddingBottom(this.EnterAECreditCard3, 10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterAECreditCard3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterAECreditCard3androidTextAttrChanged);
            Utility.setWidth(this.EnterAECreditCard3, 138, false);
            Utility.setMarginTop(this.EnterCreditCardBlock, 10);
            Utility.setHeight(this.EnterCreditCardBlock, 45, false);
            Utility.setMarginTop(this.EnterCreditCardTitle, 15);
            Utility.setPaddingBottom(this.EnterVMJCreditCard1, 10);
            Utility.addTextChangedListener(this.EnterVMJCreditCard1, this.EnterVMJCreditCard2, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterVMJCreditCard1androidTextAttrChanged);
            Utility.setWidth(this.EnterVMJCreditCard1, 110, false);
            Utility.setMarginLeft(this.EnterVMJCreditCard1Split, 10);
            Utility.setMarginLeft(this.EnterVMJCreditCard2, 8);
            Utility.setPaddingBottom(this.EnterVMJCreditCard2, 10);
            Utility.addTextChangedListener(this.EnterVMJCreditCard2, this.EnterVMJCreditCard3, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterVMJCreditCard2androidTextAttrChanged);
            Utility.setWidth(this.EnterVMJCreditCard2, 110, false);
            Utility.setMarginLeft(this.EnterVMJCreditCard2Split, 10);
            Utility.setMarginLeft(this.EnterVMJCreditCard3, 8);
            Utility.setPaddingBottom(this.EnterVMJCreditCard3, 10);
            Utility.addTextChangedListener(this.EnterVMJCreditCard3, this.EnterVMJCreditCard4, 4);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterVMJCreditCard3androidTextAttrChanged);
            Utility.setWidth(this.EnterVMJCreditCard3, 110, false);
            Utility.setMarginLeft(this.EnterVMJCreditCard3Split, 10);
            Utility.setMarginLeft(this.EnterVMJCreditCard4, 8);
            Utility.setPaddingBottom(this.EnterVMJCreditCard4, 10);
            // The fourth VMJ box gets its inverse watcher but no forward link. Its text-change
            // hook to onCreditCardEnter is installed in the listener step further down.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.EnterVMJCreditCard4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, EnterVMJCreditCard4androidTextAttrChanged);
            Utility.setWidth(this.EnterVMJCreditCard4, 110, false);
            Utility.setMarginTop(this.ExpiryDay, 10);
            Utility.setHeight(this.ExpiryDay, 45, false);
            Utility.setMarginLeft(this.ExpiryDayHint, 28);
            Utility.setMarginTop(this.ExpiryDayTitle, 15);
            Utility.setMarginLeft(this.SyroRexLogo, 20);
            Utility.setHeight(this.SyroRexLogo, 67, false);
            Utility.setMarginLeft(this.JCBCard, 17);
            Utility.setWidth(this.JCBCard, 70, false);
            Utility.setHeight(this.LogoBottom, 40, false);
            Utility.setMarginTop(this.LogoSplitLine, 15);
            Utility.setMarginLeft(this.MasterCard, 17);
            Utility.setWidth(this.MasterCard, 70, false);
            Utility.setWidth(this.MonthBlock, 120, false);
            Utility.setMarginLeft(this.MonthBlockSplit, 10);
            Utility.setPaddingRight(this.OrderNoBlock, 5);
            Utility.setPaddingTop(this.OrderNoBlock, 10);
            Utility.setPaddingBottom(this.OrderNoBlock, 15);
            Utility.setWidth(this.OrderNoBlock, 575, false);
            Utility.setHeight(this.PayButton, 87, false);
            Utility.setWidth(this.PayButton, 1136, false);
            Utility.setMarginTop(this.SafetyDescription, 10);
            Utility.setMarginLeft(this.SafetyDescription, 5);
            Utility.setPaddingLeft(this.TotalAmountBlock, 20);
            Utility.setPaddingTop(this.TotalAmountBlock, 10);
            Utility.setPaddingBottom(this.TotalAmountBlock, 15);
            Utility.setHeight(this.TsLogo, 67, false);
            // Minimum height goes through the platform TextView call, while every other size in
            // this block goes through Utility.
            this.ValidNumber.setMinHeight(50);
            Utility.setPaddingBottom(this.ValidNumber, 10);
            // The ValidNumber watcher is installed here once. Later passes only rewrite its text,
            // so repeated setViewModel calls do not stack watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ValidNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, ValidNumberandroidTextAttrChanged);
            Utility.setWidth(this.ValidNumber, 200, false);
            Utility.setMarginLeft(this.ValidNumberCheck, 12);
            Utility.setMarginLeft(this.VisaCard, 12);
            Utility.setWidth(this.VisaCard, 70, false);
            Utility.setMarginLeft(this.YearBlock, 8);
            Utility.setWidth(this.YearBlock, 120, false);
            Utility.setMarginTop(this.mboundView1, 15);
            Utility.setMarginBottom(this.mboundView1, 15);
            Utility.setMarginLeft(this.mboundView1, 20);
            Utility.setMarginRight(this.mboundView1, 20);
            Utility.setPaddingTop(this.mboundView2, 28);
            Utility.setPaddingBottom(this.mboundView2, 28);
            Utility.setPaddingLeft(this.mboundView2, 28);
            Utility.setPaddingRight(this.mboundView2, 28);
            Utility.setMarginLeft(this.mboundView28, 12);
            Utility.setHeight(this.mboundView29, 35, false);
            Utility.setWidth(this.mboundView29, 35, false);
            Utility.setMarginBottom(this.mboundView39, 10);
            Utility.setHeight(this.mboundView40, 30, false);
            Utility.setWidth(this.mboundView40, 30, false);
            Utility.setMarginBottom(this.mboundView43, 10);
            Utility.setHeight(this.mboundView44, 30, false);
            Utility.setWidth(this.mboundView44, 30, false);
            Utility.setMarginLeft(this.mboundView46, 12);
            Utility.setHeight(this.mboundView47, 35, false);
            Utility.setWidth(this.mboundView47, 35, false);
            Utility.setHeight(this.mboundView51, 35, false);
            Utility.setWidth(this.mboundView51, 35, false);
            // mboundView52 gets only a top margin. No binding changes its content or visibility.
            Utility.setMarginTop(this.mboundView52, 40);
            // mboundView56 gets the same margins and padding as mboundView1 and mboundView2
            // combined. Only one of mboundView1 and mboundView56 is visible at a time, decided by
            // isWebViewVisibility.
            Utility.setMarginTop(this.mboundView56, 15);
            Utility.setMarginBottom(this.mboundView56, 15);
            Utility.setMarginLeft(this.mboundView56, 20);
            Utility.setMarginRight(this.mboundView56, 20);
            Utility.setPaddingTop(this.mboundView56, 28);
            Utility.setPaddingBottom(this.mboundView56, 28);
            Utility.setPaddingLeft(this.mboundView56, 28);
            Utility.setPaddingRight(this.mboundView56, 28);
            Utility.setMarginRight(this.mboundView57, 4);
            Utility.setHeight(this.mboundView57, 50, false);
            Utility.setWidth(this.mboundView57, 50, false);
        }
        // Text setters run after the watcher block above. On a full pass, writing a field's text
        // into its EditText can fire that box's inverse listener, which stores the text into the
        // same field.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard1, viewModelStringEnterAECreditCard1Get);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard2, viewModelStringEnterAECreditCard2Get);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterAECreditCard3, viewModelStringEnterAECreditCard3Get);
        }
        // Runs only for bits 30 and 31. With a null ViewModel every listener passed here is null,
        // so MonthBlock, PayButton, YearBlock, mboundView1, mboundView2 and mboundView57 lose
        // their click handlers.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // Both card groups end in a box that receives the same onCreditCardEnter listener,
            // EnterAECreditCard3 with one count argument and EnterVMJCreditCard4 with another.
            Utility.addTextChangedInterface(this.EnterAECreditCard3, viewModelOnCreditCardEnter, 5);
            Utility.addTextChangedInterface(this.EnterVMJCreditCard4, viewModelOnCreditCardEnter, 4);
            this.MonthBlock.setOnClickListener(viewModelOnMonthClickAndroidViewViewOnClickListener);
            this.PayButton.setOnClickListener(viewModelOnPayButtonClickAndroidViewViewOnClickListener);
            Utility.addTextChangedInterface(this.ValidNumber, viewModelOnValidNumberEnter, 4);
            this.YearBlock.setOnClickListener(viewModelOnYearClickAndroidViewViewOnClickListener);
            // mboundView1 and mboundView2 share the onRootClick wrapper, and mboundView57 gets
            // onCloseButtonClick.
            this.mboundView1.setOnClickListener(viewModelOnRootClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnRootClickAndroidViewViewOnClickListener);
            this.mboundView57.setOnClickListener(viewModelOnCloseButtonClickAndroidViewViewOnClickListener);
        }
        // Shows the joined title built from slots 3 and 20.
        if ((dirtyFlags & 0xc0100008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.EnterCreditCardTitle, enterCreditCardTitleText);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // EnterVMJCredit and VMJ always get the same value, so the VMJ input row and its icon
            // never disagree.
            this.EnterVMJCredit.setVisibility(vmjVisibility);
            this.VMJ.setVisibility(vmjVisibility);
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
        if ((dirtyFlags & 0xc0010000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ValidNumber, viewModelStringValidNumberGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ValidNumberTitle, viewModelStringValidNumberTitleGet);
        }
        // mboundView1 and mboundView56 get opposite values from one flag, so exactly one of them
        // is VISIBLE and the other GONE.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            this.mboundView1.setVisibility(notWebViewVisibility);
            this.mboundView56.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            // mboundView11 shows the prefixed amount, while TotalAmountTitle holds the separate
            // title field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, totalAmount);
        }
        if ((dirtyFlags & 0xc0080040L) != 0) {
            // mboundView29 is the card-number check mark from isCreditCardChecked and
            // isCreditCardValid.
            this.mboundView29.setVisibility(creditCardCheckVisibility);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // Month and year texts land on the unnamed TextViews mboundView39 and mboundView43
            // inside MonthBlock and YearBlock's area of the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelStringExpiryMonthGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelStringExpiryYearGet);
        }
        if ((dirtyFlags & 0xc0000204L) != 0) {
            // mboundView47 is the expiry check mark computed from slots 9 and 2.
            this.mboundView47.setVisibility(expiryDayCheckVisibility);
        }
        if ((dirtyFlags & 0xd0000800L) != 0) {
            // mboundView51 is the ValidNumber check mark, hidden with INVISIBLE rather than GONE.
            this.mboundView51.setVisibility(validNumberCheckVisibility);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStringOrderNoGet);
        }
    }
    // Listener Stub Implementations

    public static LandscapeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LandscapeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the landscape dialog layout and builds this binding
        // through the generated mapper. The cast expects the layout to map to this class.
        return (LandscapeDialogBinding)android.databinding.DataBindingUtil.<LandscapeDialogBinding>inflate(inflater, com.garnofen.app.pelsalia.R.layout.layout_trust_pay_dialog_landscape, root, attachToRoot, bindingComponent);
    }
    public static LandscapeDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent, as the other convenience overloads do.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LandscapeDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds the root. Layout parameters
        // that depend on a parent are therefore not resolved here.
        return bind(inflater.inflate(com.garnofen.app.pelsalia.R.layout.layout_trust_pay_dialog_landscape, null, false), bindingComponent);
    }
    public static LandscapeDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LandscapeDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's binding tag, including a null tag, makes
        // bind throw RuntimeException naming the tag it found.
        if (!"layout/layout_trust_pay_dialog_landscape_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LandscapeDialogBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to ViewModel.onPayButtonClick. It is attached to PayButton in
     * executeBindings.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ViewModel value;
        public OnClickListenerImpl1 setValue(ViewModel value) {
            this.value = value;
            // Returns null for a null ViewModel, so executeBindings would hand setOnClickListener
            // null instead of a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because executeBindings
            // attaches only the object setValue returned, and only while a ViewModel is bound.
            this.value.onPayButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView57 to ViewModel.onCloseButtonClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ViewModel value;
        public OnClickListenerImpl4 setValue(ViewModel value) {
            this.value = value;
            // Reusing one instance means a later setViewModel re-aims the listener already
            // attached to mboundView57 before the view is given it again.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks to ViewModel.onRootClick. The one instance is attached to both mboundView1
     * and mboundView2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ViewModel value;
        public OnClickListenerImpl3 setValue(ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRootClick(arg0);
        }
    }
    /**
     * Forwards clicks on MonthBlock to ViewModel.onMonthClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ViewModel value;
        public OnClickListenerImpl2 setValue(ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonthClick(arg0);
        }
    }
    /**
     * Forwards clicks on YearBlock to ViewModel.onYearClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewModel value;
        public OnClickListenerImpl setValue(ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, which is always YearBlock here, since no other view is
            // given this wrapper.
            this.value.onYearClick(arg0);
        }
    }
}
