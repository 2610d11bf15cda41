/*
 * Runs a card payment inside a dialog. show validates the parameters, opens MyDialog and starts
 * PaymentTask either at once (token mode) or when the pay button is pressed. PaymentTask posts the
 * order to the verify-request endpoint and parses the ampersand-separated reply; a resultCode of
 * "00" hands that reply to Payment3DTask, which fetches the ACS page and loads it into the
 * dialog's WebView. When the WebView starts loading the TermUrl, injected JavaScript passes the
 * page back to HtmlOutJavaScriptInterface, and LoadTermUrlTask posts the PaRes and MD it finds to
 * the PaRes endpoint. Each path ends in a dismiss overload, which closes the dialogs and hands a
 * TrustPayReturnArgs to the optional OnReturnedListener, while the tasks share mDialog,
 * mProgressDialog, mTermUrl and mTermStarted through this object.
 */
package com.syrorex.android.trustpay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.syrorex.android.trustpay.databinding.Utility;
import com.syrorex.android.trustpay.databinding.ViewModel;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class TrustPay {
    private static final String TAG = "TrustPay";
    /**
     * Endpoint for the first request; its reply decides between returning a result directly and
     * going on to 3D verification.
     */
    private static final String VerifyReq_URL = "https://gateway.example/PAYMENT/VerifyreqAPP";
    /**
     * Endpoint that receives the PaRes and MD values collected from the page reached at the
     * TermUrl.
     */
    private static final String VerifyPaRes_URL = "https://gateway.example/PAYMENT/VerifyPAResAPP";
    /**
     * Used for both the connect and read timeouts, converted to milliseconds in getUrlConnection
     * (90 * 1000 = 90000 ms).
     */
    private static final int TIMEOUT_SECONDS = 90;

    /**
     * Outcome a task records in doInBackground so onPostExecute can choose the return code:
     * NetworkException gives "04", ParserException gives "05" in PaymentTask but "04" in the other
     * two tasks, ResultCode returns the server reply, Pay3D chains to Payment3DTask, and Success
     * lets Payment3DTask load the WebView.
     */
    private enum PaymentTaskExecuteResult {
        Default, ParameterError, NetworkException, ParserException, ResultCode, Pay3D, Success,
    }

    private MyDialog mDialog;
    private Handler mMainHandler;
    private ProgressDialog mProgressDialog;
    /**
     * Set once the WebView starts loading the TermUrl; it gates the script injection and
     * processHTML, and stops the page listeners from hiding the progress dialog during the final
     * request.
     */
    private boolean mTermStarted;
    /**
     * TermUrl from the verify-request reply, stored by Payment3DTask and matched against page URLs
     * in onPageStarted.
     */
    private String mTermUrl;
    private OnReturnedListener mOnReturnedListener;
    private TrustPayParams mTrustPayParams;

    /**
     * Same as the three-argument show with no listener, so the outcome is not reported anywhere.
     */
    public void show(@NonNull Context context, @NonNull TrustPayParams trustPayParams) {
        show(context, trustPayParams, null);
    }

    /**
     * The params and listener are stored before validation because checkValid may call dismiss,
     * which reads mTrustPayParams.
     */
    public void show(@NonNull Context context, @NonNull TrustPayParams trustPayParams,
                     OnReturnedListener onReturnedListener) {

        mTrustPayParams = trustPayParams;
        mOnReturnedListener = onReturnedListener;
        Utility.initializeLanguage(context,trustPayParams.getLanguage());

        if (checkValid(context,trustPayParams)) {

            // The handler is bound to the calling thread's looper, so show must run on a thread
            // that has a Looper; LoadTermUrlTask later uses it to reach the WebView.
            mMainHandler = new Handler(Looper.myLooper());
            mDialog = new MyDialog(context);

            mDialog.setOnCloseButtonClickListener(mOnCloseButtonClickListener);
            mDialog.setOnPayButtonClickListener(mOnPayButtonClickListener);

            // The view model is filled before the dialog is shown, so the form opens with card
            // type, order number, amount and the expired-month option already set.
            mDialog.getViewModel().initializeCardType(trustPayParams.getCardType());
            mDialog.getViewModel().initializeOrderNo(trustPayParams.getOrderNo());
            mDialog.getViewModel().initializeTotalAmount(trustPayParams.getAmount());
            mDialog.getViewModel().initializeRemoveExpiredMonth(trustPayParams.isRemoveExpiredMonth());

            mDialog.show();

            // Token mode needs no card entry, so the payment request starts at once instead of
            // waiting for the pay button.
            if (trustPayParams.isTrustTokenMode()) {
                new PaymentTask().execute();
            }
        }
    }
    // CLOSE BUTTON
    private ViewModel.OnCloseButtonClickListener mOnCloseButtonClickListener = new ViewModel.OnCloseButtonClickListener() {
        @Override
        public void onCloseButtonClick() {
            // Closing the dialog by hand reports "05", the same code used when the parameters fail
            // validation.
            dismiss("05");
        }
    };
    // PAY BUTTON
    private ViewModel.OnPayButtonClickListener mOnPayButtonClickListener = new ViewModel.OnPayButtonClickListener() {
        @Override
        public void onPayButtonClick() {
            // Each press starts a new PaymentTask; the non-cancelable progress dialog shown in its
            // onPreExecute covers the form while it runs.
            new PaymentTask().execute();
        }
    };

    /**
     * Builds return args holding only a return code, for paths that have no usable server reply.
     */
    private void dismiss(String retCode) {
        TrustPayReturnArgs args = new TrustPayReturnArgs();
        args.setRetCode(retCode);
        dismiss(args);
    }

    /**
     * Copies retCode, R34, R35 and R37 from the server reply into the return args, and a reply
     * with no retCode is reported as "04"; other keys are not passed on.
     */
    private void dismiss(Map<String, String> payResponse) {
        TrustPayReturnArgs args = new TrustPayReturnArgs();
        args.setRetCode(payResponse.get("retCode") != null ? payResponse.get("retCode") : "04");
        args.setR34(payResponse.get("R34"));
        args.setR35(payResponse.get("R35"));
        args.setR37(payResponse.get("R37"));
        dismiss(args);
    }

    /**
     * The listener is called only while mDialog is showing, so a call made after the dialog has
     * closed just hides the progress dialog. On a first show that fails checkValid, mDialog is
     * still null and the listener receives nothing.
     */
    private void dismiss(TrustPayReturnArgs args) {

        if (args != null) {
            // Needs mTrustPayParams, which show sets before anything can reach dismiss.
            args.setTrustTokenMode( mTrustPayParams.isTrustTokenMode() );
        }

        dismissProgressDialog();

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            if (mOnReturnedListener != null && args != null) {
                mOnReturnedListener.onReturn(args);
            }
        }
    }

    /**
     * Besides the limits noted below, the amount needs at least 3 characters ("100" passes, "99"
     * fails), E55 at most 1, T14 at most 4 and T16 at most 40 characters.
     */
    private boolean checkValid(@NonNull Context context, @NonNull TrustPayParams trustPayParams) {

        // 商家訂單號碼為不超過20位英數字
        // 商品名稱(描述)為不超過40位英數字
        boolean result = trustPayParams.getOrderNo().length() <= 20 &&
                trustPayParams.getAmount().length() >= 3 &&
                trustPayParams.getOrderDesc().length() <= 40 &&
                trustPayParams.getE55().length() <= 1 &&
                trustPayParams.getT14().length() <= 4 &&
                trustPayParams.getT16().length() <= 40;

        // On failure an alert is shown on the caller's context and "05" is reported; show then
        // skips creating the payment dialog.
        if (!result) {
            new AlertDialog.Builder(context)
                    .setMessage(Utility.getString(R.string.trust_params_error))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();

            dismiss("05");
        }
        return result;
    }

    private void showProgressDialog() {
        showProgressDialog(false);
    }

    /**
     * Created lazily on mDialog's context, so mDialog must exist first; later calls reuse the same
     * dialog and only change whether the user can cancel it.
     */
    private void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mDialog.getContext());
            mProgressDialog.setMessage(Utility.getString(R.string.waiting));
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Builds a form-encoded body in the map's iteration order, e.g. {T02="A 1", T06="100"} becomes
     * T02=A+1&T06=100, then opens a POST using the TLS socket factory and writes the body at once.
     * The caller reads the reply from the returned connection, and the tasks treat the declared
     * security exceptions as network failures.
     */
    private HttpsURLConnection getUrlConnection(@NonNull String urlString, @NonNull Map<String, Object> parameters)
            throws KeyManagementException, IOException, NoSuchAlgorithmException {

        Log.d("TEST", "Request : " + urlString);

        StringBuilder postStringBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            if (postStringBuilder.length() != 0) {
                postStringBuilder.append("&");
            }
            postStringBuilder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            postStringBuilder.append("=");
            // String.valueOf turns a null value into the text "null" instead of dropping the pair.
            postStringBuilder.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        byte[] postDataBytes = postStringBuilder.toString().getBytes("UTF-8");

        TLSSocketFactory ssf = new TLSSocketFactory();

        URL url = new URL(urlString);
        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setConnectTimeout(TIMEOUT_SECONDS * 1000);
        urlConnection.setReadTimeout(TIMEOUT_SECONDS * 1000);
        urlConnection.setSSLSocketFactory(ssf);
        // The length is the UTF-8 byte count, which differs from the character count when the text
        // holds non-ASCII characters.
        urlConnection.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
        urlConnection.setDoOutput(true);
        urlConnection.getOutputStream().write(postDataBytes);

        return urlConnection;
    }

    /**
     * Reads the whole body as text; readLine drops line breaks, so a multi-line reply is joined
     * into one line before parseResponse splits it on '&'. A null connection yields an empty
     * string, which parseResponse turns into null.
     */
    private String getResponseString(@Nullable HttpsURLConnection urlConnection) throws IOException {
        if (urlConnection == null) {
            return "";
        }

        InputStream inputStream = null;
        BufferedReader reader = null;

        try {
            inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuilder responseStringBuilder = new StringBuilder();
            String inputLine;

            while ((inputLine = reader.readLine()) != null)
                responseStringBuilder.append(inputLine);

            return responseStringBuilder.toString();
        } catch (Exception e) {
            Log.v(TAG, "Exception " + e);
            // Errors are logged and rethrown so the calling task can classify them as network or
            // parser failures.
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.v(TAG, "IOException " + e);
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.v(TAG, "IOException " + e);
                }
            }
        }
    }

    /**
     * Reads the body as raw bytes so Payment3DTask can decode them with the charset the page
     * itself declares; a null connection gives an empty array.
     */
    private byte[] getResponseByte(@Nullable HttpsURLConnection urlConnection) throws IOException {
            if (urlConnection == null) {
                return new byte[0];
            }

            InputStream inputStream = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            try {
                inputStream = urlConnection.getInputStream();

                int bytesRead;
                byte[] buffer = new byte[4096];

                while ((bytesRead = inputStream.read(buffer)) > 0)
                    out.write(buffer, 0, bytesRead);

                return out.toByteArray();
            } catch (Exception e) {
                Log.v(TAG, "Exception " + e);
                throw e;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.v(TAG, "IOException " + e);
                    }
                }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.v(TAG, "IOException " + e);
                }
            }
        }
}


    /**
     * Splits a reply of key=value pairs on '&' into a map, and a null or blank reply gives null,
     * which callers treat as a parser error. Ordinary values are URL-decoded, pairs that do not
     * split into exactly two parts are skipped, and a later duplicate key overwrites an earlier
     * one.
     */
    private Map<String, String> parseResponse(String response) {

        if (response == null || response.trim().equals("")) {
            return null;
        }

        Map<String, String> payResponse = new HashMap();

        String[] pairs = response.trim().split("&");
        for (String p : pairs) {
            // Any pair whose text contains R34 keeps everything after its first '=' and is not
            // URL-decoded; for example R34=a=b stores R34 with the value a=b.
            if (p.contains("R34")) {
                // split R34 at its first '=' only
                StringBuilder sb = new StringBuilder(p);
                int a = sb.indexOf("=");
                // Replacing the first '=' with ':' lets split(":", 2) yield the key and all the
                // rest, so R34=a:b=c gives the value a:b=c.
                sb.replace(a, a + 1, ":");
                String[] pair = sb.toString().split(":", 2);
                String key = pair[0];
                String value = pair[1];
                payResponse.put(key, value);
            } else {
                String[] pair = p.split("=");
                if (pair.length == 2) {
                    String key = pair[0];
                    String value = pair[1];
                    try {
                        value = URLDecoder.decode(value, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.v(TAG, "UnsupportedEncodingException " + e);
                    }

                    payResponse.put(key, value);
                }

            }
        }

        return payResponse;
    }

    /**
     * Bridge object registered as HTMLOUT, which the script injected in onPageStarted calls with
     * the term page's body. Only when it finds both an element named PaRes and one named MD does
     * it start LoadTermUrlTask; otherwise nothing further happens.
     */
    private class HtmlOutJavaScriptInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            // Calls made before the TermUrl stage are ignored; WebView runs these bridge calls on
            // its own JavaScript thread, not the main thread.
            if(mTermStarted) {
                Document doc = Jsoup.parse(html);
                String paRes = null;
                String md = null;
                for (Element e : doc.getAllElements()) {
                    if (paRes == null && "PaRes".equals(e.attr("name"))) {
                        paRes = e.attr("value");
                    }
                    if (md == null && "MD".equals(e.attr("name"))) {
                        md = e.attr("value");
                    }
                    if (paRes != null && md != null) {
                        break;
                    }
                }

                if (paRes != null && md != null) {
                    LoadTermUrlTask task = new LoadTermUrlTask(paRes, md);
                    task.execute();
                }

            }
        }
    }

    /**
     * First request: sends the order and either card or token fields to VerifyReq_URL, then
     * finishes or continues with 3D verification depending on the reply.
     */
    private class PaymentTask extends AsyncTask<Void, Void, Map<String, String>> {

        private PaymentTaskExecuteResult mPaymentTaskExecuteResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mPaymentTaskExecuteResult = PaymentTaskExecuteResult.Default;
            showProgressDialog();
        }

        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            try {
                if (mDialog.getViewModel() == null || mTrustPayParams == null) {
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParameterError;
                    return null;
                }

                Map<String, Object> parameters = new LinkedHashMap<>();

                // 商家代號
                parameters.put("T03", "MERCHANT_ID");

                // 商家訂單編號
                parameters.put("T02", mTrustPayParams.getOrderNo());
                // 商家訂單金額
                parameters.put("T06", mTrustPayParams.getAmount());
                // 商家描述
                parameters.put("T04", mTrustPayParams.getOrderDesc());
                // ISO Code
                parameters.put("T05", "TWD");
                parameters.put("T01", "1");
                parameters.put("T09", "0");
                parameters.put("T10", "0");

                Log.d("CardType", String.valueOf(mTrustPayParams.getCardType()));
                // Token fields are sent only in token mode with both T14 and T16 non-blank;
                // otherwise the card number, expiry, E03, E04 and E55 come from the form and
                // params, even in token mode.
                if (mTrustPayParams.isTrustTokenMode() &&
                        mTrustPayParams.getT14()!=null && mTrustPayParams.getT14().trim().length()>0 &&
                        mTrustPayParams.getT16()!=null && mTrustPayParams.getT16().trim().length()>0) {
                    parameters.put("T14", mTrustPayParams.getT14());
                    parameters.put("T16", mTrustPayParams.getT16());
                }else {
                    // 信用卡號
                    parameters.put("T13", mDialog.getViewModel().getCreditCard());
                    // 信用卡號效期
                    parameters.put("T14", mDialog.getViewModel().getExpiryDay());
                    parameters.put("E03", mTrustPayParams.getE03());
                    parameters.put("E04", mTrustPayParams.getE04());
                    parameters.put("E55", mTrustPayParams.getE55());
                }
                if ("AE".equals(String.valueOf(mTrustPayParams.getCardType())) && !mTrustPayParams.isTrustTokenMode()) {
                    parameters.put("E01", mDialog.getViewModel().getCVV2());// AE 才會有 CVV2/或是 Token 模式不會
                }

                HttpsURLConnection urlConnection = getUrlConnection(VerifyReq_URL, parameters);

                String responseString = getResponseString(urlConnection); //do not use urlConnection.getResponseMessage();

                Log.d("TEST", "Response : " + responseString.length() + " characters");

                Map<String, String> payResponse = parseResponse(responseString);

                if (payResponse == null) {
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
                    return null;
                }

                // "00" leads to 3D verification, anything but "01" keeps the default result
                String resultCode = payResponse.get("resultCode");
                // "00" sets Pay3D; "01" or a missing resultCode sets ResultCode, so the reply is
                // returned to the listener; any other code, such as "02", is reported as "04" by
                // onPostExecute.
                if (resultCode != null && !resultCode.equals("01")) {

                    if (resultCode.equals("00")) {
                        mPaymentTaskExecuteResult = PaymentTaskExecuteResult.Pay3D;
                    }
                    return payResponse;
                }

                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ResultCode;
                return payResponse;

            } catch (IOException e) {
                Log.v(TAG, "IOException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.NetworkException;
            } catch (GeneralSecurityException e) {
                Log.v(TAG, "GeneralSecurityException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.NetworkException;
            } catch (Exception e) {
                Log.v(TAG, "ParserException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
            }

            return null;

        }

        @Override
        protected void onPostExecute(Map<String, String> payResponse) {
            super.onPostExecute(payResponse);

            // On the Pay3D path the progress dialog is left showing; the WebView listeners hide it
            // once the ACS page has loaded.
            if (mPaymentTaskExecuteResult == PaymentTaskExecuteResult.Pay3D) {
                new Payment3DTask().execute(payResponse);
                return;
            }

            dismissProgressDialog();

            if (mPaymentTaskExecuteResult == PaymentTaskExecuteResult.NetworkException) {
                dismiss("04");
            } else if (mPaymentTaskExecuteResult == PaymentTaskExecuteResult.ParserException){
                dismiss("05");
            } else if (mPaymentTaskExecuteResult == PaymentTaskExecuteResult.ResultCode) {
                dismiss(payResponse);
            } else  {
                dismiss("04");
            }
        }
    }

    /**
     * Second request: posts PaReq, TermUrl and MD from the first reply to its ACSURL, decodes the
     * page that comes back and loads it into the dialog's WebView with the JavaScript bridge
     * installed.
     */
    private class Payment3DTask extends AsyncTask<Map<String, String>, Void, String> {

        private PaymentTaskExecuteResult mPaymentTaskExecuteResult;
        private String mUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mPaymentTaskExecuteResult = PaymentTaskExecuteResult.Default;
            if (mDialog.getViewModel() != null) {
                // Shows the WebView through the view model before the page is fetched.
                mDialog.getViewModel().isWebViewVisibility.set(true);
            }
        }

        @Override
        protected String doInBackground(@Nullable Map<String, String>... payResponses) {
            try {
                if (payResponses != null && payResponses.length > 0 && payResponses[0] != null) {
                    Map<String, String> payResponse = payResponses[0];

                    final String CON_PaReq = "PaReq";
                    final String CON_TermUrl = "TermUrl";
                    final String CON_MD = "MD";

                    Map<String, Object> parameters = new LinkedHashMap<>();

                    parameters.put(CON_PaReq, payResponse.get(CON_PaReq));
                    parameters.put(CON_TermUrl, payResponse.get(CON_TermUrl));
                    parameters.put(CON_MD, payResponse.get(CON_MD));

                    // Kept in a field because onPageStarted needs it to recognise when the WebView
                    // navigates to the term page.
                    mTermUrl = payResponse.get(CON_TermUrl);

                    String url = payResponse.get("ACSURL");

                    // Kept for onPostExecute, which uses it as the base URL so relative links and
                    // form actions in the page resolve against the ACS address.
                    mUrl = url;

                    HttpsURLConnection urlConnection = getUrlConnection(url, parameters);


                    //first parse html byte data
                    byte[] data_t = getResponseByte(urlConnection);
                    String charset ="UTF-8";
                    // The bytes are first decoded with the default charset only to find a meta
                    // tag; content="text/html; charset=ISO-8859-1" gives ISO-8859-1 through
                    // parseCharset, and the bytes are then decoded again with it. With no meta
                    // tag, or an http-equiv tag without a charset, UTF-8 is used.
                    Document doc = Jsoup.parse(new String(data_t));
                    Element meta = doc.select("meta[http-equiv=content-type], meta[charset]").first();
                    if (meta != null) {
                        if (meta.hasAttr("http-equiv")){
                            charset = meta.attr("content");
                            charset = parseCharset(charset);
                        }else{
                            charset = meta.attr("charset");
                        }
                    }
                    if (charset == null) {
                        charset = "UTF-8";
                    }
                    // An unknown charset name throws UnsupportedEncodingException, an IOException,
                    // so the task ends as NetworkException and reports "04".
                    String responseString = new String(data_t,charset);

                    Log.d("TEST", "Response : " + responseString.length() + " characters");
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.Success;
                    return responseString;
                } else {
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParameterError;
                    return null;
                }

            } catch (IOException e) {
                Log.v(TAG, "IOException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.NetworkException;
            } catch (Exception e) {
                Log.v(TAG, "Exception " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
            } catch (Throwable e) {
            Log.v(TAG, "Throwable " + e);
            mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String responseString) {
            super.onPostExecute(responseString);
            // Any result other than Success, or a missing WebView, ends the payment with "04".
            if (mDialog.getWebView() != null && mPaymentTaskExecuteResult == PaymentTaskExecuteResult.Success) {
                Log.v(TAG, "onLoadTermUrl");
                mDialog.getWebView().getSettings().setSavePassword(false);
                // JavaScript must be enabled for the processHTML call that onPageStarted injects
                // to run.
                mDialog.getWebView().getSettings().setJavaScriptEnabled(true);
                mDialog.getWebView().addJavascriptInterface(new HtmlOutJavaScriptInterface(), "HTMLOUT");
                mDialog.getWebView().setWebViewClient(new MyWebViewClient(mOnWebViewPageStartedListener, mOnWebViewReceivedErrorListener, mWebViewPageFinishedListener));
                mDialog.getWebView().setWebChromeClient(new MyWebChromeClient(mOnWebViewProgressChangedListener));
                // The page is passed as utf-8 because it is already a decoded Java string.
                mDialog.getWebView().loadDataWithBaseURL(mUrl, responseString, "text/html", "utf-8", mUrl);

            } else {
                dismiss("04");
            }
        }

        @Nullable
        private String parseCharset(@Nullable String contentType) {
            if (contentType != null) {
                Pattern charsetPattern = Pattern.compile("(?i)\\bcharset=([^\\s;]*)");
                Matcher m = charsetPattern.matcher(contentType);
                if (m.find()) {
                    return m.group(1).trim();
                }
            }
            return null;
        }
    }

    /**
     * Shows a cancelable progress dialog for each page the WebView starts. The first time a URL
     * contains mTermUrl, ignoring case, it sets mTermStarted, makes the dialog non-cancelable and
     * injects script that sends the page body to processHTML. It returns true before that point
     * and false afterwards; nothing in this class clears mTermStarted, so the script is injected
     * only once per TrustPay instance.
     */
    private MyWebViewClient.OnWebViewPageStartedListener mOnWebViewPageStartedListener = new MyWebViewClient.OnWebViewPageStartedListener() {
        @Override
        public boolean onPageStarted(WebView view, String url, Bitmap favicon) {
            boolean result = true;
            showProgressDialog(true);
            if (!mTermStarted && mTermUrl != null && url.toLowerCase().contains(mTermUrl.toLowerCase())) {
                mTermStarted = true;
                showProgressDialog();
                view.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.body.innerHTML+'</head>');");
            }
            result = !mTermStarted;
            return result;
        }
    };

    /**
     * Any WebView load error ends the payment with "04".
     */
    private MyWebViewClient.OnWebViewReceivedErrorListener mOnWebViewReceivedErrorListener = new MyWebViewClient.OnWebViewReceivedErrorListener() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.v(TAG, "onReceivedError " + description);
            dismiss("04");
        }
    };

    /**
     * Hides the progress dialog on page finish only before the term stage, so it stays up while
     * the PaRes result is being verified.
     */
    private MyWebViewClient.OnWebViewPageFinishedListener mWebViewPageFinishedListener = new MyWebViewClient.OnWebViewPageFinishedListener() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mTermStarted) {
                mProgressDialog.dismiss();
            }
        }
    };

    /**
     * Same rule as onPageFinished, applied when loading progress reaches 100.
     */
    private MyWebChromeClient.OnWebViewProgressChangedListener mOnWebViewProgressChangedListener = new MyWebChromeClient.OnWebViewProgressChangedListener() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100 && !mTermStarted) {
                mProgressDialog.dismiss();
            }
        }
    };

    /**
     * Final request: posts the PaRes and MD gathered by processHTML to VerifyPaRes_URL and passes
     * on the reply if it has a retCode; otherwise it reports "04".
     */
    private class LoadTermUrlTask extends AsyncTask<Void, Void, Map<String, String>> {

        private PaymentTaskExecuteResult mPaymentTaskExecuteResult = PaymentTaskExecuteResult.Default;
        private String mPaRes;
        private String mMd;

        LoadTermUrlTask(String paRes, String md) {
            mPaRes = paRes;
            mMd = md;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // execute is called from processHTML on the JavaScript bridge thread, and onPreExecute
            // runs on the calling thread, so the WebView call is posted to mMainHandler, the
            // looper that show ran on.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Stops the term page from loading any further once its values have been
                        // captured.
                        mDialog.getWebView().stopLoading();
                    } catch (Exception e) {
                        Log.v(TAG, "Exception " + e);
                    }
                }
            });

        }

        @Nullable
        @Override
        protected Map<String, String> doInBackground(Void... params) {
            try {
                Map<String, Object> parameters = new LinkedHashMap<>();

                parameters.put("PaRes", mPaRes);
                parameters.put("MD", mMd);

                HttpsURLConnection urlConnection = getUrlConnection(VerifyPaRes_URL, parameters);

                String responseString = getResponseString(urlConnection); //do not use urlConnection.getResponseMessage();

                Log.d("TEST", "Response : " + responseString.length() + " characters");


                Map<String, String> payResponse = parseResponse(responseString);

                if (payResponse == null) {
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
                    return null;
                }

                String retCode = payResponse.get("retCode");

                // A reply without retCode leaves the Default result and is reported as "04".
                if (retCode != null) {
                    mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ResultCode;
                    return payResponse;
                }

            } catch (IOException e) {
                Log.v(TAG, "IOException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.NetworkException;
            } catch (GeneralSecurityException e) {
                Log.v(TAG, "GeneralSecurityException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.NetworkException;
            } catch (Exception e) {
                Log.v(TAG, "ParserException " + e);
                mPaymentTaskExecuteResult = PaymentTaskExecuteResult.ParserException;
            }

            return null;
        }

        @Override
        protected void onPostExecute(@Nullable Map<String, String> payResponse) {
            super.onPostExecute(payResponse);
            if (mPaymentTaskExecuteResult == PaymentTaskExecuteResult.ResultCode) {
                dismiss(payResponse);
            } else {
                dismiss("04");
            }
        }

    }

    /**
     * Receives the outcome when the payment dialog closes; dismiss decides whether it is called.
     */
    public interface OnReturnedListener {
        void onReturn(TrustPayReturnArgs trustPayReturnArgs);
    }
}
