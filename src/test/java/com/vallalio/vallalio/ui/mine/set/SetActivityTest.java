package com.vallalio.vallalio.ui.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.service.im.NotificationReceiver;
import com.vallalio.vallalio.service.im.WatchDogService;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.SPUtils;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J5: log out, and deregister the account, from Settings; both tear the session down. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private SetActivity activity;
    private DataBaseManager chatDb;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
    }

    private void open() {
        chatDb = DataBaseManager.getInstance(App.getInstance());
        chatDb.getOpenHelper().getWritableDatabase();
        activity = Robolectric.buildActivity(SetActivity.class,
                new Intent(App.getInstance(), SetActivity.class).putExtra("key_user_type", 2)).setup().get();
    }

    private void loggedOut() {
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("", SPUtils.get(App.getInstance(), "key_token", "x"));
        assertEquals(0, SPUtils.get(App.getInstance(), "key_userid", -1));
        assertFalse(chatDb.isOpen());
        Set<String> stopped = new HashSet<>();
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
        StandIns.register(phone);
        open();
        activity.binding.tvZhuxiao.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        loggedOut();
        VerifyCodeRequestBean reset = new VerifyCodeRequestBean();
        reset.setPhone(phone);
        reset.setType("2");
        assertEquals("该手机号未注册", Api.getInstance().apiService().getMsgCode(reset).toBlocking().first().getMsg());
    }
}
