/*
 * Holds one stored credit-card record as strings: an id, the owning user id, a transaction token,
 * expiry, card number, payment method number and registration time. It stores and returns whatever
 * the setters receive, with no checks.
 */
package com.pelsalia.model;

//錢包相關
public class AddPay {
    //信用卡資料表
    private String cd_id;
    /**
     * Fields stay null until set, so a getter called first returns null.
     */
    private String userid;
    private String cd_trxtoken;
    private String cd_expiry;
    private String cd_pan;
    private String paymentmethodno;
    private String cd_registertime;





    public String getCd_id() {
        return cd_id;
    }

    public void setCd_id(String cd_id) {
        this.cd_id = cd_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCd_trxtoken() {
        return cd_trxtoken;
    }

    public void setCd_trxtoken(String cd_trxtoken) {
        this.cd_trxtoken = cd_trxtoken;
    }

    public String getCd_expiry() {
        return cd_expiry;
    }

    public void setCd_expiry(String cd_expiry) {
        this.cd_expiry = cd_expiry;
    }

    public String getCd_pan() {
        return cd_pan;
    }

    public void setCd_pan(String cd_pan) {
        this.cd_pan = cd_pan;
    }

    public String getPaymentmethodno() {
        return paymentmethodno;
    }

    public void setPaymentmethodno(String paymentmethodno) {
        this.paymentmethodno = paymentmethodno;
    }

    public String getCd_registertime() {
        return cd_registertime;
    }

    public void setCd_registertime(String cd_registertime) {
        this.cd_registertime = cd_registertime;
    }

    @Override
    public String toString() {
        // Every field, cd_pan and cd_trxtoken included, is written out in full, so logging this
        // object writes those values into the log.
        return "AddPay{" +
                "cd_id='" + cd_id + '\'' +
                ", userid='" + userid + '\'' +
                ", cd_trxtoken='" + cd_trxtoken + '\'' +
                ", cd_expiry='" + cd_expiry + '\'' +
                ", cd_pan='" + cd_pan + '\'' +
                ", paymentmethodno='" + paymentmethodno + '\'' +
                ", cd_registertime='" + cd_registertime + '\'' +
                '}';
    }
}
