/*
 * Binds one product review per row: it loads the reviewer's avatar with Glide, fills in the name,
 * text and star rating, and shows any attached pictures in a nested three-column grid. Each bind
 * builds a fresh inner adapter from that item's picture list, so a recycled row never keeps
 * another review's images.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.ui.mine.comment.adapter.CommentFileListAdapter;
import com.vallalio.vallalio.widget.decoration.HorizontalItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AllCommentListAdapter extends BaseQuickAdapter<CommentListResultBean, BaseViewHolder> {

    public AllCommentListAdapter(int layoutResId, @Nullable List<CommentListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListResultBean item) {
        // The disk cache keeps both source and transformed images. The same default image covers
        // loading and failure, and dontAnimate stops a fade when a recycled row swaps images.
        Glide.with(getContext()).load(item.getHeadimg()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.cover));

        helper.setText(R.id.product_title, item.getUsername())
                .setText(R.id.tv_comment_content, item.getContent());
        ((AppCompatRatingBar) helper.getView(R.id.ratingbar)).setRating(Float.parseFloat(item.getScore()));
        RecyclerView rv = helper.getView(R.id.rv);
        // A null or empty picture list hides the grid with GONE, so the row collapses without
        // leaving blank space.
        if (item.getPic() != null && item.getPic().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.setAdapter(new CommentFileListAdapter(item.getPic()));
            // Rows are recycled, so a decoration added on an earlier bind is removed first.
            // Without this, every rebind would stack another spacing decoration and widen the
            // gaps. Only index 0 is removed, matching the single decoration this method adds.
            if (rv.getItemDecorationCount() > 0) {
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(new HorizontalItemDecoration());
        } else {
            rv.setVisibility(View.GONE);
        }
    }
}
