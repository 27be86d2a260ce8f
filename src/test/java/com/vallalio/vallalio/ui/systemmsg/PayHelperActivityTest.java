/*
 * Checks the payment helper list after a paid order. setUp logs in through Orders and creates a
 * paid cola order, keeping its id. row opens the list for a user type (1 for the buyer, 2 for the
 * shop), waits until the adapter holds that order, lays the RecyclerView out and returns the
 * order's row view. The tests then read its texts and click its detail and contact buttons.
 */
package com.vallalio.vallalio.ui.systemmsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.ui.order.OrderDetailActivity;
import com.vallalio.vallalio.ui.order.Orders;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.systemmsg.adapter.PayHelperAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The payment helper of the buyer (支付助手) and of the shop (收款助手) after an order is paid. */
@RunWith(RobolectricTestRunner.class)
public class PayHelperActivityTest {

    private PayHelperActivity activity;
    /**
     * Id of the paid order made in setUp; rows are matched on it, since the list can hold rows of
     * other orders too.
     */
    private int id;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Orders.login();
        id = Orders.paid(true, Orders.COLA);
    }

    /** Opened as the conversation list's pay-helper row opens it; returns the row of the order. */
    private View row(int userType) {
        activity = Robolectric.buildActivity(PayHelperActivity.class,
                new Intent().putExtra("key_user_type", userType)).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<PayHelperResultBean> rows = ((PayHelperAdapter) rv.getAdapter()).getData();
        StandIns.await(() -> rows.stream().anyMatch(p -> p.getOrder_id() == id));
        // The list is measured and laid out by hand at 1080 by 50000 pixels so rows far down also
        // get view holders. findViewHolderForAdapterPosition returns null for rows that are not
        // laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 50000);
        for (int n = 0; n < rows.size(); n++) {
            if (rows.get(n).getOrder_id() == id) {
                return rv.findViewHolderForAdapterPosition(n).itemView;
            }
        }
        // The error message carries the order id that was not found.
        throw new AssertionError(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerSeesThePaymentAndGoesOn() {
        View row = row(1);
        assertEquals("支付助手", activity.binding.titleBar.tvTitle.getText().toString());
        assertEquals("付款成功", text(row, R.id.tv_title));
        assertEquals("蜂蜜小超市", text(row, R.id.tv_one_content));
        // The buyer's row shows the amount with a currency sign and two decimals (6.50 for the one
        // cola order) and the payment method. tv_detail opens the order detail for this id, and
        // tv_phone opens the page of shop 1.
        assertEquals("¥ 6.50", text(row, R.id.tv_money));
        assertEquals("会员余额", text(row, R.id.tv_two_content));
        row.findViewById(R.id.tv_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("id", 0));
        row.findViewById(R.id.tv_phone).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("id", 0));
    }

    @Test
    public void shopSeesTheIncome() {
        StandIns.login("13800000002");
        View row = row(2);
        assertEquals("收款到账", text(row, R.id.tv_title));
        assertEquals("小蜂", text(row, R.id.tv_one_content));
        // For the shop, tv_detail shows a dialog fragment tagged dialog_shop_order_detail instead
        // of starting an activity, and tv_phone opens a chat with user 1.
        row.findViewById(R.id.tv_detail).performClick();
        StandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_shop_order_detail") != null);
        row.findViewById(R.id.tv_phone).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("to_user_id", 0));
    }
}
