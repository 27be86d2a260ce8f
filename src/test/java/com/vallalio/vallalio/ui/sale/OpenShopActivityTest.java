/*
 * Walks the two-step shop opening. OpenShopActivity collects storefront photo, name, location,
 * category and description, then starts OpenShopNextActivity, which collects identity, both ID
 * card photos, account name and agreement and submits. The static helpers pick, form, fillIdentity
 * and canSetup are also used by GroupMsgActivityTest and SaleFragmentTest, so changing them
 * affects those tests too. The personal-shop test runs end to end and ends with can_setup at 3.
 * The others check that the two ID photos stay apart, the order of the first step's checks, and
 * the second step's agreement check and the server's refusal.
 */
package com.vallalio.vallalio.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.LocationBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.bean.OpenShopResultBean;
import com.vallalio.vallalio.ui.poi.LocationActivity;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Open a shop in two steps — storefront photo, name, location, category, scope; then identity, ID photos, Alipay, agreement. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
    }

    /** The picture picker the view opens answers with one local picture. */
    static void pick(Activity activity, int view, String name) throws Exception {
        // The picker intent the tap starts is taken off the queue and answered with
        // Sellers.picked(name), so a later getNextStartedActivity sees only starts that come after
        // it.
        Sellers.tapPicker(activity.findViewById(view));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Sellers.picked(name));
    }

    static OpenShopRequestBean form(OpenShopActivity activity) {
        // The form object bound to the first step's layout; it gains its cover and category id as
        // uploads and choices complete.
        return activity.binding.getData();
    }

    /** The second step, filled in and submitted; waits for the app's success and returns the screen. */
    static OpenShopNextActivity fillIdentity(Intent second) throws Exception {
        OpenShopNextActivity next = Robolectric.buildActivity(OpenShopNextActivity.class, second).setup().get();
        // The upload token is stored before either ID photo is picked.
        Sellers.uploadToken();
        ((EditText) next.findViewById(R.id.et_name)).setText("张三");
        ((EditText) next.findViewById(R.id.et_id_no)).setText("410100199001011234");
        pick(next, R.id.fl_left, "front.jpg");
        // Each side is awaited before the next pick, so the two uploads do not overlap here;
        // overlapping picks are tested in eachSideOfTheIdCardKeepsItsOwnPicture.
        StandIns.await(() -> next.binding.getData().getIdcard_main() != null);
        pick(next, R.id.fl_right, "back.jpg");
        StandIns.await(() -> next.binding.getData().getIdcard_back() != null);
        ((EditText) next.findViewById(R.id.et_account_type)).setText("张三");
        // Here the agreement is given by tapping tv_agree;
        // secondStepNeedsTheAgreementAndShowsTheServersRefusal ticks the checkbox instead.
        next.findViewById(R.id.tv_agree).performClick();
        next.findViewById(R.id.tv_commit).performClick();
        StandIns.await(next::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        return next;
    }

    /** The shop state the seller tab asks the server for (shop/can_setup). */
    static String canSetup() {
        // Calls isOpenShop with the stored key_token; Sellers.ok yields the OpenShopResultBean,
        // whose can_setup is returned as text.
        RequestBean request = new RequestBean();
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        OpenShopResultBean state = Sellers.ok(Sellers.api().isOpenShop(request));
        return String.valueOf(state.getCan_setup());
    }

    private OpenShopActivity open() {
        // The first step opened with data 1; the seller page's open-shop panel starts it with 2
        // (see SaleFragmentTest).
        return Robolectric.buildActivity(OpenShopActivity.class, new Intent(App.getInstance(), OpenShopActivity.class)
                .putExtra("data", 1)).setup().get();
    }

    @Test
    public void opensAPersonalShop() throws Exception {
        Sellers.newUser();
        Sellers.uploadToken();
        OpenShopActivity first = open();
        pick(first, R.id.iv_head, "shop.jpg");
        StandIns.await(() -> form(first).getCover() != null);
        ((EditText) first.findViewById(R.id.et_name)).setText("街口水果店");

        // Tapping the area field starts LocationActivity for a result; the answer is a
        // LocationBean turned into JSON by GsonUtils under the extra location, and the screen
        // shows its address line.
        first.findViewById(R.id.et_diqu).performClick();
        Intent where = shadowOf(first).getNextStartedActivityForResult().intent;
        assertEquals(LocationActivity.class.getName(), where.getComponent().getClassName());
        LocationBean place = new LocationBean();
        place.setProvince("河南省");
        place.setCity("商丘市");
        place.setDistrict("梁园区");
        place.setTown("前进街道");
        place.setAddress("凯旋路20号");
        place.setLatitude("34.44");
        place.setLongitude("115.65");
        shadowOf(first).receiveResult(where, Activity.RESULT_OK, new Intent().putExtra("location", GsonUtils.beanToJson(place)));
        assertEquals("凯旋路20号", ((TextView) first.findViewById(R.id.et_address)).getText().toString());

        first.findViewById(R.id.et_select_kind).performClick();
        // The category dialog is found by its fragment tag, and its second-level list is awaited
        // because it fills after opening; its second row gives the label 美食-小吃 and category id
        // 102.
        StandIns.await(() -> first.getSupportFragmentManager().findFragmentByTag("select_shop_type") != null);
        SelectShopTypeDialogFragment kinds = (SelectShopTypeDialogFragment) first.getSupportFragmentManager().findFragmentByTag("select_shop_type");
        RecyclerView second = kinds.requireDialog().findViewById(R.id.rv_second);
        StandIns.await(() -> second.getChildCount() > 1);
        second.getChildAt(1).performClick();
        kinds.requireDialog().findViewById(R.id.textview_dialog_sure).performClick();
        assertEquals("美食-小吃", ((TextView) first.findViewById(R.id.et_select_kind)).getText().toString());
        assertEquals(102, form(first).getCategory_id());

        ((EditText) first.findViewById(R.id.et_describe)).setText("水果零售");
        first.findViewById(R.id.tv_next).performClick();
        // The second step is started directly, not for a result, and its intent is passed
        // unchanged to fillIdentity.
        Intent step2 = shadowOf(first).getNextStartedActivity();
        assertEquals(OpenShopNextActivity.class.getName(), step2.getComponent().getClassName());

        OpenShopNextActivity next = fillIdentity(step2);
        // Neither the contact phone nor the account is typed in this test, yet after submission
        // they are equal.
        assertEquals(next.binding.getData().getContact_tel(), next.binding.getData().getAccount());
        assertTrue(first.isFinishing()); // closed by the next step's success
        // 3 is the value after a successful application; SaleFragmentTest waits for the same
        // value.
        assertEquals("3", canSetup());
    }

    @Test
    public void eachSideOfTheIdCardKeepsItsOwnPicture() throws Exception {
        Sellers.newUser();
        Sellers.uploadToken();
        OpenShopRequestBean personal = new OpenShopRequestBean();
        // The second step is opened directly with a type 1 form, skipping the first step.
        personal.setType(1);
        OpenShopNextActivity next = Robolectric.buildActivity(OpenShopNextActivity.class,
                new Intent().putExtra("data", personal)).setup().get();
        pick(next, R.id.fl_left, "front.jpg");
        pick(next, R.id.fl_right, "back.jpg"); // before the front's upload has answered
        // Both addresses are awaited together and must then differ, so one upload's answer is not
        // written into the other side's field.
        StandIns.await(() -> next.binding.getData().getIdcard_main() != null && next.binding.getData().getIdcard_back() != null);
        assertNotEquals(next.binding.getData().getIdcard_main(), next.binding.getData().getIdcard_back());
    }

    @Test
    public void firstStepChecksInOrder() throws Exception {
        Sellers.newUser();
        Sellers.uploadToken();
        OpenShopActivity first = open();
        // Missing storefront photo, then name, then location are refused in turn, and no next
        // screen is started while one is missing.
        first.findViewById(R.id.tv_next).performClick();
        assertEquals("请上传店铺门脸图片", ShadowToast.getTextOfLatestToast());
        pick(first, R.id.iv_head, "shop.jpg");
        StandIns.await(() -> form(first).getCover() != null);
        first.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_name)).setText("小店");
        first.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择店铺位置", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void secondStepNeedsTheAgreementAndShowsTheServersRefusal() {
        StandIns.login("13800000008"); // has applied already
        // The type 2 form and a licence image set straight into the bound data leave only the
        // agreement missing at the first commit.
        OpenShopRequestBean form = new OpenShopRequestBean();
        form.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        form.setType(2);
        form.setTitle("第二家店");
        form.setContact_tel("13800000008");
        form.setStreet("南京路5号");
        form.setCategory_id(102);
        OpenShopNextActivity next = Robolectric.buildActivity(OpenShopNextActivity.class,
                new Intent(App.getInstance(), OpenShopNextActivity.class).putExtra("data", form)).setup().get();
        ((EditText) next.findViewById(R.id.et_name)).setText("李四");
        ((EditText) next.findViewById(R.id.et_id_no)).setText("410100199001015678");
        next.binding.getData().setLicense_img("licence.jpg");
        ((EditText) next.findViewById(R.id.et_license_no)).setText("91410000MA00000000");
        ((EditText) next.findViewById(R.id.et_account_type)).setText("李四");
        next.findViewById(R.id.tv_commit).performClick();
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) next.findViewById(R.id.cb)).setChecked(true);
        next.findViewById(R.id.tv_commit).performClick();
        // The server's refusal arrives as a toast and leaves the screen open.
        StandIns.await(() -> "您已提交过开店申请".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!next.isFinishing());
    }
}
