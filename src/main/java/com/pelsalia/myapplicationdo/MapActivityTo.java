/*
 * Polls a running order and keeps the trip screen in step with it. A Timer thread fetches raw
 * replies into three fields and posts message 40. handler, on the main thread, parses them into
 * mySaveAndLoad, redraws the driver once the map is ready, and picks a panel from the stored
 * status. Polling runs only between onResume and onPause, and the floating bubble service is
 * stopped on resume and started when the user leaves.
 */
package com.pelsalia.myapplicationdo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garnofen.app.pelsalia.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.FloatingBubbleService;
import com.pelsalia.model.ForAllInfoView;
import com.pelsalia.model.Permission;
import com.pelsalia.view.AskDriverActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.ViewToBottomInfo;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Trip screen after a driver accepted the order. It polls the order on a Timer thread like
 * MapActivitySo and routes every result through handler: status 2 and 3 show the driver coming,
 * 4 the ride, 5 and 6 the post-trip panel, and 0 or 7 go back to the main screen.
 */
public class MapActivityTo extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Holds the order status and the positions that both the timer task and handler read.
     */
    MySaveAndLoad mySaveAndLoad;
    TaxiDataCollector taxiDataCollector;
    Timer mainTimerLoop;
    GoogleMap mMap;
    Bitmap taxiIcon;
    ViewSatausReady viewSatausReady;
    ViewToBottomInfo viewToBottomInfo;
    ForAllInfoView forAllInfoView;
    /**
     * The timer task writes these three replies just before it posts 40, and handler parses them
     * when that message arrives.
     */
    private String orderInfoResult;
    private String driveLatLngResult;
    private String pathTimeResult;

    /**
     * Runs every 2 s on the Timer thread: fetches the order, the driver's position and the time
     * to the pick-up point (to the drop-off point while riding), then posts 40.
     */
    public class mainTaskTimerLoop extends TimerTask {
        public void run() {
            orderInfoResult = TaxiDataCollector.orderInfo(mySaveAndLoad, "0");
            driveLatLngResult = TaxiDataCollector.driveLatLng(mySaveAndLoad);
            // The status read here is the one stored when the tick runs; this tick's order reply
            // is parsed later, on the main thread.
            if ("4".equals(mySaveAndLoad.getOrStatus())) {
                pathTimeResult = TaxiDataCollector.collectorPathLength(mySaveAndLoad.getNowDriverPointLat(), mySaveAndLoad.getNowDriverPointLng(),
                        mySaveAndLoad.getOrder_downlat(), mySaveAndLoad.getOrder_downlng());
            } else {
                pathTimeResult = TaxiDataCollector.collectorPathLength(mySaveAndLoad.getNowDriverPointLat(), mySaveAndLoad.getNowDriverPointLng(),
                        mySaveAndLoad.getOrder_uplat(), mySaveAndLoad.getOrder_uplng());
            }
            // handler was built with the no-argument constructor while the activity was created,
            // so it runs on that thread's looper, and all UI work happens there instead of on the
            // Timer thread.
            Message msg = new Message();
            msg.what = 40;
            handler.sendMessage(msg);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_to);
        mySaveAndLoad = new MySaveAndLoad(this);
        taxiDataCollector = new TaxiDataCollector(this);
        // Decoded once and reused as the driver marker on every redraw.
        taxiIcon = BitmapFactory.decodeResource(getResources(), R.drawable.taxt);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        viewSatausReady = findViewById(R.id.toViewSatausReady);
        viewToBottomInfo = findViewById(R.id.toViewToBottomInfo);
        // One listener serves both call buttons and dials the stored driver phone number.
        View.OnClickListener callDriver = new View.OnClickListener() {
            public void onClick(View v) {
                Permission.intentToCall(MapActivityTo.this, mySaveAndLoad.getdriver_phonenumber());
            }
        };
        viewSatausReady.to_mod1_callDriver.setOnClickListener(callDriver);
        viewToBottomInfo.to_callDriver_order_btn.setOnClickListener(callDriver);
        viewSatausReady.to_mod1_webImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MapActivityTo.this, AskDriverActivity.class));
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap stays null until this callback, and handler skips map drawing until then.
        mMap = googleMap;
    }

    protected void onResume() {
        super.onResume();
        stopService(new Intent(this, FloatingBubbleService.class));
        // A cancelled Timer cannot be scheduled again, so each resume creates a new one; a delay
        // of 0 polls at once, then every 2000 ms.
        mainTimerLoop = new Timer();
        mainTimerLoop.schedule(new mainTaskTimerLoop(), 0, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel stops future runs, but a run already in progress finishes and may still post 40
        // after the pause.
        mainTimerLoop.cancel();
        mainTimerLoop.purge();
    }

    /**
     * Leaving the app during the trip leaves a bubble that brings the rider back.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        startService(new Intent(this, FloatingBubbleService.class));
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 40) {
                // The reply is wrapped in square brackets before parsing, e.g. {"a":1} becomes
                // [{"a":1}].
                taxiDataCollector.parserOrderInfo_0("[" + orderInfoResult + "]", mySaveAndLoad);
                if (mMap != null) {
                    // clear removes everything drawn on the map, so each tick redraws the driver
                    // from scratch.
                    mMap.clear();
                    taxiDataCollector.ParseJsondriveLatLng(driveLatLngResult, mMap, mySaveAndLoad, taxiIcon);
                }
                // The path time is written into both panels, so whichever panel is visible shows
                // it.
                taxiDataCollector.parserPathTime(pathTimeResult, mySaveAndLoad, viewSatausReady.to_mod1_boardContent, viewToBottomInfo.to_boardContent);
                // Statuses not listed, such as 1, fall to default and leave the panels as they
                // are.
                switch (mySaveAndLoad.getOrStatus()) {
                    case "2":
                    case "3": {
                        // Both statuses share one panel and differ only in the title.
                        viewSatausReady.to_mod1_boardTitle.setText("2".equals(mySaveAndLoad.getOrStatus()) ? "司機已確認" : "司機前往中");
                        viewSatausReady.to_mod1_plate_text.setText(mySaveAndLoad.getOrder_Platenumber());
                        viewSatausReady.setVisibility(View.VISIBLE);
                        viewToBottomInfo.setVisibility(View.GONE);
                        break;
                    }
                    case "4": {
                        viewToBottomInfo.to_plate_text.setText(mySaveAndLoad.getOrder_Platenumber());
                        viewToBottomInfo.to_car_num_text.setText(mySaveAndLoad.getTaxinumber());
                        viewToBottomInfo.to_License_text.setText(mySaveAndLoad.getOrder_licenseid());
                        viewSatausReady.setVisibility(View.GONE);
                        viewToBottomInfo.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "5":
                    case "6": {
                        // The post-trip panel is shown once; when it is closed or the review is
                        // sent, the trip is over.
                        if (forAllInfoView == null) {
                            viewSatausReady.setVisibility(View.GONE);
                            viewToBottomInfo.setVisibility(View.GONE);
                            // On the first 5 or 6 tick the panel fragment is added. Later ticks do
                            // nothing while it stays added, and the first tick after it is removed
                            // calls goHome.
                            forAllInfoView = new ForAllInfoView();
                            getSupportFragmentManager().beginTransaction().add(R.id.toForAllInfoLayout, forAllInfoView).commit();
                        } else if (!forAllInfoView.isAdded()) {
                            goHome();
                        }
                        break;
                    }
                    case "0":
                    case "7": {
                        goHome();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    };

    /**
     * Starts the main screen and finishes this one, so Back does not return to a finished trip.
     */
    private void goHome() {
        Intent goOtherACT = new Intent(MapActivityTo.this, MainActivity.class);
        startActivity(goOtherACT);
        finish();
    }
}
