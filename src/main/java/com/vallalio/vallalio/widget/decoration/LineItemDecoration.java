/*
 * Draws one-pixel light grey dividers between the rows of a vertical list, with none after the
 * last adapter item. getItemOffsets reserves the pixel and onDraw fills it. Both use the same
 * position test, so the reserved space and the drawn line stay in step.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px grey line between the rows of a vertical list (none after the last row).
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;

    public LineItemDecoration() {
        paint = new Paint();
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views that are being removed. getItemCount() - 1 is the last row:
        // with 5 items, positions 0 to 3 get the gap and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = 1;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This test matches the one in getItemOffsets, so no line is drawn where no pixel was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY makes the line follow a row that is being animated.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
