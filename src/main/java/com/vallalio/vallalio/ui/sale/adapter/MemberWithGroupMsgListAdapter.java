package com.vallalio.vallalio.ui.sale.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Members that can receive a group message: avatar, name, phone and a check box that mirrors the
 * bean's select flag (the screen toggles the flag on a row tap).
 */
public class MemberWithGroupMsgListAdapter extends BaseQuickAdapter<MemberListResultBean, BaseViewHolder> {

    public MemberWithGroupMsgListAdapter(int layoutResId, @Nullable List<MemberListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MemberListResultBean item) {
        holder.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_phone, item.getPhone());
        Glide.with(getContext())
                .load(item.getHeadimg())
                .apply(new RequestOptions().placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate().centerCrop())
                .into((ImageView) holder.getView(R.id.cover));
        ((CheckBox) holder.getView(R.id.cb)).setChecked(item.isSelect());
    }
}
