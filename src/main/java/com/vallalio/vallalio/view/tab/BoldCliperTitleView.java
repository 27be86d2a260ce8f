/*
 * Provides a tab title for the MagicIndicator navigator that paints its text in two layers. onDraw
 * draws the text in mTextColor, then clips the canvas to a fraction of the width and draws it
 * again in mClipColor. The selection callbacks only set that fraction and the side it is anchored
 * to, then repaint, so the clipped part follows the indicator while pages scroll. onMeasure caches
 * the text's ink bounds for onDraw and the content getters, so setters that change size request
 * layout while colour setters only invalidate.
 */
package com.vallalio.vallalio.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A bold tab title drawn twice: in the text colour, and over it in the clip colour, clipped to the
 * part of the title the indicator covers (the selected title is all clip colour). Text size is in
 * px. Content bounds are in its own coordinates.
 */
public class BoldCliperTitleView extends View implements IMeasurablePagerTitleView {
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight;
    private float mClipPercent;

    private final Paint mPaint;
    private final Rect mTextBounds = new Rect();

    public BoldCliperTitleView(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setFakeBoldText(true);
        mPaint.setTextSize(dip2px(16));
        int padding = dip2px(10);
        setPadding(padding, 0, padding, 0);
    }

    private int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTextBounds();
        // The wanted size is the text's ink bounds plus padding, which measureSize then fits to
        // the parent's spec.
        setMeasuredDimension(measureSize(widthMeasureSpec, mTextBounds.width() + getPaddingLeft() + getPaddingRight()),
                measureSize(heightMeasureSpec, mTextBounds.height() + getPaddingTop() + getPaddingBottom()));
    }

    private int measureSize(int measureSpec, int wanted) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                // AT_MOST caps the wanted size: wanting 140 under a limit of 100 gives 100.
                // UNSPECIFIED returns the wanted size as it is.
                return Math.min(wanted, size);
            default:
                return wanted;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = (getWidth() - mTextBounds.width()) / 2;
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Font top is negative, so this baseline centres the full top-to-bottom font box
        // vertically.
        int y = (int) ((getHeight() - fontMetrics.bottom - fontMetrics.top) / 2);

        // 底层文字
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);

        // 被指示器覆盖的部分
        canvas.save();
        if (mLeftToRight) {
            // Clip anchored on the left: width 200 at 0.25 shows the clip colour on 0..50.
            canvas.clipRect(0, 0, getWidth() * mClipPercent, getHeight());
        } else {
            // Clip anchored on the right: the same numbers show the clip colour on 150..200.
            canvas.clipRect(getWidth() * (1 - mClipPercent), 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mClipPercent = 1.0f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mClipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The direction is flipped so the leaving title stays anchored on the side the indicator
        // moves toward. With leftToRight true, the clip colour stays on the right and shrinks as
        // leavePercent grows, while the entering title fills from its left.
        mLeftToRight = !leftToRight;
        mClipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        return getWidth() / 2 - mTextBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // Uses the font's full top-to-bottom height rather than the ink bounds, so the content box
        // is the same for any text at a given size.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getWidth() / 2 + mTextBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    private void measureTextBounds() {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
    }

    public void setText(String text) {
        mText = text;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }
}
