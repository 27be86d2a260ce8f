/*
 * Binds each picture URL in a comment into a square-ish tile sized for a three-column grid and
 * loads it with Glide, using the default image as both placeholder and error image.
 * CommentListAdapter creates one of these for each comment that has pictures.
 */
package com.vallalio.vallalio.ui.mine.comment.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentFileListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentFileListAdapter(List<String> data) {
        super(R.layout.item_comment_pic, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Tile height is a third of the screen width minus 90dp, while the width fills the grid
        // cell. On a 1080px screen at density 3, 90dp is 270px, so the height is (1080 − 270) / 3
        // = 270px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth(getContext()) -
                ScreenUtils.dip2px(getContext(), 90)) / 3);
        iv_pic.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(item).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(iv_pic);
    }
}
