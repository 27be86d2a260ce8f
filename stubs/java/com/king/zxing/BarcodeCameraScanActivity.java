/*
 * Stand-in for zxing-lite's camera scan screen (com.king.zxing; CameraX and the library's other
 * dependencies are not served, and this machine has no camera). In place of the camera preview it
 * reads the picture named by the setting "scan_image" (SharedPreferences "stubs": a file path)
 * when the screen starts, decodes it with zxing core and reports the code through
 * onScanResultCallback; a missing file or no code found goes to onScanResultFailure. The picture
 * is read with the JVM's ImageIO, so no native graphics are needed (this runs only on the JVM).
 */
package com.king.zxing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class BarcodeCameraScanActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        String path = getSharedPreferences("stubs", Context.MODE_PRIVATE).getString("scan_image", null);
        BufferedImage image;
        try {
            image = path == null ? null : ImageIO.read(new File(path));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            onScanResultFailure();
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (ReaderException e) {
            onScanResultFailure();
            return;
        }
        onScanResultCallback(result);
    }

    /** A code was read. */
    protected void onScanResultCallback(Result result) {
    }

    /** No picture, or no code in it. */
    protected void onScanResultFailure() {
    }
}
