/*
 * Drives MainActivity under Robolectric and checks the Mine tab's header, tab row and menus, first
 * for a consumer and then for a shop owner. Every test must call open() first. It sets up the
 * account, builds MainActivity, finds the binding attached to the rl_user_info view and waits
 * until that binding has data. tearDown destroys the controller that open() stores. click() taps a
 * menu entry and returns the Intent the activity tried to start, so each assertion can check the
 * destination screen or the key_user_type extra.
 */
package com.vallalio.vallalio.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.databinding.FragmentMineBinding;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.mine.addr.AddressListActivity;
import com.vallalio.vallalio.ui.membermanage.MyMemberListActivity;
import com.vallalio.vallalio.ui.mine.info.UserInfoActivity;
import com.vallalio.vallalio.ui.mine.set.SetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre on Main's Mine tab, built from the user centre the server sends. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ActivityController<MainActivity> main;
    private FragmentMineBinding binding;

    private void open(String phone) throws Exception {
        StandIns.start();
        StandIns.agree();
        // A null phone creates a fresh account with no shop, which gives the Mine tab a single
        // tab. Any other value logs in with that number.
        if (phone == null) Accounts.fresh(); else StandIns.login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // findBinding walks from the header view up to the binding that owns it. So binding is the
        // live fragment binding, not a new inflation.
        binding = DataBindingUtil.findBinding(main.get().findViewById(R.id.rl_user_info));
        // The header data arrives asynchronously, so assertions made before this wait would read
        // empty views.
        StandIns.await(() -> binding.getData() != null);
    }

    @After
    public void tearDown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        main.destroy();
    }

    private Intent click(View menu) {
        menu.performClick();
        // getNextStartedActivity removes the Intent it returns, so each tap's Intent is read
        // exactly once. If a tap started nothing, the result is null and the caller's chained call
        // throws.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void consumerCentre() throws Exception {
        open(null);
        String name = binding.getData().getUser().getUsername();
        assertEquals(1, binding.tab.getTabCount());
        assertEquals(0, binding.tab.getSelectedTabPosition());
        assertEquals(name, binding.tvUserName.getText().toString());
        assertEquals(binding.getData().getUser().getInvite_code(), binding.tvMyInviteCode.getText().toString());
        // Width stays zero until layout runs, so the test waits for it before comparing it with
        // the measured text width. The assertion requires the invite code to fit without clipping.
        StandIns.await(() -> binding.tvMyInviteCode.getWidth() > 0);
        assertTrue(binding.tvMyInviteCode.getWidth() >= binding.tvMyInviteCode.getPaint().measureText(binding.tvMyInviteCode.getText().toString()));
        assertEquals(View.VISIBLE, binding.llUserMenu.getVisibility());
        assertEquals(AddressListActivity.class.getName(), click(binding.rlAddress).getComponent().getClassName());
        // The bill entry on the consumer side carries user type 2. The shop side below carries 1.
        assertEquals(2, click(binding.rlBill).getIntExtra("key_user_type", 0));
        assertEquals(MyMemberListActivity.class.getName(), click(binding.rlUserVip).getComponent().getClassName());

        // The avatar tap's Intent is used to build the real profile screen. Submitting a new name
        // there and then seeing it in the header shows that the header refreshes after a profile
        // edit.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, click(binding.ivUserHead)).setup().get();
        info.binding.etName.setText("新昵称");
        info.binding.tvSubmit.performClick();
        StandIns.await(() -> "新昵称".equals(binding.tvUserName.getText().toString()));
    }

    @Test
    public void shopOwnerSwitchesTabs() throws Exception {
        open("13800000002");
        View shopMenu = main.get().findViewById(R.id.ll_shop_menu);
        // An account with a shop gets two tabs, with the shop tab first and selected. The header
        // therefore shows the shop's name, and the shop menu replaces the user menu.
        assertEquals(2, binding.tab.getTabCount());
        assertEquals("蜂蜜小超市", binding.tvUserName.getText().toString());
        assertEquals(View.GONE, binding.llUserMenu.getVisibility());
        assertEquals(View.VISIBLE, shopMenu.getVisibility());
        assertEquals(1, click(main.get().findViewById(R.id.rl_set_shop)).getIntExtra("key_user_type", 0));

        // Selecting tab 1 switches the name and menus to the owner's personal side. Selecting tab
        // 0 again restores the shop side, and the bill entry's user type follows whichever tab is
        // selected.
        binding.tab.selectTab(binding.tab.getTabAt(1));
        assertEquals("蜂蜜超市老板", binding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, binding.llUserMenu.getVisibility());
        assertEquals(View.GONE, shopMenu.getVisibility());
        Intent set = click(binding.rlSetUser);
        assertEquals(SetActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(2, set.getIntExtra("key_user_type", 0));

        binding.tab.selectTab(binding.tab.getTabAt(0));
        assertEquals(View.GONE, binding.llUserMenu.getVisibility());
        assertEquals(1, click(binding.rlBill).getIntExtra("key_user_type", 0));
    }
}
