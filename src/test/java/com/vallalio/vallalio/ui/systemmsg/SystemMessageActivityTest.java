/*
 * Checks the system messages of one order: the buyer's messages (user type 1) while it is being
 * delivered, then, after logging in as the shop, the new-order message (user type 2). row opens
 * the message list anew each time, waits until a message with the exact content arrives, lays the
 * list out and returns that row. Each call therefore counts as a new visit to the list.
 */
package com.vallalio.vallalio.ui.systemmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.SystemMsgBean;
import com.vallalio.vallalio.ui.order.Orders;
import com.vallalio.vallalio.ui.systemmsg.adapter.SystemMessageAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages of the buyer and of the shop about an order. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Orders.login();
    }

    /** Opened as the conversation list's system row opens it; returns the row with that content. */
    private static View row(int userType, String content) {
        SystemMessageActivity a = Robolectric.buildActivity(SystemMessageActivity.class,
                new Intent().putExtra("key_user_type", userType)).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        List<SystemMsgBean> rows = ((SystemMessageAdapter) rv.getAdapter()).getData();
        // Rows are matched on their exact content, which embeds the order number, so messages of
        // other orders never match.
        StandIns.await(() -> rows.stream().anyMatch(m -> content.equals(m.getContent())));
        rv.measure(0, 0);
        // Laid out by hand at a tall size so rows beyond the first screen get view holders before
        // the lookup.
        rv.layout(0, 0, 1080, 50000);
        for (int n = 0; n < rows.size(); n++) {
            if (content.equals(rows.get(n).getContent())) {
                return rv.findViewHolderForAdapterPosition(n).itemView;
            }
        }
        throw new AssertionError(content);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void orderNewsForBuyerAndShop() {
        int id = Orders.onTheWay(true);
        String no = Orders.detail(id).getOrder().getOrder_no();
        String riding = "骑手骑手张三正在为您配送订单" + no;
        View row = row(1, riding);
        assertEquals("订单提醒", text(row, R.id.tv_cate));
        assertEquals("〔配送中〕", text(row, R.id.tv_status));
        // The unread marker tv_weidu is visible on this first visit.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_weidu).getVisibility());
        // read once, the next visit shows it read
        assertEquals(View.GONE, row(1, riding).findViewById(R.id.tv_weidu).getVisibility());
        // A second message about the same order, the shop taking it, must also be in the buyer's
        // list, with a status containing 已接单.
        assertTrue(text(row(1, "蜂蜜小超市已接单：订单" + no), R.id.tv_status).contains("已接单"));

        StandIns.login("13800000002");
        // As the shop, the list for user type 2 shows the order as new, wrapped in the same 〔〕
        // brackets as the buyer's statuses.
        assertEquals("〔新订单〕", text(row(2, "您有新的订单" + no + "，请及时处理"), R.id.tv_status));
    }
}
