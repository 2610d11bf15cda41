/*
 * Forwards WebView page-load progress to a listener given at construction; when that listener is
 * null, only the default WebChromeClient handling runs.
 */
package com.syrorex.android.trustpay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyWebChromeClient extends WebChromeClient {
    private OnWebViewProgressChangedListener mOnWebViewProgressChangedListener;

    MyWebChromeClient(OnWebViewProgressChangedListener listener) {
        mOnWebViewProgressChangedListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The default handling runs first, and then the listener receives the same view and
        // progress value.
        super.onProgressChanged(view, newProgress);
        if (mOnWebViewProgressChangedListener != null) {
            mOnWebViewProgressChangedListener.onProgressChanged(view, newProgress);
        }
    }

    public interface OnWebViewProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }
}
