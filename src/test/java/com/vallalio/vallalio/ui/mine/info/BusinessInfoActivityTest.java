/*
 * Logs in a shop owner and drives MainActivity's Mine tab, whose first tab is the shop. setUp
 * waits until the fragment binding found from rl_user_info has data. One test toggles the business
 * status twice, checking the toast and label each time. It then opens the QR dialog and waits for
 * the bitmap and a wide enough content area. The other test opens BusinessInfoActivity from the
 * avatar, checks that the phone is required, saves a new description, and reopens the screen
 * without extras to see the description loaded back.
 */
package com.vallalio.vallalio.ui.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Screens;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.databinding.FragmentMineBinding;
import com.vallalio.vallalio.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On the shop tab of Mine (鲜果时光's owner): close and reopen the shop, show the shop's QR
 * code, and edit the shop's information from the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {

    private MainActivity main;
    private FragmentMineBinding mine;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000004");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine = DataBindingUtil.findBinding(main.findViewById(R.id.rl_user_info));
        StandIns.await(() -> mine.getData() != null);
        assertEquals("鲜果时光", mine.tvUserName.getText().toString()); // the shop tab comes first
    }

    @After
    public void closeDialogs() {
        Screens.closeDialogs();
    }

    @Test
    public void closeAndReopenShopAndShowItsCode() {
        assertEquals("营业中", mine.tvShopBusinessStatus.getText().toString());
        mine.tvShopBusinessStatus.performClick();
        // Each toggle is confirmed by a toast that arrives asynchronously, so the test waits for
        // it and then checks that the label has flipped.
        StandIns.await(() -> "店铺已打烊".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已打烊", mine.tvShopBusinessStatus.getText().toString());
        mine.tvShopBusinessStatus.performClick();
        StandIns.await(() -> "店铺开始营业".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("营业中", mine.tvShopBusinessStatus.getText().toString());

        // Storage permissions are granted before tapping the scan icon, so the dialog is reached
        // without a permission prompt.
        shadowOf(App.getInstance()).grantPermissions(Constant.STORAGE_PERMISSIONS);
        mine.ivScan.performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("鲜果时光", ((TextView) code.findViewById(R.id.dialog_title)).getText().toString());
        ImageView qr = code.findViewById(R.id.iv_erweima);
        StandIns.await(() -> qr.getDrawable() instanceof BitmapDrawable); // drawn once the shop's cover has loaded
        View content = code.findViewById(R.id.ll_tip);
        // 220 dp is converted to pixels with the screen density; for example, at density 2.0 the
        // content must be at least 440 px wide.
        assertTrue(content.getWidth() >= 220 * content.getResources().getDisplayMetrics().density); // the whole code shows
    }

    @Test
    public void editShopInformation() {
        mine.ivUserHead.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), edit.getComponent().getClassName());
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class, edit).setup().get();
        // Both the data object and its title must be present before fields are read, so the form
        // shows the loaded shop.
        StandIns.await(() -> info.binding.getData() != null && info.binding.getData().getTitle() != null);
        assertEquals("归德路12号", info.binding.etAddress.getText().toString());

        // The original phone is saved so it can be restored after the empty-phone check, letting
        // the second submit pass validation.
        String phone = info.binding.etPhone.getText().toString();
        info.binding.etPhone.setText("");
        info.binding.tvSubmit.performClick();
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        info.binding.etPhone.setText(phone);
        info.binding.etDesc.setText("当季水果，现切现卖");
        info.binding.tvSubmit.performClick();
        StandIns.await(info::isFinishing);
        assertEquals("修改店铺信息成功", ShadowToast.getTextOfLatestToast());

        // This screen is built without extras, so whatever it shows comes from loading the shop
        // again, which proves the description was saved.
        BusinessInfoActivity again = Robolectric.buildActivity(BusinessInfoActivity.class).setup().get();
        StandIns.await(() -> again.binding.getData() != null && again.binding.getData().getTitle() != null);
        assertEquals("当季水果，现切现卖", again.binding.etDesc.getText().toString());
        assertFalse(again.isFinishing());
    }
}
