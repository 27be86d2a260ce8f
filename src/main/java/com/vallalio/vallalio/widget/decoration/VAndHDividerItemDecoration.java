/*
 * Lays out a grid with one-pixel gaps through the shared grid-offset helper, then paints light
 * grey lines into those gaps. Each item gets a vertical line on its right unless it is in the last
 * column, and a horizontal line above it unless it is in the first row.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px grey lines between the columns (vertical) and rows (horizontal) of a grid.
 */
public class VAndHDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;

    public VAndHDividerItemDecoration() {
        paint = new Paint();
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        DecorationHelper.gridOffsets(outRect, view, parent, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The span count and each child's span index come from the helper. The loop only covers
        // children that are currently attached.
        int spanCount = DecorationHelper.spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int column = DecorationHelper.spanIndex(child);
            int position = parent.getChildAdapterPosition(child);
            // 右侧竖线（最后一列没有）
            if (column < spanCount - 1) {
                // The line fills the single pixel just right of the child's right edge, which is
                // the gap reserved on that side.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
            }
            // 上方横线（第一行没有）
            if (position >= spanCount) {
                // Adapter positions below spanCount count as the first row. The line runs one
                // pixel past the child's right edge, so it meets the vertical line at the corner
                // instead of leaving a notch.
                c.drawRect(child.getLeft(), child.getTop() - 1, child.getRight() + 1, child.getTop(), paint);
            }
        }
    }
}
