package com.vallalio.vallalio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddProductRequestBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.FreightRequstBean;
import com.vallalio.vallalio.bean.HandleAddressRequestBean;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.TokenBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StubServer;

/**
 * Test support for the seller jobs: fresh accounts and shops made through the app's own API client
 * (the seed's shops stay as other tests expect them), the upload token as MainActivity stores it,
 * and picked pictures as PictureSelector hands them back.
 */
public final class Sellers {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    /** The buyer of the last paidOrder. */
    public static LoginResultBean buyer;

    private Sellers() {
    }

    /** A fresh process opens the chat database of the session it starts with, not an earlier test's. */
    public static void freshStart() {
        DataBaseManager.closeDataBase();
    }

    public static ApiService api() {
        return Api.getInstance().apiService();
    }

    /** The reply's data; a code other than 200 fails the test with the server's message. */
    @SuppressWarnings("unchecked")
    public static <T> T ok(rx.Observable<?> call) {
        ResultBean<T> r = (ResultBean<T>) call.toBlocking().first();
        if (r.getCode() != 200) throw new AssertionError(r.getCode() + " " + r.getMsg());
        return r.getData();
    }

    /** A new account (SMS-code login of an unknown phone, as LoginActivity does), stored as the session. */
    public static LoginResultBean newUser() {
        String phone = "166" + String.format("%08d", NEXT.incrementAndGet() % 100_000_000);
        VerifyCodeRequestBean code = new VerifyCodeRequestBean();
        code.setPhone(phone);
        code.setType("1");
        ok(api().getMsgCode(code));
        LoginRequestBean login = new LoginRequestBean();
        login.setPhone(phone);
        login.setPassword("");
        login.setSms_code(StubServer.lastSmsCode(phone));
        return use(ok(api().login(login)));
    }

    /** The session's user. */
    public static LoginResultBean current() {
        return GsonUtils.jsonToBean((String) SPUtils.get(App.getInstance(), "key_userinfo", ""), LoginResultBean.class);
    }

    /** Stores user as the session, as LoginActivity does. */
    public static LoginResultBean use(LoginResultBean user) {
        SPUtils.put(App.getInstance(), "key_token", user.getToken());
        SPUtils.put(App.getInstance(), "key_userid", user.getId());
        SPUtils.put(App.getInstance(), "key_userinfo", GsonUtils.beanToJson(user));
        SPUtils.put(App.getInstance(), "key_alias_sequence", "1");
        return user;
    }

    /** A product (price 2.00, stock 50) added to the session's shop in its first category; returns its id. */
    public static int addProduct(String title) {
        return addProduct(title, 50);
    }

    /** A product (price 2.00) with this stock added to the session's shop in its first category; returns its id. */
    public static int addProduct(String title, int stock) {
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        TypeRequestBean cates = new TypeRequestBean();
        cates.setToken(token);
        ProductManageResultBean categories = ok(api().getProductTypeList(cates));
        int category = categories.getList().get(0).getId();
        AddProductRequestBean p = new AddProductRequestBean();
        p.setToken(token);
        p.setTitle(title);
        p.setPrice("2.00");
        p.setSupply(stock);
        p.setCategory_id(category);
        p.setCover("p.jpg");
        p.setPic(new String[]{"p.jpg"});
        ok(api().addProduct(p));
        ProductManageRequestBean list = new ProductManageRequestBean();
        list.setToken(token);
        list.setCategory_id(category);
        ProductManageResultBean products = ok(api().getProductListWithType(list));
        for (ProductManageResultBean.ListBean x : products.getList()) {
            if (x.getTitle().equals(title)) return x.getId();
        }
        throw new AssertionError("product not listed: " + title);
    }

    /**
     * An order of one unit of productId, placed and paid with vouchers by a new buyer (delivery to
     * the buyer's address, or pick-up); the session stays the seller's. Returns the order id.
     */
    public static int paidOrder(int productId, boolean delivery) {
        LoginResultBean seller = current();
        if (delivery) {
            FreightRequstBean on = new FreightRequstBean();
            on.setToken(seller.getToken());
            on.setSup_deliver(1);
            ok(api().setFreightStatus(on));
        }
        buyer = newUser();
        PayPasswordRequestBean pass = new PayPasswordRequestBean();
        pass.setToken(buyer.getToken());
        pass.setPay_pass("123456");
        ok(api().setPayPassword(pass));
        CreateOrderRequestBean order = new CreateOrderRequestBean();
        order.setToken(buyer.getToken());
        order.setProduct_id(new int[]{productId});
        order.setNum(new int[]{1});
        if (delivery) {
            HandleAddressRequestBean a = new HandleAddressRequestBean();
            a.setToken(buyer.getToken());
            a.setUsername("买家" + buyer.getId());
            a.setPhone(buyer.getPhone());
            a.setDetailed("测试路1号");
            ok(api().addAddress(a));
            RequestBean r = new RequestBean();
            r.setToken(buyer.getToken());
            AddressBean address = ok(api().getDefaultAddress(r));
            order.setAddress_id(address.getId());
            order.setIs_instore(1);
        }
        CreateOrderResultBean created = ok(api().createOrderWithSingle(order));
        String id = created.getOrder_id();
        PayRequestBean pay = new PayRequestBean();
        pay.setToken(buyer.getToken());
        pay.setPayment(3); // vouchers
        pay.setOrder_id(id);
        pay.setPay_pass("123456");
        ok(api().pay(pay));
        use(seller);
        return Integer.parseInt(id);
    }

    /** A new user with an open shop (category 101), applied for through shop/setup; the session is theirs. */
    public static LoginResultBean newShop() {
        LoginResultBean user = newUser();
        OpenShopRequestBean shop = new OpenShopRequestBean();
        shop.setToken(user.getToken());
        shop.setType(1);
        shop.setTitle("测试小店" + user.getId());
        shop.setContact_tel(user.getPhone());
        shop.setStreet("测试路" + user.getId() + "号");
        shop.setAddress("河南省商丘市梁园区");
        shop.setLatitude(34.44);
        shop.setLongitude(115.65);
        shop.setCategory_id(101);
        ok(api().openShop(shop));
        return user;
    }

    /** Opens (1) or closes (2) the shop of the owner with this token, as the owner's switch on the Sale tab does. */
    public static void shopStatus(String ownerToken, int type) {
        TypeRequestBean request = new TypeRequestBean();
        request.setToken(ownerToken);
        request.setType(type);
        api().changeShopStatus(request).toBlocking().first();
    }

    /** The personal-centre data, cached as MainActivity caches it (the shop id is read from it). */
    public static void userCenter() {
        RequestBean request = new RequestBean();
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        UserCenterBean info = ok(api().getInfo(request));
        SPUtils.put(App.getInstance(), "key_usercenter_info", GsonUtils.beanToJson(info));
    }

    /** The upload token, fetched and stored as MainActivity does at start. */
    public static void uploadToken() {
        RequestBean request = new RequestBean();
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        TokenBean token = ok(api().getQiniuToken(request));
        SPUtils.put(App.getInstance(), "qiniu_token", token.getToken());
    }

    /** Like StandIns.await, but lets screen time pass too (animations, such as a list's pull-to-refresh, run on it). */
    public static void awaitShown(java.util.function.BooleanSupplier condition) {
        StandIns.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A person's pause before the next tap: a second of screen time (a list's refresh animation ends in it). */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown view (under root) with this text, or null. */
    public static android.widget.TextView withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()) && root.isShown()) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text (or the clickable view holding it), as a finger on it does. */
    public static void tap(android.view.View root, String text) {
        android.view.View v = withText(root, text);
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    /** Taps a view that opens the picture picker, as a person would after a pause (the picker drops taps within 600 ms). */
    public static void tapPicker(android.view.View view) {
        while (DoubleUtils.isFastDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** What the picture picker returns for one picked local file (written here, a tiny JPEG-named file). */
    public static Intent picked(String name) throws IOException {
        File file = new File(App.getInstance().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/jpeg");
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return PictureSelector.putIntentResult(list);
    }
}
