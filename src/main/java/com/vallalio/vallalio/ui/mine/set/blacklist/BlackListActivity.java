/*
 * Shows the current user's blacklist and lets a button on each row remove that entry. initData
 * reads the user type from the intent and builds two request beans carrying the stored token. It
 * then registers observers on the view model and starts a refresh. requestData sends the type bean
 * for each fetch. A tap on a row's button puts that row's chat id into the delete bean and calls
 * the view model. A successful delete comes back as a chat id, and the matching row is dropped
 * from mDatas, the list the adapter shows.
 */
package com.vallalio.vallalio.ui.mine.set.blacklist;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BlackListBean;
import com.vallalio.vallalio.bean.DeleteBlackListRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.ui.mine.set.blacklist.adapter.BlackListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 黑名单列表
 */
public class BlackListActivity extends BaseListRefreshActivity<BlackListBean, BlackListViewModel> implements OnItemChildClickListener {


    /**
     * Read once from the intent; 2 picks the main colour and request type 1, and any other value
     * picks the shop colour and type 2.
     */
    private int mUserType;
    /**
     * Built once and sent unchanged by every requestData call.
     */
    private TypeRequestBean typeRequestBean;
    /**
     * Shared by all deletes; only chat_id changes, set from the tapped row just before each
     * request.
     */
    private DeleteBlackListRequestBean deleteBlackListRequestBean;


    @Override
    protected Class<BlackListViewModel> initViewModel() {
        return BlackListViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // The extra must be present as an Integer, since the cast unboxes it to int.
        mUserType = (int) getIntent().getSerializableExtra("key_user_type");
        typeRequestBean = new TypeRequestBean();
        // Both beans take the token once here, so a token stored later reaches them only when the
        // page is created again.
        typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Example: a user type of 2 sends type 1, and a user type of 1 (or any other value) sends
        // type 2.
        typeRequestBean.setType(mUserType == 2 ? 1 : 2);
        deleteBlackListRequestBean = new DeleteBlackListRequestBean();
        deleteBlackListRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        if (mUserType == 2) {
            ((ActivityBaseRefreshListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        } else {
            ((ActivityBaseRefreshListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        }

        ((ActivityBaseRefreshListBinding) binding).rv.addItemDecoration(new LineItemDecoration());
        // Registering the button's id is what routes taps on it to onItemChildClick below.
        mAdapter.addChildClickViewIds(R.id.iv_huifu);
        mAdapter.setOnItemChildClickListener(this);
        ((ActivityBaseRefreshListBinding) binding).srl.setEnableLoadMore(false);
        // Posted after a delete succeeds; removes the first row with that chat id and stops, so a
        // duplicate id would leave the later row in place.
        viewModel.chatIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).getChat_id() == integer) {
                        mDatas.remove(i);
                        break;
                    }
                }
                // Refreshes the whole list rather than one position, then shows the empty layout
                // once the last row is gone.
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // The base-class flags isFlush and isLoadMore decide whether a result replaces the rows or
        // is added after them; each flag is cleared as it is handled.
        viewModel.listMutableLiveData.observe(this, new Observer<List<BlackListBean>>() {
            @Override
            public void onChanged(List<BlackListBean> blackListBeans) {
                // Refresh: stop the spinner, clear the old rows, then add the new ones; a null or
                // empty result leaves the list empty and shows the empty view.
                if (isFlush) {
                    isFlush = false;
                    ((ActivityBaseRefreshListBinding) binding).srl.finishRefresh();
                    mDatas.clear();
                    if (blackListBeans != null && blackListBeans.size() > 0) {
                        flushData(blackListBeans);
                    }
                    mAdapter.notifyDataSetChanged();
                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
                // Load-more: add rows after the current ones, or show a no-more-data toast when
                // the page came back null or empty.
                if (isLoadMore) {
                    isLoadMore = false;
                    ((ActivityBaseRefreshListBinding) binding).srl.finishLoadMore();
                    if (blackListBeans != null && blackListBeans.size() > 0) {
                        flushData(blackListBeans);
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        ((ActivityBaseRefreshListBinding) binding).srl.autoRefresh();


    }

    @Override
    protected void requestData() {
        // Every fetch, whether refresh or load-more, sends the same bean.
        viewModel.getBlackList(typeRequestBean);
    }

    @Override
    protected BaseQuickAdapter<BlackListBean, BaseViewHolder> initAdapter() {
        // The adapter is built on mDatas itself, so the observers above change rows by editing
        // mDatas and then notifying.
        return new BlackListAdapter(R.layout.item_black_list, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Copies the tapped row's chat id into the shared bean, then shows a loading dialog that
        // the view model hides on any reply or error.
        if (view.getId() == R.id.iv_huifu) {
            deleteBlackListRequestBean.setChat_id(mDatas.get(position).getChat_id());
            DialogUtils.showDialogForLoading(this, "正在提交", true);
            viewModel.deleteBlackList(deleteBlackListRequestBean);
        }
    }

    @Override
    protected String initTitle() {
        return "黑名单管理";
    }
}
