/*
 * Binds membership-type rows with a name and a description, and sets a two-line type label from
 * the item's numeric type. Each bind also logs the row's layout position.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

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
        LogUtils.e("MemberTypeListAdapter===" + helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getDescribe());

        // Only types 1 to 4 set tv_title. Any other value leaves the label as it was, so a
        // recycled row would keep the label of the item it showed before.
        if (item.getType() == 1) { //1储值 2按次 3按折扣
            helper.setText(R.id.tv_title, "充 值\n会 员");
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_title, "充 次\n会 员");
        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_title, "打 折\n会 员");
        } else if (item.getType() == 4) {
            helper.setText(R.id.tv_title, "积 分\n会 员"); //4积分
        }
    }


}
