package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pelsalia.model.FloatingBubbleService;
import com.pelsalia.myapplicationdo.MapActivityTo;
import com.pelsalia.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Job 20: leaving the app during a trip leaves a bubble that brings the rider back. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    @Before
    public void setUp() {
        prepare();
    }

    @After
    public void tearDown() {
        CallCarTest.endOrders();
    }

    @Test
    public void bubbleDuringATripOpensTheApp() throws Exception {
        MapActivityTo trip = CallCarTest.acceptedTrip(newAccount("pw1234"), 0);
        // the Home key: what ActivityController.userLeaving() does
        ReflectionHelpers.callInstanceMethod(Activity.class, trip, "performUserLeaving");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingBubbleService.class.getName(), started.getComponent().getClassName());
        FloatingBubbleService service = Robolectric.buildService(FloatingBubbleService.class, started).create().get();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View bubble = windows.get(windows.size() - 1);
        assertEquals(ImageView.class, bubble.getClass());
        bubble.performClick();
        next(MainActivity.class);
    }
}
