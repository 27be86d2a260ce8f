/*
 * Shows a list of system messages for either the user side or the shop side, chosen by an int
 * intent extra. initData reads that extra, tints the title bar, turns off pull-to-refresh and
 * load-more, subscribes to the view model's list LiveData, builds the identity request from the
 * stored token and triggers one requestData call. Results arrive through the observer, which
 * replaces mDatas in reversed order so the reverse-layout RecyclerView shows them top-down in the
 * order received, and SystemMessageAdapter binds each row.
 */
package com.vallalio.vallalio.ui.systemmsg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.IdentityRequestBean;
import com.vallalio.vallalio.bean.SystemMsgBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.ui.systemmsg.adapter.SystemMessageAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity
        extends BaseListRefreshActivity<SystemMsgBean, SystemHelperViewModel>
        implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Side selector read from the "key_user_type" extra: 1, which is also the default when the
     * extra is absent, means the user side, and any other value means the shop side. It drives
     * both the title bar colour and the identity sent with the request.
     */
    private int mUserType;


    /**
     * Created once in initData and read by requestData, so requestData must not run before
     * initData has built it.
     */
    private IdentityRequestBean identityRequestBean;

    @Override
    protected Class<SystemHelperViewModel> initViewModel() {
        return SystemHelperViewModel.class;
    }


    @Override
    protected void initData() {
        super.initData();
        ((ActivityBaseRefreshListBinding) binding).rv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mUserType = getIntent().getIntExtra("key_user_type", 1);

        if (mUserType == 1) {
            ((ActivityBaseRefreshListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        } else {
            ((ActivityBaseRefreshListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        }

        ((ActivityBaseRefreshListBinding) binding).rv.addItemDecoration(new LineItemDecoration());
        // Each emission replaces all rows rather than appending; with refresh and load-more
        // disabled there is only ever one page.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<SystemMsgBean>>() {
            @Override
            public void onChanged(BaseListBean<SystemMsgBean> basePageResultBean) {
                mDatas.clear();
                if (basePageResultBean.getList() != null && basePageResultBean.getList().size() > 0) {
                    List<SystemMsgBean> list = basePageResultBean.getList();

                    // 列表为倒序布局，先反转数据
                    Collections.reverse(list);
                    // Example: a received list [A, B, C] becomes [C, B, A], and the reverse layout
                    // draws index 0 at the bottom, so A ends up on top. The reversal is done in
                    // place on the bean's own list.
                    mDatas.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                // The empty view is set only when no rows remain after the replace.
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        ((ActivityBaseRefreshListBinding) binding).srl.setEnableRefresh(false);
        ((ActivityBaseRefreshListBinding) binding).srl.setEnableLoadMore(false);

        identityRequestBean = new IdentityRequestBean();
        identityRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        identityRequestBean.setIdentity(mUserType);
        isFlush = true;
        requestData();
    }


    @Override
    protected void requestData() {
        viewModel.getSystemMessage(identityRequestBean);
    }

    /**
     * 返回标题内容
     */
    @Override
    protected String initTitle() {
        return "系统消息";
    }


    @Override
    protected BaseQuickAdapter<SystemMsgBean, BaseViewHolder> initAdapter() {
        return new SystemMessageAdapter(R.layout.item_system_msg, mDatas);
    }

    /**
     * Reverse layout puts adapter position 0 at the bottom, which is the counterpart of the
     * reversal in the observer; changing one without the other flips the visible order.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setReverseLayout(true);
        return mManager;

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        view.getId();
    }

}
