/*
 * Fullscreen, untitled screen hosting four tabs whose fragments each pull a fixed string from this
 * activity's getters when attached and display it. A tap that reaches the root layout closes the
 * screen. On creation it also asks for fine location permission when it is not yet granted.
 */
package com.pelsalia.myapplicationdo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garnofen.app.pelsalia.R;

public class TestFragmentActivity extends FragmentActivity {
    LinearLayout test_fragment_activity;
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.test_fragment_activity);

        FragmentTabHost tabHost=(FragmentTabHost)findViewById(android.R.id.tabhost);
        // Binds the tab host to the support fragment manager; the selected tab's fragment is shown
        // inside realtabcontent.
        tabHost.setup(this,getSupportFragmentManager(),R.id.realtabcontent);
        // Every tab has an empty label, but its own tag: the tab host finds a tab's fragment by
        // its tag. The order here is the tab order.
        tabHost.addTab(tabHost.newTabSpec("Axe").setIndicator(""),TestAxeFragment.class,null);
        tabHost.addTab(tabHost.newTabSpec("Brove").setIndicator(""),TestBroveFragment.class,null);
        tabHost.addTab(tabHost.newTabSpec("Cage").setIndicator(""),TestCageFragment.class,null);
        tabHost.addTab(tabHost.newTabSpec("Doge").setIndicator(""),TestDogeFragment.class,null);
        test_fragment_activity=(LinearLayout)findViewById(R.id.test_fragment_activity);
        test_fragment_activity.setOnClickListener(new LinearLayout.OnClickListener(){
            public void onClick(View view){
                finish();
            }
        });

        // 權限設定 --檢查是否已有授權。
        int permission = ActivityCompat.checkSelfPermission(TestFragmentActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 未取得權限，向使用者要求允許權限
            ActivityCompat.requestPermissions(TestFragmentActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
        // 權限設定 --檢查授權結束

    }
    /**
     * Read by TestAxeFragment in onAttach; the Brove, Cage and Doge getters below feed their
     * fragments the same way.
     */
    public String getAxeData()
    {return "網路連線發生了錯誤\n請檢查您裝置的網路設定再重試";}
    public String getBroveData()
    {return "Do yee";}
    public String getCageData(){
        return "Des troee";
    }
    public String getDogeData(){
        return "Wow";
    }
}
