/*
 * Each test first fixes what location will report through Screens.place (whether permission is
 * granted, then latitude, longitude and city) and launches MainActivity through launch, optionally
 * logging in first. Checks read the city label, values stored by SPUtils under "key_" names,
 * dialog fragments that Home adds by tag, and intents started from the activity. The tests cover a
 * located start, a start without permission followed by a grant, browsing categories into
 * sub-category and shop lists, recreating the activity, and the hot words, red-packet dialog and
 * Find tab badge. The bus and database are reset around each test.
 */
package com.vallalio.vallalio.ui.home;

import static com.vallalio.vallalio.Screens.badge;
import static com.vallalio.vallalio.Screens.place;
import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.ActivityMainBinding;
import com.vallalio.vallalio.databinding.FragmentHomeCollapseBinding;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.buy.search.SearchActivity;
import com.vallalio.vallalio.ui.location.HomeLocationActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Location, browsing and extras on the Home tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Kept so recreatedHomeRestoresItsCategoryPages can recreate the activity; after recreate,
     * controller.get() returns the new instance while activity still points to the old one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;
    private FragmentHomeCollapseBinding binding;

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
        DataBaseManager.closeDataBase();
    }

    private void launch(String phone) {
        // A null phone skips logging in, for a test that has already registered and signed in its
        // account.
        if (phone != null) {
            StandIns.login(phone);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // HomeFragment must be among the top-level fragments once setup ends, or home stays null
        // and getBinding below fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        binding = DataBindingUtil.getBinding(home.getView());
    }

    private DialogFragment dialog(String tag) {
        // Null while Home has no fragment with that tag, so callers poll it inside settle.
        return (DialogFragment) home.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void fixShowsCityAndStoresTownship() {
        place(true, "30.27736", "120.16505", "杭州市");
        launch("13800000001");
        // The fix reports 杭州市 and the label must show 杭州; the township arrives later than the
        // label, so both are polled.
        settle(() -> "杭州".equals(binding.titleBar.tvLocation.getText().toString()));
        settle(() -> "武林街道".equals(SPUtils.get(App.getInstance(), "key_town", "")));
        assertEquals("30.27736", SPUtils.get(App.getInstance(), "key_latitude", ""));
        assertEquals("杭州市", SPUtils.get(App.getInstance(), "key_city", ""));

        binding.titleBar.tvLocation.performClick();
        assertEquals(HomeLocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionDefaultCity() {
        place(false, "30.27736", "120.16505", "杭州市");
        launch("13800000001");
        // With no permission the default city and its coordinates and township are already stored
        // when launch returns, so these are plain assertions.
        assertEquals("商丘(默认)", binding.titleBar.tvLocation.getText().toString());
        assertEquals("115.655711", SPUtils.get(App.getInstance(), "key_longitude", ""));
        assertEquals("前进街道", SPUtils.get(App.getInstance(), "key_town", ""));
        binding.srl.autoRefresh();
        settle(() -> "开启定位权限后获取本地生活服务".equals(ShadowToast.getTextOfLatestToast()));

        // the tip under the city label asks for the permission; granted, the place is located
        settle(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        // Tapping tv_open makes the activity request permissions; the request is captured so its
        // code and names can be answered directly below.
        shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_open).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // place switches to a granted fix before the answer, so the locate that follows the grant
        // gets Hangzhou.
        place(true, "30.27736", "120.16505", "杭州市");
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle(() -> "杭州".equals(binding.titleBar.tvLocation.getText().toString()));
    }

    @Test
    public void categoriesSubCategoriesAndRecommendedShops() {
        place(false, "", "", "");
        launch("13800000001");
        settle(() -> withText(binding.magic, "超市") != null);
        // The first child fragment of Home is the first category page, which holds rv_recommend.
        RecyclerView recommend = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_recommend);
        settle(() -> withText(recommend, "老王快餐") != null && withText(recommend, "快餐") != null);

        row(withText(recommend, "快餐")).performClick();
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondSortShopListActivity.class.getName(), sub.getComponent().getClassName());
        // The sub-category row passes its id, 101, and its name under "key_name".
        assertEquals(101, sub.getIntExtra("id", 0));
        assertEquals("快餐", sub.getStringExtra("key_name"));
        SecondSortShopListActivity list = Robolectric.buildActivity(SecondSortShopListActivity.class, sub).setup().get();
        RecyclerView shops = list.findViewById(R.id.rv);
        settle(() -> withText(shops, "老王快餐") != null && withText(shops, "鱼香肉丝盖饭") != null);
        // The shop row carries a "100%" text somewhere inside it.
        assertNotNull(withText(row(withText(shops, "老王快餐")), "100%"));
        row(withText(shops, "鱼香肉丝盖饭")).performClick();
        // A goods row opens with goods id 8, the shop row with shop id 2.
        assertEquals(8, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));
        row(withText(shops, "老王快餐")).performClick();
        assertEquals(2, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));

        withText(binding.magic, "超市").performClick();
        settle(() -> binding.pager.getCurrentItem() == 1);
        // The second category page is looked up by tag "f1" once the pager is on item 1.
        RecyclerView second = home.getChildFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.rv_recommend);
        settle(() -> withText(second, "蜂蜜小超市") != null);
        row(withText(second, "蜂蜜小超市")).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("id", 0));
    }

    @Test
    public void recreatedHomeRestoresItsCategoryPages() {
        place(false, "", "", "");
        launch("13800000001");
        settle(() -> withText(binding.magic, "超市") != null);
        // the restored pages are built again before the categories are fetched again
        controller.recreate();
        // The new activity from controller.get() is searched, since the activity field still holds
        // the destroyed one.
        settle(() -> withText(controller.get().findViewById(R.id.magic), "超市") != null);
    }

    @Test
    public void hotWordsAdRedPacketsAndFindDot() {
        // last session's place, far from the seed's shops; this start finds no fix
        place(true, "", "", "");
        // Stored before launch, so the start with no fix uses these as the last known place.
        SPUtils.put(App.getInstance(), "key_latitude", "30.27736");
        SPUtils.put(App.getInstance(), "key_longitude", "120.16505");
        // The new account is signed in here, which is why launch gets null.
        StandIns.register("16600000081");
        launch(null);
        // The banner dialog and the hot word load separately; both must be there before the tap.
        settle(() -> dialog("dialog_tag_show_banner") != null && withText(binding.titleBar.banner, "矿泉水") != null);
        withText(binding.titleBar.banner, "矿泉水").performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("矿泉水", search.getStringExtra("key_word"));
        TabLayout tabs = ((ActivityMainBinding) DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).tab;
        View findTab = tabs.getTabAt(3).getCustomView();
        // badge reads 0 before the refresh, -1 after it, and 0 again once the Find tab is
        // selected.
        assertEquals(0, badge(findTab));

        // a pull to refresh locates the user near the seed's shops
        place(true, "34.441062", "115.655711", "");
        binding.srl.autoRefresh();
        // The refresh near the shops both opens the red-packet dialog and changes the badge, so
        // the two are polled together.
        settle(() -> dialog("active_home_redpacket") != null && badge(findTab) == -1);
        View packets = dialog("active_home_redpacket").getDialog().findViewById(R.id.rv);
        settle(() -> withText(packets, "平台新人红包") != null);
        row(withText(packets, "平台新人红包")).findViewById(R.id.tv_get).performClick();
        settle(() -> "领取成功，已放入背包".equals(ShadowToast.getTextOfLatestToast()));
        // The claimed packet leaves the list while another remains, showing the list was reloaded
        // rather than cleared.
        settle(() -> withText(packets, "平台新人红包") == null && withText(packets, "老王快餐红包") != null);

        tabs.getTabAt(3).select();
        assertEquals(0, badge(findTab));
    }
}
