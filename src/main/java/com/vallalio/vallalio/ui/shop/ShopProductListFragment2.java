/*
 * Loads a shop's categories with their products through ShopViewModel and flattens every
 * category's children into one product list. The category list and the product list are kept
 * pointing at the same category: tapping a category scrolls the products to its first row, and
 * scrolling the products reselects the category. Picked quantities live on the Children items
 * themselves, so the flat list doubles as the cart. flushCart recounts that list after each change
 * and writes the totals into the host activity's views. flushStatus may arrive before or after
 * initData has built the adapters.
 */
package com.vallalio.vallalio.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.bean.ShopRequestBean;
import com.vallalio.vallalio.databinding.FragmentShopProdcutList2Binding;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductTypeAdapter;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductTypeProductListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.sticky.StickyRecyclerHeadersDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页的商品目录：左侧分类，右侧按分类吸顶分组的商品。店铺营业时可在商品行上加减数量，
 * 数量汇总到 ShopActivity2 底部购物栏，结算时由 ShopActivity2 取 getChildrenDatas()。
 */
public class ShopProductListFragment2 extends BaseFragment<FragmentShopProdcutList2Binding, ShopViewModel> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Categories as delivered. Each item's select flag drives the highlight in the category list,
     * and its id is matched against the category value of each product.
     */
    private List<ShopProductTypeAndDataBean> mTypeDatas = new ArrayList<>();
    /**
     * Every category's products concatenated in category order. Product list positions are used as
     * indexes into this list, and each item's num is its quantity in the cart.
     */
    private List<ShopProductTypeAndDataBean.Children> mChildrenDatas = new ArrayList<>();
    private ShopProductTypeAdapter typeAdapter;
    private ShopProductTypeProductListAdapter productAdapter;
    private LinearLayoutManager productLayoutManager;
    /**
     * Index in mTypeDatas of the highlighted category. selectType clears the old flag through it,
     * so it must stay within the current list.
     */
    private int typeSelectPosition;
    /**
     * Last open state from flushStatus, kept so initData can apply it to an adapter created later.
     */
    private boolean isOpen;

    /**
     * Passes the shop id through the arguments bundle; initData reads it back and falls back to 0
     * if it is absent.
     */
    public static ShopProductListFragment2 getInstance(int shopId) {
        ShopProductListFragment2 fragment = new ShopProductListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_shop_prodcut_list2;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        int shopId = getArguments().getInt("shopId", 0);

        binding.rvType.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeAdapter = new ShopProductTypeAdapter(R.layout.item_first_shoptype_title, mTypeDatas);
        binding.rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);

        productLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvProduct.setLayoutManager(productLayoutManager);
        productAdapter = new ShopProductTypeProductListAdapter(R.layout.item_shop_product_with_type, mTypeDatas, mChildrenDatas);
        binding.rvProduct.setAdapter(productAdapter);
        // The sticky decoration takes its group headers from the same adapter, so each category
        // header stays pinned at the top while that category's rows scroll under it.
        binding.rvProduct.addItemDecoration(new StickyRecyclerHeadersDecoration(productAdapter));
        // The shop state may arrive before this view exists; flushStatus keeps it in isOpen.
        productAdapter.setStatus(isOpen);
        productAdapter.setOnItemClickListener(this);
        // Only the plus and minus icons report child clicks; a tap anywhere else on a row is an
        // item click and opens the detail.
        productAdapter.addChildClickViewIds(R.id.iv_add, R.id.iv_reduce);
        productAdapter.setOnItemChildClickListener(this);

        // Scrolling the products moves the category selection to the category of the first visible row.
        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = productLayoutManager.findFirstVisibleItemPosition();
                if (first < 0 || first >= mChildrenDatas.size()) {
                    return;
                }
                int category = mChildrenDatas.get(first).getCategory();
                for (int i = 0; i < mTypeDatas.size(); i++) {
                    // Only a category other than the current one causes a change, so scrolling
                    // within one category does not redraw the list. For example, with category A
                    // holding 3 products followed by B, a first visible row of 3 selects B.
                    if (mTypeDatas.get(i).getId() == category && i != typeSelectPosition) {
                        selectType(i);
                        // Keeps the newly selected category in view when the category list is
                        // longer than the screen.
                        binding.rvType.scrollToPosition(i);
                        break;
                    }
                }
            }
        });

        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ShopProductTypeAndDataBean>>() {
            @Override
            public void onChanged(BaseListBean<ShopProductTypeAndDataBean> listBean) {
                // Both lists are refilled from scratch, so quantities picked before a reload are
                // dropped along with the old items.
                mTypeDatas.clear();
                mChildrenDatas.clear();
                if (listBean.getList() != null) {
                    mTypeDatas.addAll(listBean.getList());
                }
                for (int i = 0; i < mTypeDatas.size(); i++) {
                    if (mTypeDatas.get(i).getChildren() != null) {
                        mChildrenDatas.addAll(mTypeDatas.get(i).getChildren());
                    }
                }
                typeSelectPosition = 0;
                if (mTypeDatas.size() > 0) {
                    // The first category starts highlighted, in step with typeSelectPosition.
                    mTypeDatas.get(0).setSelect(true);
                }
                typeAdapter.notifyDataSetChanged();
                productAdapter.notifyDataSetChanged();
                // The empty layout is set whenever no category has any product, including when
                // categories exist but all of them have no children.
                if (mChildrenDatas.size() == 0) {
                    productAdapter.setEmptyView(R.layout.layout_empty_view);
                }
                // Resets the cart bar so it matches the reloaded items.
                flushCart();
            }
        });

        // A rejected catalogue closes the shop screen, as a rejected shop home does.
        viewModel.shopDetailFailMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getActivity().finish();
            }
        });

        // The catalogue request carries the saved login token and the shop id; the result arrives
        // through the observer registered above.
        ShopRequestBean requestBean = new ShopRequestBean();
        requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        requestBean.setShop_id(shopId);
        viewModel.getShopProductTypeAndDataList(requestBean);
    }

    /**
     * Moves the highlight by clearing the flag at the old index, setting it at position, and then
     * redrawing the whole category list.
     */
    private void selectType(int position) {
        mTypeDatas.get(typeSelectPosition).setSelect(false);
        typeSelectPosition = position;
        mTypeDatas.get(position).setSelect(true);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the picked count and amount into the host's cart bar.
     */
    private void flushCart() {
        int totalNum = getTotalNum();
        BigDecimal money = new BigDecimal("0");
        for (int i = 0; i < mChildrenDatas.size(); i++) {
            if (mChildrenDatas.get(i).getNum() > 0) {
                // The amount is the sum of price times quantity over the items that have a
                // positive quantity, computed in BigDecimal. For example, 2 at 12.5 plus 1 at 3
                // gives 28, shown as "¥28.00" next to "已选3件".
                money = money.add(new BigDecimal(mChildrenDatas.get(i).getPrice()).multiply(new BigDecimal(mChildrenDatas.get(i).getNum())));
            }
        }
        // The cast makes ShopActivity2 the required host; the totals are written straight into
        // that activity's binding.
        ShopActivity2 activity = (ShopActivity2) getActivity();
        activity.binding.tvDesc.setText(totalNum > 0 ? "已选" + totalNum + "件" : "购物车空空如也~");
        // Rounded half up to two places; the amount is left blank when nothing is picked.
        activity.binding.tvMoney.setText(totalNum > 0 ? "¥" + money.setScale(2, BigDecimal.ROUND_HALF_UP).toString() : "");
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == typeAdapter) {
            selectType(position);
            int category = mTypeDatas.get(position).getId();
            for (int i = 0; i < mChildrenDatas.size(); i++) {
                if (mChildrenDatas.get(i).getCategory() == category) {
                    // Brings the category's first product to the top of the list. A category with
                    // no products matches no row and leaves the list where it was.
                    productLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        } else {
            // Opened from the shop page, the detail hides its own cart bar.
            startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                    .putExtra("id", mChildrenDatas.get(position).getId())
                    .putExtra("flag", "shop_home"));
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ShopProductTypeAndDataBean.Children item = mChildrenDatas.get(position);
        switch (view.getId()) {
            case R.id.iv_add:
                // Adding stops at the stock level. With supply 3 and num 3, a toast is shown and
                // the method returns before any redraw or cart update.
                if (item.getNum() >= item.getSupply()) {
                    RxToast.info("不能超过商品库存量");
                    return;
                }
                item.setNum(item.getNum() + 1);
                break;
            case R.id.iv_reduce:
                // Reducing never goes below zero; a tap at zero still redraws the row and the cart
                // bar.
                if (item.getNum() > 0) {
                    item.setNum(item.getNum() - 1);
                }
                break;
        }
        productAdapter.notifyItemChanged(position);
        flushCart();
    }

    /**
     * Called by ShopActivity2 with the shop's open state; a closed shop hides the quantity controls.
     */
    public void flushStatus(boolean isOpen) {
        this.isOpen = isOpen;
        if (productAdapter != null) {
            productAdapter.setStatus(isOpen);
        }
    }

    /**
     * Counts units, not distinct products: 2 of one item and 1 of another give 3.
     */
    public int getTotalNum() {
        int total = 0;
        for (int i = 0; i < mChildrenDatas.size(); i++) {
            total += mChildrenDatas.get(i).getNum();
        }
        return total;
    }

    /**
     * Returns the live list, not a copy. Quantity changes made here show up in the fragment, and a
     * catalogue reload clears it.
     */
    public List<ShopProductTypeAndDataBean.Children> getChildrenDatas() {
        return mChildrenDatas;
    }
}
