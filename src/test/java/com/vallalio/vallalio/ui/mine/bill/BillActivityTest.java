/*
 * Opens BillActivity with a key_user_type extra (2 for buyer, 1 for shop) and reads its
 * ExpandableListAdapter directly. Groups are months and children are individual records. After the
 * buyer pays 2.50 by ticket, the buyer side shows one month with 2.50 out and 0.00 in, plus a
 * record of -2.50. Filtering to the receipt type empties the list and shows the status view.
 * Logging in as the receiving shop's account and opening the shop side shows the same payment as
 * +2.50, titled with the buyer's username.
 */
package com.vallalio.vallalio.ui.mine.bill;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Bill records by month, for the buyer and the shop, filtered by type. */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    private BillActivity open(int userType) {
        BillActivity bill = Robolectric.buildActivity(BillActivity.class,
                new Intent().putExtra("key_user_type", userType)).setup().get();
        // Waits for at least one month group. The empty list is reached later only through the
        // type filter.
        StandIns.await(() -> bill.binding.elv.getExpandableListAdapter().getGroupCount() > 0);
        return bill;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void buyerAndShopBills() throws Exception {
        StandIns.start();
        LoginResultBean buyer = Accounts.fresh();
        Accounts.payByTicket(4, "2.50");

        BillActivity bill = open(2);
        ExpandableListAdapter months = bill.binding.elv.getExpandableListAdapter();
        assertEquals(1, months.getGroupCount());
        // With a null convertView, getGroupView inflates a fresh row, so the texts can be read
        // without a laid-out list.
        View month = months.getGroupView(0, true, null, bill.binding.elv);
        assertEquals("支出 ￥2.50", text(month, R.id.tv_outcome));
        assertEquals("收入 ￥0.00", text(month, R.id.tv_income));
        View paid = months.getChildView(0, 0, true, null, bill.binding.elv);
        assertEquals("花语鲜花 付款成功", text(paid, R.id.tv_title));
        assertEquals("-2.50", text(paid, R.id.tv_money));

        bill.binding.tvType.performClick();
        // The receipt entry in the type dialog excludes the buyer's outgoing payment, which leaves
        // no groups.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shoukuan).performClick();
        StandIns.await(() -> months.getGroupCount() == 0);
        assertEquals("收款交易类型", bill.binding.tvType.getText().toString());
        assertEquals(View.VISIBLE, bill.binding.statusView.getRoot().getVisibility());

        StandIns.login("13800000005");
        BillActivity shop = open(1);
        View received = shop.binding.elv.getExpandableListAdapter().getChildView(0, 0, true, null, shop.binding.elv);
        // The shop record is titled with the paying account's username and shows the amount as a
        // positive receipt.
        assertEquals(buyer.getUsername() + " 收款到账", text(received, R.id.tv_title));
        assertEquals("+2.50", text(received, R.id.tv_money));
    }
}
