/*
 * Drives DeliverActivity under Robolectric: each test picks the account type with Sellers, opens
 * the screen, fills the form through fillAlmostAll and presses tv_sure. Map places come back
 * through place, which taps an area field, checks that SelectPositionActivity was started and
 * feeds a PoiItemV2 back to the screen as JSON under "location". The two tests differ in whether
 * the receiver's street address is filled and whether the account owns a shop. The outcome is
 * either a finished screen with a toast or an error toast with the screen still open.
 */
package com.vallalio.vallalio.ui.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.Sellers;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.utils.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop asks for a delivery — goods, time, fee, sender and receiver with places picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class DeliverActivityTest {
    private DeliverActivity screen;

    @Before
    public void setUp() throws Exception {
        // Only the server and agreement are prepared here; open is left to each test so Sellers
        // can set up the account before the screen loads.
        StandIns.start();
        StandIns.agree();
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so the binding and click
        // listeners exist before fillAlmostAll writes to them.
        screen = Robolectric.buildActivity(DeliverActivity.class).setup().get();
    }

    /** The place picker answers with a place, as SelectPositionActivity returns it. */
    private void place(int view, String district, double lat) {
        screen.findViewById(view).performClick();
        // getNextStartedActivity consumes the intent, and that same intent is handed to
        // receiveResult so the result is matched to the picker launch.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPositionActivity.class.getName(), picker.getComponent().getClassName());
        // Longitude is fixed at 115.65; only latitude and district change between sender and
        // receiver, so a later check on latitude tells which pick was kept.
        PoiItemV2 poi = new PoiItemV2("门店", "路口", new LatLonPoint(lat, 115.65), "河南省", "商丘市", district);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("location", GsonUtils.beanToJson(poi)));
    }

    /** Everything but the receiver's detailed address. */
    private void fillAlmostAll() {
        screen.binding.etProductName.setText("文件");
        screen.binding.etMoney.setText("8");
        screen.binding.etDesc.setText("轻拿轻放");
        screen.findViewById(R.id.ll_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.binding.etSenderName.setText("店主");
        screen.binding.etSenderPhone.setText("13700000001");
        place(R.id.tv_sender_area, "梁园区", 34.44);
        screen.binding.etSenderAddr.setText("凯旋路1号");
        screen.binding.etReceiverName.setText("王五");
        screen.binding.etReceiverPhone.setText("13700000002");
        place(R.id.tv_receiver_area, "睢阳区", 34.39);
    }

    @Test
    public void publishesTheDelivery() {
        Sellers.newShop();
        open();
        fillAlmostAll();
        // The receiver label joins province, city and district of the picked place, with no
        // separator.
        assertEquals("河南省商丘市睢阳区", screen.binding.tvReceiverArea.getText().toString());
        screen.binding.etReceiverAddr.setText("南京路8号");
        screen.findViewById(R.id.tv_sure).performClick();
        StandIns.await(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String when = screen.binding.tvTimeDay.getText() + " " + screen.binding.tvTimeHour.getText();
        // pstime must equal the two labels joined by one space, in the "yyyy-MM-dd HH:mm" shape
        // the next line matches.
        assertEquals(when, screen.binding.getData().getPstime());
        assertTrue(when.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // The sender was picked at 34.44 and the receiver at 34.39; the data holds the receiver's
        // value.
        assertEquals("34.39", screen.binding.getData().getLatitude());
    }

    @Test
    public void needsEveryFieldAndAShop() {
        Sellers.newUser();
        open();
        fillAlmostAll();
        screen.findViewById(R.id.tv_sure).performClick();
        // The form is checked locally with the receiver address still empty, so the toast is
        // already there without waiting.
        assertEquals("请输入所有的信息后再试", ShadowToast.getTextOfLatestToast());
        screen.binding.etReceiverAddr.setText("南京路8号");
        screen.findViewById(R.id.tv_sure).performClick();
        // With every field filled the request goes out and its answer arrives later, so the test
        // waits for the no-shop toast.
        StandIns.await(() -> "您还没有店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
