/*
 * Renders one order per row. Type 1 rows show the creation time, and rows of any other type show
 * the shop name and a delivery or pickup tag. convert first chooses the action buttons tv_one to
 * tv_four from the order's status text: each is hidden or shown, then labelled and coloured. It
 * then totals the item quantities and fills in the status, amount and remark. Finally it builds a
 * nested OrderProductListAdapter over the order's products, and a tap on any of those rows opens
 * OrderDetailActivity for the whole order.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.ui.order.OrderDetailActivity;
import com.vallalio.vallalio.ui.shopcar.listener.ShopCarItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListResultBean, BaseViewHolder> {
    private ShopCarItemClickListener mListener;
    private int mType;
    public OrderListAdapter(@Nullable List<OrderListResultBean> data, int type) {
        super(R.layout.item_order_multy, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResultBean item) {
        // Statuses are matched by exact text. A status not listed in this chain leaves the buttons
        // as the recycled row last had them, so each branch sets the visibility of all four
        // buttons. setGone(id, true) removes a view from the layout, and setVisible(id, true)
        // shows it.
        if(mType == 1){
            helper.setGone(R.id.shopname,true)
                    .setVisible(R.id.tv_time, true)
                    .setText(R.id.tv_time, item.getCreate_time());
            // Awaiting payment (待付款): no action buttons.
            if(TextUtils.equals("待付款",item.getStatus())){
                helper.setGone(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
            }else if(TextUtils.equals("待配送",item.getStatus())){
                // Awaiting delivery (待配送): the 去配送 (start delivery) button shows only while
                // d_status is 0. Any other value hides it.
                helper.setGone(R.id.tv_one,item.getD_status() != 0)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
                helper.setText(R.id.tv_one,"去配送");
                helper.setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.mainColor_shop));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_maincolorshop_20);
            }else if(TextUtils.equals("配送中",item.getStatus())){
                // Delivering (配送中) and awaiting receipt (待收货): no action buttons.
                helper.setGone(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
            }else if(TextUtils.equals("待收货",item.getStatus())){
                    helper.setGone(R.id.tv_one,true)
                            .setGone(R.id.tv_two,true)
                            .setGone(R.id.tv_three,true)
                            .setGone(R.id.tv_four,true);
            }else if(TextUtils.equals("待收货",item.getStatus())){
               helper.setGone(R.id.tv_one,true)
                       .setGone(R.id.tv_two,true)
                       .setGone(R.id.tv_three,true)
                       .setGone(R.id.tv_four,true);

            }else if(TextUtils.equals("已收货",item.getStatus())){
                //评论
                if(item.getComment() > 0){
                    // Received (已收货): a positive comment count offers 查看评价 (view review). Zero or
                    // a negative count leaves no buttons.
                    helper.setVisible(R.id.tv_one, true)
                            .setGone(R.id.tv_two, true)
                            .setGone(R.id.tv_three, true)
                            .setGone(R.id.tv_four, true);
                    helper.setText(R.id.tv_one, "查看评价");
                    helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.mainColor));
                    helper.setBackgroundResource(R.id.tv_one, R.drawable.bg_stroke_maincolor_20);
                }
                //还未评论
                else {
                    helper.setGone(R.id.tv_one,true)
                            .setGone(R.id.tv_two,true)
                            .setGone(R.id.tv_three,true)
                            .setGone(R.id.tv_four,true);
                }

            }else if(TextUtils.equals("订单关闭",item.getStatus())){
                // Closed (订单关闭): a single grey 删除订单 (delete order) button.
                helper.setVisible(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
                helper.setText(R.id.tv_one,"删除订单");
                helper.setTextColor(R.id.tv_one, getContext().getResources().getColor(R.color.color_999999));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20);
            }
        }else {
            // Tag text: 配送单 (delivery order) when is_instore is 1, otherwise 自取单 (pickup order),
            // each with its own background.
            helper.setVisible(R.id.shopname,true)
                    .setGone(R.id.tv_time,true)
                    .setText(R.id.shopname,item.getShop_title());
            if(item.getIs_instore() == 1){
                helper.setText(R.id.tv_order_type,"配送单")
                        .setBackgroundResource(R.id.tv_order_type,R.drawable.bg_solid_green_topright_10);
            }else {
                helper.setText(R.id.tv_order_type,"自取单")
                        .setBackgroundResource(R.id.tv_order_type,R.drawable.bg_solid_orange_rigthtop_10);
            }
            // Awaiting payment (待支付): 去支付 (pay) plus a grey 取消订单 (cancel order), and the v_funtion
            // button area is shown.
            if(TextUtils.equals("待支付",item.getStatus())){
                helper.setVisible(R.id.tv_one,true)
                        .setVisible(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
                helper.setText(R.id.tv_one,"去支付").setText(R.id.tv_two,"取消订单")
                        .setVisible(R.id.v_funtion,true);
                helper.setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.mainColor))
                        .setTextColor(R.id.tv_two, getContext().getResources().getColor(R.color.color_999999));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_maincolor_20)
                        .setBackgroundResource(R.id.tv_two,R.drawable.bg_stroke_gray_20);
            }else if(TextUtils.equals("待接单",item.getStatus())){
                // Awaiting acceptance (待接单): only a grey cancel button.
                helper.setVisible(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true)
                        .setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.color_999999))
                        .setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20);
                helper.setText(R.id.tv_one,"取消订单")
                        .setVisible(R.id.v_funtion,true);
            }else if(TextUtils.equals("待配送",item.getStatus())){
                // Awaiting delivery: the cancel button is shown only while d_status is 0. Its text
                // and colours are set even when it is hidden.
                helper.setGone(R.id.tv_one,item.getD_status() != 0)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true)
                        .setText(R.id.tv_one,"取消订单")
                        .setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.color_999999))
                        .setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20);
            }
            else if(TextUtils.equals("待收货",item.getStatus())){
                // Awaiting receipt: 确认收货 (confirm receipt) always shows. Cancel appears beside it
                // only when is_instore is not 1.
                helper.setVisible(R.id.tv_one,true)
                        .setGone(R.id.tv_two,item.getIs_instore() == 1)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true);
                helper.setText(R.id.tv_one,"确认收货")
                        .setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.mainColor))
                        .setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_maincolor_20)
                .setVisible(R.id.v_funtion,true);
                helper.setText(R.id.tv_two,"取消订单")
                        .setTextColor(R.id.tv_two,getContext().getResources().getColor(R.color.color_999999))
                        .setBackgroundResource(R.id.tv_two,R.drawable.bg_stroke_gray_20);
            }
            else if(TextUtils.equals("已完成",item.getStatus())){
                // Completed (已完成): delete and 再来一单 (order again) show. 打赏骑手 (tip rider) gets a
                // label but stays hidden, and 去评价 (review) shows only while comment is 0.
                helper.setVisible(R.id.tv_one,true)
                        .setVisible(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,item.getComment() != 0 ? true : false)
                        .setVisible(R.id.v_funtion,true);
                helper.setText(R.id.tv_one,"删除订单").setText(R.id.tv_two,"再来一单").setText(R.id.tv_three,"打赏骑手").setText(R.id.tv_four,"去评价");
                helper.setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.color_999999))
                        .setTextColor(R.id.tv_two, getContext().getResources().getColor(R.color.mainColor_shop))
                        .setTextColor(R.id.tv_three,getContext().getResources().getColor(R.color.color_999999))
                        .setTextColor(R.id.tv_four,getContext().getResources().getColor(R.color.mainColor));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20)
                        .setBackgroundResource(R.id.tv_two,R.drawable.bg_stroke_maincolorshop_20)
                        .setBackgroundResource(R.id.tv_three,R.drawable.bg_stroke_gray_20)
                        .setBackgroundResource(R.id.tv_four,R.drawable.bg_stroke_maincolor_20);
            }
            else if(TextUtils.equals("已取消",item.getStatus())){
                // Cancelled (已取消) and refunded (已退款) orders both show only a grey delete button.
                helper.setVisible(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true)
                        .setVisible(R.id.v_funtion,true);
                helper.setText(R.id.tv_one,"删除订单");
                helper.setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.color_999999));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20);
            }
            else if(TextUtils.equals("已退款",item.getStatus())){
                helper.setVisible(R.id.tv_one,true)
                        .setGone(R.id.tv_two,true)
                        .setGone(R.id.tv_three,true)
                        .setGone(R.id.tv_four,true)
                        .setVisible(R.id.v_funtion,true);
                helper.setText(R.id.tv_one,"删除订单");
                helper.setTextColor(R.id.tv_one,getContext().getResources().getColor(R.color.color_999999));
                helper.setBackgroundResource(R.id.tv_one,R.drawable.bg_stroke_gray_20);
            }
        }

        // Sums the quantities of every product in the order. For example, children with num 2 and
        // 3 give 共5件商品， (5 items in total).
        int total = 0;
        for(int i = 0; i < item.getChildren().size(); i++){
            total += item.getChildren().get(i).getNum();
        }
        helper.setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_total_money, item.getReal_payment())
                .setText(R.id.tv_total_num, "共"+total+"件商品，");
        RecyclerView rv = helper.getView(R.id.rv);
        // A null or empty remark hides the remark row. Otherwise the row is shown with the remark
        // text.
        if(TextUtils.isEmpty(item.getRemark())){
            helper.setGone(R.id.ll_beizhu,true);
        }else {
            helper.setVisible(R.id.ll_beizhu,true)
                    .setText(R.id.tv_beizhu,item.getRemark());
        }
        // The nested list gets a new vertical layout manager and adapter on every bind, so a
        // recycled row never keeps the previous order's products.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        OrderProductListAdapter adapter = new OrderProductListAdapter(item.getChildren());
        rv.setAdapter(adapter);
        // key_user_type is 2 for type 1 lists and 1 for every other type; for example, a type 2
        // list sends 1. The id is that of the order, not of the tapped product.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                getContext().startActivity(new Intent(getContext(), OrderDetailActivity.class)
                .putExtra("id",item.getId())
                .putExtra("key_user_type",
                        mType == 1 ? 2 : 1));
            }
        });
    }

    public void setListener(ShopCarItemClickListener listener) {
        mListener = listener;
    }

}
