/*
 * Tests scanning from the Home tab. scan renders a barcode or QR image with ZXing, stores its path
 * under scan_image in the stubs preferences, taps the trigger, builds the ScanActivity the tap
 * started and hands its result back to the host. setUp resets EventBus's default instance, signs
 * in 13800000001, grants the camera permission and builds MainActivity; tearDown resets EventBus
 * again and closes the database. One test checks that an EAN-13 code opens ScanResultActivity with
 * the product; the other that a pay QR opens PayActivity while another QR gets only a refusal
 * toast.
 */
package com.vallalio.vallalio.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.StandIns;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.ui.MainActivity;
import com.vallalio.vallalio.ui.home.HomeFragment;
import com.vallalio.vallalio.ui.pay.PayActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Home scan button reads a code with the camera; EAN-13 shows the product, a pay QR opens payment. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null); // see ChatActivityTest.mainStarted
        StandIns.start();
        StandIns.agree();
        StandIns.login("13800000001");
        // The permission is granted before any scan, and scan expects the tap to start
        // ScanActivity directly.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // this test's screens stay subscribed to the bus; later tests get one of their own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Closes the DataBaseManager database so it is not carried into the next test.
        DataBaseManager.closeDataBase();
    }

    /** Points the camera stand-in at a picture of text in format, taps scan, and hands the scanner's answer back. */
    public static void scan(Activity host, Runnable tap, BarcodeFormat format, String text) throws Exception {
        // Encodes text at 400 by 200; for EAN-13 the text must be 13 digits with a correct check
        // digit, or ZXing's encode throws.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 400, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules become black pixels, the rest white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(App.getInstance().getCacheDir(), "scan.png");
        ImageIO.write(image, "png", file);
        App.getInstance().getSharedPreferences("stubs", Context.MODE_PRIVATE).edit()
                .putString("scan_image", file.getPath()).commit();
        tap.run();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        // Building the scanner from the started intent runs it through setup, by which point it
        // must already hold RESULT_OK.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Clearing queued starts means the host's next started activity after receiveResult is the
        // one the result caused.
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    private void scanFromHome(BarcodeFormat format, String text) throws Exception {
        HomeFragment home = null;
        // Home is found by type among MainActivity's fragments; the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // Copied into a final local so the lambda can use it.
        HomeFragment fragment = home;
        scan(main, () -> fragment.getView().findViewById(R.id.iv_right).performClick(), format, text);
    }

    @Test
    public void barcodeShowsTheProduct() throws Exception {
        scanFromHome(BarcodeFormat.EAN_13, "6901234567892");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        TextView name = result.findViewById(R.id.tv_name);
        // The product name arrives from the server after the screen opens, hence the wait.
        StandIns.await(() -> "矿泉水550ml".equals(name.getText().toString()));
        assertEquals("扫描结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("条形码：6901234567892", ((TextView) result.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void payQrOpensPaymentOtherQrIsRefused() throws Exception {
        scanFromHome(BarcodeFormat.QR_CODE, "http://pay.shop.example/pay?shop_id=1");
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The full scanned text is passed to PayActivity as data.
        assertEquals("http://pay.shop.example/pay?shop_id=1", pay.getStringExtra("data"));

        scanFromHome(BarcodeFormat.QR_CODE, "http://elsewhere.example/");
        // The same host is reused; an unknown QR starts nothing and only shows the toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("无法识别此二维码", ShadowToast.getTextOfLatestToast());
    }
}
