package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TabHost;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.myapplicationdo.MainSwitchActivity;
import com.pelsalia.myapplicationdo.SignInActivity;
import com.pelsalia.myapplicationdo.TestFragmentActivity;
import com.pelsalia.view.MainActivity;
import com.pelsalia.view.ServerMaintenanceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher routes to sign-in, home, the maintenance notice or the no-network notice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void newUserGetsSignIn() {
        launch(MainSwitchActivity.class);
        assertTrue(texts(next(SignInActivity.class)).contains("會員登入"));
    }

    @Test
    public void signedInUserGetsHomeMap() {
        String account = newAccount("pw1234");
        signIn(account, "pw1234");
        launch(MainSwitchActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void maintenanceNotice() {
        control("system 0 維護中");
        try {
            launch(MainSwitchActivity.class);
            assertTrue(texts(next(ServerMaintenanceView.class)).contains("維護中"));
        } finally {
            control("system 1");
        }
    }

    /** Offline: the notice (each tab its own page); with the network back the start goes on. */
    @Test
    public void offlineGetsNetworkNoticeThenSignInOnceBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch(MainSwitchActivity.class);
        TestFragmentActivity notice = next(TestFragmentActivity.class);
        // a tap on the second tab (Robolectric's TabHost keeps the tabs without their views)
        ((TabHost) notice.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitUntil("the second tab's page", () -> texts(notice).contains("Do yee"));
        // a timer tick before the notice covered the launcher may have asked for it once more
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(cm).setActiveNetworkInfo(online);
        click(notice, R.id.test_fragment_activity);
        back();
        next(SignInActivity.class);
    }
}
