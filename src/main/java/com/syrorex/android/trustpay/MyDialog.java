/*
 * A full-screen dialog whose layout is a data-binding layout. When the dialog is built, the
 * current orientation picks a landscape or portrait layout, and a new ViewModel is bound to it.
 * The binding and its WebView are kept for callers. Each time the window gains focus, the dialog
 * measures the display, passes the orientation and size to Utility.initializeSize, and then
 * invalidates the binding so its bound expressions are recomputed. Close and pay click listeners
 * are passed through to the ViewModel. The layout is chosen once per instance, inside initialize.
 */
package com.syrorex.android.trustpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.syrorex.android.trustpay.databinding.LandscapeDialogBinding;
import com.syrorex.android.trustpay.databinding.PortraitDialogBinding;
import com.syrorex.android.trustpay.databinding.Utility;
import com.syrorex.android.trustpay.databinding.ViewModel;

class MyDialog extends Dialog {
    /**
     * Declared as the common ViewDataBinding type so it can hold either the landscape or the
     * portrait binding; it is used for the root view and for invalidateAll.
     */
    private ViewDataBinding mBinding;
    private ViewModel mViewModel;
    private WebView mWebView;

    public MyDialog(Context context) {
        super(context, R.style.TrustPayDialog);
        initialize(context);
    }

    public MyDialog(Context context, int theme) {
        // The theme argument is not used; every constructor applies the TrustPayDialog style.
        super(context, R.style.TrustPayDialog);
        initialize(context);
    }

    /**
     * Creates a dialog with the TrustPay theme; the cancel arguments are not applied.
     *
     * @param context  the context this dialog is to initialize
     * @param cancel   ignored
     * @param listener ignored
     */
    protected MyDialog(Context context, boolean cancel, DialogInterface.OnCancelListener listener) {
        super(context, R.style.TrustPayDialog);
        initialize(context);
    }

    private void initialize(Context context) {
        // Created before either binding is inflated so that setViewModel receives a non-null
        // model, and set in every constructor path.
        mViewModel = new ViewModel();

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Only ORIENTATION_LANDSCAPE selects the landscape layout; portrait and any other
        // orientation value fall through to the portrait layout.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Inflated with a null parent and attach set to false; the root is then installed with
            // setContentView.
            LandscapeDialogBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.layout_trust_pay_dialog_landscape,
                    null,
                    false);
            binding.setViewModel(mViewModel);
            setContentView(binding.getRoot());
            mBinding = binding;

            mWebView = binding.WebView;
        } else {
            PortraitDialogBinding binding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.layout_trust_pay_dialog_portrait,
                    null,
                    false);
            binding.setViewModel(mViewModel);
            setContentView(binding.getRoot());
            mBinding = binding;

            mWebView = binding.WebView;
        }

        // Asks the input method service to hide the soft keyboard for the window that holds the
        // bound root view.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // MATCH_PARENT on both axes plus centered gravity lets the dialog fill its window
            // within what the theme allows; this is skipped if getWindow returns null.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Work is done only when focus is gained; losing focus only runs the superclass handling.
        if (hasFocus) {
            // Both values stay 0 when there is no window, and Utility.initializeSize is still
            // called with 0 and 0.
            int width = 0;
            int height = 0;
            Window window = getWindow();
            if (window != null) {
                // API 13 and later fill a Point through getSize; older versions use the deprecated
                // getWidth and getHeight calls on the same display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    Point size = new Point();
                    getWindow().getWindowManager().getDefaultDisplay().getSize(size);
                    width = size.x;
                    height = size.y;
                } else {
                    width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
                    height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
                }
            }

            // The orientation is read again here rather than reused from initialize, so it
            // reflects the configuration at the moment focus is gained.
            Utility.initializeSize(getContext().getResources().getConfiguration().orientation, width, height);

            if (mBinding != null) {
                // invalidateAll marks every binding expression dirty, so the layout picks up the
                // new size values on the next rebind.
                mBinding.invalidateAll();
            }
        }
    }

    void setOnCloseButtonClickListener(ViewModel.OnCloseButtonClickListener listener) {
        // mViewModel is assigned in initialize, so this check only matters if that step failed.
        if (mViewModel != null) {
            mViewModel.setOnCloseButtonClickListener(listener);
        }
    }

    void setOnPayButtonClickListener(ViewModel.OnPayButtonClickListener listener) {
        if (mViewModel != null) {
            mViewModel.setOnPayButtonClickListener(listener);
        }
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is the WebView from whichever layout initialize inflated, landscape or portrait.
     */
    public WebView getWebView() {
        return mWebView;
    }
}
