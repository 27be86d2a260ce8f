/*
 * Binds time-card rows showing a title and a count. A constructor flag decides whether each row's
 * ll_function area is shown.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberTimeCardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MemberTimeCardListAdapter extends BaseQuickAdapter<MemberTimeCardListBean, BaseViewHolder> {
    private final boolean needFunction;

    public MemberTimeCardListAdapter(int layoutResId, @Nullable List<MemberTimeCardListBean> data, boolean needFunction) {
        super(layoutResId, data);
        this.needFunction = needFunction;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTimeCardListBean item) {
        // Both branches set the visibility, because a recycled row keeps whatever it had before.
        // Since the flag is final, every row in one adapter looks the same.
        if(needFunction){
            helper.getView(R.id.ll_function).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.ll_function).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_number,String.valueOf(item.getNumber()));
    }
}
