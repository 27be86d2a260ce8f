/*
 * Walks the pay password screen for a fresh account in three ways: setting a first password,
 * verifying the old one before changing it, and resetting it with an SMS code. open() destroys any
 * earlier screen, builds a new one, waits until its root is visible and checks the title, which
 * shows the mode the server state chose. type() fills the password field and complete() taps the
 * button and waits for the expected toast. serverPassword() reads the stored password back to
 * confirm that each change reached the server.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.utils.CountDownTimerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Set the pay password, change it after verifying the old one, reset it by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {

    private String phone;
    private ActivityController<PayPasswordActivity> controller;
    private PayPasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        phone = Accounts.fresh().getPhone();
        Sellers.userCenter();
    }

    @After
    public void tearDown() {
        // Destroys the last screen and cancels the shared countdown, so a running SMS timer does
        // not carry over into the next test.
        controller.destroy();
        CountDownTimerManager.getInstance().cancelTimer();
    }

    private void open(String title) {
        // Only one screen is kept alive at a time; the previous one is destroyed before the next
        // is built.
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(PayPasswordActivity.class).setup();
        screen = controller.get();
        StandIns.await(() -> screen.binding.llRoot.getVisibility() == View.VISIBLE);
        assertEquals(title, screen.binding.title.getText().toString());
    }

    /**
     * Writes into the field's second child, its EditText; five digits leave the complete button
     * disabled and six enable it.
     */
    private void type(String digits) {
        ((EditText) screen.binding.ppePwd.getChildAt(1)).setText(digits);
    }

    private void complete(String toast) {
        screen.binding.tvComplete.performClick();
        // Waits for the exact toast text, so each step passes only once its own reply has been
        // shown.
        StandIns.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String serverPassword() {
        return Accounts.api().getPayPassword(Accounts.mine(new RequestBean())).toBlocking().first().getData().getPay_pass();
    }

    @Test
    public void setThenChange() {
        open("设置支付密码");
        type("12345");
        assertFalse(screen.binding.tvComplete.isEnabled());
        type("123456");
        assertTrue(screen.binding.tvComplete.isEnabled());
        complete("设置支付密码成功");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        open("验证支付密码");
        type("000000");
        // A wrong old password keeps the screen in verify mode, while the right one switches it to
        // set mode under the set title.
        complete("原密码输入有误，请重试！");
        type("123456");
        complete("原密码验证成功，请输入新密码");
        assertEquals("设置支付密码", screen.binding.title.getText().toString());
        type("654321");
        complete("设置支付密码成功");
        assertEquals("654321", serverPassword());
    }

    @Test
    public void resetBySmsCode() {
        open("设置支付密码");
        type("123456");
        complete("设置支付密码成功");

        open("验证支付密码");
        screen.binding.tvForgetPassword.performClick();
        assertEquals(View.VISIBLE, screen.binding.rlMessageCode.getVisibility());
        screen.binding.tvGetCode.performClick();
        // The get-code button is disabled while its countdown runs, which shows the code request
        // was sent.
        StandIns.await(() -> !screen.binding.tvGetCode.isEnabled());
        type("888888");
        // Completing with the code field still empty is refused before any request, and a wrong
        // code is refused by the server.
        complete("请输入验证码");
        screen.binding.etMessageCode.setText("0");
        complete("验证码错误");
        // Uses the code the test server last recorded for this phone, so the reset succeeds and
        // stores 888888.
        screen.binding.etMessageCode.setText(StubServer.lastSmsCode(phone));
        complete("设置支付密码成功");
        assertTrue(screen.isFinishing());
        assertEquals("888888", serverPassword());
    }
}
