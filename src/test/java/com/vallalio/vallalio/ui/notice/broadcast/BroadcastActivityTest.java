/*
 * Drives the broadcast publishing screen end to end under Robolectric. login leaves a token and
 * the cached user-centre info in preferences. Each test then builds BroadcastActivity, either
 * directly or from the record list's right icon, and waits until its free-quota bean has loaded.
 * It fills the form through the data binding and submits. Helpers search a dialog's view tree for
 * widgets, set dates through the time dialog and read the rows of a BaseQuickAdapter list. Within
 * firstFreeThenPaidWithVouchers the free publish has to come first, because the second opening is
 * then expected to report need_pay 1.
 */
package com.vallalio.vallalio.ui.notice.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Screens;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.broadcast.BroadcastRecordActivity;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publish a broadcast from "my broadcasts" (first one free, later ones paid) and see it in the
 * records; products picked on SelectBroadcastProductActivity; the screen's input checks.
 * Broadcasts start tomorrow, so they stay out of the nearby lists other screens show today.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastActivityTest {

    /**
     * The token read below exists only because StandIns.login has just run. getInfo is called with
     * that token, so calling this before logging in would send an empty token.
     */
    private void login(String phone) throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login(phone);
        RequestBean request = new RequestBean();
        request.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // as MainActivity caches the user centre the shop card and coupon form are filled from
        SPUtils.put(App.getInstance(), "key_usercenter_info",
                GsonUtils.beanToJson(Api.getInstance().apiService().getInfo(request).toBlocking().first().getData()));
    }

    /**
     * JUnit runs this after each test, passed or failed, so dialogs a test leaves open are closed
     * before the next test begins.
     */
    @After
    public void closeDialogs() {
        Screens.closeDialogs();
    }

    /**
     * Depth-first, pre-order search that returns root itself when it matches, otherwise the first
     * match among its children in child order, otherwise null. For a dialog decor view that holds
     * a DatePicker somewhere inside its layout, the result is that DatePicker. This lets the tests
     * reach dialog widgets that have no known id.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Picks a day (from today) in the time dialog the field opens. */
    private static void pickDay(View field, int daysAhead) {
        field.performClick();
        // The field's click has to show the dialog synchronously. If no AlertDialog is the latest
        // dialog, the cast or the later calls fail.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so a date 3 days after the 30th of a 30-day
        // month becomes the 3rd of the next month.
        c.add(Calendar.DATE, daysAhead);
        // Calendar.MONTH is zero-based, which is the same convention updateDate expects, so the
        // value is passed as it is.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only the positive button confirms the date. Without this click the field keeps no time.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<?> rows(Activity activity) {
        // Expects R.id.rv to be a RecyclerView whose adapter is a BaseQuickAdapter. Any other
        // adapter makes the cast fail.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private BroadcastActivity openSend(Activity from) {
        from.findViewById(R.id.iv_right).performClick();
        // getNextStartedActivity removes the intent from the queue, so one click matches exactly
        // one started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BroadcastActivity.class.getName(), next.getComponent().getClassName());
        BroadcastActivity send = Robolectric.buildActivity(BroadcastActivity.class, next).setup().get();
        // Later assertions read need_pay from this bean, so the method returns only once the bean
        // has loaded.
        StandIns.await(() -> send.binding.getFreeBean() != null);
        return send;
    }

    /**
     * Chooses the shop kind with range one and fills in a topic. The start is tomorrow and the end
     * is three days from now, a span of 2 days; together with the 1 km range this gives the fee of
     * 3 checked in the paid test.
     */
    private static void fillShopBroadcast(BroadcastActivity send, String content) {
        send.binding.rbShop.performClick();
        send.binding.rbOne.performClick();
        pickDay(send.binding.tvStartTime, 1);
        pickDay(send.binding.tvEndTime, 3);
        send.binding.tvDesc.setText(content);
    }

    @Test
    public void firstFreeThenPaidWithVouchers() throws Exception {
        login("13800000002");
        BroadcastRecordActivity records = Robolectric.buildActivity(BroadcastRecordActivity.class).setup().get();
        // The record list loads asynchronously, so the test waits for rows before reading them.
        // The seeded broadcast is expected at the end of the list, and new ones appear at row 0.
        StandIns.await(() -> rows(records).size() > 0);
        assertEquals("蜂蜜小超市开业啦，全场满50包邮！", ((BroadcastRecordBean) rows(records).get(rows(records).size() - 1)).getContent());

        BroadcastActivity free = openSend(records);
        assertEquals(0, free.binding.getFreeBean().getNeed_pay());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // "you can publish one for free"
        // The notice is closed before filling the form, which opens dialogs of its own.
        ShadowDialog.getLatestDialog().dismiss();
        fillShopBroadcast(free, "免费的店铺广播");
        free.binding.tvSubmit.performClick();
        // A successful submit finishes the screen. The record list, which is still open, is then
        // expected to show the new broadcast at row 0 without being rebuilt.
        StandIns.await(free::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        StandIns.await(() -> "免费的店铺广播".equals(((BroadcastRecordBean) rows(records).get(0)).getContent()));

        BroadcastActivity paid = openSend(records);
        // The free quota is used up, so this second opening has to report that payment is needed.
        assertEquals(1, paid.binding.getFreeBean().getNeed_pay());
        fillShopBroadcast(paid, "付费的店铺广播");
        assertEquals("3", paid.binding.tvMoney.getText().toString()); // 1 km + 2 days
        paid.binding.tvSubmit.performClick();
        // The broadcast bean is set only after the submit has been accepted, and the
        // payment-method dialog comes up after it.
        StandIns.await(() -> paid.binding.getBroadcastBean() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // vouchers, the only usable way
        StandIns.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ppe_pwd) != null);
        ViewGroup pwd = ShadowDialog.getLatestDialog().findViewById(R.id.ppe_pwd);
        // No confirm button is clicked. Typing six digits into the password field alone is
        // expected to complete the payment and open the result screen.
        find(pwd, EditText.class).setText("123456");
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call on
        // the next line still finds it.
        StandIns.await(() -> shadowOf(paid).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());

        BroadcastRecordActivity again = Robolectric.buildActivity(BroadcastRecordActivity.class).setup().get();
        // A new record screen reloads from the server, and the paid broadcast has to be its newest
        // row.
        StandIns.await(() -> rows(again).size() > 0 && "付费的店铺广播".equals(((BroadcastRecordBean) rows(again).get(0)).getContent()));
        assertEquals(2, ((BroadcastRecordBean) rows(again).get(0)).getStatus()); // paid: approved
    }

    @Test
    public void productBroadcastTakesTwoPickedProducts() throws Exception {
        login("13800000003");
        BroadcastActivity send = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        StandIns.await(() -> send.binding.getFreeBean() != null);
        send.binding.rbProduct.performClick();
        ((BaseQuickAdapter<?, ?>) send.binding.rv.getAdapter()).getEmptyLayout().findViewById(R.id.tv_choose_goods).performClick();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        SelectBroadcastProductActivity select = Robolectric.buildActivity(SelectBroadcastProductActivity.class, pick).setup().get();
        // At least three rows are needed, because the test taps positions 0, 1 and 2.
        StandIns.await(() -> rows(select).size() >= 3);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) select.findViewById(R.id.rv)).getAdapter();
        // Calls the adapter's item listener as a tap on row 0 would.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        select.findViewById(R.id.iv_right).performClick();
        // Confirming with only one product picked is refused.
        assertEquals("请选择两件商品", ShadowToast.getTextOfLatestToast());
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 2);
        // The third pick is refused with the limit notice, so the two earlier picks stay selected,
        // which row count 2 later confirms.
        assertEquals("最多只能选择两件商品", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.iv_right).performClick();
        assertTrue(select.isFinishing());
        // The confirm that succeeds finishes the selector, and its result intent carries the picks
        // under "data".
        Intent result = shadowOf(select).getResultIntent();
        @SuppressWarnings("unchecked")
        ArrayList<ProductManageResultBean.ListBean> picked = (ArrayList<ProductManageResultBean.ListBean>) result.getSerializableExtra("data");

        // The result is delivered against the same request intent with RESULT_OK, as the framework
        // would return it.
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(2, rows(send).size());
        // The ids sent with the broadcast follow the order of the picked list.
        assertEquals((Integer) picked.get(0).getId(), send.binding.getData().getProductids()[0]);
        send.binding.tvSubmit.performClick();
        // The start time is checked first, before the empty topic.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDay(send.binding.tvStartTime, 1);
        pickDay(send.binding.tvEndTime, 2);
        send.binding.tvSubmit.performClick();
        assertEquals("请输入广播主题", ShadowToast.getTextOfLatestToast());
        send.binding.tvDesc.setText("两件招牌菜");
        send.binding.tvSubmit.performClick();
        StandIns.await(send::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponChecksAndServerRefusal() throws Exception {
        login("13800000004");
        BroadcastActivity send = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        StandIns.await(() -> send.binding.getFreeBean() != null);
        send.binding.tvEndTime.performClick();
        // The end-time field refuses to open while no start has been set.
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDay(send.binding.tvStartTime, 3);
        // A start in 3 days and an end tomorrow pass every local check, leaving the ordering of
        // the dates to the server.
        pickDay(send.binding.tvEndTime, 1); // before the start
        send.binding.tvDesc.setText("进店领券");
        send.binding.tvSubmit.performClick(); // coupon is the preselected kind
        // The coupon fields are checked in order: title, then both amounts, then the total count.
        assertEquals("请输入优惠券标题", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = send.binding.rv;
        ((EditText) rv.findViewById(R.id.et_title)).setText("新客券");
        send.binding.tvSubmit.performClick();
        assertEquals("请输入满减金额", ShadowToast.getTextOfLatestToast());
        ((EditText) rv.findViewById(R.id.et_man)).setText("20");
        ((EditText) rv.findViewById(R.id.et_jian)).setText("5");
        send.binding.tvSubmit.performClick();
        assertEquals("请输入发放总数量", ShadowToast.getTextOfLatestToast());
        ((EditText) rv.findViewById(R.id.et_num)).setText("10");
        send.binding.tvSubmit.performClick();
        // This notice arrives after a network round trip, so the test waits for it instead of
        // asserting at once.
        StandIns.await(() -> "结束时间应晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit keeps the screen open with its input.
        assertTrue(!send.isFinishing());
    }
}
