/*
 * Robolectric tests that drive the app's account screens through AppRun against the stub server,
 * checking dialogs, the order of screens and the server's records. Each test starts from
 * prepare(), which closes every screen left on AppRun's stack. A WebView shadow keeps the last
 * postUrl call in static fields, and editedUserId reads them to learn which user the account-edit
 * page asks for. Account names and phone numbers take digits of System.nanoTime, so repeated runs
 * do not collide with accounts the server already has.
 */
package com.pelsalia.jobs;

import static com.pelsalia.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.garnofen.app.pelsalia.R;
import com.pelsalia.model.MagicCrypt;
import com.pelsalia.myapplicationdo.LoginActivity;
import com.pelsalia.myapplicationdo.MainSwitchActivity;
import com.pelsalia.myapplicationdo.SignInActivity;
import com.pelsalia.myapplicationdo.WebModifyActivity;
import com.pelsalia.view.ForgetMyPass;
import com.pelsalia.view.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;

/** Jobs 2, 3, 4, 15 and 18: sign in, register, forgot password, edit the account, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountTest.PostingWebView.class)
public class AccountTest {

    /** Keeps what a WebView posts, which Robolectric's WebView does not. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static and overwritten by every postUrl call, so these fields hold only the latest post
         * of any WebView. A test must read them right after the posting screen has opened.
         */
        static String url;
        static byte[] data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            data = postData;
        }
    }

    @Before
    public void setUp() {
        prepare();
    }

    @Test
    public void signInWrongThenRightPassword() {
        String account = newAccount("pw1234");
        launch(MainSwitchActivity.class);
        SignInActivity signIn = next(SignInActivity.class);
        type(signIn, R.id.accountSignin, account);
        type(signIn, R.id.passwordSignin, "nope");
        click(signIn, R.id.signInBtn);
        ok(dialog("登入失敗!"));
        type(signIn, R.id.passwordSignin, "pw1234");
        click(signIn, R.id.signInBtn);
        ok(dialog("登入成功!"));
        next(MainActivity.class);
    }

    /**
     * The form needs three presses of the same button. Before the third press, its visible texts
     * must already show the account, which the assertion checks.
     */
    private static void register(SignInActivity signIn, String account, String phone) {
        click(signIn, R.id.logInBtn);
        LoginActivity form = next(LoginActivity.class);
        type(form, R.id.accountLogin, account);
        type(form, R.id.passwordLogin, "secret");
        type(form, R.id.repasswordLogin, "secret");
        type(form, R.id.cellphoneNumberLogin, phone);
        click(form, R.id.nextLogin);
        click(form, R.id.nextLogin);
        assertTrue(texts(form).contains(account));
        click(form, R.id.nextLogin);
    }

    @Test
    public void registerNewAccountThenTakenAccount() throws Exception {
        String account = "new" + System.nanoTime();
        launch(MainSwitchActivity.class);
        SignInActivity signIn = next(SignInActivity.class);
        register(signIn, account, "0911" + System.nanoTime() % 1000000);
        ok(dialog("註冊成功!"));
        // The plain password "secret" must not be stored as any value in the "Globalref"
        // preferences.
        assertFalse(signIn.getSharedPreferences("Globalref", 0).getAll().containsValue("secret"));
        assertEquals(signIn, back());
        assertEquals(account, record("account " + account).getString("account"));

        // Reuses the same account name with a different phone number, so the account name is the
        // duplicate the server has to reject.
        register(signIn, account, "0922" + System.nanoTime() % 1000000);
        dialog("此帳號已被使用");

        // Ends the sign-in screens still open, so signIn can start again from the launcher with an
        // empty stack.
        closeAll();
        assertEquals(record("account " + account).getString("userid"), editedUserId(signIn(account, "secret")));
    }

    /** Opens 修改帳號 from the home map's drawer and returns the user id that its a5 page is asked for. */
    private static String editedUserId(MainActivity home) throws Exception {
        drawer(home, R.id.navigation_item_4);
        next(WebModifyActivity.class);
        assertEquals("https://service.example/new/api.php?m=a5", PostingWebView.url);
        String data = new String(PostingWebView.data, "UTF-8");
        // The posted body is read from its sixth character on: a five-character prefix is skipped
        // before the value. That value is URL-decoded, decrypted with MagicCrypt and parsed as
        // JSON to read its userid.
        return new JSONObject(MagicCrypt.decrypt(URLDecoder.decode(data.substring(5), "UTF-8"), "YOUR_CRYPT_KEY")).getString("userid");
    }

    @Test
    public void forgotPasswordShowsTheServicePage() throws Exception {
        launch(MainSwitchActivity.class);
        click(next(SignInActivity.class), R.id.forgetBtn);
        ForgetMyPass page = next(ForgetMyPass.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webPage)).getLastLoadedUrl();
        assertEquals("https://service.example/chgpwd/remind_pwd_add.php", url);
        click(page, R.id.webPageBack);
        assertTrue(page.isFinishing());
    }

    @Test
    public void editAccountPostsTheSignedInAccount() throws Exception {
        String account = newAccount("pw1234");
        assertEquals(record("account " + account).getString("userid"), editedUserId(signIn(account, "pw1234")));
    }

    @Test
    public void logOutGoesToSignIn() {
        String account = newAccount("pw1234");
        drawer(signIn(account, "pw1234"), R.id.navigation_item_5);
        next(SignInActivity.class);
        launch(MainSwitchActivity.class);
        next(SignInActivity.class);
    }
}
