/*
 * Signs in and sets the device position with deviceFix. It waits for the map marker titled "my",
 * which must sit at LAT, LNG with the camera centred on it. Tapping the toolbar's image buttons
 * must then open the navigation drawer. The drawer's menu must hold the order, payment and
 * sign-out entries.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import com.garnofen.app.pelsalia.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.pelsalia.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the home map shows where the device is and opens its drawer (the nearby count: FareTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void myPositionAndDrawer() {
        MainActivity home = signIn(newAccount("pw5"), "pw5");
        GoogleMap map = Maps.map(home, R.id.map);
        deviceFix();
        waitUntil("my marker", () -> Maps.marker(map, "my") != null);
        Marker me = Maps.marker(map, "my");
        // A tolerance of 1e-9 degrees allows only rounding differences.
        assertEquals(LAT, me.position.latitude, 1e-9);
        assertEquals(LNG, me.position.longitude, 1e-9);
        assertEquals(LAT, map.cameraPosition.target.latitude, 1e-9);
        assertEquals(LNG, map.cameraPosition.target.longitude, 1e-9);

        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is tapped, and that includes the drawer's navigation
        // button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        waitUntil("drawer open", () -> {
            // Each poll draws a frame, which advances the drawer's opening animation.
            Maps.frame(home);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        String menu = texts(home.findViewById(R.id.navigation_view));
        assertTrue(menu, menu.contains("訂單管理") && menu.contains("付款設定") && menu.contains("登出"));
    }
}
