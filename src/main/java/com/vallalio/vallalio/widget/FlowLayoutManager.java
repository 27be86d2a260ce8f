/*
 * Implements a RecyclerView layout manager that places every item in one pass of onLayoutChildren
 * and scrolls by shifting the laid-out children. onLayoutChildren sets totalHeight and clamps
 * verticalScrollOffset, and both scroll methods read these fields. Each layout subtracts the
 * current offset, so a relayout keeps the scroll position.
 */
package com.vallalio.vallalio.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new line when the next one does not fit (tags,
 * search history). All items are laid out; the list scrolls vertically when taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int verticalScrollOffset = 0;
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView size itself with wrap_content by running this layout during
        // measurement.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalScrollOffset = 0;
            totalHeight = 0;
            return;
        }
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Sizes include item decoration insets and margins, so gaps added by a decoration
            // count toward wrapping.
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 放不下则换行
            if (left + width > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalScrollOffset, left + width, top + height - verticalScrollOffset);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        totalHeight = top + lineHeight + getPaddingBottom();
        // If the content shrank below the scrolled offset, children are shifted back down: offset
        // 300 with totalHeight 1000 and height 800 allows only 200, so children move down 100.
        int maxOffset = Math.max(totalHeight - getHeight(), 0);
        if (verticalScrollOffset > maxOffset) {
            offsetChildrenVertical(verticalScrollOffset - maxOffset);
            verticalScrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return totalHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = dy;
        // Travel is clamped to 0..totalHeight - height: offset 150, limit 200 and dy 80 give 50.
        // The returned amount tells RecyclerView how much of the scroll was consumed.
        if (verticalScrollOffset + dy < 0) {
            travel = -verticalScrollOffset;
        } else if (verticalScrollOffset + dy > totalHeight - getHeight()) {
            travel = totalHeight - getHeight() - verticalScrollOffset;
        }
        verticalScrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
