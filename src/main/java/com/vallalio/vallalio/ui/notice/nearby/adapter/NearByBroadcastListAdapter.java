/*
 * Binds rows of a nearby-broadcast feed, each drawn from one of six layouts: five typed layouts
 * and a fallback for item types of 6 or more. getDefItemViewType picks the layout from the bean's
 * item type. convert then fills the header fields every row shares (shop name, distance,
 * description, cover, collect badge) and switches on the bean's type to fill the views for that
 * kind of row. Rows of type 2 host their own nested grid, whose clicks open a product detail
 * screen.
 */
package com.vallalio.vallalio.ui.notice.nearby.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductListAdapter;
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

public class NearByBroadcastListAdapter extends BaseMultiItemQuickAdapter<BroadcastRecordBean, BaseViewHolder> {
    public NearByBroadcastListAdapter(List<BroadcastRecordBean> data) {
        super(data);
        // Each type number is bound to one layout; 1000000 is the fallback layout that
        // getDefItemViewType returns for types it does not handle.
        addItemType(1, R.layout.item_broadcast_nearby_shop);
        addItemType(2, R.layout.item_broadcast_nearby_product);
        addItemType(3, R.layout.item_broadcast_nearby_pic);
        addItemType(4, R.layout.item_broadcast_nearby_video);
        addItemType(5, R.layout.item_broadcast_nearby_redpackage);
        addItemType(1000000, R.layout.item_broadcast_nearby_none);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Item types below 6 go to the base class, which returns the bean's own item type;
        // anything from 6 up, such as 7, is mapped to 1000000 so the row still gets a registered
        // layout.
        BroadcastRecordBean item = getData().get(position);
        if (item.getItemType() < 6)
            return super.getDefItemViewType(position);
        return 1000000;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BroadcastRecordBean item) {
        // An is_collection of 2 hides the collect badge and any other value shows it; both
        // branches set the view so a recycled holder never keeps the previous row's badge state.
        if (item.getIs_collection() == 2) {
            helper.setGone(R.id.tv_is_collect, true);
        } else {
            helper.setGone(R.id.tv_is_collect, false);
        }
        // These header ids are looked up for every row, whatever layout it uses; distance is shown
        // as the raw value with a km suffix.
        helper.setText(R.id.tv_shop_name, item.getShop_title())
                .setText(R.id.tv_distance, "距您" + item.getDistance() + "km")
                .setText(R.id.tv_desc, item.getContent());
        Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_shop_cover));
        // The case is chosen by getType, not by the item type used for the layout: 5 fills a
        // coupon, 3 a picture row, 4 a video cover, 1 shop details and 2 a product grid.
        switch (item.getType()) {
            case 5:
                // Coupon fields are the spend threshold, the amount, the remaining and total
                // counts, a title made of the shop title and intro joined by a dash, and a
                // validity in days.
                helper.setText(R.id.tv_man, "满" + item.getMan() + "可用")
                        .setText(R.id.tv_money, item.getJian())
                        .setText(R.id.tv_leftnum,String.valueOf(item.getLeftnum()))
                        .setText(R.id.tv_total,String.valueOf(item.getNumber()))
                        .setText(R.id.tv_ticket_title,item.getShop_title()+"-"+item.getIntro())
                        .setText(R.id.tv_redpackage_deadline,String.valueOf(item.getDay()+"天内有效"));
                // Comparing with "1".equals lets a null is_limit fall to the per-day rule instead
                // of throwing, while "1" selects the once-per-campaign rule.
                if("1".equals(item.getIs_limit())){
                    helper.setText(R.id.tv_redpackage_desc,"活动规则:活动期间限领一张");
                }else {
                    helper.setText(R.id.tv_redpackage_desc,"活动规则:每日限领一张");
                }
                break;
            case 3:
                // Each of the three thumbnails is one third of the screen width less 60dp tall; if
                // dip2px turns 60dp into 180px on a 1080px screen, each is (1080 - 180) / 3 =
                // 300px, and integer division drops any remainder.
                LinearLayout.LayoutParams picLayoutParams1 = (LinearLayout.LayoutParams) helper.getView(R.id.iv_one).getLayoutParams();
                picLayoutParams1.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 60)) / 3;
                helper.getView(R.id.iv_one).setLayoutParams(picLayoutParams1);

                LinearLayout.LayoutParams picLayoutParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.iv_two).getLayoutParams();
                picLayoutParams2.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 60)) / 3;
                helper.getView(R.id.iv_two).setLayoutParams(picLayoutParams2);

                LinearLayout.LayoutParams picLayoutParams3 = (LinearLayout.LayoutParams) helper.getView(R.id.iv_three).getLayoutParams();
                picLayoutParams3.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 60)) / 3;
                helper.getView(R.id.iv_three).setLayoutParams(picLayoutParams3);
                Glide.with(getContext()).load(item.getCover()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_shop_cover));
                // Slots beyond the picture count are hidden and the rest are loaded in order; a
                // list of four or more pictures matches no branch, so the slots keep the
                // visibility and images the recycled holder last had.
                if (item.getPic().size() == 0) {
                    helper.setVisible(R.id.iv_one, false)
                            .setVisible(R.id.iv_two, false)
                            .setVisible(R.id.iv_three, false);
                } else if (item.getPic().size() == 1) {
                    helper.setVisible(R.id.iv_one, true)
                            .setVisible(R.id.iv_two, false)
                            .setVisible(R.id.iv_three, false);
                    Glide.with(getContext()).load(item.getPic().get(0).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_one));
                } else if (item.getPic().size() == 2) {
                    helper.setVisible(R.id.iv_one, true)
                            .setVisible(R.id.iv_two, true)
                            .setVisible(R.id.iv_three, false);
                    Glide.with(getContext()).load(item.getPic().get(0).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_one));
                    Glide.with(getContext()).load(item.getPic().get(1).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_two));
                } else if (item.getPic().size() == 3) {
                    helper.setVisible(R.id.iv_one, true)
                            .setVisible(R.id.iv_two, true)
                            .setVisible(R.id.iv_three, true);
                    Glide.with(getContext()).load(item.getPic().get(0).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_one));
                    Glide.with(getContext()).load(item.getPic().get(1).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_two));
                    Glide.with(getContext()).load(item.getPic().get(2).getPic_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_three));

                }
                break;
            case 4:
                // The image here comes from video_addr appended to a fixed host prefix, not from
                // the cover field used in the header.
                Glide.with(getContext()).load("http://media.example/" + item.getVideo_addr()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into((ImageView) helper.getView(R.id.iv_fengmian));
                break;
            case 1:
                // Shop rows repeat the distance in a second view and add the address, follower
                // count and score, each with its own suffix text.
                helper.setText(R.id.tv_address, item.getAddress())
                        .setText(R.id.tv_juli, item.getDistance() + "km")
                        .setText(R.id.tv_guanzhu_num, item.getCollection_num() + "人关注")
                        .setText(R.id.tv_pingfen, item.getScore() + "评分");
                break;
            case 2:
                // A new two-column grid and a new adapter over the bean's product list are set on
                // every bind, so a recycled holder never shows the previous row's products.
                RecyclerView rv = helper.getView(R.id.rv);


                rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ShopProductListAdapter adapter = new ShopProductListAdapter(R.layout.item_shop_product, item.getProduct_list());
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The click reads from item, the bean captured for this bind, so the id
                        // passed as "id" belongs to the row that created this nested adapter.
                        getContext().startActivity(new Intent(getContext(), ProductDetailActivity.class).putExtra("id",item.getProduct_list().get(position).getId()));
                    }
                });

                // Each bind adds one divider, so removing the one at index 0 first keeps the count
                // at one; without this, a recycled holder would stack another divider on every
                // rebind.
                if (rv.getItemDecorationCount() > 0) {
                    rv.removeItemDecorationAt(0);
                }

                rv.addItemDecoration(new DividerItemDecoration());
                break;
            default:
                // Any other type replaces the description set above with a prompt to upgrade.
                helper.setText(R.id.tv_desc, "不支持的广播类型，请升级后查看");
                break;

        }
    }
}
