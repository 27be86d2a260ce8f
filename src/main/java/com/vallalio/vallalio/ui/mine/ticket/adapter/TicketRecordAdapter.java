/*
 * Binds each TicketRecordBean to a list row built from the layout id passed to the constructor,
 * showing its description, creation time and ticket amount in three text views.
 */
package com.vallalio.vallalio.ui.mine.ticket.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.TicketRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TicketRecordAdapter extends BaseQuickAdapter<TicketRecordBean, BaseViewHolder> {
    public TicketRecordAdapter(int layoutResId, @Nullable List<TicketRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketRecordBean item) {
        // The views are looked up by id on the row's holder, so the layout must contain tv_type,
        // tv_time and tv_money.
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_type.setText(item.getDesc());
        tv_time.setText(item.getCreate_time());
        tv_money.setText(item.getTicket());
    }
}
