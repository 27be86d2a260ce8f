/*
 * Search entry screen. It prefills the search box from the "key_word" extra, loads hot search
 * terms through SearchViewModel and shows them as a flow of tags. A typed query, sent by the
 * keyboard's search action or the search button, or a tapped hot tag opens SearchResultActivity2
 * with that text in the "data" extra. The LiveData observer is registered before getHotSearch is
 * called, and mDatas is the list the adapter was built on.
 */
package com.vallalio.vallalio.ui.location;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HotResultBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityHomeLocationBinding;
import com.vallalio.vallalio.ui.buy.search.SearchResultActivity2;
import com.vallalio.vallalio.ui.buy.search.SearchViewModel;
import com.vallalio.vallalio.ui.buy.search.adapter.HotSearchListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.vallalio.vallalio.widget.FlowLayoutManager;
import com.vallalio.vallalio.widget.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeLocationActivity extends BaseActivity<ActivityHomeLocationBinding, SearchViewModel> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    private HotSearchListAdapter mAdapter;
    protected RequestBean mRequstBean;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    protected List<HotResultBean> mDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_home_location;
    }

    @Override
    protected Class<SearchViewModel> initViewModel() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        // The fake status bar is sized to the real status bar height, so the title bar sits below
        // the system bar in full-screen mode.
        ScreenUtils.setFullScreen(this);
        ViewGroup.LayoutParams para = binding.fakeStatusBar.getLayoutParams();
        para.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(para);

        //处理key_word
        String keyWord = getIntent().getStringExtra("key_word");
        // Setting the selection to the text length puts the cursor after the prefilled keyword.
        if (!TextUtils.isEmpty(keyWord)) {
            binding.titleBar.etSearch.setText(keyWord);
            binding.titleBar.etSearch.setSelection(keyWord.length());
        }

        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvSearch.setOnClickListener(this);

        // Only the IME search action is consumed; returning false for any other action leaves it
        // to default handling.
        binding.titleBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent();
                    return true;
                }
                return false;
            }
        });

        // The token is read from the "key_token" preference, with an empty string as the default.
        mRequstBean = new SearchMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        binding.rvHot.setLayoutManager(new FlowLayoutManager());
        binding.rvHot.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(this, 15)));
        mAdapter = new HotSearchListAdapter(R.layout.item_hot, mDatas);
        binding.rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<HotResultBean>>() {
            @Override
            public void onChanged(BaseListBean<HotResultBean> hotResultBeanBaseListBean) {

                mDatas.clear();
                // A null or empty list leaves mDatas empty, and then the empty-state layout is
                // installed.
                if (hotResultBeanBaseListBean.getList() != null && hotResultBeanBaseListBean.getList().size() > 0) {
                    mDatas.addAll(hotResultBeanBaseListBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        viewModel.getHotSearch(mRequstBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on the search box with a 100 ms delay, the focus request and soft keyboard run
        // after onResume returns, on every resume.
        binding.titleBar.etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.titleBar.etSearch.requestFocus();
                ScreenUtils.showSoftInputView(binding.titleBar.etSearch);
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                searchContent();
                break;
        }
    }

    private void searchContent() {
        // Input that is empty or only whitespace shows a toast and stops; otherwise the trimmed
        // text is what gets sent.
        if (TextUtils.isEmpty(binding.titleBar.etSearch.getText().toString().trim())) {
            RxToast.info("请输入搜索内容");
            return;
        }
        SoftKeyboardUtil.hideSoftKeyboard(this);
        startActivity(new Intent(this, SearchResultActivity2.class).putExtra("data", binding.titleBar.etSearch.getText().toString().trim()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks from the hot-tag adapter are handled; position indexes mDatas, which backs
        // that adapter.
        if (adapter == mAdapter) {
            startActivity(new Intent(this, SearchResultActivity2.class).putExtra("data", mDatas.get(position).getName()));
        }
    }
}
