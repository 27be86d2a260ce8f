/*
 * Drives the shop-side member screens with Robolectric. Each test starts from a MemberListActivity
 * that already shows rows, built after StandIns has started, agreed and logged in a shop account.
 * The helpers read the list adapter's data, find a row by phone, pull popup content views out of
 * private fields by reflection, and tap popup rows through the adapter's click listener. addMember
 * walks AddMemberActivity from the intent the list started, then returns RESULT_OK so the list
 * reloads. openMember builds MemberInfoActivity from a row click, and outcomes are awaited on
 * toasts and shown text.
 */
package com.vallalio.vallalio.ui.member;

import static com.vallalio.vallalio.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Screens;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

/**
 * Members of 蜂蜜小超市 (ui/member, manage/* API): add a stored-value member, charge and
 * consume, remark, search, delete; type filter; a new member type.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {

    /**
     * The list screen built in setUp with at least one row; addMember, openMember and the row
     * lookups all act on this instance.
     */
    private MemberListActivity list;

    @Before
    public void setUp() throws Exception {
        // Login comes before the screen is built because the screen's first load runs under
        // whichever account is stored; refusedPullEnds uses the same order with a shop-less
        // account.
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000002");
        shadowOf(App.getInstance()).checkActivities(true); // as a device: each screen it opens is registered
        list = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        // Waiting for rows lets every test index into the list; the idle that follows runs
        // main-looper work posted in the next 100 ms of virtual time.
        StandIns.await(() -> rows(list).size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs after every test, passed or failed, so dialogs one test leaves showing are closed
     * before the next test starts.
     */
    @After
    public void closeDialogs() {
        Screens.closeDialogs();
    }

    /**
     * Re-reads the live data of the R.id.rv adapter on each call, cast unchecked to
     * MemberListResultBean rows, so polling waits see reloads.
     */
    @SuppressWarnings("unchecked")
    private static List<MemberListResultBean> rows(Activity a) {
        return ((BaseQuickAdapter<MemberListResultBean, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /**
     * Linear scan for the first row whose phone equals phone; gives -1 when there is none, and
     * phone must not be null since equals is called on it.
     */
    private static int indexOf(Activity a, String phone) {
        for (int i = 0; i < rows(a).size(); i++) if (phone.equals(rows(a).get(i).getPhone())) return i;
        return -1;
    }

    /** The popup window the screen keeps in the named field, as shown. */
    private static View popup(Activity a, String field) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the field must be declared
        // there; a missing name throws NoSuchFieldException out of the test.
        Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return ((BasePopupWindow) f.get(a)).getContentView();
    }

    /** Taps a row of a pull-down list popup. */
    private static void pickRow(View popup, int row) {
        // The adapter's item click listener is called directly with a null view, so no layout or
        // touch is needed; row is an adapter position in the popup's list.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) popup.findViewById(R.id.rv)).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
    }

    /** Adds a member of the type at typeRow; money null for a type that takes none (discount). */
    private void addMember(String name, String phone, int typeRow, String money) throws Exception {
        list.binding.rlAddMember.performClick();
        // The add screen is started for a result, so its intent comes from the for-result record
        // and is handed back unchanged to receiveResult.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddMemberActivity screen = Robolectric.buildActivity(AddMemberActivity.class, add).setup().get();
        // Submitting before a type is picked must raise only the type toast, which checks that the
        // type is validated first.
        screen.binding.tvSubmit.performClick();
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast());
        screen.binding.tvType.performClick();
        pickRow(popup(screen, "mWindow"), typeRow); // 0 储值卡, 2 九折卡, once "all types" is left out
        // llChange, the amount row, is visible only for a type that takes an amount, so money null
        // expects GONE, as for the discount type at row 2.
        assertEquals(money == null ? View.GONE : View.VISIBLE, screen.binding.llChange.getVisibility());
        screen.binding.etDesc.setText(name);
        screen.binding.etPhone.setText(phone);
        if (money != null) {
            // With name and phone filled but no amount, a submit must raise the amount toast
            // before the amount is typed.
            screen.binding.tvSubmit.performClick();
            assertEquals("请输入充值金额/次数/积分", ShadowToast.getTextOfLatestToast());
            screen.binding.etChangeContent.setText(money);
        }
        screen.binding.tvSubmit.performClick();
        // The screen finishing marks the add reply, and only then is the success toast checked.
        StandIns.await(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Delivers RESULT_OK to the list as the finished add screen would, which starts the
        // reload; the wait then polls until the new phone is in the data.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        StandIns.await(() -> indexOf(list, phone) >= 0);
    }

    private MemberInfoActivity openMember(String phone) {
        // Lets posted work run before row lays the list out; the index comes from the phone, so
        // that phone must already be listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row(list.findViewById(R.id.rv), indexOf(list, phone)).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        // The detail is built from the exact intent the row click started, so the extras the list
        // put in carry over.
        return Robolectric.buildActivity(MemberInfoActivity.class, open).setup().get();
    }

    /** The balance the header shows, letting the record list's pull-down refresh run. */
    private static String money(MemberInfoActivity info) {
        // Each call advances 200 ms of virtual time, so polling this value inside await also moves
        // the records' refresh along.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return info.binding.tvMoney.getText().toString();
    }

    private void chargeOrConsume(MemberInfoActivity info, View button, String amount) {
        StandIns.awaitIdle(info); // the records' last load has ended, or the reload after this one is ignored
        button.performClick();
        // The latest dialog is the input dialog the button just opened; the amount goes into its
        // edit text and the sure button submits it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_dialog_input)).setText(amount);
        dialog.findViewById(R.id.textview_dialog_sure).performClick();
    }

    @Test
    public void addChargeAndConsume() throws Exception {
        addMember("储值会员甲", "13700000421", 0, "50");
        MemberInfoActivity info = openMember("13700000421");
        assertEquals("储值会员甲", info.binding.tvName.getText().toString());
        // Balances are matched by prefix only: 50 charged when adding the member, plus 30 gives
        // 80.
        StandIns.await(() -> money(info).startsWith("50"));

        chargeOrConsume(info, info.binding.tvCharge, "30");
        StandIns.await(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.await(() -> money(info).startsWith("80"));
        // Consuming 100 against 80 is refused with 余额不足 and leaves 80, so the following 20
        // consumed gives 60.
        chargeOrConsume(info, info.binding.tvConsume, "100");
        StandIns.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        chargeOrConsume(info, info.binding.tvConsume, "20");
        StandIns.await(() -> "消费成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIns.await(() -> money(info).startsWith("60"));
    }

    @Test
    public void discountChangeIsCounted() throws Exception {
        addMember("折扣会员丙", "13700000423", 2, null);
        MemberInfoActivity info = openMember("13700000423");
        StandIns.awaitIdle(info);
        // For a discount member the charge button reads 更改折扣, and its click opens an AlertDialog
        // whose positive button sends the change.
        assertEquals("更改折扣", info.binding.tvCharge.getText().toString());
        info.binding.tvCharge.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.await(() -> "修改折扣成功".equals(ShadowToast.getTextOfLatestToast()));
        // The records list sits in the fragment tagged f0; after one discount change its row 0
        // must show 1 in tv_times.
        RecyclerView records = info.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rv);
        StandIns.await(() -> "1".equals(((TextView) row(records, 0).findViewById(R.id.tv_times)).getText().toString()));

        // a discount card's consume sends the worked-out price, so an amount changed after it must be worked out again
        StandIns.awaitIdle(info);
        info.binding.tvConsume.performClick();
        Dialog consume = ShadowDialog.getLatestDialog();
        ((EditText) consume.findViewById(R.id.edittext_dialog_input)).setText("100");
        // tv_calc works out the price for 100; the amount then typed, 50, makes the sure button
        // refuse with 请输入消费金额后点击结算.
        consume.findViewById(R.id.tv_calc).performClick();
        ((EditText) consume.findViewById(R.id.edittext_dialog_input)).setText("50");
        consume.findViewById(R.id.textview_dialog_sure).performClick();
        assertEquals("请输入消费金额后点击结算", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remarkSearchAndDelete() throws Exception {
        addMember("储值会员乙", "13700000422", 0, "10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = list.findViewById(R.id.rv);
        // A long press opens memberListItemPopupWindow for that row, and tv_change_nick there
        // opens the remark input dialog.
        row(rv, indexOf(list, "13700000422")).performLongClick();
        popup(list, "memberListItemPopupWindow").findViewById(R.id.tv_change_nick).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edittext_dialog_input)).setText("老顾客乙");
        edit.findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(() -> "修改备注成功".equals(ShadowToast.getTextOfLatestToast()));

        list.binding.titleBar.ivRight.performClick();
        MemberSearchActivity search = Robolectric.buildActivity(MemberSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        search.binding.etSearch.setText("老顾客");
        // Searching for part of the new remark must find exactly this member, which shows the
        // remark was stored and can be searched.
        StandIns.await(() -> rows(search).size() == 1);
        assertEquals("13700000422", rows(search).get(0).getPhone());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The index is looked up again by phone instead of reusing the earlier one, since the list
        // may have reloaded after the remark change.
        row(rv, indexOf(list, "13700000422")).performLongClick();
        popup(list, "memberListItemPopupWindow").findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once 删除成功 shows, the row must already be gone from the adapter data.
        assertEquals(-1, indexOf(list, "13700000422"));
    }

    @Test
    public void refusedPullEnds() {
        StandIns.login("13800000001"); // no shop: the list is refused
        ActivityController<MemberListActivity> refused = Robolectric.buildActivity(MemberListActivity.class).setup();
        // The test has no assertion: it passes when awaitIdle returns after a pull that the server
        // refuses.
        refused.get().binding.srl.autoRefresh();
        StandIns.awaitIdle(refused.get());
        refused.destroy(); // leaves the event bus, which later tests' reloads reach
    }

    @Test
    public void typeFilterAndNewType() throws Exception {
        list.binding.rlType.performClick();
        // Row 4 of the type popup is chosen; the label and an empty list must both follow the
        // choice.
        pickRow(popup(list, "mWindow"), 4); // 积分卡: nobody has it yet
        assertEquals("积分卡", list.binding.tvType.getText().toString());
        StandIns.await(() -> rows(list).isEmpty());

        list.binding.rlMemberTypeManage.performClick();
        MemberTypeListActivity types = Robolectric.buildActivity(MemberTypeListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waiting for at least four types makes sure the list has loaded before the new type is
        // added.
        StandIns.await(() -> rows(types).size() >= 4);
        types.binding.titleBar.ivRight.performClick();
        Intent add = shadowOf(types).getNextStartedActivityForResult().intent;
        HandleMemberTypeActivity handle = Robolectric.buildActivity(HandleMemberTypeActivity.class, add).setup().get();
        // rbZhekou picks the discount kind, whose form needs etZhekou: without it the submit
        // raises 请输入折扣, and with 8 it passes; etPhone here takes the title 八折卡.
        handle.binding.rbZhekou.performClick();
        handle.binding.etPhone.setText("八折卡");
        handle.binding.etDesc.setText("全场八折");
        handle.binding.tvSubmit.performClick();
        assertEquals("请输入折扣", ShadowToast.getTextOfLatestToast());
        handle.binding.etZhekou.setText("8");
        handle.binding.tvSubmit.performClick();
        StandIns.await(handle::isFinishing);
        // before is read after the add screen finishes but before its result is delivered, so the
        // reload must add exactly one row.
        int before = rows(types).size();
        shadowOf(types).receiveResult(add, Activity.RESULT_OK, null);
        StandIns.await(() -> rows(types).size() == before + 1);
        assertTrue(rows(types).stream().anyMatch(t -> "八折卡".equals(t.getTitle())));
    }
}
