/*
 * Tests the cart screen against a new account per test. The cart holds two products of shop 1 and
 * one of shop 3, all added through ApiService before the activity starts. The adapter shows one
 * row per shop: a single product appears inline, and several appear in a nested RecyclerView. Each
 * check pairs a click on a row view with a blocking cart() read from the server. The tests cover
 * quantity changes, checkout of one shop, two changes sent at once, moving to favourites and
 * deleting.
 */
package com.vallalio.vallalio.ui.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.CollectionListResultBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.net.ApiService;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.shopcar.adapter.ShopCarListAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart — view by shop, change quantity (min 1), move to favourites, delete, check out one shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    private ApiService api;
    private String token;
    private ShopCarActivity activity;

    /**
     * Static so the count carries across the test instances JUnit creates for each method, giving
     * every setUp a different phone number. For example, the first ends in 0 and the next in 1.
     */
    private static int accounts;

    /** A new account's cart: cola and crisps of shop 1 and apples of shop 3. */
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        api = Api.getInstance().apiService();
        // Each add blocks on its first emission, so the items exist before the activity loads the
        // cart. Waiting for 2 adapter rows confirms the grouping into shop 1 and shop 3.
        token = StandIns.register("1372300021" + accounts++).getToken();
        add(1, 2, 1);
        add(1, 3, 2);
        add(3, 11, 1);
        activity = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        StandIns.await(() -> activity.binding.rv.getAdapter().getItemCount() == 2);
    }

    private void add(int shop, int product, int num) {
        AddShopCarRequestBean bean = new AddShopCarRequestBean();
        bean.setToken(token);
        bean.setShop_id(shop);
        bean.setProduct_id(product);
        bean.setNum(num);
        api.addShopCar(bean).toBlocking().first();
    }

    /**
     * Reads the cart from the server, blocking. The assertions take index 0 as shop 1 and index 1
     * as shop 3, the same order as the rows on screen.
     */
    private List<ShopCarListResultBean> cart() {
        RequestBean bean = new RequestBean();
        bean.setToken(token);
        return api.getShopCarList(bean).toBlocking().first().getData().getList();
    }

    /**
     * Views are looked up again on every call instead of being kept, since the row may be bound
     * anew after each change. The lookup throws if the row has no view holder.
     */
    private View row(int position, int id) {
        // rows are bound again on the next frame after a change
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity.binding.rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
    }

    @Test
    public void changeQuantityAndCheckOutOneShop() {
        // shop 3: one product, shown inline
        row(1, R.id.tv_add).performClick();
        StandIns.await(() -> "2".equals(((TextView) row(1, R.id.tv_count)).getText().toString()));
        assertEquals(2, cart().get(1).getGoodDetail().get(0).getNum());
        row(1, R.id.tv_reduce).performClick();
        StandIns.await(() -> "1".equals(((TextView) row(1, R.id.tv_count)).getText().toString()));
        row(1, R.id.tv_reduce).performClick();
        assertEquals("最少购买1件", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cart().get(1).getGoodDetail().get(0).getNum());

        // shop 1: two products in a nested list; check out only the crisps
        row(0, R.id.item_button).performClick();
        assertEquals("您还没有选购商品", ShadowToast.getTextOfLatestToast());
        RecyclerView products = (RecyclerView) row(0, R.id.rv);
        products.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_items).performClick();
        row(0, R.id.item_button).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(3, order.getIntExtra("key_create_order_type", 0));
        assertEquals(1, order.getIntExtra("id", 0));
        assertEquals(1, order.getIntExtra("sup_deliver", 0));
        ArrayList<Integer> carIds = (ArrayList<Integer>) order.getSerializableExtra("carIds");
        assertEquals(1, carIds.size());
        assertEquals(cart().get(0).getGoodDetail().get(1).getCar_id(), (int) carIds.get(0));
    }

    /**
     * A negative sub reads the row's inline count; 0 or more reads the count at that position of
     * the row's nested list. For example, count(0, 1) is the second product of shop 1.
     */
    private String count(int position, int sub) {
        View item = sub < 0 ? row(position, R.id.tv_count) : ((RecyclerView) row(position, R.id.rv)).findViewHolderForAdapterPosition(sub).itemView;
        return ((TextView) item.findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void twoProductsChangedBeforeTheFirstReply() {
        // Both views are fetched before either click, and the crisps reduce is clicked straight
        // after the apples add, so the second change is sent while the first is pending. The end
        // state must be apples 2 and crisps 1, both on screen and on the server.
        View apples = row(1, R.id.tv_add);
        View crisps = ((RecyclerView) row(0, R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reduce);
        apples.performClick();
        crisps.performClick(); // before the apples' reply
        StandIns.await(() -> "2".equals(count(1, -1)) && "1".equals(count(0, 1)));
        assertEquals(2, cart().get(1).getGoodDetail().get(0).getNum());
        assertEquals(1, cart().get(0).getGoodDetail().get(1).getNum());
    }

    @Test
    public void moveToFavouritesAndDeleteReloadTheCart() {
        // With nothing selected, both the delete and the favourites buttons only show a toast.
        View bar = activity.findViewById(R.id.tv_del);
        bar.performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_shoucang).performClick();
        assertEquals("请选择要加入收藏的商品", ShadowToast.getTextOfLatestToast());

        // the apples go to the favourites
        row(1, R.id.cb_group_items).performClick();
        activity.findViewById(R.id.tv_shoucang).performClick();
        confirm();
        StandIns.await(() -> "已移入收藏".equals(ShadowToast.getTextOfLatestToast()) && activity.binding.rv.getAdapter().getItemCount() == 1);
        assertEquals(1, cart().size());
        BaseListRequestBean page = new BaseListRequestBean();
        page.setToken(token);
        boolean collected = false;
        for (CollectionListResultBean c : api.getCollectionList(page).toBlocking().first().getData().getList()) collected |= c.getId() == 11;
        assertTrue(collected);

        // select all, delete: the cart is empty
        activity.findViewById(R.id.cb_shop_all).performClick();
        activity.findViewById(R.id.tv_del).performClick();
        confirm();
        StandIns.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && cart().isEmpty());
        ShopCarListAdapter adapter = (ShopCarListAdapter) activity.binding.rv.getAdapter();
        StandIns.await(() -> adapter.hasEmptyView() && adapter.getData().isEmpty());
    }
}
