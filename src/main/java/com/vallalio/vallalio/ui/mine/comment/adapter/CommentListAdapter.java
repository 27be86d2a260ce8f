/*
 * Binds one comment row per CommentListResultBean: product cover, title, comment text and star
 * rating. When the comment has pictures, it also shows a nested three-column grid drawn by
 * CommentFileListAdapter. The caller supplies the row layout.
 */
package com.vallalio.vallalio.ui.mine.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.widget.decoration.HorizontalItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListResultBean, BaseViewHolder> {

    public CommentListAdapter(int layoutResId, @Nullable List<CommentListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentListResultBean item) {
        ImageView cover = helper.getView(R.id.cover);
        helper.setText(R.id.product_title, item.getTitle()).setText(R.id.tv_comment_content, item.getContent());
        AppCompatRatingBar ratingBar = helper.getView(R.id.ratingbar);
        // The score arrives as a string and is parsed here, so a non-numeric score makes
        // parseFloat throw.
        ratingBar.setRating(Float.parseFloat(item.getScore()));
        RecyclerView rv = helper.getView(R.id.rv);

        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(cover);
        if (item.getPic() != null && item.getPic().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fresh adapter is set on every bind because a recycled row may still hold another
            // comment's pictures.
            rv.setAdapter(new CommentFileListAdapter(item.getPic()));
            // Removing the old decoration first stops a recycled row from stacking one more
            // spacing decoration on each bind.
            if(rv.getItemDecorationCount()>0){
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(new HorizontalItemDecoration());
        } else {
            // A null or empty picture list hides the grid, so a recycled row shows no stale
            // pictures.
            rv.setVisibility(View.GONE);
        }
    }
}
