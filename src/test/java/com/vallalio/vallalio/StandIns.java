package com.vallalio.vallalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.RegistRequestBean;
import com.vallalio.vallalio.bean.RegistResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * Test support: starts the API and chat stand-in (stubs/server) once on loopback, points the app's
 * settings at it, and waits for replies that the app delivers on the main looper.
 */
public final class StandIns {

    private static StubServer server;

    private StandIns() {
    }

    /** The stand-in, with this test's settings pointing at it. */
    public static StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "serviceip", "127.0.0.1");
        SPUtils.put(context, "serviceport", String.valueOf(server.getApiPort()));
        SPUtils.put(context, "socketurl", "ws://127.0.0.1:" + server.getSocketPort());
        forgetEarlierTests();
        return server;
    }

    /**
     * Static state an earlier test's screens leave behind in this class loader: DialogUtils keeps
     * its dialogs in static fields (one still "showing" blocks the next), and PictureSelector's
     * double-click guard keeps the last tap time of an earlier test's clock.
     */
    private static void forgetEarlierTests() throws Exception {
        for (String name : new String[]{"mDialog", "mLoadingDialog", "mPermissionDialog"}) {
            Field field = DialogUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    /** Consent given, as the Splash dialog's agree button stores it, and the SDKs started. */
    public static void agree() {
        SPUtils.put(App.getInstance(), "key_agree_policy", true);
        App.getInstance().initSDK();
    }

    /**
     * Logs in through the app's own API client (password 123456 of the seed users), storing the
     * session as LoginActivity does; returns the user.
     */
    public static LoginResultBean login(String phone) {
        LoginRequestBean request = new LoginRequestBean();
        request.setPhone(phone);
        request.setPassword("123456");
        request.setSms_code("");
        LoginResultBean user = Api.getInstance().apiService().login(request).toBlocking().first().getData();
        SPUtils.put(App.getInstance(), "key_token", user.getToken());
        SPUtils.put(App.getInstance(), "key_userid", user.getId());
        SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(user));
        SPUtils.put(App.getInstance(), "key_alias_sequence", "1");
        return user;
    }

    /**
     * A new account for phone, registered through the app's own API client with an SMS code, its
     * session stored as login() does; returns the user.
     */
    public static RegistResultBean register(String phone) {
        VerifyCodeRequestBean sms = new VerifyCodeRequestBean();
        sms.setPhone(phone);
        sms.setType("1");
        Api.getInstance().apiService().getMsgCode(sms).toBlocking().first();
        RegistRequestBean request = new RegistRequestBean();
        request.setPhone(phone);
        request.setSms_code(server.smsCode(phone));
        RegistResultBean user = Api.getInstance().apiService().regist(request).toBlocking().first().getData();
        SPUtils.put(App.getInstance(), "key_token", user.getToken());
        SPUtils.put(App.getInstance(), "key_userid", user.getId());
        SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(user));
        SPUtils.put(App.getInstance(), "key_alias_sequence", "1");
        return user;
    }

    /** Runs the main looper until the condition holds (replies arrive from the network thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until every pull-down list (SmartRefreshLayout) on the activity's screen
     * is at rest, neither refreshing nor about to (an autoRefresh() still waiting to start shows only
     * in its vice state), as a person waits for a screen's first load before acting on it: until
     * then SmartRefreshLayout ignores autoRefresh(), the reload that follows many actions.
     */
    public static void awaitIdle(Activity activity) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the refresh animations run
            return idle(activity.getWindow().getDecorView());
        });
    }

    private static boolean idle(View view) {
        if (view instanceof SmartRefreshLayout && (((SmartRefreshLayout) view).getState() != RefreshState.None
                || ReflectionHelpers.getField(view, "mViceState") != RefreshState.None)) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!idle(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }
}
