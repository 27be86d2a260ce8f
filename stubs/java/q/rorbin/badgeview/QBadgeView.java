/*
 * Stand-in for the badgeview library (q.rorbin.badgeview, not served by Maven Central): draws a
 * red badge (number or dot) over the bound target through the target's overlay, so the target
 * stays where it is in its parent. One badge per target: binding a new QBadgeView to a target
 * replaces the old badge. No shadow is drawn.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one badge drawable per target in a static weak map: bindTarget removes the drawable bound
 * to that target earlier, adds its own to the target's overlay and records it. Each setter stores
 * its value and calls refresh, which sizes the badge, places it with Gravity.apply inside the
 * target's bounds and invalidates the target. The drawable runs refresh again whenever the
 * target's size changes. The library's QBadgeView instead moves the target into a new container in
 * its parent.
 */
public class QBadgeView extends View implements Badge {
    private static final Map<View, Drawable> BOUND = new WeakHashMap<>();

    private View mTarget;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mDrawable = new BadgeDrawable();

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        mOffsetX = px(1, TypedValue.COMPLEX_UNIT_DIP);
        mOffsetY = mOffsetX;
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public Badge bindTarget(View target) {
        Drawable old = BOUND.remove(target);
        if (old != null) {
            target.getOverlay().remove(old);
        }
        mTarget = target;
        target.getOverlay().add(mDrawable);
        BOUND.put(target, mDrawable);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        mOffsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    private String text() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    /** Sizes the badge, places it on the target by gravity and offsets, redraws. */
    private void refresh() {
        if (mTarget == null) {
            return;
        }
        int width;
        int height;
        if (mBadgeNumber == 0) {
            width = 0;
            height = 0;
        } else if (mBadgeNumber < 0) {
            width = (int) px(8, TypedValue.COMPLEX_UNIT_DIP);
            height = width;
        } else {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float padding = px(4, TypedValue.COMPLEX_UNIT_DIP);
            height = (int) (fm.descent - fm.ascent + padding);
            width = Math.max(height, (int) (mTextPaint.measureText(text()) + 2 * padding));
        }
        Rect container = new Rect(0, 0, mTarget.getWidth(), mTarget.getHeight());
        Rect bounds = new Rect();
        int gravity = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection());
        Gravity.apply(gravity, width, height, container, (int) mOffsetX, (int) mOffsetY, bounds);
        mDrawable.setBounds(bounds);
        mTarget.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        private final RectF mRect = new RectF();
        private int mLastWidth;
        private int mLastHeight;

        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0 || mTarget == null) {
                return;
            }
            // the target may have been laid out since the last change
            if (mTarget.getWidth() != mLastWidth || mTarget.getHeight() != mLastHeight) {
                mLastWidth = mTarget.getWidth();
                mLastHeight = mTarget.getHeight();
                refresh();
            }
            mRect.set(getBounds());
            float radius = mRect.height() / 2f;
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
            if (mBadgeNumber > 0) {
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float y = mRect.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(text(), mRect.centerX(), y, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
