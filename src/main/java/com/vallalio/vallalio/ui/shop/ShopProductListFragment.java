/*
 * Shows one shop's products in a two-column grid, as one tab whose position and shop id come from
 * its arguments. initData builds the request bean from those arguments and the saved token, then
 * starts a refresh. A single LiveData observer takes both refresh and load-more results, using the
 * base class's isFlush and isLoadMore flags to tell which request a result answers. Tapping a
 * product opens its detail screen.
 */
package com.vallalio.vallalio.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.bean.ShopInfoRequestBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopProductListFragment extends BaseListFragment<ShopHomeResultBean.ProductBean, ShopViewModel> implements OnItemClickListener {
    /**
     * Request parameters (token, shop id, type, page, size), filled once in initData before the
     * first refresh.
     */
    private ShopInfoRequestBean mBean;
    /**
     * Chooses how positions above 2 map to a request type; starts true.
     */
    private boolean priceSort = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment with the default EventBus as soon as it is created.
        EventBus.getDefault().register(this);
    }

    /**
     * Arguments stored here are read back in initData, where each falls back to 0 if missing.
     */
    public static ShopProductListFragment getInstance(int position, int shopId) {
        ShopProductListFragment shopProductListFragment = new ShopProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("shopId", shopId);
        shopProductListFragment.setArguments(bundle);
        return shopProductListFragment;
    }

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // Assumes the fragment was built through getInstance, since getArguments is dereferenced
        // without a check.
        int position = getArguments().getInt("position", 0);
        int shopId = getArguments().getInt("shopId", 0);
        binding.rv.addItemDecoration(new DividerItemDecoration());
        mAdapter.setOnItemClickListener(this);
        viewModel.shopHomeResultBeanMutableLiveData.observe(this, new Observer<ShopHomeResultBean>() {
            @Override
            public void onChanged(ShopHomeResultBean shopHomeResultBean) {
                // On refresh the old items are cleared first, so an empty or null list leaves the
                // grid empty rather than stale.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (shopHomeResultBean.getList() != null && shopHomeResultBean.getList().size() > 0) {
                        setDatas(shopHomeResultBean.getList());
                    }
                    flushPage();
                }
                // On load more, an empty or null page keeps the current items and only shows an
                // info toast.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (shopHomeResultBean.getList() != null && shopHomeResultBean.getList().size() > 0) {
                        setDatas(shopHomeResultBean.getList());
                    } else
                        RxToast.info("没有更多数据了");
                    flushPage();
                }
            }
        });

        mBean = new ShopInfoRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setId(shopId);
        //类型大于2时根据价格排序方向决定类型
        if (position > 2) {
            if (priceSort)
                mBean.setType(position);
            else
                mBean.setType(position + 1);
        } else {
            mBean.setType(position);
        }

        // The page is copied from mCurrentPage at this moment; this method does not update the
        // bean's page later.
        mBean.setPage(mCurrentPage);
        mBean.setSize(10);
        // Every field of mBean is set before this call, so the refresh it starts has a complete
        // bean.
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        // Adds nothing beyond the base class's request.
        super.requestData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected BaseQuickAdapter<ShopHomeResultBean.ProductBean, BaseViewHolder> initAdapter() {
        return new ShopProductListAdapter(R.layout.item_shop_product, getDatas());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped position indexes mDatas, and the product's id is passed to the detail screen
        // as the "id" extra.
        startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra("id", mDatas.get(position).getId()));
    }
}
