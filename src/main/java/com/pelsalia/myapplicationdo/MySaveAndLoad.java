/*
 * Keeps the app's login, location, booking, driver and trip-history values as strings in one
 * private preferences file, with one key per value. Each setter copies the value into a matching
 * field and writes it under a key spelled exactly like that field. Getters read the file, not the
 * fields. A few later getters pass their field as the fallback for a missing key. The password
 * pair lives only in the fields and never reaches the file. Calls can come in any order, and a
 * getter for a key that was never written returns its fallback.
 */
package com.pelsalia.myapplicationdo;

import android.content.Context;
import android.content.SharedPreferences;

public class MySaveAndLoad {
    /**
     * Opened once in the constructor and used by every setter and by every getter except the
     * password pair. The platform hands out one shared object per file name within a process, so
     * writes made through any other MySaveAndLoad show up here at once.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Each field holds the last value its setter was given on this instance. The key written is
     * always spelled like the field, even where the method name differs: setOrStatus writes
     * orderStatus, and setOrder_Platenumber writes platenumber.
     */
    private String UserToken;
    private String autoState;
    private String UserID;
    /**
     * Kept as text. getLat and getLng turn the stored text back into a Double, so only text that
     * Double.valueOf accepts can be read back without an exception.
     */
    private String lat;
    private String lng;
    private String orderNo;
    private String orderNoHISTORY;
    private String dirveReviewStar;
    private String dirveReviewCom;
    /**
     * Written by setOrStatus and read by getOrStatus, both under the key orderStatus.
     */
    private String orderStatus;
    private String nowLat;
    private String nowLng;
    private String cellphoneNumber;
    private String account;
    /**
     * The password and its repeat are kept in this object only, for the registration screen that
     * set them: their setters write no copy to the preferences file and remove one that an earlier
     * version left there.
     */
    private String password = "";
    private String repassword = "";
    private String what;
    private String BPointLat;
    private String BPointLng;
    private String BAddress;
    private String LPointLat;
    private String LPointLng;
    private String LAddress;
    private String selectPointStatus;
    private String carSkinType;
    private String driverSkillsOne;
    private String driverSkillsTwo;
    private String driverSkillsThree;
    private String reservation_yyyyMMdd;
    /**
     * This field and the one below start null and serve as getter fallbacks. With no key stored,
     * getReservation_HHmm and getReservation_FORMAT_DATETIME return null, while
     * getReservation_yyyyMMdd returns an empty string.
     */
    private String reservation_HHmm;
    private String reservation_FORMAT_DATETIME;
    /**
     * Every field from here through DriverNickNmae starts null and is the fallback of its getter.
     * A caller reading one of these keys before it was ever stored gets null and has to check for
     * it before calling string methods on the result.
     */
    private String carType;
    private String distance;
    private String orderTyp;
    private String orderTypHISTORY;
    private String orderStatusHISTORY;
    private String driveruserid;
    private String driver_phonenumber;
    private String driveruserid_2;
    private String driveruserid_3;
    private String error_id;
    private String evaluation;
    private String taxinumber;
    private String licenseid;
    private String photoUrl;
    private String DriverNickNmae;
    /**
     * The trip-history fields and those below them, down to orderReservationSuccess, are read back
     * with an empty-string fallback. Their getters therefore return an empty string, not null, for
     * a key that is absent.
     */
    private String order_uplat;
    private String order_uplng;
    private String order_downlat;
    private String order_downlng;
    private String order_uptime;
    private String order_downtime;
    private String order_driverevaluation;
    private String order_drivercomment;
    private String order_evaluation;
    private String order_comment;
    private String order_distance;
    private String order_cost;
    private String snForReview;
    private String orderlicenseid;
    private String platenumber;
    private String order_ctsn;
    private String order_remark;
    private String order_type;
    private String order_status;
    private String order_sn;
    private String selectOrderMod;
    private String upPointChick;
    private String downPointChick;
    private String finalCheack;
    private String overCheack;
    private String nowDriverPointLat;
    private String nowDriverPointLng;
    private String cancelForDriverCheack;
    private String fromTo;
    private String orderReservationSuccess;

    /**
     * Stored whole as one string. getdriverList hands it back as stored, without parsing, or an
     * empty string if it was never set.
     */
    private String driverList;

    /**
     * Name of the preferences file. Every instance opens this same file, so all keys share one
     * namespace, and a new key must not reuse an existing name or it will overwrite that value.
     */
    private final String GLOBALOREF="Globalref";

    /**
     * Fallback for getFirstTimeUseApp when the key is absent. With nothing stored yet, the getter
     * reads "0" rather than an empty string.
     */
    private String firstTimeUseApp = "0";
    private String firstTimeLoading = "";
    private String rememberACC = " ";
    private String whatWayToPay = "0";


    /**
     * These five start empty, so on an instance that has not set them a missing key reads as an
     * empty string. Passing null to one of their setters removes the key and also sets the field
     * to null, after which that instance's getter returns null.
     */
    private String baby_sit = "";
    private String lang_sn = "";
    private String transport = "";
    private String pet = "";
    private String paymentmethodno = "";


    /**
     * Only opens the file and loads nothing into the fields, so the field fallbacks keep their
     * initial values until this instance's setters run. The file is looked up by name, so any
     * Context of the app reaches the same data.
     */
    public MySaveAndLoad(Context context){

        mSharedPreferences = context.getSharedPreferences(GLOBALOREF, Context.MODE_PRIVATE);
    }
    /**
     * Like every setter here, this takes a fresh editor, updates the field, stages the key and
     * applies. apply() updates the in-memory map before it returns, so get_autoState called right
     * afterwards sees the new value. The disk write happens later, and no failure from it is
     * reported.
     */
    public void set_autoState(String autoState) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.autoState = autoState;
        prefEdit.putString("autoState", autoState);
        prefEdit.apply();

    }
    /**
     * Replaces any earlier token. Passing null removes the key, as putString(null) does, so
     * get_UserToken then falls back to an empty string.
     */
    public void set_UserToken(String UserToken) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.UserToken = UserToken;
        prefEdit.putString("UserToken", UserToken);
        prefEdit.apply();

    }
    public void set_UserID(String UserID) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.UserID = UserID;
        prefEdit.putString("UserID", UserID);
        prefEdit.apply();

    }
    /**
     * Stores the text as given. getLat parses it later, so "25.03" reads back as 25.03, while
     * non-numeric text makes getLat throw NumberFormatException. Passing null removes the key, and
     * getLat then returns 0.0.
     */
    public void setLat(String lat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.lat = lat;
        prefEdit.putString("lat", lat);
        prefEdit.apply();

    }
    /**
     * Same contract as setLat, read back and parsed by getLng.
     */
    public void setLng(String lng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.lng = lng;
        prefEdit.putString("lng", lng);
        prefEdit.apply();


    }
    /**
     * Only one current order number is kept. Each call overwrites the last, and the orderNoHISTORY
     * key is separate and left untouched.
     */
    public void setOrderNo(String orderNo) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.orderNo = orderNo;
        prefEdit.putString("orderNo", orderNo);
        prefEdit.apply();


    }
    public void setOrderNoHISTORY(String orderNoHISTORY) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.orderNoHISTORY = orderNoHISTORY;
        prefEdit.putString("orderNoHISTORY", orderNoHISTORY);
        prefEdit.apply();


    }
    /**
     * Writes the key orderStatus, which getOrStatus reads back with an empty-string fallback.
     */
    public void setOrStatus(String orderStatus) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.orderStatus = orderStatus;
        prefEdit.putString("orderStatus", orderStatus);
        prefEdit.apply();


    }
    public void setDirveReviewStar(String dirveReviewStar) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.dirveReviewStar = dirveReviewStar;
        prefEdit.putString("dirveReviewStar", dirveReviewStar);
        prefEdit.apply();
    }
    public void setDirveReviewCom(String dirveReviewCom) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.dirveReviewCom = dirveReviewCom;
        prefEdit.putString("dirveReviewCom", dirveReviewCom);
        prefEdit.apply();
    }
    /**
     * Text here is parsed by getNowLat with a fallback of 0. This key is separate from the lat key
     * that setLat writes, so the two positions never overwrite each other.
     */
    public void setNowLat(String nowLat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.nowLat = nowLat;
        prefEdit.putString("nowLat", nowLat);
        prefEdit.apply();
    }
    public void setNowLng(String nowLng) {

        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.nowLng = nowLng;
        prefEdit.putString("nowLng", nowLng);
        prefEdit.apply();
    }
    public void setaccount(String account) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.account = account;
        prefEdit.putString("account", account);
        prefEdit.apply();
    }
    /**
     * Only the field holds the value, so getpassword on any other MySaveAndLoad returns that
     * instance's own empty initial value. Removing a key that is already absent changes nothing.
     */
    public void setpassword(String password) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.password = password;
        prefEdit.remove("password");
        prefEdit.apply();
    }
    /**
     * Same per-instance rule as setpassword. Code that compares the two values must call both
     * setters and both getters on one instance.
     */
    public void setrepassword(String repassword) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.repassword = repassword;
        prefEdit.remove("repassword");
        prefEdit.apply();
    }
    public void setcellphoneNumber(String cellphoneNumber) {

        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.cellphoneNumber = cellphoneNumber;
        prefEdit.putString("cellphoneNumber", cellphoneNumber);
        prefEdit.apply();
    }
    public void setwhat(String what) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.what = what;
        prefEdit.putString("what", what);
        prefEdit.apply();
    }
    /**
     * Unlike setLat, the B and L point coordinates are read back as strings. Nothing is parsed on
     * read, and any text comes back unchanged.
     */
    public void setBPointLat(String BPointLat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.BPointLat = BPointLat;
        prefEdit.putString("BPointLat", BPointLat);
        prefEdit.apply();
    }
    public void setBPointLng(String BPointLng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.BPointLng = BPointLng;
        prefEdit.putString("BPointLng", BPointLng);
        prefEdit.apply();
    }
    public void setBAddress(String BAddress) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.BAddress = BAddress;
        prefEdit.putString("BAddress", BAddress);
        prefEdit.apply();
    }
    public void setLPointLat(String LPointLat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.LPointLat = LPointLat;
        prefEdit.putString("LPointLat", LPointLat);
        prefEdit.apply();
    }
    public void setLPointLng(String LPointLng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.LPointLng = LPointLng;
        prefEdit.putString("LPointLng", LPointLng);
        prefEdit.apply();
    }
    public void setLAddress(String LAddress) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.LAddress = LAddress;
        prefEdit.putString("LAddress", LAddress);
        prefEdit.apply();
    }
    public void setSelectPointStatus(String selectPointStatus) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.selectPointStatus = selectPointStatus;
        prefEdit.putString("selectPointStatus", selectPointStatus);
        prefEdit.apply();
    }
    /**
     * getCarSkinType reads this key with an empty-string fallback.
     */
    public void setCarSkinType(String carSkinType) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.carSkinType = carSkinType;
        p.putString("carSkinType", carSkinType);
        p.apply();
    }
    public void setDriverSkillsOne(String driverSkillsOne) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driverSkillsOne = driverSkillsOne;
        p.putString("driverSkillsOne", driverSkillsOne);
        p.apply();
    }
    public void setDriverSkillsTwo(String driverSkillsTwo) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driverSkillsTwo = driverSkillsTwo;
        p.putString("driverSkillsTwo", driverSkillsTwo);
        p.apply();
    }
    public void setDriverSkillsThree(String driverSkillsThree) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driverSkillsThree = driverSkillsThree;
        p.putString("driverSkillsThree", driverSkillsThree);
        p.apply();
    }
    /**
     * Date, time and the combined date-time are three separate keys, and none is derived from
     * another. A caller changing a booking must update each one it later reads.
     */
    public void setReservation_yyyyMMdd(String reservation_yyyyMMdd) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.reservation_yyyyMMdd = reservation_yyyyMMdd;
        p.putString("reservation_yyyyMMdd", reservation_yyyyMMdd);
        p.apply();
    }
    public void setReservation_HHmm(String reservation_HHmm) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.reservation_HHmm = reservation_HHmm;
        p.putString("reservation_HHmm", reservation_HHmm);
        p.apply();
    }
    public void setReservation_FORMAT_DATETIME(String reservation_FORMAT_DATETIME) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.reservation_FORMAT_DATETIME = reservation_FORMAT_DATETIME;
        p.putString("reservation_FORMAT_DATETIME", reservation_FORMAT_DATETIME);
        p.apply();
    }
    /**
     * getCarType uses the field as its fallback. After setCarType(null), the key is gone and this
     * instance's field is null, so the getter returns null.
     */
    public void setCarType(String carType) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.carType = carType;
        p.putString("carType", carType);
        p.apply();
    }
    public void setDistance(String distance) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.distance = distance;
        p.putString("distance", distance);
        p.apply();
    }
    public void setOrderTyp(String orderTyp) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.orderTyp = orderTyp;
        p.putString("orderTyp", orderTyp);
        p.apply();
    }
    public void setOrderTypHISTORY(String orderTypHISTORY) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.orderTypHISTORY = orderTypHISTORY;
        p.putString("orderTypHISTORY", orderTypHISTORY);
        p.apply();
    }
    public void setOrderStatusHISTORY(String orderStatusHISTORY) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.orderStatusHISTORY = orderStatusHISTORY;
        p.putString("orderStatusHISTORY", orderStatusHISTORY);
        p.apply();
    }
    /**
     * The three driver id keys are independent. Writing one leaves the other two as they were.
     */
    public void setdriveruserid(String driveruserid) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driveruserid = driveruserid;
        p.putString("driveruserid", driveruserid);
        p.apply();
    }
    public void setdriver_phonenumber(String driver_phonenumber) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driver_phonenumber = driver_phonenumber;
        p.putString("driver_phonenumber", driver_phonenumber);
        p.apply();
    }
    public void setdriveruserid_2(String driveruserid_2) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driveruserid_2 = driveruserid_2;
        p.putString("driveruserid_2", driveruserid_2);
        p.apply();
    }
    public void setdriveruserid_3(String driveruserid_3) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.driveruserid_3 = driveruserid_3;
        p.putString("driveruserid_3", driveruserid_3);
        p.apply();
    }
    /**
     * geterror_id falls back to this field, so a missing key reads as null on an instance that
     * never set it.
     */
    public void seterror_id(String error_id) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.error_id = error_id;
        p.putString("error_id", error_id);
        p.apply();
    }
    public void setEvaluation(String evaluation) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.evaluation = evaluation;
        p.putString("evaluation", evaluation);
        p.apply();
    }
    public void setTaxinumber(String taxinumber) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.taxinumber = taxinumber;
        p.putString("taxinumber", taxinumber);
        p.apply();
    }
    public void setLicenseid(String licenseid) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.licenseid = licenseid;
        p.putString("licenseid", licenseid);
        p.apply();
    }
    public void setPhotoUrl(String photoUrl) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.photoUrl = photoUrl;
        p.putString("photoUrl", photoUrl);
        p.apply();
    }
    /*************歷史訂單*********************************/
    public void setOrder_uplat(String order_uplat) {
        // The trip-history setters below keep the editor-per-call pattern, and each apply() stands
        // alone. Storing a full trip takes one write per value, so a reader between those calls
        // can see old and new values mixed.
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_uplat = order_uplat;
        prefEdit.putString("order_uplat", order_uplat);
        prefEdit.apply();
    }
    public void setOrder_uplng(String order_uplng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_uplng = order_uplng;
        prefEdit.putString("order_uplng", order_uplng);
        prefEdit.apply();
    }
    public void setOrder_downlat(String order_downlat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_downlat = order_downlat;
        prefEdit.putString("order_downlat", order_downlat);
        prefEdit.apply();
    }
    public void setOrder_downlng(String order_downlng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_downlng = order_downlng;
        prefEdit.putString("order_downlng", order_downlng);
        prefEdit.apply();
    }
    public void setOrder_uptime(String order_uptime) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_uptime = order_uptime;
        prefEdit.putString("order_uptime", order_uptime);
        prefEdit.apply();
    }
    public void setOrder_downtime(String order_downtime) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_downtime = order_downtime;
        prefEdit.putString("order_downtime", order_downtime);
        prefEdit.apply();
    }
    public void setOrder_drivercomment(String order_drivercomment) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_drivercomment = order_drivercomment;
        prefEdit.putString("order_drivercomment", order_drivercomment);
        prefEdit.apply();
    }
    public void setOrder_driverevaluation(String order_driverevaluation) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_driverevaluation = order_driverevaluation;
        prefEdit.putString("order_driverevaluation", order_driverevaluation);
        prefEdit.apply();
    }
    public void setOrder_evaluation(String order_evaluation) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_evaluation = order_evaluation;
        prefEdit.putString("order_evaluation", order_evaluation);
        prefEdit.apply();
    }
    public void setOrder_comment(String order_comment) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_comment = order_comment;
        prefEdit.putString("order_comment", order_comment);
        prefEdit.apply();
    }
    public void setDriverNickNmae(String DriverNickNmae) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.DriverNickNmae = DriverNickNmae;
        prefEdit.putString("DriverNickNmae", DriverNickNmae);
        prefEdit.apply();
    }
    public void setOrder_distance(String order_distance) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_distance = order_distance;
        prefEdit.putString("order_distance", order_distance);
        prefEdit.apply();
    }
    public void setOrder_cost(String order_cost) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_cost = order_cost;
        prefEdit.putString("order_cost", order_cost);
        prefEdit.apply();
    }
    /**
     * Writes the key snForReview, which getOrder_snForReview reads.
     */
    public void setOrder_snForReview(String snForReview) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.snForReview = snForReview;
        prefEdit.putString("snForReview", snForReview);
        prefEdit.apply();
    }
    /**
     * Uses the key orderlicenseid. The licenseid key written by setLicenseid is separate, so the
     * two never overwrite each other.
     */
    public void setOrder_licenseid(String orderlicenseid) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.orderlicenseid = orderlicenseid;
        prefEdit.putString("orderlicenseid", orderlicenseid);
        prefEdit.apply();
    }
    /**
     * Writes the key platenumber, which getOrder_Platenumber reads.
     */
    public void setOrder_Platenumber(String platenumber) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.platenumber = platenumber;
        prefEdit.putString("platenumber", platenumber);
        prefEdit.apply();
    }
    public void setOrder_ctsn(String order_ctsn) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_ctsn = order_ctsn;
        prefEdit.putString("order_ctsn", order_ctsn);
        prefEdit.apply();
    }
    public void setOrder_remark(String order_remark) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.order_remark = order_remark;
        prefEdit.putString("order_remark", order_remark);
        prefEdit.apply();
    }
    public void setSelectOrderMod(String selectOrderMod) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.selectOrderMod = selectOrderMod;
        prefEdit.putString("selectOrderMod", selectOrderMod);
        prefEdit.apply();
    }
    public void setUpPointChick(String upPointChick) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.upPointChick = upPointChick;
        prefEdit.putString("upPointChick", upPointChick);
        prefEdit.apply();
    }
    public void setDownPointChick(String downPointChick) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.downPointChick = downPointChick;
        prefEdit.putString("downPointChick", downPointChick);
        prefEdit.apply();
    }
    public void setNowDriverPointLat(String nowDriverPointLat) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.nowDriverPointLat = nowDriverPointLat;
        prefEdit.putString("nowDriverPointLat", nowDriverPointLat);
        prefEdit.apply();
    }
    public void setNowDriverPointLng(String nowDriverPointLng) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.nowDriverPointLng = nowDriverPointLng;
        prefEdit.putString("nowDriverPointLng", nowDriverPointLng);
        prefEdit.apply();
    }



    /**
     * getCancelForDriverCheack reads this back with an empty-string fallback. An empty result
     * means the key was never written or was removed by a null.
     */
    public void setCancelForDriverCheack(String cancelForDriverCheack) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.cancelForDriverCheack = cancelForDriverCheack;
        p.putString("cancelForDriverCheack", cancelForDriverCheack);
        p.apply();
    }
    public void setFromTo(String fromTo) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.fromTo = fromTo;
        p.putString("fromTo", fromTo);
        p.apply();
    }
    public void setOrderReservationSuccess(String orderReservationSuccess) {
        SharedPreferences.Editor p = mSharedPreferences.edit();
        this.orderReservationSuccess = orderReservationSuccess;
        p.putString("orderReservationSuccess", orderReservationSuccess);
        p.apply();
    }


    /**
     * As with setOverCheack below, the value is read back with an empty-string fallback, so an
     * empty string from getFinalCheack can't be told apart from a key never written.
     */
    public void setFinalCheack(String finalCheack) {
        SharedPreferences.Editor predEdit = mSharedPreferences.edit();
        this.finalCheack = finalCheack;
        predEdit.putString("finalCheack", finalCheack);
        predEdit.apply();
    }
    public void setOverCheack(String overCheack) {
        SharedPreferences.Editor predEdit = mSharedPreferences.edit();
        this.overCheack = overCheack;
        predEdit.putString("overCheack", overCheack);
        predEdit.apply();
    }
    /**
     * Replaces the whole stored string in one write. Nothing is merged with the earlier value.
     */
    public void setdriverList(String driverList) {
        SharedPreferences.Editor predEdit = mSharedPreferences.edit();
        this.driverList = driverList;
        predEdit.putString("driverList", driverList);
        predEdit.apply();
    }






    /**
     * Returns an empty string, never null, when nothing has been stored.
     */
    public String getdriverList() {
        return mSharedPreferences.getString("driverList", "");
    }















    public String getCancelForDriverCheack() {
        return mSharedPreferences.getString("cancelForDriverCheack", "");
    }
    public String getFromTo() {
        return mSharedPreferences.getString("fromTo", "");
    }
    public String getOrderReservationSuccess() {
        return mSharedPreferences.getString("orderReservationSuccess", "");
    }
    public String getOverCheack() {
        return mSharedPreferences.getString("overCheack", "");
    }
    public String getFinalCheack() {
        return mSharedPreferences.getString("finalCheack", "");
    }
    /**
     * Returned as text, unlike getNowLat, which parses its value. Callers convert this one
     * themselves.
     */
    public String getNowDriverPointLat() {
        return mSharedPreferences.getString("nowDriverPointLat", "");
    }
    public String getNowDriverPointLng() {
        return mSharedPreferences.getString("nowDriverPointLng", "");
    }
    public String getDownPointChick() {
        return mSharedPreferences.getString("downPointChick", "");
    }
    public String getUpPointChick() {
        return mSharedPreferences.getString("upPointChick", "");
    }
    public String getSelectOrderMod() {
        return mSharedPreferences.getString("selectOrderMod", "");
    }
    public String getOrder_ctsn() {
        return mSharedPreferences.getString("order_ctsn", "");
    }
    public String getOrder_Platenumber() {
        // Reads the key platenumber, the one setOrder_Platenumber writes.
        return mSharedPreferences.getString("platenumber", "");
    }
    public String getOrder_licenseid() {
        return mSharedPreferences.getString("orderlicenseid", "");
    }
    public String getOrder_uplat() {
        return mSharedPreferences.getString("order_uplat", "");
    }
    public String getOrder_uplng() {
        return mSharedPreferences.getString("order_uplng", "");
    }
    public String getOrder_downlat() {
        return mSharedPreferences.getString("order_downlat", "");
    }
    public String getOrder_downlng() {
        return mSharedPreferences.getString("order_downlng", "");
    }
    public String getOrder_uptime() {
        return mSharedPreferences.getString("order_uptime", "");
    }
    public String getOrder_downtime() {
        return mSharedPreferences.getString("order_downtime", "");
    }
    public String getOrder_driverevaluation() {
        return mSharedPreferences.getString("order_driverevaluation", "");
    }
    public String getOrder_drivercomment() {
        return mSharedPreferences.getString("order_drivercomment", "");
    }
    public String getOrder_distance() {
        return mSharedPreferences.getString("order_distance", "");
    }
    public String getOrder_cost() {
        return mSharedPreferences.getString("order_cost", "");
    }
    public String getOrder_snForReview() {
        return mSharedPreferences.getString("snForReview", "");
    }
    public String getOrder_remark() {
        return mSharedPreferences.getString("order_remark", "");
    }
    /**
     * Reads the stored value, not the autoState field, and falls back to an empty string when the
     * key is absent.
     */
    public String get_autoState() {
        return mSharedPreferences.getString("autoState", "");
    }
    public String get_UserToken() {
        return mSharedPreferences.getString("UserToken", "");
    }
    public String get_UserID() {
        return mSharedPreferences.getString("UserID", "");
    }
    /**
     * Parses the stored text with Double.valueOf. A missing key uses the fallback "0" and gives
     * 0.0, and a stored "121.5" gives 121.5. Stored text that isn't a number throws
     * NumberFormatException here.
     */
    public Double getLat() {
        return Double.valueOf(mSharedPreferences.getString("lat", "0"));
    }
    public Double getLng() {
        return Double.valueOf(mSharedPreferences.getString("lng", "0"));
    }
    public String getOrderNo() {
        return mSharedPreferences.getString("orderNo", "");
    }
    public String getOrderNoHISTORY() {
        return mSharedPreferences.getString("orderNoHISTORY", "");
    }
    public String getOrStatus() {
        return mSharedPreferences.getString("orderStatus", "");
    }
    public String getDirveReviewStar() {
        return mSharedPreferences.getString("dirveReviewStar", "");
    }
    public String getDirveReviewCom() {
        return mSharedPreferences.getString("dirveReviewCom", "");
    }
    /**
     * Same parsing as getLat, but on the nowLat key. A missing key gives 0.0, so an absent value
     * can't be told apart from a stored "0".
     */
    public Double getNowLat() {
        return Double.valueOf(mSharedPreferences.getString("nowLat", "0"));
    }
    public Double getNowLng() {
        return Double.valueOf(mSharedPreferences.getString("nowLng", "0"));
    }
    public String getaccount() {
        return mSharedPreferences.getString("account", "");
    }
    /**
     * Returns this instance's field. The result is an empty string where setpassword was never
     * called, and null if null was passed in.
     */
    public String getpassword() {
        return password;
    }
    public String getrepassword() {
        return repassword;
    }
    public String getcellphoneNumber() {
        return mSharedPreferences.getString("cellphoneNumber", "");
    }
    public String getwhat() {
        return mSharedPreferences.getString("what", "");
    }
    public String getBPointLat() {
        return mSharedPreferences.getString("BPointLat", "");
    }
    public String getBPointLng() {
        return mSharedPreferences.getString("BPointLng", "");
    }
    public String getBAddress() {
        return mSharedPreferences.getString("BAddress", "");
    }
    public String getLPointLat() {
        return mSharedPreferences.getString("LPointLat", "");
    }
    public String getLPointLng() {
        return mSharedPreferences.getString("LPointLng", "");
    }
    public String getLAddress() {
        return mSharedPreferences.getString("LAddress", "");
    }
    public String getSelectPointStatus() {
        return mSharedPreferences.getString("selectPointStatus", "");
    }
    public String getCarSkinType() {
        return mSharedPreferences.getString("carSkinType", "");
    }
    /**
     * The three skill getters each read their own key with an empty-string fallback.
     */
    public String getDriverSkillsOne() { return mSharedPreferences.getString("driverSkillsOne", ""); }
    public String getDriverSkillsTwo() { return mSharedPreferences.getString("driverSkillsTwo", ""); }
    public String getDriverSkillsThree() { return mSharedPreferences.getString("driverSkillsThree", ""); }
    /**
     * Empty-string fallback here, whereas the next two getters fall back to their fields, which
     * start null.
     */
    public String getReservation_yyyyMMdd() {
        return mSharedPreferences.getString("reservation_yyyyMMdd", "");
    }
    /**
     * On an instance that never called setReservation_HHmm, an absent key returns null.
     */
    public String getReservation_HHmm() {
        return mSharedPreferences.getString("reservation_HHmm", reservation_HHmm);
    }
    public String getReservation_FORMAT_DATETIME() {
        return mSharedPreferences.getString("reservation_FORMAT_DATETIME", reservation_FORMAT_DATETIME);
    }
    /**
     * Falls back to the carType field, like every getter down to getdriver_phonenumber. For
     * example, instance A calls setCarType("x") and then instance B calls setCarType(null). The
     * key is removed, so B reads null, but A still reads "x" from its own field.
     */
    public String getCarType() {
        return mSharedPreferences.getString("carType", carType);
    }
    public String getDistance() {
        return mSharedPreferences.getString("distance", distance);
    }
    public String getOrderTyp() {
        return mSharedPreferences.getString("orderTyp", orderTyp);
    }
    public String getOrderTypHISTORY() {
        return mSharedPreferences.getString("orderTypHISTORY", orderTypHISTORY);
    }
    public String getOrderStatusHISTORY() {
        return mSharedPreferences.getString("orderStatusHISTORY", orderStatusHISTORY);
    }
    /**
     * Each of the three driver id getters falls back to its own field, so an unset id reads as
     * null on a fresh instance.
     */
    public String getdriveruserid() {
        return mSharedPreferences.getString("driveruserid", driveruserid);
    }
    public String getdriveruserid_2() {
        return mSharedPreferences.getString("driveruserid_2", driveruserid_2);
    }
    public String getdriveruserid_3() {
        return mSharedPreferences.getString("driveruserid_3", driveruserid_3);
    }
    public String geterror_id() {
        return mSharedPreferences.getString("error_id", error_id);
    }
    public String getDriverNickNmae() {
        return mSharedPreferences.getString("DriverNickNmae", DriverNickNmae);
    }
    public String getEvaluation() {
        return mSharedPreferences.getString("evaluation", evaluation);
    }
    public String getTaxinumber() {
        return mSharedPreferences.getString("taxinumber", taxinumber);
    }
    public String getLicenseid() {
        return mSharedPreferences.getString("licenseid", licenseid);
    }
    public String getPhotoUrl() {
        return mSharedPreferences.getString("photoUrl", photoUrl);
    }
    public String getdriver_phonenumber() {
        return mSharedPreferences.getString("driver_phonenumber", driver_phonenumber);
    }

    /**
     * Besides storing the key, this replaces this instance's fallback. Passing null removes the
     * key and makes the fallback null, so getFirstTimeUseApp then returns null here while a new
     * instance returns "0".
     */
    public void setFirstTimeUseApp(String firstTimeUseApp) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.firstTimeUseApp = firstTimeUseApp;
        prefEdit.putString("firstTimeUseApp", firstTimeUseApp);
        prefEdit.apply();
    }
    /**
     * A fresh instance with no stored key returns "0". After setFirstTimeUseApp("1") on any
     * instance, every instance reads "1", because the file is shared.
     */
    public String getFirstTimeUseApp() {
        return mSharedPreferences.getString("firstTimeUseApp", firstTimeUseApp);
    }

    public void setFirstTimeLoading(String firstTimeLoading) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.firstTimeLoading = firstTimeLoading;
        prefEdit.putString("firstTimeLoading", firstTimeLoading);
        prefEdit.apply();
    }
    /**
     * With no stored key, a fresh instance returns the empty initial field value.
     */
    public String getFirstTimeLoading() {
        return mSharedPreferences.getString("firstTimeLoading", firstTimeLoading);
    }

    public void setRememberACC(String rememberACC) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.rememberACC = rememberACC;
        prefEdit.putString("rememberACC", rememberACC);
        prefEdit.apply();
    }
    /**
     * With no stored key, a fresh instance returns a single space rather than an empty string. An
     * isEmpty() test on the result is therefore false when nothing was saved.
     */
    public String getRememberACC() {
        return mSharedPreferences.getString("rememberACC", rememberACC);
    }

    public void setWhatWayToPay(String whatWayToPay) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.whatWayToPay = whatWayToPay;
        prefEdit.putString("whatWayToPay", whatWayToPay);
        prefEdit.apply();
    }
    /**
     * Unset reads "0", which is also text a caller may store, so an unset choice and a stored "0"
     * look the same.
     */
    public String getWhatWayToPay() {
        return mSharedPreferences.getString("whatWayToPay", whatWayToPay);
    }

    public void setbaby_sit(String baby_sit) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.baby_sit = baby_sit;
        prefEdit.putString("baby_sit", baby_sit);
        prefEdit.apply();
    }
    /**
     * A fresh instance with no stored key returns an empty string. After setbaby_sit(null), this
     * instance returns null.
     */
    public String getbaby_sit() {
        return mSharedPreferences.getString("baby_sit", baby_sit);
    }

    public void setlang_sn(String lang_sn) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.lang_sn = lang_sn;
        prefEdit.putString("lang_sn", lang_sn);
        prefEdit.apply();
    }
    /**
     * Same fallback rule as getbaby_sit, using the lang_sn field.
     */
    public String getlang_sn() {
        return mSharedPreferences.getString("lang_sn", lang_sn);
    }

    public void settransport(String transport) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.transport = transport;
        prefEdit.putString("transport", transport);
        prefEdit.apply();
    }
    /**
     * Same fallback rule as getbaby_sit, using the transport field.
     */
    public String gettransport() {
        return mSharedPreferences.getString("transport", transport);
    }

    public void setpet(String pet) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.pet = pet;
        prefEdit.putString("pet", pet);
        prefEdit.apply();
    }
    public String getpet() {
        return mSharedPreferences.getString("pet", pet);
    }

    /**
     * Stored under its own key. setWhatWayToPay writes a separate key, and neither setter updates
     * the other.
     */
    public void setpaymentmethodno(String paymentmethodno) {
        SharedPreferences.Editor prefEdit = mSharedPreferences.edit();
        this.paymentmethodno = paymentmethodno;
        prefEdit.putString("paymentmethodno", paymentmethodno);
        prefEdit.apply();
    }
    /**
     * A fresh instance with no stored key returns an empty string, taken from the field fallback.
     */
    public String getpaymentmethodno() {
        return mSharedPreferences.getString("paymentmethodno", paymentmethodno);
    }
}
