/*
 * Signs in a new account, fixes the device position and picks a start and an end through the home
 * map's pickers. It then checks the fare range each car-type row shows. Tapping the classic row
 * must grey that row and slide the call buttons in. The panel's title must then show the count of
 * cars that TaxiDataCollector.searchDriver reports for car type 2 at the camera's target. Fares
 * and counts load asynchronously, so each check polls with waitUntil.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import com.garnofen.app.pelsalia.R;
import com.google.android.gms.maps.GoogleMap;
import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.model.MultipleItem;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.MultipleInfoSelect;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: route fare estimates for the four car types, picking one; with it the nearby-car count (job 5). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class FareTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void faresAndCarType() throws Exception {
        MainActivity home = signIn(newAccount("pw7"), "pw7");
        GoogleMap map = Maps.map(home, R.id.map);
        deviceFix();
        Maps.choose(home, R.id.findStar, "台北101");
        Maps.choose(home, R.id.findEnd, "台北車站");
        MultipleInfoSelect panel = (MultipleInfoSelect) home.findViewById(R.id.multipleInfoSelect);
        // Both conditions must hold: the last row's fare is filled and the title is back to its
        // choose-a-car prompt. Only then is every row's fare in place for the assertions below.
        waitUntil("fares", () -> panel.multipleNoZonLove.multipleItemMayBeMoney.getText().length() > 0
                && panel.multipleTitleText.getText().toString().equals("請選擇車款"));
        // the server's route: 6537 m, 941 s; 85 + 0.003 m + 0.003 s + (m - 1500) / 250 * 5, max = min * 1.1314
        assertEquals("NT$208 - 235", fare(panel.multipleTaxi));
        // The taxi row's range follows the formula above: 85 + 19.611 + 2.823 + 20.148 × 5 =
        // 208.17, and 208.17 × 1.1314 ≈ 235.5, which gives 208 and 235.
        assertEquals("NT$256 - 290", fare(panel.multipleClassic));
        assertEquals("NT$339 - 384", fare(panel.multipleHigh));
        assertEquals("NT$339 - 384", fare(panel.multipleNoZonLove));

        panel.multipleClassic.performClick();
        // the service's count of classic cars (car type 2) around the map's centre
        int nearby = new JSONObject(TaxiDataCollector.searchDriver(String.valueOf(map.cameraPosition.target.latitude),
                String.valueOf(map.cameraPosition.target.longitude), "2", "", "", "", "", "", ""))
                .getJSONObject("result").getJSONArray("driverlist").length();
        // A positive count keeps the title check below from passing on an empty result.
        assertTrue(nearby > 0);
        waitUntil("nearby count", () -> panel.multipleTitleText.getText().toString().equals("附近有" + nearby + "台車"));
        assertEquals(home.getResources().getColor(R.color.colorGratGray),
                ((ColorDrawable) panel.multipleClassic.getBackground()).getColor());
        waitUntil("call buttons shown", () -> panel.multipleCallCarButton.getTranslationY() == 0);
    }

    static String fare(MultipleItem row) {
        return row.multipleItemMayBeMoney.getText().toString();
    }
}
