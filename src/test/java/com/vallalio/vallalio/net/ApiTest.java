/*
 * Logs a buyer in against the local server, then replaces the stored token with one the server
 * does not know and opens MainActivity. Its requests must then log the user out, which the test
 * sees as two things: a Login activity started with NEW_TASK and MainActivity finishing. The test
 * then checks that the stored token and user id are cleared, and that Login, built from the
 * recorded intent, shows the expiry toast.
 */
package com.vallalio.vallalio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A reply with code 204 (token unknown to the server) logs out and opens Login with "login expired". */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void expiredTokenLogsOutToLogin() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        // The token is overwritten after the login so that only the token differs from a valid
        // session.
        SPUtils.put(App.getInstance(), "key_token", "expired");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The start of Login and the finish of MainActivity follow asynchronous replies, so both
        // are polled together.
        StandIns.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null
                && main.get().isFinishing());
        Intent login = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The start is recorded on the application, and a start from a non-activity context needs
        // NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The defaults "x" and -1 differ from the cleared values, so a key that was never written
        // fails these checks.
        assertEquals("", SPUtils.get(App.getInstance(), "key_token", "x"));
        assertEquals(0, SPUtils.get(App.getInstance(), "key_userid", -1));
        main.pause().stop().destroy();
        // Login is built from the recorded intent so that the toast comes from the extras the
        // logout put there.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
