/*
 * Shows a paged list of red-packet items loaded through ActiveViewModel, ten per page, and opens a
 * shop screen when a row is tapped. initData wires the adapter, observes the list and failure
 * LiveData, builds a request carrying the stored token, and starts the first load with isFlush
 * set. Each response is applied according to the isFlush and isLoadMore flags. These are set
 * before requestData runs and cleared by the observer. An EventBus event with a matching flag
 * resets to page 1 and reloads. The EventBus registration spans onCreateView to onDestroyView.
 */
package com.vallalio.vallalio.ui.packagee;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.mine.active.ActiveListAdapter;
import com.vallalio.vallalio.ui.mine.active.ActiveViewModel;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageListFragment extends BaseListFragment<MyRedPacketBean , ActiveViewModel> implements OnItemChildClickListener, OnItemClickListener {

    /**
     * One request object is reused for every load. After initData, only its page field changes.
     */
    protected BaseListRequestBean mRequstBean;

    @Override
    protected Class<ActiveViewModel> initViewModel() {
        return ActiveViewModel.class;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is paired with the unregister in onDestroyView, so each view lifetime registers
        // once and stops receiving events once its view is gone.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        viewModel.baseListBeanMutableLiveData.observe(this, new androidx.lifecycle.Observer<BaseListBean<MyRedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<MyRedPacketBean> bean) {
                // A refresh response replaces the rows. mDatas is cleared even when the new page
                // is empty, so an empty reply leaves an empty list.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if(bean.getList() != null && bean.getList().size() > 0){
                        setDatas(bean.getList());
                    }
                    flushPage();
                }

                // A load-more response adds its rows. A null or empty page shows an info toast
                // instead and leaves the existing rows in place.
                if(isLoadMore){
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if(bean.getList() != null && bean.getList().size() > 0){
                        setDatas(bean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // Loading starts at page 1 with 10 items per page. The token is read through SPUtils under
        // key_token, with an empty string as the default.
        mCurrentPage = 1;
        mRequstBean = new BaseListRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(),"key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);

        // isFlush must be set before requestData, so that the first reply takes the refresh path
        // and clears the list.
        isFlush = true;
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Only this flag triggers a reload, and every other event is ignored. Because delivery
        // happens on the main thread, the flags and the view can be touched directly.
        if ("event_flush_mine_active_list".equals(event.getFlag())) {
            mCurrentPage = 1;
            mRequstBean.setPage(mCurrentPage);
            isFlush = true;
            requestData();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The page is copied from mCurrentPage on every call, so callers only need to update
        // mCurrentPage before calling.
        mRequstBean.setPage(mCurrentPage);
        viewModel.getMyActiveList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<MyRedPacketBean, BaseViewHolder> initAdapter() {
        // onItemClick indexes mDatas with the adapter position, so the adapter is built over that
        // same list.
        ActiveListAdapter adapter = new ActiveListAdapter(R.layout.item_mine_active_redpacket_new , mDatas);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens ShopActivity2 with the tapped row's shop id under the extra key "id".
        startActivity(new Intent(getActivity() , ShopActivity2.class).putExtra("id" , mDatas.get(position).getShop_id()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
