/*
 * Checks the coupon list that MainActivity shows in its package list fragment. A newly registered
 * user claims one coupon through the API, and the list shows it once the refresh layout is idle. A
 * second claim then appears after an automatic refresh, and tapping its row starts ShopActivity2
 * with the coupon's shop id. claim sends the token saved under key_token with a one-element id
 * array, and blocks for the first answer.
 */
package com.vallalio.vallalio.ui.packagee;

import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The Backpack tab lists my coupons; a refresh shows new ones, a tap opens the coupon's shop. */
@RunWith(RobolectricTestRunner.class)
public class PackageFragmentTest {

    /**
     * Blocking on first() makes the claim finish on the server before the screen loads or
     * refreshes.
     */
    private static void claim(int hongbaoId) {
        ReceiveActiveBean bean = new ReceiveActiveBean();
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        bean.setIdarr(new int[]{hongbaoId});
        Api.getInstance().apiService().receiveActive(bean).toBlocking().first();
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Closing the database makes the next test open its own.
        DataBaseManager.closeDataBase();
    }

    @Test
    public void myCouponsOpenTheirShop() throws Exception {
        // Cleared before start as well as in tearDown, so a bus left by an earlier test class is
        // dropped too.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
        StandIns.register("16600000141");
        claim(1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageListFragment list = (PackageListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_package_list);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        SmartRefreshLayout srl = list.getView().findViewById(R.id.srl);
        // Waiting for RefreshState.None matters because SmartRefreshLayout only starts autoRefresh
        // from the idle state, so the later refresh would otherwise be skipped.
        settle(() -> withText(rv, "平台新人红包-全场通用") != null && srl.getState() == RefreshState.None);

        claim(2);
        srl.autoRefresh();
        // Both titles are checked, so the refresh is seen to add the second coupon without losing
        // the first.
        settle(() -> withText(rv, "老王快餐-满30减8") != null && withText(rv, "平台新人红包-全场通用") != null);
        row(withText(rv, "老王快餐-满30减8")).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopActivity2.class.getName(), shop.getComponent().getClassName());
        // The coupon claimed with id 2 is expected to open shop 2.
        assertEquals(2, shop.getIntExtra("id", 0));
    }
}
