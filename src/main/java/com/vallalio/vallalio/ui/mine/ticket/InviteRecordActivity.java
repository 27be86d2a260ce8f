/*
 * Shows the invite records in one request with no refresh or paging. initData observes the view
 * model's invite-record data, shows a loading dialog and asks for the records with mRequstBean,
 * the request bean from the base class. Each emission passes its page list to flushData and
 * redraws the list, showing the empty layout when mDatas has no rows.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.InviteRecordBean;
import com.vallalio.vallalio.ui.mine.ticket.adapter.InviteRecordAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的邀请记录
 */
public class InviteRecordActivity extends BaseListActivity<InviteRecordBean, TicketViewModel> {


    @Override
    protected Class<TicketViewModel> initViewModel() {
        return TicketViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // Unlike the blacklist refresh, mDatas is not cleared here before the page list is passed
        // to flushData.
        viewModel.baseListInviteRecordBeanMutableLiveData.observe(this, new Observer<BaseListBean<InviteRecordBean>>() {
            @Override
            public void onChanged(BaseListBean<InviteRecordBean> inviteRecordBeanBaseListBean) {
                flushData(inviteRecordBeanBaseListBean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // Shown just before the only request this page makes.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getInviteRecord(mRequstBean);



    }


    @Override
    protected BaseQuickAdapter<InviteRecordBean, BaseViewHolder> initAdapter() {
        // Built on mDatas, so flushData followed by the notify call is what updates the rows.
        return new InviteRecordAdapter(R.layout.item_invite_record, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected String initTitle() {
        return "邀请记录";
    }
}
