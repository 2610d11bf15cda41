/*
 * Sends the rider's position and ride orders to a server and draws taxi markers from a reply.
 * httpPostGetString is the shared path: the map becomes a JSON object, getEnString encrypts it and
 * URL-encodes it, WebModule posts it as the form field "data", and getDeString decrypts the reply.
 * collectorDataForOrders repeats those same steps inline. Both directions use the one static KEY,
 * so changing it on this side alone breaks every exchange.
 */
package com.pelsalia.json;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnofen.app.pelsalia.R;
import com.pelsalia.model.TaxiModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.pelsalia.model.MagicCrypt;

public class TaxiDataCollector_copy {

    static String TAG = "TaxiDataCollector";


//加密秘鑰
    static String KEY="YOUR_MAGICCRYPT_KEY";

    private static String ADDRESS="http://203.0.113.10:8080/API.php?u=1234&m=a1";

    //httpclient
    public static String httpPostGetString(Map map, String url) {
        WebModule wb = new WebModule();
        // JSONObject(map) turns each entry into a field, so Double values such as a lat of 25.0 go
        // out as JSON numbers under the keys put into the map.
        JSONObject jsonObjectJacky = new JSONObject(map);
        String post_data = getEnString(jsonObjectJacky.toString());//jsonobject加密
        // doPost returns null when the request throws, and that null is handed straight to
        // getDeString.
        String text = wb.doPost(url, "data=" + post_data, null, null, "UTF-8");
        String reMessage = getDeString(text);
        Log.d(TAG,reMessage);
        return reMessage;
    }
//送出gps位置
    public static String collectorData( String token,Double lat, Double lng){
        new WebModule();
        Map map = new HashMap();
        map.put("token", token);//session
        map.put("lat", lat);//位置
        map.put("lng", lng);//位置
        Log.e("bugA","here"+lat+"/"+lng);
        String tmp =httpPostGetString( map,  "http://203.0.113.10:8080/API.php?u=1234&m=a3");

        Log.d(TAG,tmp);

        return tmp;
    }
    //送出訂單
    public static String collectorDataForOrders(String userId, String orderType, Double rideLat, Double rideLng){
        WebModule wb = new WebModule();
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("orderType", orderType);
        // The passenger position goes out under boardLat/boardLng, not lat/lng as in
        // collectorData.
        map.put("boardLat", rideLat);//乘客位置
        map.put("boardLng", rideLng);

        Log.e("bugB","here"+map);
        JSONObject jsonObjectJacky = new JSONObject(map);
        String post_data = getEnString(jsonObjectJacky.toString());
        String text = wb.doPost("http://203.0.113.10:8080/API.php?u=1234&m=a4", "data=" + post_data, null, null, "UTF-8");
        String reMessageOrders = getDeString(text);

        Log.d(TAG+"Orders", reMessageOrders);
        return reMessageOrders;
    }


    //加密
    public static String getEnString(String text) {

        MagicCrypt mc = new MagicCrypt(KEY,128);
        String s=null;
        try {
            s = mc.encrypt(text);
            // The ciphertext is URL-encoded because it sits after "data=" in a form body, where
            // characters such as '&', '=' or '+' would otherwise split or alter the field.
            s= URLEncoder.encode(s,"UTF-8");//特殊先字元編碼
        } catch (UnsupportedEncodingException e) {
            Log.d("e","getEnString: "+e);
            s = null;
        }
        return s;
    }

    //解密
    public static String getDeString(String text) {
        MagicCrypt mc = new MagicCrypt(KEY,128);
        String s = mc.decrypt(text);
        return s;
    }

    //解析並設定Maker
    public HashMap<Integer,TaxiModel> parserJson(String json, GoogleMap map) {

        HashMap<Integer,TaxiModel> taxiMap=new HashMap<Integer,TaxiModel>();
        try {
            // The reply must be a JSON array of objects, each with numeric lat and lng fields.
            JSONArray jsonarry = new JSONArray(json);

            for(int i=0;i<jsonarry.length();i++){
                JSONObject jsonObject = (JSONObject) jsonarry.get(i);
                //設定Marker

                map.addMarker(new MarkerOptions()
                        .position(new LatLng(jsonObject.getDouble("lat"), jsonObject.getDouble("lng")))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.taxt)));

                // Reading driverIndex throws if the field is absent, which jumps to the catch and
                // ends the loop, leaving only the markers added so far on the map.
                Log.e(TAG,"here"+jsonObject.getDouble("lat")+"/there"+jsonObject.getDouble("lng")+"::"+jsonObject.getDouble("driverIndex"));
            }


        } catch (JSONException e) {
            Log.e(TAG, "parser json" + e);
        }
        return  taxiMap;
    }
}
