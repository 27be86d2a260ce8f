/*
 * Shows the current user's members and opens MyMemberInfoActivity for the tapped one. setup resets
 * the refresh state, builds a token-only MyMemberRequestBean and calls requestData. requestData
 * runs the base-class step and then getMyMemberListNew. The reply reaches
 * myMemberNewBeanMutableLiveData, whose observer replaces the whole list and turns off
 * pull-to-refresh and load-more. After the first reply, no further pages are requested from this
 * screen.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MyMemberNewBean;
import com.vallalio.vallalio.bean.MyMemberRequestBean;
import com.vallalio.vallalio.ui.membermanage.adapter.MyMemberListAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyMemberListActivity extends BaseListRefreshActivity<MyMemberNewBean, MemberManageViewModel> implements
        View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * This bean, not the base mRequstBean, is what requestData sends, and it carries only the
     * token.
     */
    private MyMemberRequestBean myMemberRequestBean;

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        mAdapter.setOnItemClickListener(this);
        viewModel.myMemberNewBeanMutableLiveData.observe(this, new Observer<BaseListBean<MyMemberNewBean>>() {
            @Override
            public void onChanged(BaseListBean<MyMemberNewBean> bean) {
                // Turning off both refresh and load-more on every reply keeps the list as a single
                // full load.
                binding.srl.setEnableRefresh(false);
                binding.srl.setEnableLoadMore(false);
                // Clearing first means the reply replaces rows rather than adding to them. An
                // empty reply shows layout_empty_view.
                mDatas.clear();
                flushData(bean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        myMemberRequestBean = new MyMemberRequestBean();
        myMemberRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Page 1 and isFlush are set on the base class before the first request, so it starts as a
        // fresh load.
        mCurrentPage = 1;
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    protected void requestData() {
        // The base-class step runs before the fetch is issued.
        super.requestData();
        viewModel.getMyMemberListNew(myMemberRequestBean);
    }

    @Override
    protected String initTitle() {
        return "我的会员";
    }

    @Override
    protected BaseQuickAdapter<MyMemberNewBean, BaseViewHolder> initAdapter() {
        return new MyMemberListAdapter(R.layout.item_my_member_new, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_call:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped MyMemberNewBean goes under "data", which MyMemberInfoActivity reads back with
        // getSerializableExtra and casts, so the bean must stay Serializable.
        startActivity(new Intent(this, MyMemberInfoActivity.class).putExtra("data",mDatas.get(position)));
    }
}
