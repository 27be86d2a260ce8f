/*
 * Opens OrderDetailActivity for an order that Orders has brought to a given state, with the same
 * extras a buyer's list card passes, and checks the status line, the countdown or hint text and
 * the buttons. open waits until the binding holds the loaded detail, so the texts read afterwards
 * belong to that order. confirm clicks an action, accepts the tip dialog and waits for the screen
 * to finish. The result is then read back through Orders.detail or Orders.listed instead of from
 * the closed screen.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An order's detail as the buyer sees it: countdown, rider, cancel, confirm receipt, delete, follow-ups. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private OrderDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Orders.login();
    }

    /** Opened as a card of the buyer's order list opens it. */
    private void open(int id) {
        activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("key_user_type", 1)).setup().get();
        StandIns.await(() -> activity.binding.getData() != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a button, confirms the tip dialog and waits until the screen closes. */
    private void confirm(int button) {
        activity.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        // The later Orders checks run only after the screen has finished, so they see the state
        // after the action and not before it.
        StandIns.await(() -> activity.isFinishing());
    }

    @Test
    public void unpaidCountsDownAndCancels() {
        int id = Orders.unpaid(true, Orders.WATER);
        open(id);
        assertEquals("待支付", text(R.id.tv_status));
        // Either 14 or 15 whole minutes may be left, since some time passes between creating the
        // order and reading the text; the assertion message is the actual text, so a failure shows
        // it.
        assertTrue(text(R.id.tv_close_time), text(R.id.tv_close_time).matches("订单将在1[45]分\\d+秒后取消，请尽快付款"));
        assertEquals("去支付", text(R.id.tv_one));
        assertEquals("取消订单", text(R.id.tv_two));
        confirm(R.id.tv_two);
        assertEquals("已取消", Orders.detail(id).getStatus());
    }

    @Test
    public void deliveryShowsRiderAndConfirmsReceipt() {
        // The order is taken by the shop and handed to a rider by the system, which puts the
        // rider's name and the delivery hint on screen.
        int id = Orders.onTheWay(true);
        open(id);
        assertEquals("待收货", text(R.id.tv_status));
        assertEquals("骑手正在配送中", text(R.id.tv_close_time));
        assertEquals("骑手张三", text(R.id.tv_rider_name));
        assertEquals("确认收货", text(R.id.tv_one));
        confirm(R.id.tv_one);
        assertEquals("已完成", Orders.detail(id).getStatus());
    }

    @Test
    public void doneOrderLeadsOnAndDeletes() {
        int id = Orders.done(true);
        open(id);
        assertEquals("商品交易已完成，再看看其他商品吧", text(R.id.tv_close_time));
        assertEquals("去评价", text(R.id.tv_four));

        activity.findViewById(R.id.tv_three).performClick();
        // Each getNextStartedActivity call removes the Intent it returns, so every check reads the
        // Intent that the click just before it started.
        Intent tip = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardRiderActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("6", tip.getStringExtra("deliver_id"));
        activity.findViewById(R.id.tv_tuikuan).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(id, refund.getIntExtra("id", 0));
        // The default passed is true, so the assertion holds only if the Intent sets multy to
        // false.
        assertFalse(refund.getBooleanExtra("multy", true));
        activity.findViewById(R.id.tv_two).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("key_create_order_type", 0));

        // On a completed order tv_one deletes it, and Orders.listed then looks through the buyer's
        // whole list (type 1) to confirm the order is gone.
        confirm(R.id.tv_one);
        assertFalse(Orders.listed(id));
    }
}
