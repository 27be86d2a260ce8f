/*
 * Leaves space above the first row of each group, sized to that group's header, and paints the
 * headers over the list. The first visible row that has a header supplies the pinned header. That
 * header is clamped to the top padding and pushed up once the next group's header reaches it.
 * Later visible group starts get their header drawn in their own reserved gap. Header views are
 * created once per id and rebound and re-measured each time they are fetched.
 */
package com.vallalio.vallalio.widget.decoration.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's group headers in a vertical list: above the first row of each group, and the
 * header of the group at the top pinned to the top edge until the next group's header pushes it
 * out. Header ids below 0 mean "no header".
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Holds one header holder per header id, reused on every fetch. The shown code only adds
     * entries here and never removes them.
     */
    private final Map<Long, RecyclerView.ViewHolder> mHeaderViews = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            // getHeader binds and measures the header first, so its height is known by the time
            // the gap is reserved. onDrawOver later paints the header into that gap.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The first child that has a valid header id becomes the pinned header, and stickyId
        // records its group. Later children of that same group are skipped.
        boolean stickyDrawn = false;
        long stickyId = -1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            long headerId = mAdapter.getHeaderId(position);
            if (headerId < 0) {
                continue;
            }
            int top;
            View header;
            if (!stickyDrawn) {
                // 顶部吸附的头部
                header = getHeader(parent, position);
                // A row still below the top keeps its header in its own gap. Once the row scrolls
                // up past the padding, the header stays at getPaddingTop().
                top = Math.max(parent.getPaddingTop(), child.getTop() - header.getHeight());
                View next = findNextHeaderChild(parent, i + 1, headerId);
                if (next != null) {
                    int nextHeaderTop = next.getTop() - getHeader(parent, parent.getChildAdapterPosition(next)).getHeight();
                    // This is the push-out step. With a header height of 40 and the next group's
                    // first row at top 70, nextHeaderTop is 30. Since 0 + 40 > 30, top becomes
                    // -10, and the pinned header slides up 10px.
                    if (top + header.getHeight() > nextHeaderTop) {
                        top = nextHeaderTop - header.getHeight();
                    }
                }
                stickyDrawn = true;
                stickyId = headerId;
            } else if (headerId != stickyId && hasNewHeader(position)) {
                header = getHeader(parent, position);
                top = child.getTop() - header.getHeight();
            } else {
                continue;
            }
            canvas.save();
            // Headers are laid out at 0,0 in getHeader, so this translation places them at the
            // list's left padding and the computed top.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Returns the first child at index from or later that starts a group with an id other than
     * currentId, or null if there is none.
     */
    private View findNextHeaderChild(RecyclerView parent, int from, long currentId) {
        for (int j = from; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && mAdapter.getHeaderId(position) != currentId && hasNewHeader(position)) {
                return child;
            }
        }
        return null;
    }

    private boolean hasNewHeader(int position) {
        long headerId = mAdapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        // A group starts at position 0, or wherever the id differs from the previous position's
        // id. Negative ids never start a group, so they get neither a gap nor a header.
        return position == 0 || mAdapter.getHeaderId(position - 1) != headerId;
    }

    /**
     * The header view of the group at position, bound to that position and laid out to the list's
     * width. One view is kept per header id.
     */
    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderViews.get(headerId);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mHeaderViews.put(headerId, holder);
        }
        // The holder is bound again on every call, so a header shared by one id always shows the
        // data of the position it was fetched for.
        mAdapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // Before the list's first layout the width is 0, so the header is measured unconstrained
        // instead of at zero width.
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // Only a positive fixed height is exact. WRAP_CONTENT, MATCH_PARENT or missing layout
        // params let the header take its content height.
        int heightSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
