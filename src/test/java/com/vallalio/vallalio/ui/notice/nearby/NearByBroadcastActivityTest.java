/*
 * Opens the nearby-broadcast screen at coordinates stored in preferences and checks its list:
 * opening a shop from a row, following that shop, and the picture preview. open writes the
 * location, builds the screen, advances the main looper past the pull-down refresh and waits for
 * rows, then waits until the screen is idle. This matters because a refresh still running would
 * swallow the one that follows a follow. Tests read rows and row views through the live adapter
 * and view holders.
 */
package com.vallalio.vallalio.ui.notice.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.SendBroadcastRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Nearby broadcasts (NoticeFragment, which would open this screen, is hosted by no screen, so
 * the screen is started as the manifest would): shop, follow, pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class NearByBroadcastActivityTest {

    /**
     * Set by open and used by the rows and child helpers, so tests have to call open before either
     * helper.
     */
    private NearByBroadcastActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
    }

    private void open(String lat, String lng) {
        // The coordinates are written before the screen is built, so its first load searches
        // around this point.
        SPUtils.put(App.getInstance(), "key_latitude", lat);
        SPUtils.put(App.getInstance(), "key_longitude", lng);
        activity = Robolectric.buildActivity(NearByBroadcastActivity.class).setup().get();
        // The refresh starts on a posted delay. Advancing the main looper by a second runs it
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull-down refresh that loads
        StandIns.await(() -> rows().size() > 0);
        StandIns.awaitIdle(activity); // the refresh ends, or the one after following is ignored
    }

    @SuppressWarnings("unchecked")
    private List<BroadcastRecordBean> rows() {
        return ((BaseQuickAdapter<BroadcastRecordBean, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /**
     * Returns a view inside a bound row. findViewHolderForAdapterPosition gives null for a row
     * that is not laid out, and the call then fails.
     */
    private View child(int row, int id) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void listOpenShopAndFollow() {
        StandIns.login("13800000008");
        open("34.443062", "115.658711");
        BroadcastRecordBean first = rows().get(0);
        child(0, R.id.rl_shop).performClick();
        // Tapping the shop area of a row opens that shop's page.
        assertEquals(ShopActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The follow button shows only while the shop is not yet followed.
        assertEquals(View.VISIBLE, child(0, R.id.tv_is_collect).getVisibility());
        child(0, R.id.tv_is_collect).performClick();
        StandIns.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the refresh after following
            // Each poll advances the looper so the refresh that follows a follow can run.
            // is_collection 2 is the value expected once the shop is followed.
            return rows().get(0).getIs_collection() == 2;
        });
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The same shop stays first after the refresh, so row 0 still refers to it.
        assertEquals(first.getShop_id(), rows().get(0).getShop_id());
        // Gives the adapter time to rebind row 0, which hides the follow button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, child(0, R.id.tv_is_collect).getVisibility());
    }

    @Test
    public void previewOfABroadcastWithTwoPictures() {
        // a shop's pictures broadcast with two pictures, far from the other shops
        StandIns.login("13800000005");
        // Publishes through the API as another account instead of through the screen, so the
        // broadcast can start a minute in the past and be live at once.
        SendBroadcastRequestBean b = new SendBroadcastRequestBean();
        b.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        b.setType("3");
        b.setRange(1);
        b.setLatitude("39.908823");
        b.setLongitude("116.397470");
        // Starting 60 000 ms ago and ending 86 400 000 ms (one day) from now puts the current time
        // inside the window.
        b.setStart_time(DateUtils.formatDate(new Date(System.currentTimeMillis() - 60_000), "yyyy-MM-dd HH:mm:ss"));
        b.setEnd_time(DateUtils.formatDate(new Date(System.currentTimeMillis() + 86_400_000), "yyyy-MM-dd HH:mm:ss"));
        b.setContent("两张花艺图");
        b.setPic_addr(new String[]{"http://files.example/f1.jpg", "http://files.example/f2.jpg"});
        // A code of 200 is the success reply. Anything else means the broadcast was not created
        // and the rest of the test would be meaningless.
        assertEquals(200, Api.getInstance().apiService().sendBroadcast(b).toBlocking().first().getCode());

        StandIns.login("13800000001");
        // A different account opens the list at the broadcast's own coordinates, so this broadcast
        // comes first.
        open("39.908823", "116.397470");
        assertEquals("两张花艺图", rows().get(0).getContent());
        // Tapping the second picture has to start a preview screen.
        child(0, R.id.iv_two).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity()); // the picture preview
    }
}
