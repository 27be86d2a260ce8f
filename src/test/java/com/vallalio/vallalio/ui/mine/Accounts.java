package com.vallalio.vallalio.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.Screens;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import stubs.server.StubServer;

/**
 * Test support for the Mine screens: a fresh account (an unknown phone logging in by SMS gets one),
 * member cards and scan payments made through the API client, and list rows laid out for clicks.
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
        String phone = "135" + String.format("%08d", Math.floorMod(System.nanoTime(), 100_000_000L));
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

    /**
     * Makes user a member of shop 4 (花语鲜花) through its owner's (13800000005) member screens' API: 30.00 charged to the
     * balance and a times card "洗车卡" of 5; returns the member id. The session is user's again afterwards.
     */
    public static int memberOfShop4(LoginResultBean user) {
        StandIns.login("13800000005");
        AddMemberRequestBean add = mine(new AddMemberRequestBean());
        add.setUsername("会员" + user.getPhone().substring(7));
        add.setPhone(user.getPhone());
        api().addMemberNew(add).toBlocking().first();
        SearchMemberRequestBean search = mine(new SearchMemberRequestBean());
        search.setName(user.getPhone());
        int id = api().getMemberManageList(search).toBlocking().first().getData().getList().get(0).getId();
        ChargeOrConsumeNewRequestBean charge = mine(new ChargeOrConsumeNewRequestBean());
        charge.setMember_id(id);
        charge.setCate(1);
        charge.setType(1);
        charge.setNumber("30");
        api().chargeOrConsumeNew(charge).toBlocking().first();
        MemberTimeCardRequestBean card = mine(new MemberTimeCardRequestBean());
        card.setMember_id(id);
        card.setTitle("洗车卡");
        card.setNumber("5");
        api().addMemberTimeCard(card).toBlocking().first();
        use(user);
        return id;
    }

    /** A picture-picker result: local files the test writes, one per MIME type. */
    public static Intent picked(String... mimeTypes) throws IOException {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String mime : mimeTypes) {
            File file = File.createTempFile("picked", mime.startsWith("image") ? ".jpg" : ".mp4");
            Files.write(file.toPath(), mime.getBytes());
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mime);
            media.setRealPath(file.getPath());
            list.add(media);
        }
        return PictureSelector.putIntentResult(list);
    }

    /** Whether a TextView under root shows text. */
    public static boolean shows(View root, String text) {
        return Screens.withText(root, text) != null;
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
