/*
 * Sets up a fresh account, registers a friend with its invite code and spends 1.00 in vouchers. It
 * then checks the voucher screen, its record screen and the invite record screen against that
 * history. Each sub-screen is built from the intent the voucher screen started, so it gets the
 * extras the app sets. The figures agree with each other: 15.00 earned in total less the 1.00
 * spent gives the 14.00 balance shown, and the 5.00 invite income appears on both the record and
 * invite screens.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.ui.mine.Accounts;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Voucher balance, income and cost records, invite records and sharing. */
@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The records page at pos of the record screen, loaded. */
    private RecyclerView records(TicketRecordActivity activity, int pos) {
        // Switches page without animation and runs the looper so the page's fragment exists under
        // the tag "f" plus pos; it then waits on the fragment's own data rather than on row views.
        activity.binding.pager.setCurrentItem(pos, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + pos);
        RecyclerView rv = page.requireView().findViewById(R.id.rv);
        StandIns.await(() -> ((TicketRecordFragment) page).getDatas().size() > 0);
        return rv;
    }

    @Test
    public void vouchersRecordsInvitesAndShare() throws Exception {
        StandIns.start();
        LoginResultBean me = Accounts.fresh();
        Sellers.userCenter();
        String inviteCode = Accounts.api().getInfo(Accounts.mine(new RequestBean())).toBlocking().first().getData().getUser().getInvite_code();
        String friend = Accounts.fresh(inviteCode).getPhone();
        // Switches back to the first account before paying and opening screens, so everything
        // below reads that account's vouchers.
        Accounts.use(me);
        // This 1.00 voucher payment is the only cost record checked later on the second records
        // page.
        Accounts.payByTicket(4, "1.00");

        TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class).setup().get();
        StandIns.await(() -> ticket.binding.getData() != null);
        View screen = ticket.binding.getRoot();
        assertTrue(Accounts.shows(screen, "14.00"));
        assertTrue(Accounts.shows(screen, "活动时间截止到2099-12-31"));
        assertEquals("累计赚了15.00元，炫耀一下吧", ticket.binding.tvShare.getText().toString());
        ticket.binding.rlYaoqinghaoyou.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败：the Wechat client is not installed", ShadowToast.getTextOfLatestToast());

        ticket.binding.titleBar.ivRight.performClick();
        TicketRecordActivity recordScreen = Robolectric.buildActivity(TicketRecordActivity.class,
                shadowOf(ticket).getNextStartedActivity()).setup().get();
        RecyclerView income = records(recordScreen, 0);
        // The friend's phone is masked as its first three digits, four stars and the digits from
        // the eighth on, so 13700000051 would read 137****0051.
        assertEquals("邀请好友" + friend.substring(0, 3) + "****" + friend.substring(7), text(Accounts.row(income, 0), R.id.tv_type));
        assertEquals("5.00", text(Accounts.row(income, 0), R.id.tv_money));
        assertEquals("新用户注册赠送", text(Accounts.row(income, 1), R.id.tv_type));
        // The list's parent is the refresh layout; after a pull and three seconds of idling it
        // must be back in RefreshState.None, meaning the refresh ended.
        SmartRefreshLayout pull = (SmartRefreshLayout) income.getParent();
        pull.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, pull.getState());
        RecyclerView cost = records(recordScreen, 1);
        assertEquals("在花语鲜花消费", text(Accounts.row(cost, 0), R.id.tv_type));
        assertEquals("1.00", text(Accounts.row(cost, 0), R.id.tv_money));

        ticket.binding.rlInviteRecord.performClick();
        InviteRecordActivity invites = Robolectric.buildActivity(InviteRecordActivity.class,
                shadowOf(ticket).getNextStartedActivity()).setup().get();
        RecyclerView rv = invites.findViewById(R.id.rv);
        // Waits for a single row that already shows 5.00, so the masked phone is read only once
        // that row is bound.
        StandIns.await(() -> rv.getAdapter().getItemCount() == 1 && Accounts.shows(Accounts.row(rv, 0), "5.00"));
        assertEquals(friend.substring(0, 3) + "****" + friend.substring(7), text(Accounts.row(rv, 0), R.id.tv_phone));

        ticket.binding.rlZhifuGuanli.performClick();
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());
    }
}
