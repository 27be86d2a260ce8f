/*
 * Lists the members belonging to the stored token, narrowed to one shop when a shop id is passed,
 * and opens the detail screen for a tapped row. initData sets up the divider, click handling and
 * result observer, builds the request bean and then starts a refresh. requestData sends that one
 * shared bean to the view model. The observer replaces the list with the response and turns off
 * further refresh and paging.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MyMemberBean;
import com.vallalio.vallalio.bean.MyMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.ui.member.adapter.MyMemberListAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyMemberListActivity extends BaseListRefreshActivity<MyMemberBean, MemberViewModel> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    private MyMemberRequestBean myMemberRequestBean;
    private int shopId;


    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected String initTitle() {
        return "我的会员";
    }



    @Override
    protected void initData() {
        super.initData();
        // The shop id comes from the "data" extra and is 0 when absent.
        shopId = getIntent().getIntExtra("data", 0);

        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        mAdapter.setOnItemClickListener(this);

        viewModel.myMemberBeanMutableLiveData.observe(this, new Observer<BaseListBean<MyMemberBean>>() {
            @Override
            public void onChanged(BaseListBean<MyMemberBean> bean) {
                // Once a response arrives, pull-to-refresh and load-more are both turned off, so
                // the list is fetched once for each visit to the screen.
                binding.srl.setEnableRefresh(false);
                binding.srl.setEnableLoadMore(false);
                // mDatas is cleared before flushData so it holds only this response's members; the
                // empty view is set only when that leaves the list empty.
                mDatas.clear();
                flushData(bean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }

            }
        });

        // The bean is built before autoRefresh because requestData passes this field to the view
        // model.
        myMemberRequestBean = new MyMemberRequestBean();
        myMemberRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        //shopId为0时不限定店铺
        if (shopId != 0) {
            myMemberRequestBean.setShop_id(shopId);
        }
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        super.requestData();
        viewModel.getMyMemberList(myMemberRequestBean);
    }

    @Override
    protected BaseQuickAdapter<MyMemberBean, BaseViewHolder> initAdapter() {
        // The adapter shares the mDatas list, so the observer's changes show after
        // notifyDataSetChanged.
        return new MyMemberListAdapter(R.layout.item_my_member, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // MyMemberBean keeps member_id as a string, which is parsed here; for example "42" becomes
        // 42, and a non-numeric id throws NumberFormatException. The type is passed on so the
        // detail screen can choose its tab titles.
        startActivity(new Intent(this, MyMemberInfoActivity.class)
                .putExtra("member_id",Integer.parseInt(mDatas.get(position).getMember_id()))
                .putExtra("member_type",mDatas.get(position).getType()));

    }
}
