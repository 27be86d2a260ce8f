/*
 * Drives the membermanage member screens with Robolectric. Here dialogs are DialogFragments found
 * by tag after the looper idles, not the latest Dialog. setUp logs in a shop account and waits
 * until the list has rows. addAndOpen adds a member through the member_add dialog, waits for the
 * phone to appear and builds MemberInfoActivity from the intent the row click started. money goes
 * through the member_charge_and_consume chooser and balance through the detail's own buttons; both
 * end in the show_add_member_timecard amount dialog. Outcomes are awaited on shown text and
 * toasts.
 */
package com.vallalio.vallalio.ui.membermanage;

import static com.vallalio.vallalio.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Screens;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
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
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupWindow;

/**
 * Members of 蜂蜜小超市 (ui/membermanage, newmanage/* API; no screen starts the list, so it is
 * started as the manifest would): add, balance and points, times card, discount, search.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberManageListActivityTest {

    /**
     * The list screen built in setUp, already showing rows; addAndOpen adds to it and opens
     * members from it.
     */
    private MemberManageListActivity list;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000002");
        // The screen is built directly after login, and its first load uses the account just
        // stored.
        list = Robolectric.buildActivity(MemberManageListActivity.class).setup().get();
        StandIns.await(() -> rows(list).size() > 0);
    }

    @After
    public void closeDialogs() {
        Screens.closeDialogs();
    }

    @SuppressWarnings("unchecked")
    private static List<MemberListNewResultBean> rows(Activity a) {
        // Re-reads the live MemberListNewResultBean data of the R.id.rv adapter on every call;
        // MemberSearchActivity is read the same way.
        return ((BaseQuickAdapter<MemberListNewResultBean, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static int indexOf(Activity a, String phone) {
        for (int i = 0; i < rows(a).size(); i++) if (phone.equals(rows(a).get(i).getPhone())) return i;
        return -1;
    }

    /** The dialog fragment shown under the tag (in the manager, or a child of a shown one). */
    private static Dialog dialog(FragmentManager fm, String tag) {
        // Idling first runs the pending commit from DialogFragment.show, which is asynchronous;
        // without it findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag must name a DialogFragment, or the cast fails; fm may be a child manager when
        // one dialog opens another.
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Adds a member through the add dialog and opens their detail from the list. */
    private MemberInfoActivity addAndOpen(String name, String phone) {
        list.binding.rlAddMember.performClick();
        Dialog add = dialog(list.getSupportFragmentManager(), "member_add");
        add.findViewById(R.id.textview_dialog_sure).performClick();
        // An empty submit must raise only the name toast before any field is typed.
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        add.findViewById(R.id.textview_dialog_sure).performClick();
        // No result is handed back here: the test just polls the list data until the new phone
        // appears.
        StandIns.await(() -> indexOf(list, phone) >= 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row(list.findViewById(R.id.rv), indexOf(list, phone)).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        MemberInfoActivity info = Robolectric.buildActivity(MemberInfoActivity.class, open).setup().get();
        // The binding's data is set once the detail has loaded, and the tests read shown fields
        // only after that.
        StandIns.await(() -> info.binding.getData() != null);
        return info;
    }

    /** Balance (ll_money) or points (ll_score): charge (tv_charge) or consume (tv_consume) an amount. */
    private static void money(FragmentActivity info, View tile, int button, String amount) {
        tile.performClick();
        // button picks charge or consume in the chooser, which opens the amount dialog in the
        // activity's own fragment manager.
        dialog(info.getSupportFragmentManager(), "member_charge_and_consume").findViewById(button).performClick();
        Dialog d = dialog(info.getSupportFragmentManager(), "show_add_member_timecard");
        type(d, R.id.et, amount);
        d.findViewById(R.id.textview_dialog_sure).performClick();
    }

    /** The detail's own 充值 (tv_charge) or 消费 (tv_consume): charge or spend the balance. */
    private static void balance(FragmentActivity info, View button, String amount) {
        button.performClick();
        // The detail's buttons skip the chooser and open the same amount dialog directly.
        Dialog d = dialog(info.getSupportFragmentManager(), "show_add_member_timecard");
        type(d, R.id.et, amount);
        d.findViewById(R.id.textview_dialog_sure).performClick();
    }

    @Test
    public void addThenBalanceAndPoints() {
        MemberInfoActivity info = addAndOpen("新会员丙", "13700000431");
        assertEquals("新会员丙", info.binding.tvName.getText().toString());
        money(info, info.binding.llMoney, R.id.tv_charge, "50");
        StandIns.await(() -> info.binding.tvMoney.getText().toString().startsWith("50"));
        // 50 charged; consuming 80 is refused with 余额不足 and leaves 50.
        money(info, info.binding.llMoney, R.id.tv_consume, "80");
        StandIns.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused amount dialog is dismissed so the next lookup under the same tag finds the
        // new dialog.
        dialog(info.getSupportFragmentManager(), "show_add_member_timecard").dismiss();
        money(info, info.binding.llScore, R.id.tv_charge, "20");
        StandIns.await(() -> "20".equals(info.binding.tvScore.getText().toString()));
        // Points charged 20 do not touch money; the detail's buttons then give 50 + 10 = 60 and 60
        // - 15 = 45.
        balance(info, info.binding.tvCharge, "10");
        StandIns.await(() -> info.binding.tvMoney.getText().toString().startsWith("60"));
        balance(info, info.binding.tvConsume, "15");
        StandIns.await(() -> info.binding.tvMoney.getText().toString().startsWith("45"));
    }

    @Test
    public void timesCardAndDiscount() {
        MemberInfoActivity info = addAndOpen("新会员丁", "13700000432");
        info.binding.llTimes.performClick();
        dialog(info.getSupportFragmentManager(), "show_member_timecard_list").findViewById(R.id.textview_dialog_sure).performClick();
        DialogFragment cards = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("show_member_timecard_list");
        // The add dialog is opened from inside the times-card list dialog, so it is looked up in
        // that fragment's child manager.
        Dialog add = dialog(cards.getChildFragmentManager(), "show_add_member_timecard");
        type(add, R.id.et_title, "洗车卡");
        add.findViewById(R.id.textview_dialog_sure).performClick();
        // A title alone is refused; the times must be filled before the card is added.
        assertEquals("请输入次卡充值次数", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_times, "5");
        add.findViewById(R.id.textview_dialog_sure).performClick();
        RecyclerView rv = cards.getDialog().findViewById(R.id.rv_first);
        // The list dialog's rv_first gains the new card, and the detail's tvTimes shows its 5
        // uses.
        StandIns.await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        StandIns.await(() -> "5".equals(info.binding.tvTimes.getText().toString())); // times left on the cards

        info.binding.llDiscount.performClick();
        Dialog discount = dialog(info.getSupportFragmentManager(), "change_discount");
        discount.findViewById(R.id.textview_dialog_sure).performClick();
        // An empty discount is refused with 请输入新的折扣值; 8 is then accepted and shown as a prefix of
        // tvDiscount.
        assertEquals("请输入新的折扣值", ShadowToast.getTextOfLatestToast());
        type(discount, R.id.et_discount, "8");
        discount.findViewById(R.id.textview_dialog_sure).performClick();
        StandIns.await(() -> info.binding.tvDiscount.getText().toString().startsWith("8"));
    }

    /**
     * Reads a field declared on the object's own class; reflection failures become an
     * AssertionError, so callers need no checked exceptions.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addMemberOfAType() {
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class).setup().get(); // no screen starts it
        add.binding.tvSubmit.performClick();
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast());
        StandIns.await(() -> !((List<?>) field(add, "mTypeDatas")).isEmpty()); // the shop's member types
        add.binding.tvType.performClick();
        RecyclerView types = ((BasePopupWindow) field(add, "mWindow")).getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) types.getAdapter();
        // Row 0 of the type popup is tapped through its listener with a null view, after which the
        // label must read 储值卡.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertEquals("储值卡", add.binding.tvType.getText().toString());
        add.binding.etDesc.setText("储值会员戊");
        add.binding.etPhone.setText("13700000433");
        // The stored-value type takes an amount, so it is filled before the single submit.
        add.binding.etChangeContent.setText("50");
        add.binding.tvSubmit.performClick();
        StandIns.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPullEnds() {
        StandIns.login("13800000001"); // no shop: the list is refused
        ActivityController<MemberManageListActivity> refused = Robolectric.buildActivity(MemberManageListActivity.class).setup();
        // The test has no assertion: it passes when awaitIdle returns after a pull that the server
        // refuses.
        refused.get().binding.srl.autoRefresh();
        StandIns.awaitIdle(refused.get());
        refused.destroy(); // leaves the event bus, which later tests' reloads reach
    }

    @Test
    public void searchByName() {
        list.binding.titleBar.ivRight.performClick();
        MemberSearchActivity search = Robolectric.buildActivity(MemberSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        search.binding.etSearch.setText("小蜂");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // searches a second after typing
        StandIns.await(() -> rows(search).size() == 1);
        // Exactly one member matches 小蜂, and it is identified by its phone.
        assertEquals("13800000001", rows(search).get(0).getPhone());
    }
}
