/*
 * Shows the label as the TextView's left compound drawable. setLabelText stores the text in a
 * LabelDrawable and attaches it again, so the TextView takes new bounds from the drawable's
 * intrinsic size. setLabelBackgroundColor only repaints, because colour does not affect size. All
 * sizes scale by the screen density, which is read once in the constructor.
 */
package com.vallalio.vallalio.view.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView led by a small label tag: the label text in white on a rounded tag of the label
 * background colour, then the view's own text (which may be empty). An empty label shows no tag.
 */
public class LabelButtonView extends AppCompatTextView {
    private final LabelDrawable labelDrawable;

    public LabelButtonView(Context context) {
        this(context, null);
    }

    public LabelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        labelDrawable = new LabelDrawable(density);
        // A 4dp gap separates the tag from the view's own text.
        setCompoundDrawablePadding((int) (4 * density));
    }

    public void setLabelText(String text) {
        labelDrawable.setText(text == null ? "" : text);
        // Setting the drawable again is what resizes it: the intrinsic bounds are read at this
        // call, so a longer label gets a wider tag.
        setCompoundDrawablesWithIntrinsicBounds(labelDrawable.isEmpty() ? null : labelDrawable, null, null, null);
    }

    public void setLabelBackgroundColor(int color) {
        labelDrawable.setBackgroundColor(color);
        invalidate();
    }

    private static class LabelDrawable extends Drawable {
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final float paddingH;
        private final float paddingV;
        private final float radius;
        private String text = "";

        LabelDrawable(float density) {
            backgroundPaint.setColor(0xFF27CDC0);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(10 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            paddingH = 4 * density;
            paddingV = 2 * density;
            radius = 2 * density;
        }

        void setText(String text) {
            this.text = text;
            invalidateSelf();
        }

        boolean isEmpty() {
            return text.isEmpty();
        }

        void setBackgroundColor(int color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }

        @Override
        public int getIntrinsicWidth() {
            // Text advance plus padding on both sides, rounded to nearest: at density 2, a 40px
            // label gives 40 + 16 + 0.5 = 56.5, so 56.
            return (int) (textPaint.measureText(text) + 2 * paddingH + 0.5f);
        }

        @Override
        public int getIntrinsicHeight() {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            return (int) (fm.descent - fm.ascent + 2 * paddingV + 0.5f);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            rect.set(getBounds());
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down until the glyph box is centred; with CENTER alignment, x is the tag's middle.
            float baseline = rect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, rect.centerX(), baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Both paints take the alpha, but a later setBackgroundColor sets a full colour
            // including its own alpha, and so overrides this on the background.
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the rounded corners leave pixels uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
