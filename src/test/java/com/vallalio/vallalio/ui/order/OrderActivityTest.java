/*
 * Drives the buyer's order screen, opened with key_user_type 2, after setUp has logged in through
 * Orders. Each test first brings a new order to the state it needs through Orders and only then
 * opens the activity, so the tabs' first loads already include that order. The helpers find a
 * tab's OrderListFragment by its tag, wait until its first row is the new order, and lay out the
 * list to reach that card. Clicks that open another screen are checked through the next started
 * Intent. Clicks that change the order are confirmed in the tip dialog and then checked in the
 * reloaded list or through Orders.detail.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.OrderListResultBean;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders by state (OrderActivity type 2): pay/cancel, delete, re-order, rate, open the detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private OrderActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        // Orders.login logs in the buyer last, so the stored session, the screens and Orders'
        // buyer-side calls all act as the buyer, while the owner's token is kept only for the
        // shop's steps.
        Orders.login();
    }

    private void open() {
        // Built after the order exists, because setup() runs the whole lifecycle and the pages
        // begin loading at once.
        activity = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("key_user_type", 2)).setup().get();
    }

    /** The page of a tab (0 全部, 1 待付款, 2 进行中, 3 已完成, 4 退款) once it has loaded. */
    private OrderListFragment page(int tab) {
        // A page is tagged "f" followed by its tab index, and the lookup gives null until that
        // page exists, so the wait polls for it.
        StandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + tab) != null);
        return (OrderListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }

    private static List<OrderListResultBean> rows(OrderListFragment page) {
        return page.getDatas();
    }

    /** The first (newest) card of a page, waiting until it shows the order. */
    private View card(OrderListFragment page, int orderId) {
        // A first row belonging to an older order would otherwise be taken for this one, so the
        // wait checks the row's id as well as that the list is non-empty.
        StandIns.await(() -> !rows(page).isEmpty() && rows(page).get(0).getId() == orderId);
        StandIns.awaitIdle(activity); // the pages' first loads have ended, or the reloads after a tap are ignored
        RecyclerView rv = page.requireView().findViewById(R.id.rv);
        // The list is measured and laid out by hand at 1080 by 4000 pixels so its adapter binds
        // view holders; without a layout pass the holder at position 0 can be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private void sure() {
        // Presses the confirm button of the most recent dialog, so it must follow directly after
        // the click that opened the tip dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
    }

    /** Replies arrive, then the lists' pull-to-refresh animation runs and they load again. */
    private void refreshed(OrderListFragment page, int orderId, String status) {
        StandIns.await(() -> {
            // Each poll advances the main looper by 500 ms so delayed work, such as the reload
            // after the refresh animation, can run; otherwise the rows would keep their state from
            // before the action.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !rows(page).isEmpty() && rows(page).get(0).getId() == orderId
                    && status.equals(rows(page).get(0).getStatus());
        });
    }

    @Test
    public void unpaidOrderListedByStateAndCancelled() {
        // true makes this a delivery order, which is why the card reads 配送单.
        int id = Orders.unpaid(true, Orders.WATER);
        open();
        View card = card(page(1), id);
        assertEquals("待支付", text(card, R.id.tv_status));
        assertEquals("去支付", text(card, R.id.tv_one));
        assertEquals("取消订单", text(card, R.id.tv_two));
        assertEquals("配送单", text(card, R.id.tv_order_type));
        assertEquals("蜂蜜小超市", text(card, R.id.shopname));
        // Tab 3 holds completed orders, so an unpaid one must not appear there.
        assertFalse(rows(page(3)).stream().anyMatch(o -> o.getId() == id));

        // On an unpaid card tv_two cancels, but only once sure() confirms the dialog; the new
        // status is then checked in the reloaded tab 0 and again through Orders.detail.
        card.findViewById(R.id.tv_two).performClick();
        sure();
        refreshed(page(0), id, "已取消");
        assertEquals("已取消", Orders.detail(id).getStatus());
    }

    @Test
    public void doneOrderOffersDeleteReorderAndRating() {
        int id = Orders.done(true);
        open();
        View card = card(page(3), id);
        assertEquals("已完成", text(card, R.id.tv_status));
        assertEquals(View.GONE, card.findViewById(R.id.tv_three).getVisibility());

        // The re-order Intent carries create type 2, the old order as order_id and 1 as id, which
        // matches the shop 1 that Orders always orders from.
        card.findViewById(R.id.tv_two).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("key_create_order_type", 0));
        assertEquals(id, again.getIntExtra("order_id", 0));
        assertEquals(1, again.getIntExtra("id", 0));

        card.findViewById(R.id.tv_four).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentOrderActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("6", rate.getStringExtra("deliver_id"));

        // On a completed card tv_one deletes; the looper is advanced until tab 3 reloads without
        // the order.
        card.findViewById(R.id.tv_one).performClick();
        sure();
        StandIns.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return rows(page(3)).stream().noneMatch(o -> o.getId() == id);
        });
    }

    @Test
    public void cardOpensTheBuyersDetail() {
        int id = Orders.paid(false, Orders.WATER);
        open();
        View card = card(page(0), id);
        assertEquals("自取单", text(card, R.id.tv_order_type));
        assertEquals("待接单", text(card, R.id.tv_status));
        // A card opens the detail with key_user_type 1, not the list's 2, and
        // OrderDetailActivityTest opens the detail the same way.
        card.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("key_user_type", 0));
        assertTrue(card.findViewById(R.id.tv_one).isShown());
    }
}
