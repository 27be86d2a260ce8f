/*
 * Adds a gap of bottomDp under every row of a spanCount-column grid except the last row. The row
 * number comes from the adapter position, and the row count comes from the state's item count.
 */
package com.vallalio.vallalio.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid of spanCount columns with a gap of bottomDp below every row except the last.
 */
public class VerticalDividerBottomItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int bottomDp;

    /**
     * spanCount is used as a divisor, so it must be above zero.
     */
    public VerticalDividerBottomItemDecoration2(int spanCount, int bottomDp) {
        this.spanCount = spanCount;
        this.bottomDp = bottomDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        // This is ceiling division. For itemCount 7 and spanCount 3, rows = 9 / 3 = 3. Positions 0
        // to 5 fall in rows 0 and 1 and get the gap, while position 6 is in row 2 and does not.
        int rows = (itemCount + spanCount - 1) / spanCount;
        if (position / spanCount < rows - 1) {
            outRect.bottom = DecorationHelper.dp(view, bottomDp);
        }
    }
}
