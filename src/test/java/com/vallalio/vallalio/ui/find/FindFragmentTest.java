/*
 * Opens MainActivity for a freshly registered account, selects tab 3 and finds the
 * nearby-broadcast list among the child fragments of the main fragments. Setup waits until that
 * list holds at least five rows and a dialog is shown, dismisses the shown dialogs, then waits for
 * idle so the first loads are over before any tap. Tests find a row by its text through in, which
 * scrolls the list until the text is bound, then tap one view of that row and check the toast or
 * the intent started from the activity. The EventBus default instance is cleared before and after
 * each test and the database is closed afterwards.
 */
package com.vallalio.vallalio.ui.find;

import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.ActivityMainBinding;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.video.PlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Find tab: nearby broadcasts (follow, claim, pictures, video, navigate) and video broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /**
     * Static so the count carries across test instances: the first registration uses
     * "16600000151", the next "16600000152", so no two tests share an account.
     */
    private static int accounts;
    private MainActivity activity;
    private RecyclerView nearby;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
        // no location permission: Home stores the default place, where the seed's shops broadcast
        StandIns.register("1660000015" + (++accounts));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0))).tab.getTabAt(3).select();
        // Each broadcast needs its row bound before it can be tapped, which is why this list is
        // found once and reused through in.
        nearby = list(NearBroadCastListFragment.class);
        // the new user's voucher dialog, closed as its user would
        settle(() -> nearby.getAdapter().getItemCount() >= 5 && !ShadowDialog.getShownDialogs().isEmpty());
        // Every shown dialog is dismissed, not only the latest, since more than one may be up
        // after the first load.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        StandIns.awaitIdle(activity); // the lists' loads have ended, or the reload after following is ignored
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        DataBaseManager.closeDataBase();
    }

    /**
     * Looks one level deep only: the child fragments of each top-level fragment. The first
     * instance of type gives its R.id.rv; with none, an AssertionError naming the type is thrown.
     */
    private RecyclerView list(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return child.getView().findViewById(R.id.rv);
                }
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The row showing text, scrolling the list to it; its view with id. */
    private View in(RecyclerView rv, String text, int id) {
        // Scrolls to positions 0, 1, 2 and so on, waiting after each until that position is bound,
        // and stops as soon as a row with the text is on screen.
        for (int i = 0; withText(rv, text) == null; i++) {
            // A fresh local for each pass gives the lambda an effectively final value to capture.
            int position = i;
            rv.scrollToPosition(position);
            settle(() -> rv.findViewHolderForAdapterPosition(position) != null);
        }
        // row climbs from the matched text view to its list row, and the wanted child is looked up
        // by id inside that row.
        return row(withText(rv, text)).findViewById(id);
    }

    @Test
    public void followClaimAndNavigate() {
        in(nearby, "蜂蜜小超市开业啦，全场满50包邮！", R.id.tv_is_collect).performClick();
        settle(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // in runs again inside settle because the row may be rebound once the list reloads after
        // following.
        settle(() -> in(nearby, "蜂蜜小超市开业啦，全场满50包邮！", R.id.tv_is_collect).getVisibility() == View.GONE);

        in(nearby, "进店领红包", R.id.tv_receive).performClick();
        settle(() -> "领取成功，已放入背包".equals(ShadowToast.getTextOfLatestToast()));

        // With no maps app on the device the tap only shows the install toast; installing the
        // package through the package manager shadow makes the second tap show the map chooser.
        in(nearby, "蜂蜜小超市开业啦，全场满50包邮！", R.id.tv_address).performClick();
        assertEquals("请安装地图客户端后重试！", ShadowToast.getTextOfLatestToast());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(App.getInstance().getPackageManager()).installPackage(gaode);
        in(nearby, "蜂蜜小超市开业啦，全场满50包邮！", R.id.tv_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_gaode).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The destination coordinates travel in the intent's data URI.
        assertTrue(map.getDataString().contains("dlat=34.443062&dlon=115.658711"));

        in(nearby, "今日特价盖饭", R.id.rl_shop).performClick();
        // Tapping the shop part of a row starts a screen with that shop's id, here 2, under "id".
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void picturesAndVideos() {
        in(nearby, "新到一批水果", R.id.iv_two).performClick();
        // Only the target class name is checked, by the substring "PictureSelector".
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));

        in(nearby, "花艺制作视频", R.id.iv_fengmian).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The play intent is fed to a new PlayActivity to check that its video view got the
        // broadcast's video URI.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        assertEquals("http://media.example/b4.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());

        View find = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFragment).findFirst().get().getView();
        withText(find.findViewById(R.id.magic), "视频").performClick();
        // The pager reaches page 1 only after the tap is handled, so the video list is looked up
        // after this wait.
        settle(() -> ((ViewPager) find.findViewById(R.id.pager)).getCurrentItem() == 1);
        RecyclerView videos = list(FindListFragment.class);
        settle(() -> withText(videos, "花艺制作视频") != null);
        in(videos, "花艺制作视频", R.id.iv_fengmian).performClick();
        play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        in(videos, "花艺制作视频", R.id.ll_shop).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        // The video's shop is id 4, so the "id" extra differs from the nearby rows checked
        // earlier.
        assertEquals(4, shop.getIntExtra("id", 0));
    }
}
