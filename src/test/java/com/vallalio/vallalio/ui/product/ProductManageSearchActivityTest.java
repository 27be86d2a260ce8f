/*
 * Exercises the seller's product search against three seeded products. An empty query is refused
 * with a toast, and a query for 汁 returns the two names that contain it. Opening a result's edit
 * button hands its ListBean to the edit form under "data" and finishes the search screen.
 */
package com.vallalio.vallalio.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ProductManageResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the shop's own products by name, and opening a result to edit it. */
@RunWith(RobolectricTestRunner.class)
public class ProductManageSearchActivityTest {
    private ProductManageSearchActivity screen;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        Sellers.addProduct("橙汁");
        Sellers.addProduct("苹果汁");
        Sellers.addProduct("面包");
        screen = Robolectric.buildActivity(ProductManageSearchActivity.class).setup().get();
    }

    @Test
    public void findsProductsAndOpensOneToEdit() {
        // etSearch is still empty here, so tapping search only shows the prompt toast.
        screen.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        screen.binding.etSearch.setText("汁");
        screen.findViewById(R.id.tv_search).performClick();
        // 面包 does not contain 汁, so only two rows appear, with 苹果汁 second.
        StandIns.await(() -> screen.binding.rv.getChildCount() == 2);
        assertEquals("苹果汁", ((TextView) screen.binding.rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        screen.binding.rv.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddOrUpdateProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("苹果汁", ((ProductManageResultBean.ListBean) edit.getSerializableExtra("data")).getTitle());
        // The search screen is finishing after it starts the edit form.
        assertTrue(screen.isFinishing());
    }
}
