/*
 * Shows a two-column staggered grid of nearby video broadcasts, ten per page. Each request carries
 * the stored token and coordinates, and its page number comes from mCurrentPage, which an EventBus
 * refresh event resets to 1. NoticeViewModel delivers each page to one observer that either
 * replaces or extends the list, depending on whether isFlush or isLoadMore is set. Tapping a cover
 * opens the player with the loaded list, and tapping the shop area opens the shop.
 */
package com.vallalio.vallalio.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.notice.NoticeViewModel;
import com.vallalio.vallalio.ui.notice.adapter.NoticeVideoListAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.video.PlayActivity;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.ShortVideoDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindListFragment extends BaseListFragment<BroadcastRecordBean, NoticeViewModel> implements OnItemClickListener, OnItemChildClickListener {
    private LocationBaseListRequestBean mRequstBean;

    @Override
    protected Class<NoticeViewModel> initViewModel() {
        return NoticeViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is created and unregistered in onDestroyView, so the
        // subscription lasts as long as the view and a recreated view registers again.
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
        binding.rv.addItemDecoration(new ShortVideoDecoration());
        mAdapter.setOnItemChildClickListener(this);
        // Only these two child ids reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.iv_fengmian, R.id.ll_shop);
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseBroadcastFindListBean<BroadcastRecordBean>>() {
            @Override
            public void onChanged(BaseBroadcastFindListBean<BroadcastRecordBean> bean) {
                // A refresh empties mDatas before adding the new page, so an empty first page
                // leaves the list empty.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        setDatas(bean.getList());
                    }
                    flushPage();
                }
                // A load-more appends rows; an empty or null page shows a no-more-data notice and
                // keeps the existing rows.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (bean.getList() != null && bean.getList().size() > 0) {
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
        // The first load is a refresh of page 1, with 10 rows per page.
        mCurrentPage = 1;
        mRequstBean = new LocationBaseListRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);
        // Coordinates are read from shared preferences as strings and are empty when nothing is
        // stored.
        mRequstBean.setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude", ""));
        mRequstBean.setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude", ""));
        isFlush = true;
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Only the nearby-refresh flag triggers a reload; other events are ignored.
        if (FindFragment.FLUSH_NEARBY_BORADCAST.equals(event.getFlag())) {
            isFlush = true;
            mCurrentPage = 1;
            requestData();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The page is copied into the shared request bean after super.requestData runs, so the
        // bean carries the value mCurrentPage holds at send time.
        mRequstBean.setPage(mCurrentPage);
        viewModel.getVideoBroadcastList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<BroadcastRecordBean, BaseViewHolder> initAdapter() {
        return new NoticeVideoListAdapter(R.layout.item_video_notice, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, scrolling vertically.
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_fengmian:
                // Passes the whole loaded list and the tapped index so the player can start at
                // that item. The raw ArrayList cast needs mDatas to be an ArrayList at run time.
                startActivity(new Intent(getActivity(), PlayActivity.class).putExtra("data", (ArrayList) mDatas).putExtra("position", position));
                break;
            case R.id.ll_shop:
                // Opens the shop of the tapped row by its shop_id.
                startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", mDatas.get(position).getShop_id()));
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
