/*
 * Holds process-wide static state for the payment screen's localisation and screen scaling, and
 * supplies data-binding adapters that apply that state to views. initializeLanguage builds a
 * Resources object for the chosen locale, which getString then reads. initializeSize stores width
 * and height ratios against a 640×1136 reference size, swapped in landscape, and every size,
 * margin and padding adapter multiplies its layout value by one of them. Both initializers must
 * run before views are bound or text is fetched: until then getString returns an empty string and
 * the ratios are 0, so every scaled size comes out as 0. The text-change adapters attach a watcher
 * that acts once an EditText reaches a set length.
 */
package com.syrorex.android.trustpay.databinding;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syrorex.android.trustpay.TrustPayParams;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class Utility {
    
    /**
     * Scale factors set by initializeSize. Horizontal attributes use mWidthRatio and vertical ones
     * use mHeightRatio, and both stay 0 until initializeSize runs.
     */
    private static float mWidthRatio;
    private static float mHeightRatio;
    /**
     * Locale-specific resources built by initializeLanguage and read by getString; null until
     * then.
     */
    private static Resources mLanguageResources;
    private static InputMethodManager mInputMethodManager;
    
    /**
     * Picks the locale from the language enum, defaulting to English for any value other than
     * Taiwan. It then builds a Resources object for that locale from a copy of the current
     * Configuration, so the context's own configuration is not altered.
     */
    public static void initializeLanguage(Context context, TrustPayParams.Language language) {
        Locale targetLocale = Locale.ENGLISH;
        if (language == TrustPayParams.Language.Taiwan) {
            targetLocale = Locale.TAIWAN;
        } else if (language == TrustPayParams.Language.English) {
            targetLocale = Locale.ENGLISH;
        }
        // Initialize language resources used by getString.
        Resources standardResources = context.getResources();
        AssetManager assetManager = standardResources.getAssets();
        DisplayMetrics displayMetrics = standardResources.getDisplayMetrics();
        Configuration configuration = new Configuration(standardResources.getConfiguration());
        // From API 17 a configuration context supplies the resources; older releases construct
        // Resources directly from the same assets and display metrics with the locale field set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(targetLocale);
            Context configurationContext = context.createConfigurationContext(configuration);
            mLanguageResources = configurationContext.getResources();
        } else {
            configuration.locale = targetLocale;
            mLanguageResources = new Resources(assetManager, displayMetrics, configuration);
        }
    }
    
    /**
     * Returns an empty string rather than failing when initializeLanguage has not run yet.
     */
    public static String getString(int resourceId) {
        return mLanguageResources != null ? mLanguageResources.getString(resourceId) : "";
    }

    /**
     * Each ratio is screen size divided by the reference size for the given orientation. Example:
     * a 1080×1920 portrait screen gives 1080/640 = 1.6875 and 1920/1136 ≈ 1.690. The same screen
     * reported as landscape 1920×1080 divides by 1136 and 640 instead.
     */
    public static void initializeSize(int orientation, int width, int height) {
        int standardWidth, standardHeight;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            standardWidth = 1136;
            standardHeight = 640;
        } else {
            standardWidth = 640;
            standardHeight = 1136;
        }
        mWidthRatio = (float) width / standardWidth;
        mHeightRatio = (float) height / standardHeight;
        Log.v("TEST", "WidthRatio = " + (String.valueOf(mWidthRatio)));
        Log.v("TEST", "HeightRatio = " + (String.valueOf(mHeightRatio)));
    }

    /**
     * Sets the layout width to the XML value times the width ratio, truncated to int; with a ratio
     * of 1.6875, width 100 becomes 168. The view must already have layout params.
     */
    @BindingAdapter(value = {"width", "test"}, requireAll = false)
    public static void setWidth(View view, int width, boolean test) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (width * mWidthRatio);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Height counterpart of setWidth, scaled by the height ratio.
     */
    @BindingAdapter(value = {"height", "test"}, requireAll = false)
    public static void setHeight(View view, int height, boolean test) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (height * mHeightRatio);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Scales only the minimum height; the layout params are not changed.
     */
    @BindingAdapter("minHeight")
    public static void setMinHeight(View view, int height) {
        view.getLayoutParams();
        view.setMinimumHeight((int) (height * mHeightRatio));
    }

    /**
     * Each margin adapter keeps the other three margins and replaces one, scaled by the width
     * ratio for left and right and by the height ratio for top and bottom. The cast requires the
     * view's layout params to be MarginLayoutParams, otherwise a ClassCastException is thrown.
     */
    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, int margin) {
        margin = (int) (margin * mWidthRatio);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(margin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, int margin) {
        margin = (int) (margin * mWidthRatio);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, margin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, int margin) {
        margin = (int) (margin * mHeightRatio);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, int margin) {
        margin = (int) (margin * mHeightRatio);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, margin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each padding adapter reads the other three current paddings, so several padding attributes
     * on one view can each apply without undoing the others.
     */
    @BindingAdapter("paddingLeft")
    public static void setPaddingLeft(View view, int padding) {
        padding = (int) (padding * mWidthRatio);
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingRight")
    public static void setPaddingRight(View view, int padding) {
        padding = (int) (padding * mWidthRatio);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    @BindingAdapter("paddingTop")
    public static void setPaddingTop(View view, int padding) {
        padding = (int) (padding * mHeightRatio);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingBottom")
    public static void setPaddingBottom(View view, int padding) {
        padding = (int) (padding * mHeightRatio);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }
    
    /**
     * Both attributes must be present. Once the text length equals textChangedLength, focus moves
     * to nextFocusView.
     */
    @BindingAdapter(value = {"textChangedNextFocus", "textChangedLength"}, requireAll = true)
    public static void addTextChangedListener(EditText view, View nextFocusView, int textChangedLength) {
        view.addTextChangedListener(new MyTextWatcher(view, nextFocusView, textChangedLength));
    }

    /**
     * At the target length, this variant invokes the listener with the edited view instead of
     * moving focus.
     */
    @BindingAdapter(value = {"textChangedInterface", "textChangedLength"}, requireAll = true)
    public static void addTextChangedInterface(EditText view, View.OnClickListener onClickListener, int textChangedLength) {
        view.addTextChangedListener(new MyTextWatcher(view, onClickListener, textChangedLength));
    }

    /**
     * Only one of mNextFocusView and mOnClickListener is set, depending on which constructor is
     * used; afterTextChanged tries focus first.
     */
    private static class MyTextWatcher implements TextWatcher {

        private View mView;
        private View mNextFocusView;
        private View.OnClickListener mOnClickListener;
        private int mTextChangedLength;

        private MyTextWatcher(View view, View nextFocusView, int textChangedLength) {
            mView = view;
            mNextFocusView = nextFocusView;
            mTextChangedLength = textChangedLength;
        }

        private MyTextWatcher(View view, View.OnClickListener onClickListener, int textChangedLength) {
            mView = view;
            mOnClickListener = onClickListener;
            mTextChangedLength = textChangedLength;
        }
        
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Fires on an exact length match only, so it runs again each time the text returns to
            // that length, for example after deleting one character and typing it again. Longer
            // text does nothing.
            if (editable.length() == mTextChangedLength) {
                if (mNextFocusView != null) {
                    mNextFocusView.requestFocus();
                } else if (mOnClickListener != null) {
                    mOnClickListener.onClick(mView);
                }
            }
        }
        
    }
    
}
