/*
 * Shows one tab's list of broadcast records, which BroadcastViewModel fetches for a type derived
 * from the tab position. initData registers a LiveData observer, builds a TypeRequestBean with the
 * stored token and that type, and then calls requestData. Each result replaces the whole list.
 * Pull-to-refresh and load-more are both off, so after the first load the list reloads only when
 * an EventBus event with the flag key_send_broadcast_success arrives. That is why the fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.vallalio.vallalio.ui.mine.broadcast;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.mine.broadcast.adapter.BroadcastRecordAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerBottomItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastRecordFragment extends BaseListFragment<BroadcastRecordBean, BroadcastViewModel> {

    private int mType;
    private TypeRequestBean mBean;

    /**
     * Stores the zero-based tab position in the arguments, where initData reads it back. Arguments
     * are restored when the fragment is recreated.
     */
    public static BroadcastRecordFragment getInstance(int position) {
        BroadcastRecordFragment fragment = new BroadcastRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Class<BroadcastViewModel> initViewModel() {
        return BroadcastViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.srl.setEnableRefresh(false);
        // Example: the second tab, position 1, requests type 2.
        mType = getArguments().getInt("position", 0) + 1;//类型从1开始
        binding.rv.addItemDecoration(new VerticalDividerBottomItemDecoration());
        binding.srl.setEnableLoadMore(false);
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<BroadcastRecordBean>>() {
            @Override
            public void onChanged(BaseListBean<BroadcastRecordBean> listData) {
                // The list is cleared first, so a null or empty result leaves an empty page rather
                // than the previous rows.
                mDatas.clear();
                if (listData.getList() != null && listData.getList().size() > 0) {
                    setDatas(listData.getList());
                }
                flushPage();
            }
        });
        // mBean is built once here and reused by every later requestData call, so the token is not
        // read again when the list reloads.
        mBean = new TypeRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setType(mType);
        requestData();
    }

    /**
     * Runs on the main thread. Events with any other flag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_send_broadcast_success".equals(event.getFlag())) {
            requestData();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        viewModel.getBroadcastList(mBean);
    }

    @Override
    protected BaseQuickAdapter<BroadcastRecordBean, BaseViewHolder> initAdapter() {
        return new BroadcastRecordAdapter(getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
