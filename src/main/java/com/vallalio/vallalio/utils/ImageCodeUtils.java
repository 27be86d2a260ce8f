/*
 * Renders the given text onto a fixed 200x70 bitmap. Each character is drawn alone, with its own
 * colour, boldness, skew and position jitter. Four random lines are then drawn over the text, and
 * the bitmap is returned for display.
 */
package com.vallalio.vallalio.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws a picture verification code (sent by the server as text) with random colours, offsets
 * and noise lines.
 */
public class ImageCodeUtils {
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;
    private static final int LINE_NUMBER = 4;

    private static final Random random = new Random();

    /**
     * 生成图形验证码
     */
    public static Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);

        // The characters share the width minus 10 px margins. For a 4-character code, step is
        // 180/4 = 45 and the x jitter is below 45 - 25 = 20, so the first glyph starts between 10
        // and 29. From 7 characters on, step minus 25 drops to 0 or less, Math.max keeps the bound
        // at 1 and the jitter is 0. An empty code draws only the lines.
        int step = code.length() > 0 ? (WIDTH - 20) / code.length() : 0;
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            float x = 10 + i * step + random.nextInt(Math.max(step - FONT_SIZE / 2, 1));
            // The baseline sits near the vertical middle, at 35 plus about 16.7, shifted up to 5
            // px either way.
            float y = HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(11) - 5;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private static int randomColor() {
        // Every channel stays below 160, so each colour is darker than the 238 grey background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
