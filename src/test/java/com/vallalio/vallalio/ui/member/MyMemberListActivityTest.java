/*
 * Checks the customer-side list of member cards and one card's detail. Accounts.memberOfShop4
 * first makes a fresh account a member, with 30.00 charged and a five-use times card.
 * MyMemberListActivity must then show that shop's row with the type label, the remaining money and
 * the member id. A row click must start MyMemberInfoActivity carrying member_id as an int extra.
 * On the card the charge button is hidden, the first tab reads 充值记录, and the records list reaches
 * two entries.
 */
package com.vallalio.vallalio.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's version: my member cards styled by type, a card's charge records. */
@RunWith(RobolectricTestRunner.class)
public class MyMemberListActivityTest {

    @Test
    public void myCardsAndChargeRecords() throws Exception {
        StandIns.start();
        int memberId = Accounts.memberOfShop4(Accounts.fresh());
        MyMemberListActivity list = Robolectric.buildActivity(MyMemberListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        Sellers.awaitShown(() -> Accounts.shows(rv, "花语鲜花"));
        View row = Accounts.row(rv, 0);
        // The label keeps its two leading spaces, and shows only matches the exact text, so the
        // spacing is part of the check.
        assertTrue(Accounts.shows(row, "  VIP 充值会员"));
        assertTrue(Accounts.shows(row, "剩余金额：30.00"));
        assertTrue(Accounts.shows(row, "[ 会员ID:" + memberId + " ]"));
        row.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        // member_id is read with a default of 0, so a missing extra fails against the real id.
        assertEquals(memberId, open.getIntExtra("member_id", 0));
        MyMemberInfoActivity card = Robolectric.buildActivity(MyMemberInfoActivity.class, open).setup().get();
        // The card's money is checked as the exact text 30.00, the amount memberOfShop4 charged.
        Sellers.awaitShown(() -> "30.00".equals(card.binding.tvMoney.getText().toString()));
        assertEquals("剩余金额(元)", card.binding.tvMoneyTitle.getText().toString());
        assertEquals(View.GONE, card.binding.tvCharge.getVisibility());
        assertEquals("充值记录", card.binding.tab.getTabAt(0).getText().toString());
        RecyclerView records = card.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv);
        Sellers.awaitShown(() -> ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() == 2);
        assertTrue(Accounts.shows(Accounts.row(records, 2), "30.00"));
        assertEquals("30.00", ((TextView) Accounts.row(records, 0).findViewById(R.id.tv_total)).getText().toString()); // money only, not the times card
    }
}
