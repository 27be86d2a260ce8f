/*
 * Searches members by name and lists the matches. mRequstBean is handed to the layout binding, and
 * its name is read back as the query; nothing here copies the field's text into it. Each
 * searchMember call, whether from the search button, a text edit or a key_flush_member_list event,
 * sends that bean, and the observer replaces the whole list with the result. Tapping a row opens
 * MemberInfoActivity with the row's bean.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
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
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityMemberSearchListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.member.adapter.MemberListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberSearchActivity extends BaseActivity<ActivityMemberSearchListBinding, MemberViewModel> implements View.OnClickListener, OnItemLongClickListener, OnItemClickListener, TextWatcher {

    private MemberListAdapter mAdapter;
    protected List<MemberListResultBean> mDatas = new ArrayList<>();
    protected SearchMemberRequestBean mRequstBean;
    /**
     * Never advanced here, so every search asks for page 1 with size 10.
     */
    private int mCurrentPage = 1;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int initLayout() {
        return R.layout.activity_member_search_list;
    }

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // Registered here and unregistered in onDestroy, so list-change events re-run the search
        // while the screen exists.
        EventBus.getDefault().register(this);
        // The fake status bar view gets the real status bar height, so content starts below it
        // once the screen is full-screen.
        ViewGroup.LayoutParams lp = binding.fakeStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(lp);
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        mRequstBean = new SearchMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setSize(10);
        mRequstBean.setPage(mCurrentPage);
        // The binding holds the same object as mRequstBean, so onClick's
        // binding.getData().getName() checks the name that will be sent.
        binding.setData(mRequstBean);
        mAdapter = new MemberListAdapter(R.layout.item_member, mDatas);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);
        binding.etSearch.addTextChangedListener(this);
        // Each result replaces the rows rather than adding to them. A null or empty list leaves
        // the list empty and sets the empty view.
        viewModel.searchMemberMutableLiveData.observe(this, new Observer<BaseListBean<MemberListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberListResultBean> bean) {
                mDatas.clear();
                if (bean.getList() != null && bean.getList().size() > 0) {
                    mDatas.addAll(bean.getList());
                }
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(binding.getData().getName())) {
                    RxToast.info("请输入搜索内容");
                    return;
                }
                // Empty input stops here with a toast. Otherwise the keyboard is hidden before the
                // request so the results are not covered.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                viewModel.searchMember(mRequstBean);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on the field with a 100 ms delay instead of run directly in onResume, so focus
        // and the keyboard are requested after the resume pass.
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
        // Re-runs the current query when another screen reports a member change;
        // MemberTypeListActivity posts this flag after a successful add or edit.
        if ("key_flush_member_list".equals(event.getFlag())) {
            viewModel.searchMember(mRequstBean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes the tapped row's bean as the data extra; position indexes mDatas, which the
        // adapter displays.
        startActivity(new Intent(this, MemberInfoActivity.class).putExtra("data", mDatas.get(position)));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each non-empty edit sends a request, with no delay or merging of requests. Clearing the
        // field empties the list locally without a request.
        if (s != null && s.length() > 0) {
            viewModel.searchMember(mRequstBean);
        } else {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
