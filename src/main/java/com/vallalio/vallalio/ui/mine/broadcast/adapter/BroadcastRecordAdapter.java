/*
 * Binds each broadcast record row in a list whose layout depends on the item type. There are five
 * typed layouts plus a fallback layout for type values of 6 and above. convert first fills the
 * shared status, range, fee and date fields, then a switch on getType() fills the type-specific
 * part. Video rows show a cover loaded with Glide, and image rows show up to three thumbnails
 * whose height is derived from the screen width. Product rows nest a two-column
 * BroadcastRecordProductListAdapter, shop rows show the shop info, and red-packet rows show the
 * coupon terms.
 */
package com.vallalio.vallalio.ui.mine.broadcast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BroadcastPicBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BroadcastRecordAdapter extends BaseMultiItemQuickAdapter<BroadcastRecordBean, BaseViewHolder> {

    public BroadcastRecordAdapter(List<BroadcastRecordBean> data) {
        super(data);

        // Each type number maps to its own row layout. getDefItemViewType decides which of these
        // numbers a row actually uses.
        addItemType(1, R.layout.item_broadcast_record_shop);
        addItemType(2, R.layout.item_broadcast_record_product);
        addItemType(3, R.layout.item_broadcast_record_pic);
        addItemType(4, R.layout.item_broadcast_record_video);
        addItemType(5, R.layout.item_broadcast_record_redpackage);//红包优惠券
        addItemType(1000000, R.layout.item_broadcast_record_none);

    }

    // 未知类型使用默认布局
    @Override
    protected int getDefItemViewType(int position) {
        // Values below 6 keep the base class's choice. Anything else, for example 7, becomes
        // 1000000, so the row uses item_broadcast_record_none.
        if (getData().get(position).getItemType() < 6) {
            return super.getDefItemViewType(position);
        }
        return 1000000;
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadcastRecordBean item) {
        // The status text and its background both come from the same status value, so they always
        // match. The date shows the start and end times joined by a hyphen.
        helper.setText(R.id.tv_status, getStatusText(item.getStatus()))
                .setBackgroundResource(R.id.tv_status, getStatusBg(item.getStatus()))
                .setText(R.id.tv_distance, "覆盖" + item.getRange() + "公里")
                .setText(R.id.tv_price, String.valueOf(item.getFee()))
                .setText(R.id.tv_date, item.getStart_time() + "-" + item.getEnd_time())
        ;
        // Branches on getType() rather than on the view type, so a row's content is chosen by this
        // value while its layout was chosen from getItemType(). Values outside 1 to 5 reach
        // default, which only sets the type label and a notice text.
        switch (item.getType()) {
            case 4:
                helper.setText(R.id.tv_type, "视 频\n广 播")
                        .setText(R.id.tv_desc, item.getContent());
                // The video address is appended to a fixed server path and loaded into iv_one.
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
                Glide.with(getContext())
                        .load("http://shop.example/index.php/api/" + item.getVideo_addr())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop())
                        .into((ImageView) helper.getView(R.id.iv_one));
                break;
            case 3:
                helper.setText(R.id.tv_type, "图 文\n广 播")
                        .setText(R.id.tv_desc, item.getContent());
                // Each of the three image views gets a height of one third of the screen width
                // minus 70dp. If dip2px(70) gives 210 on a 1080-pixel-wide screen, each height is
                // (1080 - 210) / 3 = 290 pixels.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.iv_one).getLayoutParams();
                params.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 70)) / 3;
                helper.getView(R.id.iv_one).setLayoutParams(params);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) helper.getView(R.id.iv_two).getLayoutParams();
                params2.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 70)) / 3;
                helper.getView(R.id.iv_two).setLayoutParams(params2);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) helper.getView(R.id.iv_three).getLayoutParams();
                params3.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 70)) / 3;
                helper.getView(R.id.iv_three).setLayoutParams(params3);
                // Clearing all three views first keeps a recycled row from showing the previous
                // item's pictures when this item has fewer than three pictures, or none.
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_one));
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_two));
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_three));
                // Only the first three pictures are shown. Any further entries in getPics() are
                // ignored.
                if (item.getPics() != null && item.getPics().size() > 0) {
                    if (item.getPics().size() > 0) {
                        Glide.with(getContext())
                                .load(item.getPics().get(0).getPic_addr())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.default_img)
                                        .error(R.mipmap.default_img)
                                        .dontAnimate()
                                        .centerCrop())
                                .into((ImageView) helper.getView(R.id.iv_one));
                    }
                    if (item.getPics().size() > 1) {
                        Glide.with(getContext())
                                .load(item.getPics().get(1).getPic_addr())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.default_img)
                                        .error(R.mipmap.default_img)
                                        .dontAnimate()
                                        .centerCrop())
                                .into((ImageView) helper.getView(R.id.iv_two));
                    }
                    if (item.getPics().size() > 2) {
                        Glide.with(getContext())
                                .load(item.getPics().get(2).getPic_addr())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.mipmap.default_img)
                                        .error(R.mipmap.default_img)
                                        .dontAnimate()
                                        .centerCrop())
                                .into((ImageView) helper.getView(R.id.iv_three));
                    }
                }
                break;
            case 2:
                helper.setText(R.id.tv_type, "商 品\n广 播")
                        .setText(R.id.tv_desc, item.getContent());
                // The nested list gets a new two-column grid manager and a new adapter on every
                // bind, so it shows this item's products.
                RecyclerView recyclerView = helper.getView(R.id.rv);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                BroadcastRecordProductListAdapter productListAdapter = new BroadcastRecordProductListAdapter(R.layout.item_shop_product, item.getProducts());
                recyclerView.setAdapter(productListAdapter);
                productListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    }
                });
                // A recycled row's RecyclerView still carries the decoration from its last bind.
                // Removing it before adding a new one keeps the spacing from doubling.
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new DividerItemDecoration());
                break;
            case 1:
                helper.setText(R.id.tv_type, "店 铺\n广 播")
                        .setText(R.id.tv_shop_name, item.getShop_info().getTitle())
                        .setText(R.id.tv_content, item.getShop_info().getShop_describe())
                        .setText(R.id.tv_desc, item.getContent())
                ;
                Glide.with(getContext())
                        .load(item.getShop_info().getCover())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop())
                        .into((ImageView) helper.getView(R.id.iv_cover));
                break;
            case 5:
                // tv_left shows the remaining count over the total, so leftnum 3 and number 10 end
                // the text with 3/10. tv_money shows getJian() as it is returned.
                helper.setText(R.id.tv_type, "红 包\n广 播")
                        .setText(R.id.tv_desc, item.getContent())
                        .setText(R.id.tv_man, "满" + item.getMan() + "可用")
                        .setText(R.id.tv_money, item.getJian())
                        .setText(R.id.tv_ticket_title, item.getIntro())
                        .setText(R.id.tv_left, "剩余" + item.getLeftnum() + "/" + String.valueOf(item.getNumber()))
                        .setText(R.id.tv_redpackage_deadline, String.valueOf("优惠券" + item.getDay() + "天内有效"));
                // Only the exact string "1" selects the one-per-campaign rule. Null or any other
                // value shows the one-per-day rule.
                if ("1".equals(item.getIs_limit())) {
                    helper.setText(R.id.tv_redpackage_desc, "活动规则:活动期间限领一张");
                } else {
                    helper.setText(R.id.tv_redpackage_desc, "活动规则:每日限领一张");
                }
                break;
            default:
                helper.setText(R.id.tv_type, "未 知\n广 播");
                helper.setText(R.id.tv_desc, "不支持的广播类型，请升级后查看");
                break;
        }

    }

    /**
     * Status 1 maps to the under-review text and status 2 to the approved text. Every other value,
     * including 0 and unknown codes, falls through to the rejected text.
     */
    private String getStatusText(int status) {
        if (status == 1) {
            return "审核中";
        } else if (status == 2) {
            return "已通过";
        }
        return "已驳回";
    }

    /**
     * Uses the same three-way split as getStatusText, so the background always matches the label.
     */
    private int getStatusBg(int status) {
        if (status == 1) {
            return R.drawable.bg_solid_orange_5;
        } else if (status == 2) {
            return R.drawable.bg_solid_maincolor_5;
        }
        return R.drawable.bg_solid_maincolorshop_5;
    }
}
