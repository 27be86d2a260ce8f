/*
 * Binds each member type to a row: its title and description go to text views, and the numeric
 * type picks a two-line caption for tv_title.
 */
package com.vallalio.vallalio.ui.member.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberTypeListAdapter extends BaseQuickAdapter<MemberListResultBean, BaseViewHolder> {

    public MemberTypeListAdapter(int layoutResId, @Nullable List<MemberListResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListResultBean item) {
        // Logs each bound row's layout position at error level through LogUtils.
        LogUtils.e("MemberTypeListAdapter===" + helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescribe());

        // Captions put a space between characters and break after the second, so type 1 gives "充
        // 值" over "会 员"; a type outside 1 to 4 sets no caption.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_title, "充 值\n会 员");

        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_title, "充 次\n会 员");

        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_title, "打 折\n会 员");
        } else if (item.getType() == 4) {
            helper.setText(R.id.tv_title, "积 分\n会 员");
        }
    }
}
