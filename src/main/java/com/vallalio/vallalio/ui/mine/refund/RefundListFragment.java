/*
 * Shows one page of the refund pager as a refreshable, paged list of refunds of one type.
 * getInstance stores the type in the arguments. initData reads the type back, builds one
 * TypeListRequestBean with the saved token, page 1 and size 10, and starts the first load as a
 * refresh. Every request goes through requestData, which copies mCurrentPage into that shared bean
 * and asks RefundViewModel for the list. Replies come back through the view model's LiveData, and
 * the isFlush and isLoadMore flags decide whether the rows replace or extend the shown list.
 */
package com.vallalio.vallalio.ui.mine.refund;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.RefundListResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.ui.mine.refund.adapter.RefundListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerBottomItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 *  说明：退款列表界面
 */
public class RefundListFragment extends BaseListFragment<RefundListResultBean, RefundViewModel> {
    private int mType;
    private TypeListRequestBean mBean;
    public static RefundListFragment getInstance(int type){
        RefundListFragment fragment = new RefundListFragment();
        Bundle args = new Bundle();
        // The type is stored under the key "position" and read back under that key in initData, so
        // the pager page at position 0 requests type 0.
        args.putInt("position", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<RefundViewModel> initViewModel() {
        return RefundViewModel.class;
    }

    @Override
    protected void initData() {
        // The base setup runs before the list is decorated and the observers are added.
        super.initData();
        mType = getArguments().getInt("position", 0);
        binding.rv.addItemDecoration(new VerticalDividerBottomItemDecoration());
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RefundListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<RefundListResultBean> listBean) {
                // A refresh drops all shown rows before adding the new page, so an empty first
                // page leaves the list empty. Clearing the flag keeps a later reply from being
                // taken as a refresh.
                if(isFlush){
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if( null != listBean.getList() && listBean.getList().size() > 0){
                        setDatas(listBean.getList());
                    }
                    flushPage();
                }
                if(isLoadMore){
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    // On load-more, a null or empty page adds nothing and shows a no-more-data
                    // toast, and the rows already shown stay.
                    if( null != listBean.getList() && listBean.getList().size() > 0){
                        setDatas(listBean.getList());
                    }else{
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        mCurrentPage =  1;
        mBean = new TypeListRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setType(mType);
        mBean.setPage(mCurrentPage);
        mBean.setSize(10);
        // Marking this first load as a refresh sends its reply through the clearing branch of the
        // observer above.
        isFlush = true;
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The same bean is reused for every request, and only its page changes; token, type and
        // size stay as set in initData.
        mBean.setPage(mCurrentPage);
        viewModel.getRefundList(mBean);
    }

    @Override
    protected BaseQuickAdapter<RefundListResultBean, BaseViewHolder> initAdapter() {
        return new RefundListAdapter(R.layout.item_refund, getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
