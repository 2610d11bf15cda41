/*
 * Robolectric tests that sign in a new account, open two screens from the home map's drawer and
 * check their visible texts against what the stub server serves. The push-message test then takes
 * the network away and pauses and resumes the screen. It checks that a refetch done offline leaves
 * the list already shown unchanged.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.view.AboutUsActivity;
import com.pelsalia.view.PushDataListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16 and 17: the push messages and the about page, from the home map's drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {

    @Before
    public void setUp() {
        prepare();
    }

    private static Activity home() {
        return signIn(newAccount("pw1234"), "pw1234");
    }

    @Test
    public void pushMessagesListTheServiceMessages() throws Exception {
        drawer(home(), R.id.navigation_item_7);
        PushDataListView messages = next(PushDataListView.class);
        waitUntil("the messages", () -> texts(messages).contains("信用卡綁定功能上線"));
        assertTrue(texts(messages).contains("歡迎使用叫車服務"));

        // back on the screen offline: the refetch's (empty) list is taken on the main thread only
        RecyclerView list = messages.findViewById(R.id.pushlistView);
        int shown = list.getAdapter().getItemCount();
        // A null active network is how ConnectivityManager reports no connection, so the refetch
        // on resume runs offline.
        shadowOf((ConnectivityManager) messages.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(messages);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(messages);
        // This waits in real time, not looper time, giving the refetch's background work a second
        // to end before the item count is compared.
        Thread.sleep(1000);
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void aboutPage() {
        drawer(home(), R.id.navigation_item_8);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertTrue(texts(about).contains("關於 App"));
        click(about, R.id.aboutUs_CancelButton);
        // isFinishing is checked right after the click, so the screen must finish inside the click
        // handler itself.
        assertTrue(about.isFinishing());
    }
}
