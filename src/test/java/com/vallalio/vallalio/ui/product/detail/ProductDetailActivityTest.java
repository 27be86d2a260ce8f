/*
 * Tests the buyer's product detail screen: loading, collecting and uncollecting, adding to the
 * cart, buying now, and the links to comments, cart and shop. It also covers the quantity limits
 * and the cases where the buy bar is hidden. open() builds the activity from an Intent and waits
 * until the product data is bound. inCart() asks the server for the cart, so cart checks see what
 * was stored, not what the screen shows. buyDialog() presses a bottom button and returns the
 * newest dialog, the quantity picker that both add and buy use.
 */
package com.vallalio.vallalio.ui.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.shop.ProductAllCommentActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.shopcar.ShopCarActivity;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** View a product, collect it, add 1..stock to the cart, buy it now, open all its comments. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
    }

    /**
     * Callers pass the product under "id"; because of the wait, tests read binding data only after
     * it has loaded.
     */
    private static ProductDetailActivity open(Intent intent) {
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        StandIns.await(() -> activity.binding.getData() != null);
        return activity;
    }

    /** How many of a product the user has in the cart, as the cart screen's request answers. */
    private static int inCart(int productId) {
        RequestBean bean = new RequestBean();
        // The token comes from the SPUtils "key_token" entry, so the request runs as whoever was
        // last logged in or registered.
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        int n = 0;
        for (ShopCarListResultBean shop : Api.getInstance().apiService().getShopCarList(bean).toBlocking().first().getData().getList()) {
            // Quantities of that product are summed across every shop's entries, so the result is
            // 0 when it is not in the cart.
            for (ShopCarListResultBean.GoodDetail d : shop.getGoodDetail()) if (d.getProduct_id() == productId) n += d.getNum();
        }
        return n;
    }

    private static Dialog buyDialog(View button) {
        button.performClick();
        // Returns the latest dialog, so the click must show the picker before performClick
        // returns.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void viewCollectAddToCartAndBuy() {
        // A freshly registered user is used; the collect state and the cart count of 3 below
        // assume nothing was stored for it before.
        StandIns.register("13723000020");
        ProductDetailActivity activity = open(new Intent().putExtra("id", 1));
        assertEquals("矿泉水550ml", activity.binding.tvName.getText().toString());
        assertEquals("2.00", activity.binding.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.bottom.llBottom.getVisibility());

        // collect, then the next load of the product shows it collected; collect again to uncollect
        assertEquals(1, activity.binding.getData().getIs_colletion());
        // is_colletion 1 stands for not collected here, and 2 for collected after the first tap.
        activity.binding.tvCollect.performClick();
        StandIns.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second instance reloads the product so that the stored collect state can be read.
        ProductDetailActivity again = open(new Intent().putExtra("id", 1));
        assertEquals(2, again.binding.getData().getIs_colletion());
        again.binding.tvCollect.performClick();
        StandIns.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // add three to the cart
        Dialog dialog = buyDialog(activity.binding.bottom.tvAddShopcar);
        // The picker starts at 1, so two taps on tv_add give 3, which the server cart then holds.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        StandIns.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, inCart(1));

        // buy one now
        buyDialog(activity.binding.bottom.tvBuy).findViewById(R.id.tv_sure).performClick();
        // A fresh picker starts at 1 again, so buying now sends key_buy_num 1 with order type 0,
        // not the 1 used when paying from CreateOrderDialogTest.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("key_create_order_type", -1));
        assertEquals(1, order.getIntExtra("key_buy_num", 0));

        // comments, cart, shop
        assertEquals(View.VISIBLE, activity.binding.tvMoreComment.getVisibility());
        activity.binding.tvMoreComment.performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductAllCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1, comments.getIntExtra("id", 0));
        // Each getNextStartedActivity call consumes one Intent, so the checks read them in click
        // order.
        activity.binding.bottom.tvShopcar.performClick();
        assertEquals(ShopCarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.bottom.tvShop.performClick();
        // The shop link carries shop id 1, and after it the detail screen is finishing.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quantityStaysBetweenOneAndStock() {
        StandIns.register("13723000019");
        // dish soap: on sale with no stock
        ProductDetailActivity activity = open(new Intent().putExtra("id", 6));
        // Product 6 has no stock, so tv_add is refused at once and tv_reduce cannot go below 1;
        // the 库存不足 answer to confirming comes later and is awaited.
        Dialog dialog = buyDialog(activity.binding.bottom.tvAddShopcar);
        dialog.findViewById(R.id.tv_add).performClick();
        assertEquals("不能超过商品库存量", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_reduce).performClick();
        assertEquals("至少选择一件", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.tv_sure).performClick();
        StandIns.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing lands in the cart, and no screen is started.
        assertEquals(0, inCart(6));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noBuyingFromTheShopPageOrAClosedShop() {
        StandIns.login("13800000001");
        // With flag "shop_home" the bottom bar is hidden, so no buying is offered from the shop
        // page.
        ProductDetailActivity fromShop = open(new Intent().putExtra("id", 14).putExtra("flag", "shop_home"));
        assertEquals(View.GONE, fromShop.binding.bottom.llBottom.getVisibility());

        // The shop owner's token closes the shop with status 2, and the buyer logs back in before
        // the product is opened.
        String owner = StandIns.login("13800000005").getToken();
        Sellers.shopStatus(owner, 2);
        StandIns.login("13800000001");
        try {
            ProductDetailActivity closed = open(new Intent().putExtra("id", 14));
            assertEquals(View.GONE, closed.binding.bottom.llBottom.getVisibility());
            assertEquals("店铺已打烊", ShadowToast.getTextOfLatestToast());
        } finally {
            Sellers.shopStatus(owner, 1);
        }
    }
}
