/*
 * Binds one payment-assistant record per row, laying out up to three labelled detail lines, an
 * amount and a bottom action text. Two type values steer each bind. The item's own type, 1 to 7,
 * picks which detail lines are visible and what their labels say. The constructor's type picks
 * user-side wording when it is 1 and shop-side wording otherwise. Because rows are recycled, each
 * branch sets visibility and layout params explicitly, and the action text's original layout
 * params are cached on the view so they can be restored.
 */
package com.vallalio.vallalio.ui.systemmsg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 支付助手列表适配器
 */
public class PayHelperAdapter extends BaseQuickAdapter<PayHelperResultBean, BaseViewHolder> {

    /**
     * Side flag fixed at construction: 1 selects user-side labels, and any other value selects
     * shop-side labels. Inside convert it is reached as this.type, because a local variable named
     * type shadows it.
     */
    private int type;

    public PayHelperAdapter(int layoutResId, List<PayHelperResultBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayHelperResultBean item) {
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_one_content, item.getName());
        holder.setText(R.id.tv_title, item.getType_msg());
        TextView detailTv = holder.getView(R.id.tv_detail);
        TextView context_tv = holder.getView(R.id.tv_phone);
        // The first bind of each view stores its XML layout params under the tv_phone tag key.
        // Later binds of item type 1 put them back, because types 2 to 7 overwrite them with
        // full-width RelativeLayout params that would otherwise stay on the recycled view.
        if (context_tv.getTag(R.id.tv_phone) == null) {
            context_tv.setTag(R.id.tv_phone, context_tv.getLayoutParams());
        }

        View oneLl = holder.getView(R.id.ll_one);
        View twoLl = holder.getView(R.id.ll_two);
        View threeLl = holder.getView(R.id.ll_three);
        // Item type, which is distinct from the side flag. Values outside 1 to 7 match no branch,
        // so labels, visibility and layout params stay as the recycled view last had them; only
        // the amount and the two content lines below are refreshed.
        int type = item.getType();
        // Type 1 shows all three lines and the detail text, and the action text gets back its
        // cached original layout params.
        if (type == 1) {
            holder.setText(R.id.tv_two, "付款方式");
            holder.setText(R.id.tv_three, "交易状态");

            oneLl.setVisibility(View.VISIBLE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.VISIBLE);

            detailTv.setVisibility(View.VISIBLE);
            context_tv.setLayoutParams((ViewGroup.LayoutParams) context_tv.getTag(R.id.tv_phone));

            if (this.type == 1) {//用户端
                holder.setText(R.id.tv_one, "收款方");
                holder.setText(R.id.tv_money_title, "付款金额");
                context_tv.setText("进入店铺");
            } else {//店铺端
                holder.setText(R.id.tv_one, "付款方");
                holder.setText(R.id.tv_money_title, "收款金额");
                context_tv.setText("联系用户");
            }
        } else if (type == 2) {
            holder.setText(R.id.tv_two, "付款方式");
            holder.setText(R.id.tv_three, "交易状态");

            oneLl.setVisibility(View.VISIBLE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.VISIBLE);

            detailTv.setVisibility(View.GONE);
            context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (this.type == 1) {//用户端
                holder.setText(R.id.tv_one, "收款方");
                holder.setText(R.id.tv_money_title, "付款金额");
                holder.setText(R.id.tv_two, "付款方式");
                context_tv.setText("进入店铺");
                holder.setText(R.id.tv_three, "交易状态");
            } else {//店铺端
                holder.setText(R.id.tv_one, "付款方");
                holder.setText(R.id.tv_money_title, "收款金额");
                holder.setText(R.id.tv_two, "付款方式");
                holder.setText(R.id.tv_three, "交易状态");

                context_tv.setText("联系用户");
            }
        } else if (type == 3) {
            holder.setText(R.id.tv_two, "退款方式");
            holder.setText(R.id.tv_three, "退还状态");
            holder.setText(R.id.tv_money_title, "退还金额");

            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.VISIBLE);

            detailTv.setVisibility(View.GONE);
            context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            if (this.type == 1) {//用户端
                holder.setText(R.id.tv_one, "收款方");
                context_tv.setText("进入店铺");
            } else {//店铺端
                holder.setText(R.id.tv_one, "付款方");
                context_tv.setText("联系用户");
            }
        } else if (type == 4) {
            holder.setText(R.id.tv_two, "提现方式");
            holder.setText(R.id.tv_three, "提现状态");
            holder.setText(R.id.tv_money_title, "提现金额");


            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.VISIBLE);
            if (this.type == 1) {//用户端
                context_tv.setText("提现记录");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {//店铺端
                context_tv.setText("提现记录");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (type == 5) {
            holder.setText(R.id.tv_three, "领取状态");
            holder.setText(R.id.tv_money_title, "获得蜂蜜");


            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.GONE);
            threeLl.setVisibility(View.VISIBLE);

            if (this.type == 1) {//用户端
                context_tv.setText("查看我的蜂蜜");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {//店铺端
                context_tv.setText("查看我的蜂蜜");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (type == 6) {
            holder.setText(R.id.tv_three, "领取状态");
            holder.setText(R.id.tv_money_title, "获得蜂蜜");


            oneLl.setVisibility(View.GONE);
            twoLl.setVisibility(View.GONE);
            threeLl.setVisibility(View.VISIBLE);

            if (this.type == 1) {//用户端
                context_tv.setText("查看我的蜂蜜");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {//店铺端
                context_tv.setText("查看我的蜂蜜");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (type == 7) {
            holder.setText(R.id.tv_two, "付款方式");
            holder.setText(R.id.tv_three, "交易状态");

            oneLl.setVisibility(View.VISIBLE);
            twoLl.setVisibility(View.VISIBLE);
            threeLl.setVisibility(View.VISIBLE);


            if (this.type == 1) {//用户端
                holder.setText(R.id.tv_one, "收款方");
                holder.setText(R.id.tv_money_title, "付款金额");
                context_tv.setText("我的广播");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {//店铺端
                holder.setText(R.id.tv_one, "付款方");
                holder.setText(R.id.tv_money_title, "收款金额");

                context_tv.setText("我的广播");

                detailTv.setVisibility(View.GONE);
                context_tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Example: an amount of 12.5 is shown as "¥ 12.5". The value is concatenated exactly as
        // getAmount returns it, with no formatting.
        holder.setText(R.id.tv_money, "¥ " + item.getAmount());

        // These two content lines are filled for every item type, including types whose rows are
        // hidden.
        holder.setText(R.id.tv_two_content, item.getPayment_msg());
        holder.setText(R.id.tv_three_content, item.getStatus_msg());
    }
}
