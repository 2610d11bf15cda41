/*
 * Binds the pay_high_trust_pay layout to a highTrustPay_Test view model through the Android data
 * binding library. The constructor maps the inflated views into fields and marks everything dirty.
 * setViewModel and the change callbacks from the model's four observables OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the instance lock,
 * reads only the observables whose bits are set, and pushes text, checked state and click
 * listeners to the views. The checkbox also writes back into isQuickPay through an inverse
 * listener, so user taps and model changes both end in the same rebind path.
 */
package com.garnofen.app.pelsalia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnofen.app.pelsalia.BR;
import com.garnofen.app.pelsalia.R;

public class MainBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are found only by id go to binding-array slots 9 to 21. Slots 0 to 8 hold the
        // tagged views that carry bindings: the root, the checkbox, the three buttons and four
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.OrderNoBlock, 9);
        sViewsWithIds.put(R.id.AmountBlock, 10);
        sViewsWithIds.put(R.id.OrderDescBlock, 11);
        sViewsWithIds.put(R.id.QuickPay, 12);
        sViewsWithIds.put(R.id.ButtonsBlock, 13);
        sViewsWithIds.put(R.id.TrxTokenBlock, 14);
        sViewsWithIds.put(R.id.ExpireBlock, 15);
        sViewsWithIds.put(R.id.MaskPanBlock, 16);
        sViewsWithIds.put(R.id.dont_TackMeAway_Plz, 17);
        sViewsWithIds.put(R.id.pay_tip, 18);
        sViewsWithIds.put(R.id.Pay_TopBar, 19);
        sViewsWithIds.put(R.id.Pay_CancelButton, 20);
        sViewsWithIds.put(R.id.pay_Description_text, 21);
    }
    // views
    public final android.widget.LinearLayout AmountBlock;
    public final android.widget.LinearLayout ButtonsBlock;
    public final android.widget.Button CleanButton;
    public final android.widget.LinearLayout ExpireBlock;
    public final android.widget.LinearLayout MaskPanBlock;
    public final android.widget.LinearLayout OrderDescBlock;
    public final android.widget.LinearLayout OrderNoBlock;
    public final android.widget.TextView PayCancelButton;
    public final android.widget.TextView PayTopBar;
    public final android.widget.LinearLayout QuickPay;
    public final android.widget.Button TrustPayButton;
    public final android.widget.Button TrustTokenButton;
    public final android.widget.LinearLayout TrxTokenBlock;
    public final android.widget.RelativeLayout activityMain;
    public final android.widget.RelativeLayout dontTackMeAwayPlz;
    private final android.widget.CheckBox mboundView1;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView payDescriptionText;
    public final android.widget.TextView payTip;
    // variables
    private com.pelsalia.hTpay.highTrustPay_Test mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnTrustPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCleanClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnTrustTokenClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isQuickPay.get()
            //         is viewModel.isQuickPay.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel.isQuickPay != null
            boolean viewModelIsQuickPayJavaLangObjectNull = false;
            // viewModel.isQuickPay
            android.databinding.ObservableBoolean viewModelIsQuickPay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelsalia.hTpay.highTrustPay_Test viewModel = mViewModel;



            // If either the view model or its isQuickPay field is null, the new checked state is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsQuickPay = viewModel.isQuickPay;

                viewModelIsQuickPayJavaLangObjectNull = (viewModelIsQuickPay) != (null);
                if (viewModelIsQuickPayJavaLangObjectNull) {




                    // Setting the ObservableBoolean fires its change callback, which arrives at
                    // onFieldChange as local field 3, sets flag 0x8 and schedules a rebind of the
                    // checkbox.
                    viewModelIsQuickPay.set(callbackArg_0);
                }
            }
        }
    };

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots. It matches local field ids 0 to 3, which
        // updateRegistration and onFieldChange share.
        super(bindingComponent, root, 4);
        // There are 22 slots, indexes 0 to 21, and each cast below picks its view by that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.AmountBlock = (android.widget.LinearLayout) bindings[10];
        this.ButtonsBlock = (android.widget.LinearLayout) bindings[13];
        this.CleanButton = (android.widget.Button) bindings[4];
        // Each bound view has its binding tag cleared once it is stored in a field, as is done for
        // every view in slots 0 to 8.
        this.CleanButton.setTag(null);
        this.ExpireBlock = (android.widget.LinearLayout) bindings[15];
        this.MaskPanBlock = (android.widget.LinearLayout) bindings[16];
        this.OrderDescBlock = (android.widget.LinearLayout) bindings[11];
        this.OrderNoBlock = (android.widget.LinearLayout) bindings[9];
        this.PayCancelButton = (android.widget.TextView) bindings[20];
        this.PayTopBar = (android.widget.TextView) bindings[19];
        this.QuickPay = (android.widget.LinearLayout) bindings[12];
        this.TrustPayButton = (android.widget.Button) bindings[2];
        this.TrustPayButton.setTag(null);
        this.TrustTokenButton = (android.widget.Button) bindings[3];
        this.TrustTokenButton.setTag(null);
        this.TrxTokenBlock = (android.widget.LinearLayout) bindings[14];
        this.activityMain = (android.widget.RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.dontTackMeAwayPlz = (android.widget.RelativeLayout) bindings[17];
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.payDescriptionText = (android.widget.TextView) bindings[21];
        this.payTip = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets flag 0x20, so the first executeBindings runs every block, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every mask tested in
                // executeBindings includes 0x20. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // This only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false and change nothing. A value of the wrong type for
        // BR.ViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.ViewModel :
                setViewModel((com.pelsalia.hTpay.highTrustPay_Test) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.pelsalia.hTpay.highTrustPay_Test ViewModel) {
        // The field is written before the lock is taken. executeBindings copies mViewModel into a
        // local once, so one pass sees a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except the 0x20-only inverse-listener setup. A new
            // model therefore refreshes the click listeners, the three texts and the checkbox, and
            // it re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know that its ViewModel variable changed.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }
    public com.pelsalia.hTpay.highTrustPay_Test getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true reports that
        // a dirty bit was set, so the base class requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringTrxToken((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStringMaskPan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStringExpire((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsQuickPay((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringTrxToken(android.databinding.ObservableField<java.lang.String> ViewModelStringTrxToken, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all, id 0) marks flag 0x1, which is what the
            // observable's own set reports. Any other field id returns false and leaves the flags
            // alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStringMaskPan(android.databinding.ObservableField<java.lang.String> ViewModelStringMaskPan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // This follows the same rule as the token handler, with bit 0x2 driving
                        // only the mboundView7 text.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStringExpire(android.databinding.ObservableField<java.lang.String> ViewModelStringExpire, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 drives only the mboundView6 text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsQuickPay(android.databinding.ObservableBoolean ViewModelIsQuickPay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 drives only the checkbox's checked state.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelStringTrxToken = null;
        boolean viewModelStringTrxTokenViewModelStringTrxTokenJavaLangStringNull = false;
        android.databinding.ObservableBoolean viewModelIsQuickPay = null;
        java.lang.String viewModelStringTrxTokenGet = null;
        java.lang.String viewModelStringExpireGet = null;
        boolean viewModelStringExpireJavaLangObjectNull = false;
        java.lang.String viewModelStringMaskPanGet = null;
        boolean viewModelIsQuickPayGet = false;
        java.lang.String viewModelStringTrxTokenJavaLangStringMViewModelStringTrxTokenGetJavaLangString = null;
        android.databinding.ObservableField<java.lang.String> viewModelStringMaskPan = null;
        boolean viewModelStringMaskPanViewModelStringMaskPanJavaLangStringNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelStringExpire = null;
        com.pelsalia.hTpay.highTrustPay_Test viewModel = mViewModel;
        java.lang.String viewModelStringExpireJavaLangStringExpireViewModelStringExpireGet = null;
        java.lang.String viewModelStringMaskPanJavaLangStringMaskPanViewModelStringMaskPanGet = null;
        android.view.View.OnClickListener viewModelOnTrustPayClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCleanClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTrustTokenClickAndroidViewViewOnClickListener = null;

        // 0x3f covers bits 0 to 5, the only bits set from outside this method, so the whole read
        // phase is skipped when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are fetched only after a model change or full invalidation. With a null
            // model the three locals stay null, so the buttons lose their click listeners. The
            // same three listener objects are kept per binding and re-pointed at the current
            // model.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {
                    // read viewModel::onTrustPayClick
                    viewModelOnTrustPayClickAndroidViewViewOnClickListener = ((mViewModelOnTrustPayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTrustPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTrustPayClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onCleanClick
                    viewModelOnCleanClickAndroidViewViewOnClickListener = ((mViewModelOnCleanClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCleanClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCleanClickAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onTrustTokenClick
                    viewModelOnTrustTokenClickAndroidViewViewOnClickListener = ((mViewModelOnTrustTokenClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTrustTokenClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTrustTokenClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
            // Example: stringTrxToken.set fires, so mDirtyFlags becomes 0x1. Only this block and
            // the mboundView5 text update then run, and the listeners and other texts are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stringTrxToken
                            viewModelStringTrxToken = viewModel.stringTrxToken;
                        }
                        // Re-points slot 0 at the current model's observable, since a new model
                        // brings a new ObservableField instance. With a null model no token
                        // observable is watched.
                        updateRegistration(0, viewModelStringTrxToken);


                        // A null model or field leaves the read value null, which falls through to
                        // the "-" placeholder below.
                        if (viewModelStringTrxToken != null) {
                            // read viewModel.stringTrxToken.get()
                            viewModelStringTrxTokenGet = viewModelStringTrxToken.get();
                        }


                        // read viewModel.stringTrxToken.get() == null
                        viewModelStringTrxTokenViewModelStringTrxTokenJavaLangStringNull = (viewModelStringTrxTokenGet) == (null);
                        if (((dirtyFlags & 0x31L) != 0)) {
                            if (viewModelStringTrxTokenViewModelStringTrxTokenJavaLangStringNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read ((viewModel.stringTrxToken.get()) != (null))? (viewModel.stringTrxToken.get()) : ("-")
                        viewModelStringTrxTokenJavaLangStringMViewModelStringTrxTokenGetJavaLangString = ((viewModelStringTrxTokenViewModelStringTrxTokenJavaLangStringNull) ? ("-") : (viewModelStringTrxTokenGet));
            }
            // This mirrors the token block for stringMaskPan (bit 0x2, slot 1), and its result
            // goes to mboundView7.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stringMaskPan
                            viewModelStringMaskPan = viewModel.stringMaskPan;
                        }
                        // Slot 1 must match case 1 in onFieldChange, or changes would reach the
                        // wrong handler.
                        updateRegistration(1, viewModelStringMaskPan);


                        if (viewModelStringMaskPan != null) {
                            // read viewModel.stringMaskPan.get()
                            viewModelStringMaskPanGet = viewModelStringMaskPan.get();
                        }


                        // read viewModel.stringMaskPan.get() == null
                        viewModelStringMaskPanViewModelStringMaskPanJavaLangStringNull = (viewModelStringMaskPanGet) == (null);
                        if (((dirtyFlags & 0x32L) != 0)) {
                            if (viewModelStringMaskPanViewModelStringMaskPanJavaLangStringNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read ((viewModel.stringMaskPan.get()) != (null))? (viewModel.stringMaskPan.get()) : ("-")
                        viewModelStringMaskPanJavaLangStringMaskPanViewModelStringMaskPanGet = ((viewModelStringMaskPanViewModelStringMaskPanJavaLangStringNull) ? ("-") : (viewModelStringMaskPanGet));
            }
            // This mirrors the token block for stringExpire (bit 0x4, slot 2), and its result goes
            // to mboundView6.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stringExpire
                            viewModelStringExpire = viewModel.stringExpire;
                        }
                        updateRegistration(2, viewModelStringExpire);


                        if (viewModelStringExpire != null) {
                            // read viewModel.stringExpire.get()
                            viewModelStringExpireGet = viewModelStringExpire.get();
                        }


                        // read viewModel.stringExpire.get() == null
                        viewModelStringExpireJavaLangObjectNull = (viewModelStringExpireGet) == (null);
                        if (((dirtyFlags & 0x34L) != 0)) {
                            if (viewModelStringExpireJavaLangObjectNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read ((viewModel.stringExpire.get()) != (null))? (viewModel.stringExpire.get()) : ("-")
                        viewModelStringExpireJavaLangStringExpireViewModelStringExpireGet = ((viewModelStringExpireJavaLangObjectNull) ? ("-") : (viewModelStringExpireGet));
            }
            // isQuickPay uses slot 3 and bit 0x8. A null model or field leaves the value false.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isQuickPay
                            viewModelIsQuickPay = viewModel.isQuickPay;
                        }
                        updateRegistration(3, viewModelIsQuickPay);


                        if (viewModelIsQuickPay != null) {
                            // read viewModel.isQuickPay.get()
                            viewModelIsQuickPayGet = viewModelIsQuickPay.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The checkbox shows unchecked whenever the model or isQuickPay is null, because the
            // local keeps its false default.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsQuickPayGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation (0x20), so the inverse listener is attached once
            // after construction or after invalidateAll. No OnCheckedChangeListener is passed.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These are null after a rebind with a null model, which clears any earlier click
            // handlers.
            this.CleanButton.setOnClickListener(viewModelOnCleanClickAndroidViewViewOnClickListener);
            this.TrustPayButton.setOnClickListener(viewModelOnTrustPayClickAndroidViewViewOnClickListener);
            this.TrustTokenButton.setOnClickListener(viewModelOnTrustTokenClickAndroidViewViewOnClickListener);
            // A tap on mboundView8 calls the same onTrustPayClick as TrustPayButton.
            this.mboundView8.setOnClickListener(viewModelOnTrustPayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null token shows as "-", for example when the model has no value yet.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStringTrxTokenJavaLangStringMViewModelStringTrxTokenGetJavaLangString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is the expire value, or "-" when it is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStringExpireJavaLangStringExpireViewModelStringExpireGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is the mask value, or "-" when it is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStringMaskPanJavaLangStringMaskPanViewModelStringMaskPanGet);
        }
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent. The binding is created by DataBindingUtil from this
        // layout id.
        return DataBindingUtil.<MainBinding>inflate(inflater, R.layout.pay_high_trust_pay, root, attachToRoot, bindingComponent);
    }
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against one, and
        // then checks the tag through bind.
        return bind(inflater.inflate(R.layout.pay_high_trust_pay, null, false), bindingComponent);
    }
    public static MainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted. Any other tag, or a null
        // tag, throws.
        if (!"layout/pay_high_trust_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the click is forwarded to, re-pointed on each rebind that fetches
         * listeners.
         */
        private com.pelsalia.hTpay.highTrustPay_Test value;
        public OnClickListenerImpl setValue(com.pelsalia.hTpay.highTrustPay_Test value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener at all instead of
            // one that would fail on click.
            if (this.value == null) { return null;}
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue received a non-null model.
            this.value.onTrustPayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsalia.hTpay.highTrustPay_Test value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null model yields null.
         */
        public OnClickListenerImpl1 setValue(com.pelsalia.hTpay.highTrustPay_Test value) {
            this.value = value;
            if (this.value == null) { return null;}
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click forwards the view to onCleanClick on the stored model.
            this.value.onCleanClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelsalia.hTpay.highTrustPay_Test value;
        public OnClickListenerImpl2 setValue(com.pelsalia.hTpay.highTrustPay_Test value) {
            this.value = value;
            if (this.value == null) { return null;}
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click forwards the view to onTrustTokenClick on the stored model.
            this.value.onTrustTokenClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.stringTrxToken
        flag 1 (0x2L): viewModel.stringMaskPan
        flag 2 (0x4L): viewModel.stringExpire
        flag 3 (0x8L): viewModel.isQuickPay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.stringMaskPan.get() == null? "-" : viewModel.stringMaskPan.get()
        flag 7 (0x80L): viewModel.stringMaskPan.get() == null? "-" : viewModel.stringMaskPan.get()
        flag 8 (0x100L): viewModel.stringTrxToken.get() == null? "-" : viewModel.stringTrxToken.get()
        flag 9 (0x200L): viewModel.stringTrxToken.get() == null? "-" : viewModel.stringTrxToken.get()
        flag 10 (0x400L): viewModel.stringExpire.get() == null? "-" : viewModel.stringExpire.get()
        flag 11 (0x800L): viewModel.stringExpire.get() == null? "-" : viewModel.stringExpire.get()
    flag mapping end*/
}
