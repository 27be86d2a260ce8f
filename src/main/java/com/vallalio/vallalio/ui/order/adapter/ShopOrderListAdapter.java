/*
 * Binds one shop order per row, showing its number, a delivery or pickup tag, a time line, rider
 * and customer cards, the status text, up to four action buttons chosen by the status string, the
 * item total, the remark and a nested list of products. Holders are recycled, so each branch sets
 * visibility for every view it touches. The status branches run after the default time line, so
 * they can overwrite it.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.ui.shopcar.listener.ShopCarItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopOrderListAdapter extends BaseQuickAdapter<OrderListResultBean, BaseViewHolder> {

    private int mType;
    private ShopCarItemClickListener mListener;

    public ShopOrderListAdapter(List<OrderListResultBean> list, int type) {
        super(R.layout.item_shop_order, list);

        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResultBean item) {
        // Numbers below 10 get a leading zero, so 7 shows as "07" while 12 stays "12".
        helper.setText(R.id.tv_number, item.getSn() < 10 ? "0" + item.getSn() : String.valueOf(item.getSn()));

        // An is_instore value of 1 gets the red "配送单" tag; any other value gets the orange "自取单"
        // tag.
        if (item.getIs_instore() == 1) {
            helper.setText(R.id.tv_order_type, "配送单")
                    .setBackgroundResource(R.id.tv_order_type, R.drawable.bg_solid_red_topright_10);
        } else {
            helper.setText(R.id.tv_order_type, "自取单")
                    .setBackgroundResource(R.id.tv_order_type, R.drawable.bg_solid_orange_rigthtop_10);
        }

        // Times are cut with substring(5, 16), which keeps "MM-dd HH:mm" from a "yyyy-MM-dd
        // HH:mm:ss" string, so the chosen time needs at least 16 characters. confirm_time is used
        // when it is non-empty; otherwise create_time is used.
        if (TextUtils.isEmpty(item.getConfirm_time())) {
            helper.setVisible(R.id.tv_time2, true)
                    .setText(R.id.tv_time2, item.getCreate_time().substring(5, 16) + "生成");
        } else {
            helper.setVisible(R.id.tv_time2, true)
                    .setText(R.id.tv_time2, item.getConfirm_time().substring(5, 16) + "下单");
        }

        // The rider card shows only for a deliver with a positive user_id. Its phone needs at
        // least 11 characters, since characters 7 to 10 give the four digits shown.
        if (item.getDeliver() != null && item.getDeliver().getUser_id() > 0) {
            helper.setVisible(R.id.rl_rider, true)
                    .setVisible(R.id.v_rider, true)
                    .setText(R.id.tv_rider_name, item.getDeliver().getName())
                    .setText(R.id.tv_rider_phone, "尾号" + item.getDeliver().getPhone().
                            substring(7, 11));

            // The head image loads through Glide with full disk caching and the default image
            // while loading or on failure, center-cropped and with no fade.
            Glide.with(getContext()).load(item.getDeliver().getHeadimg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .dontAnimate()
                            .centerCrop()).into((ImageView) helper.getView(R.id.cover_rider));
        } else {
            // Gone rather than invisible, so an order without a rider collapses both the card and
            // its divider.
            helper.setGone(R.id.rl_rider, true)
                    .setGone(R.id.v_rider, true);
        }

        // Same rules as the rider card: a positive user_id shows the customer card, and the phone
        // must hold at least 11 characters.
        if (item.getUser() != null && item.getUser().getUser_id() > 0) {
            helper.setVisible(R.id.rl_user, true)
                    .setVisible(R.id.v_user, true)
                    .setText(R.id.tv_user_name, item.getUser().getName())
                    .setText(R.id.tv_user_phone, "尾号" + item.getUser().getPhone().substring(7, 11));

            Glide.with(getContext()).load(item.getUser().getHeadimg())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.default_img)
                            .error(R.mipmap.default_img)
                            .dontAnimate()
                            .centerCrop()).into((ImageView) helper.getView(R.id.cover_user));
        } else {
            helper.setGone(R.id.rl_user, true)
                    .setGone(R.id.v_user, true);
        }

        // Statuses are matched as exact strings, and each branch sets the visibility of all four
        // buttons and the v_funtion bar. An order pending acceptance shows a single white "接单"
        // button.
        if (TextUtils.equals("待接单", item.getStatus())) {
            helper.setVisible(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setText(R.id.tv_one, "接单")
                    .setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.white))
                    .setBackgroundResource(R.id.tv_one, R.drawable.bg_solid_maincolorshop_5)
                    .setVisible(R.id.v_funtion, true);
        } else if (TextUtils.equals("待付款", item.getStatus())) {
            // An unpaid order shows no buttons. Its time line is replaced by pstime plus an
            // auto-cancel note, so pstime must hold at least 16 characters.
            helper.setGone(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setGone(R.id.v_funtion, true);

            helper.setVisible(R.id.tv_time2, true)
                    .setText(R.id.tv_time2, item.getPstime().substring(5, 16) + "后自动取消");
        } else if (TextUtils.equals("待配送", item.getStatus())) {
            // Both dispatch buttons show only when d_status is 0; for any other value they are
            // gone while the v_funtion bar stays visible.
            helper.setGone(R.id.tv_one, item.getD_status() == 0 ? false : true)
                    .setGone(R.id.tv_two, item.getD_status() == 0 ? false : true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setVisible(R.id.v_funtion, true);

            // Texts, colours and backgrounds are set even when the buttons are gone, so they are
            // ready when d_status is 0.
            helper.setText(R.id.tv_one, "系统分配")
                    .setText(R.id.tv_two, "指定骑手");

            helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.white))
                    .setTextColor(R.id.tv_two, getContext().getResources().getColor(R.color.white));

            helper.setBackgroundResource(R.id.tv_one, R.drawable.bg_solid_maincolorshop_5)
                    .setBackgroundResource(R.id.tv_two, R.drawable.bg_solid_maincolor_5);
        } else if (TextUtils.equals("配送中", item.getStatus())) {
            // An order in delivery gets no buttons and no bar.
            helper.setGone(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setGone(R.id.v_funtion, true);
        } else if (TextUtils.equals("待收货", item.getStatus())) {
            helper.setGone(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setGone(R.id.v_funtion, true);
        } else if (TextUtils.equals("待收货", item.getStatus())) {
            helper.setGone(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setGone(R.id.v_funtion, true);
        } else if (TextUtils.equals("已完成", item.getStatus())) {
            // A completed order with a comment value above 0 gets one "查看评价" button; with 0 or
            // less, all buttons and the bar are hidden.
            if (item.getComment() > 0) {
                helper.setVisible(R.id.tv_one, true)
                        .setGone(R.id.tv_two, true)
                        .setGone(R.id.tv_three, true)
                        .setGone(R.id.tv_four, true)
                        .setVisible(R.id.v_funtion, true);

                helper.setText(R.id.tv_one, "查看评价");

                helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.white));

                helper.setBackgroundResource(R.id.tv_one, R.drawable.bg_solid_maincolor_5);
            } else {
                helper.setGone(R.id.tv_one, true)
                        .setGone(R.id.tv_two, true)
                        .setGone(R.id.tv_three, true)
                        .setGone(R.id.tv_four, true)
                        .setGone(R.id.v_funtion, true);
            }
        } else if (TextUtils.equals("已取消", item.getStatus())) {
            helper.setVisible(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setVisible(R.id.v_funtion, true);

            // A cancelled order's time line shows pstime with a cancel note, overwriting the
            // earlier order time.
            helper.setVisible(R.id.tv_time2, true)
                    .setText(R.id.tv_time2, item.getPstime().substring(5, 16) + "取消");

            helper.setText(R.id.tv_one, "删除订单");

            helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.white));

            helper.setBackgroundResource(R.id.tv_one, R.drawable.bg_solid_red_5);
        } else if (TextUtils.equals("已退款", item.getStatus())) {
            // A refunded order gets one red "删除订单" button, the same as a cancelled order.
            helper.setVisible(R.id.tv_one, true)
                    .setGone(R.id.tv_two, true)
                    .setGone(R.id.tv_three, true)
                    .setGone(R.id.tv_four, true)
                    .setVisible(R.id.v_funtion, true);

            // This uses confirm_time when present; an empty one keeps the create_time text set by
            // the earlier step. A present confirm_time must hold at least 16 characters here.
            if (!TextUtils.isEmpty(item.getConfirm_time())) {
                helper.setVisible(R.id.tv_time2, true)
                        .setText(R.id.tv_time2, item.getConfirm_time().substring(5, 16) + "下单");
            }

            helper.setText(R.id.tv_one, "删除订单");

            helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.white));

            helper.setBackgroundResource(R.id.tv_one, R.drawable.bg_solid_red_5);
        }

        // Adds up the num of every child, so children with 2 and 3 give "共5件商品，". getChildren must
        // not be null.
        int totalNum = 0;
        for (int i = 0; i < item.getChildren().size(); i++) {
            totalNum += item.getChildren().get(i).getNum();
        }
        // The status text is shown as received, and shop_income is shown as given without
        // formatting.
        helper.setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_total_money, item.getShop_income())
                .setText(R.id.tv_total_num, "共" + totalNum + "件商品，");

        // An empty or null remark hides the remark row.
        if (TextUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.ll_beizhu, true);
        } else {
            helper.setVisible(R.id.ll_beizhu, true)
                    .setText(R.id.tv_beizhu, item.getRemark());
        }

        // A fresh vertical layout manager and product adapter are set on each bind, so a recycled
        // row shows this order's children and not the previous order's.
        RecyclerView rv = helper.getView(R.id.rv);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager1);
        rv.setAdapter(new ShopOrderProductListAdapter(item.getChildren()));
    }

    public void setListener(ShopCarItemClickListener listener) {
        mListener = listener;
    }
}
