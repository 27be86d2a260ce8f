/*
 * Runs the in-shop product search for shop 1. search types text into the field and clicks the
 * search button. The tests then wait on the list adapter's data to check a single match, the
 * product detail intent it opens, the toast for blank input and the empty view for a query with no
 * match.
 */
package com.vallalio.vallalio.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search the products of one shop by title; a result opens the product. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductSearchActivityTest {

    private ShopProductSearchActivity activity;
    private BaseQuickAdapter<ShopHomeResultBean.ProductBean, ?> adapter;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        activity = Robolectric.buildActivity(ShopProductSearchActivity.class, new Intent().putExtra("id", 1)).setup().get();
        // The adapter is captured once and its data list is read after every search, so the
        // assertions rely on the activity updating this same adapter.
        adapter = (BaseQuickAdapter<ShopHomeResultBean.ProductBean, ?>) activity.binding.rv.getAdapter();
    }

    private void search(String text) {
        activity.binding.etSearch.setText(text);
        activity.binding.tvSearch.performClick();
    }

    @Test
    public void searchAndOpenProduct() {
        search("水");
        StandIns.await(() -> adapter.getData().size() > 0);
        // Exactly one product matches this query. Clicking its row starts the detail screen with
        // that product's id, 1.
        assertEquals(1, adapter.getData().size());
        assertEquals("矿泉水550ml", adapter.getData().get(0).getTitle());
        activity.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void emptyAndUnmatchedSearches() {
        // A blank query is refused at once with a toast, with no wait. The second query must first
        // fill the list, so the third query's empty result shows the list was emptied and not
        // simply never filled.
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("巧克力");
        StandIns.await(() -> adapter.getData().size() > 0);
        search("鱼香肉丝");
        StandIns.await(() -> adapter.getData().isEmpty() && adapter.hasEmptyView());
    }
}
