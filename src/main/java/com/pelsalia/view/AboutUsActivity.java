/*
 * Shows a full-screen About page: a top bar, a version line and two feature descriptions are
 * filled with fixed text, and a cancel text view closes the screen.
 */
package com.pelsalia.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class AboutUsActivity extends FragmentActivity {

    TextView aboutUs_TopBar;
    TextView aboutUs_info;
    TextView aboutUs_CancelButton;
    TextView about_description_title_part1;
    TextView about_description_title_part2;
    TextView about_description_part1;
    TextView about_description_part2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.avtivity_about_us);
        // window style
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        aboutUs_TopBar = (TextView)findViewById(R.id.aboutUs_TopBar);

        // Sizes passed to setTextSize(float) are in scaled pixels, so they follow the user's font
        // scale.
        aboutUs_TopBar.setTextSize(20);
        aboutUs_TopBar.setText("關於 App");

        aboutUs_info = (TextView)findViewById(R.id.aboutUs_info);
        // The version shown is fixed text here, not read from the installed package.
        aboutUs_info.setText("目前版本 | 1.4.7f");

       //離開 About US Banner
        aboutUs_CancelButton = (TextView)findViewById(R.id.aboutUs_CancelButton);
        aboutUs_CancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity, returning to whichever screen started it.
                AboutUsActivity.this.finish();
            }
        });
        //快速叫車
        about_description_title_part1 = (TextView)findViewById(R.id.about_description_title_part1);
        about_description_title_part1.setTextSize(16);
        // Both section titles use the same near-black hex colour, while the description texts keep
        // the layout's colour.
        about_description_title_part1.setTextColor(Color.parseColor("#212121"));
        about_description_title_part1.setText("- 快速叫車");

        about_description_part1 = (TextView)findViewById(R.id.about_description_part1);
        about_description_part1.setTextSize(12);
        about_description_part1.setText("選定上車位置後直接呼叫附近的司機 ," +
                "待司機抵達後直接告知下車地點.");


        about_description_title_part2 = (TextView)findViewById(R.id.about_description_title_part2);
        about_description_title_part2.setTextSize(16);
        about_description_title_part2.setTextColor(Color.parseColor("#212121"));
        about_description_title_part2.setText("- 多元計程車");

        about_description_part2 = (TextView)findViewById(R.id.about_description_part2);
        about_description_part2.setTextSize(12);
        about_description_part2.setText("按下後以當前選擇地點為上車位置 ,隨後選擇下車位置 ;" +
                "確認後可以看到 參考路線 以及 各車款預估金額 (實際支付金額以跳表金額為主) ;" +
                "選擇想搭乘的車款後可以選擇叫車或是預約 ;確認後一步 ,可以選擇該車款的司機.");

    }
}
