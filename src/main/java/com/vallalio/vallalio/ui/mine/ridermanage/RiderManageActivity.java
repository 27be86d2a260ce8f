/*
 * Shows a paged list of rider records and lets the user agree to or refuse each pending one. The
 * activity asks RiderManageViewModel for pages, and its observers fill the shared row list the
 * adapter draws while ending the pull-to-refresh or load-more state. A refuse tap sends its
 * request at once with status 2. An agree tap sets status 1 and opens a dialog, and that dialog's
 * confirm button sends the request. A successful handle reloads page one so each row shows its new
 * status.
 */
package com.vallalio.vallalio.ui.mine.ridermanage;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.RiderManageBean;
import com.vallalio.vallalio.bean.RiderManageHandleRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineBottomItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiderManageActivity extends BaseListRefreshActivity<RiderManageBean, RiderManageViewModel> implements OnItemClickListener, OnItemChildClickListener, DialogUtils.DialogButtonClickListener {

    /**
     * One request object is reused for every agree or refuse: each tap overwrites its id and
     * status, and its token is set once in initData.
     */
    private RiderManageHandleRequestBean riderManageHandleRequestBean;


    @Override
    protected Class<RiderManageViewModel> initViewModel() {
        return RiderManageViewModel.class;
    }

    @Override
    protected String initTitle() {
        return "担保管理";
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so the bus drops its reference when the
        // activity is destroyed.
        EventBus.getDefault().register(this);

        ((ActivityBaseRefreshListBinding) binding).titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        ((ActivityBaseRefreshListBinding) binding).rv.addItemDecoration(new LineBottomItemDecoration());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Only these two views report child clicks, which is why onItemChildClick handles just
        // these two ids.
        mAdapter.addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree);

        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RiderManageBean>>() {
            @Override
            public void onChanged(BaseListBean<RiderManageBean> bean) {
                // isFlush marks a first page: the rows are cleared before the new ones go in, and
                // the empty view is shown when the page brings none.
                if (isFlush) {
                    isFlush = false;
                    ((ActivityBaseRefreshListBinding) binding).srl.finishRefresh();
                    mDatas.clear();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        flushData(bean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
                // isLoadMore marks a later page: its rows go through flushData without clearing
                // the list first, and an empty page only shows a toast, keeping what is already
                // listed.
                if (isLoadMore) {
                    isLoadMore = false;
                    ((ActivityBaseRefreshListBinding) binding).srl.finishLoadMore();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        flushData(bean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        viewModel.booleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    RxToast.success("成功");
                    // Going back to page 1 with isFlush set makes the reply replace the whole
                    // list, so the handled row is redrawn with its new status.
                    mCurrentPage=1;
                    mRequstBean.setPage(mCurrentPage);
                    isFlush=true;
                    requestData();
                }else {
                    RxToast.info("失败");
                }
            }
        });
        // The first load is requested as a refresh of page 1, so the first reply fills the list
        // from empty.
        mCurrentPage = 1;
        mRequstBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
        // Built after the first request is sent but before any row exists to be tapped; the token
        // comes from shared preferences under key_token, with an empty string when none is stored.
        riderManageHandleRequestBean=new RiderManageHandleRequestBean();
        riderManageHandleRequestBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
    }


    @Override
    protected void requestData() {
        viewModel.getRiderManageList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<RiderManageBean, BaseViewHolder> initAdapter() {
        return new RiderManageListAdapter(R.layout.item_rider_manage_list, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_refuse:
                // Refuse has no confirmation step: status 2 is sent straight away behind a loading
                // dialog, which the view model hides when the reply or error arrives.
                riderManageHandleRequestBean.setId(mDatas.get(position).getId());
                riderManageHandleRequestBean.setStatus(2);
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.handleRiderManage(riderManageHandleRequestBean);
                break;
            case R.id.tv_agree:
                riderManageHandleRequestBean.setId(mDatas.get(position).getId());
                // Agree only fills in the request; nothing is sent until the dialog's confirm
                // button calls onButtonClick, which sends this same object.
                riderManageHandleRequestBean.setStatus(1);
                DialogUtils.showRiderManageDialog(this,riderManageHandleRequestBean,this);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onButtonClick(View view, RequestBean requestBean) {
        switch (view.getId()){
            // Only the confirm button submits, and it sends the shared request filled in by the
            // agree tap, not the requestBean argument.
            case R.id.textview_dialog_sure:
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.handleRiderManage(riderManageHandleRequestBean);
                break;
        }
    }
}
