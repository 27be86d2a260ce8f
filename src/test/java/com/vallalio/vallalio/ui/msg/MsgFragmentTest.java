/*
 * Starts the main screen as a shop owner and checks the message tab. Its group-message button
 * appears and opens the group message screen, and its two titles lie side by side with the
 * selected one over white. Each test starts and ends with a fresh EventBus default instance, so
 * screens built here receive no events from other tests. The layout test renders the whole window
 * into a bitmap with native graphics and samples pixels. find collects the two title views in tree
 * order, and x gives a view's horizontal position in the window.
 */
package com.vallalio.vallalio.ui.msg;

import static com.vallalio.vallalio.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.sale.GroupMsgActivity;
import com.vallalio.vallalio.view.tab.BoldCliperTitleView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The Msg tab's 我是买家/我是卖家 switch; its group-message button: shown to shop owners once the user centre arrives (hidden by default). */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Closes the chat database the main screen opened, so the next test does not inherit an
        // open one.
        DataBaseManager.closeDataBase();
    }

    @Test
    public void ownersWriteToTheirCustomers() {
        StandIns.login("13800000002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MsgFragment).findFirst().get().getView().findViewById(R.id.iv_groupmsg);
        settle(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        assertEquals(GroupMsgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Both titles show on the orange bar side by side; the white pill lies under the selected one and follows a tap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buyerAndSellerTitlesBothShow() {
        StandIns.login("13800000002");
        // Page 1 of the single pager is the message tab here; switching to it lets its titles be
        // laid out and measured.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.single_pager)).setCurrentItem(1, false);
        View msg = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MsgFragment).findFirst().get().getView();
        View[] titles = {null, null};
        find(msg.findViewById(R.id.magic), titles);
        // Waits until both titles have a width and the first starts inside the screen, because
        // positions are only final after layout.
        settle(() -> titles[0].getWidth() > 0 && titles[1].getWidth() > 0 && x(titles[0]) < titles[0].getRootView().getWidth());
        // The second title starts at or after the first one's right edge, so the two never
        // overlap.
        assertTrue(x(titles[1]) >= x(titles[0]) + titles[0].getWidth());
        assertEquals(Color.WHITE, shade(titles[0]));
        // The unselected title's sample shows the bar colour 0xFFFF6A00, while the selected one's
        // sample shows the white pill.
        assertEquals(0xFFFF6A00, shade(titles[1]));

        titles[1].performClick();
        // The pill moves to the tapped title over time, so the test waits until that title's pixel
        // turns white.
        settle(() -> shade(titles[1]) == Color.WHITE);
        assertEquals(1, ((ViewPager) msg.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(0xFFFF6A00, shade(titles[0]));
    }

    private static void find(View v, View[] titles) {
        // Puts the first title met in a depth-first walk into slot 0 and every later one into slot
        // 1, so with more than two titles the last one wins slot 1.
        if (v instanceof BoldCliperTitleView) titles[titles[0] == null ? 0 : 1] = v;
        // For a view that is not a group the loop condition fails at once, so the walk stops at
        // leaves.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), titles);
    }

    private static int x(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    /** The colour the screen shows 4px inside the title's left edge (clear of its text), halfway down. */
    private static int shade(View title) {
        View screen = title.getRootView();
        // Draws the whole root view into a screen-sized ARGB bitmap so that one pixel of the real
        // rendering can be sampled.
        Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(b));
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // For a title at window position (100, 40) with a height of 60, the pixel read is (104,
        // 70).
        return b.getPixel(at[0] + 4, at[1] + title.getHeight() / 2);
    }
}
