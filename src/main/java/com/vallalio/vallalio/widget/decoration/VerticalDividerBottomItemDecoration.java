/*
 * Puts a 10dp gap under each item of a vertical list. Only the bottom offset is set, converted
 * from dp to pixels by the shared helper for the item's display.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 10dp gap below every card of a vertical list.
 */
public class VerticalDividerBottomItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = DecorationHelper.dp(view, 10);
    }
}
