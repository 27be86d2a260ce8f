/*
 * Binds one product comment row. It loads the commenter's avatar with Glide, fills in name, time
 * and text, sets the rating bar from the score, and shows the comment's attached files in a nested
 * three-column grid.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.ui.mine.comment.adapter.CommentFileListAdapter;
import com.vallalio.vallalio.widget.decoration.HorizontalItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductCommentListAdapter extends BaseQuickAdapter<ProductInfoResultBean.Comments, BaseViewHolder> {
    public ProductCommentListAdapter(int layoutResId, @Nullable List<ProductInfoResultBean.Comments> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductInfoResultBean.Comments bean) {

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate();
        Glide.with(getContext()).load(bean.getHeadimg()).apply(options.centerCrop()).into((ImageView) holder.getView(R.id.cover));

        holder.setText(R.id.tv_name, bean.getUsername()).setText(R.id.tv_time, bean.getCreate_time())
                .setText(R.id.tv_comment_content, bean.getContent());

        ((AppCompatRatingBar)holder.getView(R.id.ratingbar)).setRating(bean.getScore());

        // The nested RecyclerView is reused along with its row, so each bind resets its layout
        // manager, adapter and decoration from the current bean.
        RecyclerView rv = holder.getView(R.id.rv);
        // A null or empty picture list hides the grid completely, so a text-only comment leaves no
        // blank area.
        if(bean.getPic() !=null && bean.getPic().size()>0) {
            rv.setVisibility(View.VISIBLE);
            // With 3 spans, 5 pictures fill one whole row and two cells of a second row.
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            CommentFileListAdapter fileListAdapter = new CommentFileListAdapter(bean.getPic());
            rv.setAdapter(fileListAdapter);
            // Removing the old decoration before adding a new one keeps just one on the view.
            // Otherwise each rebind of a recycled row would stack another HorizontalItemDecoration
            // and the offsets would add up.
            if (rv.getItemDecorationCount() > 0) {
                rv.removeItemDecorationAt(0);
            }
            rv.addItemDecoration(new HorizontalItemDecoration());
        }else{
            rv.setVisibility(View.GONE);
        }

    }
}
