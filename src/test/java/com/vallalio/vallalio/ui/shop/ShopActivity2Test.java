/*
 * Exercises the shop page for several seeded shops as a logged-in buyer. open builds the activity
 * for a shop id and waits until the header data, the shop detail and the product fragment's rows
 * are all present. Each test then clicks views and checks toasts, queued start intents and view
 * state. Follow state is read from the loaded data, so the test holds from either starting state.
 * The closed-shop test changes a shop's status through the owner's account and sets it back in a
 * finally block, so later tests see it open.
 */
package com.vallalio.vallalio.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.order.ReportShopActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupWindow;

/** The shop page — header, products by category, follow, block, call, chat, closed state, checkout of picks. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivity2Test {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
    }

    /**
     * The wait covers all three parts because the title, street and product-list assertions each
     * read a different one and would fail if any arrived later.
     */
    private ShopActivity2 open(int shopId) {
        ShopActivity2 activity = Robolectric.buildActivity(ShopActivity2.class,
                new Intent().putExtra("id", shopId)).setup().get();
        StandIns.await(() -> activity.binding.getData() != null && activity.binding.getDetail() != null
                && fragment(activity).getChildrenDatas().size() > 0);
        return activity;
    }

    /**
     * Looks up the product list fragment by the tag the activity adds it under.
     */
    private static ShopProductListFragment2 fragment(ShopActivity2 activity) {
        return (ShopProductListFragment2) activity.getSupportFragmentManager().findFragmentByTag("fragment_shop_product");
    }

    /**
     * Reads and consumes the next queued start intent, so successive calls see successive starts.
     * It throws a NullPointerException if nothing was started.
     */
    private static String started(ShopActivity2 activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void browseFollowPickAndCheckOut() {
        ShopActivity2 activity = open(1);
        assertEquals("蜂蜜小超市", activity.binding.getData().getInfo().getTitle());
        assertTrue(activity.binding.container.tvAddress.getText().toString().contains(activity.binding.getDetail().getStreet()));
        ShopProductListFragment2 fragment = fragment(activity);
        assertEquals(3, fragment.binding.rvType.getAdapter().getItemCount());

        // follow / unfollow: the toast follows the state, and the next load of the page shows it
        boolean followed = activity.binding.getData().getInfo().getIs_collection() == 2;
        activity.binding.ivCollect.performClick();
        StandIns.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().endsWith("关注成功"));
        assertEquals(followed ? "取消关注成功" : "关注成功", ShadowToast.getTextOfLatestToast());
        // A second activity reloads the shop to show the new state. Clicking its label toggles
        // back, and waiting for the original is_collection value leaves the account as it started.
        ShopActivity2 again = open(1);
        assertEquals(followed ? "关注" : "已关注", again.binding.container.tvIsCollect.getText().toString());
        again.binding.container.tvIsCollect.performClick();
        StandIns.await(() -> again.binding.getData().getInfo().getIs_collection() == (followed ? 2 : 1));

        // pick two cans of cola on the product list, then check out
        List<ShopProductTypeAndDataBean.Children> items = fragment.getChildrenDatas();
        // Finds the row of product id 2. The fragment total and the product's own num are kept so
        // the later checks are relative, not assuming nothing was picked before.
        int row = 0;
        while (items.get(row).getId() != 2) row++;
        int before = fragment.getTotalNum();
        int cola = items.get(row).getNum();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled to before its add button is looked up.
        RecyclerView rv = fragment.binding.rvProduct;
        rv.scrollToPosition(row);
        StandIns.await(() -> true);
        View add = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_add);
        add.performClick();
        add.performClick();
        // Two clicks raise the fragment's total by 2, and the bottom bar shows that total. For
        // example, with 0 picked before, the bar reads 已选2件.
        assertEquals(before + 2, fragment.getTotalNum());
        assertEquals("已选" + (before + 2) + "件", activity.binding.tvDesc.getText().toString());
        // Checkout starts CreateOrderActivity with type 1 and delivery 1, passing the picked
        // products as a serializable list. Every entry must have a positive num, and the product 2
        // entry must equal its starting num plus the two clicks, e.g. 0 + 2 = 2.
        activity.binding.llJiesuan.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("key_create_order_type", 0));
        assertEquals(1, order.getIntExtra("key_deliver", 0));
        List<ShopProductTypeAndDataBean.Children> picked = (List<ShopProductTypeAndDataBean.Children>) order.getSerializableExtra("data");
        int n = 0;
        for (ShopProductTypeAndDataBean.Children c : picked) {
            assertTrue(c.getNum() > 0);
            if (c.getId() == 2) n = c.getNum();
        }
        assertEquals(cola + 2, n);

        // share (no WeChat app here: the platform answers with an error), call, chat, search in shop, report
        activity.binding.ivShare.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_friend).performClick();
        StandIns.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // The dial intent carries the shop's phone as a tel: URI, and the chat intent targets user
        // 2. Both are read in the order they were started.
        activity.binding.container.ivPhone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        activity.binding.container.ivChat.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("to_user_id", 0));
        activity.binding.etSearch.performClick();
        assertEquals(ShopProductSearchActivity.class.getName(), started(activity));
        activity.binding.ivMore.performClick();
        // The more-menu popup is not exposed, so it is read by reflection from the activity's
        // private mWindow field. The block test reads it the same way.
        BasePopupWindow menu = ReflectionHelpers.getField(activity, "mWindow");
        menu.findViewById(R.id.tv_jubao).performClick();
        assertEquals(ReportShopActivity.class.getName(), started(activity));
    }

    @Test
    public void nothingPickedIsNotCheckedOut() {
        // A newly registered account starts with a total of 0 in shop 3. Checkout then only shows
        // a toast, and no activity is queued, so getNextStartedActivity returns null.
        StandIns.register("13723000017");
        ShopActivity2 activity = open(3);
        assertEquals(0, fragment(activity).getTotalNum());
        activity.binding.llJiesuan.performClick();
        assertEquals("您还没有选择任何商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closedShopHidesTheCartBar() {
        // Shop 4's status is set to 2 with the owner's token before the buyer logs back in. The
        // finally block sets it back to 1 even when an assertion fails, since the status is held
        // by the server and would carry into other tests.
        String owner = StandIns.login("13800000005").getToken();
        Sellers.shopStatus(owner, 2);
        StandIns.login("13800000001");
        try {
            ShopActivity2 activity = open(4);
            assertEquals("店铺已打烊", ShadowToast.getTextOfLatestToast());
            // While the shop is closed, the bottom cart bar is gone and the ll_handle part of the
            // first product row is gone too.
            assertEquals(View.GONE, activity.binding.llBottom.getVisibility());
            RecyclerView rv = fragment(activity).binding.rvProduct;
            assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_handle).getVisibility());
        } finally {
            Sellers.shopStatus(owner, 1);
        }
    }

    @Test
    public void blockShopLeavesThePage() {
        // Blocking goes through the more menu, its tv_lahei entry and the sure button of the
        // confirm dialog, after which the activity finishes itself.
        StandIns.register("13723000018");
        ShopActivity2 activity = open(3);
        activity.binding.ivMore.performClick();
        BasePopupWindow menu = ReflectionHelpers.getField(activity, "mWindow");
        menu.findViewById(R.id.tv_lahei).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(activity::isFinishing);
        assertEquals("您已经将鲜果时光拉黑", ShadowToast.getTextOfLatestToast());

        // the server now refuses the page, which closes again
        ShopActivity2 blocked = Robolectric.buildActivity(ShopActivity2.class, new Intent().putExtra("id", 3)).setup().get();
        StandIns.await(blocked::isFinishing);
        assertEquals("您已将该店铺拉黑", ShadowToast.getTextOfLatestToast());
        // The binding data is still null, so the page closed before any shop data was bound.
        assertNull(blocked.binding.getData());
    }
}
