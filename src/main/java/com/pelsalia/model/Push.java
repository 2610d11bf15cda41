/*
 * Holds one push message as plain strings. Only the message and the send time can be read back;
 * the other fields are write-only through their setters, and nothing is parsed or checked.
 */
package com.pelsalia.model;

//推播訊息
public class Push {

    /**
     * Each field stays null until its setter runs.
     */
    private String id;
    private String stype;
    private String userid;
    private String message;
    private String action;
    private String issend;
    private String istead;
    private String senddateline;

    public void setId(String id) {
        this.id = id;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }

    public void setIstead(String istead) {
        this.istead = istead;
    }

    public String getSenddateline() {
        return senddateline;
    }

    public void setSenddateline(String senddateline) {
        this.senddateline = senddateline;
    }
}
