/*
 * On a map screen, lets the user choose one point for the mode that
 * mySaveAndLoad.getSelectPointStatus() returns: "B" (labelled as the boarding point) or "L"
 * (labelled as the drop-off point). Typed text feeds a Places autocomplete adapter. A chosen
 * prediction, or the first one, is resolved with getPlaceById, and mUpdatePlaceDetailsCallback
 * then moves the camera, redraws the single marker and writes the coordinates back through
 * mySaveAndLoad. onCreate wires the views, opens the DateBaseUseRecord store and builds the
 * location client. onStart connects that client, and onConnected restores the stored point and
 * starts location updates that feed nowLatLng for the positioning button. A swipeable RecyclerView
 * lists saved records that can be added, deleted or tapped to refill the address, and selectBtn
 * stores the result and closes the screen.
 */
package com.pelsalia.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.DateBaseUseRecord;
import com.pelsalia.model.PlaceAutocompleteAdapter;
import com.pelsalia.model.Post;
import com.pelsalia.model.Shake;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SelectBLpointActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    /**
     * Null until onMapReady assigns it from the getMapAsync request; onConnected waits for it, the
     * place callback and runTimerStop call it without a null check.
     */
    private GoogleMap mapSelect;
    /**
     * Set in onCreate to whether the GPS or network provider is enabled; the check only shows a
     * toast and does not stop the screen from working.
     */
    boolean getService = true;
    boolean disposable = true;
    EditText message_BL_EditText;
    RelativeLayout message_BL_RelativeLayout;
    TextView selectBtn, cancelBackBtn, address_select_REAL, s_Positioning_REAL, sl_backArrow;
    MySaveAndLoad mySaveAndLoad;
    boolean mainTimerFLAG = false;
    /**
     * Cleared whenever the address field is touched and set back to true each time the map camera
     * comes to rest.
     */
    boolean useEffectMoveFLAG = true;
    /**
     * Toggle for the positioning button: each press alternates the camera zoom between 16 (sets it
     * true) and 15.5 (sets it false).
     */
    boolean mapMod = false;
    RelativeLayout removeBtn;
    TextView removeBtnBackground;
    TaxiDataCollector taxiDataCollector;
    DateBaseUseRecord dateBaseUseRecord = null;
    RecyclerView recordList;
    ArrayList<Post> data;
    /**
     * Backing list handed to recordAdapter. It gets one entry per row that getlog returns, and
     * every entry is the same dateBaseUseRecord handle, so it only fixes the row count; the row
     * text is looked up again by position.
     */
    private ArrayList<DateBaseUseRecord> dateBaseUseRecordList = new ArrayList<DateBaseUseRecord>();
    /**
     * Second argument to savelog and getlog for the "B" list; dateDown plays the same part for
     * "L". Both stay 0 in the shown code.
     */
    int dateUp = 0;
    int dateDown = 0;

    List<HashMap<String, String>> nowData;

    /**
     * Built by bulidGoogleApiClient at the very end of onCreate, so it exists before onStart calls
     * connect; onStop disconnects it again.
     */
    private GoogleApiClient smGoogleApiClient; //客戶端

    /**
     * Auto-managed through enableAutoManage, so its connection follows the activity lifecycle; it
     * serves the autocomplete adapter and every getPlaceById lookup.
     */
    private GoogleApiClient smGoogleApiClientPlace; //Place客戶端

    /**
     * Last fix from getLastLocation in onConnected. It stays null when the device has none, and
     * the positioning handlers then only show a toast.
     */
    private Location smLastLocation; //位置

    /**
     * First holds the device's last fix for the opening camera move, then is overwritten with the
     * stored point of the current mode.
     */
    LatLng smLastLatLng;
    /**
     * Latest position from onLocationChanged; the positioning handlers do nothing until it has a
     * value.
     */
    LatLng nowLatLng;
    LatLng cameraNewMapPostion;

    AutoCompleteTextView address_select;
    TextView address_select_TextView;
    TextView smPlaceDetailsText;
    TextView smPlaceDetailsAttribution;


    /**
     * Text from updateWithNewLocation (reverse geocoding), shown in the address field by the
     * positioning handlers.
     */
    String addressString;
    /**
     * The currently chosen point. onConnected fills it from the stored coordinates and the place
     * callback from the resolved place; selectBtn ignores clicks while it is null.
     */
    LatLng location;

    Shake shake;

    /**
     * Only passed to the adapter constructor; setBounds replaces it straight away with
     * BOUNDS_TAIWAN.
     */
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));

    private static final LatLngBounds BOUNDS_TAIWAN = new LatLngBounds(
            new LatLng(21.079394, 118.226589), new LatLng(26.116928, 126.927546)
    );

    private PlaceAutocompleteAdapter smAdapter;

    /**
     * Recreates Shake and TaxiDataCollector on every start. connect needs smGoogleApiClient, which
     * onCreate builds beforehand.
     */
    @Override
    protected void onStart() {
        super.onStart();
        shake = new Shake();
        smGoogleApiClient.connect();
        taxiDataCollector = new TaxiDataCollector(this);
    }

    //關閉資訊
    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a connected client. The next onStart connects it again, which triggers
        // onConnected once more.
        if (smGoogleApiClient.isConnected()) {
            smGoogleApiClient.disconnect();
        }
    }

    //關閉資料庫
    @Override
    protected void onDestroy() {
        // Closes the DateBaseUseRecord handle that openDB created in onCreate.
        super.onDestroy();
        closeDB();
    }

    /**
     * Order matters here: openDB must run before the record lists are read with getlog, and
     * bulidGoogleApiClient must run last so the client exists before onStart connects it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acrivity_select_point_view);
        // Place client with auto-manage id 0; connection failures go to onConnectionFailed, which
        // does nothing.
        smGoogleApiClientPlace = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapSelect);
        mapFragment.getMapAsync(this);
        mySaveAndLoad = new MySaveAndLoad(this);
        message_BL_RelativeLayout = (RelativeLayout) findViewById(R.id.message_BL_RelativeLayout);
        message_BL_EditText = (EditText) findViewById(R.id.message_BL_EditText);


        //警語點擊事件
        message_BL_EditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On the Done key, shows a confirmation snackbar and hides the keyboard. The
                // remark itself is only stored when selectBtn is pressed. The case has no break,
                // but it falls only into default, which breaks.
                boolean handled = false;
                switch (i) {
                    case EditorInfo.IME_ACTION_DONE:
                        setGulueGulueView("已儲存", "ble");
                        KeyOutNow(message_BL_EditText);
                        handled = true;
                    default:
                        break;
                }
                return handled;
            }
        });

        // Becomes true each time a getPlaceById lookup is started from this screen.
        sayGoodbyeYOO = false;
        selectBtn = (TextView) findViewById(R.id.selectBtn);
        cancelBackBtn = (TextView) findViewById(R.id.cancelBackBtn);
        address_select_REAL = (TextView) findViewById(R.id.address_select_REAL);
        address_select_REAL.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        s_Positioning_REAL = (TextView) findViewById(R.id.s_Positioning_REAL);
        openDB();
        smPlaceDetailsText = (TextView) findViewById(R.id.s_place_details);
        address_select = (AutoCompleteTextView) findViewById(R.id.address_select);
        address_select.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        address_select_TextView = (TextView) findViewById(R.id.address_select_TextView);
        // The label shows the chosen address over the editable field. Tapping it hides the label
        // and moves its text into the field for editing, or clears the field while the label still
        // shows the placeholder prompt.
        address_select_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                address_select_TextView.setVisibility(View.INVISIBLE);
                if (address_select_TextView.getText().equals("想去哪邊?")){
                    address_select.setText("");
                }else {
                    address_select.setText(address_select_TextView.getText());
                }

            }
        });

        address_select.setOnItemClickListener(smAutocompleteClickListener);
        address_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        removeBtnBackground = (TextView) findViewById(R.id.removeBtnBackground);
        removeBtn = (RelativeLayout) findViewById(R.id.removeBtn);


        // Hidden, with an empty click listener; it only has the press tint from removeBtn_Ontouch.
        removeBtn.setVisibility(View.GONE);
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        removeBtn_Ontouch();
        smPlaceDetailsAttribution = (TextView) findViewById(R.id.s_place_attribution);
        smPlaceDetailsAttribution.setVisibility(View.GONE);
        //回上頁
        sl_backArrow = (TextView) findViewById(R.id.sl_backArrow);
        // Back arrow: before finishing, sets UpPointChick to "true" in "B" mode and DownPointChick
        // to "false" in "L" mode.
        sl_backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mySaveAndLoad.getSelectPointStatus()) {
                    case "B":
                        mySaveAndLoad.setUpPointChick("true");
                        break;
                    case "L":
                        mySaveAndLoad.setDownPointChick("false");
                        break;
                }
                finish();
            }
        });
        // Sets the labels for the mode. "B" also clears any earlier order remark. "L" hides the
        // remark box, because only "B" stores a remark.
        switch (mySaveAndLoad.getSelectPointStatus()) {
            case "B":
                mySaveAndLoad.setOrder_remark("");
                address_select.setHint("");
                address_select.setHintTextColor(Color.argb(255, 44, 44, 44));
                address_select_REAL.setText("輸入上車地點:");
                break;
            case "L":
                address_select.setHint("");
                address_select.setHintTextColor(Color.argb(255, 44, 44, 44));
                address_select_REAL.setText("輸入下車地點:");
                message_BL_RelativeLayout.setVisibility(View.GONE);
                message_BL_EditText.setVisibility(View.GONE);
                break;
        }
        // The adapter queries predictions through the place client; the bounds from setBounds are
        // what it uses from then on.
        smAdapter = new PlaceAutocompleteAdapter(this, smGoogleApiClientPlace,
                BOUNDS_GREATER_SYDNEY, null);
        smAdapter.setBounds(BOUNDS_TAIWAN);

        address_select.setAdapter(smAdapter);

        selectBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        selectBtn.setText("確認");
        selectBtn_Ontouch();
        // Confirm: nothing happens until location is set. The label must not be empty and a
        // latitude must already be stored for the mode. If not, the field's hint shows why, it
        // shakes, and runTimerStop resets the hint 1 second later.
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (location != null) {
                    //確定btn的狀態
                    switch (mySaveAndLoad.getSelectPointStatus()) {
                        case "B":
                            if (!address_select_TextView.getText().toString().equals("")) {
                                if (!mySaveAndLoad.getBPointLat().equals("")) {
                                    // With predictions available, the first one (index 0) is
                                    // resolved, whatever the user typed last. The typed text moves
                                    // into the visible label, and the remark and that label text
                                    // are stored before the asynchronous callback sets the label
                                    // to the place name.
                                    if (smAdapter.mResultList != null) {
                                        final AutocompletePrediction item = smAdapter.getItem(0);
                                        final String placeId = item.getPlaceId();
                                        final CharSequence primaryText = item.getPrimaryText(null);
                                        Log.i("DO", "Autocomplete item selected: " + primaryText);
                                        placeResult = Places.GeoDataApi
                                                .getPlaceById(smGoogleApiClientPlace, placeId);
                                        placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
                                        Log.i("DO", "Called getPlaceById to get Place details for " + placeId);
                                        sayGoodbyeYOO = true;
                                        //地址選定離開先輸入地址
                                        address_select_TextView.setText(address_select.getText());
                                        address_select_TextView.setVisibility(View.VISIBLE);
                                        address_select_TextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                                        address_select.setText("");

                                        //儲存資料並退出
                                        mySaveAndLoad.setOrder_remark(message_BL_EditText.getText().toString());
                                        mySaveAndLoad.setUpPointChick("true");
                                        mySaveAndLoad.setBAddress(address_select_TextView.getText().toString());
                                    } else {
                                        // With no prediction list, only the flag is set; the
                                        // stored coordinates and address are left as they were,
                                        // and the screen still closes.
                                        mySaveAndLoad.setUpPointChick("true");
                                    }

                                    // Calls finish 500 ms later on the UI thread, which stays
                                    // free meanwhile, giving the place lookup a moment before
                                    // the activity closes.
                                    final Runnable upToDo = new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    };
                                    handler.postDelayed(upToDo, 500);

                                } else {
                                    handler.postDelayed(runTimerStop, 1000);
                                    address_select.setHint("未搜尋到地址\n請再輸入一次");
                                    shake.autoShakeQuick(address_select);
                                }
                            } else {
                                handler.postDelayed(runTimerStop, 1000);
                                address_select.setHint("請填入上車地點");
                                shake.autoShakeQuick(address_select);
                            }
                            break;
                        case "L":
                            if (!address_select_TextView.getText().toString().equals("")) {
                                if (!mySaveAndLoad.getLPointLat().equals("")) {
                                    // Unlike "B", the "L" branch sets DownPointChick and the
                                    // address only when predictions exist; with none, it closes
                                    // without marking the point.
                                    if (smAdapter.mResultList != null) {
                                        final AutocompletePrediction item = smAdapter.getItem(0);
                                        final String placeId = item.getPlaceId();
                                        final CharSequence primaryText = item.getPrimaryText(null);
                                        Log.i("DO", "Autocomplete item selected: " + primaryText);
                                        placeResult = Places.GeoDataApi
                                                .getPlaceById(smGoogleApiClientPlace, placeId);
                                        placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
                                        Log.i("DO", "Called getPlaceById to get Place details for " + placeId);
                                        sayGoodbyeYOO = true;

                                        mySaveAndLoad.setDownPointChick("true");
                                        mySaveAndLoad.setLAddress(address_select_TextView.getText().toString());
                                    }


                                    final Runnable downToDo = new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    };
                                    handler.postDelayed(downToDo, 500);

                                } else {
                                    handler.postDelayed(runTimerStop, 1000);
                                    address_select.setHint("未搜尋到地址\n請再輸入一次");
                                    shake.autoShakeQuick(address_select);
                                }
                            } else {
                                handler.postDelayed(runTimerStop, 1000);
                                address_select.setHint("請填入下車地點");
                                shake.autoShakeQuick(address_select);
                            }

                            break;
                    }
                }
            }
        });

        cancelBackBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        cancelBackBtn.setText("加入常用");
        cancelBackBtn_Ontouch();
        // The "加入常用" button saves the label text and the current location as a record for the
        // mode, reloads the list into m or m1 and rebuilds the adapter rows. Like the confirm
        // button, it is ignored while location is not set.
        cancelBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (location == null) return;
                switch (mySaveAndLoad.getSelectPointStatus()) {
                    case "B":
                        DateBaseUseRecord.savelog(dateBaseUseRecord, dateUp, address_select_TextView.getText().toString(),
                                String.valueOf(location.latitude), String.valueOf(location.longitude));
                        dateBaseUseRecordList.clear();
                        m = DateBaseUseRecord.getlog(dateBaseUseRecord, dateUp);
                        Log.d("看LIST_0", "" + m.size());
                        dateBaseUseRecordList.clear();
                        for (int i = 0; i < m.size(); i++) {
                            m.get(i).get(2);
                            dateBaseUseRecordList.add(dateBaseUseRecord);
                        }
                        recordAdapter.setmData(dateBaseUseRecordList);
                        recordAdapter.notifyDataSetChanged();
                        break;
                    case "L":
                        DateBaseUseRecord.savelog(dateBaseUseRecord, dateDown, address_select_TextView.getText().toString(),
                                String.valueOf(location.latitude), String.valueOf(location.longitude));
                        dateBaseUseRecordList.clear();
                        m1 = DateBaseUseRecord.getlog(dateBaseUseRecord, dateDown);
                        Log.d("看LIST_0", "" + m1.size());
                        dateBaseUseRecordList.clear();
                        for (int i = 0; i < m1.size(); i++) {
                            m1.get(i).get(2);
                            dateBaseUseRecordList.add(dateBaseUseRecord);
                        }
                        recordAdapter.setmData(dateBaseUseRecordList);
                        recordAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //地址鍵盤點擊事件
        address_select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled = false;
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!address_select.getText().toString().equals("")) {
                            if (smAdapter.mResultList != null) {
                                final AutocompletePrediction item = smAdapter.getItem(0);
                                final String placeId = item.getPlaceId();
                                final CharSequence primaryText = item.getPrimaryText(null);
                                Log.i("DO", "Autocomplete item selected: " + primaryText);
                                placeResult = Places.GeoDataApi
                                        .getPlaceById(smGoogleApiClientPlace, placeId);
                                placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
                                Log.i("DO", "Called getPlaceById to get Place details for " + placeId);
                                sayGoodbyeYOO = true;
                                handled = true;
                                //地址選定離開先輸入地址
                                address_select_TextView.setText(address_select.getText());
                                address_select_TextView.setVisibility(View.INVISIBLE);
                                address_select_TextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                                break;
                            }
                            break;
                        }

                }
                return handled;
            }
        });
        // Returns false so the field still gets its normal focus and cursor handling after the
        // flag is cleared.
        address_select.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                useEffectMoveFLAG = false;
                return false;
            }
        });
        //top bar
        s_Positioning_REAL_Ontouch();
        s_Positioning_REAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mySaveAndLoad.getSelectPointStatus()) {
                    case "B":
                        setS_Positioning_REAL_B();
                        break;
                    case "L":
                        setS_Positioning_REAL_L();
                        break;
                }
            }
        });
        //定位控制
        LocationManager status = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (status.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                status.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            getService = true;
        } else {
            Toast.makeText(this, "需要" + "GPS", Toast.LENGTH_LONG).show();
            getService = false;
        }
        // If mapSelect is already set and neither location permission is granted, onCreate returns
        // here. Everything below would then be skipped, including the record list and
        // bulidGoogleApiClient.
        if (mapSelect != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mapSelect.setMyLocationEnabled(true);
        }
        recordList = (RecyclerView) findViewById(R.id.useRecordRecyclerViewListView);
        data = new ArrayList<Post>();
        recordAdapter = new RecordAdapter(this, this, dateBaseUseRecordList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(recordAdapter);

        // A swipe in either direction deletes; onMove returns false, so rows cannot be dragged.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT
                | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                // The deleted row's "_id" is read from m or m1 at the swiped adapter position.
                // This only works while that list is in the same order as the rows shown, so the
                // list is reloaded right after each delete.
                switch (mySaveAndLoad.getSelectPointStatus()) {
                    case "B":
                        DateBaseUseRecord.deletelog(dateBaseUseRecord, (Integer.valueOf(m.get(viewHolder.getAdapterPosition()).get("_id"))));
                        dateBaseUseRecordList.clear();
                        m = DateBaseUseRecord.getlog(dateBaseUseRecord, dateUp);
                        Log.d("看LIST_0", "" + m.size());
                        for (int i1 = 0; i1 < m.size(); i1++) {
                            m.get(i1).get(2);
                            dateBaseUseRecordList.add(dateBaseUseRecord);
                        }
                        recordAdapter.setmData(dateBaseUseRecordList);
                        recordAdapter.notifyDataSetChanged();
                        break;
                    case "L":
                        DateBaseUseRecord.deletelog(dateBaseUseRecord, (Integer.valueOf(m1.get(viewHolder.getAdapterPosition()).get("_id"))));
                        dateBaseUseRecordList.clear();
                        m1 = DateBaseUseRecord.getlog(dateBaseUseRecord, dateDown);
                        Log.d("看LIST_0", "" + m1.size());
                        dateBaseUseRecordList.clear();
                        for (int i1 = 0; i1 < m1.size(); i1++) {
                            m1.get(i1).get(2);
                            dateBaseUseRecordList.add(dateBaseUseRecord);
                        }
                        recordAdapter.setmData(dateBaseUseRecordList);
                        recordAdapter.notifyDataSetChanged();
                        break;
                }


            }

        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recordList);

        // Fills only the list for the current mode, so in "B" mode m1 stays null and in "L" mode m
        // stays null. The swipe and add handlers read the list for the same mode.
        switch (mySaveAndLoad.getSelectPointStatus()) {
            case "B":
                m = DateBaseUseRecord.getlog(dateBaseUseRecord, dateUp);
                Log.d("看LIST_0", "" + m.size());
                dateBaseUseRecordList.clear();
                for (int i = 0; i < m.size(); i++) {
                    m.get(i).get(2);
                    dateBaseUseRecordList.add(dateBaseUseRecord);
                }
                Log.d("紀錄觀察--->", "" + m);
                break;
            case "L":
                m1 = DateBaseUseRecord.getlog(dateBaseUseRecord, dateDown);
                Log.d("看LIST_0", "" + m1.size());
                dateBaseUseRecordList.clear();
                for (int i = 0; i < m1.size(); i++) {
                    m1.get(i).get(2);
                    dateBaseUseRecordList.add(dateBaseUseRecord);
                }
                break;
        }

        bulidGoogleApiClient();
    }

    //google位置建立
    protected synchronized void bulidGoogleApiClient() {
        // Builds the location client (location services only), with this activity receiving
        // connection callbacks and failures.
        smGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Any camera move hides the attribution and the keyboard. When the camera comes to rest, the
     * touch flag is set back to true.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapSelect = googleMap;
        mapSelect.setOnCameraMoveStartedListener(
                new GoogleMap.OnCameraMoveStartedListener() {
                    @Override
                    public void onCameraMoveStarted(int i) {
                        smPlaceDetailsAttribution.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(address_select.getWindowToken(), 0);
                    }
                });

        mapSelect.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                smPlaceDetailsAttribution.setVisibility(View.GONE);

                if (useEffectMoveFLAG == false) {
                }
                useEffectMoveFLAG = true;
            }
        });
        // A connection that came before the map is handled now.
        if (smGoogleApiClient != null && smGoogleApiClient.isConnected()) {
            onConnected(null);
        }
    }

    /**
     * Resets the field hint and the confirm button text after a failed confirm; both modes set the
     * same values.
     */
    public void resetHintAndButton() {
        switch (mySaveAndLoad.getSelectPointStatus()) {
            case "B":
                address_select.setHint("輸入");
                selectBtn.setText("確認");
                break;
            case "L":
                address_select.setHint("輸入");
                selectBtn.setText("確認");
                break;
        }
    }

    /**
     * Needs the map (onMapReady runs this once the map comes, if the client connected first) and
     * either location permission. The last known fix only moves the camera to zoom 15.5; the
     * stored point for the mode is then restored, and the 1-second location updates start whether
     * or not a fix existed.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mapSelect == null) return;

        //第一次進入做的事情

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            smLastLocation = LocationServices.FusedLocationApi.getLastLocation(smGoogleApiClient);

            if (smLastLocation != null) {

                smLastLatLng = new LatLng(smLastLocation.getLatitude(), smLastLocation.getLongitude());
                mapSelect.moveCamera(CameraUpdateFactory.newLatLngZoom(smLastLatLng, 15.5f));

                switch (mySaveAndLoad.getSelectPointStatus()) {
                    case "B":
                        // The stored "B" point is restored here, where the marker reads it. A
                        // background thread reverse-geocodes it and hands the text back to the UI
                        // thread, but the label is set right away from the stored address with line
                        // breaks removed. Nothing is restored while no point is stored yet.
                        if (mySaveAndLoad.getBPointLat().isEmpty()) break;
                        smLastLatLng = new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng()));
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String storedAddress = updateWithNewLocation(smLastLatLng.latitude, smLastLatLng.longitude);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        addressString = storedAddress;
                                    }
                                });
                            }
                        }).start();
                        address_select_TextView.setText(addressString);
                        address_select_TextView.setText(mySaveAndLoad.getBAddress().replace("\n", "").replace("\r", ""));
                        location = new LatLng(Double.valueOf(mySaveAndLoad.getBPointLat()), Double.valueOf(mySaveAndLoad.getBPointLng()));
                        mapSelect.addMarker(new MarkerOptions()
                                .position(smLastLatLng)
                                .title("上車地點")
                                .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point))));
                        break;
                    case "L":
                        // The "L" branch restores the point and label the same way but places no
                        // marker.
                        if (mySaveAndLoad.getLPointLat().isEmpty()) break;
                        smLastLatLng = new LatLng(Double.valueOf(mySaveAndLoad.getLPointLat()), Double.valueOf(mySaveAndLoad.getLPointLng()));
                        location = new LatLng(Double.valueOf(mySaveAndLoad.getLPointLat()), Double.valueOf(mySaveAndLoad.getLPointLng()));
                        address_select_TextView.setText(mySaveAndLoad.getLAddress().replace("\n", "").replace("\r", ""));
                        break;
                }
            }

            BulidLocationRequest();

        }

    }

    //當位置移動時更新內容
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            nowLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Tries to reconnect at once after a suspension.
        Log.i("1", "Connection suspended");
        smGoogleApiClient.connect();
    }

    //無法連接異常會執行的方法
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    //請求更新位置
    private void BulidLocationRequest() {
        // Balanced-power request with a 1000 ms interval and fastest interval. Fixes arrive in
        // onLocationChanged and are sent only if a location permission is granted.
        LocationRequest mlocationRequest = new LocationRequest();
        mlocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mlocationRequest.setInterval(1000); // 更新時間
        mlocationRequest.setFastestInterval(1000);// 1秒
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(smGoogleApiClient, mlocationRequest, this);
        }
    }


    //GPS定位程式
    private String updateWithNewLocation(double latitude, double longitude) {
        List<Address> listAddresses = null;
        Geocoder geocoder = new Geocoder(this);
        try {
            listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
            Log.d("原生地址", "" + listAddresses);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String placename = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (listAddresses != null && listAddresses.size() > 0 && listAddresses.get(0).getFeatureName() != null
                    && listAddresses.get(0).getThoroughfare() != null && listAddresses.get(0).getLocality() != null &&
                    !Objects.equals(listAddresses.get(0).getFeatureName(), "Unnamed Road") &&
                    !Objects.equals(listAddresses.get(0).getThoroughfare(), "Unnamed Road")) {
                placename = listAddresses.get(0).getLocality() + listAddresses.get(0).getThoroughfare()
                        + listAddresses.get(0).getFeatureName();
            } else if (listAddresses != null && listAddresses.size() > 0 && listAddresses.get(0).getLocality() == null) {
                placename = listAddresses.get(0).getThoroughfare() + listAddresses.get(0).getFeatureName();
            } else if (listAddresses != null && listAddresses.size() > 0 && listAddresses.get(0).getThoroughfare() == null) {
                placename = listAddresses.get(0).getLocality();
            } else if (listAddresses != null && listAddresses.size() > 0) {
                placename = listAddresses.get(0).getAddressLine(0);
            }

            // When feature and thoroughfare are the same road name, only one copy is kept; if that
            // name is "Unnamed Road", the admin area is used.
            if (listAddresses != null && listAddresses.size() > 0 &&
                    Objects.equals(listAddresses.get(0).getFeatureName(), listAddresses.get(0).getThoroughfare())) {
                placename = listAddresses.get(0).getFeatureName();
                if (Objects.equals(listAddresses.get(0).getFeatureName(), "Unnamed Road") ||
                        Objects.equals(listAddresses.get(0).getThoroughfare(), "Unnamed Road")) {
                    placename = listAddresses.get(0).getAdminArea();
                }
            }

            if (listAddresses != null && listAddresses.size() > 0 && listAddresses.get(0).getAdminArea() == null) {
                placename = listAddresses.get(0).getFeatureName();
            }


        }
        Log.d("地址", "" + placename);
        return placename;
    }

    //MAPAPI Address data
    boolean sayGoodbyeYOO;
    // Do a geo autocomplete API call and create a PendingResult.
    PendingResult<PlaceBuffer> placeResult;

    // place的回調 當地點被選定 我們更新地圖
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                // Request did not complete successfully
                places.release();
                return;
            }
            // Get the Place object from the buffer.
            final Place place = places.get(0);
            location = place.getLatLng();
            CameraPosition nowHere_B = new CameraPosition.Builder()
                    .target(location)
                    .zoom(15.5f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build();
            mapSelect.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere_B));
            mapSelect.clear();
            switch (mySaveAndLoad.getSelectPointStatus()) {
                case "B":
                    // The coordinates are stored as strings; selectBtn later tests these for "" to
                    // decide whether a point was found.
                    mySaveAndLoad.setBPointLat(String.valueOf(location.latitude));
                    mySaveAndLoad.setBPointLng(String.valueOf(location.longitude));
                    Log.d("驗證", "lat->" + mySaveAndLoad.getBPointLat() + "\nlng->" + mySaveAndLoad.getBPointLng() + "\n->" + mySaveAndLoad.getUpPointChick());
                    address_select_TextView.setText(place.getName());
                    mapSelect.addMarker(new MarkerOptions()
                            .position(location)
                            .title("上車地點")
                            .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point))));
                    break;
                case "L":
                    mySaveAndLoad.setLPointLat(String.valueOf(location.latitude));
                    mySaveAndLoad.setLPointLng(String.valueOf(location.longitude));
                    address_select_TextView.setText(place.getName());

                    mapSelect.addMarker(new MarkerOptions()
                            .position(location)
                            .title("下車地點")
                            .icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.drawable.xml_point_l))));
                    break;
            }

            // Display the third party attributions if set.
            CharSequence thirdPartyAttribution = places.getAttributions();
            if (thirdPartyAttribution == null) {
                smPlaceDetailsAttribution.setVisibility(View.GONE);
            } else {
                smPlaceDetailsAttribution.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    smPlaceDetailsAttribution.setText(Html.fromHtml(thirdPartyAttribution.toString(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    smPlaceDetailsAttribution.setText(Html.fromHtml(thirdPartyAttribution.toString()));
                }
            }

            Log.i("DO", "Place details received: " + place.getName());
            // The PlaceBuffer must be released once its data has been read; the failure path above
            // releases it too.
            places.release();
        }
    };

    // 地點清單點擊事件
    private AdapterView.OnItemClickListener smAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long rowid) {
            final AutocompletePrediction item = smAdapter.getItem(i);
            final String placeId = item.getPlaceId();
            final CharSequence primaryText = item.getPrimaryText(null);
            Log.i("DO", "Autocomplete item selected: " + primaryText);
            placeResult = Places.GeoDataApi
                    .getPlaceById(smGoogleApiClientPlace, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
            Log.i("DO", "Called getPlaceById to get Place details for " + placeId);
        }
    };

    /**
     * Fills the place_details string resource with the five values and parses the result as HTML,
     * using the flag overload on API 24 and later.
     */
    private static Spanned formatPlaceDetails(Resources res, CharSequence name, String id,
                                              CharSequence address, CharSequence phoneNumber, Uri websiteUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(res.getString(R.string.place_details, name, id, address, phoneNumber,
                    websiteUri), Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(res.getString(R.string.place_details, name, id, address, phoneNumber,
                    websiteUri));
        }
    }



    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, then scales it to a third
     * without filtering: a 120×150 drawable gives a 40×50 marker. The drawable needs an intrinsic
     * size, because createBitmap rejects non-positive sizes. The branches differ only in the
     * getDrawable overload.
     */
    private Bitmap getBitmap(int drawableRes) {
        Drawable drawable;
        Canvas canvas;
        Bitmap smallMarker;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(drawableRes, null);
            canvas = new Canvas();
            smallMarker = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(smallMarker);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            smallMarker = Bitmap.createScaledBitmap(smallMarker, drawable.getIntrinsicWidth() / 3,
                    drawable.getIntrinsicHeight() / 3, false);
        } else {
            drawable = getResources().getDrawable(drawableRes);
            canvas = new Canvas();
            smallMarker = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas.setBitmap(smallMarker);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            smallMarker = Bitmap.createScaledBitmap(smallMarker, drawable.getIntrinsicWidth() / 3,
                    drawable.getIntrinsicHeight() / 3, false);
        }

        return smallMarker;
    }

    /**
     * Created when the activity object is built, so it posts to the main thread. runTimerStop is
     * queued on it after a failed confirm.
     */
    private Handler handler = new Handler();
    /**
     * Resets the hint and button and clears the map markers. Every branch calls removeCallbacks,
     * so a pending duplicate is dropped: two failed taps within a second queue two runs, and the
     * first removes the second.
     */
    private Runnable runTimerStop = new Runnable() {
        @Override
        public void run() {
            resetHintAndButton();
            mapSelect.clear();
            switch (mySaveAndLoad.getSelectPointStatus()) {
                case "B":
                    handler.removeCallbacks(runTimerStop);
                    break;
                case "L":
                    handler.removeCallbacks(runTimerStop);
                    break;
                default:
                    handler.removeCallbacks(runTimerStop);
                    break;
            }
        }
    };

    //UI===============================================================================================================
    public void useEffectMoveSET() {
        // The four helpers animate address_select_REAL's translationY in pixels over 256 ms. SET
        // holds it at 0, GO slides it up 128, BACK returns it to 0, and GONE holds it at -128.
        ObjectAnimator an1 = ObjectAnimator.ofFloat(address_select_REAL, "translationY", 0f, 0f);
        an1.setDuration(256);
        an1.start();
    }

    public void useEffectMoveGO() {
        ObjectAnimator an1 = ObjectAnimator.ofFloat(address_select_REAL, "translationY", 0f, -128f);
        an1.setDuration(256);
        an1.start();
    }

    public void useEffectMoveBACK() {
        ObjectAnimator an1 = ObjectAnimator.ofFloat(address_select_REAL, "translationY", -128f, 0f);
        an1.setDuration(256);
        an1.start();
    }

    public void useEffectMoveGONE() {
        ObjectAnimator an1 = ObjectAnimator.ofFloat(address_select_REAL, "translationY", -128f, -128f);
        an1.setDuration(256);
        an1.start();
    }

    /**
     * Press feedback: ACTION_DOWN replaces the background with translucent white (SRC mode), and
     * ACTION_UP replaces it with fully transparent. It returns false so the click listener still
     * fires.
     */
    public void selectBtn_Ontouch() {
        selectBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    selectBtn.getBackground().setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    selectBtn.getBackground().setColorFilter(Color.parseColor("#80FAFAFA"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });
    }

    public void cancelBackBtn_Ontouch() {
        cancelBackBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    cancelBackBtn.getBackground().setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cancelBackBtn.getBackground().setColorFilter(Color.parseColor("#80FAFAFA"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });

    }

    /**
     * Tints the separate removeBtnBackground view rather than removeBtn itself, in solid blue
     * while pressed.
     */
    public void removeBtn_Ontouch() {
        removeBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    removeBtnBackground.getBackground().setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    removeBtnBackground.getBackground().setColorFilter(Color.parseColor("#024b94"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });

    }

    /**
     * Unlike the other buttons, the released state is also a visible colour, not transparent.
     */
    public void s_Positioning_REAL_Ontouch() {
        s_Positioning_REAL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    s_Positioning_REAL.getBackground().setColorFilter(Color.parseColor("#80CBC4"), PorterDuff.Mode.SRC);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    s_Positioning_REAL.getBackground().setColorFilter(Color.parseColor("#80FDF4"), PorterDuff.Mode.SRC);
                }
                return false;
            }
        });
    }

    /**
     * Needs both smLastLocation and nowLatLng. With a last fix but no live update yet, nothing
     * happens. The first press (mapMod false) zooms to 16 and sets mapMod true; the next zooms to
     * 15.5. Both reverse-geocode the live position into the editable field.
     */
    public void setS_Positioning_REAL_B() {
        if (smLastLocation != null && mapMod == true && nowLatLng != null) {
            CameraPosition nowHere_B = new CameraPosition.Builder()
                    .target(nowLatLng)
                    .zoom(15.5f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build();
            mapSelect.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere_B));
            addressString = updateWithNewLocation(nowLatLng.latitude, nowLatLng.longitude);
            address_select.setText(addressString);
            mapMod = false;
        } else if (smLastLocation != null && mapMod == false && nowLatLng != null) {
            CameraPosition nowHere_L = new CameraPosition.Builder()
                    .target(nowLatLng)
                    .zoom(16f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build();
            mapSelect.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere_L));
            addressString = updateWithNewLocation(nowLatLng.latitude, nowLatLng.longitude);
            address_select.setText(addressString);
            mapMod = true;
        } else if (smLastLocation == null) {
            Toast.makeText(this, "需要" + "GPS", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same toggle as the "B" version, except the zoom-16 press only moves the camera and does not
     * geocode.
     */
    public void setS_Positioning_REAL_L() {
        if (smLastLocation != null && mapMod == true && nowLatLng != null) {
            CameraPosition nowHere = new CameraPosition.Builder()
                    .target(nowLatLng)
                    .zoom(15.5f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build();
            mapSelect.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere));
            addressString = updateWithNewLocation(nowLatLng.latitude, nowLatLng.longitude);
            address_select.setText(addressString);
            mapMod = false;
        } else if (smLastLocation != null && mapMod == false && nowLatLng != null) {
            CameraPosition nowHere = new CameraPosition.Builder()
                    .target(nowLatLng)
                    .zoom(16f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build();
            mapSelect.animateCamera(CameraUpdateFactory.newCameraPosition(nowHere));
            mapMod = true;
        } else if (smLastLocation == null) {
            Toast.makeText(this, "需要" + "GPS", Toast.LENGTH_SHORT).show();
        }
    }

    //DateBaseUseRecord===============================================================================
    List<HashMap<String, String>> m;
    List<HashMap<String, String>> m1;
    RecordAdapter recordAdapter;

    /**
     * Must run before any getlog or savelog call, since those take this handle.
     */
    private void openDB() {
        dateBaseUseRecord = new DateBaseUseRecord(this);
    }

    private void closeDB() {
        dateBaseUseRecord.close();
    }

    /**
     * Inner class, so it can reach the mode, the address views and mySaveAndLoad. mData only sets
     * the row count; each bind queries the store again and reads the row at the same position.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewholder> {
        private ArrayList<DateBaseUseRecord> mData;
        private Context mContext;
        private Activity mActivity;

        public RecordAdapter(Context mContext, Activity activity, ArrayList<DateBaseUseRecord> mData) {
            this.mContext = mContext;
            this.mData = mData;
            this.mActivity = activity;
        }

        @Override
        public RecordAdapter.RecordViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.use_record_list_item, parent, false);
            RecordAdapter.RecordViewholder vh = new RecordAdapter.RecordViewholder(v);

            vh.recordText = (TextView) v.findViewById(R.id.recordText);
            vh.useRecordRemovePic = (RelativeLayout) v.findViewById(R.id.useRecordRemovePic);


            return vh;
        }

        @Override
        public void onBindViewHolder(final RecordAdapter.RecordViewholder holder, final int position) {
            final DateBaseUseRecord post = mData.get(position);
            switch (mySaveAndLoad.getSelectPointStatus()) {
                case "B":
                    holder.recordText.setText(DateBaseUseRecord.getlog(post, dateUp).get(position).get("title"));
                    // Tapping a record shows its title, then hides the label and copies the title
                    // into the editable field. It stores the record's lat and lng as the mode's
                    // point, but location itself is not changed.
                    holder.recordText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            address_select_TextView.setText(DateBaseUseRecord.getlog(post, dateUp).get(position).get("title"));
                            address_select_TextView.setVisibility(View.VISIBLE);
                            address_select.setText("");
                            //讓填寫的一起消失再回來
                            address_select_TextView.setVisibility(View.INVISIBLE);
                            address_select.setText(address_select_TextView.getText());
                            mySaveAndLoad.setBPointLat(DateBaseUseRecord.getlog(post, dateUp).get(position).get("lat"));
                            mySaveAndLoad.setBPointLng(DateBaseUseRecord.getlog(post, dateUp).get(position).get("lng"));
                            Log.d("驗證", "lat->" + mySaveAndLoad.getBPointLat() + "\nlng->" + mySaveAndLoad.getBPointLng() + "\n->" + mySaveAndLoad.getUpPointChick());

                        }
                    });
                    break;

                case "L":
                    holder.recordText.setText(DateBaseUseRecord.getlog(post, dateDown).get(position).get("title"));

                    holder.recordText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            address_select_TextView.setText(DateBaseUseRecord.getlog(post, dateDown).get(position).get("title"));
                            address_select_TextView.setVisibility(View.VISIBLE);
                            address_select.setText("");
                            //讓填寫的一起消失再回來
                            address_select_TextView.setVisibility(View.INVISIBLE);
                            address_select.setText(address_select_TextView.getText());
                            mySaveAndLoad.setLPointLat(DateBaseUseRecord.getlog(post, dateDown).get(position).get("lat"));
                            mySaveAndLoad.setLPointLng(DateBaseUseRecord.getlog(post, dateDown).get(position).get("lng"));

                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();

        }

        /**
         * Only swaps the reference; callers must call notifyDataSetChanged afterwards, as every
         * caller here does.
         */
        public void setmData(ArrayList<DateBaseUseRecord> post) {
            this.mData = post;
        }

        /**
         * recordText and useRecordRemovePic are filled in onCreateViewHolder, not in this
         * constructor.
         */
        public class RecordViewholder extends RecyclerView.ViewHolder {

            public TextView recordText;
            public RelativeLayout useRecordRemovePic;

            public RecordViewholder(View v) {
                super(v);
            }
        }
    }

    /**
     * Hides the soft keyboard using the given field's window token.
     */
    public void KeyOutNow(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
    //GulueGulue=================================================================================================
    private void setGulueGulueView(String st, String color) {
        Snackbar fabButton_snackBar = Snackbar.make(getWindow().getDecorView(), st, Snackbar.LENGTH_SHORT
        ).setAction("Action", null);
        TextView tv = (TextView) fabButton_snackBar.getView().findViewById(R.id.snackbar_text);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        switch (color) {
            case "ble":
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(30, 136, 229));
                break;
            case "ero":
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(239, 83, 80));
                break;
            default:
                tv.setTextColor(Color.rgb(245, 245, 245));
                fabButton_snackBar.getView().setBackgroundColor(Color.rgb(30, 136, 229));
        }

        fabButton_snackBar.show();
    }
}
