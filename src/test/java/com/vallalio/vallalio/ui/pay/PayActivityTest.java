/*
 * Drives paying a shop from scanned QR text. setUp logs in and opens PayActivity with the text in
 * the "data" extra, waiting until the shop name shows. payTypes types an amount, taps pay, waits
 * for the binding's pay parameters and returns the newest dialog. password taps sure on that
 * dialog and types into the pay-password box. lastPayment then reads the first of the user's pay
 * records, to check what the server recorded.
 */
package com.vallalio.vallalio.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.IdentityRequestBean;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay shop 1 an amount after scanning its pay QR code (member balance behind the pay password). */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private PayActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        // as the scanner opens it with the QR text
        activity = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("data", "http://pay.shop.example/pay?shop_id=1")).setup().get();
        // The shop name appearing shows that the shop_id in the QR text was looked up.
        StandIns.await(() -> "蜂蜜小超市".equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));
    }

    /** Types the amount, pays, and returns the pay-type dialog. */
    private Dialog payTypes(String amount) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(amount);
        activity.findViewById(R.id.tv_pay).performClick();
        // The dialog is taken only after the pay parameters exist, so it is the pay-type dialog
        // and not an earlier one.
        StandIns.await(() -> activity.binding.getPayParamBean() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the pay-password dialog that follows the pay-type dialog. */
    private void password(Dialog types, String pwd) {
        types.findViewById(R.id.tv_sure).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ppe_pwd) != null);
        // The password box is a group whose last child is the EditText that takes the typed
        // digits.
        ViewGroup box = ShadowDialog.getLatestDialog().findViewById(R.id.ppe_pwd);
        ((EditText) box.getChildAt(box.getChildCount() - 1)).setText(pwd);
    }

    private static PayHelperResultBean lastPayment() {
        IdentityRequestBean b = new IdentityRequestBean();
        b.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        b.setIdentity(1);
        // Takes the first record of the list, which the test treats as the payment it just made.
        return Api.getInstance().apiService().getPayMessage(b).toBlocking().first().getData().getList().get(0);
    }

    @Test
    public void payAmountFromMemberBalance() {
        Dialog types = payTypes("8.8");
        assertEquals("8.8", ((TextView) types.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.VISIBLE, types.findViewById(R.id.rl_member).getVisibility());
        // Member balance is shown and already selected without any tap.
        assertTrue(types.findViewById(R.id.cb_member).isSelected());
        password(types, "123456");
        // A successful payment finishes the screen and starts PayResultActivity.
        StandIns.await(activity::isFinishing);
        assertEquals(PayResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PayHelperResultBean paid = lastPayment();
        assertEquals(2, paid.getType());
        // The amount typed as "8.8" comes back stored with two decimals.
        assertEquals("8.80", paid.getAmount());
        assertEquals("会员余额", paid.getPayment_msg());
    }

    @Test
    public void amountAndPasswordChecks() {
        activity.findViewById(R.id.tv_pay).performClick();
        // Paying with an empty amount only toasts.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        EditText money = activity.findViewById(R.id.et_money);
        money.setText("12");
        // Replacing the selection simulates typing over "12", leaving "3" in the field.
        money.getText().replace(0, 2, "3"); // the 12 selected and typed over
        assertEquals("3", money.getText().toString());
        Dialog types = payTypes("3");
        // Choosing rl_ticket still leads to the same pay-password dialog.
        types.findViewById(R.id.rl_ticket).performClick();
        password(types, "654321"); // the server checks it
        StandIns.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the screen open, so the password can be retried.
        assertTrue(!activity.isFinishing());

        // Cancelling from the password dialog toasts and closes the whole screen, not only the
        // dialog.
        password(types, "");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeWithoutShopIsRefused() {
        // QR text without a shop_id is rejected while the screen is being created: it toasts and
        // finishes at once.
        PayActivity other = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("data", "http://pay.shop.example/pay")).setup().get();
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
    }
}
