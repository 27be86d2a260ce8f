/*
 * Shows the user's coupons as a paged, pull-to-refresh list on top of BaseListRefreshActivity,
 * which owns mDatas, mAdapter, the page request and the isFlush and isLoadMore flags. initData
 * loads page 1. Refresh and load-more set their flag, and the list observer reads that flag to
 * decide between replacing and appending the rows. An EventBus event from elsewhere can force a
 * reload from page 1, so the activity registers in initData and unregisters in onDestroy. Tapping
 * a row opens that coupon's shop.
 */
package com.vallalio.vallalio.ui.mine.active;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的优惠券界面
 */
public class MyActiveActivity extends BaseListRefreshActivity<MyRedPacketBean, ActiveViewModel> implements OnItemClickListener, OnItemChildClickListener {

    @Override
    protected String initTitle() {
        return "我的背包";
    }

    @Override
    protected Class<ActiveViewModel> initViewModel() {
        return ActiveViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();

        // Registration must be undone in onDestroy, or EventBus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().register(this);

        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));

        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<MyRedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<MyRedPacketBean> myRedPacketBeanBaseListBean) {
                // A refresh clears mDatas before adding the new page. The empty view is set only
                // when the cleared list is still empty after that.
                if (isFlush) {
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();

                    if (myRedPacketBeanBaseListBean.getList() != null && myRedPacketBeanBaseListBean.getList().size() > 0) {
                        flushData(myRedPacketBeanBaseListBean.getList());
                    }

                    mAdapter.notifyDataSetChanged();

                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
                // The two flags are checked one after the other, so a page that arrives during
                // load-more is appended to the rows already shown. An empty page only shows a
                // no-more-data toast.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (myRedPacketBeanBaseListBean.getList() != null && myRedPacketBeanBaseListBean.getList().size() > 0) {
                        flushData(myRedPacketBeanBaseListBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());

        // Setting isFlush before the first request makes the observer treat page 1 as a full
        // replace and stop the refresh spinner.
        mCurrentPage = 1;
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    protected void requestData() {
        viewModel.getMyActiveList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<MyRedPacketBean, BaseViewHolder> initAdapter() {
        return new ActiveListAdapter(R.layout.item_mine_active_redpacket_new, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row position indexes mDatas directly, so mDatas must stay the adapter's backing
        // list.
        startActivity(new Intent(this, ShopActivity2.class).putExtra("id", mDatas.get(position).getShop_id()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {

        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the request can be started and
     * the list updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        String flag = event.getFlag();
        // Only this flag is handled; any other event posted on the bus is ignored.
        if ("event_flush_mine_active_list".equals(flag)) {
            mCurrentPage = 1;
            mRequstBean.setPage(mCurrentPage);
            isFlush = true;
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
