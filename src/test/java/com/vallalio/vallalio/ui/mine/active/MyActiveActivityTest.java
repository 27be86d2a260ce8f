/*
 * Checks MyActiveActivity's coupon list against claims made through the API. claim() blocks until
 * the server answers, so it can run before the screen opens or while it is open. The test claims
 * coupon 1, opens the list, then claims coupon 2 and posts the refresh event. It expects the new
 * coupon in row 0 with its threshold and amount, and expects a tap on that row to open the
 * coupon's shop.
 */
package com.vallalio.vallalio.ui.mine.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.ui.shop.ShopActivity2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My coupons, newest first, reloaded when a coupon is claimed elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MyActiveActivityTest {

    private static void claim(int id) {
        // The request bean goes through Accounts.mine before the id array is set.
        // toBlocking().first() waits for the single reply, so the claim is complete by the time
        // claim() returns.
        ReceiveActiveBean bean = Accounts.mine(new ReceiveActiveBean());
        bean.setIdarr(new int[]{id});
        Accounts.api().receiveActive(bean).toBlocking().first();
    }

    @Test
    public void couponsListedAndOpenTheirShop() throws Exception {
        StandIns.start();
        Accounts.fresh();
        claim(1);
        ActivityController<MyActiveActivity> controller = Robolectric.buildActivity(MyActiveActivity.class).setup();
        MyActiveActivity screen = controller.get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        StandIns.await(() -> Accounts.shows(rv, "平台新人红包-全场通用"));

        claim(2);
        // The open list is not expected to show the second claim until this event flag is posted.
        EventBus.getDefault().post(new Event("event_flush_mine_active_list", ""));
        StandIns.await(() -> Accounts.shows(rv, "老王快餐-满30减8"));
        View newest = Accounts.row(rv, 0);
        assertTrue(Accounts.shows(newest, "满30可用"));
        assertTrue(Accounts.shows(newest, "8"));
        newest.performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        // The started shop screen receives id 2, matching the second claim.
        assertEquals(2, shop.getIntExtra("id", 0));
        controller.destroy();
    }
}
