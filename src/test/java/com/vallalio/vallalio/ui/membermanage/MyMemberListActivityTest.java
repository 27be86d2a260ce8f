/*
 * Checks the customer's card list and one card's detail on the membermanage screens.
 * Accounts.memberOfShop4 first gives a fresh account 30.00 and a five-use times card. The list
 * must then show the shop and the member id, and a click on row 0 starts MyMemberInfoActivity. The
 * card must show its loaded money, times, points and discount, and its records list must hold two
 * entries, the times card first and then the charge. The times tile opens
 * show_member_timecard_list, which lists 洗车卡 and hides its sure button.
 */
package com.vallalio.vallalio.ui.membermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.mine.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine's version: my member cards, a card's balance, points, times cards and records. */
@RunWith(RobolectricTestRunner.class)
public class MyMemberListActivityTest {

    @Test
    public void myCardsAndOneCard() throws Exception {
        StandIns.start();
        int memberId = Accounts.memberOfShop4(Accounts.fresh());
        MyMemberListActivity list = Robolectric.buildActivity(MyMemberListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        Sellers.awaitShown(() -> Accounts.shows(rv, "花语鲜花"));
        assertTrue(Accounts.shows(Accounts.row(rv, 0), "[ 会员ID:" + memberId + " ]"));
        Accounts.row(rv, 0).performClick();

        MyMemberInfoActivity card = Robolectric.buildActivity(MyMemberInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The binding's data is set once the card has loaded, so the field checks below run only
        // after that.
        Sellers.awaitShown(() -> card.binding.getData() != null);
        assertEquals("花语鲜花", card.binding.tvName.getText().toString());
        assertEquals("30.00", card.binding.tvMoney.getText().toString());
        assertEquals("5", card.binding.tvTimes.getText().toString());
        assertEquals("0", card.binding.tvScore.getText().toString());
        // No discount was set for this member, and the card shows 10.0.
        assertEquals("10.0", card.binding.tvDiscount.getText().toString());
        RecyclerView records = card.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv);
        Sellers.awaitShown(() -> records.getAdapter().getItemCount() == 2);
        // Row 0 is the times-card entry and row 1 the balance charge, so the order of the records
        // is checked as well.
        assertTrue(Accounts.shows(Accounts.row(records, 0), "开通洗车卡5次"));
        assertTrue(Accounts.shows(Accounts.row(records, 1), "充值余额30.00元"));

        card.binding.llTimes.performClick();
        // Idling runs the dialog fragment's pending commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment times = (DialogFragment) card.getSupportFragmentManager().findFragmentByTag("show_member_timecard_list");
        // The dialog's decor view covers its whole window, so shows can search every TextView in
        // it.
        View dialog = times.getDialog().getWindow().getDecorView();
        Sellers.awaitShown(() -> Accounts.shows(dialog, "洗车卡"));
        // On the customer's card the list dialog's sure button is GONE, so a member cannot add
        // times cards.
        assertEquals(View.GONE, dialog.findViewById(R.id.textview_dialog_sure).getVisibility());
    }
}
