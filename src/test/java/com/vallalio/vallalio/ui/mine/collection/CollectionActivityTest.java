/*
 * Collects products 1 and 8 for a fresh account through the API, then opens CollectionActivity and
 * expects two rows with the later collection first. Tapping that row starts ProductDetailActivity
 * with id 8. A load-more on the list's refresh layout then ends with a no-more-data toast, and the
 * count stays at 2.
 */
package com.vallalio.vallalio.ui.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.ui.mine.Accounts;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My collected products, newest first, opening the product; the end of the list says so. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void collectedProducts() throws Exception {
        StandIns.start();
        Accounts.fresh();
        // Products are collected in the order 1 then 8, so product 8 is the newest and must appear
        // in row 0.
        for (int id : new int[]{1, 8}) {
            BaseIdRequestBean bean = Accounts.mine(new BaseIdRequestBean());
            bean.setId(id);
            // toBlocking().first() waits for each collect reply, so both products are stored
            // before the screen loads.
            Accounts.api().collectProduct(bean).toBlocking().first();
        }
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        StandIns.await(() -> rv.getAdapter().getItemCount() == 2);
        View newest = Accounts.row(rv, 0);
        assertTrue(Accounts.shows(newest, "鱼香肉丝盖饭"));
        assertTrue(Accounts.shows(newest, "18.00"));
        assertTrue(Accounts.shows(Accounts.row(rv, 1), "矿泉水550ml"));
        newest.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("id", 0));

        // onLoadMore is called directly with the list's parent, cast to the SmartRefreshLayout
        // that wraps it. There is no second page to load.
        screen.onLoadMore((SmartRefreshLayout) rv.getParent());
        StandIns.await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
