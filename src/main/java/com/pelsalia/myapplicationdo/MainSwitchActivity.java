/*
 * Runs the launch screen that decides where the app goes next. onCreate resets a few stored
 * values, starts JPush and starts a background thread that loads the server status into
 * systemstatus. It also shows a loading animation and asks for location permission. onStart
 * connects the Google API client and checks location settings. While the activity is resumed,
 * connectionTaskTimer refreshes the car type and language caches every 3 seconds and reads the
 * JPush registration ID. It then posts 1111 or 1112 to handler, which opens sign-in, the main
 * screen or the maintenance screen once systemstatus and the token allow it.
 */
package com.pelsalia.myapplicationdo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garnofen.app.pelsalia.R;
import com.pelsalia.cache.CarTypeCache;
import com.pelsalia.cache.LanguageTypeCache;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.CarType;
import com.pelsalia.model.LanguageType;
import com.pelsalia.model.LogOnOff;
import com.pelsalia.model.PlayGifView;
import com.pelsalia.model.Utility;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.ServerMaintenanceView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainSwitchActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {
    /**
     * Passed to startResolutionForResult and matched in onActivityResult; it shares the value 1
     * with LOCATION_REQUEST but comes back through a different callback.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 0x1;
    private MySaveAndLoad mySaveAndLoad;
    /**
     * Both timers are created fresh in onResume and cancelled in onPause, because a cancelled
     * Timer throws if it is scheduled again.
     */
    private Timer drawTimer;
    private Timer connectionTimer;
    /**
     * Built in onCreate before onStart connects it; connected in onStart and disconnected in
     * onStop.
     */
    private GoogleApiClient mGoogleApiClient;
    TaxiDataCollector taxiDataCollector;

    LocationManager locateManager;
    /**
     * Stays empty until the timer reads a non-empty JPush registration ID; handler will not open
     * sign-in or the main screen while it is empty.
     */
    String token_Jpush="";
    String token;
    String tokengood;
    String servertext="";
    /**
     * Written by the thread in getServerData and read by handler on the UI thread; "1" allows
     * normal navigation, "0" sends to maintenance, and any other value (including the initial
     * empty string) causes no navigation. While it is empty the timer fetches it again.
     */
    String systemstatus="";
    String result;
    String error_message="";
    ImageView switch_coolupmark;

    /**
     * onRequestPermissionsResult matches this request by this code.
     */
    private static final  int LOCATION_REQUEST=1;

    PlayGifView lGif;

    public MainSwitchActivity() {
    }


    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
        // Runs on every start, so coming back to this screen repeats the location settings check.
        settingsrequest();

    }

    protected void onResume() {
        super.onResume();
        //重新加载数据
        connectionTimer = new Timer();
        // First run after 3 s and then every 3 s; each run may post a navigation message, so the
        // app moves on at the first run where the token and systemstatus are both ready.
        connectionTimer.schedule(new connectionTaskTimer(), 3000, 3000);
        drawTimer = new Timer();
        drawTimer.schedule(new drawTaskTimer(), 0, 3000);
    }
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_view);
        // Must run before onStart, which connects the client.
        bulidGoogleApiClient();
        // Resets the switch that the timer checks before writing its debug log.
        LogOnOff.setOnOff("0");
        mySaveAndLoad =new MySaveAndLoad(this);
        mySaveAndLoad.setFromTo("0");
        taxiDataCollector= new TaxiDataCollector(this);
        mySaveAndLoad.setOverCheack("1");
        JPushInterface.setDebugMode(true);
        // JPush must be initialised before the timer asks it for a registration ID.
        JPushInterface.init(this);
        mySaveAndLoad.setOrder_remark("");
        // The status arrives asynchronously, so the first timer runs may still see an empty
        // systemstatus, do nothing and fetch it again.
        getServerData();

        lGif = findViewById(R.id.viewGifLoading);
        lGif.setImageResource(R.drawable.new_blue_big_load);

        //這隻程式碼可以讓全螢幕的狀態列消失
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getNetworkFix();



    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // purge drops the cancelled tasks; onResume schedules new timers on new Timer objects.
        connectionTimer.cancel();
        connectionTimer.purge();
        drawTimer.cancel();
        drawTimer.purge();
    }

    /**
     * On API 23 and above, missing location permission triggers a request, and
     * onRequestPermissionsResult calls this method again when it is granted.
     */
    public void getNetworkFix(){//協助提供更精準使用者的網路位置
        locateManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){//判断是否为android6.0系统版本，如果是，需要动态添加权限
            if (checkLocationPermission()) {
                if(locateManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                    //没有GPS权限，申请权限
                    String[] permissions = {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };
                    requestPermissions(permissions, LOCATION_REQUEST);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkLocationPermission() {
        int version = Build.VERSION.SDK_INT;
        String release_version = Build.VERSION.RELEASE;
        if (version >= Build.VERSION_CODES.M || release_version.matches("(6)\\..+")) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_REQUEST: {
                // Only the first result is checked, which is fine location, the first entry in the
                // request; an empty array from a cancelled request falls to the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getNetworkFix();
                } else {
                    Toast.makeText(this, "需要您的授權使用定位功能", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Asks whether current device settings can serve a high-accuracy request (30 s interval, 5 s
     * fastest); only RESOLUTION_REQUIRED is acted on, and other status codes do nothing.
     */
    public void settingsrequest()
    {
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(MainSwitchActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    protected synchronized void bulidGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) { }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects straight away so the client is usable again after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        // Cancelling the settings dialog re-runs the check, so the dialog returns
                        // until the user accepts; any other result does nothing.
                        settingsrequest();//keep asking if imp or do whatever
                        break;
                    default:
                        break;
                }
                break;
        }
    }



    /**
     * Scheduled from onResume at once and then every 3 seconds, and cancelled in onPause.
     */
    public class drawTaskTimer extends TimerTask {
        @Override
        public void run() {


        }
    }





    /**
     * Runs on the Timer's own thread, so the network and JSON work stay off the UI thread;
     * navigation that depends on server status is posted to handler.
     */
    public class connectionTaskTimer extends TimerTask
    {

        // 車種資料管理
        private ArrayList<CarType> loadCarType() throws JSONException {
            // Each element must have ct_sn, ct_title and ct_pirce; one missing key throws
            // JSONException and abandons the whole list. For example "[]" yields an empty list.
            ArrayList<CarType> carTypeList = new ArrayList<CarType>();
            String result = TaxiDataCollector.carTypeList();
            JSONArray jsonArray = new JSONArray(result);

            for(int i=0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CarType carType = new CarType();
                carType.setCarSn(jsonObject.getString("ct_sn"));
                carType.setCarName(jsonObject.getString("ct_title"));
                carType.setCarPrice(jsonObject.getString("ct_pirce"));
                carTypeList.add(carType);
            }
            return carTypeList;
        }

        /**
         * Same pattern as loadCarType; each element must carry lang_sn and lang_title.
         */
        private ArrayList<LanguageType> loadLanguageType() throws JSONException {
            ArrayList<LanguageType> languageTypeList = new ArrayList<LanguageType>();
            String result = TaxiDataCollector.languageTypeList();
            JSONArray jsonArray = new JSONArray(result);

            for(int i=0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                LanguageType languageType = new LanguageType();
                languageType.setLang_sn(jsonObject.getString("lang_sn"));
                languageType.setLang_title(jsonObject.getString("lang_title"));
                languageTypeList.add(languageType);
            }
            return languageTypeList;
        }

        @Override
        public void run()
        {
            if(Utility.isNetworkAvailable(MainSwitchActivity.this)) {
                // 取得車種資料
                try {
                    // The cache is replaced on every run, but only when parsing succeeds; a failed
                    // parse keeps the previous list.
                    CarTypeCache.setCarTypeList(loadCarType());
                    for (CarType carType : CarTypeCache.getCarTypeList()) {
                        Log.d("Test", carType.toString());
                    }
                } catch (JSONException e) {
                    Log.e("MainSwitchActivity", "取得車種資料失敗 -> " + e.getMessage());
                }

                try {
                    LanguageTypeCache.setLanguageTypeList(loadLanguageType());
                    for (LanguageType languageType : LanguageTypeCache.getLanguageTypeList()) {
                        Log.d("Test", languageType.toString());
                    }
                } catch (JSONException e) {
                    Log.e("MainSwitchActivity", "取得語言資料失敗 -> " + e.getMessage());
                }


                // Until a status reply has been read (a start without network, a reply that did
                // not parse), each run asks for it again.
                if(systemstatus.equals(""))
                {
                    getServerData();
                }
                // An auto state of "0" or "" posts 1111 (sign-in route); any other value, e.g.
                // "1", posts 1112 (main screen route).
                switch (mySaveAndLoad.get_autoState())
                {
                    case "0":
                        Message msg = new Message();
                        msg.what = 1111;
                        handler.sendMessage(msg);
                        break;
                    case "":
                        Message msg1 = new Message();
                        msg1.what = 1111;
                        handler.sendMessage(msg1);
                        break;
                    default:
                        Message msg2 = new Message();
                        msg2.what = 1112;
                        handler.sendMessage(msg2);
                        break;
                }
                token = FirebaseInstanceId.getInstance().getToken();
                if(token!=null)
                {
                }
                token_Jpush=JPushInterface.getRegistrationID(MainSwitchActivity.this);
                // Only a non-empty ID is saved, so a blank result never overwrites a stored token.
                if(!token_Jpush.equals(""))
                {
                    mySaveAndLoad.set_UserToken(token_Jpush);
                }
                if(LogOnOff.getOnOff()) {
                    Log.d("觀察switchuserid", mySaveAndLoad.get_UserToken() + "::auto=" + mySaveAndLoad.get_autoState() + "::userid=" + mySaveAndLoad.get_UserID()+ "\n::極光="+token_Jpush);
                }

            }
            else
            {
                // Starting this activity pauses the current one, whose onPause cancels both
                // timers; they start again in onResume when the user comes back.
                Intent goOtherACT = new Intent(MainSwitchActivity.this, TestFragmentActivity.class);
                startActivity(goOtherACT);
            }
        }


    }



    /**
     * Created on the UI thread, so it runs navigation there. For example, 1111 with systemstatus
     * "1" and an empty token does nothing. A later run after JPush registers opens SignInActivity.
     * With 1112, systemstatus "0" sends to maintenance only once the token is non-empty, but 1111
     * sends there regardless of the token.
     */
    private Handler handler = new Handler(){
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void handleMessage(Message msg){
            // A tick queued before this screen finished must not open the next screen again.
            if(isFinishing()) return;
            if(msg.what == 1111){
                if(systemstatus.equals("1"))
                {
                    if(!token_Jpush.equals(""))
                    {
                        Intent goOtherACT = new Intent(MainSwitchActivity.this, SignInActivity.class);
                        startActivity(goOtherACT);
                        // Finishing removes this screen, so Back does not return to it.
                        MainSwitchActivity.this.finish();
                    }
                }else if(systemstatus.equals("0"))
                {
                    Intent goOtherACT = new Intent(MainSwitchActivity.this, ServerMaintenanceView.class);
                    startActivity(goOtherACT);
                    MainSwitchActivity.this.finish();
                }
            }
            if(msg.what == 1112){
                if(!token_Jpush.equals(""))
                {
                    if(systemstatus.equals("1"))
                    {
                        if(!token_Jpush.equals(""))
                        {
                            Intent goOtherACT = new Intent(MainSwitchActivity.this, MainActivity.class);
                            goOtherACT.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(goOtherACT);
                            MainSwitchActivity.this.finish();
                        }
                    }else if(systemstatus.equals("0"))
                    {
                        Intent goOtherACT = new Intent(MainSwitchActivity.this, ServerMaintenanceView.class);
                        startActivity(goOtherACT);
                        MainSwitchActivity.this.finish();
                    }
                }

            }

        }
    };
    /**
     * The request runs on a new thread because network calls are not allowed on the UI thread.
     */
    private void getServerData()
    {
        if(Utility.isNetworkAvailable(MainSwitchActivity.this)) {
            Thread thread1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    servertext = TaxiDataCollector.getServer();

                    try {

                        // Wrapping the reply in brackets lets a single object parse as a
                        // one-element array. For example {"systemstatus":"1","error_message":""}
                        // sets systemstatus to "1".
                        JSONArray jsonArray = new JSONArray("[" +servertext+ "]");
                        for(int i=0; i < jsonArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // With several objects the last one wins; if error_message is missing,
                            // systemstatus is already set before the exception.
                            systemstatus=jsonObject.getString("systemstatus");
                            error_message=jsonObject.getString("error_message");
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    Log.d("觀察d3", servertext);

                }
            });
            thread1.start();

        }
        else{
            // Without a network the status is not fetched now; systemstatus stays empty and
            // handler will not navigate until a timer run with the network back fetches it.
            Intent goOtherACT = new Intent(MainSwitchActivity.this, TestFragmentActivity.class);
            startActivity(goOtherACT);
        }
    }
}
