/*
 * Binds each InviteRecordBean to a row built from the layout id passed to the constructor, showing
 * its money, phone and creation time.
 */
package com.vallalio.vallalio.ui.mine.ticket.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.InviteRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordBean, BaseViewHolder> {
    public InviteRecordAdapter(int layoutResId, @Nullable List<InviteRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordBean item) {
       // setText returns the holder, so the three calls chain; the layout must contain tv_money,
       // tv_phone and tv_date.
       helper.setText(R.id.tv_money,item.getMoney())
               .setText(R.id.tv_phone,item.getPhone())
               .setText(R.id.tv_date,item.getCreate_time());
    }
}
