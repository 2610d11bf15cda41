/*
 * Drives the rider's point picker from the home map under Robolectric, with PlaceGeocoder
 * installed as a shadow. The long test sets a pick-up by locating the device and adding a remark.
 * It then sets a drop-off by search, saving a favourite on the way, reuses and swipes away that
 * favourite, and checks that the picker reopens on the stored pick-up. Every step shares the home
 * activity's map and waits for its markers before asserting, so the steps must run in this order.
 * A second test checks the camera zoom after a far drop-off.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garnofen.app.pelsalia.R;
import com.google.android.gms.maps.GoogleMap;
import com.pelsalia.myapplicationdo.MySaveAndLoad;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.SelectBLpointActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 6: choose the pick-up and drop-off points: search, locate me, favourites, remark. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class PointsTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void pickUpAndDropOff() {
        // A fresh account is signed in with the password it was created with; the returned home
        // activity hosts the map that later receives both markers.
        MainActivity home = signIn(newAccount("pw6"), "pw6");
        // The home map is fetched once and checked after each picker closes, so every marker
        // assertion sees what the picker handed back to home.
        GoogleMap map = Maps.map(home, R.id.map);
        deviceFix();

        // pick-up: locate me (the device is at City Hall), a remark
        click(home, R.id.findStar);
        SelectBLpointActivity pickUp = next(SelectBLpointActivity.class);
        // A second fix is given once the picker is open, before its locate-me button is pressed.
        deviceFix();
        click(pickUp, R.id.s_Positioning_REAL);
        Maps.tapFirstSuggestion(pickUp, "台北市政府");
        EditText remark = (EditText) pickUp.findViewById(R.id.message_BL_EditText);
        remark.setText("在大門口");
        // Submitting with DONE is what stores the remark; the wait for the saved notice comes
        // before confirm so the remark is stored before the picker closes.
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil("remark kept", () -> texts(pickUp).contains("已儲存"));
        Maps.confirm(pickUp);
        waitUntil("pick-up on the map", () -> Maps.marker(map, "上車地點") != null);
        // The pick-up marker must sit exactly on AppRun's LAT/LNG, the device fix, not on a
        // geocoded position.
        assertEquals(LAT, Maps.marker(map, "上車地點").position.latitude, 1e-9);
        assertEquals(LNG, Maps.marker(map, "上車地點").position.longitude, 1e-9);
        assertTrue(texts(home).contains("台北市信義區市府路1號"));
        // The remark is read back through a new MySaveAndLoad, so it must have been persisted
        // rather than only shown.
        assertEquals("在大門口", new MySaveAndLoad(home).getOrder_remark());

        // drop-off: search; on the way keep Taipei 101 as a favourite
        click(home, R.id.findEnd);
        SelectBLpointActivity dropOff = next(SelectBLpointActivity.class);
        // The picker stays open after this first back press; dropOff is used again below.
        click(dropOff, R.id.cancelBackBtn); // no point yet: nothing to keep
        type(dropOff, R.id.address_select, "台北101");
        Maps.tapFirstSuggestion(dropOff, "台北101");
        // This second back press, made after a point was chosen, is what puts Taipei 101 into the
        // favourites list of this same picker.
        click(dropOff, R.id.cancelBackBtn);
        RecyclerView favourites = (RecyclerView) dropOff.findViewById(R.id.useRecordRecyclerViewListView);
        waitUntil("favourite listed", () -> texts(favourites).contains("台北101"));
        type(dropOff, R.id.address_select, "台北車站");
        Maps.tapFirstSuggestion(dropOff, "台北車站");
        Maps.confirm(dropOff);
        waitUntil("drop-off on the map", () -> Maps.marker(map, "下車地點") != null);
        assertEquals(PlaceGeocoder.STATION.getLatitude(), Maps.marker(map, "下車地點").position.latitude, 1e-9);
        // Exactly one polyline is expected once both points are set: the route between them.
        assertEquals(1, map.polylines.size());
        assertTrue(texts(home).contains("台北車站"));

        // pick-up again: reuse the favourite, then swipe it away
        click(home, R.id.findStar);
        SelectBLpointActivity again = next(SelectBLpointActivity.class);
        RecyclerView list = (RecyclerView) again.findViewById(R.id.useRecordRecyclerViewListView);
        // Exactly one row must appear, the favourite kept during the drop-off search.
        waitUntil("favourite shown", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.recordText).performClick();
        Maps.tapFirstSuggestion(again, "台北101");
        swipe(list);
        // The adapter's count is checked rather than the child views, since the row views can lag
        // behind the data.
        waitUntil("favourite deleted", () -> list.getAdapter().getItemCount() == 0);
        Maps.confirm(again);
        // Exact double equality holds because both sides come from the same PlaceGeocoder
        // constant.
        waitUntil("pick-up moved", () -> Maps.marker(map, "上車地點") != null
                && Maps.marker(map, "上車地點").position.latitude == PlaceGeocoder.TAIPEI_101.getLatitude());

        // the picker opens on the stored pick-up, not on the device's position
        click(home, R.id.findStar);
        // This is the new picker's own map (mapSelect), not the home map.
        GoogleMap stored = Maps.map(next(SelectBLpointActivity.class), R.id.mapSelect);
        waitUntil("stored pick-up", () -> Maps.marker(stored, "上車地點") != null);
        assertEquals(PlaceGeocoder.TAIPEI_101.getLatitude(), Maps.marker(stored, "上車地點").position.latitude, 1e-9);
    }

    /** A drop-off ten or more kilometres away: the camera frames the route, not the whole world. */
    @Test
    public void farDropOffFramesTheRoute() {
        MainActivity home = signIn(newAccount("pw6"), "pw6");
        GoogleMap map = Maps.map(home, R.id.map);
        deviceFix();
        Maps.choose(home, R.id.findStar, "台北101");
        Maps.choose(home, R.id.findEnd, "淡水站");
        waitUntil("drop-off on the map", () -> Maps.marker(map, "下車地點") != null);
        // The zoom must be exactly 9 (delta 0), framing the route.
        assertEquals(9, map.cameraPosition.zoom, 0);
    }

    /** A finger swipes the first row of a list to the right. */
    static void swipe(RecyclerView list) {
        // y is the vertical middle of the first row, kept for every event so the gesture stays on
        // that row.
        float y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Ten moves advance x by a tenth of the width from 5 at 10 ms steps, e.g. width 1000 gives
        // 105, 205 … 1005; the lift follows at down+110.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 5 + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
    }
}
