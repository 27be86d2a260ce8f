package com.vallalio.vallalio.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of 5dp between the product cells of a search result shop row.
 */
public class Divider3ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        DecorationHelper.gridOffsets(outRect, view, parent, DecorationHelper.dp(view, 5));
    }
}
