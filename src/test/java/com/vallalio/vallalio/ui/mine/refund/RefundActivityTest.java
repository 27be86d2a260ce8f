/*
 * Drives the refund screen under Robolectric by switching its pager to a page, letting the main
 * looper run so that page's fragment is attached, and reading the rows out of that page's list
 * adapter. The first test seeds a refunded order with riderCarriedOrderRefunded. It then checks
 * that the order appears on pages 0 and 2 and that page 1 stays empty. The second test logs in an
 * account whose list request is refused and only checks that a pull to refresh runs out.
 */
package com.vallalio.vallalio.ui.mine.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.RefundListResultBean;
import com.vallalio.vallalio.ui.mine.servicemanage.ServiceManageActivityTest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop's refunds, all / pending / handled. */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    /**
     * Set by each test before page is called, because page reads the activity's binding and
     * fragment manager.
     */
    private RefundActivity activity;

    @SuppressWarnings("unchecked")
    private List<RefundListResultBean> page(int n) {
        // Switching without animation and idling the main looper for 100 ms lets the pager attach
        // the page's fragment before it is looked up under the tag "f" plus its position.
        activity.binding.pager.setCurrentItem(n, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + n);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // Returns the adapter's live data list, so the await calls below can poll its size as the
        // reply arrives.
        return ((BaseQuickAdapter<RefundListResultBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void tabsListTheirRefunds() throws Exception {
        StandIns.start();
        StandIns.agree();
        ServiceManageActivityTest.riderCarriedOrderRefunded();
        activity = Robolectric.buildActivity(RefundActivity.class).setup().get();
        List<RefundListResultBean> all = page(0);
        StandIns.await(() -> all.size() > 0);
        assertEquals("鱼香肉丝盖饭", all.get(0).getTitle());
        assertEquals("不想要了", all.get(0).getReason());
        List<RefundListResultBean> handled = page(2);
        StandIns.await(() -> handled.size() > 0);
        assertEquals(all.size(), handled.size()); // refunds are paid back at once
        // Only the switch is needed here; the empty state is read through the adapter itself,
        // because its empty view is set once the reply is shown.
        page(1);
        BaseQuickAdapter<?, ?> pending = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("f1").getView().findViewById(R.id.rv)).getAdapter();
        StandIns.await(pending::hasEmptyView); // set once the (empty) reply is shown
        assertEquals(0, pending.getData().size());
    }

    @Test
    public void refusedPullEnds() throws Exception {
        StandIns.start();
        StandIns.login("13800000001"); // no shop: the list is refused
        activity = Robolectric.buildActivity(RefundActivity.class).setup().get();
        page(0);
        SmartRefreshLayout srl = activity.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.srl);
        srl.autoRefresh();
        // There is no assertion; the test passes if awaitIdle returns after the refresh has run
        // against the refused list.
        StandIns.awaitIdle(activity);
    }
}
