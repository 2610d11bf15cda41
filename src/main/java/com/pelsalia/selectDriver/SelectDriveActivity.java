/*
 * Searches for drivers that match the rider's saved trip settings and shows them in a list to pick
 * from. When the screen resumes, a one-shot timer task runs the search off the main thread, parses
 * the JSON reply into Driver objects and downloads each photo. It then messages a main-thread
 * handler with the new list, which the handler puts in driverList, shared with the adapter, before
 * it updates the status text and refreshes the adapter. Tapping a row stores that driver in
 * MySaveAndLoad, opens MapActivitySo and closes this screen.
 */
package com.pelsalia.selectDriver;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.Driver;
import com.pelsalia.model.Post;
import com.pelsalia.myapplicationdo.MapActivitySo;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDriveActivity extends FragmentActivity {
    TextView nullDriver, select_driver_CancelButton;
    private String searchresult;
    /**
     * Driver count from the last reply. It starts at 0 in onCreate; after a JSON failure it is the
     * number of drivers parsed before the error, so it always matches the list handed over.
     */
    private Integer searchresultNum;
    private ArrayList<Post> data;
    private RecyclerView mList;
    private MyAdapter adapter;
    MySaveAndLoad mySaveAndLoad;
    String giveMeDrive;
    TaxiDataCollector taxiDataCollector;
    /**
     * driverList is created with the activity and passed to the adapter by reference. The timer
     * task fills a new list on its own thread and hands it to the handler, which puts it in
     * driverList and the adapter on the main thread.
     */
    private ArrayList<Driver> suggestDriverList, driverList = new ArrayList<>();
    private Timer mainTimer;

    @Override
    protected void onStart() {
        super.onStart();
        // A new collector is created on every start. The search in mainTaskTimer calls the static
        // searchDriver and does not use this instance.
        taxiDataCollector = new TaxiDataCollector(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A cancelled java.util.Timer cannot take new tasks, so onPause's cancel forces a fresh
        // Timer here on every resume.
        mainTimer = new Timer();
        // One-shot run after 1 ms, so each resume triggers exactly one search. Later searches come
        // only from tapping nullDriver.
        mainTimer.schedule(new mainTaskTimer(), 1);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the timer thread while the screen is hidden. A task that is already running still
        // finishes and posts its message.
        mainTimer.cancel();
    }

    /**
     * Created with no Looper while the activity is being constructed, so it binds to the main
     * thread. That lets the timer thread hand results to it for view updates.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.d("ReservationActivity", "搜尋回傳--->" + searchresult + "\ndriverList--->" + String.valueOf(driverList) + "\n數量---->" + String.valueOf(searchresultNum));
                // A count of 0 shows the no-driver message. Any other count hides the status text
                // and leaves the list visible.
                if (searchresultNum == 0) {
                    nullDriver.setVisibility(View.VISIBLE);
                    nullDriver.setText("目前暫無司機");
                } else {
                    nullDriver.setText("搜尋中請稍後....");
                    nullDriver.setVisibility(View.GONE);
                }
                // Takes the list the search filled, so the adapter's list only changes here, on the
                // main thread, right before notifyDataSetChanged.
                driverList = (ArrayList<Driver>) msg.obj;
                adapter.setmData(driverList);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_driver);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        searchresultNum = 0;
        nullDriver = (TextView) findViewById(R.id.nullDriver);
        nullDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts another search on the current timer. This works only between onResume and
                // onPause, while mainTimer has not been cancelled.
                mainTimer.schedule(new mainTaskTimer(), 1);
            }
        });
        nullDriver.setTextSize(18f);
        nullDriver.setText("搜尋中,請稍後....");

        select_driver_CancelButton = (TextView) findViewById(R.id.select_driver_CancelButton);
        select_driver_CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mList = (RecyclerView) findViewById(R.id.listView);
        mySaveAndLoad = new MySaveAndLoad(this);
        data = new ArrayList<>();
        // Gives the adapter the shared driverList rather than a copy, so later changes to the list
        // show after the next notify.
        adapter = new MyAdapter(this, this, driverList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(adapter);

    }

    public void doSelBtn(String uName) {
        Log.d(uName, "1111");
    }

    private void useEffectMove() {

        float STAR = 0f, END = 0f;
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(nullDriver, "translationY", STAR, END);
        animator.setDuration(100);
        animator.start();
    }

    private void useEffectSET() {

        float STAR = 1600f, END = 1600f;
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(nullDriver, "translationY", STAR, END);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Runs on the Timer's background thread, so the blocking search request and the photo
     * downloads stay off the UI thread. Its only link back to the views is the message sent to
     * handler.
     */
    public class mainTaskTimer extends TimerTask {
        @Override
        public void run() {
            // A new list for each search, so repeated searches replace the list instead of adding
            // to it and the adapter's list is never changed off the main thread. If parsing then
            // fails, the list stays empty or holds only the drivers parsed before the error.
            ArrayList<Driver> driverList = new ArrayList<>();
            Message msg = new Message();
            // Saves the reservation date and time joined by a single space as one datetime string
            // before the search runs.
            mySaveAndLoad.setReservation_FORMAT_DATETIME(mySaveAndLoad.getReservation_yyyyMMdd() + " " + mySaveAndLoad.getReservation_HHmm());
            // Searches around the saved B point using the saved car type, baby seat, language,
            // transport and pet options. Two arguments are passed as empty strings.
            searchresult=TaxiDataCollector.searchDriver(mySaveAndLoad.getBPointLat(), mySaveAndLoad.getBPointLng(), mySaveAndLoad.getCarSkinType(),
                   "",mySaveAndLoad.getbaby_sit(), mySaveAndLoad.getlang_sn(),
                    mySaveAndLoad.gettransport(),"", mySaveAndLoad.getpet());
                try {
                    JSONObject jsonObject = new JSONObject(searchresult);

                    JSONArray drivers = jsonObject.getJSONObject("result").getJSONArray("driverlist");

                    // Set before the loop; a driver entry that fails to parse sets it back to the
                    // drivers parsed before it.
                    searchresultNum = drivers.length();
                    for (int i = 0; i < drivers.length(); i++) {
                        JSONObject object = drivers.getJSONObject(i);
                        Driver driver = new Driver();
                        driver.setResultnumber(drivers.length());
                        driver.setDriverUserId(object.getInt("driveruserid"));
                        driver.setDriverPhoto(object.getString("driverphoto"));
                        // Blocking HTTP download for each driver, one after another. A failed
                        // download leaves the bitmap null, and the row then shows no image.
                        driver.setPhotoBitmap(getBitmapFromURL(driver.getDriverPhoto()));//下載網路照片
                        driver.setCtsn(object.getInt("ctsn"));
                        driver.setNickname(object.getString("nickname"));
                        driver.setLicenseId(object.getString("licenseid"));
                        driver.setTaxiNumber(object.getInt("taxinumber"));
                        driver.setPlateNumber(object.getString("platenumber"));
                        // Integer division halves the rating and drops the remainder, so a server
                        // value of 9 becomes 4 and 1 becomes 0. A row with 0 is shown as unrated.
                        driver.setEvaluation(object.getInt("evaluation") / 2);
                        driver.setLat(object.getString("lat"));
                        driver.setLon(object.getString("lng"));
                        searchresultNum = drivers.length();
                        driverList.add(driver);
                    }
                    // Suggested drivers are parsed and logged only, not listed
                    JSONArray suggestDrivers = jsonObject.getJSONObject("suggestlist").getJSONArray("driverlist");
                    for (int i = 0; i < suggestDrivers.length(); i++) {
                        JSONObject object = suggestDrivers.getJSONObject(i);
                        Driver driver = new Driver();
                        driver.setSuggestnumber(suggestDrivers.length());

                        driver.setDriverUserId(object.getInt("driveruserid"));
                        driver.setDriverPhoto(object.getString("driverphoto"));
                        driver.setCtsn(object.getInt("ctsn"));
                        driver.setNickname(object.getString("nickname"));
                        driver.setLicenseId(object.getString("licenseid"));
                        driver.setTaxiNumber(object.getInt("taxinumber"));
                        driver.setPlateNumber(object.getString("platenumber"));
                        // The rating here is kept as sent, not halved as in the main list above.
                        driver.setEvaluation(object.getInt("evaluation"));
                        driver.setLat(object.getString("lat"));
                        driver.setLon(object.getString("lng"));
                        Log.d("adsadsa", driver.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    searchresultNum = driverList.size();
                }
                // Sent whether or not parsing succeeded, so the status text and list are always
                // refreshed after a search attempt.
                msg.what = 1;
                msg.obj = driverList;
                handler.sendMessage(msg);

        }


    }

    /**
     * Returns null on any IOException, including a malformed URL, since MalformedURLException is
     * an IOException. BitmapFactory.decodeStream also returns null when the bytes cannot be
     * decoded as an image.
     */
    private static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Binds Driver entries to rows of selete_driver_item. The list it displays is whatever list it
     * was last given, shared with the activity.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.Viewholder> {

        public class Viewholder extends RecyclerView.ViewHolder {
            public TextView seleteDriveBackground;
            public TextView driverSeleteTaxiNumberTiatle;
            public TextView driverSeleteTaxiPlateNumberTitle;
            public TextView driverSeleteTaxiWhatTitle;
            public TextView driverSeleteTaxiYearTiatle;
            public TextView driverSeleteTaxiLicenseIdTitle;
            public TextView driverSeleteTaxiEvaluationTitle;
            public TextView driverSeleteTaxiNumber;
            public TextView driverSeleteTaxiPlateNumber;
            public TextView driverSeleteTaxiWhat;
            public TextView driverSeleteTaxiYear;
            public TextView driverSeleteTaxiLicenseId;
            public TextView driverSeleteTaxiEvaluation;
            public ImageView driverSeleteImage;

            public Viewholder(View v) {
                super(v);
            }
        }

        private ArrayList<Driver> mData;
        private Context mContext;
        private Activity mActivity;

        public MyAdapter(Context mContext, Activity activity, ArrayList<Driver> mData) {
            this.mContext = mContext;
            this.mData = mData;
            mActivity = activity;
        }

        @Override
        public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Views are looked up once per inflated row and cached in the holder, so binding does
            // not repeat findViewById.
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.selete_driver_item, parent, false);
            Viewholder vh = new Viewholder(v);

            vh.driverSeleteTaxiNumberTiatle = (TextView) v.findViewById(R.id.driverSeleteTaxiNumberTiatle);
            vh.driverSeleteTaxiPlateNumberTitle = (TextView) v.findViewById(R.id.driverSeleteTaxiPlateNumberTitle);
            vh.driverSeleteTaxiWhatTitle = (TextView) v.findViewById(R.id.driverSeleteTaxiWhatTitle);
            vh.driverSeleteTaxiYearTiatle = (TextView) v.findViewById(R.id.driverSeleteTaxiYearTiatle);
            vh.driverSeleteTaxiLicenseIdTitle = (TextView) v.findViewById(R.id.driverSeleteTaxiLicenseIdTitle);
            vh.driverSeleteTaxiEvaluationTitle = (TextView) v.findViewById(R.id.driverSeleteTaxiEvaluationTitle);
            vh.seleteDriveBackground = (TextView) v.findViewById(R.id.seleteDriveBackground);
            vh.driverSeleteTaxiNumber = (TextView) v.findViewById(R.id.driverSeleteTaxiNumber);
            vh.driverSeleteTaxiPlateNumber = (TextView) v.findViewById(R.id.driverSeleteTaxiPlateNumber);
            vh.driverSeleteTaxiWhat = (TextView) v.findViewById(R.id.driverSeleteTaxiWhat);
            vh.driverSeleteTaxiYear = (TextView) v.findViewById(R.id.driverSeleteTaxiYear);
            vh.driverSeleteTaxiLicenseId = (TextView) v.findViewById(R.id.driverSeleteTaxiLicenseId);
            vh.driverSeleteTaxiEvaluation = (TextView) v.findViewById(R.id.driverSeleteTaxiEvaluation);
            vh.driverSeleteImage = (ImageView) v.findViewById(R.id.driverSeleteImage);
            return vh;
        }

        @Override
        public void onBindViewHolder(final Viewholder holder, int position) {
            // Captured as final so the click listener below uses the driver at this position when
            // the row was bound.
            final Driver post = mData.get(position);
            holder.driverSeleteImage.setImageBitmap(post.getPhotoBitmap());
            holder.seleteDriveBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the chosen driver's id, nickname, rating, taxi number, licence id and
                    // photo URL in MySaveAndLoad, and orderNo "0" (no order placed yet) so that
                    // MapActivitySo sends a new order. It is opened only after these are stored.
                    mySaveAndLoad.setdriveruserid(String.valueOf(post.getDriverUserId()));
                    mySaveAndLoad.setdriveruserid(String.valueOf(post.getDriverUserId()));
                    mySaveAndLoad.setDriverNickNmae(post.getNickname());
                    mySaveAndLoad.setEvaluation(String.valueOf(post.getEvaluation()));
                    mySaveAndLoad.setTaxinumber(String.valueOf(post.getTaxiNumber()));
                    mySaveAndLoad.setLicenseid(post.getLicenseId());
                    mySaveAndLoad.setPhotoUrl(post.getDriverPhoto());
                    mySaveAndLoad.setOrderNo("0");
                    Intent goOtherACT = new Intent(SelectDriveActivity.this, MapActivitySo.class);
                    startActivity(goOtherACT);
                    // Closes the selection screen so Back from the map does not return to this
                    // list.
                    finish();
                }
            });
            holder.driverSeleteTaxiNumber.setText(String.valueOf(post.getTaxiNumber()));
            holder.driverSeleteTaxiPlateNumber.setText(post.getPlateNumber());
            holder.driverSeleteTaxiLicenseId.setText(post.getLicenseId());
            // A rating of 0, including a server value of 1 after halving, shows the unrated text
            // instead of a number.
            if (post.getEvaluation() == 0) {
                holder.driverSeleteTaxiEvaluation.setText("未評價");
            } else {
                holder.driverSeleteTaxiEvaluation.setText(String.valueOf(post.getEvaluation()));
            }
        }

        @Override
        public int getItemCount() {
            // Logs the size on every call. RecyclerView calls this often during layout, so the log
            // repeats.
            Log.d("搜尋回傳", "數量->" + mData.size());
            return mData.size();
        }

        /**
         * Only replaces the reference. Callers must still call notifyDataSetChanged, as the
         * handler does.
         */
        public void setmData(ArrayList<Driver> data) {
            mData = data;
        }
    }

    private class SSLTolerentWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectDriveActivity.this);
            builder.setTitle("SSL 憑證錯誤");
            builder.setMessage("無法驗證伺服器SSL憑證。\n仍要繼續嗎?");
            builder.setPositiveButton("繼續", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
