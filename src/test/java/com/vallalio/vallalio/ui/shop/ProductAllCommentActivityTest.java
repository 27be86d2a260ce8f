/*
 * Drives the product comment screen for product 1 as a logged-in user. It moves the pager to a
 * tab, waits until that tab's fragment view model holds a result, and then checks three things:
 * the first page's contents, the toast that follows a load-more, and the score range of the tab 1
 * and tab 3 lists.
 */
package com.vallalio.vallalio.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.CommentListResultBean;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** All comments of a product, by type tab, paged. */
@RunWith(RobolectricTestRunner.class)
public class ProductAllCommentActivityTest {

    private ProductAllCommentActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        activity = Robolectric.buildActivity(ProductAllCommentActivity.class, new Intent().putExtra("id", 1)).setup().get();
    }

    /**
     * Pager pages are found by the tag "f" plus their position, so the pager is moved first and
     * the lookup retried until the fragment is attached. getDatas() is only read once the view
     * model's value is non-null.
     */
    private ProuductCommentListFragment page(int position) {
        activity.binding.pager.setCurrentItem(position, false);
        StandIns.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        ProuductCommentListFragment page = (ProuductCommentListFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        // the page loads through the refresh layout's animated auto-refresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIns.await(() -> page.viewModel.allCommentResultBeanMutableLiveData.getValue() != null);
        return page;
    }

    @Test
    public void commentsByTypeAndPage() {
        assertEquals(4, activity.binding.tab.getTabCount());
        ProuductCommentListFragment all = page(0);
        boolean found = false;
        for (CommentListResultBean c : all.getDatas()) found |= "送货很快".equals(c.getContent());
        assertTrue(found);
        // A single load-more on the first tab is expected to reach the end of the list, which the
        // test sees only through the latest toast text.
        all.onLoadMore(all.binding.srl);
        StandIns.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // tab 1 asks for the good ones (the seed's scores 4), tab 3 for the bad ones
        assertTrue(page(1).getDatas().size() > 0);
        // Scores arrive as strings and are parsed as doubles: tab 1 must give 4 or more and tab 3
        // below 3. Each page call selects the tab and waits again, so tab 1 is loaded twice here.
        for (CommentListResultBean c : page(1).getDatas()) assertTrue(Double.parseDouble(c.getScore()) >= 4);
        for (CommentListResultBean c : page(3).getDatas()) assertTrue(Double.parseDouble(c.getScore()) < 3);
    }
}
