/*
 * Runs the main ride-booking map screen. The user picks a pick-up point ("B") and a drop-off point
 * ("L") in SelectBLpointActivity, chooses one of four car categories, then starts an immediate or
 * reserved call, and rates the driver once the order status reaches "5". Two timers started in
 * onResume and cancelled in onPause run SearchDriverTimerTask and effectsTaskTimer off the main
 * thread. effectsTaskTimer reaches the UI only by posting numbered messages to the main-thread
 * handler, and SearchDriverTimerTask is handed that same handler. The current step lives in
 * processViewStatus (0 to 3), and one-shot flags decide whether a step plays its entry animation
 * or only refreshes. Points, addresses, sign-in state and order status pass between this screen,
 * the timer tasks and other activities as strings in MySaveAndLoad, while onConnected and
 * onMapReady may arrive in either order and each finishes what the other could not.
 */
package com.pelsalia.myapplicationdo;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garnofen.app.pelsalia.R;
import com.pelsalia.cache.SearchDriverCache;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.Driver;
import com.pelsalia.model.PlaceAutocompleteAdapter;
import com.pelsalia.model.PlayGifView;
import com.pelsalia.model.SearchDriverModel;
import com.pelsalia.selectDriver.DriverInfoView;
import com.pelsalia.timertask.SearchDriverTimerTask;
import com.pelsalia.view.CallCarActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.MultipleInfoSelect;
import com.pelsalia.view.AboutUsActivity;
import com.pelsalia.view.MultiplePayOption;
import com.pelsalia.view.OrderHistoryActivity;
import com.pelsalia.view.PushDataListView;
import com.pelsalia.view.ReservationActivity;
import com.pelsalia.view.SelectBLpointActivity;
import com.pelsalia.view.SelectOrderActivity;
import com.pelsalia.view.selectCarType_HorizontalScrollView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own map-ready, location-client connection, location-update and marker-click
 * listener, so this one instance receives onMapReady, onConnected, onLocationChanged and
 * onMarkerClick; the Places client also reports its connection failures here.
 */
public class MapsActivityDo extends AppCompatActivity implements OnMapReadyCallback,
                                                                 GoogleApiClient.ConnectionCallbacks,
                                                                 GoogleApiClient.OnConnectionFailedListener,
                                                                 com.google.android.gms.location.LocationListener,
                                                                 GoogleMap.OnMarkerClickListener {

    /**
     * Upper bound on sounds the SoundPool mixes at once; both the builder path and the legacy
     * constructor in onCreate use it.
     */
    private final static int MAX_STREAMS = 5;

    /**
     * Music stream, used both for the volume ratio computed in onCreate and as the stream the
     * hardware volume keys adjust while this screen is shown.
     */
    private static final int streamType = AudioManager.STREAM_MUSIC;
    ObjectAnimator fabButton_Animation;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    TextView contentView;
    private PlaceAutocompleteAdapter mAdapter;
    TextView mPlaceDetailsText;
    TextView mPlaceDetailsAttribution;
    selectCarType_HorizontalScrollView selectCartypeView;
    DriverInfoView driverInfoView;
    /**
     * Last known fix from the fused client, read in onConnected; onMapReady copies it into me only
     * if onConnected already ran and got a non-null fix.
     */
    private Location mLastLocation;
    LatLng me = new LatLng(22.6166733, 120.302246);
    /**
     * Camera target built from the last known fix; set only when that fix exists, and used by
     * whichever of onConnected or onMapReady runs second to center the camera at zoom 15.
     */
    private LatLng LL;
    /**
     * Null until onMapReady; the handler, the top-bar click listeners and cameraCenter all
     * dereference it without a check, so they rely on the map being ready first.
     */
    private GoogleMap mMap;
    /**
     * Location client built by bulidGoogleApiClient; connected in onStart, disconnected in onStop,
     * and connected again from onConnectionSuspended.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Places client made with enableAutoManage, so the library connects and disconnects it with
     * this activity's lifecycle and no explicit connect or disconnect calls are made for it.
     */
    private GoogleApiClient mGoogleApiClientPlace;
    /**
     * Rebuilt in every onResume because a java.util.Timer that has been cancelled cannot take new
     * tasks; it carries both the driver search task and viewEffectsTask.
     */
    private Timer mainTimer;
    private AudioManager audioManager;
    // Set a variable to contain the current volume level.
    private float volume;
    // Id for the music.
    private int soundGG;
    /**
     * Becomes true in the SoundPool load-complete callback; the sound id in soundGG cannot be
     * played before then.
     */
    private boolean loaded;
    private Handler mThreadHandler;
    /**
     * Background looper thread named "net", started at the end of onCreate and quit in onDestroy;
     * mThreadHandler posts work onto its looper.
     */
    private HandlerThread mThread;
    /**
     * Shared string store, created in onCreate and read by the handler, the timer tasks and other
     * activities. Boolean-like values such as the point-confirmed flags are kept as "true" or
     * "false" and tested with equals.
     */
    private MySaveAndLoad mySaveAndLoad;
    /**
     * Runs effectsTaskTimer every three seconds; like mainTimer it is rebuilt in onResume and
     * cancelled in onPause, and also before leaving through the driver panel's call button.
     */
    private Timer effectsTimer;
    private Timer onceTimer;
    private SoundPool soundPool;
    private String result;
    private String pathResult;
    Marker myMarker;
    String url = "http://data.kaohsiung.gov.tw/Opendata/DownLoad.aspx?Type=2&CaseNo1=AE&CaseNo2=6&FileType=1&Lang=C&FolderType=";
    String data = "DATA";
    String name = "NAME";
    String stLatLng = "LATLNG";
    /**
     * One-shot flags for steps 1 to 3: click handlers set one when its step is entered, the
     * handler plays that step's entry animation once and clears it, and later ticks only refresh
     * through the "Go" variants.
     */
    boolean flagPocessViewStatus_1;
    boolean flagPocessViewStatus_2;
    boolean flagPocessViewStatus_3;
    /**
     * Current booking step read by the handler's second message-1 block: 0 nothing chosen, 1
     * pick-up, 2 drop-off, 3 car category chosen. onResume drops step 1 back to 0 when the pick-up
     * was not confirmed.
     */
    int processViewStatus;
    RelativeLayout yoGetTheMove_move;
    /**
     * Newest fix from onLocationChanged; null until the first update arrives, and both the handler
     * and BL_PointAndLine skip it while it is null.
     */
    LatLng nowLatLng;
    TopEditText topEditText;
    MultipleInfoSelect multipleInfoSelect;
    CoolBottomGroup leftAn;
    CoolBottomGroup rightAn;
    ViewDriveReview viewDriveReview;
    RelativeLayout toolbarLAYOUT;
    FvckingBigBottom wow;
    SharedPreferences settings;
    FloatingActionButton fabButton;
    ImageView cross;

    /**
     * Map coordinate under the screen center, written by onCameraIdle; null until the camera has
     * come to rest once.
     */
    LatLng cameraNewMapPostion;
    ImageView wowSaEffects;
    ValueAnimator colorAnimation;
    Snackbar fabButton_snackBar;
    View fabButton_view;
    /**
     * Gate for the driver-review entry: effectsTaskTimer posts message 2 only while it is true and
     * the order status is "5", the handler clears it after showing the panel once, and message 3
     * sets it again.
     */
    boolean effectsTimerFLAG = true;
    /**
     * Set by the review confirm button; while it is true each effectsTaskTimer tick submits the
     * review and posts message 3, which clears it.
     */
    boolean orderStatusTimerFLAG = false;
    /**
     * Written on the effects timer thread just before message 2001 is posted and read by the
     * handler when that message runs, so this field carries the estimate across threads.
     */
    String ResultMayBeMneyTimerResult;
    String result_b6;
    String reviewCom;
    PlayGifView pGif;
    boolean doit = true;
    boolean outLoadingFlag = true;
    /**
     * Holds "go" or "stop": updateWithNewLocation sets "go" for a usable address and "stop" for an
     * invalid pick-up, and onCameraIdle resets it to "stop".
     */
    String ctrlDeFoolsBar = "stop";
    boolean selectCarType_effcetFlag = true;
    String comResult;
    SearchDriverModel searchDriverModel;
    String fastresult;
    String newLocationWord;
    private TaxiDataCollector taxiDataCollector;
    private SearchDriverTimerTask searchDriverTimerTask;
    /**
     * Driver behind each map marker, looked up by onMarkerClick; it is emptied on every message 1
     * because mMap.clear removes the markers used as keys.
     */
    private HashMap<Marker, Driver> markerMap = new HashMap<>();
    //處理JAVA多緒更新的緩存
    SearchDriverCache searchDriverCache = new SearchDriverCache();
    /*GPS 開關*/
    private boolean getService = false;
    /*地圖模式*/
    boolean mapMod = false;
    //此處邊界將偏向雪梨
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    /**
     * Driver score sent with the review, as the star rating times two. The default "10" matches
     * five stars, and a 3.5-star rating becomes "7.0" because String.valueOf of a float keeps one
     * decimal.
     */
    String driverStarNum = String.valueOf(10);
    /**
     * True after the review panel opens or its confirm button is pressed; the next back-key press
     * then re-enables map gestures and clears it.
     */
    boolean foolsFlag = false;
    boolean needFplz = false;
    private Double lat = 21.533545;
    private Double lng = 120.5434344;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the UI thread and may touch views and the map. Codes: 1 redraws the
     * map and booking step, 2 opens the driver review, 3 ends review sending, 4 and 5 switch
     * activity, 2001 shows fare estimates.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //新增我自己代表的Icon
                mMap.clear();
                if (nowLatLng != null) {
                    // The title "my" is how onMarkerClick tells the user's own marker apart from
                    // driver markers; the icon is scaled to 225 by 225 pixels and centered on the
                    // position.
                    mMap.addMarker(new MarkerOptions().position(nowLatLng)
                            .title("my")
                            .icon(BitmapDescriptorFactory.fromBitmap((resizeMapIcons("newpoint256", 225, 225))))
                            .anchor(0.5f, 0.5f));
                    // Keeps the latest fix as strings for code that reads the store rather than
                    // this activity.
                    mySaveAndLoad.setNowLat(String.valueOf(nowLatLng.latitude));
                    mySaveAndLoad.setNowLng(String.valueOf(nowLatLng.longitude));
                }
                if (doit) {
                }
                if (outLoadingFlag) {
                    if (!ctrlDeFoolsBar.equals("stop")) {
                        ctrlDeFoolsBar = "go";
                    } else {
                        ctrlDeFoolsBar = "stop";
                    }
                    outLoadingFlag = false;
                }
                // Emptied together with the map, since markers removed by mMap.clear would
                // otherwise stay behind as keys.
                markerMap.clear();
                //配合控制 顯示 - 附近幾台車
                if (searchDriverTimerTask.getDriverList().size() == 0) {
                    Log.d("觀察C1_DriverList", "Data is true" + searchDriverTimerTask.getDriverList());
                    // Only this title is set for an empty list here; when BL_PointAndLine runs
                    // later in the same message, it writes its own title over this one.
                    multipleInfoSelect.multipleTitleText.setText("附近沒有司機上線");
                }
                if (searchDriverTimerTask.getDriverList().size() != 0) {
                }
            }


            /* 司機效果設定進場 */
            if (msg.what == 2) {
                // Checked again here because effectsTaskTimer reads the flag on its own thread and
                // can post one more message 2 before this one clears it.
                if (effectsTimerFLAG) {
                    viewDriveReview.useEffectMoveSET();
                    // Shows the stored order cost on the review panel, and switches the map's
                    // compass, scroll and zoom gestures back on with it.
                    viewDriveReview.textViewReviewMoNey.setText("金額:" + mySaveAndLoad.getOrder_cost());
                    mMap.getUiSettings().setCompassEnabled(true);
                    mMap.getUiSettings().setScrollGesturesEnabled(true);
                    mMap.getUiSettings().setZoomGesturesEnabled(true);
                    // foolsFlag lets the next back press re-enable the gestures as well.
                    foolsFlag = true;
                    effectsTimerFLAG = false;
                }
            }
            if (msg.what == 3) {
                // Re-arms the review entry for a later order and stops effectsTaskTimer from
                // submitting the review again.
                effectsTimerFLAG = true;
                orderStatusTimerFLAG = false;
            }

            /* MapActivitySo */
            if (msg.what == 4) {
                // Finishing here runs onPause, which cancels both timers, and onDestroy, which
                // ends the "net" thread and releases the sound pool.
                Intent goOtherACT = new Intent(MapsActivityDo.this, MapActivitySo.class);
                startActivity(goOtherACT);
                finish();
            }

            /* MapActivityTo */
            if (msg.what == 5) {
                // Same hand-off as message 4, but to MapActivityTo.
                Intent goOtherACT = new Intent(MapsActivityDo.this, MapActivityTo.class);
                startActivity(goOtherACT);
                finish();
            }

            // Runs after the first message-1 block, so the route drawn here lands on the map that
            // block just cleared.
            if (msg.what == 1) {

                /* processViewStatus == 1 ---> 為上車點 == 2 下車點 == 3 選擇車種 要送出的 */
                switch (processViewStatus) {
                    // Step 1 draws only once the pick-up is confirmed. With coordinates present it
                    // shows the pick-up marker and address; on the first tick after the pick-up
                    // button set flagPocessViewStatus_1 it also animates the top bar and flies the
                    // camera to the pick-up at zoom 15, and later ticks leave the camera alone.
                    case 1:
                        //當上車點存在
                        if (mySaveAndLoad.getUpPointChick().equals("true")) {
                            // An empty latitude would make Double.valueOf throw
                            // NumberFormatException, so the marker is drawn only when a value is
                            // stored.
                            if (!mySaveAndLoad.getBPointLat().equals("")) {
                                mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng())))
                                        .title("上車地點")
                                        .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point))));
                                topEditText.findStar.setTextSize(18);
                                topEditText.findStar.setText(mySaveAndLoad.getBAddress());
                                if (flagPocessViewStatus_1) {
                                    topEditText.useStatus_1_Move();
                                    if (mySaveAndLoad.getUpPointChick().equals("true")) {
                                        CameraPosition nowHere = new CameraPosition.Builder().target(new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng()))).zoom(15).bearing(0).tilt(0).build();
                                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere));
                                    }
                                }
                                flagPocessViewStatus_1 = false;
                            } else {
                                Log.d("看你", "3");
                                // A confirmed pick-up without stored coordinates only runs the top
                                // bar's repeat animation.
                                topEditText.useStatus_1_MoveGo();
                            }
                        }
                        break;

                    /* 下車點EFFECTS 動這 */
                    case 2:
                        // Step 2 with a confirmed drop-off: the first tick draws the route, fades
                        // the overlay, opens the panel and frames both points; later ticks redraw
                        // the route and keep the panel shown. Without a confirmed drop-off only
                        // the pick-up marker comes back.
                        if (mySaveAndLoad.getDownPointChick().equals("true")) {
                            if (flagPocessViewStatus_2) {
                                BL_PointAndLine();
                                //結束顏色
                                int cFrom = Color.parseColor("#80424242");
                                int cTo = Color.parseColor("#20424242");
                                colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), cFrom, cTo);
                                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        wowSaEffects.setBackgroundColor((int) animation.getAnimatedValue());
                                    }
                                });
                                colorAnimation.setDuration(500);
                                colorAnimation.start();
                                //結束顏色
                                multipleInfoSelect.useEffectMove();
                                flagPocessViewStatus_2 = false;
                                // cameraCenter parses all four stored coordinates, so it relies on
                                // both points being stored as numbers once the drop-off is
                                // confirmed.
                                cameraCenter();
                            } else {
                                BL_PointAndLine();
                                multipleInfoSelect.useEffectMoveGo();
                            }
                        } else {
                            if (!mySaveAndLoad.getBPointLat().equals("")) {
                                mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng())))
                                        .title("上車地點")
                                        .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point))));
                            }
                        }
                        break;
                    // Step 3 redraws the route on every tick, and BL_PointAndLine parses both
                    // points, so this step relies on both having been stored. The first tick after
                    // a category was chosen plays the FINAL entry animations, later ones the Go
                    // variants.
                    case 3:
                        BL_PointAndLine();
                        if (flagPocessViewStatus_3) {
                            multipleInfoSelect.useEffectMoveFINAL();
                            multipleInfoSelect.useStatus_3_Move();
                            flagPocessViewStatus_3 = false;
                        } else {
                            multipleInfoSelect.useEffectMoveGoFINAL();
                            multipleInfoSelect.useStatus_3_MoveGo();
                        }
                        break;
                }
            }
            if (msg.what == 2001) {
                // Passes the estimate computed on the timer thread and the four price text views
                // in a fixed order: taxi, classic, high, NoZonLove.
                taxiDataCollector.multipleMayBeCarTypeMoney(ResultMayBeMneyTimerResult, mySaveAndLoad,
                        multipleInfoSelect.multipleTaxi.multipleItemMayBeMoney,
                        multipleInfoSelect.multipleClassic.multipleItemMayBeMoney,
                        multipleInfoSelect.multipleHigh.multipleItemMayBeMoney,
                        multipleInfoSelect.multipleNoZonLove.multipleItemMayBeMoney);
            }
        }
    };
    /**
     * Listener that handles selections from suggestions from the AutoCompleteTextView that
     * displays Place suggestions.
     * Gets the place id of the selected item and issues a request to the Places Geo Data API
     * to retrieve more details about the place.
     *
     * @see GoogleApiClient
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the adapter's current predictions; the place id is all the
            // follow-up request needs.
            final AutocompletePrediction item = mAdapter.getItem(position);

            final String placeId = item.getPlaceId();
            final CharSequence primaryText = item.getPrimaryText(null);

            Log.i("DO", "Autocomplete item selected: " + primaryText);

            /*
             Issue a request to the Places Geo Data API to retrieve a Place object with additional
             details about the place.
              */
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClientPlace, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);

            Toast.makeText(getApplicationContext(), "Clicked: " + primaryText,
                    Toast.LENGTH_SHORT).show();
            Log.i("DO", "Called getPlaceById to get Place details for " + placeId);
        }
    };
    /**
     * Callback for results from a Places Geo Data API query that shows the first place result in
     * the details view on screen.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            // The PlaceBuffer is released on both the failure path and the success path.
            if (!places.getStatus().isSuccess()) {
                // Request did not complete successfully
                Log.e("DO", "Place query did not complete. Error: " + places.getStatus().toString());
                places.release();
                return;
            }
            // Get the Place object from the buffer.
            final Place place = places.get(0);

            LatLng location = place.getLatLng();
            // Flies to the selected place at zoom 15 with no rotation or tilt, the same framing
            // the pick-up step uses.
            CameraPosition nowHere = new CameraPosition.Builder().target(location).zoom(15).bearing(0).tilt(0).build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere));
            // Format details of the place for display and show it in a TextView.
            mPlaceDetailsText.setText(formatPlaceDetails(getResources(), place.getName(),
                    place.getId(), place.getAddress(), place.getPhoneNumber(),
                    place.getWebsiteUri()));

            // Display the third party attributions if set.
            final CharSequence thirdPartyAttribution = places.getAttributions();
            // Attributions are null when the result carries none, and the attribution view is
            // hidden then.
            if (thirdPartyAttribution == null) {
                mPlaceDetailsAttribution.setVisibility(View.GONE);
            } else {
                mPlaceDetailsAttribution.setVisibility(View.VISIBLE);
                // On API 24 and up the flag overload is used; FROM_HTML_MODE_LEGACY matches the
                // output of the single-argument form used on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mPlaceDetailsAttribution.setText(
                            Html.fromHtml(thirdPartyAttribution.toString(),Html.FROM_HTML_MODE_LEGACY));
                }else {
                    mPlaceDetailsAttribution.setText(Html.fromHtml(thirdPartyAttribution.toString()));
                }

            }

            Log.i("DO", "Place details received: " + place.getName());

            places.release();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        outLoadingFlag = true;
        foolsFlag = false;
        mGoogleApiClient.connect();
        String msg = getIntent().getStringExtra("msg");
        if (msg != null)
            Log.d("FCM", "msg:" + msg);
        //判斷網路, 沒有網路的話就到TestFragmentActivity
        if (!isConnected()) {
            // This activity is not finished here, so it stays below the offline screen and runs
            // onStart again when the user comes back.
            Intent goOtherACT = new Intent(MapsActivityDo.this, TestFragmentActivity.class);
            startActivity(goOtherACT);
        }
        taxiDataCollector = new TaxiDataCollector(this);
        searchDriverModel = new SearchDriverModel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnecting also ends the location updates requested in BulidLocationRequest;
        // onConnected requests them again after the next connect.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * The "net" looper thread and the sound pool made in onCreate belong to this instance and end
     * with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due on the "net" looper run before the thread stops.
        mThread.quitSafely();
        soundPool.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Construct a GoogleApiClient for the {@link Places#GEO_DATA_API} using AutoManage
        // functionality, which automatically sets up the API client to handle Activity lifecycle
        // events. If your activity does not extend FragmentActivity, make sure to call connect()
        // and disconnect() explicitly.
        mGoogleApiClientPlace = new GoogleApiClient
                .Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        // The layout must be set before any findViewById or fragment lookup below.
        setContentView(R.layout.activity_maps_activity_do);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // mMap stays null until onMapReady runs, so the my-location layer near the end of this
        // method is turned on from a callback of its own once the map is ready.
        mapFragment.getMapAsync(this);
        // Must run before onStart, which calls connect on the client built here.
        bulidGoogleApiClient();


        // Start with no step chosen and no entry animation pending.
        processViewStatus = 0;
        flagPocessViewStatus_1 = false;
        flagPocessViewStatus_2 = false;
        flagPocessViewStatus_3 = false;
        wowSaEffects = (ImageView) findViewById(R.id.wowSaEffects);
        // AudioManager audio settings for adjusting the volume

        audioManager = (AudioManager) getSystemService(this.AUDIO_SERVICE);
        // Volume is the ratio of the current to the maximum index, from 0 to 1; for example index
        // 6 of 15 gives 0.4.
        float currentVolumeIndex = (float) audioManager.getStreamVolume(streamType);
        // Get the maximum volume index for a particular stream type.
        float maxVolumeIndex = (float) audioManager.getStreamMaxVolume(streamType);
        // Volumn (0 --> 1)
        this.volume = currentVolumeIndex / maxVolumeIndex;
        // Suggests an audio stream whose volume should be changed by
        // the hardware volume controls.
        this.setVolumeControlStream(streamType);
        // For Android SDK >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and up builds the pool from audio attributes; older versions use the
            // constructor below with the same stream limit.
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);
            this.soundPool = builder.build();
        }
        // for Android SDK < 21
        else {
            // SoundPool(int maxStreams, int streamType, int srcQuality)
            this.soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        }
        // When Sound Pool load complete.
        this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                loaded = true;
            }
        });
        // Load sound file (ratchet_wrench_slow) into SoundPool.
        this.soundGG = this.soundPool.load(this, R.raw.ratchet_wrench_slow, 1);
        mySaveAndLoad = new MySaveAndLoad(this);
        // The token can be null when Firebase has not produced one yet; it is stored as is, and
        // the log then prints "null".
        String token = FirebaseInstanceId.getInstance().getToken();
        // Every create resets the car type to "0".
        mySaveAndLoad.setCarType("0");
        mySaveAndLoad.set_UserToken(token);
        Log.d("++", token + "");
        /*全螢幕*/
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*toobar*/
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        contentView = (TextView) findViewById(R.id.content_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbarLAYOUT = (RelativeLayout) findViewById(R.id.toolbarLAYOUT);
        driverInfoView = (DriverInfoView) findViewById(R.id.driverInfoView);
        driverInfoView.useEffectSet();
        // Both the panel tap and the cancel button close the driver panel and clear the stored
        // driver id, so a later call cannot pick up a driver from an earlier marker tap.
        driverInfoView.view_driverver_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                driverInfoView.useEffectSet();
                mySaveAndLoad.setdriveruserid("");
            }
        });
        driverInfoView.RevCallCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setdriveruserid("");
                driverInfoView.useEffectSet();
            }
        });
        driverInfoView.CallCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(getWindow().getDecorView(), "叫車", Snackbar.LENGTH_SHORT)
                        .setAction("Action", null).show();
                // autoState "0" means not signed in and leads to SignInActivity. Otherwise order
                // type "0" is stored, both timers are stopped so no tick runs against this closing
                // screen, and MapActivitySo replaces this activity.
                if (mySaveAndLoad.get_autoState().equals("0")) {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, SignInActivity.class);
                    startActivity(goOtherACT);
                } else {
                    //回補上車訊息
                    mySaveAndLoad.setOrderTyp("0");
                    //不更新畫面的Timer事件
                    mainTimer.cancel();
                    //特效時事件
                    effectsTimer.cancel();
                    Intent goOtherACT = new Intent(MapsActivityDo.this, MapActivitySo.class);
                    startActivity(goOtherACT);
                    finish();
                }
            }
        });
        multipleInfoSelect = (MultipleInfoSelect) findViewById(R.id.multipleInfoSelect);
        multipleInfoSelect.useEffectMoveSET();
        multipleInfoSelect.multipleTaxi.multipleItemCarType.setText("一般計程車");
        multipleInfoSelect.multipleTaxi.multipleItemCarTypePic.setBackgroundResource(R.color.colorLoadingYellow);
        multipleInfoSelect.multipleTaxi.multipleItemCarTypePic.setBackgroundResource(R.drawable.nortaxipng);
        // Each of the four category items follows the same pattern: store skin type "1" to "4" in
        // the store and the same code as Ctsn in the search model, set step 3, show the searching
        // title, and gray the chosen item while the other three turn white. This one is the taxi
        // item, "1".
        multipleInfoSelect.multipleTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry animation is armed only when coming from another step; switching
                // category inside step 3 keeps the panel in place.
                if (processViewStatus != 3) {
                    flagPocessViewStatus_3 = true;
                }
                processViewStatus = 3;
                mySaveAndLoad.setCarSkinType("1");//"一般計程車"
                searchDriverModel.setCtsn("1");//"一般計程車"
                multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(21, 21, 21));
                multipleInfoSelect.multipleTitleText.setText("搜尋中...");
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorGratGray);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleTaxi.useShakeEffect();
            }
        });
        multipleInfoSelect.multipleClassic.multipleItemCarType.setTextSize(18);
        multipleInfoSelect.multipleClassic.multipleItemCarType.setText("經典車款");
        multipleInfoSelect.multipleClassic.multipleItemCarTypePic.setBackgroundResource(R.color.colorBlackWish);
        multipleInfoSelect.multipleClassic.multipleItemCarTypePic.setBackgroundResource(R.drawable.clasetaxipng);
        // Classic item, skin type "2".
        multipleInfoSelect.multipleClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (processViewStatus != 3) {
                    flagPocessViewStatus_3 = true;
                }
                processViewStatus = 3;
                mySaveAndLoad.setCarSkinType("2");//"經典車款"
                searchDriverModel.setCtsn("2");//"經典車款"
                multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(21, 21, 21));
                multipleInfoSelect.multipleTitleText.setText("搜尋中...");
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorGratGray);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.useShakeEffect();
            }
        });
        multipleInfoSelect.multipleHigh.multipleItemCarType.setTextSize(18);
        multipleInfoSelect.multipleHigh.multipleItemCarType.setText("旗艦車款");
        multipleInfoSelect.multipleHigh.multipleItemCarTypePic.setBackgroundResource(R.color.colorAlphaBlackBlue);
        multipleInfoSelect.multipleHigh.multipleItemCarTypePic.setBackgroundResource(R.drawable.hoghtaxipng);
        // High item, skin type "3".
        multipleInfoSelect.multipleHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (processViewStatus != 3) {
                    flagPocessViewStatus_3 = true;
                }
                processViewStatus = 3;
                mySaveAndLoad.setCarSkinType("3");//"旗艦車款"
                searchDriverModel.setCtsn("3");//"旗艦車款"
                multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(21, 21, 21));
                multipleInfoSelect.multipleTitleText.setText("搜尋中...");
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorGratGray);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.useShakeEffect();
            }
        });
        multipleInfoSelect.multipleNoZonLove.multipleItemCarType.setTextSize(18);
        multipleInfoSelect.multipleNoZonLove.multipleItemCarType.setText("無障礙車款");
        multipleInfoSelect.multipleNoZonLove.multipleItemCarTypePic.setBackgroundResource(R.color.colorGreenGrass);
        multipleInfoSelect.multipleNoZonLove.multipleItemCarTypePic.setBackgroundResource(R.drawable.lovetaxipng);
        // NoZonLove item, skin type "4".
        multipleInfoSelect.multipleNoZonLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (processViewStatus != 3) {
                    flagPocessViewStatus_3 = true;
                }
                processViewStatus = 3;
                mySaveAndLoad.setCarSkinType("4");//"無障礙車款"
                searchDriverModel.setCtsn("4");//"無障礙車款"
                multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(21, 21, 21));
                multipleInfoSelect.multipleTitleText.setText("搜尋中...");
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorGratGray);
                multipleInfoSelect.multipleNoZonLove.useShakeEffect();
            }
        });
        multipleInfoSelect.useStatus_3_MoveSET();
        multipleInfoSelect.multipleCallCarButton.setTextSize(24);
        multipleInfoSelect.multipleCallCarButton.setText("快速叫車");
        // Quick call: signed-out users go to SignInActivity; signed-in users open CallCarActivity,
        // and the three reservation fields are emptied.
        multipleInfoSelect.multipleCallCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mySaveAndLoad.get_autoState().equals("0")) {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, SignInActivity.class);
                    startActivity(goOtherACT);
                } else {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, CallCarActivity.class);
                    startActivity(goOtherACT);
                    mySaveAndLoad.setReservation_yyyyMMdd("");
                    mySaveAndLoad.setReservation_HHmm("");
                    mySaveAndLoad.setReservation_FORMAT_DATETIME("");
                }
            }
        });
        multipleInfoSelect.multipleReservationButton.setTextSize(24);
        multipleInfoSelect.multipleReservationButton.setText("預約叫車");
        // Reservation button: the same sign-in gate, then ReservationActivity opens and the same
        // three reservation fields are emptied.
        multipleInfoSelect.multipleReservationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mySaveAndLoad.get_autoState().equals("0")) {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, SignInActivity.class);
                    startActivity(goOtherACT);
                } else {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, ReservationActivity.class);
                    startActivity(goOtherACT);
                    mySaveAndLoad.setReservation_yyyyMMdd("");
                    mySaveAndLoad.setReservation_HHmm("");
                    mySaveAndLoad.setReservation_FORMAT_DATETIME("");

                }

            }
        });
        // Checked once per create; with both the GPS and network providers off, only a toast is
        // shown and the screen keeps running.
        LocationManager status = (LocationManager) (this.getSystemService(this.LOCATION_SERVICE));

        if (status.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                status.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // 如果GPS或網路定位開啟
            getService = true;
        } else {
            Toast.makeText(this, "需要GPS", Toast.LENGTH_LONG).show();
            getService = false;
        }
        topEditText = (TopEditText) findViewById(R.id.topEdit);
        cross = (ImageView) findViewById(R.id.cross);

        /*navigation Drawer*/
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // Drawer items reuse the options-menu handling, then the item is checked and the drawer
        // closed.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                contentView.setText("");
                onOptionsItemSelected(menuItem);
                menuItem.setChecked(true);
                drawerLayout.closeDrawers();
                return true;
            }
        });
        // Opening or closing the drawer hides the soft keyboard, and any attached view's window
        // token serves for that, here the review panel's. On close, the header name gets a random
        // label, and (int)(Math.random() * 10) yields an index from 0 to 9.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewDriveReview.getWindowToken(), 0);
                TextView mNAME = (TextView) findViewById(R.id.name);
                String[] na = new String[]{"側拉選單", "側拉選單", "我是側拉選單", "側拉選單", "側拉選單", "側拉選單", "我滑出來了", "側拉選單", "側拉選單", "側拉選單","我滑出來了"};
                int random = (int) (Math.random() * 10);
                mNAME.setText(na[random]);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewDriveReview.getWindowToken(), 0);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        /*Google 地址*/
        mPlaceDetailsText = (TextView) findViewById(R.id.place_details);
        mPlaceDetailsText.setVisibility(View.GONE);

        topEditText.findStar.setTextSize(18);
        topEditText.findStar.setText("選擇上車地點");
        topEditText.findStar.setBackgroundResource(R.color.colorWhiteGrateful);
        // Choosing a new pick-up resets the flow to step 1. It marks the point unconfirmed, clears
        // the map and opens SelectBLpointActivity with "B" as the point being selected.
        topEditText.findStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setUpPointChick("false");
                processViewStatus = 1;
                mySaveAndLoad.setSelectPointStatus("B");
                topEditText.findStar.setTextSize(18);
                multipleInfoSelect.useEffectMoveSET();
                multipleInfoSelect.useStatus_3_MoveSET();
                topEditText.findEnd.setTextSize(18);
                topEditText.findEnd.setText("想在哪下車?");
                topEditText.useStatus_1_MoveSET();
                flagPocessViewStatus_1 = true;
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorWhiteGrateful);
                // Removes the old markers and route at once; the handler redraws on its next
                // message 1 once the new point is confirmed.
                mMap.clear();
                Intent goOtherACT = new Intent(MapsActivityDo.this, SelectBLpointActivity.class);
                startActivity(goOtherACT);
            }
        });
        topEditText.findEnd.setTextSize(18);
        topEditText.findEnd.setText("想在哪下車?");
        topEditText.findEnd.setBackgroundResource(R.color.colorWhiteGrateful);
        // Choosing the drop-off enters step 2 with "L" as the point being selected; this activity
        // stays alive under SelectBLpointActivity.
        topEditText.findEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mySaveAndLoad.setDownPointChick("false");
                processViewStatus = 2;
                mySaveAndLoad.setSelectPointStatus("L");
                topEditText.findEnd.setTextSize(18);
                multipleInfoSelect.useStatus_3_MoveSET();
                multipleInfoSelect.useEffectMoveSET();
                flagPocessViewStatus_2 = true;
                multipleInfoSelect.multipleTaxi.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleClassic.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleHigh.setBackgroundResource(R.color.colorWhiteGrateful);
                multipleInfoSelect.multipleNoZonLove.setBackgroundResource(R.color.colorWhiteGrateful);
                // Same immediate clear for the drop-off choice; step 2 brings back the pick-up
                // marker on the next tick.
                mMap.clear();
                Intent goOtherACT = new Intent(MapsActivityDo.this, SelectBLpointActivity.class);
                startActivity(goOtherACT);
            }
        });

        leftAn = (CoolBottomGroup) findViewById(R.id.leftAn);

        leftAn.useEffectGoodBye();
        leftAn.textView.setTextSize(18);
        leftAn.textView.setText("預約司機");
        leftAn.imageView.setImageResource(R.drawable.left_mainbar);
        // Left button: signed-in users open ReservationActivity, take the camera-center address as
        // the pick-up, and have the drop-off, reservation date and time and three driver-skill
        // fields emptied, so no values from an earlier booking remain in the store.
        leftAn.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mySaveAndLoad.get_autoState().equals("0")) {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, SignInActivity.class);
                    startActivity(goOtherACT);
                } else {
                    Intent goOtherACT = new Intent(MapsActivityDo.this, ReservationActivity.class);
                    startActivity(goOtherACT);
                    // Reverse-geocodes the camera center stored by onCameraIdle.
                    // cameraNewMapPostion is null until the camera has settled at least once, and
                    // until then the pick-up address stays as it was.
                    if (cameraNewMapPostion != null) {
                        newLocationWord = updateWithNewLocation(cameraNewMapPostion.latitude, cameraNewMapPostion.longitude);
                        mySaveAndLoad.setBAddress(newLocationWord);
                    }
                    mySaveAndLoad.setLPointLat("");
                    mySaveAndLoad.setLPointLng("");
                    mySaveAndLoad.setLAddress("");
                    mySaveAndLoad.setReservation_yyyyMMdd("");
                    mySaveAndLoad.setReservation_HHmm("");
                    mySaveAndLoad.setDriverSkillsOne("");
                    mySaveAndLoad.setDriverSkillsTwo("");
                    mySaveAndLoad.setDriverSkillsThree("");
                    mySaveAndLoad.setReservation_FORMAT_DATETIME("");
                    leftAn.useEffectMoveGo2_left(0);
                    driverInfoView.useEffectSet();

                }
            }
        });
        leftAn.imageViewPic.setImageResource(R.drawable.time_call_car);
        // Tints the button while pressed and clears the tint on release; returning false lets the
        // click listener still receive the tap.
        leftAn.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ImageView imageView = (ImageView) v;
                    imageView.clearColorFilter();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ImageView imageView = (ImageView) v;
                    imageView.setColorFilter(Color.parseColor("#77E3F2FD"));
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                }

                return false;
            }
        });
        rightAn = (CoolBottomGroup) findViewById(R.id.rightAn);
        rightAn.useEffectGoodBye();
        rightAn.textView.setTextSize(18);
        rightAn.textView.setText("快速叫車");
        rightAn.imageView.setImageResource(R.drawable.right_mainbar);
        // The right button opens CallCarActivity directly.
        rightAn.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goOtherACT = new Intent(MapsActivityDo.this, CallCarActivity.class);
                startActivity(goOtherACT);
            }
        });
        rightAn.imageViewPic.setImageResource(R.drawable.fast_call_car);
        // Same press tint as the left button, and it also returns false so the click still goes
        // through.
        rightAn.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ImageView imageView = (ImageView) v;
                    imageView.clearColorFilter();
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ImageView imageView = (ImageView) v;
                    imageView.setColorFilter(Color.parseColor("#77E3F2FD"));
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                }

                return false;
            }
        });
        viewDriveReview = (ViewDriveReview) findViewById(R.id.viewDriveReview);
        viewDriveReview.useEffectMoveGone();
        // Alpha 150 of 255 leaves the backdrop about 59 percent opaque.
        viewDriveReview.darkGear.getBackground().setAlpha(150);//0~255透明度值
        viewDriveReview.textViewReview.setTextSize(36);
        viewDriveReview.textViewReview.setText("感謝您的搭乘!");
        viewDriveReview.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stars are doubled for the stored score, e.g. 4 stars give "8.0".
                driverStarNum = String.valueOf(rating * 2);
            }
        });
        // Returning false leaves the editor action to the default handling.
        viewDriveReview.reviewText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        viewDriveReview.justTest_Review.setText("評論");
        viewDriveReview.justTest_Review.setTextSize(12);
        viewDriveReview.confirm.setText("確認");
        viewDriveReview.confirm.setTextSize(32);
        // Confirm closes the review. It keeps the comment, sets order status "0" so
        // effectsTaskTimer stops posting message 2, and sets orderStatusTimerFLAG so its next tick
        // submits score and comment; message 3 then ends the submission.
        viewDriveReview.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewCom = viewDriveReview.reviewText.getText().toString();
                viewDriveReview.reviewText.setText(reviewCom);
                foolsFlag = true;
                viewDriveReview.useEffectMove();
                /*最後確認，將司機評分推回去給後端Controller*/
                needFplz = true;
                orderStatusTimerFLAG = true;
                mySaveAndLoad.setOrStatus("0");
            }
        });
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Without fine or coarse permission the callback returns and the my-location layer
                // stays off; no permission request is made here.
                if (ActivityCompat.checkSelfPermission(MapsActivityDo.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MapsActivityDo.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }else {
                    googleMap.setMyLocationEnabled(true);
                }
            }
        });

        // The thread is started before getLooper, which returns null for a thread that has not
        // been started.
        mThread = new HandlerThread("net");
        mThread.start();
        mThreadHandler = new Handler(mThread.getLooper());
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.navigation_item_1:
                mySaveAndLoad.setSelectOrderMod("manage");
                Intent goOtherACT = new Intent(MapsActivityDo.this, SelectOrderActivity.class);
                startActivity(goOtherACT);
                break;
            case R.id.navigation_item_2:
                mySaveAndLoad.setSelectOrderMod("watch");
                Intent goslecOrderACT = new Intent(MapsActivityDo.this, SelectOrderActivity.class);
                startActivity(goslecOrderACT);
                break;
            case R.id.navigation_item_3:
                Intent goMultiplePayOption = new Intent(MapsActivityDo.this, MultiplePayOption.class);
                startActivity(goMultiplePayOption);
                break;
            case R.id.navigation_item_4:
                Intent goWebModify = new Intent(MapsActivityDo.this, WebModifyActivity.class);
                startActivity(goWebModify);
                break;
            case R.id.navigation_item_6:
                Intent goOrderHistory = new Intent(MapsActivityDo.this, OrderHistoryActivity.class);
                startActivity(goOrderHistory);
                break;
            case R.id.navigation_item_7:
                Intent goPushDataList = new Intent(MapsActivityDo.this, PushDataListView.class);
                startActivity(goPushDataList);
                break;
            case R.id.navigation_item_8:
                Intent goAboutUs = new Intent(MapsActivityDo.this, AboutUsActivity.class);
                startActivity(goAboutUs);
                break;
            case R.id.navigation_item_5:
                mySaveAndLoad.set_autoState("0");
                Intent goAtten = new Intent(MapsActivityDo.this, SignInActivity.class);
                startActivity(goAtten);
                this.finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setSelectCarTypView(final TextView tv, final String st, final String tok) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (tok) {
                    case "Al":
                        mySaveAndLoad.setCarType("0");
                        searchDriverModel.setCtsn("0");
                        break;
                    case "Nr":
                        mySaveAndLoad.setCarType("1");
                        searchDriverModel.setCtsn("1");
                        break;
                    case "Bz":
                        mySaveAndLoad.setCarType("2");
                        searchDriverModel.setCtsn("2");
                        break;
                    case "Bw":
                        mySaveAndLoad.setCarType("3");
                        searchDriverModel.setCtsn("3");
                        break;
                    case "Ud":
                        mySaveAndLoad.setCarType("4");
                        searchDriverModel.setCtsn("4");
                        break;
                    case "No":
                        mySaveAndLoad.setCarType("5");
                        searchDriverModel.setCtsn("5");
                        break;
                }
                selectCartypeView.useEffectMoveBack();
                selectCarType_effcetFlag = false;
            }
        });
    }

    private void setGulueGulueView(final TextView tv, String st, String tok) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (tok) {
                    case "scrView":
                        if (!selectCarType_effcetFlag) {
                            selectCartypeView.useEffectMoveGo();
                            selectCarType_effcetFlag = true;
                        } else {
                            selectCartypeView.useEffectMoveBack();
                            selectCarType_effcetFlag = false;
                        }
                        break;
                }
            }
        });
    }
    /**
     * Returns a formatted string containing the details of the place.
     */
    private static Spanned formatPlaceDetails(Resources res, CharSequence name, String id,
                                              CharSequence address, CharSequence phoneNumber, Uri websiteUri) {

        Spanned result;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            result = Html.fromHtml(res.getString(R.string.place_details, name, id, address, phoneNumber, websiteUri),Html.FROM_HTML_MODE_LEGACY);

        } else {

            result = Html.fromHtml(res.getString(R.string.place_details, name, id, address, phoneNumber, websiteUri));

        }
        return result;
    }
    /*DETECT ALIVE STATUS*/
    private boolean isConnected() {
        // No active network gives null, which counts as disconnected; otherwise the network's own
        // connected state decides.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera.
     * If Google Play services is not installed on the device, the user will be prompted to install
     * it inside the SupportMapFragment. This method will only be triggered once the user has
     * installed Google Play services and returned to the app.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // me changes only if onConnected already stored a fix.
        if (mLastLocation != null) {
            me = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        }
        if (mMap != null) {
            // A camera move of any kind hides the keyboard, clears the category scroll flag and
            // clears the loading flags that onCameraIdle sets again; the network check opens the
            // offline screen without finishing this one.
            mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int reason) {

                    selectCarType_effcetFlag = false;
                    if (!isConnected()) {
                        Intent goOtherACT = new Intent(MapsActivityDo.this, TestFragmentActivity.class);
                        startActivity(goOtherACT);
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(viewDriveReview.getWindowToken(), 0);
                    outLoadingFlag = false;
                    doit = false;
                }
            });
            mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                }
            });

            mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Projects the screen center to a map coordinate; a 1080 by 1920 display, for
                    // example, gives the point (540, 960). The display size is used rather than
                    // the map view's, so the point is the map center only while the map fills the
                    // screen.
                    DisplayMetrics global = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(global);
                    Point screeCenter = new Point(global.widthPixels / 2, global.heightPixels / 2);
                    cameraNewMapPostion = mMap.getProjection().fromScreenLocation(screeCenter);
                    // The center goes to the store, to the search model and, through the model, to
                    // the shared search cache, so each holds the spot where the camera stopped.
                    mySaveAndLoad.setLat(String.valueOf(cameraNewMapPostion.latitude));
                    mySaveAndLoad.setLng(String.valueOf(cameraNewMapPostion.longitude));
                    searchDriverModel.setLat(String.valueOf(cameraNewMapPostion.latitude));
                    searchDriverModel.setLng(String.valueOf(cameraNewMapPostion.longitude));
                    searchDriverCache.setSearchDriverModel(searchDriverModel);
                    ctrlDeFoolsBar = "stop";
                    outLoadingFlag = true;
                    doit = true;
                }
            });
            // The location client connected before the map came: the centering and the marker
            // listener that onConnected left for the map happen here.
            if (LL != null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LL, 15));
                mMap.setOnMarkerClickListener(this);
            }

        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mySaveAndLoad.setdriveruserid("");
        /*Timer*/
        mainTimer = new Timer();
        searchDriverTimerTask = new SearchDriverTimerTask(handler, mySaveAndLoad, MapsActivityDo.this);
        // The driver search first runs after 3 s and then every 5 s; viewEffectsTask shares the
        // timer, starting at 1 s and repeating every 5 s.
        mainTimer.schedule(searchDriverTimerTask, 3000, 5000);//搜尋車用
        mainTimer.schedule(new viewEffectsTask(), 1000, 5000);
        //特效時事件
        effectsTimer = new Timer();
        // The effects check starts after 1 s, then repeats every 3 s.
        effectsTimer.schedule(new effectsTaskTimer(), 1000, 3000);

        switch (processViewStatus) {
            case 1:
                // Step 1 with a confirmed pick-up shows a placeholder until the next message 1
                // writes the address; an unconfirmed pick-up sends the flow back to step 0, so the
                // handler draws no step.
                if (mySaveAndLoad.getUpPointChick().equals("true")) {
                    topEditText.findStar.setTextSize(18);
                    topEditText.findStar.setText("為您定位中");
                } else {
                    topEditText.findStar.setText("想在哪上車?");
                    processViewStatus = 0;
                }
                break;
            case 2:
                // Step 2 keeps its step number either way; only the placeholder text differs.
                if (mySaveAndLoad.getDownPointChick().equals("true")) {
                    topEditText.findEnd.setTextSize(18);
                    topEditText.findEnd.setText("請稍候...");
                } else {
                    topEditText.findEnd.setText("想在哪下車?");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // Both timers stop whenever the screen is paused, and onResume builds new ones.
        super.onPause();
        mainTimer.cancel();
        effectsTimer.cancel();
        selectCarType_effcetFlag = false;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Provides a simple way of getting a device's location and is well suited for
        // applications that do not require a fine-grained location and that do not need location
        // updates. Gets the best and most recent location currently available, which may be null
        // in rare cases when a location is not available.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation may return null when no fix is cached; then a toast and the offline
            // screen are shown and LL stays as it was.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                LL = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
            } else {
                Toast.makeText(this, "需要啟用GPS", Toast.LENGTH_SHORT).show();
                Intent goOtherACT = new Intent(MapsActivityDo.this, TestFragmentActivity.class);
                startActivity(goOtherACT);
            }
            /*移至定位點*/
            // The map may still be on its way; onMapReady then centers on LL.
            if (LL != null && mMap != null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LL, 15));
            }
            if (mMap != null) {
                // Gestures are switched on here for the case where the map arrived first.
                mMap.getUiSettings().setCompassEnabled(true);
                mMap.getUiSettings().setScrollGesturesEnabled(true);
                mMap.getUiSettings().setZoomGesturesEnabled(true);
            }
            Log.d("觀察", "連線週期");
            // Requests are made after every connect because the disconnect in onStop ends them.
            BulidLocationRequest();
            if (mMap != null) {
                mMap.setOnMarkerClickListener(this);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Refer to the reference doc for ConnectionResult to see what error codes might
        // be returned in onConnectionFailed.
        Log.i("1", "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The connection to Google Play services was lost for some reason. We call connect() to
        // attempt to re-establish the connection.
        Log.i("1", "Connection suspended");
        // Tries to reconnect at once on suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only stores the fix; the map shows it at the next message 1.
        nowLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Reverse-geocodes one result into a pick-up label and sets ctrlDeFoolsBar as a side effect.
     * getFromLocation blocks while the lookup runs, on the caller's thread, here the left button's
     * click listener. An IOException or an empty list returns "" and leaves ctrlDeFoolsBar
     * unchanged.
     */
    private String updateWithNewLocation(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this);
        List<Address> places = null;
        try {
            places = geocoder.getFromLocation(lat, lng, 1);
            Log.d("原生地址", places + "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String placename = "";
        // With locality "A", thoroughfare "B Rd" and feature "12", none null and none "Unnamed
        // Road", the label is "A - B Rd - 12".
        if (places != null && places.size() > 0 && places.get(0).getFeatureName() != null && places.get(0).getThoroughfare() != null
                && places.get(0).getLocality() != null
                && !Objects.equals(places.get(0).getFeatureName(), "Unnamed Road")
                && !Objects.equals(places.get(0).getThoroughfare(), "Unnamed Road")) {
            placename = places.get(0).getLocality() + " - " + places.get(0).getThoroughfare() + " - " + places.get(0).getFeatureName();
            ctrlDeFoolsBar = "go";
            Log.d("原生地址", "1");
        } else if (places != null && places.size() > 0
                && places.get(0).getLocality() == null) {
            placename = places.get(0).getAddressLine(0);
            ctrlDeFoolsBar = "go";
            Log.d("原生地址", "2");
        } else if (places != null && places.size() > 0 && places.get(0).getThoroughfare() == null) {
            placename = "無效的上車地點";
            ctrlDeFoolsBar = "stop";
        } else if (places != null && places.size() > 0) {
            placename = "無效的上車地點";
            ctrlDeFoolsBar = "stop";
        }
        if (places != null && places.size() > 0) {
            // Overrides the chain above: when feature and thoroughfare match, e.g. both "B Rd",
            // the label shortens to "A-B Rd" with no spaces, and an "Unnamed Road" there falls
            // back to the admin area.
            if (Objects.equals(places.get(0).getFeatureName(), places.get(0).getThoroughfare())) {
                placename = places.get(0).getLocality() + "-" + places.get(0).getFeatureName();
                ctrlDeFoolsBar = "go";
                Log.d("原生地址", "3");
                if (Objects.equals(places.get(0).getFeatureName(), "Unnamed Road") || Objects.equals(places.get(0).getThoroughfare(), "Unnamed Road")) {
                    placename = places.get(0).getAdminArea();
                    Log.d("原生地址", "4");
                }
            }
        }
        // Final override: with no admin area the label is just the feature name, marked "go".
        if (places != null && places.size() > 0 && places.get(0).getAdminArea() == null) {
            placename = places.get(0).getFeatureName();
            ctrlDeFoolsBar = "go";
            Log.d("原生地址", "5");
        }
        Log.d("地址", placename + "");
        return placename;
    }

    private void BulidLocationRequest() {
        // Balanced-power accuracy, with both the normal and the fastest interval at 1000 ms;
        // updates go to onLocationChanged. Without either location permission no request is made
        // and nothing reports it.
        LocationRequest mlocationRequest = new LocationRequest();
        mlocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mlocationRequest.setInterval(1000);
        mlocationRequest.setFastestInterval(1000);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mlocationRequest, this);
        }
    }

    protected synchronized void bulidGoogleApiClient() {
        // The location client reports connection events to this activity; it is connected in
        // onStart, not here.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    //點取marker
    Marker lastOpenned = null;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers other than the user's "my" marker fill the driver panel and store the driver's
        // id and details, but only when markerMap knows the marker. The info window then toggles:
        // a tap on the same marker closes it, and a tap on another marker closes the old window
        // and opens its own.
        if (!marker.getTitle().equals("my")) {
            Driver driver = markerMap.get(marker);
            if (markerMap.get(marker) != null) {
                driverInfoView.nickname.setText("司機名:   " + driver.getNickname());
                driverInfoView.licenseid.setText("許可證號: " + driver.getLicenseId());
                driverInfoView.taxinumber.setText("車邊號:   " + String.valueOf(driver.getTaxiNumber()));
                driverInfoView.platenumber.setText("車牌:     " + driver.getPlateNumber());
                driverInfoView.evaluation.setText("司機評價: " + String.valueOf(driver.getEvaluation()));
                mySaveAndLoad.setdriveruserid(String.valueOf(driver.getDriverUserId()));
                mySaveAndLoad.setDriverNickNmae(driver.getNickname());
                mySaveAndLoad.setEvaluation(String.valueOf(driver.getEvaluation()));
                mySaveAndLoad.setTaxinumber(String.valueOf(driver.getTaxiNumber()));
                mySaveAndLoad.setLicenseid(driver.getLicenseId());
            }
        }
        if (lastOpenned != null) {
            lastOpenned.hideInfoWindow();
            if (lastOpenned.equals(marker)) {
                lastOpenned = null;
                return true;
            }
        }
        marker.showInfoWindow();
        lastOpenned = marker;

        // Returning true tells the map the tap is handled, so the map's default centering and
        // info-window display do not run; the window is shown above by hand.
        return true;
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic size, then scales it to a
     * third, e.g. 300 by 240 becomes 100 by 80 by integer division. The drawable needs an
     * intrinsic width and height of at least 3, since createScaledBitmap rejects a zero size. Both
     * branches do the same work; only the getDrawable overload differs by API level.
     */
    private Bitmap getBitmap(int drawableRes) {
        Drawable drawable;
        Canvas canvas;
        Bitmap bitmap;
        Bitmap smallMarker;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(drawableRes, null);
            canvas = new Canvas();
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            smallMarker = Bitmap.createScaledBitmap(bitmap, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3, false);
        } else {
            drawable = getResources().getDrawable(drawableRes);
            canvas = new Canvas();
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            smallMarker = Bitmap.createScaledBitmap(bitmap, drawable.getIntrinsicWidth() / 3, drawable.getIntrinsicHeight() / 3, false);

        }

        return smallMarker;
    }

    // 依兩點間的球面距離(公里)決定地圖縮放層級
    public float zoom_Distance(Double bLat, Double bLng, Double lat, Double lng) {
        // Haversine distance, truncated to whole kilometres and mapped to a zoom: 0 km gives 14,
        // 1–2 give 13, 3–4 give 12, 5–6 give 11, 7–8 give 10, and 9 or more give 9. Points 0.05°
        // apart in latitude on the same meridian are about 5.57 km apart, so finalkm is 5 and the
        // zoom is 11.
        float zoom = 0;
        Double radLat1 = (bLat * Math.PI / 180.0);
        Double radLat2 = (lat * Math.PI / 180.0);
        Double radLng1 = (bLng * Math.PI / 180.0);
        Double radLng2 = (lng * Math.PI / 180.0);
        Double deltaLat = radLat2 - radLat1;
        Double deltaLng = radLng2 - radLng1;
        Double kmResult = 2 * Math.asin(Math.sqrt
                (Math.pow(Math.sin(deltaLat / 2), 2) +
                        Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLng / 2), 2)));
        // The central angle in radians times the equatorial Earth radius in kilometres gives the
        // distance.
        kmResult = kmResult * 6378.137;
        int finalkm = kmResult.intValue();
        switch (finalkm) {
            case 0: {
                zoom = 14;
                break;
            }
            case 1: {
                zoom = 13;
                break;
            }
            case 2: {
                zoom = 13;
                break;
            }
            case 3: {
                zoom = 12;
                break;
            }
            case 4: {
                zoom = 12;
                break;
            }
            case 5: {
                zoom = 11;
                break;
            }
            case 6: {
                zoom = 11;
                break;
            }
            case 7: {
                zoom = 10;
                break;
            }
            case 8: {
                zoom = 10;
                break;
            }
            // Nine kilometres or more.
            case 9:
            default: {
                zoom = 9;
                break;
            }
        }
        return zoom;
    }

    /**
     * Centers on the plain average of the two points' coordinates and zooms by their distance:
     * pick-up (22.60, 120.30) and drop-off (22.70, 120.30) give center (22.65, 120.30) at about
     * 11.1 km, hence zoom 9. All four stored coordinates must parse as numbers, or Double.valueOf
     * throws.
     */
    public void cameraCenter() {
        Double bLat = Double.valueOf(mySaveAndLoad.getBPointLat());
        Double bLng = Double.valueOf(mySaveAndLoad.getBPointLng());
        Double centerCamera_lat, centerCamera_lng;
        centerCamera_lat = (Double.valueOf(mySaveAndLoad.getLPointLat()) + bLat) / 2;
        centerCamera_lng = (Double.valueOf(mySaveAndLoad.getLPointLng()) + bLng) / 2;
        LatLng centerCamera_latlng = new LatLng(centerCamera_lat, centerCamera_lng);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerCamera_latlng, zoom_Distance(bLat, bLng, Double.valueOf(mySaveAndLoad.getLPointLat()), Double.valueOf(mySaveAndLoad.getLPointLng()))));
    }

    /**
     * Sets the panel title from the step and the driver count, then draws the pick-up and drop-off
     * markers and a polyline from the current fix, when there is one, through both points.
     */
    public void BL_PointAndLine() {
        // rt turns skin type "1" to "4" into 0 to 3. In the drivers-found branch an unknown skin
        // type gives -1 and the title asks for a category; in the no-drivers branch rt stays 0 and
        // every case shows the same no-drivers text.
        int rt = 0;
        multipleInfoSelect.multipleTitleText.setTextSize(24);
        // Title colour is dark in step 2, blue (30, 136, 229) with drivers nearby and red (239,
        // 83, 80) with none. For example, step 3 with skin type "2" and four drivers gives rt 1
        // and the text "附近有4台車" in blue.
        if (processViewStatus == 2) {
            multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(21, 21, 21));
            multipleInfoSelect.multipleTitleText.setText("請選擇車款");
        } else if (!(searchDriverTimerTask.getDriverList().size() == 0)) {
            multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(30, 136, 229));
            String carSkinType = mySaveAndLoad.getCarSkinType();
            switch (carSkinType) {
                case "1":
                    rt = 0;
                    break;
                case "2":
                    rt = 1;
                    break;
                case "3":
                    rt = 2;
                    break;
                case "4":
                    rt = 3;
                    break;
                default:
                    rt = -1;
                    break;
            }
            switch (rt) {
                case 0:
                    multipleInfoSelect.multipleTitleText.setText("附近有" + searchDriverTimerTask.getDriverList().size() + "台車");
                    break;
                case 1:
                    multipleInfoSelect.multipleTitleText.setText("附近有" + searchDriverTimerTask.getDriverList().size() + "台車");
                    break;
                case 2:
                    multipleInfoSelect.multipleTitleText.setText("附近有" + searchDriverTimerTask.getDriverList().size() + "台車");
                    break;
                case 3:
                    multipleInfoSelect.multipleTitleText.setText("附近有" + searchDriverTimerTask.getDriverList().size() + "台車");
                    break;
                default:
                    multipleInfoSelect.multipleTitleText.setText("請選擇車款");
                    break;
            }
        } else {
            multipleInfoSelect.multipleTitleText.setTextColor(Color.rgb(239, 83, 80));
            switch (mySaveAndLoad.getCarSkinType()) {
                case "1":
                    rt = 0;
                    break;
                case "2":
                    rt = 1;
                    break;
                case "3":
                    rt = 2;
                    break;
                case "4":
                    rt = 3;
                    break;
            }
            switch (rt) {
                case 0:
                    multipleInfoSelect.multipleTitleText.setText("附近無司機");
                    break;
                case 1:
                    multipleInfoSelect.multipleTitleText.setText("附近無司機");
                    break;
                case 2:
                    multipleInfoSelect.multipleTitleText.setText("附近無司機");
                    break;
                case 3:
                    multipleInfoSelect.multipleTitleText.setText("附近無司機");
                    break;
                default:
                    multipleInfoSelect.multipleTitleText.setText("附近無司機");
            }
        }
        // Pick-up and drop-off markers use different icons and titles, and the top bar shows both
        // stored addresses again, since this runs after mMap.clear.
        mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng())))
                .title("上車地點")
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point))));
        topEditText.findStar.setTextSize(18);
        topEditText.findStar.setText(mySaveAndLoad.getBAddress());
        mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(mySaveAndLoad.getLPointLat()), Double.valueOf(mySaveAndLoad.getLPointLng())))
                .title("下車地點")
                .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point_l))));
        topEditText.findEnd.setTextSize(18);
        topEditText.findEnd.setText(mySaveAndLoad.getLAddress());
        PolylineOptions rectOptions = new PolylineOptions();
        // Without a fix yet (e.g. no location permission) the line starts at the pick-up point.
        if (nowLatLng != null) {
            rectOptions.add(nowLatLng);
        }
        rectOptions.add(new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng())))
                .add(new LatLng(Double.valueOf(mySaveAndLoad.getLPointLat()), Double.valueOf(mySaveAndLoad.getLPointLng())));
        // The route is a 4-pixel dark line from the current fix, when present, through the pick-up
        // to the drop-off.
        rectOptions.color(Color.rgb(21, 21, 21));
        rectOptions.width(4);
        mMap.addPolyline(rectOptions);

    }

    /**
     * Looks the drawable up by name at run time, so the name must match a drawable in this
     * package; the size is in pixels, not density-independent units.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press while foolsFlag is set re-enables compass, scroll and zoom gestures
        // and clears the flag; returning false leaves the key event unclaimed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && foolsFlag) {
            mMap.getUiSettings().setCompassEnabled(true);
            mMap.getUiSettings().setScrollGesturesEnabled(true);
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            foolsFlag = false;
        }
        return false;
    }

    public class viewEffectsTask extends TimerTask {

        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1010;
            handler.sendMessage(msg);
        }
    }

    public class mainTaskTimer extends TimerTask {
        @Override
        public void run() {

        }
    }


    /**
     * Runs on the effects timer thread every three seconds. It computes what the handler needs on
     * this thread, stores it in fields, and posts codes 2001, 2 and 3, so views and the map are
     * only touched on the main thread.
     */
    public class effectsTaskTimer extends TimerTask {
        @Override
        public void run() {
            // Fare estimate only in step 2 with a stored pick-up; the result reaches the handler
            // through ResultMayBeMneyTimerResult.
            if (!mySaveAndLoad.getBPointLng().equals("") & processViewStatus == 2) {
                Message msg = new Message();
                ResultMayBeMneyTimerResult = TaxiDataCollector.collectorPathLength(mySaveAndLoad.getBPointLat(), mySaveAndLoad.getBPointLng(), mySaveAndLoad.getLPointLat(), mySaveAndLoad.getLPointLng());
                msg.what = 2001;
                handler.sendMessage(msg);
            }
            // Status "5" with the gate open asks the handler to show the review panel.
            if (mySaveAndLoad.getOrStatus().equals("5") && effectsTimerFLAG) {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
            if (orderStatusTimerFLAG) {
                Message msg = new Message();
                // Submits the score and comment from this thread; the handler clears
                // orderStatusTimerFLAG when message 3 arrives.
                result_b6 = TaxiDataCollector.driveReview(mySaveAndLoad, driverStarNum, reviewCom);
                Log.d(result_b6, "result_b6");
                msg.what = 3;
                handler.sendMessage(msg);
            }
            Log.d("目前", "狀態::狀態" + mySaveAndLoad.getOrStatus() + "::訂單" + mySaveAndLoad.getOrderNo() + "::效果" + effectsTimerFLAG + ":司機分數:" + driverStarNum + "::司機評價" + reviewCom + "::自動登入:" + mySaveAndLoad.get_autoState());
        }
    }

}
