/*
 * Builds one order through the app's own API client: a system-sent rider carried it and the buyer
 * then had it refunded. It then checks that the shop owner's guaranteed-order screen lists that
 * order as refunded and opens its detail dialog on a tap. riderCarriedOrderRefunded switches
 * accounts with StandIns.login between steps and reads each step's token back from shared
 * preferences. RefundActivityTest calls it too, to seed its refund. Every call is made blocking,
 * so each step finishes before the next login replaces the token.
 */
package com.vallalio.vallalio.ui.mine.servicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ApplyRefundRequestBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderListRequestBean;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The orders a guaranteed rider carried for the shop, and their detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManageActivityTest {

    /**
     * Reads the token stored by the last login; it is read again after each account switch because
     * each request must carry the current account's token.
     */
    private static String token() {
        return (String) SPUtils.get(App.getInstance(), "key_token", "");
    }

    /**
     * Through the app's API client: the buyer 13800000001 orders a rice dish from 老王快餐 (which
     * takes orders itself) for delivery and pays with vouchers, the shop has the system send a
     * rider, then the buyer gets a refund (the vouchers come back). Done once per server; leaves
     * 13800000003 (the shop's owner) logged in.
     */
    public static void riderCarriedOrderRefunded() {
        ApiService api = Api.getInstance().apiService();
        StandIns.login("13800000003");
        OrderListRequestBean list = new OrderListRequestBean();
        list.setToken(token());
        list.setPage(1);
        list.setSize(10);
        // Returns early when the owner already has a guaranteed order, so repeated calls against
        // the same server never add a second order.
        if (!api.getSuretyOrderList(list).toBlocking().first().getData().getList().isEmpty()) return;

        StandIns.login("13800000001");
        CreateOrderRequestBean create = new CreateOrderRequestBean();
        create.setToken(token());
        create.setProduct_id(new int[]{8});
        create.setNum(new int[]{1});
        create.setShop_id(2);
        create.setAddress_id(1);
        create.setIs_instore(1);
        // The order id comes back as a string and is parsed once, because the rider and refund
        // requests take it as an int.
        int orderId = Integer.parseInt(api.createOrderWithSingle(create).toBlocking().first().getData().getOrder_id());
        PayRequestBean pay = new PayRequestBean();
        pay.setToken(token());
        pay.setOrder_id(String.valueOf(orderId));
        pay.setPayment(3);
        pay.setPay_pass("123456");
        // Each step asserts code 200, so a failed step stops the set-up here instead of leaving a
        // half-built order for the next one.
        assertEquals(200, api.pay(pay).toBlocking().first().getCode());

        // The shop owner requests the rider, so the account is switched back before autoDeliver is
        // called.
        StandIns.login("13800000003");
        RiderInfoRequestBean rider = new RiderInfoRequestBean();
        rider.setToken(token());
        rider.setOrder_id(orderId);
        assertEquals(200, api.autoDeliver(rider).toBlocking().first().getCode());

        StandIns.login("13800000001");
        OrderHandleRequestBean order = new OrderHandleRequestBean();
        order.setToken(token());
        order.setOrder_id(orderId);
        ApplyRefundRequestBean refund = new ApplyRefundRequestBean();
        refund.setToken(token());
        // Refunds the first refundable line of the order, looked up by order id; get(0) throws if
        // the server lists none.
        refund.setDetail_ids(new Integer[]{api.getRefundProductList(order).toBlocking().first().getData().getList().get(0).getId()});
        refund.setRefund_reason("不想要了");
        assertEquals(200, api.applyRefund(refund).toBlocking().first().getCode());
        StandIns.login("13800000003");
    }

    @Test
    public void guaranteedOrdersOpenTheirDetail() throws Exception {
        StandIns.start();
        StandIns.agree();
        riderCarriedOrderRefunded();
        ServiceManageActivity activity = Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<OrderListResultBean> rows = ((BaseQuickAdapter<OrderListResultBean, ?>) rv.getAdapter()).getData();
        StandIns.await(() -> rows.size() > 0);
        assertEquals("已退款", rows.get(0).getStatus());
        // Idle so the first row is laid out and its view holder can be fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted, so the detail dialog fragment has been added before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail"));
    }
}
