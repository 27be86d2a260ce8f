/*
 * Builds SplashActivity on a fresh install and advances the main looper one second so that its
 * consent dialog shows, then clicks one of its buttons. Agreeing must store key_agree_policy as
 * true, start Login and finish the activity. Refusing must finish without storing consent or
 * starting any activity.
 */
package com.vallalio.vallalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.utils.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The consent dialog on first launch; agreeing stores consent and goes on to Login, refusing closes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The one-element array hands the activity back to the caller alongside the returned dialog.
     */
    private Dialog launch(SplashActivity[] out) {
        out[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Work posted within the first second runs now, which includes showing the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeStoresConsentAndOpensLogin() {
        SplashActivity[] activity = new SplashActivity[1];
        Dialog dialog = launch(activity);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        // Idling runs anything posted by the click before the stored value and the next activity
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, SPUtils.get(App.getInstance(), "key_agree_policy", false));
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity[0].isFinishing());
    }

    @Test
    public void refuseClosesWithoutConsent() {
        SplashActivity[] activity = new SplashActivity[1];
        Dialog dialog = launch(activity);
        dialog.findViewById(R.id.tv_refuse).performClick();
        // With no value stored, the read falls back to false, so this passes only if nothing true
        // was written.
        assertEquals(false, SPUtils.get(App.getInstance(), "key_agree_policy", false));
        assertTrue(activity[0].isFinishing());
        // A null next activity means refusing started nothing.
        assertFalse(shadowOf(activity[0]).getNextStartedActivity() != null);
    }
}
