/*
 * Drives the rider-tip screen in Robolectric. Each test makes an order through Orders for the
 * logged-in user and opens the screen with that order id plus a fixed deliver_id. It waits for the
 * tip button to get a label, then either reads the rider labels and the disabled state, or walks
 * through the amount check, the pay-type dialog and the pay request. The pay answer is read from
 * the view model's live data, not from the screen, and reopening the screen afterwards shows
 * whether the tip still counts as open.
 */
package com.vallalio.vallalio.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.utils.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tip the rider of a done delivery (WeChat/Alipay only; the server answers pay parameters, unpaid). */
@RunWith(RobolectricTestRunner.class)
public class RewardRiderActivityTest {

    /**
     * Runs before each test in this order: start, agree, then the Orders login that every test's
     * order belongs to.
     */
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Orders.login();
    }

    /** Opened as the order detail's 打赏骑手 opens it. */
    private static RewardRiderActivity open(int id) {
        // Both extras are read by the screen at creation, so they must be on the intent before
        // setup() runs the lifecycle.
        RewardRiderActivity a = Robolectric.buildActivity(RewardRiderActivity.class,
                new Intent().putExtra("id", id).putExtra("deliver_id", "6")).setup().get();
        // A non-empty tip-button label is the sign that the order has loaded; both tests read that
        // button straight after opening.
        StandIns.await(() -> text(a, R.id.btn_ward).length() > 0);
        return a;
    }

    private static String text(RewardRiderActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tipByWeChatStaysUnpaid() {
        int id = Orders.done(true);
        RewardRiderActivity activity = open(id);
        assertEquals("骑手张三", text(activity, R.id.tv_name));
        assertEquals("评分：4.9", text(activity, R.id.tv_score));
        assertEquals("完单率：98%", text(activity, R.id.tv_complate_rate));
        assertEquals("确认打赏", text(activity, R.id.btn_ward));

        // Tapping before any amount is chosen or typed only toasts and opens no dialog.
        activity.findViewById(R.id.btn_ward).performClick();
        assertEquals("请选择打赏金额或输入自定义金额", ShadowToast.getTextOfLatestToast());
        ((RadioButton) activity.findViewById(R.id.rb_three)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_money)).setText("3.5");
        // Typing a custom amount unchecks the group even though rb_three was just checked, so -1
        // (nothing checked) shows the typed 3.5 replaces the preset.
        assertEquals(-1, ((android.widget.RadioGroup) activity.findViewById(R.id.rg)).getCheckedRadioButtonId());
        activity.findViewById(R.id.btn_ward).performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        // The dialog echoes the amount exactly as typed, "3.5", with no two-decimal formatting.
        assertEquals("3.5", ((TextView) payType.findViewById(R.id.tv_money)).getText().toString());
        payType.findViewById(R.id.rl_wechat).performClick();
        payType.findViewById(R.id.tv_sure).performClick();

        // The pay request answers asynchronously; the live data stays null until it does.
        StandIns.await(() -> activity.viewModel.payResultBeanMutableLiveData.getValue() != null);
        PayResultBean pay = activity.viewModel.payResultBeanMutableLiveData.getValue();
        // Pay type 1 is what the rl_wechat choice sends back.
        assertEquals(1, pay.getPayType());
        // getPay() is a JSON string, so it is parsed into PayBean before its prepay id can be
        // checked.
        assertTrue(GsonUtils.jsonToBean(pay.getPay(), PayResultBean.PayBean.class).getPrepayid().startsWith("wxreward"));
        // nothing is paid until WeChat says so: the tip is still open
        assertEquals("确认打赏", text(open(id), R.id.btn_ward));
    }

    @Test
    public void noTipBeforeTheOrderIsDone() {
        // An order from Orders.onTheWay is not done yet, yet the disabled button shows the same
        // over-7-days label as an expired one.
        RewardRiderActivity activity = open(Orders.onTheWay(true));
        TextView ward = activity.findViewById(R.id.btn_ward);
        assertFalse(ward.isEnabled());
        assertEquals("订单已超过7天不能打赏TA啦", ward.getText().toString());
    }
}
