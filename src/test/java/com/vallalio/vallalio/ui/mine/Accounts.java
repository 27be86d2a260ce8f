package com.vallalio.vallalio.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import stubs.server.StubServer;

/**
 * Test support for the Mine screens: a fresh account (an unknown phone logging in by SMS gets one),
 * the user centre cached as MainActivity caches it, and list rows laid out for clicks.
 */
public final class Accounts {
    private Accounts() {
    }

    public static ApiService api() {
        return Api.getInstance().apiService();
    }

    public static LoginResultBean fresh() {
        return fresh("");
    }

    /** A new account (invited by inviterCode) logged in through the app's API client, its session stored as the login screen stores it. */
    public static LoginResultBean fresh(String inviterCode) {
        String phone = "137" + String.format("%08d", Math.floorMod(System.nanoTime(), 100_000_000L));
        VerifyCodeRequestBean code = new VerifyCodeRequestBean();
        code.setPhone(phone);
        code.setType("3");
        api().getMsgCode(code).toBlocking().first();
        LoginRequestBean request = new LoginRequestBean();
        request.setPhone(phone);
        request.setPassword("");
        request.setSms_code(StubServer.lastSmsCode(phone));
        request.setInviter_code(inviterCode);
        return use(api().login(request).toBlocking().first().getData());
    }

    /** Stores user's session as the login screen does. */
    public static LoginResultBean use(LoginResultBean user) {
        SPUtils.put(App.getInstance(), "key_token", user.getToken());
        SPUtils.put(App.getInstance(), "key_userid", user.getId());
        SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(user));
        return user;
    }

    /** The logged-in user's request bean. */
    public static <T extends RequestBean> T mine(T bean) {
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        return bean;
    }

    /** member/index stored under key_usercenter_info, as MainActivity does on start. */
    public static void cacheUserCenter() {
        SPUtils.put(App.getInstance(), "key_usercenter_info",
                GsonUtils.beanToJson(api().getInfo(mine(new RequestBean())).toBlocking().first().getData()));
    }

    /** The logged-in user pays shopId the amount by scan, in vouchers (the pay password set to 123456 first). */
    public static void payByTicket(int shopId, String amount) {
        PayPasswordRequestBean pass = mine(new PayPasswordRequestBean());
        pass.setPay_pass("123456");
        api().setPayPassword(pass).toBlocking().first();
        PayParamRequestBean order = mine(new PayParamRequestBean());
        order.setShop_id(shopId);
        order.setAmount(amount);
        PayRequestBean pay = mine(new PayRequestBean());
        pay.setOrder_id(api().getPayParam(order).toBlocking().first().getData().getOrder().getOrder_id());
        pay.setPayment(CreateOrderDialog.PAYTYPE_TICKET);
        pay.setPay_pass("123456");
        ResultBean<?> paid = api().payForScan(pay).toBlocking().first();
        if (paid.getCode() != 200) throw new AssertionError(paid.getMsg());
    }

    /** Whether a TextView under root shows text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Row pos of a list, laid out. */
    public static View row(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
