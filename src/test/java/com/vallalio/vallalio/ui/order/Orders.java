package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderListRequestBean;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.utils.SPUtils;

import java.util.Arrays;

import rx.Observable;

/**
 * Test support: orders of the buyer 13800000001 at shop 1 (owner 13800000002), brought to a state
 * through the app's own Api client, as the buyer's and the shop's screens would.
 */
public final class Orders {
    /** Products of shop 1: water 2.00, cola 3.50. */
    public static final int WATER = 1, COLA = 2;
    private static String owner;

    private Orders() {
    }

    /** Logs in the owner (kept for the shop's steps), then the buyer, whose session the app uses. */
    public static void login() {
        owner = StandIns.login("13800000002").getToken();
        StandIns.login("13800000001");
    }

    private static ApiService api() {
        return Api.getInstance().apiService();
    }

    private static String buyer() {
        return (String) SPUtils.get(App.getInstance(), "key_token", "");
    }

    @SuppressWarnings("unchecked")
    private static <T> T ok(Observable<? extends ResultBean> call) {
        ResultBean<T> r = call.toBlocking().first();
        assertEquals(r.getMsg(), 200, r.getCode());
        return r.getData();
    }

    /** An unpaid order, one of each product; delivered to the buyer's address 1, or picked up. */
    public static int unpaid(boolean delivery, int... products) {
        CreateOrderRequestBean b = new CreateOrderRequestBean();
        b.setToken(buyer());
        b.setShop_id(1);
        b.setProduct_id(products);
        int[] nums = new int[products.length];
        Arrays.fill(nums, 1);
        b.setNum(nums);
        b.setIs_instore(delivery ? 1 : 0);
        b.setAddress_id(delivery ? 1 : 0);
        return Integer.parseInt(Orders.<CreateOrderResultBean>ok(api().createOrderWithSingle(b)).getOrder_id());
    }

    /** Paid from the member balance behind the pay password: 待接单. */
    public static int paid(boolean delivery, int... products) {
        int id = unpaid(delivery, products);
        PayRequestBean p = new PayRequestBean();
        p.setToken(buyer());
        p.setOrder_id(String.valueOf(id));
        p.setPayment(4);
        p.setPay_pass("123456");
        ok(api().pay(p));
        return id;
    }

    /** Taken by the shop; a delivery handed to a rider by the system: 待收货. */
    public static int onTheWay(boolean delivery) {
        int id = paid(delivery, WATER);
        OrderHandleRequestBean take = new OrderHandleRequestBean();
        take.setToken(owner);
        take.setOrder_id(id);
        ok(api().takeOrder(take));
        if (delivery) {
            RiderInfoRequestBean rider = new RiderInfoRequestBean();
            rider.setToken(owner);
            rider.setOrder_id(id);
            ok(api().autoDeliver(rider));
        }
        return id;
    }

    /** Receipt confirmed: 已完成. */
    public static int done(boolean delivery) {
        int id = onTheWay(delivery);
        OrderHandleRequestBean b = new OrderHandleRequestBean();
        b.setToken(buyer());
        b.setOrder_id(id);
        b.setType(3);
        ok(api().confirmOrder(b));
        return id;
    }

    /** The order as the buyer's detail screen asks for it. */
    public static OrderDetailResultBean detail(int id) {
        OrderHandleRequestBean b = new OrderHandleRequestBean();
        b.setToken(buyer());
        b.setOrder_id(id);
        b.setIdentity(1);
        return ok(api().getOrderDetail(b));
    }

    /** Whether the buyer's list of all orders shows the order. */
    public static boolean listed(int id) {
        OrderListRequestBean b = new OrderListRequestBean();
        b.setToken(buyer());
        b.setType(1);
        BaseListBean<OrderListResultBean> all = ok(api().getUserOrderList(b));
        return all.getList().stream().anyMatch(o -> o.getId() == id);
    }
}
