/*
 * Plain holder for one driver's profile: user id, photo string, ctsn, nickname, licence id, taxi
 * number, plate number, evaluation, position and two counters, plus a decoded photo Bitmap. Every
 * field is set and read through accessors with no checks.
 */
package com.pelsalia.model;

import android.graphics.Bitmap;

/**
 * driver DDATA
 * 司機相關資料

 */

public class Driver {


    /**
     * The int fields default to 0, so a 0 cannot be told apart from a value that was never set.
     */
    private int driverUserId;
    private String driverPhoto;
    private int ctsn;
    private String nickname;
    private String licenseId;
    private int taxiNumber;
    private String plateNumber;
    private int evaluation;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before using them as
     * numbers, for example in a LatLng.
     */
    private String lat;
    private String lon;
    private int resultnumber;
    private int suggestnumber;

    /**
     * The Bitmap is set separately through setPhotoBitmap; nothing in this class derives it from
     * driverPhoto.
     */
    private Bitmap photoBitmap;

    public Bitmap getPhotoBitmap() {
        return photoBitmap;
    }

    public void setPhotoBitmap(Bitmap photoBitmap) {
        this.photoBitmap = photoBitmap;
    }

    public int getDriverUserId() {
        return driverUserId;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public int getCtsn() {
        return ctsn;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public int getTaxiNumber() {
        return taxiNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getResultnumber() {
        return resultnumber;
    }

    public int getSuggestnumber() {
        return suggestnumber;
    }

    public void setDriverUserId(int driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public void setCtsn(int ctsn) {
        this.ctsn = ctsn;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public void setTaxiNumber(int taxiNumber) {
        this.taxiNumber = taxiNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setResultnumber(int resultnumber) {
        this.resultnumber = resultnumber;
    }

    public void setSuggestnumber(int suggestnumber) {
        this.suggestnumber = suggestnumber;
    }


    @Override
    public String toString() {
        // The text leaves out resultnumber, suggestnumber and photoBitmap, so two drivers
        // differing only in those print the same.
        return "driver{" +
                "driveruserid=" + driverUserId +
                ", driverphoto='" + driverPhoto + '\'' +
                ", ctsn=" + ctsn +
                ", nickname='" + nickname + '\'' +
                ", licenseid='" + licenseId + '\'' +
                ", taxiNumber=" + taxiNumber +
                ", plateNumber='" + plateNumber + '\'' +
                ", evaluation=" + evaluation +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }
}
