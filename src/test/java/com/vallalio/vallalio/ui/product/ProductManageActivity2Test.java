/*
 * Drives the shop's second product-management screen under Robolectric against a shop seeded
 * through Sellers with one product and one extra category. setUp builds the activity only after
 * that data exists, then waits until the product list has laid out one row, so every test starts
 * from the same loaded state. Tests read rows straight from the RecyclerViews by child position
 * and follow navigation through the Intents the shadow activity records. getNextStartedActivity
 * removes each Intent from that queue, so the calls must come in the order the screen starts
 * activities.
 */
package com.vallalio.vallalio.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.camera.scan.CameraScan;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.TitleRequestBean;
import com.vallalio.vallalio.ui.scan.ScanActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's products by category and state, category templates, and the ways to add or open a product. */
@RunWith(RobolectricTestRunner.class)
public class ProductManageActivity2Test {
    private ProductManageActivity2 screen;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        // With no stock given, this product shows 库存50 in the first test, and it sits in 默认分类,
        // which gives that category the count (1).
        Sellers.addProduct("可乐");
        // The category is added through the API rather than through the screen, so it must exist
        // before the activity is built and loads its category list.
        TitleRequestBean category = new TitleRequestBean();
        category.setToken(Sellers.current().getToken());
        category.setTitle("零食");
        Sellers.ok(Sellers.api().addProductType(category));
        screen = Robolectric.buildActivity(ProductManageActivity2.class).setup().get();
        // Waiting for exactly one laid-out child keeps the tests from reading rows before the
        // first load has finished.
        StandIns.await(() -> screen.binding.rvProduct.getChildCount() == 1);
    }

    /**
     * The unchecked cast assumes rvType's adapter is a BaseQuickAdapter of ListBean; getData gives
     * its current rows, which the template test counts after confirming.
     */
    @SuppressWarnings("unchecked")
    private List<ProductManageResultBean.ListBean> categories() {
        return ((BaseQuickAdapter<ProductManageResultBean.ListBean, ?>) screen.binding.rvType.getAdapter()).getData();
    }

    /**
     * Reads one TextView from the row'th attached child of a list; getChildAt counts only laid-out
     * views, so the row must be on screen, and a row without that view id throws.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void browsesCategoriesAndStates() {
        assertEquals("默认分类", text(screen.binding.rvType, 0, R.id.tv_first_name));
        assertEquals("(1)", text(screen.binding.rvType, 0, R.id.tv_num));
        assertEquals("可乐", text(screen.binding.rvProduct, 0, R.id.tv_title));
        assertEquals("上架中", text(screen.binding.rvProduct, 0, R.id.tv_status));
        assertEquals("库存50", text(screen.binding.rvProduct, 0, R.id.tv_kucun));
        assertEquals("零食", text(screen.binding.rvType, 1, R.id.tv_first_name));
        screen.binding.rvType.getChildAt(1).performClick();
        // Selecting 零食, which holds no products, replaces the first product row with the empty
        // view, which has no tv_title.
        StandIns.await(() -> screen.binding.rvProduct.getChildAt(0).findViewById(R.id.tv_title) == null); // the empty view

        // 可乐 is on sale, not under review, so switching to the 审核中 state recounts 默认分类 as (0).
        Sellers.tap(screen.binding.magic, "审核中");
        StandIns.await(() -> "(0)".equals(text(screen.binding.rvType, 0, R.id.tv_num)));
    }

    @Test
    public void appliesACategoryTemplate() {
        // tv_right opens the template picker as a dialog fragment, which is found by its tag and
        // waited for before its dialog is used.
        screen.findViewById(R.id.tv_right).performClick();
        StandIns.await(() -> screen.getSupportFragmentManager().findFragmentByTag("select_pro_type_demo") != null);
        Dialog templates = ((SelectProTypeDemoDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("select_pro_type_demo")).requireDialog();
        RecyclerView groups = templates.findViewById(R.id.rv_first);
        // The picker's group list must show three rows before the template tab is switched, so the
        // tap below acts on a loaded dialog.
        Sellers.awaitShown(() -> groups.getChildCount() == 3);
        Sellers.tap(templates.findViewById(R.id.magic), "餐饮模板");
        Sellers.pause();
        assertEquals("主食", text(groups, 0, R.id.tv_first_name));
        templates.findViewById(R.id.textview_dialog_sure).performClick();
        // Confirming adds the template's groups as categories; the test waits for five category
        // rows and expects 饮品 last, at index 4.
        StandIns.await(() -> categories().size() == 5);
        assertEquals("饮品", categories().get(4).getTitle());
    }

    @Test
    public void opensTheProductFormsAndSearch() {
        // Tapping a product row opens the edit form and passes that row's ListBean under "data".
        screen.binding.rvProduct.getChildAt(0).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddOrUpdateProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("可乐", ((ProductManageResultBean.ListBean) edit.getSerializableExtra("data")).getTitle());

        screen.findViewById(R.id.rl_add_product).performClick();
        // The add button opens a plain Dialog with two choices; rl_hand opens the same form with
        // no extras, which is how a blank new product differs from an edit.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_hand).performClick();
        Intent byHand = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddOrUpdateProductActivity.class.getName(), byHand.getComponent().getClassName());
        assertNull(byHand.getExtras());

        screen.findViewById(R.id.rl_add_product).performClick();
        // rl_qrcode starts ScanActivity, and each scan result is fed back through receiveResult
        // with the code under CameraScan.SCAN_RESULT.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_qrcode).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "12345"));
        // The five-digit "12345" is refused with a toast and starts nothing, while the
        // thirteen-digit code below is passed on to the next screen under the same extra.
        assertEquals("请扫描正确的条形码", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "6920202888883"));
        assertEquals("6920202888883", shadowOf(screen).getNextStartedActivity().getStringExtra(CameraScan.SCAN_RESULT));

        // iv_right opens the search screen.
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals(ProductManageSearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
