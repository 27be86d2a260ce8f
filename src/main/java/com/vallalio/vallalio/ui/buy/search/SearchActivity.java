/*
 * Runs the search screen. It shows a query field in the title bar, hot search terms from
 * SearchViewModel, and a history of past queries stored as JSON under "key_history_search" through
 * SPUtils. Submitting a query, from the button or the keyboard's search action, moves it to the
 * head of the history without duplicates and caps the history at 30 entries. The history is then
 * saved, and SearchResultActivity2 opens with the query in the "data" extra. Tapping a hot term or
 * a history entry opens the same screen directly and leaves the history unchanged. Every change to
 * the history rewrites the stored JSON and hides the history list when it is empty.
 */
package com.vallalio.vallalio.ui.buy.search;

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
import com.vallalio.vallalio.databinding.ActivitySearchBinding;
import com.vallalio.vallalio.ui.buy.search.adapter.HistorySearchListAdapter;
import com.vallalio.vallalio.ui.buy.search.adapter.HotSearchListAdapter;
import com.vallalio.vallalio.utils.GsonUtils;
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

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel>
        implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Filled in place by the LiveData observer in initData; the observer then notifies mAdapter.
     * onItemClick indexes this list by position.
     */
    protected List<HotResultBean> mDatas = new ArrayList<>();
    /**
     * Ordered newest first. searchContent keeps it at no more than 30 entries, and every change is
     * written back to SPUtils.
     */
    protected List<String> mHistoryDatas = new ArrayList<>();
    private HotSearchListAdapter mAdapter;
    private HistorySearchListAdapter mHistoryAdapter;
    /**
     * Declared as a RequestBean but holds a SearchMemberRequestBean; only the token is set before
     * getHotSearch sends it.
     */
    protected RequestBean mRequstBean;
    @Override
    protected Class<SearchViewModel> initViewModel() {
        return SearchViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        // Full-screen mode draws the layout beneath the status bar. fakeStatusBar is sized to the
        // status bar height so the title bar sits below it.
        ScreenUtils.setFullScreen(this);
        ViewGroup.LayoutParams params = binding.fakeStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(params);

        // An optional "key_word" extra fills in the field and places the cursor after its last
        // character.
        String keyWord = getIntent().getStringExtra("key_word");
        if(!TextUtils.isEmpty(keyWord)){
            binding.titleBar.etSearch.setText(keyWord);
            binding.titleBar.etSearch.setSelection(keyWord.length());
        }
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvSearch.setOnClickListener(this);
        binding.titleBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Any other action returns false and keeps
                // its default handling.
                if( actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchContent();
                    return true;
                }
                return false;
            }
        });
        binding.tvDeleteAll.setOnClickListener(this);

        mRequstBean = new SearchMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        binding.rvHot.setLayoutManager(new FlowLayoutManager());
        binding.rvHot.addItemDecoration(new SpaceItemDecoration((int) ScreenUtils.dip2px(this,15)));

        mAdapter = new HotSearchListAdapter(R.layout.item_hot,mDatas);
        binding.rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mHistoryAdapter = new HistorySearchListAdapter(R.layout.item_history,mHistoryDatas);
        binding.rvHistory.setLayoutManager(new FlowLayoutManager());
        binding.rvHistory.addItemDecoration(new SpaceItemDecoration((int) ScreenUtils.dip2px(this,10)));
        binding.rvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.addChildClickViewIds(R.id.iv_delete);
        mHistoryAdapter.setOnItemChildClickListener(this);
        mHistoryAdapter.setOnItemClickListener(this);
        // The saved history is parsed back into a list of strings; a null or empty result leaves
        // the history empty.
        List<String> list = GsonUtils.jsonToListBean((String) SPUtils.get(this,"key_history_search",""),String.class);
        if(list != null && list.size() > 0){
            mHistoryDatas.addAll(list);
        }
        mHistoryAdapter.notifyDataSetChanged();
        if(mHistoryDatas != null && mHistoryDatas.size() <= 0){
            binding.rvHistory.setVisibility(View.GONE);
        }else{
            binding.rvHistory.setVisibility(View.VISIBLE);
        }
        // Each emission replaces the hot terms completely. When the new list is null or empty, the
        // adapter shows layout_empty_view.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<HotResultBean>>() {
            @Override
            public void onChanged(BaseListBean<HotResultBean> hotResultBeanBaseListBean) {
                //填充数据
                mDatas.clear();
                if(hotResultBeanBaseListBean.getList() != null && hotResultBeanBaseListBean.getList().size() > 0){
                    mDatas.addAll(hotResultBeanBaseListBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                if(mDatas.size() == 0){
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // The request is sent after the observer is registered, so its reply reaches the observer
        // above.
        viewModel.getHotSearch(mRequstBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 100 ms after every resume, including a return from the results screen, so the field
        // gets focus and the keyboard each time.
        binding.titleBar.etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.titleBar.etSearch.requestFocus();
                ScreenUtils.showSoftInputView(binding.titleBar.etSearch);
            }
        },100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                searchContent();
                break;
            case R.id.tv_delete_all:
                // Clearing all history also saves the empty list, so the entries do not come back
                // on the next visit.
                mHistoryDatas.clear();
                SPUtils.put(this,"key_history_search",GsonUtils.beanToJson(mHistoryDatas));
                mHistoryAdapter.notifyDataSetChanged();
                if(mHistoryDatas != null && mHistoryDatas.size() <= 0){
                    binding.rvHistory.setVisibility(View.GONE);
                }else{
                    binding.rvHistory.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reads the query, updates and saves the history, and opens the results screen. An empty query
     * stops before any of these steps.
     */
    private void searchContent() {
        String content = binding.titleBar.etSearch.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty; it shows a
        // prompt and nothing else happens.
        if (TextUtils.isEmpty(content)) {
            RxToast.info("请输入搜索内容");
            return;
        }
        SoftKeyboardUtil.hideSoftKeyboard(this);

        // Removing an existing copy before inserting moves it to the front. For example, a history
        // of [b, a] with a search for "a" becomes [b] and then [a, b].
        if (mHistoryDatas.contains(content)) {
            mHistoryDatas.remove(content);
        }
        //避免输入重复数据的情况
        mHistoryDatas.add(0, content);
        // Each call adds at most one entry, so dropping one from the tail is enough to bring 31
        // entries back to 30, and the oldest entry is removed.
        if (mHistoryDatas.size() > 30) { //最多保留30条
            mHistoryDatas.remove(mHistoryDatas.size() - 1);
        }
        SPUtils.put(this,"key_history_search",GsonUtils.beanToJson(mHistoryDatas));
        mHistoryAdapter.notifyDataSetChanged();
        if(mHistoryDatas != null && mHistoryDatas.size() <= 0){
            binding.rvHistory.setVisibility(View.GONE);
        }else{
            binding.rvHistory.setVisibility(View.VISIBLE);
        }
        // The results screen receives the trimmed text, which is the same string just stored in
        // the history.
        startActivity(new Intent(this,SearchResultActivity2.class).putExtra("data",content));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()){
            case R.id.iv_delete:
                // position indexes mHistoryDatas directly, so the removed entry is the one whose
                // delete icon was tapped.
                mHistoryDatas.remove(position);
                SPUtils.put(this,"key_history_search",GsonUtils.beanToJson(mHistoryDatas));
                mHistoryAdapter.notifyDataSetChanged();
                if(mHistoryDatas != null && mHistoryDatas.size() <= 0){
                    binding.rvHistory.setVisibility(View.GONE);
                }else{
                    binding.rvHistory.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this listener and are told apart by reference. Hot items pass
        // getName() and history items pass their own string, and neither path changes the history.
        if(adapter == mAdapter){
            startActivity(new Intent(this,SearchResultActivity2.class).putExtra("data",mDatas.get(position).getName()));
        }else{
            startActivity(new Intent(this,SearchResultActivity2.class).putExtra("data",mHistoryDatas.get(position)));
        }
    }


}
