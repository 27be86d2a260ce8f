/*
 * Binds each AddressBean to one row of the shipping address list through BaseQuickAdapter's
 * convert callback, filling street, tag, addressee and a combined name-and-phone line.
 */
package com.vallalio.vallalio.ui.mine.addr.adapter;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * @description 收货地址列表
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
         // The default badge shows only when getDefaultX() is exactly 1, so 0 or any other value
         // hides it. Name and phone are joined by six spaces.
         helper.setText(R.id.tv_detailed,item.getStreet())
                 .setText(R.id.tv_type,item.getTag())
                 .setText(R.id.tv_address,item.getAddressee())
                 .setText(R.id.tv_name_phone,item.getUsername()+"      "+item.getPhone())
                 .setGone(R.id.tv_defaulted,item.getDefaultX()!=1);
    }
}
