/*
 * Binds a list of AMap PoiItemV2 search results to rows, showing each item's title in tv_shop_name
 * and its snippet in tv_address; the caller supplies the row layout.
 */
package com.vallalio.vallalio.ui.poi;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PoiItemListAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> {
    public PoiItemListAdapter(int layoutResId, @Nullable List<PoiItemV2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {
        helper.setText(R.id.tv_shop_name, item.getTitle()).setText(R.id.tv_address, item.getSnippet());
    }
}
