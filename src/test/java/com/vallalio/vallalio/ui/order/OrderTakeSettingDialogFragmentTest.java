/*
 * Opens the shop's order-taking setting from the right icon in OrderActivity's title bar and
 * checks both its mode toggle and its failure case. openSetting waits for the DialogFragment
 * tagged dialog_shop_order_detail and returns its Dialog. One test switches from manual to
 * automatic taking, then places a new shop order and checks that a fresh OrderActivity already
 * shows it as 待收货. The other test empties the cached user-center entry first, after which the
 * dialog reports the failure and hides the toggle.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's order-taking setting, opened from the shop orders' title bar; automatic taking takes the next paid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTakeSettingDialogFragmentTest {
    private OrderActivity orders;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
    }

    private Dialog openSetting() {
        orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(App.getInstance(), OrderActivity.class).putExtra("key_user_type", 1)).setup().get();
        orders.findViewById(R.id.iv_right).performClick();
        StandIns.await(() -> orders.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail") != null);
        return ((OrderTakeSettingDialogFragment) orders.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail")).requireDialog();
    }

    @Test
    public void switchesToAutomaticTaking() {
        // Runs before the dialog opens, because the setting depends on the cached user-center
        // data, as the second test shows by emptying that entry.
        Sellers.userCenter();
        Dialog setting = openSetting();
        TextView mode = setting.findViewById(R.id.tv_order_take_status);
        // Waiting for the loaded manual state first means the click toggles a known mode.
        StandIns.await(() -> "手动接单中".contentEquals(mode.getText()));
        mode.performClick();
        StandIns.await(() -> "自动接单中".contentEquals(mode.getText()));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        Sellers.paidOrder(Sellers.addProduct("饼干"), false);
        // A new activity loads the list afresh, so it includes the order placed after the switch;
        // 待收货 shows that the order was taken and passed on without any step by the owner.
        OrderActivity again = Robolectric.buildActivity(OrderActivity.class,
                new Intent(App.getInstance(), OrderActivity.class).putExtra("key_user_type", 1)).setup().get();
        StandIns.await(() -> OrderListFragmentTest.list(again) != null && OrderListFragmentTest.list(again).getChildCount() == 1);
        assertEquals("待收货", ((TextView) OrderListFragmentTest.list(again).getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void withoutTheCachedShopSaysSo() {
        // Emptied before the dialog opens, so the dialog finds no shop data.
        SPUtils.put(App.getInstance(), "key_usercenter_info", "");
        Dialog setting = openSetting();
        assertEquals("店铺接单设置获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, setting.findViewById(R.id.tv_order_take_status).getVisibility());
    }
}
