/*
 * A mutable holder for the transaction data a caller supplies: store id, order number, amount,
 * description, currency, language, transaction and flag codes, fee and payment-method fields, card
 * type, and two boolean switches. Most String getters return an empty string in place of null, so
 * readers can skip null checks; getStoreId, getLanguage and getCardType return the raw field and
 * can yield null. Both booleans start as false. The Language and CardType enums each carry their
 * own int code.
 */
package com.syrorex.android.trustpay;

/**
 * 交易信息
 */
public class TrustPayParams {
    /**
     * 商店代號
     */
    private String mStoreId;

    /**
     * 授權網站交易代號
     */
    private String mOrderNo;

    /**
     * 付款金額
     */
    private String mAmount;

    /**
     * 交易明細說明
     */
    private String mOrderDesc;

    /**
     * 交易幣別
     */
    private String mCurrency;

    /**
     * 語系
     */
    private Language mLanguage;

    /**
     * 交易類別
     */
    private String mTransType;

    /**
     * 訂單處理狀態
     */
    private String mDeposiFlag;

    /**
     * 查詢旗標
     */
    private String mQueryFlag;

    /**
     * 手續費
     */
    private String mE03;

    /**
     * 金融卡手續費
     */
    private String mE04;

    /**
     * 回傳主動式商店與消費者約定資訊
     */
    private String mE55;

    /**
     * 支付方式說明
     */
    private String mT14;

    /**
     * 支付方式代號
     */
    private String mT16;

    /**
     * TrustPay Token 機制使用的卡號種類
     */
    private CardType mCardType;

    /**
     * 是否使用 TrustPay Token 機制
     */
    private boolean mTrustTokenMode;

    /**
     * 是否從可選的年月中去除已過期的月份
     */
    private boolean mRemoveExpiredMonth;

    /**
     * Unlike the other String getters, this returns the field unchanged, so it is null until
     * setStoreId stores a value.
     */
    public String getStoreId() {
        return mStoreId;
    }

    /**
     * Setters store the value as given, with no validation or trimming.
     */
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    public String getOrderNo() {
        // Null becomes an empty string: with no setOrderNo call, or after setOrderNo(null), this
        // returns "".
        return mOrderNo != null ? mOrderNo : "";
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public String getAmount() {
        // The amount stays a string; nothing here parses it or checks that it is numeric.
        return mAmount != null ? mAmount : "";
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public String getOrderDesc() {
        return mOrderDesc != null ? mOrderDesc : "";
    }

    public void setOrderDesc(String orderDesc) {
        mOrderDesc = orderDesc;
    }

    public String getCurrency() {
        return mCurrency != null ? mCurrency : "";
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public Language getLanguage() {
        // There is no default, so this returns null until setLanguage is called.
        return mLanguage;
    }

    public void setLanguage(Language language) {
        mLanguage = language;
    }

    public String getTransType() {
        return mTransType != null ? mTransType : "";
    }

    public void setTransType(String transType) {
        mTransType = transType;
    }

    public String getDeposiFlag() {
        return mDeposiFlag != null ? mDeposiFlag : "";
    }

    public void setDeposiFlag(String deposiFlag) {
        mDeposiFlag = deposiFlag;
    }

    public String getQueryFlag() {
        return mQueryFlag != null ? mQueryFlag : "";
    }

    public void setQueryFlag(String queryFlag) {
        mQueryFlag = queryFlag;
    }

    public String getE03() {
        return mE03 != null ? mE03 : "";
    }

    public void setE03(String e03) {
        mE03 = e03;
    }

    public String getE04() {
        return mE04 != null ? mE04 : "";
    }

    public void setE04(String e04) {
        mE04 = e04;
    }

    public String getE55() {
        return mE55 != null ? mE55 : "";
    }

    public void setE55(String e55) {
        mE55 = e55;
    }

    public String getT14() {
        return mT14 != null ? mT14 : "";
    }

    public void setT14(String t14) {
        mT14 = t14;
    }

    public String getT16() {
        return mT16 != null ? mT16 : "";
    }

    public void setT16(String t16) {
        mT16 = t16;
    }

    public CardType getCardType() {
        // Returns null until setCardType is called, even if token mode is switched on.
        return mCardType;
    }

    public void setCardType(CardType cardType) {
        mCardType = cardType;
    }

    public boolean isTrustTokenMode() {
        return mTrustTokenMode;
    }

    public void setTrustTokenMode(boolean trustTokenMode) {
        mTrustTokenMode = trustTokenMode;
    }

    public boolean isRemoveExpiredMonth() {
        return mRemoveExpiredMonth;
    }

    public void setRemoveExpiredMonth(boolean removeExpiredMonth) {
        mRemoveExpiredMonth = removeExpiredMonth;
    }

    /**
     * getVal returns 1 for Taiwan and 2 for English; this differs from ordinal(), which would give
     * 0 and 1.
     */
    public enum Language {
        Taiwan(1),
        English(2);

        /**
         * Assigned only by the constructor and never changed afterward.
         */
        private int val;

        public int getVal() {
            return val;
        }

        Language(int val) {
            this.val = val;
        }
    }

    /**
     * getVal returns 1 for VMJ and 2 for AE, independent of declaration order.
     */
    public enum CardType {
        VMJ(1),
        AE(2);

        private int val;

        public int getVal() {
            return val;
        }

        CardType(int val) {
            this.val = val;
        }
    }
}
