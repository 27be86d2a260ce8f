/*
 * Shows a paged list of members, ten per request. refreshData resets the shared request bean to
 * page 1 and sets isFlush, and onLoadMore raises the page and sets isLoadMore. The one list
 * observer uses these flags to choose between replacing the list and appending to it, and the
 * failure observer resets the flags and rolls back the page. A tap on a row opens
 * MemberInfoActivity with that entry; a RESULT_OK from it, or a "key_flush_member_list" event,
 * reloads from page 1. For the remark and delete actions, mDialog_Flag is set before the dialog
 * opens, so onButtonClick knows which request to send.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberNewResultBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityMemberManageListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberManageListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.vallalio.vallalio.widget.popup.MemberListItemPopupWindow;
import com.vallalio.vallalio.widget.popup.PullDownListPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员管理列表
 */
public class MemberManageListActivity extends BaseActivity<ActivityMemberManageListBinding, MemberManageViewModel> implements View.OnClickListener, OnItemClickListener, OnItemLongClickListener, DialogUtils.DialogButtonClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * One request bean serves every page; only its page number changes between requests.
     */
    protected SearchMemberRequestBean mRequstBean;
    /**
     * This is the list handed to the adapter, and each observer changes it before calling
     * notifyDataSetChanged.
     */
    protected List<MemberListNewResultBean> mDatas = new ArrayList<>();
    protected MemberManageListAdapter mAdapter;
    private PullDownListPopupWindow mWindow;
    /**
     * mDialog_Flag is 0 for a remark edit and 1 for a delete, and is read when the dialog is
     * confirmed.
     */
    private int mWindow_Flag, mDialog_Flag;
    private MemberListItemPopupWindow memberListItemPopupWindow;
    /**
     * The member picked in the last confirmed dialog, kept so the delete result can be taken out
     * of mDatas.
     */
    private MemberListResultBean mHandleBean;
    private int mCurrentPage = 1;
    private DeleteMemberRequestBean deleteMemberRequestBean;
    /**
     * These flags mark which kind of request is pending; the list observer reads them and then
     * clears them.
     */
    private boolean isFlush, isLoadMore;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        EventBus.getDefault().register(this);

        binding.titleBar.setRightIcon(R.mipmap.nav_img_search);//设置搜索图标
        binding.rlAddMember.setOnClickListener(this);

        //recyclerview
        mAdapter = new MemberManageListAdapter(R.layout.item_member_new, mDatas);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new LineItemDecoration());
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);

        // Registration has to happen before the activity is started, so it is done during setup
        // and not when a row is tapped.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // autoRefresh starts a refresh through the listener set above, which
                            // reaches refreshData and reloads page 1.
                            binding.srl.autoRefresh();
                        }
                    }
                });

        //会员结果
        viewModel.memberListResultBeanMutableLiveData.observe(this, new Observer<MemberNewResultBean>() {
            @Override
            public void onChanged(MemberNewResultBean bean) {
                // The title shows the total member count from the response, not the number of rows
                // loaded so far.
                binding.titleBar.setTitle(String.format("会员管理(%s)", bean.getCount()));
                // Example: a refresh clears mDatas and adds up to ten rows from page 1. A later
                // load-more of page 2 appends its rows, and an empty page 2 leaves the list alone
                // and shows "no more data".
                if (isFlush) {
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        mDatas.addAll(bean.getList());
                    }
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        mDatas.addAll(bean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is set only when nothing is left after the update.
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // A failed page ends the refresh or load-more and is asked for again by the next pull.
        viewModel.memberListFailMutableLiveData.observe(this, aBoolean -> {
            if (isLoadMore) {
                // onLoadMore raised the page before the request, so a failure undoes that.
                // Example: page 2 fails, mCurrentPage returns to 1, and the next pull asks for
                // page 2 again.
                mCurrentPage--;
            }
            isFlush = false;
            isLoadMore = false;
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
        });
        //删除结果
        viewModel.booleanDeleteMemberMemberMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("删除成功");
                mDatas.remove(mHandleBean);
                mAdapter.notifyDataSetChanged();
            }
        });
        //更改备注结果
        viewModel.nickNameMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String nickName) {
                RxToast.success("修改备注成功");
                mAdapter.notifyDataSetChanged();
            }
        });

        //获取会员列表
        mRequstBean = new SearchMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        // Ten rows are requested per page.
        mRequstBean.setSize(10);
        // The first load goes through refreshData, so isFlush is set and the observer replaces the
        // list.
        refreshData();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_member_manage_list;
    }

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_member://添加会员
                //开启添加会员dialog
                MemberAddDialogFragment memberAddDialogFragment = new MemberAddDialogFragment();
                memberAddDialogFragment.show(getSupportFragmentManager(), "member_add");
                break;
            case R.id.iv_right://打开会员搜索界面
                startActivity(new Intent(this, MemberSearchActivity.class));
                break;
            case R.id.tv_change_nick://修改备注
                mDialog_Flag = 0;
                if (memberListItemPopupWindow.isShowing()) {
                    memberListItemPopupWindow.dismiss();
                }
                // The popup's target is passed through to the dialog and comes back as the
                // requestBean argument of onButtonClick.
                DialogUtils.showSimpleEditDialog(MemberManageListActivity.this, "提示", "会员备注", "请输入会员备注", memberListItemPopupWindow.getTarget(), MemberManageListActivity.this);
                break;
            case R.id.tv_delete://删除会员
                mDialog_Flag = 1;
                if (memberListItemPopupWindow.isShowing()) {
                    memberListItemPopupWindow.dismiss();
                }
                DialogUtils.showTipDialog(MemberManageListActivity.this, "提示", "确定要删除此会员吗？", memberListItemPopupWindow.getTarget(), MemberManageListActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The click is handled only when it comes from this list's adapter.
        if (adapter == mAdapter) {
            //跳转到会员详情
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view.findViewById(R.id.cover), "img");
            // The row's cover view is shared with the detail page under the transition name "img",
            // and the entry travels as the "data" extra that MemberInfoActivity reads.
            intentActivityResultLauncher.launch(new Intent(this, MemberInfoActivity.class).putExtra("data", mDatas.get(position)), optionsCompat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Only the list-refresh flag is handled; other events are ignored here.
        if ("key_flush_member_list".equals(event.getFlag())) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onButtonClick(View view, RequestBean requestBean) {
        switch (view.getId()) {
            // Only the confirm button sends a request; any other button does nothing.
            case R.id.textview_dialog_sure:
                // The request bean is created once with the token and then reused, with the member
                // id overwritten on each confirm.
                if (deleteMemberRequestBean == null) {
                    deleteMemberRequestBean = new DeleteMemberRequestBean();
                    deleteMemberRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                }
                // The dialog's request bean is the popup target, cast here to the member it stands
                // for.
                mHandleBean = (MemberListResultBean) requestBean;
                deleteMemberRequestBean.setMember_id(mHandleBean.getMember_id());
                DialogUtils.showDialogForLoading(MemberManageListActivity.this, "正在提交", true);
                switch (mDialog_Flag) {
                    case 0://备注修改
                        deleteMemberRequestBean.setUsername(mHandleBean.getUsername());
                        viewModel.modifyMemberNick(deleteMemberRequestBean);
                        break;
                    case 1://删除会员
                        viewModel.deleteMember(deleteMemberRequestBean);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. Example: page 1 is loaded, this asks for page 2,
        // and a failure steps back to 1.
        isLoadMore = true;
        mRequstBean.setPage(++mCurrentPage);
        viewModel.getMemberManageList(mRequstBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Both the counter and the request bean's page go back to 1, so a refresh always starts from
     * the first page.
     */
    private void refreshData() {
        isFlush = true;
        mCurrentPage = 1;
        mRequstBean.setPage(1);
        viewModel.getMemberManageList(mRequstBean);
    }
}
