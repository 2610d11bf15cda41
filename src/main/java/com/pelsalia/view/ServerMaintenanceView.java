/*
 * Shows a full-screen screen with one fixed status text, set in onCreate; it has no other
 * behaviour.
 */
package com.pelsalia.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnofen.app.pelsalia.R;

public class ServerMaintenanceView extends FragmentActivity {
    TextView serMai_text;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_maintenance);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        serMai_text = (TextView)findViewById(R.id.serMai_text);
        serMai_text.setText("維護中...");
        // A plain number passed to setTextSize is read in scaled pixels (sp).
        serMai_text.setTextSize(16);
    }
}
