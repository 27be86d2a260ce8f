/*
 * ItemTouchHelper callback for the card stack. It allows no dragging and allows swiping in all
 * four directions. onSwiped moves the swiped item to index 0 of the stored list and refreshes the
 * whole adapter, so the layout manager puts that card at the bottom. The list is expected to be
 * the one the adapter shows. While the top card is being moved, onChildDraw grows the cards below
 * it in proportion to how far it has been dragged.
 */
package com.vallalio.vallalio.ui.active.card;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipe for the card stack of OverLayCardLayoutManager: a card swiped away in any direction goes
 * to the bottom of the stack (the list is rotated, nothing is removed), and while the top card
 * moves the cards below grow towards its place. The fragment argument is not used.
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Read only for its width, which is used in the swipe fraction.
     */
    protected RecyclerView mRv;
    protected RecyclerView.Adapter mAdapter;
    /**
     * A raw list shared with the adapter: it is changed in place.
     */
    protected List mDatas;

    public RenRenCallback(Fragment fragment, RecyclerView rv, RecyclerView.Adapter adapter, List datas) {
        // Drag directions of 0 disable reordering. Swipes are accepted up, down, left and right.
        super(0, ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mRv = rv;
        mAdapter = adapter;
        mDatas = datas;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Dragging is off, so no move is ever accepted.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The top card is the last position, so moving it to index 0 rotates the list. For
        // example, swiping C in [A, B, C] gives [C, A, B], and B becomes the top card.
        Object remove = mDatas.remove(viewHolder.getLayoutPosition());
        mDatas.add(0, remove);
        // A full refresh makes the layout manager lay out every level again.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The super call moves the swiped view by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The fraction is the drag distance over width times the swipe threshold. For example,
        // width 1000 and threshold 0.5 give 500; a 250 drag gives 0.5. The fraction is capped at
        // 1.
        double fraction = Math.sqrt(dX * dX + dY * dY) / (mRv.getWidth() * getSwipeThreshold(viewHolder));
        if (fraction > 1) {
            fraction = 1;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // Children are in the order they were added, so the last child is the top card at
            // level 0, and it is left unchanged here.
            int level = childCount - i - 1;
            if (level > 0) {
                // At fraction 1, a level 1 card reaches scale 1 and offset 0. A level 2 card only
                // widens from 0.90 to 0.95, because its Y values already match level 1.
                child.setScaleX((float) (1 - CardConfig.SCALE_GAP * level + fraction * CardConfig.SCALE_GAP));
                if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                    child.setScaleY((float) (1 - CardConfig.SCALE_GAP * level + fraction * CardConfig.SCALE_GAP));
                    child.setTranslationY((float) (CardConfig.TRANS_Y_GAP * level - fraction * CardConfig.TRANS_Y_GAP));
                }
            }
        }
    }
}
