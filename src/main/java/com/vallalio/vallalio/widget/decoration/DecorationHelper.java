/*
 * Holds the grid arithmetic shared by this package's decorations. dp converts sizes, spanCount and
 * spanIndex read the layout manager and item params, isFullSpan marks rows that cover the width,
 * and gridOffsets combines them into per-item insets. Layout managers other than the two grid
 * types count as one span, with every item in column 0.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Shared measurements of the decorations in this package.
 */
final class DecorationHelper {
    private DecorationHelper() {
    }

    static int dp(View view, float dp) {
        // Rounds to nearest: 5dp at density 2.75 is 13.75 + 0.5, giving 14.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    static int spanIndex(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        return 0;
    }

    /**
     * Header/footer rows that span the whole width.
     */
    static boolean isFullSpan(View view, RecyclerView parent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            // A grid item counts as full span only when its span size equals the span count and
            // there is more than one span, so items in a one-column grid still get the row gap.
            return ((GridLayoutManager.LayoutParams) lp).getSpanSize() == spanCount(parent) && spanCount(parent) > 1;
        }
        return false;
    }

    /**
     * Equal gaps between the columns and rows of a grid, none on the outer edges. A list with one
     * column only gets the gap between rows.
     */
    static void gridOffsets(Rect outRect, View view, RecyclerView parent, int space) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isFullSpan(view, parent)) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = spanIndex(view);
        // Every cell loses the same total width while neighbours add up to the full gap: with 3
        // spans and space 30, the columns get left/right insets of 0/20, 10/10 and 20/0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Adapter positions below spanCount get no top gap.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
