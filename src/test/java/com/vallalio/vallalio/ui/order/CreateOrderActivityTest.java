/*
 * Confirms orders through CreateOrderActivity for each way it is entered: buy now (type 0), a shop
 * page's picks (type 1), ordering again (type 2) and the cart (type 3). setUp logs in and keeps
 * the token. Some tests replace that token with one from a newly registered account, so requests
 * made directly through the API act as the same user as the screen. open builds the screen and
 * waits until its data binding has loaded. submit taps the submit button, waits for the created
 * order and the pay chooser, and reloads the order from the server so the tests can compare stored
 * values with what the screen showed.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.ui.mine.addr.AddressListActivity;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirm an order — address or pick-up, postage, coupon, submit (buy now, shop page, cart, again). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    /**
     * Calls the server directly, to prepare carts and coupons and to read orders back.
     */
    private ApiService api;
    /**
     * The token of whoever is logged in. Tests that register a new account overwrite it, so the
     * direct calls act for that account.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        api = Api.getInstance().apiService();
        token = StandIns.login("13800000001").getToken();
    }

    private static CreateOrderActivity open(Intent intent) {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        // Fields such as the address and totals are filled only after this data arrives.
        StandIns.await(() -> activity.binding.getData() != null);
        return activity;
    }

    /** Submits; the order is created and the pay chooser opens. Returns the order as the server has it. */
    private OrderDetailResultBean submit(CreateOrderActivity activity) {
        activity.binding.tvSubmit.performClick();
        // The order bean is set only once the server has created the order.
        StandIns.await(() -> activity.binding.getOrderbean() != null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateOrderDialog);
        OrderHandleRequestBean bean = new OrderHandleRequestBean();
        bean.setToken(token);
        // The order id arrives as a string and is parsed, so a non-numeric id throws
        // NumberFormatException.
        bean.setOrder_id(Integer.parseInt(activity.binding.getOrderbean().getOrder_id()));
        return api.getOrderDetail(bean).toBlocking().first().getData();
    }

    /**
     * Builds one product line for the intents the screen reads under "data".
     */
    private static CreateOrderProductBean item(int id, String price, int count) {
        CreateOrderProductBean bean = new CreateOrderProductBean();
        bean.setId(id);
        bean.setPrice(price);
        bean.setCount(count);
        return bean;
    }

    @Test
    public void buyNowDeliveredToTheDefaultAddress() {
        BaseIdRequestBean product = new BaseIdRequestBean();
        product.setToken(token);
        product.setId(2);
        CreateOrderActivity activity = open(new Intent().putExtra("key_create_order_type", 0).putExtra("key_buy_num", 2)
                .putExtra("data", api.getProductDetail(product).toBlocking().first().getData()));
        RequestBean mine = new RequestBean();
        mine.setToken(token);
        // Delivery starts at the account's default address.
        assertEquals(api.getDefaultAddress(mine).toBlocking().first().getData().getStreet(), activity.binding.tvDetailed.getText().toString());
        // 7.00 for the 2 items, which is 3.50 each.
        assertEquals("7.00", activity.binding.tvGoodMoney.getText().toString());
        activity.binding.etBeizhu.setText("少放冰");

        OrderDetailResultBean order = submit(activity);
        assertEquals("待支付", order.getStatus());
        // This delivered order reads is_instore 1. The pick-up order in the next test reads 0.
        assertEquals(1, order.getIs_instore());
        assertEquals(order.getPostage(), activity.binding.tvYunfei.getText().toString());
        // Postage and payment must be the same on the screen and on the server.
        assertEquals(order.getOrder().getReal_payment(), activity.binding.realPayment.getText().toString());
        assertEquals("少放冰", order.getOrder().getRemark());
        assertEquals(2, order.getProduct().get(0).getNum());

        // leaving the pay chooser keeps the order unpaid and closes the page
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        assertEquals("您取消了支付，请到我的订单里查看订单信息", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickUpWhatWasPickedOnAShopPage() {
        ShopProductTypeAndDataBean.Children apples = new ShopProductTypeAndDataBean.Children();
        apples.setId(11);
        apples.setPrice("6.50");
        apples.setNum(2);
        ArrayList<ShopProductTypeAndDataBean.Children> picked = new ArrayList<>();
        picked.add(apples);
        // shop 3 does not deliver: pick-up only
        CreateOrderActivity activity = open(new Intent().putExtra("key_create_order_type", 1).putExtra("id", 3)
                .putExtra("key_deliver", 2).putExtra("data", picked));
        // With key_deliver 2 the delivery option is hidden and only pick-up is left.
        assertEquals(View.GONE, activity.binding.tvTypeCome.getVisibility());
        assertEquals("前往「鲜果时光」门店取货", activity.binding.tvAddress.getText().toString());
        // Pick-up carries no postage.
        assertEquals("0.00", activity.binding.tvYunfei.getText().toString());
        OrderDetailResultBean order = submit(activity);
        assertEquals(0, order.getIs_instore());
        // 2 × 6.50 = 13.00, with no postage added.
        assertEquals("13.00", order.getOrder().getReal_payment());
    }

    @Test
    public void checkOutCartThenOrderAgain() {
        AddShopCarRequestBean add = new AddShopCarRequestBean();
        add.setToken(token);
        add.setShop_id(1);
        add.setProduct_id(4);
        add.setNum(1);
        // Puts product 4 of shop 1 in the cart through the API.
        api.addShopCar(add).toBlocking().first();
        RequestBean mine = new RequestBean();
        mine.setToken(token);
        ArrayList<Integer> carIds = new ArrayList<>();
        for (ShopCarListResultBean shop : api.getShopCarList(mine).toBlocking().first().getData().getList())
            for (ShopCarListResultBean.GoodDetail d : shop.getGoodDetail()) if (d.getProduct_id() == 4) carIds.add(d.getCar_id());
        ArrayList<CreateOrderProductBean> chocolate = new ArrayList<>();
        chocolate.add(item(4, "12.50", 1));
        CreateOrderActivity cart = open(new Intent().putExtra("key_create_order_type", 3).putExtra("id", 1)
                .putExtra("sup_deliver", 1).putExtra("carIds", carIds).putExtra("data", chocolate));
        // switch to pick-up and back: the postage follows
        String delivered = cart.binding.tvYunfei.getText().toString();
        cart.binding.tvTypeGo.performClick();
        StandIns.await(() -> "0.00".equals(cart.binding.tvYunfei.getText().toString()));
        cart.binding.tvTypeCome.performClick();
        // Switching back restores the delivery postage, and that postage must not be zero,
        // otherwise the round trip would show nothing.
        StandIns.await(() -> delivered.equals(cart.binding.tvYunfei.getText().toString()) && !delivered.equals("0.00"));
        OrderDetailResultBean first = submit(cart);
        assertEquals(4, first.getProduct().get(0).getProduct_id());
        for (ShopCarListResultBean shop : api.getShopCarList(mine).toBlocking().first().getData().getList())
            for (ShopCarListResultBean.GoodDetail d : shop.getGoodDetail()) assertTrue(!carIds.contains(d.getCar_id()));

        // the same again, from that order
        CreateOrderActivity again = open(new Intent().putExtra("key_create_order_type", 2).putExtra("id", 1)
                .putExtra("order_id", Integer.parseInt(cart.binding.getOrderbean().getOrder_id()))
                .putExtra("sup_deliver", 1).putExtra("data", chocolate));
        OrderDetailResultBean second = submit(again);
        // The same product at the same shop must cost the same again.
        assertEquals(first.getOrder().getReal_payment(), second.getOrder().getReal_payment());
        assertEquals(4, second.getProduct().get(0).getProduct_id());
    }

    @Test
    public void deliveryNeedsAnAddress() {
        // a new account has no address and no coupon
        token = StandIns.register("13723000022").getToken();
        ArrayList<CreateOrderProductBean> water = new ArrayList<>();
        water.add(item(1, "2.00", 1));
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, new Intent()
                .putExtra("key_create_order_type", 2).putExtra("id", 1).putExtra("sup_deliver", 1).putExtra("data", water))
                .setup().get();
        // Without an address, the address field shows the prompt to create one.
        StandIns.await(() -> "您还没有收货地址，请先创建".equals(activity.binding.tvDetailed.getText().toString()));
        activity.binding.llHongbao.performClick();
        // Coupons cannot be chosen while delivery has no address.
        assertEquals("请先选择配送地址", ShadowToast.getTextOfLatestToast());
        activity.binding.tvSubmit.performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The refused submit creates no order.
        assertNull(activity.binding.getOrderbean());
        activity.binding.rlAddress.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        // The address list is opened for a result with "data" set to true.
        assertTrue(pick.getBooleanExtra("data", false));

        // Switching to pick-up makes the screen reload its data, and the coupon tap no longer
        // needs an address.
        activity.binding.tvTypeGo.performClick();
        StandIns.await(() -> activity.binding.getData() != null);
        activity.binding.llHongbao.performClick();
        assertEquals("暂无可用优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChosenCouponComesOffThePrice() {
        token = StandIns.register("13723000024").getToken();
        ReceiveActiveBean claim = new ReceiveActiveBean();
        claim.setToken(token);
        claim.setIdarr(new int[]{1});
        // Claims the coupon with id 1 for the new account before the order screen opens.
        api.receiveActive(claim).toBlocking().first();
        ShopProductTypeAndDataBean.Children platter = new ShopProductTypeAndDataBean.Children();
        platter.setId(13);
        platter.setPrice("25.00");
        platter.setNum(1);
        ArrayList<ShopProductTypeAndDataBean.Children> picked = new ArrayList<>();
        picked.add(platter);
        CreateOrderActivity activity = open(new Intent().putExtra("key_create_order_type", 1).putExtra("id", 3)
                .putExtra("key_deliver", 2).putExtra("data", picked));
        // No coupon is applied at first, so the payment is the full 25.00.
        assertEquals("未选择优惠券", activity.binding.tvHongbao.getText().toString());
        assertEquals("25.00", activity.binding.realPayment.getText().toString());

        // the new-user packet: 5 off from 20
        activity.binding.llHongbao.performClick();
        // The coupon dialog is a fragment added asynchronously under this tag.
        StandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("show_select_redpacket") != null);
        ShowSelectRedpacketDialogFragment coupons = (ShowSelectRedpacketDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_select_redpacket");
        StandIns.await(() -> coupons.binding.rv.findViewHolderForAdapterPosition(0) != null);
        coupons.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        coupons.binding.textviewDialogSure.performClick();
        // Choosing the 5-off coupon for 20 or more brings 25.00 down to 20.00.
        StandIns.await(() -> "20.00".equals(activity.binding.realPayment.getText().toString()));
        assertEquals("5", activity.binding.tvHongbao.getText().toString());
        // The server stores the same discounted payment.
        assertEquals("20.00", submit(activity).getOrder().getReal_payment());
    }
}
