/*
 * Opens LoginActivity against the server that StandIns.start returns and reaches the binding
 * through et_phone's view. Both login tests fill the phone and the code or password, tick the
 * agreement box cb and press tvLogin; loggedIn then waits for MainActivity and checks that a token
 * and user id 1 were stored. checksBeforeSending hits the local checks one at a time and expects
 * no screen to start.
 */
package com.vallalio.vallalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.databinding.ActivityLoginBinding;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.utils.SPUtils;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Log in with phone + SMS code or phone + password, with the agreement and phone checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        StandIns.agree();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.et_phone));
    }

    private void loggedIn() {
        // peek leaves the intent queued so the next line can read and consume it.
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(TextUtils.isEmpty((String) SPUtils.get(App.getInstance(), "key_token", "")));
        // Both login modes use 13800000001 and must end with user id 1 stored.
        assertEquals(1, SPUtils.get(App.getInstance(), "key_userid", 0));
    }

    @Test
    public void smsCodeLogin() {
        binding.etPhone.setText("13800000001");
        binding.tvGetCode.performClick();
        StandIns.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // In SMS mode the code goes into etPassword; it is read back from the server for that
        // phone.
        binding.etPassword.setText(StubServer.lastSmsCode("13800000001"));
        binding.cb.setChecked(true);
        binding.tvLogin.performClick();
        loggedIn();
    }

    @Test
    public void passwordLogin() {
        // tvLoginMode switches to password login before the fields are filled.
        binding.tvLoginMode.performClick();
        binding.etPhone.setText("13800000001");
        binding.etPassword.setText("123456");
        binding.cb.setChecked(true);
        binding.tvLogin.performClick();
        loggedIn();
    }

    @Test
    public void checksBeforeSending() {
        binding.tvGetCode.performClick();
        // An empty phone gives the account hint string, a five-digit phone the format toast, and a
        // valid phone with cb unticked the agreement toast.
        assertEquals(activity.getString(R.string.login_account_hint), ShadowToast.getTextOfLatestToast());
        binding.etPhone.setText("12345");
        binding.tvGetCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.etPhone.setText("13800000001");
        binding.etPassword.setText("1234");
        binding.tvLogin.performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
