/*
 * Binds a list of strings, but each row is given the same fixed price text "9.9" in tv_price; the
 * item value is not read.
 */
package com.vallalio.vallalio.ui.home.adapter;

import androidx.annotation.Nullable;

import com.vallalio.vallalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeXianshiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeXianshiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_price, String.format("9.9"));
    }
}
