/*
 * A plain holder for the values a payment returns: a return code, three result fields named R34,
 * R35 and R37, and whether token mode was used. Unlike TrustPayParams, the getters return each
 * field exactly as stored, so any String that was never set is null and the flag is false.
 */
package com.syrorex.android.trustpay;

public class TrustPayReturnArgs {
    private String mRetCode;
    private String mR34;
    private String mR35;
    private String mR37;
    private boolean mTrustTokenMode;

    public String getRetCode() {
        return mRetCode;
    }

    public void setRetCode(String retCode) {
        mRetCode = retCode;
    }

    public String getR34() {
        return mR34;
    }

    public void setR34(String r34) {
        mR34 = r34;
    }

    public String getR35() {
        return mR35;
    }

    public void setR35(String r35) {
        mR35 = r35;
    }

    public String getR37() {
        return mR37;
    }

    public void setR37(String r37) {
        mR37 = r37;
    }

    public boolean isTrustTokenMode() {
        return mTrustTokenMode;
    }

    public void setTrustTokenMode(boolean trustTokenMode) {
        mTrustTokenMode = trustTokenMode;
    }
}
