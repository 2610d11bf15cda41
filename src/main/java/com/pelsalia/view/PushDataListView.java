/*
 * Shows the user's push messages in a list and fetches them again each time the activity resumes.
 * onResume schedules mainTaskTimer once on a new Timer. Its thread calls
 * TaxiDataCollector.searchPush, parses the reply's list into Push objects and posts them to
 * handler, and onPause cancels the timer. handler runs on the main thread, replaces pushList's
 * contents and refreshes MyAdapter, which holds that same list object.
 */
package com.pelsalia.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.BtnOnTouchColorEFF;
import com.pelsalia.model.Push;
import com.pelsalia.myapplicationdo.MySaveAndLoad;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushDataListView extends FragmentActivity {
    MySaveAndLoad mySaveAndLoad;
    TaxiDataCollector taxiDataCollector;
    TextView push_list_CancelButton;
    private Timer mainTimer;
    private RecyclerView mList;
    private MyAdapter adapter;
    private String searchresult;
    /**
     * Starts empty, so the list shows no rows until the first fetch arrives.
     */
    private ArrayList<Push> pushList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_data_view);

        taxiDataCollector = new TaxiDataCollector(this);
        mySaveAndLoad = new MySaveAndLoad(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        push_list_CancelButton = (TextView)findViewById(R.id.push_list_CancelButton);
        push_list_CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mList = (RecyclerView)findViewById(R.id.pushlistView);
        adapter = new MyAdapter(this,this,pushList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PushDataListView.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        mainTimer = new Timer();
        // Runs the fetch once, after a 1 ms delay, on the Timer's own thread. A new Timer is made
        // on each resume, because a cancelled Timer cannot schedule again.
        mainTimer.schedule(new PushDataListView.mainTaskTimer(),1);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops a pending fetch while paused; a fetch that is already running still posts its
        // result.
        mainTimer.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public class mainTaskTimer extends TimerTask {
        @Override
        public void run() {
            // The messages go into a new list; pushList is the adapter's own list, so only the
            // handler changes it, on the main thread.
            ArrayList<Push> fetched = new ArrayList<>();
            Message msg = new Message();
            // The user ID comes from mySaveAndLoad; the reply is kept in searchresult and is also
            // parsed here.
            searchresult = TaxiDataCollector.searchPush(mySaveAndLoad.get_UserID(), "1", "10");

            try {
                JSONObject jsonObj = new JSONObject(searchresult);
                JSONArray contacts = jsonObj.getJSONArray("list");

                // A JSONException on any entry ends the loop, and the pushes already added are
                // still sent.
                for (int i = 0; i < contacts.length(); i++) {
                    JSONObject c = contacts.getJSONObject(i);

                    Push push = new Push();
                    push.setId(c.getString("id"));
                    push.setStype(c.getString("stype"));
                    push.setUserid(c.getString("userid"));
                    push.setMessage(c.getString("message"));
                    push.setAction(c.getString("action"));
                    push.setIssend(c.getString("issend"));
                    push.setIstead(c.getString("istead"));
                    push.setSenddateline(c.getString("senddateline"));

                    fetched.add(push);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Code 1 is the only one handler acts on.
            msg.what = 1;
            msg.obj = fetched;
            handler.sendMessage(msg);
        }
    }
    /**
     * A Handler built without a Looper binds to the thread that creates it. That is the main
     * thread while the activity is constructed, so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Fills the list object the adapter already holds with the fetched messages.
                pushList.clear();
                pushList.addAll((ArrayList<Push>) msg.obj);
                // setmData gets the list object the adapter already holds, so the adapter's data
                // stays pushList.
                adapter.setmData(pushList);
                adapter.notifyDataSetChanged();
            }
        }
    };
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.Viewholder>{

        private Context mContext;
        private Activity mActivity;
        private ArrayList<Push> mData;

        public MyAdapter(Context context, Activity activity, ArrayList<Push> data){
            mContext = context;
            mActivity = activity;
            mData = data;
        }

        @Override
        public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.push_data_item, parent, false);
            Viewholder vh = new Viewholder(v);
            vh.push_list_senddateline = (TextView)v.findViewById(R.id.push_list_senddateline);
            vh.push_list_message = (TextView)v.findViewById(R.id.push_list_message);
            vh.push_part_background = (RelativeLayout)v.findViewById(R.id.push_part_background);

            // The touch color effect is set once, when each holder is created, and not on each
            // bind.
            BtnOnTouchColorEFF.btnOntouchRL(vh.push_part_background,"#10FAFAFA","#40FAFAFA");

            return vh;
        }

        @Override
        public void onBindViewHolder(Viewholder holder, int position) {
            Push post = mData.get(position);
            holder.push_list_senddateline.setText(post.getSenddateline());
            holder.push_list_message.setText(post.getMessage());

        }

        @Override
        public int getItemCount() {
            // Counts mData, which is pushList, so the count matches what handler last filled.
            return mData.size();
        }

        public void setmData(ArrayList<Push> mData) {
            this.mData = mData;
        }

        public class Viewholder extends RecyclerView.ViewHolder{
            public TextView push_list_senddateline,push_list_message;
            public RelativeLayout push_part_background;

            public Viewholder(View v) {
                super(v);
            }
        }
    }
}
