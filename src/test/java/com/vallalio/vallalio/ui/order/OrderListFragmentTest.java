/*
 * Drives the shop owner's side of OrderActivity (key_user_type 1) for one paid order placed in
 * setUp through Sellers. setUp waits until the first page's list shows exactly that card and the
 * activity is idle, then keeps that RecyclerView. take() accepts the order and waits for 待配送. From
 * there one test picks a rider in a dialog and the other lets the system assign one, and both wait
 * for 待收货 with a rider name on the card. The static list() is shared with
 * OrderTakeSettingDialogFragmentTest.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's orders (OrderActivity for a shop) — take a paid order, then send it with a rider chosen or assigned. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    private OrderActivity orders;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        Sellers.paidOrder(Sellers.addProduct("牛奶"), true);
        orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(App.getInstance(), OrderActivity.class).putExtra("key_user_type", 1)).setup().get();
        // Both conditions are needed: the fragment's view must exist before its list can be read,
        // and exactly one child means the paid order's card has been bound.
        StandIns.await(() -> list(orders) != null && list(orders).getChildCount() == 1);
        StandIns.awaitIdle(orders); // the first load has ended, or the reload after taking is ignored
        list = list(orders);
    }

    /** The list of the first page (the shop's orders). */
    static RecyclerView list(OrderActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first OrderListFragment whose view exists; before any exists
            // it gives null, which callers poll past.
            if (f instanceof OrderListFragment && f.getView() != null) return ((OrderListFragment) f).binding.rv;
        }
        return null;
    }

    private String text(int id) {
        // Reads only child 0, which is valid because every caller has first waited for exactly one
        // card.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Takes the order from the list: it then waits for a rider. */
    private void take() {
        assertEquals("待接单", text(R.id.tv_status));
        assertEquals("接单", text(R.id.tv_one));
        list.getChildAt(0).findViewById(R.id.tv_one).performClick();
        // After taking, the same buttons stand for new actions (tv_one assigns automatically,
        // tv_two picks a rider), so the later clicks depend on this wait.
        Sellers.awaitShown(() -> list.getChildCount() == 1 && "待配送".equals(text(R.id.tv_status)));
        assertEquals("系统分配", text(R.id.tv_one));
        assertEquals("指定骑手", text(R.id.tv_two));
        Sellers.pause();
    }

    @Test
    public void takesTheOrderAndChoosesTheRider() {
        take();
        list.getChildAt(0).findViewById(R.id.tv_two).performClick();
        // Waiting for tv_auto in the latest dialog makes sure it is the rider dialog and not an
        // older one.
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_auto) != null);
        Dialog riders = ShadowDialog.getLatestDialog();
        // Pressing sure with no rider chosen only raises a toast and leaves the dialog open for a
        // choice.
        riders.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择您要指定的骑手", ShadowToast.getTextOfLatestToast());
        RecyclerView choices = riders.findViewById(R.id.rv);
        StandIns.await(() -> choices.getChildCount() == 2);
        // Of the two riders listed, child 1 (the second) is chosen, and its name is what the card
        // later shows.
        choices.getChildAt(1).performClick();
        riders.findViewById(R.id.tv_sure).performClick();
        StandIns.await(() -> list.getChildCount() == 1 && "待收货".equals(text(R.id.tv_status)));
        assertEquals("指定骑手成功，等待骑手接单", ShadowToast.getTextOfLatestToast());
        assertEquals("骑手李四", text(R.id.tv_rider_name));
    }

    @Test
    public void takesTheOrderAndLetsTheSystemAssignARider() {
        take();
        // tv_one now means system assignment, so this click dispatches without a dialog.
        list.getChildAt(0).findViewById(R.id.tv_one).performClick();
        StandIns.await(() -> list.getChildCount() == 1 && "待收货".equals(text(R.id.tv_status)));
        assertEquals("系统分配成功，等待骑手接单", ShadowToast.getTextOfLatestToast());
        assertEquals("骑手张三", text(R.id.tv_rider_name));
    }
}
