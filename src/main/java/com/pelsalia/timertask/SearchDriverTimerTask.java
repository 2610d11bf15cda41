/*
 * Fetches taxi drivers on a timer thread and turns the JSON reply into two Driver lists, main
 * matches and suggestions, for the UI to read afterwards. run only works when the network is up:
 * it asks TaxiDataCollector for results using the model held in SearchDriverCache, fills fresh
 * lists, then posts message 1 to the handler so the main thread can refresh. When the saved order
 * status is "5" it also posts message 1111 after that. The getters read the lists from the latest
 * run, and several of them also write the count or driver ids into MySaveAndLoad, so calling them
 * stores values too.
 */
package com.pelsalia.timertask;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelsalia.cache.SearchDriverCache;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.Driver;
import com.pelsalia.model.SearchDriverModel;
import com.pelsalia.model.Utility;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *   程式類別          : 取得出租車資訊 類別
 */
public class SearchDriverTimerTask extends TimerTask {
    //回應
    private String result;
    //接收handler
    private Handler handler;
    //搜尋司機model
    private SearchDriverModel searchDriverModel;
    //司機清單
    private ArrayList<Driver> driverList;

    //備用司機清單
    private ArrayList<Driver> suggestDriverList;
    //Context
    private Context context;
    //SaveAndLoad
    private MySaveAndLoad mySaveAndLoad;

    /**
     * Only driverList is created here; suggestDriverList stays null until a run with network
     * access reaches its own initialisation.
     */
    public SearchDriverTimerTask(Handler handler, MySaveAndLoad mySaveAndLoad, Context context) {
        this.handler = handler;
        this.mySaveAndLoad = mySaveAndLoad;
        this.context = context;
        driverList = new ArrayList<Driver>();
    }

    /**
     * With no network nothing is fetched, the lists keep the previous run's contents and no
     * message is sent.
     */
    @Override
    public void run() {

        //net work available
        if (Utility.isNetworkAvailable(context)) {
               //回傳資訊轉成字串
               result = TaxiDataCollector.searchDriver(SearchDriverCache.getSearchDriverModel());

               //初始化driverlist
               driverList = new ArrayList<Driver>();
               //初始化suggestDriverList
               suggestDriverList = new ArrayList<Driver>();
               JSONObject jsonObject;

               // Any missing key or wrong type throws JSONException and ends parsing at that
               // point: drivers added before it stay, and if the failure is in the first array,
               // suggestDriverList stays empty.
               try {
                   //Convert JSON string to JSONObject
                   jsonObject = new JSONObject(result);

                   //[1] 符合規格資料: 取名為: driverlist
                   //取出 result去除 包含的值
                   JSONObject objResult = jsonObject.getJSONObject("result");
                   // 取出 jsonarray  driverlist :
                   JSONArray objDriverList  = objResult.getJSONArray("driverlist");
                   //JsonArrary使用迴圈取出物件 .getJSONObject(i);
                   for (int i = 0; i < objDriverList.length(); i++) {

                       JSONObject obj = objDriverList.getJSONObject(i);

                       // Every driver gets the array length as its count, e.g. an array of three
                       // entries gives each of the three Driver objects a resultnumber of 3.
                       Driver driver = new Driver();
                       // 加入陣列裡面  DriverList
                       driver.setResultnumber(objDriverList.length());              //筆數
                       driver.setDriverUserId(obj.getInt("driveruserid"));         //司機ID
                       driver.setDriverPhoto(obj.getString("driverphoto"));        //司機大頭貼
                       driver.setCtsn(obj.getInt("ctsn"));                         //計程車行ID
                       driver.setNickname(obj.getString("nickname"));              //司機名字
                       driver.setLicenseId(obj.getString("licenseid"));            //營業登記證
                       driver.setTaxiNumber(obj.getInt("taxinumber"));             //口徑車號 單位
                       driver.setPlateNumber(obj.getString("platenumber"));        //車牌號碼
                       driver.setEvaluation(obj.getInt("evaluation"));             //評分
                       driver.setLat(obj.getString("lat"));                        //緯度
                       // Longitude comes from the key "lng", not "lon".
                       driver.setLon(obj.getString("lng"));                        //經度

                       driverList.add(driver);

                   }

                   //[2] 建議資料: 取名為: suggestlist
                   JSONObject objsuggest = jsonObject.getJSONObject("suggestlist");
                   // Suggestions sit under the top-level "suggestlist" object rather than under
                   // "result", but reuse the "driverlist" key and the same fields.
                   JSONArray objsuggestList = objsuggest.getJSONArray("driverlist");

                   for (int j = 0; j < objsuggestList.length(); j++) {

                       JSONObject obj = objsuggestList.getJSONObject(j);
                       Driver suggestdriver = new Driver();
                       // Suggested drivers store the count with setSuggestnumber instead of
                       // setResultnumber.
                       suggestdriver.setSuggestnumber(objsuggestList.length());
                       suggestdriver.setDriverUserId(obj.getInt("driveruserid"));
                       suggestdriver.setDriverPhoto(obj.getString("driverphoto"));
                       suggestdriver.setCtsn(obj.getInt("ctsn"));
                       suggestdriver.setNickname(obj.getString("nickname"));
                       suggestdriver.setLicenseId(obj.getString("licenseid"));
                       suggestdriver.setTaxiNumber(obj.getInt("taxinumber"));
                       suggestdriver.setPlateNumber(obj.getString("platenumber"));
                       suggestdriver.setEvaluation(obj.getInt("evaluation"));
                       suggestdriver.setLat(obj.getString("lat"));
                       suggestdriver.setLon(obj.getString("lng"));

                       Log.d("adsadsa",suggestdriver.toString());

                       suggestDriverList.add(suggestdriver);

                   }

               } catch (JSONException e) {
                   e.printStackTrace();
               } finally {
                   //通知主線程去更新 activity
                   Message msg = new Message();
                   // Sent from finally, so message 1 reaches the handler whether parsing finished
                   // or stopped on a JSONException, in which case the lists may be partial.
                   msg.what = 1;
                   handler.sendMessage(msg);
               }

               // Checked after message 1 is sent, so the handler gets the refresh before 1111, and
               // a caught parse failure does not skip this check.
               if (mySaveAndLoad.getOrStatus().equals("5")) {

                   Message msg = new Message();
                   msg.what = 1111;
                   handler.sendMessage(msg);
               }

           }
       }

    public SearchDriverModel getSearchDriverModel() {
        return searchDriverModel;
    }

    //取得 司機號碼
    public ArrayList<Driver> getDriverList() {
        // Returns the list object from the latest run itself; the next run assigns a new list to
        // the field.
        return driverList;
    }
    //取得 備用司機號碼
    public ArrayList<Driver> getSuggestDriverList() {
        return suggestDriverList;
    }

    public int getDriverSize(){

        // Stores the count as a string only when there are drivers; with none it returns 0 and
        // leaves any earlier stored count as it was.
        if (driverList.size() != 0) {
            mySaveAndLoad.setdriverList(String.valueOf(driverList.size()));
            return driverList.size();

            } else {
                    return 0;
            }

    }

    public String  getDriverOneId(){

        // Unlike the second and third id getters, this one writes nothing to MySaveAndLoad.
        if (driverList.size() != 0){

            return  String.valueOf(driverList.get(0).getDriverUserId());

            }

            return "";
            }

    public String  getDriverTwoId(){

        // Writes the second id, or an empty string when there are fewer than two drivers, so an id
        // from an earlier run is overwritten; e.g. with two drivers this stores and returns driver
        // 2's id, while getDriverThreeId stores and returns "".
        if (driverList.size()>1){

            mySaveAndLoad.setdriveruserid_2(String.valueOf(driverList.get(1).getDriverUserId()));

            return  String.valueOf(driverList.get(1).getDriverUserId());

            }else
            mySaveAndLoad.setdriveruserid_2("");

        return "";

    }

    public String  getDriverThreeId(){

        // Same pattern as the second id, for the driver at index 2.
        if (driverList.size()>2){

            mySaveAndLoad.setdriveruserid_3(String.valueOf(driverList.get(2).getDriverUserId()));

            return  String.valueOf(driverList.get(2).getDriverUserId());

            }else
                   mySaveAndLoad.setdriveruserid_3("");
        return "";

    }



    }
