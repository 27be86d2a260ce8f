/*
 * Exercises SaleFragment, the seller page inside MainActivity's Messages tab, reached as a user
 * would: MainActivity is built, its outer pager moved to page 1, then MsgFragment's inner pager to
 * page 1. What the page shows depends on the account each test prepares through StandIns.login or
 * Sellers: a shop owner's conversations and menus, a new shop's system and pay helper rows, the
 * offer to open a shop, an applicant's review state, or the claim dialog for a pre-created shop.
 * The controller is kept so tearDown can take MainActivity through pause, stop and destroy.
 */
package com.vallalio.vallalio.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.msg.MsgFragment;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.systemmsg.SystemMessageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The seller tab of Messages — shop state, seller conversations and their menu, claiming a pre-created shop. */
@RunWith(RobolectricTestRunner.class)
public class SaleFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private SaleFragment sale;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.freshStart();
    }

    /** Main closes with its windows and popups, as leaving the app does. */
    @After
    public void tearDown() {
        // controller is still null when a test fails before openSaleTab.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Main opened with the session stored (a new account first closes the new-voucher dialog), Messages tab, then its seller page. */
    private void openSaleTab(boolean newAccount) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        if (newAccount) {
            // A newly created account is greeted by a dialog holding tv_money, which is dismissed
            // with back before the pagers are switched.
            StandIns.await(() -> dialogWith(R.id.tv_money) != null);
            dialogWith(R.id.tv_money).onBackPressed();
        }
        ((ViewPager) main.findViewById(R.id.single_pager)).setCurrentItem(1, false);
        StandIns.await(() -> true);
        // Assumes MsgFragment is the second fragment in MainActivity's manager.
        MsgFragment msg = (MsgFragment) main.getSupportFragmentManager().getFragments().get(1);
        ((ViewPager) msg.requireView().findViewById(R.id.pager)).setCurrentItem(1, false);
        StandIns.await(() -> true);
        // SaleFragment is found by type among MsgFragment's child fragments; sale stays null if
        // the inner pager has not created it.
        for (Fragment f : msg.getChildFragmentManager().getFragments()) {
            if (f instanceof SaleFragment) sale = (SaleFragment) f;
        }
    }

    private View row(String title) {
        // Only attached children are searched, so a row that is not laid out reads as missing; the
        // null result serves both to wait for rows and to confirm deletion.
        RecyclerView list = sale.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The showing dialog that has the view (Main shows its own start-up dialogs too). */
    private static Dialog dialogWith(int id) {
        // ShadowDialog lists dialogs that were ever shown, so isShowing drops dismissed ones.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    /** Lets a frame pass so the list lays out its changed rows. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View popup(int id) {
        // Reads the popup the application shadow recorded last, so it must follow the long click
        // or tap that opens it.
        return shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void ownerPinsAConversationAndOpensShopOrdersFromTheMenu() {
        StandIns.login("13800000002");
        openSaleTab(false);
        StandIns.await(() -> row("小蜂") != null);
        row("小蜂").performLongClick();
        assertEquals("置 顶", ((TextView) popup(R.id.tv_top)).getText().toString());
        popup(R.id.tv_top).performClick();
        // Each poll long-clicks again so the menu is rebuilt from the current pin state; the label
        // turns from 置 顶 to 取消置顶 once pinning has taken effect.
        StandIns.await(() -> {
            row("小蜂").performLongClick();
            return "取消置顶".contentEquals(((TextView) popup(R.id.tv_top)).getText());
        });
        popup(R.id.tv_top).performClick(); // unpinned again, as the seed has it
        StandIns.await(() -> {
            row("小蜂").performLongClick();
            return "置 顶".contentEquals(((TextView) popup(R.id.tv_top)).getText());
        });

        sale.requireView().findViewById(R.id.iv_right).performClick();
        // The order item of the top-right menu starts OrderActivity with key_user_type 1.
        popup(R.id.tv_order).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("key_user_type", 0));
    }

    @Test
    public void newShopReadsItsSystemMessageAndDeletesThePayHelper() {
        Sellers.newShop();
        // A fresh shop with one paid order gives the seller page both the system message and the
        // pay helper rows.
        Sellers.paidOrder(Sellers.addProduct("矿泉水"), false);
        openSaleTab(true);
        StandIns.await(() -> row("系统消息") != null && row("支付助手") != null);

        row("系统消息").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
        // The system message row passes key_user_type 2, unlike the order menu's 1.
        assertEquals(2, next.getIntExtra("key_user_type", 0));
        settle();

        row("支付助手").performLongClick();
        popup(R.id.tv_delete).performClick();
        // Deleting needs confirmation in a dialog found by its sure button.
        dialogWith(R.id.textview_dialog_sure).findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(() -> {
            // settle runs inside the poll because the row leaves the list only after a layout
            // pass.
            settle();
            return row("支付助手") == null && row("系统消息") != null;
        });
    }

    @Test
    public void userWithoutShopIsOfferedToOpenOne() {
        Sellers.newUser();
        openSaleTab(true);
        // Without a shop the page shows ll_qiye, which starts OpenShopActivity with data 2, and a
        // tutorial button for OpenShopTeachActivity.
        StandIns.await(() -> sale.requireView().findViewById(R.id.ll_qiye) != null);
        sale.requireView().findViewById(R.id.ll_qiye).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("data", 0));
        sale.requireView().findViewById(R.id.btn_teach).performClick();
        assertEquals(OpenShopTeachActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicantSeesTheReviewState() {
        StandIns.login("13800000008");
        openSaleTab(false);
        // A ViewStub's id leaves the tree once it is inflated, so vs_checking reading null shows
        // that stub was inflated while vs_user and vs_shop were not.
        StandIns.await(() -> sale.requireView().findViewById(R.id.vs_checking) == null); // inflated
        assertNotNull(sale.requireView().findViewById(R.id.vs_user));
        assertNotNull(sale.requireView().findViewById(R.id.vs_shop));
    }

    @Test
    public void claimsThePreCreatedShop() throws Exception {
        StandIns.login("13800000009");
        openSaleTab(false);
        // The claim dialog is found by tv_liulanliang and names the shop already created for this
        // account.
        StandIns.await(() -> dialogWith(R.id.tv_liulanliang) != null);
        Dialog claim = dialogWith(R.id.tv_liulanliang);
        assertEquals("街角早餐铺", ((TextView) claim.findViewById(R.id.tv_name)).getText().toString());
        claim.findViewById(R.id.tv_sure).performClick();
        // Confirming opens a second dialog whose ll_person choice starts OpenShopActivity with
        // key_mode true.
        dialogWith(R.id.ll_person).findViewById(R.id.ll_person).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenShopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_mode", false));

        OpenShopActivity first = Robolectric.buildActivity(OpenShopActivity.class, next).setup().get();
        TextView kind = first.findViewById(R.id.et_select_kind);
        // The first step fills its category from the existing shop, so next works without any
        // input here.
        StandIns.await(() -> "美食-小吃".contentEquals(kind.getText()));
        first.findViewById(R.id.tv_next).performClick();
        Intent second = shadowOf(first).getNextStartedActivity();
        assertNotNull(second);
        OpenShopActivityTest.fillIdentity(second);
        // can_setup is polled because it changes on the server after submission.
        StandIns.await(() -> "3".equals(OpenShopActivityTest.canSetup()));
    }
}
