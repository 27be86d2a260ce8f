/*
 * Opens HomeLocationActivity for a logged-in account and checks both ways into
 * SearchResultActivity2: tapping a hot word row and pressing tv_search with typed text, each
 * passing the word under "data". An empty box only shows a toast and starts nothing.
 */
package com.vallalio.vallalio.ui.location;

import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.buy.search.SearchResultActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The page behind Home's city label: hot searches and a search box, both leading to the results. */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationActivityTest {

    @Test
    public void hotWordOrTypedWordOpensResults() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        HomeLocationActivity activity = Robolectric.buildActivity(HomeLocationActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rv_hot);
        // Hot words load after the screen opens, so the row is polled before tapping.
        settle(() -> withText(hot, "鲜花") != null);
        row(withText(hot, "鲜花")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("鲜花", next.getStringExtra("data"));

        activity.findViewById(R.id.tv_search).performClick();
        // The empty box stops at a toast without starting any screen.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when nothing was started since the hot word intent was
        // consumed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((EditText) activity.findViewById(R.id.et_search)).setText(" 苹果 ");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("苹果", shadowOf(activity).getNextStartedActivity().getStringExtra("data"));
    }
}
