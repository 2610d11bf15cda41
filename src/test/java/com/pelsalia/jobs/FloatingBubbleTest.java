/*
 * Tests the floating bubble that FloatingBubbleService places over other apps. The first test
 * makes an accepted trip's screen leave the foreground and takes the service intent the app
 * started. It builds the service from that intent and taps the newest window view, which must open
 * MainActivity. The second test builds the service directly and checks its window type. It then
 * feeds raw touches to tell a drag from a long press. Finally, a service that is created and
 * destroyed must leave the window count unchanged. Orders left by CallCarTest are ended after each
 * test.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Job 20: leaving the app during a trip leaves a bubble that brings the rider back. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    @Before
    public void setUp() {
        prepare();
        // the rider has let the app show over other apps
        ShadowSettings.setCanDrawOverlays(true);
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
        // This is the intent the app started while leaving; it must name FloatingBubbleService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingBubbleService.class.getName(), started.getComponent().getClassName());
        // The service is built from that intent, so it receives whatever the trip screen put in
        // it.
        FloatingBubbleService service = Robolectric.buildService(FloatingBubbleService.class, started).create().get();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The bubble is taken to be the last view added to the window manager.
        View bubble = windows.get(windows.size() - 1);
        assertEquals(ImageView.class, bubble.getClass());
        bubble.performClick();
        next(MainActivity.class);
    }

    @Test
    public void bubbleOverlayDragLongPressAndStop() throws Exception {
        FloatingBubbleService service = Robolectric.buildService(FloatingBubbleService.class).create().get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View bubble = windows.getViews().get(windows.getViews().size() - 1);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) bubble.getLayoutParams()).type);
        // Moving 200 pixels in each direction between down and up must count as a drag, so no
        // activity is started.
        touch(bubble, MotionEvent.ACTION_DOWN, 300, 400);
        touch(bubble, MotionEvent.ACTION_MOVE, 500, 600);
        touch(bubble, MotionEvent.ACTION_UP, 500, 600);
        assertNull("a drag opens no screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A down and an up at the same point, a second apart, make a long press.
        touch(bubble, MotionEvent.ACTION_DOWN, 500, 600);
        Thread.sleep(1000); // the service times the press by the wall clock
        touch(bubble, MotionEvent.ACTION_UP, 500, 600);
        assertFalse("a long press removes the bubble", windows.getViews().contains(bubble));
        int open = windows.getViews().size();
        // A fresh service adds its own bubble on create, and destroying it must remove that bubble
        // again. The view count therefore returns to open.
        Robolectric.buildService(FloatingBubbleService.class).create().destroy();
        assertEquals("a stopped service leaves no bubble", open, windows.getViews().size());
    }

    /** A touch at a screen point, which lies at (20, 20) inside the bubble. */
    private static void touch(View bubble, int action, float rawX, float rawY) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, rawX, rawY, 0);
        // Only the local point moves: for (300, 400) the offset is (-280, -380), which lands on
        // (20, 20).
        e.offsetLocation(20 - rawX, 20 - rawY);
        bubble.dispatchTouchEvent(e);
        // Runs whatever the touch posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
