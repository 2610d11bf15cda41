/*
 * A WebViewClient that relays three page events to listener objects handed to its constructor; any
 * of them may be null, and that event then gets only WebViewClient's default handling. For errors
 * and finished pages the default handling runs first and the listener is notified after it. For a
 * page start the listener runs first and its return value decides whether the default handling
 * runs at all.
 */
package com.syrorex.android.trustpay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards page start, page finish and load errors of the 3-D Secure page to optional listeners;
 * a null listener is skipped.
 */
class MyWebViewClient extends WebViewClient {
    /**
     * Set once in the constructor and never changed, so the null checks in each callback fix for
     * the whole life of an instance which events are forwarded.
     */
    private OnWebViewPageStartedListener mOnWebViewPageStartedListener;
    private OnWebViewReceivedErrorListener mOnWebViewReceivedErrorListener;
    private OnWebViewPageFinishedListener mOnWebViewPageFinishedListener;

    MyWebViewClient(OnWebViewPageStartedListener pageStartedListener,
                    OnWebViewReceivedErrorListener receivedErrorListener,
                    OnWebViewPageFinishedListener pageFinishedListener) {
        mOnWebViewPageStartedListener = pageStartedListener;
        mOnWebViewReceivedErrorListener = receivedErrorListener;
        mOnWebViewPageFinishedListener = pageFinishedListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The listener returns false once it has taken the page over (the TermUrl was reached);
        // the default handling is then skipped.
        if (mOnWebViewPageStartedListener == null
                || mOnWebViewPageStartedListener.onPageStarted(view, url, favicon)) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The default error handling always runs, whether or not a listener is present.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mOnWebViewReceivedErrorListener != null) {
            mOnWebViewReceivedErrorListener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mOnWebViewPageFinishedListener != null) {
            mOnWebViewPageFinishedListener.onPageFinished(view, url);
        }
    }

    /**
     * Returning true lets WebViewClient's own page-start handling run afterwards; returning false
     * skips it.
     */
    public interface OnWebViewPageStartedListener {
        boolean onPageStarted(WebView view, String url, Bitmap favicon);
    }

    public interface OnWebViewReceivedErrorListener {
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    public interface OnWebViewPageFinishedListener {
        void onPageFinished(WebView view, String url);
    }
}
