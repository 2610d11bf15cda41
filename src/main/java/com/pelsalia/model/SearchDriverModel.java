/*
 * Mutable holder for a driver search's string fields, each read and written through a plain getter
 * and setter with no checks or conversion.
 */
package com.pelsalia.model;

public class SearchDriverModel {
    /**
     * Stays null until set_UserID is called, unlike every other field, which starts with a string
     * value.
     */
    private String UserID;
    private String lat = "";
    private String lng = "";
    /**
     * The one field with a non-empty default, "0"; the other defaults are empty strings.
     */
    private String ctsn = "0";
    private String female = "";
    private String baby_sit = "";
    private String lang_sn = "";
    private String transport = "";
    private String nosmoke = "";
    private String pet = "";

    public String get_UserID() {
        return UserID;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCtsn() {
        return ctsn;
    }

    public String getFemale() {
        return female;
    }

    public String getBaby_sit() {
        return baby_sit;
    }

    public String getLang_sn() {
        return lang_sn;
    }

    public String getTransport() {
        return transport;
    }

    public String getNosmoke() {
        return nosmoke;
    }

    public String getPet() {
        return pet;
    }

    /**
     * Setters store whatever they get, null included, so a getter can later return null even for a
     * field that started empty.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setCtsn(String ctsn) {
        this.ctsn = ctsn;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setBaby_sit(String baby_sit) {
        this.baby_sit = baby_sit;
    }

    public void setLang_sn(String lang_sn) {
        this.lang_sn = lang_sn;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public void setNosmoke(String nosmoke) {
        this.nosmoke = nosmoke;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public void set_UserID(String UserID) {
        this.UserID = UserID;
    }
}
