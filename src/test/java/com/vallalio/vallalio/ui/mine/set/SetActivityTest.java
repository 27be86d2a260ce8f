/*
 * Exercises the settings screen, opened with user type 2 after open() has opened the chat
 * database. logOut and deregister both end in loggedOut. loggedOut waits for the login screen to
 * start, then checks that the token and user id are reset, the chat database is closed and two
 * background services were stopped. The other tests seed a fresh account with a 2048-byte cache
 * file. They then follow the settings entries, the cache-clearing dialog, the invite share sheet
 * and the About screen's version, update and contact rows.
 */
package com.vallalio.vallalio.ui.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.WebViewActivity;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.ui.mine.about.AboutActivity;
import com.vallalio.vallalio.ui.mine.help.HelpCenterActivity;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log out, and deregister the account, from Settings; both tear the session down.
 * Settings entries, clearing the cache, inviting friends, and About with its version check.
 */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private SetActivity activity;
    /**
     * Kept so that loggedOut checks the same database instance that open() made writable.
     */
    private DataBaseManager chatDb;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
    }

    private void open() {
        chatDb = DataBaseManager.getInstance(App.getInstance());
        // Opening a writable database first gives the isOpen check in loggedOut meaning, since it
        // can only turn false if logging out closed it.
        chatDb.getOpenHelper().getWritableDatabase();
        activity = Robolectric.buildActivity(SetActivity.class,
                new Intent(App.getInstance(), SetActivity.class).putExtra("key_user_type", 2)).setup().get();
    }

    private void loggedOut() {
        // The login screen is started only after the logout reply, so the test waits with peek,
        // which leaves the intent in place for the get below.
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The defaults "x" and -1 differ from the expected values, so these pass only when logout
        // stored an empty token and user id 0, not when the keys are absent.
        assertEquals("", SPUtils.get(App.getInstance(), "key_token", "x"));
        assertEquals(0, SPUtils.get(App.getInstance(), "key_userid", -1));
        assertFalse(chatDb.isOpen());
        Set<String> stopped = new HashSet<>();
        // Drains every stopped-service intent recorded on the application into a set, so the two
        // checks below do not depend on the order in which the services were stopped.
        for (Intent i; (i = shadowOf(App.getInstance()).getNextStoppedService()) != null; ) {
            stopped.add(i.getComponent().getClassName());
        }
        assertTrue(stopped.contains(WatchDogService.class.getName()));
        assertTrue(stopped.contains(NotificationReceiver.CoreBusinessService.class.getName()));
    }

    @Test
    public void logOut() {
        StandIns.login("13800000001");
        open();
        activity.binding.tvExit.performClick();
        loggedOut();
    }

    @Test
    public void deregister() {
        String phone = "13700000051";
        // Registers its own number so the deregistration removes no account that other tests log
        // in with.
        StandIns.register(phone);
        open();
        activity.binding.tvZhuxiao.performClick();
        // Deregistration goes through a confirmation dialog, and the request is sent only from its
        // sure button.
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        loggedOut();
        VerifyCodeRequestBean reset = new VerifyCodeRequestBean();
        reset.setPhone(phone);
        // The code request serves as a probe: its reply message shows that the server no longer
        // knows the number.
        reset.setType("2");
        assertEquals("该手机号未注册", Api.getInstance().apiService().getMsgCode(reset).toBlocking().first().getMsg());
    }

    /** A fresh account's settings, with 2 KB in the app's cache. */
    private void openAsFresh() throws Exception {
        Accounts.fresh();
        Sellers.userCenter();
        // Writes 2048 zero bytes into the cache directory; the screen shows them as 2.00KB, then
        // as 0.0MB once the cache is cleared.
        Files.write(new File(App.getInstance().getCacheDir(), "pictures.tmp").toPath(), new byte[2048]);
        open();
    }

    private Intent entry(View entry) {
        entry.performClick();
        // Returns and consumes the intent the click started, so the next entry's check sees only
        // its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesCacheAndInvite() throws Exception {
        openAsFresh();
        // The blacklist entry passes on the user type 2 that the opening intent gave the screen.
        assertEquals(2, entry(activity.binding.llBlack).getIntExtra("key_user_type", 0));
        Intent help = entry(activity.binding.llHelp);
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(2, help.getIntExtra("key_user_type", 0));

        assertEquals("2.00KB", activity.binding.tvCache.getText().toString());
        activity.binding.llCache.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0MB", activity.binding.tvCache.getText().toString());
        assertFalse(new File(App.getInstance().getCacheDir(), "pictures.tmp").exists());

        activity.binding.llInvite.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        // The share result comes back through the main looper, so the looper is idled before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndChecksForUpdates() throws Exception {
        openAsFresh();
        // Stores the server's current version locally first, so the update check below finds
        // nothing newer.
        SPUtils.put(App.getInstance(), "key_version",
                Accounts.api().getVersion(new RequestBean()).toBlocking().first().getData().getVersion());
        Intent open = entry(activity.binding.llAbout);
        assertEquals(AboutActivity.class.getName(), open.getComponent().getClassName());
        // The About screen is built from the intent the entry started, so it gets exactly the
        // extras the settings screen supplied.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        assertEquals("v1.2.8", about.binding.tvVersion.getText().toString());
        assertEquals("4000000000", about.binding.tvKefuPhone.getText().toString());
        about.binding.llUpdate.performClick();
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        about.binding.llPhone.performClick();
        assertEquals("tel:4000000000", shadowOf(about).getNextStartedActivity().getData().toString());
        about.binding.llPrivatePolicy.performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        // The privacy policy row opens the web view screen with the int extra data set to 1.
        assertEquals(1, policy.getIntExtra("data", 0));
    }
}
