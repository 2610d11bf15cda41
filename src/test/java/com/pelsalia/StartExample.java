package com.pelsalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelsalia.myapplicationdo.MainSwitchActivity;
import com.pelsalia.myapplicationdo.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the app as a new user opens it, under Robolectric against the replacement server.
 * It starts the launcher, lets the app's timers run, follows each screen the app starts and prints
 * each screen's name and texts. Not part of the test run (see README):
 * mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dstart.account=ACCOUNT:PASSWORD it signs in with that account on the sign-in screen
 * (registering it first if the service does not know it), then opens the app again signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppRun.prepare();
        Activity screen = AppRun.launch(MainSwitchActivity.class);
        show(screen);
        String login = System.getProperty("start.account", "");
        while (screen instanceof MainSwitchActivity || (screen instanceof SignInActivity && !login.isEmpty())) {
            screen = follow();
            if (screen != null) {
                show(screen);
                if (screen instanceof SignInActivity && !login.isEmpty()) {
                    String[] user = login.split(":", 2);
                    AppRun.newAccountNamed(user[0], user[1]);
                    AppRun.type(screen, com.garnofen.app.pelsalia.R.id.accountSignin, user[0]);
                    AppRun.type(screen, com.garnofen.app.pelsalia.R.id.passwordSignin, user[1]);
                    AppRun.click(screen, com.garnofen.app.pelsalia.R.id.signInBtn);
                    System.out.println("(signed in as " + user[0] + ")\n" + AppRun.texts(AppRun.dialog("繼續").getWindow().getDecorView()));
                    ((android.support.v7.app.AlertDialog) AppRun.dialog("繼續")).getButton(-1).performClick();
                }
            }
        }
        if (!login.isEmpty()) {
            System.out.println("== the app opened again, signed in");
            screen = AppRun.launch(MainSwitchActivity.class);
            show(screen);
            show(follow());
        }
    }

    private static Activity follow() {
        Intent[] started = new Intent[1];
        try {
            AppRun.waitUntil("a next screen",
                    () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        } catch (AssertionError stays) {
            return null;
        }
        try {
            Class<? extends Activity> next = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return AppRun.open(Robolectric.buildActivity(next, started[0]));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void show(Activity screen) {
        AppRun.waitUntil("the screen to settle", () -> true);
        System.out.println("== " + screen.getClass().getName() + "\n" + AppRun.texts(screen));
    }
}
