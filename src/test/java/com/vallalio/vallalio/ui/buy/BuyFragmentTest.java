/*
 * setUp registers a new account, sends a first message to owner user 2 over a ChatPeer socket and
 * puts three of product 1 in the cart. It then opens MainActivity and finds the BuyFragment among
 * the children of its fragments. Once the conversation row shows, the refresh has ended and the
 * voucher dialog is up, it dismisses the dialogs. Tests then pin and delete through the row's
 * long-press popup, check the cart badge, open orders and scan from the title-bar menu, and remove
 * the fragment after tapping the location. The default EventBus and the database are reset on both
 * ends.
 */
package com.vallalio.vallalio.ui.buy;

import static com.vallalio.vallalio.Screens.badge;
import static com.vallalio.vallalio.Screens.place;
import static com.vallalio.vallalio.Screens.row;
import static com.vallalio.vallalio.Screens.settle;
import static com.vallalio.vallalio.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.ChatPeer;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.FragmentBuyBinding;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.scan.ScanActivityTest;
import com.vallalio.vallalio.ui.scan.ScanResultActivity;
import com.vallalio.vallalio.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The buyer's conversations on the Msg tab: list cached in Room, pin, delete, cart badge, title-bar menu. */
@RunWith(RobolectricTestRunner.class)
public class BuyFragmentTest {

    /**
     * The counter is static and incremented before use, so each test in the run appends a
     * different digit and registers a number no earlier test used.
     */
    private static int accounts;
    private MainActivity activity;
    private BuyFragment buy;
    private FragmentBuyBinding binding;
    private int chatId;

    @Before
    public void setUp() throws Exception {
        // Closing first stops a database left open by an earlier test from carrying over into this
        // account.
        DataBaseManager.closeDataBase();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
        StandIns.register("1660000013" + (++accounts));
        chatId = write(2, "老板在吗");
        AddShopCarRequestBean cart = new AddShopCarRequestBean();
        cart.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        cart.setShop_id(1);
        cart.setProduct_id(1);
        cart.setNum(3);
        // The cart add is made before MainActivity opens, so the badge has something to show.
        Api.getInstance().apiService().addShopCar(cart).toBlocking().first();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // BuyFragment sits one level down, as a child of one of MainActivity's fragments. If it is
        // not found, buy stays null and getView below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof BuyFragment) {
                    buy = (BuyFragment) child;
                }
            }
        }
        binding = DataBindingUtil.getBinding(buy.getView());
        // the list loaded, and the new user's voucher dialog up, to be closed as its user would
        settle(() -> withText(binding.recyclerView, "老板在吗") != null && binding.refreshLayout.getState() == RefreshState.None
                && !ShadowDialog.getShownDialogs().isEmpty());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        DataBaseManager.closeDataBase();
    }

    /** The new customer writes text to the owner userId over the chat socket; the chat's id once the server lists it. */
    private static int write(int userId, String text) throws Exception {
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        ChatRequestBean open = new ChatRequestBean();
        open.setToken(token);
        open.setUser_id(userId);
        open.setIdentity(1);
        open.setMsg_type(1);
        // identity 1 opens the chat as the buyer side.
        int id = Api.getInstance().apiService().getChatInfo(open).toBlocking().first().getData().getChat().getId();
        ChatPeer me = new ChatPeer(token);
        me.say(id, text, 1);
        TypeListRequestBean list = new TypeListRequestBean();
        list.setToken(token);
        list.setType(1);
        StandIns.await(() -> !Api.getInstance().apiService().getConversationList(list).toBlocking().first().getData().getList().isEmpty());
        me.closeBlocking();
        return id;
    }

    private View popupView(int id) {
        return shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Reads Room directly so that pin and delete can be seen reaching the cache, not just the
     * screen. Returns null when no type-1 conversation is cached.
     */
    private ConversationBean cached() {
        List<ConversationBean> rows = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversations(1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void listPinDeleteAndCartBadge() {
        assertEquals("蜂蜜小超市", cached().title);
        assertEquals(chatId, cached().id);
        // The badge must equal the 3 units added in setUp.
        settle(() -> badge(binding.titleBar.ivCar) == 3);

        row(withText(binding.recyclerView, "老板在吗")).performLongClick();
        View pin = popupView(R.id.tv_top);
        assertEquals("置 顶", ((android.widget.TextView) pin).getText().toString());
        pin.performClick();
        // Pinning is seen as a non-zero stick_time on the cached row.
        settle(() -> cached().stick_time != 0);

        row(withText(binding.recyclerView, "老板在吗")).performLongClick();
        popupView(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除会话吗？", ((android.widget.TextView) confirm.findViewById(R.id.textview_dialog_msg)).getText().toString());
        confirm.findViewById(R.id.textview_dialog_sure).performClick();
        // Deleting must clear both the cached row and the visible row.
        settle(() -> cached() == null && withText(binding.recyclerView, "老板在吗") == null);
    }

    @Test
    public void menuOpensOrdersAndScans() throws Exception {
        binding.titleBar.ivRight.performClick();
        popupView(R.id.tv_order).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Camera permission is granted first so that the scan flow can start.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // The action opens the menu and taps scan, and then an EAN-13 code is fed in. The result
        // must open ScanResultActivity.
        ScanActivityTest.scan(activity, () -> {
            binding.titleBar.ivRight.performClick();
            popupView(R.id.tv_scan).performClick();
        }, BarcodeFormat.EAN_13, "6920202888883");
        assertEquals(ScanResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheFixArrives() {
        place(true, "30.27736", "120.16505", "杭州市");
        binding.titleBar.tvLocation.performClick();
        // commitNow removes the fragment at once, before any pending location work runs.
        buy.getParentFragmentManager().beginTransaction().remove(buy).commitNow();
        // The test passes if nothing throws once work queued before the removal runs.
        shadowOf(Looper.getMainLooper()).idle(); // the fix, were it still to come, would arrive now
    }
}
