/*
 * Resets a password by SMS through the screen Settings opens, and checks the refusals.
 * StandIns.start returns the StubServer, which is kept so a test can read the code sent to a
 * number. open() builds SetActivity, taps its password row, and builds ForgetPwdActivity from the
 * Intent that tap started. After a reset the token is cleared and LoginActivity is started, and
 * the new password is then verified by a direct login call.
 */
package com.vallalio.vallalio.ui.pwdmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.databinding.ActivityForgetPwdBinding;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.login.LoginActivity;
import com.vallalio.vallalio.ui.mine.set.SetActivity;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Reset the password by SMS from Settings, then logged out. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    private StubServer server;
    private ForgetPwdActivity activity;
    private ActivityForgetPwdBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
    }

    /** Settings, then its password row, as the logged-in user. */
    private void open() {
        // key_user_type 2 goes on the Settings Intent; the reset screen gets whatever extras the
        // password row puts on the Intent it starts.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class,
                new Intent(App.getInstance(), SetActivity.class).putExtra("key_user_type", 2)).setup().get();
        settings.binding.llPwd.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        activity = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();
        binding = activity.binding;
    }

    private void fill(String code, String password, String confirm) {
        binding.etMessageCode.setText(code);
        binding.etPassword.setText(password);
        binding.etConfirmPassword.setText(confirm);
    }

    @Test
    public void resetThenLoggedOut() {
        StandIns.register("13700000041");
        open();
        binding.etPhoneNumber.setText("13700000041");
        binding.tvGetYzm.performClick();
        StandIns.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the stub server for the same number, so the reset request carries
        // the code that was sent.
        fill(server.smsCode("13700000041"), "654321", "654321");
        binding.tvComm.performClick();
        // peekNextStartedActivity waits without removing the Intent, which leaves it for the class
        // check.
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // A default of "x" makes this check fail when the key is absent, so it passes only when
        // the token is stored blank.
        assertEquals("", SPUtils.get(App.getInstance(), "key_token", "x"));
        LoginRequestBean login = new LoginRequestBean();
        login.setPhone("13700000041");
        login.setPassword("654321");
        // The login sends the new password with an empty sms_code, so a 200 shows that the
        // password alone logs in.
        login.setSms_code("");
        assertEquals(200, Api.getInstance().apiService().login(login).toBlocking().first().getCode());
    }

    @Test
    public void checksAndRefusals() {
        StandIns.login("13800000001");
        open();
        binding.tvGetYzm.performClick();
        // An empty phone shows the login_account_hint string, and "12345" is refused as not a
        // valid phone number.
        assertEquals(activity.getString(R.string.login_account_hint), ShadowToast.getTextOfLatestToast());
        binding.etPhoneNumber.setText("12345");
        binding.tvGetYzm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.etPhoneNumber.setText("13700000041");
        // A mismatched confirmation is refused with a toast that is read at once; with matching
        // passwords the wrong code 000000 is sent, and its refusal is awaited.
        fill("000000", "654321", "654320");
        binding.tvComm.performClick();
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        fill("000000", "654321", "654321");
        binding.tvComm.performClick();
        StandIns.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen has been started after these refusals.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
