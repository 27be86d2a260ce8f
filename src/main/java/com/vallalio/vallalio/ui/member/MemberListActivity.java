/*
 * Shows a paged list of members that can be filtered by member type and sorted by phone number,
 * and lets the user add, open, rename or delete members. Each query goes through
 * viewModel.getMemberListAndType with the shared mRequstBean. The flags isFlush and isLoadMore are
 * set before each call and tell the single result observer whether to replace rows or append them.
 * isNeedFlushTypeDatas tells that observer to rebuild the type list from the same response. One
 * PullDownListPopupWindow serves both the type and sort dropdowns, and mDialog_Flag tells the
 * shared dialog callback whether to rename or delete; an EventBus event or an OK result from a
 * launched screen resets the filters and reloads page one.
 */
package com.vallalio.vallalio.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberRequestBean;
import com.vallalio.vallalio.bean.MemberResultBean;
import com.vallalio.vallalio.bean.MemberSortBean;
import com.vallalio.vallalio.databinding.ActivityMemberListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.member.adapter.MemberListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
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

public class MemberListActivity extends BaseActivity<ActivityMemberListBinding, MemberViewModel> implements View.OnClickListener, OnItemClickListener, OnItemLongClickListener, DialogUtils.DialogButtonClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Rows shown by mAdapter; the adapter holds this same list, so it is changed in place and
     * never reassigned.
     */
    protected List<MemberListResultBean> mDatas=new ArrayList<>();
    /**
     * Type dropdown entries; once filled, index 0 is a made-up "all types" entry with id "0", so a
     * size above 1 means at least one real type exists. It is an ArrayList because it is passed
     * whole as an Intent extra.
     */
    protected ArrayList<MemberListResultBean> mTypeDatas=new ArrayList<>();
    /**
     * Sort dropdown entries built by initSortData; index 0 is ascending by phone and is the
     * default selection.
     */
    protected List<MemberSortBean> mSortTypeDatas=new ArrayList<>();

    protected MemberListAdapter mAdapter;
    protected MemberRequestBean mRequstBean;
    private PullDownListPopupWindow mWindow;
    /**
     * 0 while mWindow shows types, 1 while it shows sort options; onItemClick reads it to know
     * which list a clicked position belongs to.
     */
    private int mWindow_Flag;
    /**
     * isFlush and isLoadMore are set just before a request and cleared by the result or failure
     * observer; they decide whether rows are replaced or appended.
     */
    private boolean isFlush;
    private boolean isLoadMore;
    /**
     * Last page requested, starting at 1; page size is fixed at 10 in initData.
     */
    private int mCurrentPage=1;
    /**
     * When true, the next list result also rebuilds mTypeDatas from its level_list; it is true at
     * start and after each full reset.
     */
    private boolean isNeedFlushTypeDatas=true;


    /**
     * 0 for the rename dialog, 1 for the delete dialog; read in onButtonClick.
     */
    private int mDialog_Flag;
    private  ActivityResultLauncher<Intent> intentActivityResultLauncher;

    private MemberListItemPopupWindow memberListItemPopupWindow;

    private DeleteMemberRequestBean deleteMemberRequestBean;

    /**
     * The member the last confirmed dialog acted on; the delete observer removes this object from
     * mDatas.
     */
    private MemberListResultBean mHandleBean;


    @Override
    protected int initLayout() {
        return R.layout.activity_member_list;
    }

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        EventBus.getDefault().register(this);
        initSortData();
        binding.tvType.setText("全部类型");
        binding.tvSort.setText(mSortTypeDatas.get(0).getTitle());
        binding.titleBar.setRightIcon(R.mipmap.nav_img_search);
        binding.rlType.setOnClickListener(this);
        binding.rlSort.setOnClickListener(this);
        binding.rlMemberTypeManage.setOnClickListener(this);
        binding.rlAddMember.setOnClickListener(this);
        mAdapter=new MemberListAdapter(R.layout.item_member,mDatas);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);

        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnRefreshListener(this);
        binding.srl.setOnLoadMoreListener(this);
        // Any screen launched through this launcher that returns RESULT_OK causes a full reset:
        // selections go back to all types and ascending order, and page 1 is reloaded together
        // with the type list.
        intentActivityResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode()== Activity.RESULT_OK ){
                    isNeedFlushTypeDatas=true;
                    binding.tvType.setText("全部类型");
                    binding.tvSort.setText("手机号升序");
                    for (int i = 0; i < mTypeDatas.size(); i++) {
                        mTypeDatas.get(i).setSelect(false);
                    }
                    // The guard is needed because the type list stays empty when the server
                    // returned no levels.
                    if (!mTypeDatas.isEmpty()) mTypeDatas.get(0).setSelect(true);
                    for (int i = 0; i < mSortTypeDatas.size(); i++) {
                        mSortTypeDatas.get(i).setSelect(false);
                    }
                    mSortTypeDatas.get(0).setSelect(true);
                    mRequstBean.setLevel_id(0);
                    mRequstBean.setOrder(1);
                    isFlush=true;
                    mCurrentPage=1;
                    mRequstBean.setPage(mCurrentPage);
                    viewModel.getMemberListAndType(mRequstBean);
                }
            }
        });
        viewModel.memberResultBeanMutableLiveData.observe(this, new Observer<MemberResultBean>() {
            @Override
            public void onChanged(MemberResultBean memberResultBean) {
                // A refresh result replaces all rows; a load-more result below is appended
                // instead.
                if(isFlush){
                    isFlush=false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if(memberResultBean.getList()!=null&&memberResultBean.getList().size()>0){
                        mDatas.addAll(memberResultBean.getList());

                    }
                }
                if(isLoadMore){
                    isLoadMore=false;
                    binding.srl.finishLoadMore();

                    if(memberResultBean.getList()!=null&&memberResultBean.getList().size()>0){
                        mDatas.addAll(memberResultBean.getList());

                    }else{
                        RxToast.info("没有更多数据了");
                    }

                }
                mAdapter.notifyDataSetChanged();
                // The empty view is set only when no rows remain after the merge.
                if(mDatas.size()==0){

                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }

                // The type list is rebuilt only on request, so paging and filter changes keep the
                // current type selection.
                if(isNeedFlushTypeDatas){
                    isNeedFlushTypeDatas=false;

                    mTypeDatas.clear();
                    // With no levels from the server the list stays empty, and both the type
                    // dropdown and the add-member button then show the create-a-type toast.
                    if(memberResultBean.getLevel_list()!=null&&memberResultBean.getLevel_list().size()>0){
                        MemberListResultBean resultBean=new MemberListResultBean();
                        resultBean.setId(String.valueOf(0));
                        resultBean.setTitle("全部类型");
                        resultBean.setSelect(true);
                        mTypeDatas.add(resultBean);
                        mTypeDatas.addAll(memberResultBean.getLevel_list());

                    }

                }

            }
        });

        // A failed page ends the refresh or load-more and is asked for again by the next pull.
        viewModel.memberListFailMutableLiveData.observe(this, aBoolean -> {
            if (isLoadMore) {
                // Example: loading page 2 fails, mCurrentPage goes back to 1, so the next
                // load-more sends page 2 again.
                mCurrentPage--;
            }
            isFlush = false;
            isLoadMore = false;
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
        });

        viewModel.booleanDeleteMemberMemberMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                RxToast.success("删除成功");
                // Removes the row locally without a new request.
                mDatas.remove(mHandleBean);
                mAdapter.notifyDataSetChanged();

            }
        });
        viewModel.nickNameMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                RxToast.success("修改备注成功");
                // Only redraws the list; no row is replaced here.
                mAdapter.notifyDataSetChanged();



            }
        });

        // Defaults are level 0 (all types), order 1 (ascending) and 10 rows per page; the first
        // request is sent right below.
        mRequstBean=new MemberRequestBean();
        // The token comes from shared preferences under key_token, with an empty string as
        // default.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        mRequstBean.setLevel_id(0);
        mRequstBean.setOrder(1);
        mRequstBean.setSize(10);
        isFlush=true;
        mCurrentPage=1;
        mRequstBean.setPage(1);
        viewModel.getMemberListAndType(mRequstBean);




    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_right:
                startActivity(new Intent(this,MemberSearchActivity.class));
                break;
            case R.id.rl_add_member:


                // Needs at least one real type besides the "all types" entry; the whole type list
                // is handed to the add screen.
                if(mTypeDatas.size()>1){
                    intentActivityResultLauncher.launch(new Intent(this,AddMemberActivity.class).putExtra("data",mTypeDatas));

                }else{
                    RxToast.info("请在分类管理中创建会员卡类型");
                }

                break;
            case R.id.rl_member_type_manage:
                startActivity(new Intent(this,MemberTypeListActivity.class));
                break;
            case R.id.rl_sort:
                if(mSortTypeDatas.size()>0){
                    // The popup is built once and reused for both dropdowns; setData swaps its
                    // contents.
                    if(mWindow==null){
                        mWindow = new PullDownListPopupWindow(this);
                        mWindow.setAlignBackground(true);
                        mWindow.setOnItemClickListener(this);
                    }
                    mWindow.setData((ArrayList) mSortTypeDatas);
                    mWindow.showPopupWindow(binding.rlType);
                    mWindow_Flag=1;

                }
                break;
            case R.id.rl_type:
                if(mTypeDatas.size()>1){
                    if(mWindow==null){
                        mWindow = new PullDownListPopupWindow(this);
                        mWindow.setAlignBackground(true);
                        mWindow.setOnItemClickListener(this);
                    }
                    mWindow.setData((ArrayList) mTypeDatas);
                    mWindow.showPopupWindow(binding.rlType);
                    mWindow_Flag=0;

                }else{
                    RxToast.info("请在分类管理中创建会员卡类型");
                }
                break;
            case R.id.tv_change_nick:
                mDialog_Flag=0;
                // These ids belong to the long-press popup, which was built with this activity as
                // its click listener, so memberListItemPopupWindow exists here; getTarget is the
                // member chosen on long-press, and the dialog hands it back to onButtonClick.
                if(memberListItemPopupWindow.isShowing()){
                    memberListItemPopupWindow.dismiss();
                }
                DialogUtils.showSimpleEditDialog(this,"提示","会员备注","请输入会员备注",memberListItemPopupWindow.getTarget(),this);
                break;
            case R.id.tv_delete:
                mDialog_Flag=1;
                if(memberListItemPopupWindow.isShowing()){
                    memberListItemPopupWindow.dismiss();
                }
                DialogUtils.showTipDialog(this,"提示","确定要删除此会员吗？",memberListItemPopupWindow.getTarget(),this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Rows of the member list open the detail screen; any other adapter is the dropdown
        // popup's list.
        if(adapter==mAdapter){
            intentActivityResultLauncher.launch(new Intent(this,MemberInfoActivity.class).putExtra("data",mDatas.get(position)));

        }else{
            if(mWindow.isShowing()){
                mWindow.dismiss();
            }
            if(mWindow_Flag==0){
                for (int i = 0; i < mTypeDatas.size(); i++) {
                    mTypeDatas.get(i).setSelect(false);
                }
                mTypeDatas.get(position).setSelect(true);
                mWindow.flushData();
                binding.tvType.setText( mTypeDatas.get(position).getTitle());
                DialogUtils.showDialogForLoading(this,"正在加载",true);
                // Type ids are numeric strings; the "all types" entry has id "0", which clears the
                // level filter.
                mRequstBean.setLevel_id(Integer.parseInt(mTypeDatas.get(position).getId()));

                refreshData();
            }else if(mWindow_Flag==1){
                for (int i = 0; i < mSortTypeDatas.size(); i++) {
                    mSortTypeDatas.get(i).setSelect(false);
                }
                mSortTypeDatas.get(position).setSelect(true);
                mWindow.flushData();
                binding.tvSort.setText( mSortTypeDatas.get(position).getTitle());
                DialogUtils.showDialogForLoading(this,"正在加载",true);
                // The sort bean's order value becomes the request order, 1 or 2.
                mRequstBean.setOrder(mSortTypeDatas.get(position).getOrder());
                refreshData();
            }
        }


    }

    private void initSortData(){
        // 1升序   2降序
        MemberSortBean sortBean1=new MemberSortBean(1,"手机号升序",true);
        MemberSortBean sortBean2=new MemberSortBean(2,"手机号降序",false);
        mSortTypeDatas.add(sortBean1);
        mSortTypeDatas.add(sortBean2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event){
        if("key_flush_member_list".equals(event.getFlag())){
            isNeedFlushTypeDatas=true;
            binding.tvType.setText("全部类型");
            binding.tvSort.setText("手机号升序");
            for (int i = 0; i < mTypeDatas.size(); i++) {
                mTypeDatas.get(i).setSelect(false);
            }
            if (!mTypeDatas.isEmpty()) mTypeDatas.get(0).setSelect(true);
            for (int i = 0; i < mSortTypeDatas.size(); i++) {
                mSortTypeDatas.get(i).setSelect(false);
            }
            mSortTypeDatas.get(0).setSelect(true);
            mRequstBean.setLevel_id(0);
            mRequstBean.setOrder(1);
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(memberListItemPopupWindow==null){
            memberListItemPopupWindow=new MemberListItemPopupWindow(this,this);
        }
        memberListItemPopupWindow.setTarget(mDatas.get(position));
        memberListItemPopupWindow.showPopupWindow(view);
        return true;
    }

    @Override
    public void onButtonClick(View v, RequestBean resultBean) {
        if(v.getId()==R.id.textview_dialog_sure){
            // Built once and reused; the token is read only on first use.
            if(deleteMemberRequestBean==null){
                deleteMemberRequestBean=new DeleteMemberRequestBean();
                deleteMemberRequestBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));

            }
            // The dialog returns the bean it was given, which is the popup's target member.
            mHandleBean=(MemberListResultBean)resultBean;
            deleteMemberRequestBean.setMember_id(mHandleBean.getMember_id());
            DialogUtils.showDialogForLoading(this,"正在提交",true);
            if(mDialog_Flag==0){//修改备注
                deleteMemberRequestBean.setUsername(mHandleBean.getUsername());
                viewModel.modifyMemberNick(deleteMemberRequestBean);
            }else if(mDialog_Flag==1){//删除会员
                viewModel.deleteMember(deleteMemberRequestBean);
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        isLoadMore=true;
        // Increments before sending, so from page 1 this asks for page 2; the failure observer
        // undoes the step.
        mRequstBean.setPage(++mCurrentPage);
        viewModel.getMemberListAndType(mRequstBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    /**
     * Keeps the current level and order filters and only resets paging; the result observer then
     * replaces the rows.
     */
    private void refreshData(){
        isFlush=true;
        mCurrentPage=1;
        mRequstBean.setPage(mCurrentPage);
        viewModel.getMemberListAndType(mRequstBean);
    }
}
