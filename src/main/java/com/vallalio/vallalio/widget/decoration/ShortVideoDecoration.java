/*
 * Spaces the cards of a two-column staggered grid evenly. Every card gets a top gap, and the side
 * gaps are split by column, so the outer edges and the gap between columns come out the same
 * width.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two-column staggered grid of video broadcasts: 5dp around and between the cards.
 */
public class ShortVideoDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Detached items and full-span items get no offsets at all.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION || DecorationHelper.isFullSpan(view, parent)) {
            return;
        }
        int space = DecorationHelper.dp(view, 5);
        int spanCount = DecorationHelper.spanCount(parent);
        int column = DecorationHelper.spanIndex(view);
        // With spanCount 2 and space s: column 0 gets left s and right s/2, and column 1 gets left
        // s/2 and right s. The edges are then s, and the middle gap is s/2 + s/2 = s.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = space;
    }
}
