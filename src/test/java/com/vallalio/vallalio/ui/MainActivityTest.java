/*
 * Launches MainActivity against the local server under different accounts and checks its start-up
 * effects. These are the new user's voucher dialog, the stored upload token, user-center info and
 * version, an update dialog when the server publishes a newer version, unread badges driven by
 * EventBus events, and the forwarding of chat extras to ChatActivity. Activities opened through
 * launch are recorded so that close can pause, stop and destroy them. close also dismisses the
 * shown dialogs, so nothing carries into the next test.
 */
package com.vallalio.vallalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import q.rorbin.badgeview.Badge;
import stubs.server.StubServer;

/** The main shell's start-up requests, unread badges and the chat launch extra. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
    }

    /**
     * Holds each controller created by launch, in order, for teardown in close.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    private MainActivity launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** The showing dialog with that view, or null. */
    private static Dialog dialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    @After
    public void close() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        for (ActivityController<MainActivity> c : launched) c.pause().stop().destroy();
    }

    @Test
    public void startUpRequestsOfANewUser() {
        StandIns.register("13700000071");
        MainActivity activity = launch(null);
        // The four start-up results arrive asynchronously, so they are polled together rather than
        // asserted one by one.
        StandIns.await(() -> dialogWith(R.id.tv_money) != null
                && !"".equals(SPUtils.get(App.getInstance(), "qiniu_token", ""))
                && !"".equals(SPUtils.get(App.getInstance(), "key_usercenter_info", ""))
                && "v1.2.8".equals(SPUtils.get(App.getInstance(), "key_version", "")));
        // The voucher dialog's amount text for a newly registered user.
        assertEquals("10元", ((TextView) dialogWith(R.id.tv_money).findViewById(R.id.tv_money)).getText().toString());
        UserCenterBean center = GsonUtils.jsonToBean((String) SPUtils.get(App.getInstance(), "key_usercenter_info", ""), UserCenterBean.class);
        assertEquals("用户0071", center.getUser().getUsername());
        assertEquals("用户0071", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        // When the published version equals the stored one, no update dialog appears.
        assertNull(dialogWith(R.id.versionchecklib_version_dialog_cancel));
    }

    @Test
    public void updateDialogForANewVersion() {
        StandIns.login("13800000001");
        // A newer version is published, with the download pointing at the local server's API port.
        server.publishVersion("v1.2.9", "http://127.0.0.1:" + server.getApiPort() + "/app.apk");
        try {
            launch(null);
            StandIns.await(() -> dialogWith(R.id.versionchecklib_version_dialog_cancel) != null);
        } finally {
            server.publishVersion("v1.2.8", "http://files.example/app-release.apk");
        }
        Dialog update = dialogWith(R.id.versionchecklib_version_dialog_cancel);
        assertEquals("新版本抢先体验", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        update.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        assertFalse(update.isShowing());
        // After cancelling, the stored version is the one just published.
        assertEquals("v1.2.9", SPUtils.get(App.getInstance(), "key_version", ""));
    }

    @Test
    public void unreadBadgesOnTabAndLauncher() throws Exception {
        StandIns.login("13800000001");
        MainActivity activity = launch(null);
        EventBus.getDefault().post(new Event(MainActivity.BUY_DOT_FLUSH, "2"));
        EventBus.getDefault().post(new Event(MainActivity.SALE_DOT_FLUSH, "3"));
        EventBus.getDefault().post(new Event(MainActivity.FIND_DOT_FLUSH, "true"));
        // The sale badge sums the buy count and the sale count: 2 + 3 = 5.
        assertEquals(5, badge(activity, "saleBadge").getBadgeNumber());
        // The find event sets -1 rather than a count.
        assertEquals(-1, badge(activity, "findBadge").getBadgeNumber());
        Intent launcher = null;
        // The loop keeps the last BADGE_COUNT_UPDATE broadcast, which carries the latest total.
        for (Intent i : shadowOf(App.getInstance()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) launcher = i;
        }
        assertEquals(5, launcher.getIntExtra("badge_count", 0));
        // Selecting tab 3 clears the find badge back to 0.
        activity.binding.tab.getTabAt(3).select();
        assertEquals(0, badge(activity, "findBadge").getBadgeNumber());
    }

    private static Badge badge(MainActivity activity, String name) throws Exception {
        // The name must match a declared field of MainActivity exactly, or getDeclaredField
        // throws.
        Field f = MainActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Badge) f.get(activity);
    }

    @Test
    public void chatIdLaunchExtraOpensTheChat() {
        StandIns.login("13800000001");
        MainActivity activity = launch(new Intent(App.getInstance(), MainActivity.class)
                .putExtra("chat_id", 7).putExtra("to_user_id", 2).putExtra("chat_title", "蜂蜜超市")
                .putExtra("identity", 1).putExtra("msg_type", 1));
        // MainActivity passes the launch extras on to ChatActivity, tagged with "from" =
        // "open_from_conversation".
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("open_from_conversation", chat.getStringExtra("from"));
        assertEquals(7, chat.getIntExtra("chat_id", 0));
        assertEquals(2, chat.getIntExtra("to_user_id", 0));
        assertEquals("蜂蜜超市", chat.getStringExtra("chat_title"));
    }
}
