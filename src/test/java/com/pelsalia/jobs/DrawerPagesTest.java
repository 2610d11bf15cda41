package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
    public void pushMessagesListTheServiceMessages() {
        drawer(home(), R.id.navigation_item_7);
        PushDataListView messages = next(PushDataListView.class);
        waitUntil("the messages", () -> texts(messages).contains("信用卡綁定功能上線"));
        assertTrue(texts(messages).contains("歡迎使用叫車服務"));
    }

    @Test
    public void aboutPage() {
        drawer(home(), R.id.navigation_item_8);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertTrue(texts(about).contains("關於 App"));
        click(about, R.id.aboutUs_CancelButton);
        assertTrue(about.isFinishing());
    }
}
