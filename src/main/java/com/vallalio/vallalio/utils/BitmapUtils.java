/*
 * Turns a laid-out view or any drawable into an ARGB_8888 bitmap by drawing it onto a canvas. It
 * also writes a bitmap as a full-quality JPEG into the picture folder and then asks the media
 * scanner to index the file.
 */
package com.vallalio.vallalio.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps from views and drawables, and saving a bitmap into the gallery folder
 * (PathUtil.getPicturePath()).
 */
public class BitmapUtils {

    /**
     * 把View绘制成Bitmap，透明处为白色
     */
    public static Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes under the view's own drawing, so transparent areas come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到相册目录并通知媒体库
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        File file = new File(PathUtil.getInstance().getPicturePath(), name);
        // Try-with-resources closes the stream even when compress fails or an exception is thrown.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The scan broadcast lets the gallery list the file. The result still comes from
            // compress, so a failed compress returns false after the broadcast has been sent.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, such as a plain color, so both sides are
        // clamped to 1 and the drawable is drawn onto a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
