/*
 * Shows one member's charge or consume records as a paged list of 50 rows a page. The getInstance
 * arguments pick the record kind and the member. initData turns them into a request bean, watches
 * the view model's record data, and asks for page 1 with isFlush set. Each reply is placed
 * according to whether isFlush or isLoadMore is set. A key_flush_member_info event, delivered on
 * the main thread, reloads from page 1.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MemberInfoRecordListBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberRecordListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 余额或次卡卡次记录
 */
public class MemberRecordListFragment extends BaseListFragment<MemberInfoRecordListBean,MemberManageViewModel> {

    //member_id
    private int mMemberId;;
    //消费、充值记录标识
    private int position;
    private MemberInfoRequestBean mBean;


    /**
     * @params position 页面标识，0：充值记录、其他：消费记录
     * @params memberId 会员id
     */
    public static MemberRecordListFragment getInstance(int position,int memberId){
        MemberRecordListFragment memberRecordListFragment = new MemberRecordListFragment();
        Bundle bundle = new Bundle();
        // Stored as given; initData adds 1, so 0 becomes 1 (charge records) and any other value,
        // such as 1, becomes 2 (consume records).
        bundle.putInt("position",position);
        bundle.putInt("member_id",memberId);
        memberRecordListFragment.setArguments(bundle);
        return memberRecordListFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so events arrive only between
        // the two.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        // After the shift, position 1 means charge records in requestData; a missing argument
        // defaults to 0 and so also ends up as 1.
        position = getArguments().getInt("position",0)+1;
        mMemberId = getArguments().getInt("member_id",0);
        super.initData();
        ((FragmentBaseListBinding) binding).rv.addItemDecoration(new LineItemDecoration());

        ((MemberManageViewModel)viewModel).memberInfoChargeRecordResultBeanMutableLiveData.observe(this, new Observer<BaseListBean<MemberInfoRecordListBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberInfoRecordListBean> memberInfoResultBean) {
                // On a refresh reply the old rows go first, and a null or empty list leaves the
                // page empty.
                if (isFlush){
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if(memberInfoResultBean.getList()!=null&&memberInfoResultBean.getList().size()>0){
                        setDatas(memberInfoResultBean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // On a load-more reply a null or empty list means no further page, so the rows
                // stay and only a toast is shown.
                if (isLoadMore){
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if(memberInfoResultBean.getList()!=null&&memberInfoResultBean.getList().size()>0){
                        setDatas(memberInfoResultBean.getList());
                    }else{
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }

                // Checked after both branches, so a first page with no rows shows the empty
                // layout.
                if(mDatas.size()==0){
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.recordListFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());

        // The token comes from shared preferences under key_token, empty when none is stored; 50
        // is the page length sent with every request.
        mBean = new MemberInfoRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        mBean.setMember_id(mMemberId);
        mBean.setSize(50);
        mCurrentPage = 1;
        mBean.setPage(mCurrentPage);
        // isFlush makes the observer replace the list with this first reply instead of extending
        // it.
        isFlush = true;
        requestData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_flush_member_info".equals(event.getFlag())) {
            // Same member and token, page reset to 1, so the whole list is fetched again and
            // replaced.
            mCurrentPage = 1;
            mBean.setPage(mCurrentPage);
            isFlush = true;
            requestData();
        }
    }

    /**
     * 请求数据，mCurrentPage 是要查询的页码
     */
    @Override
    protected void requestData() {
        // The page is copied into the bean on every call, so callers only move mCurrentPage before
        // calling this.
        mBean.setPage(mCurrentPage);
        // position is 1 only when getInstance received 0.
        if(position==1){
            viewModel.getMemberChargeList(mBean);
        }else{
            viewModel.getMemberConsumeList(mBean);
        }
    }

    /**
     * 初始化Adapter
     */
    @Override
    protected BaseQuickAdapter<MemberInfoRecordListBean, BaseViewHolder> initAdapter() {
        // The adapter shares the list from getDatas(); position is still 0 here unless initData
        // has already read the arguments.
        return new MemberRecordListAdapter(R.layout.item_member_record_consume_new,getDatas(),position);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }
}
