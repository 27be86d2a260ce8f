/*
 * Each test starts from a shop with delivery off and opens FreightManageActivity, waiting until
 * rlOne shows as the sign that the stored settings were loaded. deliveryOn checks the off state,
 * ticks cb and waits for the fee section to appear. tv_right saves: a valid form finishes the
 * screen and a fresh screen from open reads the values back, while a bad form leaves a toast and
 * keeps the screen open.
 */
package com.vallalio.vallalio.ui.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A shop turns delivery on and saves its fee by distance with free delivery above an amount. */
@RunWith(RobolectricTestRunner.class)
public class FreightManageActivityTest {
    private FreightManageActivity screen;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.agree();
        Sellers.newShop(); // delivery off
        screen = open();
    }

    private static FreightManageActivity open() {
        FreightManageActivity screen = Robolectric.buildActivity(FreightManageActivity.class).setup().get();
        // The fields are read only after rlOne turns visible, so assertions see the loaded
        // settings.
        StandIns.await(() -> screen.binding.rlOne.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** Delivery switched on: saved at once, then the settings reload. */
    private void deliveryOn() {
        assertFalse(screen.binding.cb.isChecked());
        assertEquals(View.GONE, screen.binding.llPeisongfei.getVisibility());
        screen.binding.cb.setChecked(true);
        // Ticking cb saves at once and reloads; llPeisongfei turns visible only after that round
        // trip.
        StandIns.await(() -> screen.binding.llPeisongfei.getVisibility() == View.VISIBLE);
    }

    @Test
    public void savesFeesAndFreeDelivery() {
        deliveryOn();
        screen.binding.etYunfei.setText("5");
        screen.binding.etStartMile.setText("2");
        screen.binding.etOtherYunfei.setText("1.5");
        screen.binding.cbMoreMoney.setChecked(true);
        screen.binding.etMoney.setText("30");
        // All five values are entered with cbMoreMoney ticked; the reopened screen must show the
        // same strings, e.g. "1.5" and "30".
        screen.findViewById(R.id.tv_right).performClick();
        StandIns.await(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A new activity instance loads the settings again, so the checks below read what was
        // stored, not what was typed.
        FreightManageActivity again = open();
        assertTrue(again.binding.cb.isChecked());
        assertTrue(again.binding.cbMoreMoney.isChecked());
        assertEquals("5", again.binding.etYunfei.getText().toString());
        assertEquals("2", again.binding.etStartMile.getText().toString());
        assertEquals("1.5", again.binding.etOtherYunfei.getText().toString());
        assertEquals("30", again.binding.etMoney.getText().toString());
    }

    @Test
    public void checksTheFeesBeforeSaving() {
        deliveryOn();
        // Unticking cbCheckbox leaves no fee method, the first check the save runs.
        screen.binding.cbCheckbox.setChecked(false);
        screen.findViewById(R.id.tv_right).performClick();
        // Each press stops at the first failing check and shows its toast at once, so no waiting
        // is needed.
        assertEquals("请至少选择一种运费方式", ShadowToast.getTextOfLatestToast());
        screen.binding.cbCheckbox.setChecked(true);
        screen.binding.etYunfei.setText("");
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入配送费", ShadowToast.getTextOfLatestToast());
        screen.binding.etYunfei.setText("5");
        screen.binding.cbMoreMoney.setChecked(true);
        screen.findViewById(R.id.tv_right).performClick();
        // Ticking cbMoreMoney makes the amount field required, and it was never filled in this
        // test.
        assertEquals("请输入满金起送金额", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withDeliveryOffSavingJustCloses() {
        // With delivery off the press finishes the screen right away, with nothing to wait for.
        screen.findViewById(R.id.tv_right).performClick();
        assertTrue(screen.isFinishing());
    }
}
