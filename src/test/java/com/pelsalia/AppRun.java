package com.pelsalia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsalia.json.TaxiDataCollector;
import com.pelsalia.myapplicationdo.MainSwitchActivity;
import com.pelsalia.myapplicationdo.SignInActivity;
import com.pelsalia.view.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric as a user does: from the launcher, following each screen the app
 * starts, against the replacement server in stubs/.
 */
public final class AppRun {
    /** The device's position: Taipei City Hall. */
    public static final double LAT = 25.0375, LNG = 121.5637;

    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    private AppRun() {
    }

    /** Starts the server, grants the app's permissions and gives the device a position. */
    public static void prepare() {
        StubServer.ensureStarted();
        closeAll();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        deviceFix();
    }

    /** The device reports its position (LAT, LNG) to the screens listening, as a device does. */
    public static void deviceFix() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drives the driver's side and the gateway: see StubServer's commands. */
    public static String control(String command) {
        return StubServer.control(command);
    }

    /** Lets the main looper and the app's timers run until done holds, for 60 s at most. */
    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts an Activity the way the launcher or a test entry does. */
    public static <T extends Activity> T launch(Class<T> screen) {
        return open(Robolectric.buildActivity(screen));
    }

    /** Waits for the next screen the app starts, checks that it is the expected one and runs it. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        // a timer that already queued its message may start the screen on top once more: that one is passed over
        waitUntil(expected.getSimpleName(),
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                        && !(started[0].getComponent().getClassName().equals(top()) && !top().equals(expected.getName())));
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return open(Robolectric.buildActivity(expected, started[0]));
    }

    private static String top() {
        return stack.isEmpty() ? "" : stack.get(stack.size() - 1).get().getClass().getName();
    }

    /** After the top screen finished itself: the screen under it comes back. */
    public static Activity back() {
        waitUntil("the screen to finish", () -> stack.get(stack.size() - 1).get().isFinishing());
        closeFinished();
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (stopped.remove(top)) {
            top.restart().resume();
        }
        return top.get();
    }

    /** The screen on top pauses and stops under a new one, as on a device; finished ones go. */
    static <T extends Activity> T open(ActivityController<T> screen) {
        closeFinished();
        if (!stack.isEmpty() && stopped.add(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(screen);
        return screen.setup().get();
    }

    private static void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                stack.remove(c);
                if (!stopped.remove(c)) {
                    c.pause().stop();
                }
                c.destroy();
            }
        }
    }

    /** Waits for a dialog whose texts contain the given text, and returns it. */
    public static Dialog dialog(String text) {
        waitUntil("dialog " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees on a screen, one per line. */
    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** A new account on the service, made through the app's own registration call. */
    public static String newAccount(String password) {
        return newAccountNamed("u" + System.nanoTime(), password);
    }

    public static String newAccountNamed(String account, String password) {
        String phone = "09" + String.valueOf(System.nanoTime()).substring(0, 8);
        new TaxiDataCollector(RuntimeEnvironment.getApplication());
        TaxiDataCollector.loginData(password, "", account, phone);
        return account;
    }

    /** From the launcher through the sign-in screen to the home map, as a new user. */
    public static MainActivity signIn(String account, String password) {
        launch(MainSwitchActivity.class);
        SignInActivity signIn = next(SignInActivity.class);
        type(signIn, com.garnofen.app.pelsalia.R.id.accountSignin, account);
        type(signIn, com.garnofen.app.pelsalia.R.id.passwordSignin, password);
        click(signIn, com.garnofen.app.pelsalia.R.id.signInBtn);
        ok(dialog("繼續"));
        return next(MainActivity.class);
    }

    /** Picks an item of the home map's drawer. */
    public static void drawer(Activity home, int item) {
        ((NavigationView) home.findViewById(com.garnofen.app.pelsalia.R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** Presses a dialog's positive button. */
    public static void ok(Dialog dialog) {
        ((android.support.v7.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** The server's record of an order or an account, as JSON. */
    public static JSONObject record(String command) throws Exception {
        return new JSONObject(control(command));
    }

    /** Ends the test's screens as a device closing the app does, so that their timers stop polling. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> c : stack) {
            if (!stopped.remove(c)) {
                c.pause().stop();
            }
            c.destroy();
        }
        stack.clear();
    }
}
