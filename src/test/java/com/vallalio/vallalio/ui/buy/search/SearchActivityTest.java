/*
 * Opens SearchActivity with a key_word extra, as a Home hot word does, while logged in as a buyer.
 * The search helper types a word, taps search and returns the activity started, or null. One test
 * follows a search into SearchResultActivity2, opens a product and a shop from its rows, and then
 * searches again there. The other fills the history stored as JSON under key_history_search and
 * checks blank input, the 30-word cap, the order, single delete, tapping a word and clearing all.
 */
package com.vallalio.vallalio.ui.buy.search;

import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search by keyword from a Home hot word, with the local history (max 30), and the shop results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;
    private EditText box;
    private RecyclerView history;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(App.getInstance(), SearchActivity.class).putExtra("key_word", "盖饭")).setup().get();
        box = activity.findViewById(R.id.et_search);
        history = activity.findViewById(R.id.rv_history);
    }


    private Intent search(String word) {
        box.setText(word);
        activity.findViewById(R.id.tv_search).performClick();
        // Returns null when the search is refused and nothing is started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private List<String> stored() {
        // Parses the stored JSON list of words, newest first.
        return GsonUtils.jsonToListBean((String) SPUtils.get(App.getInstance(), "key_history_search", ""), String.class);
    }

    @Test
    public void searchShowsShopsWithTheirProducts() {
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        settle(() -> withText(hot, "矿泉水") != null);
        assertEquals("盖饭", box.getText().toString());
        // The word is passed on to the results screen in the "data" extra and added to the visible
        // history.
        Intent results = search("盖饭");
        assertEquals("盖饭", results.getStringExtra("data"));
        settle(() -> withText(history, "盖饭") != null);

        SearchResultActivity2 list = Robolectric.buildActivity(SearchResultActivity2.class, results).setup().get();
        RecyclerView shops = list.findViewById(R.id.rv);
        settle(() -> withText(shops, "老王快餐") != null && withText(shops, "宫保鸡丁盖饭") != null);
        row(withText(shops, "宫保鸡丁盖饭")).performClick();
        Intent product = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // Tapping the product row opens its detail with id 9, and tapping the shop row opens shop
        // 2.
        assertEquals(9, product.getIntExtra("id", 0));
        row(withText(shops, "老王快餐")).performClick();
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("id", 0));

        ((EditText) list.findViewById(R.id.et_search)).setText("苹果");
        list.findViewById(R.id.tv_search).performClick();
        // The new search must replace the earlier shops rather than add to them.
        settle(() -> withText(shops, "鲜果时光") != null && withText(shops, "老王快餐") == null);
    }

    @Test
    public void historyKeepsThirtyNewestFirst() {
        // A blank entry such as two spaces starts nothing and shows a toast.
        assertNull(search("  "));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 31; i++) {
            search("词" + i);
        }
        // Trace: words 1 to 31 push 词1 past the cap of 30. Searching 词5 again moves it to the
        // front without a duplicate, leaving 词5, 词31 down to 词6, then 词4, 词3 and 词2 at index 29.
        search("词5");
        List<String> words = stored();
        assertEquals(30, words.size());
        assertEquals("词5", words.get(0));
        assertEquals("词31", words.get(1));
        assertEquals("词2", words.get(29));

        settle(() -> withText(history, "词31") != null);
        row(withText(history, "词31")).findViewById(R.id.iv_delete).performClick();
        // Deleting 词31 leaves 29 words, with 词30 moving up to second place.
        assertEquals(29, stored().size());
        assertEquals("词30", stored().get(1));
        settle(() -> withText(history, "词31") == null);
        row(withText(history, "词30")).performClick();
        assertEquals("词30", shadowOf(activity).getNextStartedActivity().getStringExtra("data"));

        activity.findViewById(R.id.tv_delete_all).performClick();
        assertEquals(0, stored().size());
        // Clearing all empties the stored list and hides the history view.
        assertEquals(View.GONE, history.getVisibility());
    }
}
