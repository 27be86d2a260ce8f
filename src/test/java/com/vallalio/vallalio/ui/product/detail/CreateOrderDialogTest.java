/*
 * Pays orders through the pay chooser that CreateOrderActivity shows on submit, then checks the
 * outcome against the server's copy of the order. order() builds the activity with one item, waits
 * for its data and for the created order, and asserts that the newest dialog is a
 * CreateOrderDialog. The other helpers read that order back, find the pay-password dialog
 * belonging to this activity, and check the hand-off to PayResultActivity. token must belong to
 * the buyer before serverOrder() runs, which is why the new-account test replaces it after
 * registering.
 */
package com.vallalio.vallalio.ui.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Pay an order from the pay chooser. Vouchers and member balance go through behind the pay
 * password; WeChat gets pay parameters and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderDialogTest {

    /**
     * Sent with the order-detail request; setUp sets it from the login.
     */
    private String token;
    private CreateOrderActivity activity;
    /**
     * Set by order() and used by every helper that confirms or reads the chooser.
     */
    private Dialog chooser;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        token = StandIns.login("13800000001").getToken();
    }

    /** Orders `count` of a shop-1 product (user 1 is a member of shop 1) and waits for the pay chooser. */
    private void order(int productId, String price, int count) {
        // Shop 1 with deliver 1 serves most tests; the five-argument form lets a test pick another
        // shop and deliver value.
        order(1, 1, productId, price, count);
    }

    private void order(int shopId, int deliver, int productId, String price, int count) {
        ShopProductTypeAndDataBean.Children item = new ShopProductTypeAndDataBean.Children();
        item.setId(productId);
        item.setPrice(price);
        item.setNum(count);
        ArrayList<ShopProductTypeAndDataBean.Children> items = new ArrayList<>();
        items.add(item);
        // key_create_order_type 1, the shop "id", "key_deliver" and the item list under "data"
        // feed the order screen; the ArrayList travels as a Serializable extra.
        activity = Robolectric.buildActivity(CreateOrderActivity.class, new Intent().putExtra("key_create_order_type", 1)
                .putExtra("id", shopId).putExtra("key_deliver", deliver).putExtra("data", items)).setup().get();
        // Submit is pressed only after the screen's data is bound, and the chooser is read only
        // once the order bean exists.
        StandIns.await(() -> activity.binding.getData() != null);
        activity.binding.tvSubmit.performClick();
        StandIns.await(() -> activity.binding.getOrderbean() != null);
        chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof CreateOrderDialog);
    }

    private OrderDetailResultBean serverOrder() {
        OrderHandleRequestBean bean = new OrderHandleRequestBean();
        bean.setToken(token);
        // order_id is held as a String in the order bean and is parsed to int for the request.
        bean.setOrder_id(Integer.parseInt(activity.binding.getOrderbean().getOrder_id()));
        // toBlocking().first() runs the request synchronously and returns its first emission, so
        // the test sees the server's state at this point.
        return Api.getInstance().apiService().getOrderDetail(bean).toBlocking().first().getData();
    }

    /** Confirms the chooser; returns the digits field of the pay-password dialog that opens. */
    private EditText passwordDialog() {
        // Each call presses the chooser's confirm again, so a second call after a refused password
        // confirms once more and waits for a showing dialog.
        chooser.findViewById(R.id.tv_sure).performClick();
        return digits(payPasswordDialog().findViewById(R.id.ppe_pwd));
    }

    /** This order's pay-password dialog (a screen an earlier test left open may show its own). */
    private Dialog payPasswordDialog() {
        // A one-slot array holds the result because the lambda can capture only effectively final
        // locals.
        Dialog[] found = new Dialog[1];
        StandIns.await(() -> {
            // Only a showing PayPwdDialog whose base context is this activity counts; if several
            // match, the last one in the list is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof PayPwdDialog && d.isShowing()
                    && ((ContextWrapper) d.getContext()).getBaseContext() == activity) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** The hidden field of a pay-password box row, which takes the digits. */
    private static EditText digits(ViewGroup boxes) {
        // Returns the first EditText child, and fails the test if the row has none.
        for (int i = 0; i < boxes.getChildCount(); i++) if (boxes.getChildAt(i) instanceof EditText) return (EditText) boxes.getChildAt(i);
        throw new AssertionError("no digits field");
    }

    private void paidWith(String payment) {
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity on the next
        // line can still check its class.
        StandIns.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        OrderDetailResultBean order = serverOrder();
        assertEquals(payment, order.getOrder().getPayment());
        // This checks only that the status has left 待支付, not which status it became.
        assertFalse("待支付".equals(order.getStatus()));
    }

    @Test
    public void memberBalanceIsTheDefaultAndNeedsThePassword() {
        order(2, "3.50", 1);
        // For this small order the member-balance box is preselected.
        assertTrue(chooser.findViewById(R.id.cb_member).isSelected());
        passwordDialog().setText("000000"); // the server checks it
        // A wrong password only produces this toast; the next passwordDialog() call confirms again
        // and pays with the right one.
        StandIns.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        passwordDialog().setText("123456");
        paidWith("会员余额");
    }

    @Test
    public void weChatLeavesTheOrderUnpaid() {
        order(1, "2.00", 1);
        chooser.findViewById(R.id.rl_wechat).performClick();
        chooser.findViewById(R.id.tv_sure).performClick();
        // Choosing WeChat fills the view model's pay result, whose payType is expected to be 1; no
        // result screen is started, and the server order stays 待支付.
        StandIns.await(() -> activity.viewModel.payResultBeanMutableLiveData.getValue() != null);
        assertEquals(1, activity.viewModel.payResultBeanMutableLiveData.getValue().getPayType());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("待支付", serverOrder().getStatus());
    }

    @Test
    public void shortBalancesCannotBeChosen() {
        // 80 bottles of water (160 + postage) are more than user 1's member balance and vouchers
        order(1, "2.00", 80);
        // With both balances short, alipay is preselected, and tapping member or ticket only shows
        // a toast while the selection stays on alipay.
        assertTrue(chooser.findViewById(R.id.cb_alipay).isSelected());
        chooser.findViewById(R.id.rl_member).performClick();
        assertEquals("会员余额不足", ShadowToast.getTextOfLatestToast());
        chooser.findViewById(R.id.rl_ticket).performClick();
        assertEquals("蜂蜜不足", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.findViewById(R.id.cb_alipay).isSelected());
        assertFalse(chooser.findViewById(R.id.cb_member).isSelected());
    }

    @Test
    public void noPayPasswordYetSetOneAndGoOn() {
        // a new account: 10 of vouchers, no pay password; bananas picked up at shop 3
        token = StandIns.register("13723000023").getToken();
        // Shop 3 with deliver 2 and product 12 at 4.50; the new account's vouchers are enough, so
        // 购物券 is preselected, and confirming leads to a dialog whose confirm button starts setting
        // a pay password.
        order(3, 2, 12, "4.50", 1);
        assertTrue(chooser.findViewById(R.id.cb_ticket).isSelected());
        chooser.findViewById(R.id.tv_sure).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();

        // The set-password screen is recorded in two queues: getNextStartedActivityForResult gives
        // the Intent reused below, and getNextStartedActivity is used to check its class.
        Intent setPassword = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The screen is built from the recorded Intent and driven directly: it waits for llRoot to
        // show, then takes six digits and finishes.
        PayPasswordActivity screen = Robolectric.buildActivity(PayPasswordActivity.class, setPassword).setup().get();
        StandIns.await(() -> screen.binding.llRoot.getVisibility() == View.VISIBLE);
        digits(screen.binding.ppePwd).setText("123456");
        screen.binding.tvComplete.performClick();
        StandIns.await(screen::isFinishing);
        // Its result code is handed back with no data, so the order screen can go on to the
        // pay-password dialog.
        shadowOf(activity).receiveResult(setPassword, shadowOf(screen).getResultCode(), null);

        // The password set just now pays for the order with 购物券.
        digits(payPasswordDialog().findViewById(R.id.ppe_pwd)).setText("123456");
        paidWith("购物券");
    }
}
