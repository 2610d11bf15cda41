/*
 * Builds the app's taxi-service API requests, encrypts and posts them, and turns the decrypted
 * JSON replies into saved state, dialogs, map markers and fare or arrival-time text. Most request
 * methods fill a Map with the keys the server expects and pass it, with a short API code, to
 * getJsonResult. getJsonResult serializes the map, encrypts it with getEnString, posts it as
 * data=… to NEWADDRESS?m=code, and decrypts the reply with getDeString. The parser methods read
 * that string, usually as a JSON array of objects, and write fields into a MySaveAndLoad, open
 * DialogRune dialogs or draw on a GoogleMap. A JSONException is logged and ends the loop early.
 * Static calls read the shared static context, so an instance must be constructed before
 * getJsonResult runs.
 */
package com.pelsalia.json;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnofen.app.pelsalia.R;
import com.pelsalia.model.DialogRune;
import com.pelsalia.model.Driver;
import com.pelsalia.model.LogOnOff;
import com.pelsalia.model.MagicCrypt;
import com.pelsalia.model.OrdersModel;
import com.pelsalia.model.Post;
import com.pelsalia.model.SearchDriverModel;
import com.pelsalia.model.TaxiModel;
import com.pelsalia.model.Utility;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.view.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaxiDataCollector {


    /**
     * Legacy endpoint that already carries its query string. setJson only appends the task code
     * after m=.
     */
    private static final String PHP_ADDRESS="http://legacy.example/api.php?u=1234&m=";
    /**
     * Legacy endpoint used with ?u=guest&m=code by setJson_Lu, autoChecklogin and loginData.
     */
    private static String ADDRESS = "http://legacy.example/api.php";
    static String TAG = "TaxiDataCollector";
    /**
     * Key passed to MagicCrypt for both encrypting requests and decrypting replies. Both ends must
     * share it, or getDeString cannot read the server's answers.
     */
    static String KEY = "YOUR_CRYPT_KEY";
    /**
     * Main endpoint for getJsonResult, carTypeList and languageTypeList.
     * getUrlFromTaxiData(String) also compares against it to pick a host.
     */
    private static String NEWADDRESS = "https://service.example/new/api.php";
    /**
     * Start of the Google Maps Directions JSON request. collectorPathLength appends origin and
     * destination to it, then PATHADDRESS_2.
     */
    private static String PATHADDRESS_1  = "http://maps.googleapis.com/maps/api/directions/json?";
    private static String PATHADDRESS_2  = "&sensor=false&mode=driving&alternatives=true&language=zh-TW";
    /**
     * Value for the u= query parameter on the legacy ADDRESS calls.
     */
    static  String  GUEST="guest";

    /**
     * Static, so it is shared by every instance and by all static methods. Each new
     * TaxiDataCollector replaces it, and getJsonResult uses whichever context was stored last.
     */
    private static Context context;

    /**
     * Sets the shared static context that getJsonResult's network check needs. Create an instance
     * before calling the static request methods.
     */
    public TaxiDataCollector(Context context) {
        TaxiDataCollector.context = context;
    }
//獲得NEW ADDRESS
    public static String getUrlFromTaxiData() {

        return NEWADDRESS;
    }


    /**
     * Chooses the password-reminder page on the host that matches NEWADDRESS. Only the exact www
     * form of NEWADDRESS selects the www page; every other value, including the current one, falls
     * through to the non-www page.
     */
    public static String getUrlFromTaxiData(String forget) {

        String url;
        if (NEWADDRESS.equals("https://www.service.example/new/api.php")){
            url = "https://www.service.example/chgpwd/remind_pwd_add.php";
        } else if (NEWADDRESS.equals("https://service.example/new/api.php")) {
            url = "https://service.example/chgpwd/remind_pwd_add.php";
        } else {
            url = "https://service.example/chgpwd/remind_pwd_add.php";
        }
        return url;
    }



    Post post;



    /**
     * Common request path for most API codes. It turns the map into JSON, encrypts and URL-encodes
     * it, posts it as the form field data, and decrypts the reply.
     */
    private static String getJsonResult(Map map, String apiName){
        String deString;
        // The network check happens before any encryption or posting.
        if(Utility.isNetworkAvailable(context)){
            WebModule wb = new WebModule();
            JSONObject jsonObjectJacky = new JSONObject(map);   //轉換成json
            String postData = getEnString(jsonObjectJacky.toString());
            // The API code goes into the m query parameter. The encrypted JSON is the only body
            // field.
            String text = wb.doPost(NEWADDRESS+"?m="+apiName,"data="+postData,null,null,"UTF-8");
            deString = getDeString(text);
            if (LogOnOff.getOnOff()){
                Log.d("觀察大JSON--->","\n解密後 : ->"+deString +"\n使用的API : ->"+apiName+"\n解密前 : ->"+postData+"\n處理中 : ->"+text);}
        } else {
            // With no network the result is the text of an empty JSON array. Array-based parsers
            // then loop zero times and leave MySaveAndLoad unchanged, instead of failing on an
            // empty string.
            deString = "[]";
        }
        return deString;
    }

    //登入
    public static String newSignIn(String account, String password, String token)  {
        // Login request on API a2. The device type is always sent as android, and the token
        // travels with the credentials.
        Map map = new HashMap();
        map.put("account", account);
        map.put("password",password);
        map.put("deviceindex","android");
        map.put("token", token);
        return getJsonResult(map,"a2");
    }

    //登入 Call Back
    public HashMap<Integer,TaxiModel> newSignInCallBack(String json, MySaveAndLoad mySaveAndLoad, DialogRune dialogRune, Context context, Activity activity, Class activityAFTER) {
        // Handles the a2 reply element by element. A userid of "0" means login failed and opens
        // the failure dialog. Any other userid is stored as both user ID and auto state, and opens
        // the success dialog that continues to activityAFTER. The returned map is always empty.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);

                for (int i = 0; i < jsonarry.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                    mySaveAndLoad.set_UserID(jsonObject.getString("userid"));

                    // The two checks are exclusive, so each element triggers exactly one dialog. A
                    // reply with several elements opens several dialogs.
                    if (Objects.equals(jsonObject.getString("userid"), "0")){
                        mySaveAndLoad.set_UserID(jsonObject.getString("userid"));
                        mySaveAndLoad.set_autoState(jsonObject.getString("userid"));

                        dialogRune.voidRune(context,activity,"登入失敗!","","返回");
                    }
                    if (!Objects.equals(jsonObject.getString("userid"), "0")){
                        mySaveAndLoad.set_UserID(jsonObject.getString("userid"));
                        mySaveAndLoad.set_autoState(jsonObject.getString("userid"));

                        dialogRune.signInRune(context,activity,"登入成功!","您可以開始叫車了","繼續",activityAFTER);
                    }
                }

        } catch (JSONException e){
            Log.e(TAG, "parser json" + e);
        }
        return taxiMap;
    }


    /**
     * Order query on b5 filtered by order_status and comment. searchOrderWatch uses the same code
     * with orderbykey and status keys instead.
     */
    public static String searchOrder(String userid, String page, String pagenumber,String taxi, String order_status, String comment ) {
        //b5
        Map map = new HashMap();
        map.put("userid",userid);
        map.put("page", page);
        map.put("pagenumber", pagenumber);
        map.put("taxi", taxi);
        map.put("order_status", order_status);
        map.put("comment", comment);
        return getJsonResult(map, "b5");
    }

    /**
     * Same b5 call as searchOrder, but the server receives orderbykey and status rather than
     * order_status.
     */
    public static String searchOrderWatch(String userid, String page, String pagenumber,String taxi,String orderbykey ,String status, String comment) {
        //b5
        Map map = new HashMap();
        map.put("userid",userid);
        map.put("page",page);
        map.put("pagenumber", pagenumber);
        map.put("taxi", taxi);
        map.put("orderbykey", orderbykey);
        map.put("status", status);
        map.put("comment", comment);
        return getJsonResult(map, "b5");
    }

    //PASSENGER SEARCH

    public static String searchOrderHistory(MySaveAndLoad mySaveAndLoad ,int pickYear,int pickMonth,int pickDay,int pickYearTo,int pickMonthTo,int pickDayTo) {
        //b5
        Map map_getOrder = new HashMap();
        // Asks for page 1 of 15 passenger orders sorted by sn, limited to statuses 5 and 6 within
        // a day range. Month and day are not zero-padded, so month 3 day 7 becomes -3-7, with
        // 00:00:00 on the start and 23:59:59 on the end to cover both whole days.
        map_getOrder.put("userid", mySaveAndLoad.get_UserID());
        map_getOrder.put("orderbykey", "sn");
        map_getOrder.put("page", 1);
        map_getOrder.put("pagenumber", 15);
        map_getOrder.put("taxi", 0);
        map_getOrder.put("date_start", pickYear+"-"+pickMonth+"-"+pickDay+" 00:00:00");
        map_getOrder.put("date_end", pickYearTo+"-"+pickMonthTo+"-"+pickDayTo+" 23:59:59");
        map_getOrder.put("order_status", "5,6");
        return getJsonResult(map_getOrder, "b5");
    }

    /**
     * Same b5 request as searchOrderHistory without date_start or date_end, so no date limit is
     * sent.
     */
    public static String searchOrderHistoryAuto(MySaveAndLoad mySaveAndLoad ,int pickYear,int pickMonth,int pickDay) {
        //b5
        Map map_getOrder = new HashMap();
        map_getOrder.put("userid", mySaveAndLoad.get_UserID());
        map_getOrder.put("orderbykey", "sn");
        map_getOrder.put("page", 1);
        map_getOrder.put("pagenumber", 15);
        map_getOrder.put("taxi", 0);
        map_getOrder.put("order_status", "5,6");
        return getJsonResult(map_getOrder, "b5");
    }


    // CAll CAR 優化
    public static String fasterCallCar(String userid , String stsn , String lat, String lng) {
        //B11
        Map map = new HashMap();
        // Sends the user, stsn and pickup coordinates to API b11 and returns the decrypted reply.
        map.put("userid", userid);
        map.put("stsn", stsn);
        map.put("lat", lat);
        map.put("lng", lng);
        return getJsonResult(map, "b11");
    }

    /**
     * Driver search on c1. It sends the position plus car type, language and preference filters
     * exactly as the caller passes them, including null values.
     */
    public static String   searchDriver(String lat,String lng, String ctsn,String female,String baby_sit,String lang_sn,String transport, String nosmoke,String pet ) {

        //C1   抓司機座標
        Map map = new HashMap();
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("ctsn",ctsn);
        map.put("female",female);
        map.put("baby_sit",baby_sit);
        map.put("lang_sn",lang_sn);


//        CarConditionList(車輛資訊)

        map.put("transport",transport);
        map.put("nosmoke",nosmoke);
        map.put("pet",pet);

        return getJsonResult(map, "c1");
    }


    /**
     * Paged query on API s2, with page and limit passed through as strings.
     */
    public static String  searchPush(String userid ,String page , String limit ){

        Map map = new HashMap();
        map.put("userid",userid);
        map.put("page", page);
        map.put("limit", limit);


        return getJsonResult(map, "s2");

    }


    /**
     * Model-based form of the c1 driver search. With a null or empty latitude nothing is added, so
     * an empty JSON object is posted. Otherwise all eight search fields are copied from the model.
     */
    public static String   searchDriver(SearchDriverModel searchDriverModel) {


        //C1   抓司機座標
        Map map = new HashMap();

        if (searchDriverModel.getLat() == null || searchDriverModel.getLat().equals("")){

        } else {
            map.put("lat", searchDriverModel.getLat());


            map.put("lng", searchDriverModel.getLng());
            map.put("ctsn", searchDriverModel.getCtsn());
            map.put("female", searchDriverModel.getFemale());
            map.put("baby_sit", searchDriverModel.getBaby_sit());
            map.put("lang_sn", searchDriverModel.getLang_sn());


//        CarConditionList(車輛資訊)

            map.put("transport", searchDriverModel.getTransport());
            map.put("nosmoke", searchDriverModel.getNosmoke());
            map.put("pet", searchDriverModel.getPet());
        }

        return getJsonResult(map, "c1");
    }

    /**
     * Cancellation request on API b4. It identifies the order by order_sn together with the user
     * and the taxi flag.
     */
    public static String newOrderCancel(String order_sn, String userid, String taxi) {
        Map map = new HashMap();
        map.put("order_sn", order_sn);
        map.put("userid", userid);
        map.put("taxi", taxi);

        return getJsonResult(map, "b4");
    }


    // CRL parser
    public HashMap<Integer, OrdersModel> newParserOrderCancel(String json, MySaveAndLoad mySaveAndLoad, Activity activity, TextView textView,String mod) {

        // Handles the b4 reply according to mod. In "general" it resets the stored order when the
        // status is "0" and returns to MainActivity. In "auto" it only stores the status. Any
        // other mod does nothing. mod must not be null, because a switch on a null String throws
        // NullPointerException.
        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();

        switch (mod) {
            case "general":

                try {
                    org.json.JSONArray jsonarry = new org.json.JSONArray(json);
                    for (int i = 0; i < jsonarry.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                        mySaveAndLoad.setOrStatus( jsonObject.getString("order_status"));
                        // Status "0" means the order was cancelled. The stored order number is set
                        // to "0", MainActivity is started, and the current activity is finished so
                        // Back does not return to the cancelled order.
                        if (Objects.equals(mySaveAndLoad.getOrStatus(), "0")) {
                            mySaveAndLoad.setOrderNo("0");

                            // 已取消就回首頁
                            Intent goOtherACT = new Intent(activity, MainActivity.class);
                            activity.startActivity(goOtherACT);
                            activity.finish();

                        }


                    }
                } catch (JSONException e) {
                    Log.e(TAG, "parser json" + e);
                }
                break;

            // Records the latest order_status without navigating or showing a dialog. The later
            // elements of the array overwrite earlier ones.
            case "auto":

                try {
                    org.json.JSONArray jsonarry = new org.json.JSONArray(json);
                    for (int i = 0; i < jsonarry.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                        mySaveAndLoad.setOrStatus(jsonObject.getString("order_status"));


                    }

                } catch (JSONException e){
                    Log.e(TAG, "parser json" + e);
                }

            default:
        }

        return orderMap;
    }

    // CRL parser
    public HashMap<Integer, OrdersModel> newParserOrderCancelOrderSelect(String json, MySaveAndLoad mySaveAndLoad, DialogRune dialogRune, Context context, Activity activity) {

        // Stores each element's order_status and shows a success dialog for "0". Any other value
        // shows the dialog saying the driver already accepted. The returned map is always empty.
        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();


        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {

                JSONObject jsonObject = jsonarry.getJSONObject(i);
                mySaveAndLoad.setOrStatus(jsonObject.getString("order_status"));
                if (jsonObject.getString("order_status").equals("0")) {

                    dialogRune.voidRune(context, activity, "取消成功", "訂單已被取消", "返回");

                } else {

                    dialogRune.voidRune(context, activity, "取消失敗!!", "司機已接受訂單", "返回");
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);
        }

        return orderMap;
    }

    /**
     * Order creation on API b2. It sends driver, user, token, order type, pickup and drop-off
     * coordinates, pickup time, remark and both addresses. The positional order of the arguments
     * must match this signature, because all twelve are Strings.
     */
    public static String callCar (String driveruserid, String userid, String token, String order_type,
                                  String order_uplat , String order_uplng,
                                  String order_downlat , String order_downlng,
                                  String order_uptime, String order_remark,
                                  String order_upadress, String order_adress) {

        Map map = new HashMap();
        map.put("driveruserid", driveruserid);
        map.put("userid", userid);
        map.put("token", token);
        map.put("order_type", order_type);
        map.put("order_uplat", order_uplat);
        map.put("order_uplng", order_uplng);
        map.put("order_downlng", order_downlng);
        map.put("order_downlat", order_downlat);
        map.put("order_uptime", order_uptime);
        map.put("order_remark", order_remark);
        map.put("order_upadress",order_upadress);
        map.put("order_adress", order_adress);

        return getJsonResult(map, "b2");
    }

    /**
     * Reads the b2 reply. error_id is always stored. Only an error_id of "0" stores order_sn as
     * the current order and sets the status to "1", which is the state the later order-info calls
     * read.
     */
    public HashMap<Integer,OrdersModel> newParserCallCar(String json, MySaveAndLoad mySaveAndLoad) {
        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();

        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                mySaveAndLoad.seterror_id(jsonObject.getString("error_id"));

                if (Objects.equals(jsonObject.getString("error_id"), "0")) {
                    mySaveAndLoad.setOrderNo(jsonObject.getString("order_sn"));
                    mySaveAndLoad.setOrStatus("1");
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);

        }
        return orderMap;
    }


    /**
     * Fetches the current order, whose number comes from getOrderNo, on API b3. mod is passed as
     * status to choose the server's view.
     */
    public static String orderInfo(MySaveAndLoad mSL,String mod) {
        Map map = new HashMap();
        map.put("order_sn", mSL.getOrderNo());
        map.put("status", mod);


        return getJsonResult(map, "b3");
    }

    /**
     * Reports a payment exception on API b17 for the order stored as the history order, with
     * o_paymentexception fixed at "1".
     */
    public static String orderREPORT(MySaveAndLoad mSL) {
        Map map = new HashMap();
        map.put("order_sn", mSL.getOrderNoHISTORY());
        map.put("o_paymentexception", "1");


        return getJsonResult(map, "b17");
    }

    /**
     * Same b3 request as orderInfo, but it uses the history order number. This lets a past order
     * be read without touching the current order number.
     */
    public static String orderInfoHISTORY(MySaveAndLoad mSL,String mod) {
        Map map = new HashMap();

        map.put("order_sn", mSL.getOrderNoHISTORY());
        map.put("status", mod);

        return getJsonResult(map, "b3");
    }


    /**
     * Reads a b3 reply for a history order. The order number, status and type go into the HISTORY
     * slots, but the driver ID and the remaining fields use the same setters as parserOrderInfo_0.
     * Whichever parser runs last decides those shared values. A missing key throws, and the fields
     * after it stay as they were.
     */
    public HashMap<Integer, OrdersModel> parserOrderInfo_0_HISTORY(String json, MySaveAndLoad mySaveAndLoad) {

        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();

        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                mySaveAndLoad.setOrderNoHISTORY( jsonObject.getString("order_sn"));
                mySaveAndLoad.setdriveruserid(jsonObject.getString("driveruserid"));
                mySaveAndLoad.setOrderStatusHISTORY(jsonObject.getString("order_status"));
                mySaveAndLoad.setOrderTypHISTORY(jsonObject.getString("order_type"));

                // From here on the setters are the ones parserOrderInfo_0 also writes.
                mySaveAndLoad.setOrder_uplat(jsonObject.getString("order_uplat"));
                mySaveAndLoad.setOrder_uplng(jsonObject.getString("order_uplng"));
                mySaveAndLoad.setOrder_downlat(jsonObject.getString("order_downlat"));
                mySaveAndLoad.setOrder_downlng(jsonObject.getString("order_downlng"));

                mySaveAndLoad.setOrder_uptime(jsonObject.getString("order_uptime"));
                mySaveAndLoad.setOrder_downtime(jsonObject.getString("order_downtime"));

                mySaveAndLoad.setOrder_driverevaluation(jsonObject.getString("order_driverevaluation"));
                mySaveAndLoad.setOrder_drivercomment(jsonObject.getString("order_drivercomment"));


                mySaveAndLoad.setOrder_evaluation(jsonObject.getString("order_evaluation"));
                mySaveAndLoad.setOrder_comment(jsonObject.getString("order_comment"));
                mySaveAndLoad.setOrder_distance(jsonObject.getString("order_distance"));

                mySaveAndLoad.setOrder_cost(jsonObject.getString("order_cost"));
                mySaveAndLoad.setOrder_licenseid(jsonObject.getString("licenseid"));
                mySaveAndLoad.setOrder_Platenumber(jsonObject.getString("platenumber"));
                mySaveAndLoad.setOrder_ctsn(jsonObject.getString("ctsn"));
                mySaveAndLoad.setTaxinumber(jsonObject.getString("taxinumber"));

            }
        } catch (JSONException e) {
            Log.e("TAG", "parser json" + e);

        }
        return orderMap;
    }

    /**
     * Copies every field of a b3 reply into the current-order slots of MySaveAndLoad. It reads
     * driver_phonenumber and paymentmethodno in addition to the history parser's fields, so a
     * reply lacking either stops there with a logged JSONException.
     */
    public HashMap<Integer, OrdersModel> parserOrderInfo_0(String json, MySaveAndLoad mySaveAndLoad) {

        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();

        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                mySaveAndLoad.setOrderNo( jsonObject.getString("order_sn"));
                mySaveAndLoad.setdriveruserid(jsonObject.getString("driveruserid"));
                mySaveAndLoad.setOrStatus(jsonObject.getString("order_status"));
                mySaveAndLoad.setOrderTyp(jsonObject.getString("order_type"));


                mySaveAndLoad.setOrder_uplat(jsonObject.getString("order_uplat"));
                mySaveAndLoad.setOrder_uplng(jsonObject.getString("order_uplng"));
                mySaveAndLoad.setOrder_downlat(jsonObject.getString("order_downlat"));
                mySaveAndLoad.setOrder_downlng(jsonObject.getString("order_downlng"));
                mySaveAndLoad.setOrder_uptime(jsonObject.getString("order_uptime"));
                mySaveAndLoad.setOrder_downtime(jsonObject.getString("order_downtime"));

                mySaveAndLoad.setOrder_driverevaluation(jsonObject.getString("order_driverevaluation"));
                mySaveAndLoad.setOrder_drivercomment(jsonObject.getString("order_drivercomment"));
                mySaveAndLoad.setOrder_evaluation(jsonObject.getString("order_evaluation"));
                mySaveAndLoad.setOrder_comment(jsonObject.getString("order_comment"));

                mySaveAndLoad.setOrder_distance(jsonObject.getString("order_distance"));
                mySaveAndLoad.setOrder_cost(jsonObject.getString("order_cost"));
                mySaveAndLoad.setOrder_licenseid(jsonObject.getString("licenseid"));
                mySaveAndLoad.setOrder_Platenumber(jsonObject.getString("platenumber"));
                mySaveAndLoad.setOrder_ctsn(jsonObject.getString("ctsn"));
                mySaveAndLoad.setdriver_phonenumber(jsonObject.getString("driver_phonenumber"));
                mySaveAndLoad.setpaymentmethodno(jsonObject.getString("paymentmethodno"));
                mySaveAndLoad.setTaxinumber(jsonObject.getString("taxinumber"));

            }
        } catch (JSONException e) {
            Log.e("TAG", "parser json" + e);

        }
        return orderMap;
    }


    /**
     * Updates only the current order status from a b3 reply. It skips replies whose first element
     * is an empty string, and the exact text [null].
     */
    public HashMap<Integer, OrdersModel> parserOrderInfo_1(String json, MySaveAndLoad mySaveAndLoad) {
        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();

        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);

            // For an empty array, such as the offline result from getJsonResult, get(0) throws
            // JSONException. That exception is caught and logged, and the status stays unchanged.
            if (jsonarry.get(0).equals("") || "[null]".equals(json)) {

            } else {

                for (int i = 0; i < jsonarry.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                    mySaveAndLoad.setOrStatus( jsonObject.getString("order_status"));
                }


            }
        } catch (JSONException e) {
            Log.e("TAG", "parser json" + e);

        }
        return orderMap;
    }

    public HashMap<Integer, OrdersModel> parserOrderInfo_3(String json, MySaveAndLoad mySaveAndLoad) {

        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();


        try {

            org.json.JSONArray jsonarry = new org.json.JSONArray(json);

            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
            }
        } catch (JSONException e) {
            Log.e("TAG", "parser json" + e);

        }
        return orderMap;
    }


    /**
     * Posts the passenger's rating and comment for the current order to API b6, with taxi fixed at
     * "0".
     */
    public static String driveReview(MySaveAndLoad mSL, String driverStarNum, String reviewCom) {
        Map map_b6 = new HashMap();

        map_b6.put("userid", mSL.get_UserID());
        map_b6.put("order_sn", mSL.getOrderNo());
        map_b6.put("taxi", "0");
        map_b6.put("valuation", driverStarNum);
        map_b6.put("comment", reviewCom);


        return getJsonResult(map_b6, "b6");
    }

    /**
     * Asks API b7 to move the current order to status "7". parseCancelReview treats "7" in the
     * reply as a successful cancellation.
     */
    public static String unNormalCancel(MySaveAndLoad mSL) {


        Map map = new HashMap();
        map.put("userid", mSL.get_UserID());
        map.put("order_sn", mSL.getOrderNo());
        map.put("taxi", "0");
        map.put("status", "7");

        return getJsonResult(map, "b7");
    }

    /**
     * Sends a b6 review for the current order with a fixed valuation of "10" and the caller's
     * comment.
     */
    public static String unNormalCancelReview(MySaveAndLoad mSL, String reviewCom) {
        Map map_b6 = new HashMap();

        map_b6.put("userid", mSL.get_UserID());
        map_b6.put("order_sn", mSL.getOrderNo());
        map_b6.put("taxi", "0");
        map_b6.put("valuation", "10");
        map_b6.put("comment", reviewCom);


        return getJsonResult(map_b6, "b6");
    }


    ////以API回傳作為結果
    public static String parseCancelReview(String json, MySaveAndLoad mySaveAndLoad, DialogRune  dialogRune,Context context,Activity activity ){

        // Always returns an empty string, and reports the outcome through dialogs and state
        // instead. An order_status of "7" sets the stored status to "0" and shows success. Any
        // other status shows the failure dialog.
        String result="";
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i=0; i < jsonarry.length(); i++) {
              JSONObject jsonObject = (JSONObject) jsonarry.get(i);

                if(jsonObject.getString("order_status").equals("7")){
                    mySaveAndLoad.setOrStatus("0");
                    dialogRune.voidRune(context,activity,"取消成功","訂單已被取消","返回");
                } else {
                    dialogRune.voidRune(context,activity,"取消失敗!!","","返回");
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);

        }

        return  result;
    }


    //以API回傳作為結果
    public static String newParsedriveReview(String json, MySaveAndLoad mySaveAndLoad){

        // Resets the current order number and status to "0" once per reply element. With an empty
        // array, for example when offline, nothing is reset. The result string is always empty.
        String result="";
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i=0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);

                mySaveAndLoad.setOrderNo("0");
                mySaveAndLoad.setOrStatus("0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);

        }

        return  result;
    }


//    第二查車座標
    public static String driveLatLng(MySaveAndLoad mSL) {
        // Sends the current driver's user ID as userid to c1, the same code the driver search
        // uses, to get that driver's position.
        Map map  = new HashMap();
        map.put("userid", mSL.getdriveruserid());

        return getJsonResult(map, "c1");
    }

    /**
     * Unlike the array parsers, this one expects a JSON object whose result.driverlist holds the
     * drivers.
     */
    public HashMap<Integer, OrdersModel> ParseJsondriveLatLng(String json, GoogleMap map, MySaveAndLoad mSL, Bitmap icon) {
        HashMap<Integer,OrdersModel> orderMap = new HashMap<>();


        try {

            JSONObject jsonObject = new JSONObject(json);
            // If result or driverlist is missing, the JSONException is logged and no marker is
            // added.
            org.json.JSONArray jsonarry = jsonObject.getJSONObject("result").getJSONArray("driverlist");


            for (int i=0; i<jsonarry.length();i++){
                JSONObject object = (JSONObject) jsonarry.get(i);


                // Each element overwrites the stored driver position and photo URL, so after the
                // loop they hold the values of the last driver in the list.
                mSL.setNowDriverPointLat(String.valueOf(object.getDouble("lat")));
                mSL.setNowDriverPointLng(String.valueOf(object.getDouble("lng")));
                mSL.setPhotoUrl(object.getString("driverphoto"));
                // Adds one marker per driver on every call. This method removes no earlier
                // markers.
                map.addMarker(new MarkerOptions().position(new LatLng
                        (object.getDouble("lat"), object.getDouble("lng")))
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));


            }



        } catch (JSONException e) {
        Log.e(TAG, "parser json" + e);

        }
        return orderMap;
    }

    //會員修改帳戶及密碼
    public static String collectorModify(MySaveAndLoad mSL) {

        // Builds and returns the encrypted, URL-encoded payload with userid and token without
        // posting it. The caller supplies it to its own request.
        Map map_a5 = new HashMap();
        map_a5.put("userid", mSL.get_UserID());
        map_a5.put("token", mSL.get_UserToken());
        JSONObject jsonObjectJacky = new JSONObject(map_a5);   //轉換成json
        String post_data = getEnString(jsonObjectJacky.toString());

        if (LogOnOff.getOnOff()) {Log.d("觀察修改帳號", post_data);}
        return post_data;
    }



    //計算路程長度
    public static String collectorPathLength(String originPointLat , String originPointLng ,String destinationPointLat , String destinationPointLng) {
        WebModule wb = new WebModule();
        // Calls the Directions service in plain text, with an empty body and no decryption. The
        // coordinates are concatenated as given, and no network check is made before the call.
        String text = wb.doPost(PATHADDRESS_1+"origin="+ originPointLat +","+originPointLng+"&destination="+destinationPointLat +","+destinationPointLng +PATHADDRESS_2,"",null,null,"UTF-8");
        if (LogOnOff.getOnOff()) {Log.d("測試","網址===>"+PATHADDRESS_1+"origin="+ originPointLat +","+ originPointLng+"&destination="+ destinationPointLat +","+ destinationPointLng +PATHADDRESS_2);}
        return text;
    }

    /**
     * Same as the String overload. Each Double is turned into text by concatenation, so a null
     * argument appears as null in the query.
     */
    public static String collectorPathLength(Double originPointLat , Double originPointLng ,Double destinationPointLat , Double destinationPointLng) {
        WebModule wb = new WebModule();
        String text = wb.doPost(PATHADDRESS_1+"origin="+ originPointLat +","+originPointLng+"&destination="+destinationPointLat +","+destinationPointLng +PATHADDRESS_2,"",null,null,"UTF-8");
        if (LogOnOff.getOnOff()) {Log.d("測試","網址===>"+PATHADDRESS_1+"origin="+ originPointLat +","+ originPointLng+"&destination="+ destinationPointLat +","+ destinationPointLng +PATHADDRESS_2);}
        return text;
    }



    //查詢車種
    public static String carTypeList() {

        // Car-type list from API d1. The empty map is sent as plain JSON text without encryption,
        // yet the reply is still passed through getDeString. No network check is made before
        // posting.
        WebModule wb = new WebModule();
        Map map = new HashMap();


        JSONObject jsonObjectJacky = new JSONObject(map);   //轉換成json
        String post_data = jsonObjectJacky.toString();
        String text = wb.doPost(NEWADDRESS+ "?m="+"d1","data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);
        if (LogOnOff.getOnOff()) {Log.d("觀察車種清單", reMessage);}
        return reMessage;
    }


    /**
     * Language list from API d2. It works like carTypeList: a plain empty JSON request and a
     * decrypted reply.
     */
    public static String languageTypeList() {

        WebModule wb = new WebModule();
        Map map = new HashMap();

        JSONObject jsonObjectJacky = new JSONObject(map);   //轉換成json
        String post_data = jsonObjectJacky.toString();
        String text = wb.doPost(NEWADDRESS+"?m="+"d2","data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);
        if (LogOnOff.getOnOff()) {Log.d("觀察語言清單", reMessage);}
        return reMessage;
    }

    /**
     * Parses the driver's latitude and longitude strings with Double.valueOf. A non-numeric value
     * throws NumberFormatException here, because nothing catches it.
     */
    public Marker parserTaxiInfo(Driver driver, GoogleMap map, Bitmap icon, List<Marker> mMarkers) {

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(new LatLng(Double.valueOf(driver.getLat()),Double.valueOf(driver.getLon())))
                .title(driver.getNickname())
                .icon(BitmapDescriptorFactory.fromBitmap(icon));

        Marker m = map.addMarker(markerOptions);
        // Keeps the marker in the caller's list so the caller can remove or update it later. The
        // same marker is also returned.
        mMarkers.add(m);

        return m;
    }





    /**
     * Encrypted request to the legacy endpoint with taskNum as the method code. Unlike
     * getJsonResult, it makes no network check before posting.
     */
    public static String setJson(Map map, String taskNum) {

        WebModule wb = new WebModule();
        JSONObject jsonObjectJacky = new JSONObject(map);

        String post_data = getEnString(jsonObjectJacky.toString());
        String text = wb.doPost(PHP_ADDRESS+taskNum,"data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);

        return reMessage;
    }



    /**
     * Same reset as newParsedriveReview: each element sets the current order number and status to
     * "0", and an empty array leaves them untouched.
     */
    public static String newParseJson(String json, MySaveAndLoad mySaveAndLoad) {
        String result="";
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i=0; i < jsonarry.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonarry.get(i);

                mySaveAndLoad.setOrderNo("0");
                mySaveAndLoad.setOrStatus("0");
            }
        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);

        }

        return  result;
    }




    /**
     * Posts the order number, status, evaluation and comment to the legacy guest endpoint under
     * c1.
     */
    public static String setJson_Lu(String orderNo, String orderStatu,String orderEvaluation,String orderComment,String userID) {

        WebModule wb = new WebModule();
        Map map = new HashMap();

        map.put("orderNo",orderNo);
        map.put("orderStatus",orderStatu);
        map.put("orderEvaluation",orderEvaluation);
        map.put("orderComment",orderComment);


        JSONObject jsonObjectJacky = new JSONObject(map);
        String post_data = getEnString(jsonObjectJacky.toString());
        String text = wb.doPost(ADDRESS+"?u="+GUEST+"&m="+"c1","data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);
        return reMessage;
    }

    /**
     * General form of the encrypt, post and decrypt sequence for a caller-given URL. There is no
     * network check.
     */
    private static String httpPostGetString(Map map, String url) {
        WebModule wb = new WebModule();
        JSONObject jsonObjectJacky = new JSONObject(map);
        String post_data = getEnString(jsonObjectJacky.toString());
        String text = wb.doPost(url,"data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);
        return reMessage;
    }





    /**
     * Auto-login check on the legacy guest endpoint under c4. It sends loginAccount and token, and
     * the decrypted reply is returned as is.
     */
    public static String autoChecklogin(String loginAccount , String token , String userID  ) {

        WebModule wb = new WebModule();
        Map map = new HashMap();

        map.put("loginAccount",loginAccount);
        map.put("token",token);

        JSONObject jsonObjectJacky = new JSONObject(map);
        String post_data = getEnString(jsonObjectJacky.toString());
        String text = wb.doPost(ADDRESS+"?u="+GUEST+"&m="+"c4","data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);

        return reMessage;
    }


    /**
     * Registration request on the legacy guest endpoint under c2. loginCallBack reads its reply's
     * check flags.
     */
    public static String loginData(String registeredPassword , String registeredToken  , String registeredAccount  ,
                                   String registeredPhoneNumber ) {

        WebModule wb = new WebModule();
        Map map = new HashMap();

        map.put("registeredPassword",registeredPassword);
        map.put("registeredToken",registeredToken);
        map.put("registeredAccount",registeredAccount);
        map.put("registeredPhoneNumber",registeredPhoneNumber);

        JSONObject jsonObjectJacky = new JSONObject(map);   //轉換成json
        String post_data = getEnString(jsonObjectJacky.toString());

        String text = wb.doPost(ADDRESS+"?u="+GUEST+"&m="+"c2","data="+post_data,null,null,"UTF-8");
        String reMessage = getDeString(text);
        if (LogOnOff.getOnOff()) {Log.d("觀察", "C2回傳"+reMessage);}
        return reMessage;
    }


//    userid 帳號
//    trxtoken 信用卡暫時令牌 Token
//    expiry 信用卡到期年月
//    pan 信用卡卡號

    public static String callGoPay(String userid, String trxtoken, String expiry, String pan) {

        // Sends the user ID, the card's temporary token, expiry and card number to API p1 through
        // the encrypted getJsonResult path.
        Map map_pay = new HashMap();
        map_pay.put("userid", userid);
        map_pay.put("trxtoken", trxtoken);
        map_pay.put("expiry", expiry);
        map_pay.put("pan", pan);

        return getJsonResult(map_pay, "p1");
    }

    /**
     * Two-argument overload: sets the payment method for a user on API b14. The one-argument
     * overload uses p3 instead.
     */
    public static String callHowPay(String userid, String paymentmethodno) {


        Map map_howpay = new HashMap();
        map_howpay.put("userid", userid);
        map_howpay.put("paymentmethodno", paymentmethodno);


        return getJsonResult(map_howpay, "b14");
    }

    /**
     * Sends only the user ID to API b20.
     */
    public static String callCheckWhatPay(String userid) {
        Map map_hh = new HashMap();
        map_hh.put("userid", userid);

        return getJsonResult(map_hh, "b20");
    }


    /**
     * One-argument overload sending only the user ID to API p3, which is a different code from the
     * two-argument b14 call.
     */
    public static String callHowPay(String userid) {
        Map map_howpay = new HashMap();
        map_howpay.put("userid", userid);

        return getJsonResult(map_howpay, "p3");
    }

    /**
     * Sends only the user ID to API p2.
     */
    public static String callwhatPay(String userid) {
        Map map = new HashMap();
        map.put("userid",userid);


        return getJsonResult(map, "p2");
    }

    /**
     * Sends an order number to API b15.
     */
    public static String calltestGetmoney(String ordersn) {
        Map map = new HashMap();
        map.put("order_sn", ordersn);
        return  getJsonResult(map, "b15");
    }

    /**
     * Sends user ID and token to API a3 and returns the decrypted reply.
     */
    public static String  getAccUsername(String userid,String token){
        Map map = new HashMap();
        map.put("userid", userid);
        map.put("token", token);

        return getJsonResult(map,"a3");
    }

    /**
     * Sends a map with a single empty key and value to API d3, so the posted JSON is never an
     * empty object.
     */
    public static String getServer() {
        Map map = new HashMap();
        map.put("", "");
        return getJsonResult(map, "d3");
    }

    /**
     * Payment request on API b13. The parameter names differ from the keys sent: userid goes out
     * as passenger_userid and datatime as pay_datetime.
     */
    public static String payTip(String ordersn,String userid,String paymentmethodno,String cost,String pd_paymenttitle,String pd_paymentdescription,String datatime){

        Map map = new HashMap();
        // These key names are what the server receives, so renaming a parameter does not change
        // the request, but renaming a key does.
        map.put("order_sn",ordersn);
        map.put("passenger_userid",userid);
        map.put("paymentmethodno",paymentmethodno);
        map.put("cost",cost);
        map.put("pd_paymenttitle",pd_paymenttitle);
        map.put("pd_paymentdescription",pd_paymentdescription);
        map.put("pay_datetime",datatime);

        return getJsonResult(map,"b13");
    }


    //加密
    private static String getEnString(String target){

        MagicCrypt mc = new MagicCrypt(KEY, 128);
        String encoded = null;
        try {
            // Encrypts with MagicCrypt, then URL-encodes the result so it can be placed directly
            // after data= in a form body. If the encoding throws, the method returns null and the
            // body becomes data=null.
            encoded = URLEncoder.encode(MagicCrypt.encrypt(target),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.d("e", "getEnString: "+e);
        }
        return encoded;
    }

    /**
     * Decrypts a server reply with KEY. Every encrypted endpoint's reply passes through here
     * before any parser sees it.
     */
    private static String getDeString(String target){

        MagicCrypt mc = new MagicCrypt(KEY, 128);
        String decrypted =  MagicCrypt.decrypt(target, KEY);

        return decrypted;
    }



    //解析路線 --驗證路線
    public HashMap<Integer,TaxiModel> parserPathLength(String js, MySaveAndLoad mSL, TextView tv, int textsize) {

        // Shows an estimated fare for the first leg of the first Directions route, scaled by the
        // stored car type, and stores that leg's distance. An empty string is skipped. A reply
        // without routes makes jRoutes.get(0) throw, which is logged.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        JSONObject json;
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            if (!js.equals("")){


            json = new JSONObject(js);
            JSONArray jRoutes = json.getJSONArray("routes");

                // Both loops stop after index 0, so only the first route and its first leg are
                // used, even though the request asks for alternatives.
                for (int i = 0; i < 1; i++) {

                    JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                    List<HashMap<String, String>> path = new ArrayList<>();

                    for (int j = 0; j < 1; j++) {

                        JSONObject jdistance = ((JSONObject) jLegs.get(j)).getJSONObject("distance");
                        JSONObject jduration = ((JSONObject) jLegs.get(j)).getJSONObject("duration");


                        mSL.setDistance(jdistance.getString("value"));

                        // In the Directions reply, distance.value is in metres and duration.value
                        // is in seconds.
                        double distance = Double.parseDouble(jdistance.getString("value"));
                        double duration = Double.parseDouble(jduration.getString("value"));


                        double moneyMIN;
                        double moneyMAX;


                        // Up to 1500 m the fare is a flat minimum. For example, 1000 m gives a
                        // minimum of 85 and a maximum of 85 × 1.13141592687 ≈ 96.17, shown as NT$
                        // 85 - 96.
                        if (distance <= 1500) {
                            moneyMIN = 85;
                            moneyMAX = moneyMIN * (1 + 0.13141592687);


                        } else {

                            // Beyond 1500 m the fare adds 0.003 per metre, 0.003 per second and 5
                            // per 250 m over 1500. For example, 3000 m in 600 s gives 85 + 9 + 1.8
                            // + 30 = 125.8, and a maximum of 125.8 × 1.3141592687 ≈ 165.32, shown
                            // as NT$ 125 - 165.
                            moneyMIN = 85 + (0.003 * distance) + (0.003 * duration) + (((distance - 1500)) / 250) * 5;

                            moneyMAX = moneyMIN * (1 + 0.3141592687);

                        }



                        tv.setTextSize(textsize);
                        // The int casts truncate toward zero. Type "2" scales both ends by
                        // 1.23141592687, so 85–96.17 becomes NT$ 104 - 118. Types "3" and "4" use
                        // the same factor, and any other type shows an error message instead of a
                        // fare.
                        switch (mSL.getCarSkinType()) {
                            case "1":
                                tv.setText("NT$ " + (int) moneyMIN + " - " + (int) moneyMAX);
                                break;

                            case "2":
                                tv.setText("NT$ " + (int) (moneyMIN * (1 + 0.23141592687)) + " - " + (int) (moneyMAX * (1 + 0.23141592687)));
                                break;

                            case "3":
                                tv.setText("NT$ " + (int) (moneyMIN * (1 + 0.63141592687)) + " - " + (int)( moneyMAX * (1+ 0.63141592687)));
                                break;

                            case "4":
                                tv.setText("NT$ " + (int) (moneyMIN * (1 +0.63141592687)) + " - " + (int)(moneyMAX * (1+ 0.63141592687)));
                                break;

                            default:
                                tv.setText("系統車種異常");
                        }


                        routes.add(path);
                    }
                }


        }} catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }


    /**
     * Shows the arrival estimate from the first leg of the first route in two text views, and
     * stores that leg's distance. A missing routes or legs entry is logged and leaves the views
     * unchanged.
     */
    public HashMap<Integer,TaxiModel> parserPathTime(String js, MySaveAndLoad mSL, TextView tv,TextView tv2) {

        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        JSONObject json;
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {

            json = new JSONObject(js);
            JSONArray jRoutes = json.getJSONArray("routes");

                for (int i = 0; i < 1; i++) {
                    JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                    List<HashMap<String, String>> path = new ArrayList<>();

                    for (int j = 0; j < 1; j++) {
                        JSONObject jdistance = ((JSONObject) jLegs.get(j)).getJSONObject("distance");
                        JSONObject jduration = ((JSONObject) jLegs.get(j)).getJSONObject("duration");


                        mSL.setDistance(jdistance.getString("value"));

                        double duration = Double.parseDouble(jduration.getString("value"));

                        // 秒轉分鐘
                        duration = duration/60;

                        // The int cast truncates the minutes. For example, 59 s gives 0.98 and
                        // shows the arriving-soon text, while 150 s gives 2.5 and shows 2 minutes.
                        // Both branches set the same red color on both views.
                        if ((int)duration == 0) {
                            tv.setText("即將 抵達");
                            tv2.setText("即將 抵達");

                            tv.setTextColor(Color.parseColor("#EF5350"));
                            tv2.setTextColor(Color.parseColor("#EF5350"));
                        } else {
                            tv.setText("預計" + (int)duration + "分後抵達");
                            tv2.setText("預計" + (int)duration + "分後抵達");

                            tv.setTextColor(Color.parseColor("#EF5350"));
                            tv2.setTextColor(Color.parseColor("#EF5350"));
                        }


                        routes.add(path);

                    }


                }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }


    /**
     * Fills four text views with fare ranges for one route, using the same per-metre and
     * per-second formula as parserPathLength but different maximum factors. A null reply leaves
     * all four views untouched.
     */
    public HashMap<Integer,TaxiModel> multipleMayBeCarTypeMoney(String js, MySaveAndLoad mSL, TextView taxi,TextView classic , TextView high , TextView love) {

        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        JSONObject json;
        List<List<HashMap<String, String>>> routes = new ArrayList<>();

        if (js != null){
            try {


                json = new JSONObject(js);
                JSONArray jRoutes = json.getJSONArray("routes");

                for (int i = 0; i < 1; i++) {
                    JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                    List<HashMap<String, String>> path = new ArrayList<>();

                    for (int j = 0; j < 1; j++) {
                        JSONObject jdistance = ((JSONObject) jLegs.get(j)).getJSONObject("distance");
                        JSONObject jduration = ((JSONObject) jLegs.get(j)).getJSONObject("duration");

                        double distance = Double.parseDouble(jdistance.getString("value"));
                        double duration = Double.parseDouble(jduration.getString("value"));

                        double moneyMIN;
                        double moneyMAX;

                        // Short trips show a fixed 85–86 range here, rather than the scaled
                        // maximum that parserPathLength uses.
                        if (distance <= 1500) {

                            moneyMIN = 85;
                            moneyMAX = 86;
                        } else {

                            // For 3000 m in 600 s the minimum is again 125.8, and the maximum is
                            // 125.8 × 1.1314159268 ≈ 142.33, so the taxi view shows NT$125 - 142.
                            moneyMIN = 85 + (0.003 * distance) + (0.003 * duration) + ((distance - 1500) / 250) * 5;
                            moneyMAX = moneyMIN * (1 + 0.1314159268);
                        }

                        // The other views scale both ends. For example, classic shows NT$154 - 175
                        // for 125.8–142.33. The high and love views use the same factor, so they
                        // always show the same range.
                        taxi.setText("NT$" + (int)moneyMIN + " - " + (int)moneyMAX);
                        classic.setText("NT$" + (int)(moneyMIN * (1 + 0.23141592687)) + " - " + (int)(moneyMAX * (1 + 0.23141592687)));
                        high.setText("NT$" + (int)(moneyMIN * (1 + 0.63141592687)) + " - " + (int)(moneyMAX * (1 + 0.63141592687)));
                        love.setText("NT$" + (int)(moneyMIN * (1 + 0.63141592687)) + " - " + (int)(moneyMAX * (1 + 0.63141592687)));


                        routes.add(path);

                    }


                }
            }catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        }

        return taxiMap;
    }


    //from login
    public HashMap<Integer,TaxiModel> loginCallBack(String json, MySaveAndLoad mySaveAndLoad,DialogRune  dialogRune, Context context, Activity activity) {
        // Reads the c2 registration reply. The three flags are checked separately, so one element
        // can open more than one dialog, for example both the duplicate-account and
        // duplicate-phone dialogs.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                if (LogOnOff.getOnOff()){Log.d(TAG, "吐出來user確認:" +
                        jsonObject.getString("userId_check") +
                        "帳號確認:" +
                        jsonObject.getString("registeredAccount_check")+
                        "手機確認:" +
                        jsonObject.getString("registeredPhoneNumber_check"));
                }


                // A userId_check of "1" means registration succeeded, and finishRune is used
                // instead of voidRune.
                if (Objects.equals(jsonObject.getString("userId_check"), "1")){

                    dialogRune.finishRune(context,activity,"註冊成功!","感謝您努力地填寫","確認");
                }
                // A registeredAccount_check of "0" means the account is taken. The dialog suggests
                // the stored account name with a fixed suffix appended.
                if (Objects.equals(jsonObject.getString("registeredAccount_check"), "0")) {
                    dialogRune.voidRune(context,activity,"此帳號已被使用","推薦帳號: "+mySaveAndLoad.getaccount()+"9527","我知道了");
                }
                if (Objects.equals(jsonObject.getString("registeredPhoneNumber_check"), "0")){
                    dialogRune.voidRune(context,activity,"此手機號碼以重複","有人用過這組手機號碼了","確認");
                }



            }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }

    //登入 CallBack
    public HashMap<Integer,TaxiModel> signInCallBack(String json , MySaveAndLoad mySaveAndLoad,DialogRune  dialogRune,Context context, Activity activity) {
        // Same flow as newSignInCallBack, but it reads the key userId rather than userid and uses
        // finishRune for success. Both branches store the ID as user ID and auto state.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);


                mySaveAndLoad.set_UserID(jsonObject.getString("userId"));

                if (Objects.equals(jsonObject.getString("userId"), "0")){
                    mySaveAndLoad.set_UserID(jsonObject.getString("userId"));
                    mySaveAndLoad.set_autoState(jsonObject.getString("userId"));

                    dialogRune.voidRune(context,activity,"登入失敗!","在試一次","");
                }
                if (!Objects.equals(jsonObject.getString("userId"), "0")){
                    mySaveAndLoad.set_UserID(jsonObject.getString("userId"));
                    mySaveAndLoad.set_autoState(jsonObject.getString("userId"));

                    dialogRune.finishRune(context,activity,"登入成功!","太棒了","我也這麼覺得");
                }

            }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }


    //解析司機
    public HashMap<Integer,TaxiModel> parserTAXI(String  json,TextView textView,TextView tv) {

        // Reads a driver list in which a latitude of "0" means no driver is in range. It then
        // shows the waiting message in tv with text size 16. The returned map is always empty.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);

            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);


                if (!Objects.equals(jsonObject.getString("lat"), "0")){
                    int taxiNumbr = jsonarry.length();
                }

                if (Objects.equals(jsonObject.getString("lat"), "0")){
                    tv.setTextSize(16);
                    tv.setText("範圍內\n沒有司機\n\n進入等候");
                }

            }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }

    //直接選擇
    public HashMap<Integer,TaxiModel> parserSelectTAXI( String  json,ArrayList<Post> data) {

        // Appends a Post with driverIndex, lat and lng for each element to the caller's list. The
        // list is not cleared, so repeated calls accumulate entries. A failing element stops the
        // loop after the earlier ones have been added.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);

                data.add(new Post(
                        jsonObject.getString("driverIndex"),
                        jsonObject.getString("lat"),
                        jsonObject.getString("lng")
                ));
            }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }

//parserJson
    public HashMap<Integer,TaxiModel> parserJson(String json, GoogleMap map ,Marker m,TextView nk , TextView ls) {
        // Adds one marker per driver, using the taxi drawable and titled with driverIndex. nk ends
        // up showing the driverIndex of the last element that parsed.
        HashMap<Integer,TaxiModel> taxiMap = new HashMap<>();
        try {
            org.json.JSONArray jsonarry = new org.json.JSONArray(json);
            for (int i = 0; i < jsonarry.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonarry.get(i);


                // getDouble needs numeric latitude and longitude. A non-numeric value throws
                // JSONException, which ends the loop, and the markers already added stay on the
                // map.
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(jsonObject.getDouble("lat"),  jsonObject.getDouble("lng")))
                        .title(jsonObject.getString("driverIndex"))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxt)));

                nk.setText(jsonObject.getString("driverIndex"));
            }
        } catch (JSONException e){
            Log.e(TAG, "parser json"+e);
        }
        return taxiMap;
    }

}
