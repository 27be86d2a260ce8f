/*
 * Tests the seller's order detail sheet, opened from OrderActivity in its shop mode (key_user_type
 * 1). setUp makes a new shop with one product, and each test first moves one order to a given
 * state through the Sellers API calls. It then opens the list, waits for exactly one row, taps it
 * and finds the sheet by its fragment tag. The tv_one button carries the action for the state
 * (take, send, view comment, delete), and the tests follow it to the next state or to the activity
 * it starts. Taking and sending both close the sheet, so the sheet is reopened to see the new
 * state.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.CommentOrderRequestBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A shop order's detail sheet — its state and income, taking it, sending it out with a rider, and the buyer's comment. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderDetailDialogFragmentTest {
    /**
     * Product id made in setUp; every test orders it through Sellers.paidOrder.
     */
    private int product;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        product = Sellers.addProduct("酸奶");
    }

    /** Shop orders opened, the first order's detail sheet opened from the list. */
    private ShopOrderDetailDialogFragment openDetail(OrderActivity orders) {
        // The list may be null before its fragment is created, so both the null check and the
        // one-row count are polled together.
        StandIns.await(() -> OrderListFragmentTest.list(orders) != null && OrderListFragmentTest.list(orders).getChildCount() == 1);
        StandIns.awaitIdle(orders); // the list's load has ended, or the reload after sending is ignored
        OrderListFragmentTest.list(orders).getChildAt(0).performClick();
        StandIns.await(() -> orders.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail") != null);
        return (ShopOrderDetailDialogFragment) orders.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail");
    }

    /**
     * key_user_type 1 opens the shop's side of the order screen, which the sheet's take and send
     * actions belong to.
     */
    private static OrderActivity shopOrders() {
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent(App.getInstance(), OrderActivity.class).putExtra("key_user_type", 1)).setup().get();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void takesANewOrderThenSendsItWithTheSystemsRider() {
        // With true, the sheet's address line reads the delivery address label; with false, as in
        // the other tests, it reads pick-up-at-store.
        Sellers.paidOrder(product, true);
        OrderActivity orders = shopOrders();
        Dialog fresh = openDetail(orders).requireDialog();
        StandIns.await(() -> "待接单".equals(text(fresh, R.id.tv_status)));
        assertEquals("去接单", text(fresh, R.id.tv_one));
        fresh.findViewById(R.id.tv_one).performClick();
        // Taking the order dismisses the sheet; the next openDetail reopens it on the updated
        // order.
        StandIns.await(() -> !fresh.isShowing());

        Dialog sheet = openDetail(orders).requireDialog();
        StandIns.await(() -> "待配送".equals(text(sheet, R.id.tv_status)));
        assertEquals("去配送", text(sheet, R.id.tv_one));
        assertEquals("2.00", text(sheet, R.id.tv_income));
        assertEquals("收货地址", text(sheet, R.id.tv_address_info));
        sheet.findViewById(R.id.tv_one).performClick();
        // Sending opens a rider-choice dialog, and tv_auto is looked up until that dialog's view
        // exists before it is tapped.
        StandIns.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto).performClick();
        // After choosing, the sheet closes, and the list row is then watched for the in-delivery
        // status.
        StandIns.await(() -> !sheet.isShowing());

        Sellers.pause();
        RecyclerView list = OrderListFragmentTest.list(orders);
        // The row's status is polled through Sellers.awaitShown until the list shows the order out
        // for receipt.
        Sellers.awaitShown(() -> "待收货".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText()));
        Dialog again = openDetail(orders).requireDialog();
        // The rider name view is polled for until it exists, then its text is read.
        StandIns.await(() -> again.findViewById(R.id.tv_rider_name) != null);
        assertEquals("骑手张三", text(again, R.id.tv_rider_name));
    }

    @Test
    public void showsTheBuyersCommentOfADoneOrder() {
        // The order is moved to done purely through the API: the seller takes it, the buyer
        // confirms receipt (type 3), then the buyer comments with scores, text and one picture.
        int id = Sellers.paidOrder(product, false);
        OrderHandleRequestBean take = new OrderHandleRequestBean();
        take.setToken(Sellers.current().getToken());
        take.setOrder_id(id);
        Sellers.ok(Sellers.api().takeOrder(take));
        OrderHandleRequestBean received = new OrderHandleRequestBean();
        received.setToken(Sellers.buyer.getToken());
        received.setOrder_id(id);
        received.setType(3);
        Sellers.ok(Sellers.api().confirmOrder(received));
        CommentOrderRequestBean comment = new CommentOrderRequestBean();
        comment.setToken(Sellers.buyer.getToken());
        comment.setOrder_id(id);
        comment.setContent("酸奶很新鲜");
        comment.setPro_quality(5);
        comment.setShop_quality(5);
        comment.setPic(Collections.singletonList("c.jpg"));
        Sellers.ok(Sellers.api().commentOrder(comment));

        OrderActivity orders = shopOrders();
        Dialog sheet = openDetail(orders).requireDialog();
        StandIns.await(() -> "已完成".equals(text(sheet, R.id.tv_status)));
        assertEquals("到店取货", text(sheet, R.id.tv_address_info));
        assertEquals("查看评价", text(sheet, R.id.tv_one));
        // Viewing the comment starts WatchOrderCommentActivity instead of opening a dialog.
        sheet.findViewById(R.id.tv_one).performClick();
        Intent watch = shadowOf(orders).getNextStartedActivity();
        assertEquals(WatchOrderCommentActivity.class.getName(), watch.getComponent().getClassName());
        // The 0 default makes a missing id extra fail the check instead of passing by chance.
        assertEquals(id, watch.getIntExtra("id", 0));
    }

    @Test
    public void deletesAnOrderTheBuyerCancelledAfterPaying() {
        int id = Sellers.paidOrder(product, false);
        OrderHandleRequestBean cancel = new OrderHandleRequestBean();
        cancel.setToken(Sellers.buyer.getToken());
        cancel.setOrder_id(id);
        cancel.setType(2);
        // The buyer cancels after paying (type 2), and the sheet then shows the order as refunded.
        Sellers.ok(Sellers.api().cancelOrder(cancel));

        Dialog sheet = openDetail(shopOrders()).requireDialog();
        StandIns.await(() -> "已退款".equals(text(sheet, R.id.tv_status)));
        assertEquals("删除订单", text(sheet, R.id.tv_one));
        sheet.findViewById(R.id.tv_one).performClick();
        // Deleting asks for confirmation first; the sheet only closes after the sure button is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(() -> !sheet.isShowing());
    }
}
