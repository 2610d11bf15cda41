package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.garnofen.app.pelsalia.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.pelsalia.view.SelectBLpointActivity;

import org.robolectric.shadows.ShadowListPopupWindow;

/** Helpers for the map screens: the stand-in map, the point picker. */
final class Maps {
    private Maps() {
    }

    /** The map a screen's map fragment shows. */
    static GoogleMap map(FragmentActivity screen, int fragmentId) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        waitUntil("the map", () -> map[0] != null);
        return map[0];
    }

    /** The first marker with that title, or null. */
    static Marker marker(GoogleMap map, String title) {
        for (Marker m : map.markers) {
            if (m.getTitle().equals(title)) {
                return m;
            }
        }
        return null;
    }

    /** The screen as the display renders a frame of it (runs the views' scrolling animations). */
    static void frame(Activity screen) {
        screen.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    /** Waits for the suggestions of the picker's address field and taps the first one. */
    static void tapFirstSuggestion(SelectBLpointActivity picker, String expected) {
        AutoCompleteTextView field = (AutoCompleteTextView) picker.findViewById(R.id.address_select);
        waitUntil("suggestions", () -> field.getAdapter().getCount() > 0);
        field.showDropDown();
        ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
        waitUntil("suggestion " + expected, () -> list.getListView() != null && texts(list.getListView()).contains(expected));
        list.performItemClick(0);
        waitUntil("chosen " + expected, () -> texts(picker).contains(expected));
    }

    /** Confirms the picker's point and comes back to the screen under it. */
    static void confirm(SelectBLpointActivity picker) {
        click(picker, R.id.selectBtn);
        waitUntil("picker closes", picker::isFinishing);
        back();
    }

    /** Chooses a point through the picker opened by the home map's field (findStar or findEnd). */
    static void choose(Activity home, int field, String search) {
        click(home, field);
        SelectBLpointActivity picker = next(SelectBLpointActivity.class);
        type(picker, R.id.address_select, search);
        tapFirstSuggestion(picker, search);
        confirm(picker);
    }
}
