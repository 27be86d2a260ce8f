/*
 * Shows one home-screen category page: a header with a five-column grid of the category's
 * second-level children and an optional banner, above a two-column staggered list of recommended
 * shops. The category is the entry at mPosition in the parent HomeFragment's category list.
 * initData builds the header and adapters, subscribes to EventBus, observes the view model's
 * recommend and banner live data, and requests shops with a request built from stored token,
 * location and street. A flush event refreshes that same request's location fields and fetches
 * again. Item taps open either a second-category shop list or a single shop.
 */
package com.vallalio.vallalio.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HomeBottomRequestBean;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.bean.HomeRecommendBean;
import com.vallalio.vallalio.databinding.FragmentHomeCategoryBinding;
import com.vallalio.vallalio.databinding.HeaderViewHomeBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.home.adapter.HomeBannerAdapter;
import com.vallalio.vallalio.ui.home.adapter.HomeRecommendAdapter;
import com.vallalio.vallalio.ui.home.adapter.SecondCategoryAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.HomeRecomendAdapterDecoration;
import com.vallalio.vallalio.widget.decoration.VerticalDividerBottomItemDecoration2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCategoryFragment extends BaseFragment<FragmentHomeCategoryBinding, HomeViewModel> implements OnItemClickListener {
    /**
     * Index into the parent's category list, read back from arguments in onCreate; it picks both
     * the children shown in the grid and the category_id sent with each request.
     */
    private int mPosition;
    private SecondCategoryAdapter secondCategoryAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    private List<HomeRecommendBean> homeRecommendDatas;
    private List<HomeCategoryResultBean.HomeSecondCategoryBean> homeSecondCategoryDatas;
    private HomeBottomRequestBean homeBottomRequestBean;

    private HeaderViewHomeBinding headerViewHomeBinding;

    /**
     * The position goes into the arguments bundle under "key_type" rather than a field, so a
     * fragment recreated by the system can read it again in onCreate.
     */
    public static Fragment newInstance(int pos) {
        HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", pos);
        homeCategoryFragment.setArguments(bundle);
        return homeCategoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the fragment was built through newInstance; the
        // default 0 applies only if the bundle lacks the key.
        mPosition = getArguments().getInt("key_type", 0);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_home_category;
    }

    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice while it is still registered.
        EventBus.getDefault().register(this);
        viewModel.baseListHomeRecommendBeanMutableLiveData.observe(HomeCategoryFragment.this, new Observer<BaseListBean<HomeRecommendBean>>() {
            @Override
            public void onChanged(BaseListBean<HomeRecommendBean> homeRecommendBeanBaseListBean) {
                // Each result replaces the whole list rather than appending, so a refetch after a
                // location change shows only the newest shops.
                homeRecommendDatas.clear();
                homeRecommendDatas.addAll(homeRecommendBeanBaseListBean.getList());
                homeRecommendAdapter.notifyDataSetChanged();
            }
        });
        viewModel.bannerBaseListBeanMutableLiveData.observe(HomeCategoryFragment.this, new Observer<BaseListBean<String>>() {
            @Override
            public void onChanged(BaseListBean<String> bannerBaseListBean) {
                // With a null or empty banner list the ViewStub is never inflated, so the header
                // takes no banner space.
                if (bannerBaseListBean.getList() != null && bannerBaseListBean.getList().size() > 0) {
                    BGABanner mBanner = (BGABanner) headerViewHomeBinding.vsBanner.getViewStub().inflate();
                    mBanner.setAutoPlayAble(true);
                    mBanner.setAdapter(new HomeBannerAdapter());
                    // The empty third list gives the banner no captions.
                    mBanner.setData(R.layout.layout_item_banner, bannerBaseListBean.getList(), new ArrayList());
                }
            }
        });

        homeRecommendDatas = new ArrayList<>();
        binding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvRecommend.addItemDecoration(new HomeRecomendAdapterDecoration());
        homeRecommendAdapter = new HomeRecommendAdapter(R.layout.item_home_recommend_shop, homeRecommendDatas);
        // The header is inflated without a parent and bound separately so it can be added to the
        // recommend adapter later, which makes the category grid scroll together with the shops.
        View headerView = View.inflate(getActivity(), R.layout.header_view_home, null);
        headerViewHomeBinding = DataBindingUtil.bind(headerView);
        headerViewHomeBinding.rvSort.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        headerViewHomeBinding.rvSort.addItemDecoration(new VerticalDividerBottomItemDecoration2(5, 10));

        homeSecondCategoryDatas = new ArrayList<>();
        // Copies this category's second-level children; when the parent has no categories or this
        // entry has no children, the grid starts empty.
        if (((HomeFragment) getParentFragment()).getHomeCategoryData() != null && ((HomeFragment) getParentFragment()).getHomeCategoryData().size() > 0
                && ((HomeFragment) getParentFragment()).getHomeCategoryData().get(mPosition).getChildren() != null) {
            homeSecondCategoryDatas.addAll(((HomeFragment) getParentFragment()).getHomeCategoryData().get(mPosition).getChildren());
        }
        // The adapter is handed homeSecondCategoryDatas itself, so onItemClick can index that list
        // with the adapter position.
        secondCategoryAdapter = new SecondCategoryAdapter(R.layout.item_home_category, homeSecondCategoryDatas);
        headerViewHomeBinding.rvSort.setAdapter(secondCategoryAdapter);
        secondCategoryAdapter.setOnItemClickListener(this);

        homeRecommendAdapter.addHeaderView(headerView);
        binding.rvRecommend.setAdapter(homeRecommendAdapter);
        homeRecommendAdapter.setOnItemClickListener(this);
        // Built once and kept in a field so OnEvent can reuse it; the token and type 1 are set
        // only here. Stored values missing from preferences become empty strings.
        homeBottomRequestBean = new HomeBottomRequestBean();
        homeBottomRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        homeBottomRequestBean.setType(1);
        homeBottomRequestBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        homeBottomRequestBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        homeBottomRequestBean.setStreet((String) SPUtils.get(App.getInstance(), "key_town", ""));
        // A page restored with the activity is built before the parent has fetched its categories
        // again; it fetches its shops on the next location refresh instead.
        if (((HomeFragment) getParentFragment()).getHomeCategoryData().size() > mPosition) {
            homeBottomRequestBean.setCategory_id(((HomeFragment) getParentFragment()).getHomeCategoryData().get(mPosition).getId());
            viewModel.getHomeRecommend(homeBottomRequestBean);
        }

    }

    @Override
    public void initView() {
    }

    /**
     * Runs on the main thread because it calls into the view model and, through live data, updates
     * the adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Only the flush flag triggers a reload, and only when the parent holds a category at this
        // position. For example, with three categories and mPosition 3, the event is ignored.
        if ("key_home_bottom_recommend_list_flush".equals(event.getFlag())
                && ((HomeFragment) getParentFragment()).getHomeCategoryData().size() > mPosition) {
            homeBottomRequestBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
            homeBottomRequestBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
            homeBottomRequestBean.setStreet((String) SPUtils.get(App.getInstance(), "key_town", ""));
            // The category id is read again because the parent's list may have been replaced since
            // initData.
            homeBottomRequestBean.setCategory_id(((HomeFragment) getParentFragment()).getHomeCategoryData().get(mPosition).getId());
            viewModel.getHomeRecommend(homeBottomRequestBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops flush events from reaching a fragment whose header and list
        // views have been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The two adapters are told apart by identity, since this fragment is the click listener
        // for both. The position indexes the matching data list, the same list object each adapter
        // was given.
        if (adapter == secondCategoryAdapter) {
            startActivity(new Intent(getActivity(), SecondSortShopListActivity.class).putExtra("id", homeSecondCategoryDatas.get(position).getId()).putExtra("key_name", homeSecondCategoryDatas.get(position).getName()));
        } else if (adapter == homeRecommendAdapter) {
            // Only the shop id is passed; ShopActivity2 is expected to load the rest itself.
            startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", homeRecommendDatas.get(position).getId()));
        }
    }
}
