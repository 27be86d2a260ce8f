/*
 * Binds each shopping-cart group to one of two row layouts. Type 1 is a single product drawn
 * straight into the row, and type 2 holds a nested list of products. Both cases show the group's
 * shop name, delivery label and group checkbox. Both also fill a money line and a checkout button
 * with the total and item count of the selected goods. For type 2, taps on a product's checkbox,
 * minus, plus and cover go to the ShopCarItemClickListener with the group's position and the
 * product's position, so the listener must be set for those taps to do anything.
 */
package com.vallalio.vallalio.ui.shopcar.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.ui.shopcar.listener.ShopCarItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCarListAdapter extends BaseMultiItemQuickAdapter<ShopCarListResultBean, BaseViewHolder> {
    /**
     * Read inside the nested list's click callback when a tap happens, not when the row is bound.
     * A listener set after binding still receives later taps, and while it is null those taps are
     * dropped.
     */
    private ShopCarItemClickListener mListener;

    public ShopCarListAdapter(List<ShopCarListResultBean> data) {
        super(data);
        // Item types 1 and 2 are the only ones registered, so getItemType() on each bean is
        // expected to return one of them.
        addItemType(1, R.layout.item_shop_car_single);
        addItemType(2, R.layout.item_shop_car_multy);
    }

    public void setListener(ShopCarItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopCarListResultBean shopCarListResultBean) {
        // Each case writes every view it uses, because rows are recycled and would otherwise keep
        // text from an earlier group.
        switch (shopCarListResultBean.getItemType()) {
            case 1:
                // A type-1 group must carry at least one GoodDetail, because only the first one is
                // read and an empty list fails here.
                ShopCarListResultBean.GoodDetail detail =
                        shopCarListResultBean.getGoodDetail().get(0);

                Glide.with(getContext()).load(detail.getCover())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop())
                        .into(((ImageView) baseViewHolder.getView(R.id.cover)));

                // The price is shown as the raw string. The delivery label is cleared when
                // sup_deliver is not 1 so that a recycled row drops an old label.
                baseViewHolder.setText(R.id.shopname, shopCarListResultBean.getAddress())
                        .setText(R.id.product_title, detail.getProduct_title())
                        .setText(R.id.tv_price, detail.getPrice())
                        .setText(R.id.tv_count, detail.getNum() + "")
                        .setText(R.id.tv_peisong, shopCarListResultBean.getSup_deliver() == 1 ? "〔支持配送〕" : "");


                ((CheckBox) baseViewHolder.getView(R.id.cb_group_item_all)).setChecked(shopCarListResultBean.isSelected());
                ((CheckBox) baseViewHolder.getView(R.id.cb_group_items)).setChecked(shopCarListResultBean.isSelected());


                // Totals count only when the group is selected. For example, with num 3 and price
                // "12.5" the row shows "¥ 37.50" and "去结算〔3〕". The price string must parse as a
                // double or parseDouble throws.
                if (shopCarListResultBean.isSelected()) {
                    String totalPrice = new DecimalFormat("0.00")
                            .format(detail.getNum() * Double.parseDouble(detail.getPrice()));
                    int totalNum = detail.getNum();
                    baseViewHolder.setText(R.id.shop_money, "¥ " + totalPrice)
                            .setText(R.id.item_button, "去结算〔" + totalNum + "〕");
                } else {
                    // An unselected single-product group always shows a zero total and a zero
                    // count.
                    baseViewHolder.setText(R.id.shop_money, "¥ 0.00")
                            .setText(R.id.item_button, "去结算〔0〕");

                }
                break;
            case 2:
                baseViewHolder.setText(R.id.shopname, shopCarListResultBean.getAddress());
                // Only sup_deliver values 1 and 2 change the label. Any other value leaves the
                // text the view already had.
                if (shopCarListResultBean.getSup_deliver() == 1) {
                    baseViewHolder.setText(R.id.tv_peisong, "〔支持配送〕");
                } else if (shopCarListResultBean.getSup_deliver() == 2) {
                    baseViewHolder.setText(R.id.tv_peisong, "");
                }

                ((CheckBox) baseViewHolder.getView(R.id.cb_group_item_all)).setChecked(shopCarListResultBean.isSelected());

                // The layout manager and child adapter are built again on every bind, so the
                // nested list always reflects the group's current GoodDetail list.
                RecyclerView rv = baseViewHolder.getView(R.id.rv);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rv.setLayoutManager(manager);
                ShopCarProductListAdapter adapter = new ShopCarProductListAdapter(shopCarListResultBean.getGoodDetail());
                rv.setAdapter(adapter);

                // These child views are registered so that a tap on any of them reaches the
                // listener below.
                adapter.addChildClickViewIds(
                        R.id.cb_items,
                        R.id.tv_reduce,
                        R.id.tv_add,
                        R.id.cover
                );
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // baseViewHolder.getLayoutPosition() gives the group's row in this adapter
                        // and position gives the product inside the group. The listener gets both
                        // to locate the GoodDetail.
                        switch (view.getId()) {
                            case R.id.cb_items:
                                if (mListener != null) {
                                    mListener.onMultyProductCheckBoxClick(baseViewHolder.getLayoutPosition(), position);
                                }

                                break;
                            case R.id.tv_reduce:
                                if (mListener != null) {
                                    mListener.onMultyProductReduceClick(baseViewHolder.getLayoutPosition(), position);
                                }

                                break;
                            case R.id.tv_add:
                                if (mListener != null) {
                                    mListener.onMultyProductAddClick(baseViewHolder.getLayoutPosition(), position);
                                }

                                break;
                            case R.id.cover:
                                if (mListener != null) {
                                    mListener.onMultyProductClick(baseViewHolder.getLayoutPosition(), position);
                                }

                                break;
                        }
                    }
                });
                // Sums num × price over the products that count toward checkout.
                double price = 0.00;
                int count = 0;

                // A selected group counts every product, whatever its own flag says.
                if (shopCarListResultBean.isSelected()) {
                    for (int i = 0; i < shopCarListResultBean.getGoodDetail().size(); i++) {
                        ShopCarListResultBean.GoodDetail goodDetail =
                                shopCarListResultBean.getGoodDetail().get(i);

                        price += (goodDetail.getNum() * Double.parseDouble(goodDetail.getPrice()));
                        count += goodDetail.getNum();
                    }
                } else {
                    for (int i = 0; i < shopCarListResultBean.getGoodDetail().size(); i++) {
                        ShopCarListResultBean.GoodDetail goodDetail =
                                shopCarListResultBean.getGoodDetail().get(i);
                        // When the group is not selected, only individually selected products
                        // count. For example, 2 × "10.00" selected and 1 × "5.5" unselected gives
                        // 20.0 and count 2.
                        if (goodDetail.isSelected()) {
                            price += (goodDetail.getNum() * Double.parseDouble(goodDetail.getPrice()));
                            count += goodDetail.getNum();
                        }
                    }
                }

                // The zero check looks at price only. If the selected products have a zero price,
                // both the total and the count show 0.
                if (price == 0) {
                    baseViewHolder.setText(R.id.shop_money, "¥ 0.00")
                            .setText(R.id.item_button, "去结算〔0〕");
                } else {
                    baseViewHolder.setText(R.id.shop_money, "¥ " +
                                    new DecimalFormat("0.00").format(price))
                            .setText(R.id.item_button, "去结算〔" + count + "〕");
                }

                break;
        }


    }
}
