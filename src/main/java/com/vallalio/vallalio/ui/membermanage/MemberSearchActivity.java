/*
 * Searches members by name, ten per page, and lists the matches; tapping a row opens that member's
 * detail screen. A search starts in one of three ways: the search button (which needs a name), a
 * one-second pause in typing, or a key_flush_member_list event. Each goes through refreshData with
 * page 1 and isFlush set. Reaching the end of the list calls onLoadMore, which raises the page and
 * sets isLoadMore. The isFlush and isLoadMore flags tell the shared result observer whether a
 * reply replaces or extends the list.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.vallalio.vallalio.bean.MemberNewResultBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityMemberSearchListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberManageListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberSearchActivity extends BaseActivity<ActivityMemberSearchListBinding,MemberManageViewModel> implements View.OnClickListener, OnItemLongClickListener, OnItemClickListener, TextWatcher,
        OnLoadMoreListener {

    private MemberManageListAdapter mAdapter;

    /**
     * The adapter holds this same list, so rows change by editing it and then calling
     * notifyDataSetChanged.
     */
    protected List<MemberListNewResultBean> mDatas = new ArrayList<>();
    private int mCurrentPage = 1;
    /**
     * isFlush and isLoadMore mark which kind of request is in flight, so the observer can pick
     * replace or append.
     */
    private boolean isFlush;
    private boolean isLoadMore;
    /**
     * Carries the token, page size, page and search name; it is set as the layout's data, and the
     * search button reads the name back through binding.getData().
     */
    protected SearchMemberRequestBean mRequstBean;

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        EventBus.getDefault().register(this);

        ViewGroup.LayoutParams fakeSBarLayoutParams = binding.fakeStatusBar.getLayoutParams();
        fakeSBarLayoutParams.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(fakeSBarLayoutParams);

        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        mRequstBean = new SearchMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        mRequstBean.setSize(10);
        mRequstBean.setPage(mCurrentPage);
        binding.setData(mRequstBean);
        mAdapter = new MemberManageListAdapter(R.layout.item_member_new,mDatas);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);

        binding.etSearch.addTextChangedListener(this);
        // Pull-to-refresh is off, so new searches come only from the button, the typing pause or
        // the event; load-more stays on for paging.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(this);


        viewModel.memberListResultBeanMutableLiveData.observe(this, new Observer<MemberNewResultBean>() {
            @Override
            public void onChanged(MemberNewResultBean memberNewResultBean) {
                temp_back_time = 0;
                // A refresh reply replaces all rows even when its list is null or empty, which
                // clears the result of an earlier search.
                if (isFlush){
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if(memberNewResultBean.getList()!=null&&memberNewResultBean.getList().size()>0){
                        mDatas.addAll(memberNewResultBean.getList());
                    }
                }
                // A null or empty load-more reply means no further page, so the rows stay and only
                // a toast is shown.
                if (isLoadMore){
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if(memberNewResultBean.getList()!=null&&memberNewResultBean.getList().size()>0){
                        mDatas.addAll(memberNewResultBean.getList());
                    }else{
                        RxToast.info("没有更多数据了");
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Covers both cases, for example a search with no matches.
                if(mDatas.size()==0){
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // A failed page ends the load-more and is asked for again by the next one.
        viewModel.memberListFailMutableLiveData.observe(this, aBoolean -> {
            if (isLoadMore) {
                mCurrentPage--;
            }
            isFlush = false;
            isLoadMore = false;
            binding.srl.finishLoadMore();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty name gets a toast and no request; otherwise the keyboard is hidden
                // before the first page is fetched.
                if(TextUtils.isEmpty(binding.getData().getName())){
                    RxToast.info("请输入搜索内容");
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyboard(this);
                refreshData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 100 ms later on the main thread, after onResume has returned, to focus the field
        // and raise the keyboard.
        binding.etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etSearch.requestFocus();
                ScreenUtils.showSoftInputView(binding.etSearch);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_flush_member_list".equals(event.getFlag())) {
            // Reloads from the first page with the current name in mRequstBean.
            refreshData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes mDatas, the adapter's own list; the row's bean goes to the detail
        // screen under the key data.
        startActivity(new Intent(this, MemberInfoActivity.class).putExtra("data",mDatas.get(position)));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    private long temp_back_time = Long.valueOf("0");
    /** 输入停止一秒后触发搜索 */
    private CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            //结束后，刷新搜索结果
            refreshData();
        }
    };

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit cancels the pending search and restarts the wait. Typing a and then b quickly
        // gives one search, one second after b.
        countDownTimer.cancel();
        if(s!=null&&s.length()>0){
            countDownTimer.start();
        }else{
            // Clearing the field empties the list locally without sending a request.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from calling refreshData after the screen is gone.
        countDownTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新数据
     */
    private void refreshData(){
        isFlush  = true;
        mCurrentPage = 1;
        // Both the counter and the bean go back to page 1, so a later load-more asks for page 2.
        mRequstBean.setPage(1);
        viewModel.getMemberManageList(mRequstBean);

    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Example: with page 1 shown this asks for page 2; if that fails, mCurrentPage drops back
        // to 1, so the next load-more asks for page 2 again.
        mCurrentPage =  mCurrentPage+1;
        mRequstBean.setPage(mCurrentPage);
        viewModel.getMemberManageList(mRequstBean);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_member_search_list;
    }
}
