/*
 * Binds record rows, showing each MemberInfoRecordListBean's creation time and title in two text
 * views.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberInfoRecordListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberRecordListAdapter extends BaseQuickAdapter<MemberInfoRecordListBean, BaseViewHolder> {

    private int position;

    public MemberRecordListAdapter(int layoutResId, @Nullable List<MemberInfoRecordListBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberInfoRecordListBean item) {
        // Both values are written as given, with no formatting of the time string.
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_describe, item.getTitle());
    }
}
