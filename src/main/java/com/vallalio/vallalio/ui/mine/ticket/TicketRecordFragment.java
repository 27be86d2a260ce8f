/*
 * Shows one ticket record list, income or cost, as chosen by the position argument given by the
 * factory method. initData sends a single token request for that list, and an observer hands the
 * reply to the inherited list machinery. Paging and refresh do not refetch; requestData only stops
 * the refresh and load-more spinners.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.TicketRecordBean;
import com.vallalio.vallalio.ui.mine.ticket.adapter.TicketRecordAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TicketRecordFragment extends BaseListFragment<TicketRecordBean, TicketViewModel> {

    private RequestBean mBean;

    /**
     * Stores the tab position in the arguments, where initData reads it back.
     */
    public static TicketRecordFragment getInstance(int position) {
        TicketRecordFragment ticketRecordFragment = new TicketRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ticketRecordFragment.setArguments(bundle);
        return ticketRecordFragment;
    }

    @Override
    protected Class<TicketViewModel> initViewModel() {
        return TicketViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to 0, the income list, when the argument is absent.
        int position = getArguments().getInt("position", 0);
        viewModel.ticketRecordResultBeanMutableLiveData.observe(this, new Observer<BaseListBean<TicketRecordBean>>() {
            @Override
            public void onChanged(BaseListBean<TicketRecordBean> baseListBean) {
                // A null or empty list skips setDatas, but flushPage still runs, so the page is
                // refreshed either way.
                if (baseListBean.getList() != null && baseListBean.getList().size() > 0)
                    setDatas(baseListBean.getList());
                flushPage();
            }
        });

        mBean = new RequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Position 0 loads income and any other position loads cost.
        if (position == 0)
            viewModel.getTicketIncome(mBean);
        else
            viewModel.getTicketCost(mBean);
    }

    @Override
    protected void requestData() {
        // Income and cost come whole, not by page: a pull only ends its spinner.
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
    }


    @Override
    protected BaseQuickAdapter<TicketRecordBean, BaseViewHolder> initAdapter() {
        // The adapter is built over the base class's getDatas() list, the list setDatas fills.
        return new TicketRecordAdapter(R.layout.item_ticket_record, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
