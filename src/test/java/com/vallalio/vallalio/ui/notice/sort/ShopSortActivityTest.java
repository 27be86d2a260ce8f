/*
 * Opens the shop-ranking screen at coordinates stored in preferences and checks the sales ranking.
 * The test selects the second tab and advances the main looper past the refresh that loads it. It
 * then finds that tab's list fragment by tag, waits for rows and taps the first one, which should
 * open that shop's page with its id.
 */
package com.vallalio.vallalio.ui.notice.sort;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shop ranking (NoticeFragment, which would open this screen, is hosted by no screen, so the
 * screen is started as the manifest would): ranking tabs and opening a ranked shop.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSortActivityTest {

    @Test
    public void salesRankingOpensTheShop() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        SPUtils.put(App.getInstance(), "key_latitude", "34.443062");
        SPUtils.put(App.getInstance(), "key_longitude", "115.658711");
        ShopSortActivity activity = Robolectric.buildActivity(ShopSortActivity.class).setup().get();
        // Tab index 1 is the sales ranking, checked by its title before it is selected.
        assertEquals("销量排行", activity.binding.tab.getTabAt(1).getText().toString());
        activity.binding.tab.getTabAt(1).select();
        // Runs the delayed refresh at once by advancing the main looper by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-down refresh that loads
        // "f1" is the tag the pager gives the fragment at position 1. A null result here means the
        // tab's fragment was not created.
        ShopSortListFragment sales = (ShopSortListFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView rv = sales.getView().findViewById(R.id.rv);
        @SuppressWarnings("unchecked")
        List<ShopSortResultBean> rows = ((BaseQuickAdapter<ShopSortResultBean, ?>) rv.getAdapter()).getData();
        // The list is filled asynchronously. Four rows are needed before the ranking order is
        // checked.
        StandIns.await(() -> rows.size() >= 4);
        assertEquals("老王快餐", rows.get(0).getTitle()); // 80 sold, the most
        // Lets the RecyclerView lay out its rows so row 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        // The shop id arrives as the "id" extra and must match the ranked row. A missing extra
        // reads as 0.
        assertEquals(rows.get(0).getId(), shop.getIntExtra("id", 0));
    }
}
