/*
 * Tests the product form as a new shop's owner. open builds AddOrUpdateProductActivity and waits
 * until the picture list has a child. pickPhoto taps that list's last child and feeds a picked
 * image back as an activity result. chooseCategory picks the first category, and submitted taps
 * submit and waits for the form to finish. listed reads the shop's products back through the API
 * by title, so each test checks what was actually saved. The intent sets the mode: no extra for a
 * blank form, CameraScan.SCAN_RESULT for a barcode lookup, or "data" holding a listed product to
 * edit it.
 */
package com.vallalio.vallalio.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.king.camera.scan.CameraScan;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.ProductManageRequestBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a product by hand or by barcode (the product library fills it in, or learns it), edit its stock, delete it. */
@RunWith(RobolectricTestRunner.class)
public class AddOrUpdateProductActivityTest {
    /**
     * Replaced by every open call, so after a second open all helpers act on the newest form.
     */
    private AddOrUpdateProductActivity form;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop();
        Sellers.uploadToken();
    }

    private void open(Intent intent) {
        form = Robolectric.buildActivity(AddOrUpdateProductActivity.class, intent).setup().get();
        // The picture list gets its first child only after setup has bound it, and pickPhoto needs
        // that child to exist.
        StandIns.await(() -> form.binding.rvPic.getChildCount() > 0);
    }

    private static Intent intent() {
        return new Intent(App.getInstance(), AddOrUpdateProductActivity.class);
    }

    /** The shop's products as the product screen lists them (all states, every category). */
    private static ProductManageResultBean.ListBean listed(String title) {
        ProductManageRequestBean request = new ProductManageRequestBean();
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        ProductManageResultBean all = Sellers.ok(Sellers.api().getProductListWithType(request));
        // The first product with exactly this title wins; null when none matches, which the delete
        // test relies on.
        for (ProductManageResultBean.ListBean p : all.getList()) if (p.getTitle().equals(title)) return p;
        return null;
    }

    private void pickPhoto() throws Exception {
        RecyclerView pics = form.binding.rvPic;
        // The last child of the picture list is the tile that starts the picker; the started
        // intent is answered with RESULT_OK and a picked file.
        Sellers.tapPicker(pics.getChildAt(pics.getChildCount() - 1));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, Sellers.picked("goods.jpg"));
    }

    private void chooseCategory() {
        // The tap sits inside the polled condition, so it is retried each round, and only a
        // showing AlertDialog ends the wait.
        StandIns.await(() -> { // the categories may still be on their way
            form.findViewById(R.id.tv_type).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("默认分类", form.binding.tvType.getText().toString());
    }

    private void submitted(String toast) {
        form.findViewById(R.id.tv_submit).performClick();
        // The form finishing is the success signal; the toast is read after it.
        StandIns.await(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsByHandWithAPhoto() throws Exception {
        open(intent());
        // The checks run in order: the photo first, then the category once title, price and stock
        // are filled.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        pickPhoto();
        form.binding.etTitle.setText("手工馒头");
        form.binding.etPrice.setText("1.5");
        form.binding.etSupply.setText("40");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        chooseCategory();
        submitted("添加成功");
        ProductManageResultBean.ListBean added = listed("手工馒头");
        // A price typed as "1.5" is stored with two decimals.
        assertEquals("1.50", added.getPrice());
        assertEquals(40, added.getSupply());
    }

    @Test
    public void scannedCodeTheLibraryKnowsIsFilledIn() {
        open(intent().putExtra(CameraScan.SCAN_RESULT, "6920202888883"));
        StandIns.await(() -> "方便面".equals(form.binding.etTitle.getText().toString()));
        assertEquals("4.50", form.binding.etPrice.getText().toString());
        assertEquals("6920202888883", form.binding.tvCode.getText().toString());
        form.binding.etSupply.setText("12");
        chooseCategory();
        submitted("添加成功");
        assertEquals(12, listed("方便面").getSupply());
    }

    @Test
    public void scannedCodeTheLibraryLacksIsLearnt() throws Exception {
        // "69" plus the first 11 digits of nanoTime gives a 13-character code that differs per
        // run, so the library does not know it yet.
        String code = "69" + String.valueOf(System.nanoTime()).substring(0, 11);
        open(intent().putExtra(CameraScan.SCAN_RESULT, code));
        StandIns.await(() -> "商品库中暂无该商品，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        pickPhoto();
        form.binding.etTitle.setText("自制酸梅汤");
        form.binding.etPrice.setText("6");
        form.binding.etSupply.setText("20");
        chooseCategory();
        submitted("添加成功");

        // The second scan of the same code is filled from what the first submit saved.
        open(intent().putExtra(CameraScan.SCAN_RESULT, code)); // the next scan of it is filled in
        StandIns.await(() -> "自制酸梅汤".equals(form.binding.etTitle.getText().toString()));
        assertEquals("6", form.binding.etPrice.getText().toString());
    }

    @Test
    public void editsTheStockThenDeletes() {
        // Made with stock 5, which the edit form must show before it is changed to 25.
        Sellers.addProduct("面粉", 5);
        open(intent().putExtra("data", listed("面粉")));
        StandIns.await(() -> "5".equals(form.binding.etSupply.getText().toString()));
        // The category is loaded separately from the stock, so both are awaited before the stock
        // is changed.
        StandIns.await(() -> "默认分类".equals(form.binding.tvType.getText().toString()));
        form.binding.etSupply.setText("25");
        submitted("修改成功");
        assertEquals(25, listed("面粉").getSupply());

        open(intent().putExtra("data", listed("面粉")));
        // Delete sits on tv_right and needs the confirmation dialog's sure button.
        form.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(form::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Once deleted, listed finds no product with the title and returns null.
        assertNull(listed("面粉"));
    }
}
