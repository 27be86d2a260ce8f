/*
 * Each layout pass scraps every view and adds back the last items, up to MAX_SHOW_COUNT of them,
 * in ascending position order. The item added last draws on top. Each card is centred, then shrunk
 * and moved down according to its level below the top. The sizes come from CardConfig's static
 * fields, so these are zero until initConfig runs.
 */
package com.vallalio.vallalio.ui.active.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the last MAX_SHOW_COUNT items on top of each other, centred; the last item is the top card
 * and each card below is a little smaller and lower. Call CardConfig.initConfig first.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets each card measure at its own size before it is centred.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The layout is rebuilt from scratch each time. Scrapped views are reused through
        // getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // With no items, nothing is added and the stack stays empty.
        if (itemCount < 1) {
            return;
        }
        // With 5 items and MAX_SHOW_COUNT 3, positions 2 to 4 are shown. With 2 items, both are
        // shown, starting at 0.
        int bottomPosition = itemCount < CardConfig.MAX_SHOW_COUNT ? 0 : itemCount - CardConfig.MAX_SHOW_COUNT;
        for (int position = bottomPosition; position < itemCount; position++) {
            // Views are added in ascending position order, so later positions draw above earlier
            // ones.
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int widthSpace = getWidth() - width;
            int heightSpace = getHeight() - height;
            // Centred by splitting the free space evenly. For example, a 1080 wide parent and a
            // 900 wide card give a left edge at 90.
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2, widthSpace / 2 + width, heightSpace / 2 + height);
            // level 0 is the top card
            int level = itemCount - position - 1;
            if (level > 0) {
                // The deepest level reuses the previous level's Y scale and offset. With MAX 3,
                // level 1 gets scaleX 0.95, scaleY 0.95 and a 15dp offset. Level 2 gets scaleX
                // 0.90 with the same 0.95 and 15dp, so it sits directly behind level 1.
                int shown = level < CardConfig.MAX_SHOW_COUNT - 1 ? level : level - 1;
                view.setScaleX(1 - CardConfig.SCALE_GAP * level);
                view.setScaleY(1 - CardConfig.SCALE_GAP * shown);
                view.setTranslationY(CardConfig.TRANS_Y_GAP * shown);
            } else {
                // Reset because a reused view may still carry the scale and offset of a lower
                // level.
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationY(0);
            }
        }
    }
}
