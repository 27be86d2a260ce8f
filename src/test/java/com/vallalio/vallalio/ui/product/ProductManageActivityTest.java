/*
 * Checks the first product screen's state tabs and its stock sort against three seeded products
 * with stock 30, 80 and 0. The on-sale list lives in a ProductManageListFragment, so list()
 * searches the fragment manager for the one built for position 0 that has a view. setUp waits for
 * that view and caches it in onSale. Later steps keep reading that cached RecyclerView, so they
 * rely on the same view serving each reload.
 */
package com.vallalio.vallalio.ui.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ProductManageResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first product screen (started as the manifest allows; no screen opens it) — state tabs with counts, sorting by stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductManageActivityTest {
    private ProductManageActivity screen;
    private RecyclerView onSale;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        Sellers.addProduct("薯片", 30);
        Sellers.addProduct("饼干", 80);
        Sellers.addProduct("汽水", 0);
        screen = Robolectric.buildActivity(ProductManageActivity.class).setup().get();
        // list() returns null until the fragment's view exists, hence the null check inside the
        // wait; two rows means the product with stock 0 is not on sale.
        Sellers.awaitShown(() -> list() != null && list().getChildCount() == 2);
        onSale = list();
    }

    private RecyclerView list() {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // getArguments is read without a null check, so every ProductManageListFragment here
            // must carry arguments with "position".
            if (f instanceof ProductManageListFragment && f.getArguments().getInt("position") == 0 && f.getView() != null) {
                return ((ProductManageListFragment) f).binding.rv;
            }
        }
        return null;
    }

    private String title(int row) {
        return ((TextView) onSale.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void countsTheStatesAndSortsByStock() {
        // Two of the three products have stock, so 已上架 counts 2, 未上架 counts 0, and 已售罄 counts the
        // one with stock 0.
        assertEquals("已上架[2]", screen.binding.tab.getTabAt(0).getText().toString());
        assertEquals("未上架[0]", screen.binding.tab.getTabAt(1).getText().toString());
        assertEquals("已售罄[1]", screen.binding.tab.getTabAt(2).getText().toString());
        assertEquals("饼干", title(0)); // newest first

        Sellers.pause();
        // rl_supply toggles the stock sort: the first tap puts 薯片 (30) ahead of 饼干 (80), and the
        // second tap puts 饼干 first again.
        screen.findViewById(R.id.rl_supply).performClick();
        Sellers.awaitShown(() -> "薯片".equals(title(0)));
        assertEquals("库存量〔30〕", ((TextView) onSale.getChildAt(0).findViewById(R.id.tv_kucun)).getText().toString());
        Sellers.pause();
        screen.findViewById(R.id.rl_supply).performClick();
        Sellers.awaitShown(() -> "饼干".equals(title(0)));

        // After the second sort row 1 holds 薯片, so its edit button passes that product to the
        // form.
        onSale.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        assertEquals("薯片", ((ProductManageResultBean.ListBean) shadowOf(screen).getNextStartedActivity().getSerializableExtra("data")).getTitle());

        // a category added meanwhile (its screen posts the flush with "true") reloads the list in the order chosen
        Sellers.pause();
        // Category management is built from the Intent this tap started and is driven in place;
        // 汽水2, with stock 90, is added just before the new category, so three rows led by 汽水2 show
        // that the highest-stock-first order survives the reload.
        screen.findViewById(R.id.rl_product_type_manage).performClick();
        ProductTypeListActivity categories = Robolectric.buildActivity(ProductTypeListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        categories.findViewById(R.id.tv_handle2).performClick();
        Sellers.addProduct("汽水2", 90);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext_dialog_input)).setText("饮料");
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        Sellers.awaitShown(() -> onSale.getAdapter().getItemCount() == 3 && "汽水2".equals(title(0)));
    }
}
