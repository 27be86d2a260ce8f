/*
 * Shows the signed-in account's bill history as an expandable list, with the title bar tinted by
 * whether the caller opened it as a shop or a user. initData wires the list, observes the view
 * model's LiveData and sends the first request. Choosing a type in the dialog calls back into
 * onCheckedChanged, which edits the same request bean and requests again. Each response replaces
 * both the group list and a parallel list of child lists, which the adapter reads through shared
 * references.
 */
package com.vallalio.vallalio.ui.mine.bill;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.BillBean;
import com.vallalio.vallalio.bean.BillRequestBean;
import com.vallalio.vallalio.databinding.ActivityBillBinding;
import com.vallalio.vallalio.ui.mine.bill.adapter.ExpandListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class BillActivity extends BaseActivity<ActivityBillBinding, BillViewModel> implements DialogUtils.OnCheckedChangeListener {

    /**
     * Read from the intent extra key_user_type and defaults to 1. A value of 1 selects the shop
     * color and is sent as identity 2.
     */
    private int mUserType;//身份
    private int mBillType = 1;//1：全部   2：付款   3：收款
    private List<BillBean> mList = new ArrayList<>();
    /**
     * Index-aligned with mList: entry i holds the children of group i, so both lists must be
     * rebuilt together.
     */
    private List<List<BillBean.ListBean>> mChildList = new ArrayList<>();
    private ExpandListAdapter mAdapter;
    private View mEmptyView;
    private BillRequestBean mRequstBean;

    @Override
    protected Class<BillViewModel> initViewModel() {
        return BillViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mUserType = getIntent().getIntExtra("key_user_type", 1);
        if (mUserType == 1) {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        } else {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        }
        // Passing null removes the default expand and collapse indicators from group and child
        // rows.
        binding.elv.setGroupIndicator(null);
        binding.elv.setChildIndicator(null);
        mAdapter = new ExpandListAdapter(this, mList, mChildList);
        binding.elv.setAdapter(mAdapter);
        //分组点击时不折叠
        binding.elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int
                    groupPosition, long id) {
                // Returning true consumes the click, so groups expanded by the observer below stay
                // expanded.
                return true;
            }
        });

        // Passes the current mBillType and this activity as the listener, so the user's pick comes
        // back through onCheckedChanged.
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出交易类型选择对话框
                DialogUtils.showBillTypeDialog(BillActivity.this, mBillType, BillActivity.this);
            }
        });

        viewModel.billListMutableLiveData.observe(this, new Observer<List<BillBean>>() {
            @Override
            public void onChanged(List<BillBean> itList) {
                DialogUtils.hideDialogForLoading();
                // The lists are cleared and refilled rather than reassigned because the adapter
                // holds these same list objects. A new list would leave the adapter showing the
                // old data.
                mList.clear();
                mChildList.clear();
                if (itList != null && itList.size() > 0) {
                    mList.addAll(itList);
                    for (int i = 0; i < mList.size(); i++) {
                        // A group with null or empty children still gets an empty list, so
                        // mChildList ends with exactly as many entries as mList, which the
                        // adapter's per-group lookups rely on.
                        List<BillBean.ListBean> childlist = new ArrayList<>();
                        if (mList.get(i).getChildren() != null && mList.get(i).getChildren().size() > 0) {
                            childlist.addAll(mList.get(i).getChildren());
                        }
                        mChildList.add(childlist);
                    }
                    for (int p = 0; p < mList.size(); p++) {
                        binding.elv.expandGroup(p);//默认展开
                    }
                    if (mEmptyView != null) {
                        mEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    // A ViewStub can be inflated only once, so the inflated view is kept and only
                    // its visibility is toggled after that.
                    if (mEmptyView == null) {
                        mEmptyView = binding.statusView.getViewStub().inflate();
                    }
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        //请求账单流水
        mRequstBean = new BillRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Example: mUserType 1 sends identity 2, while 2 or any other value sends 1.
        mRequstBean.setIdentity(mUserType == 1 ? 2 : 1);//用户传1，店铺传2
        mRequstBean.setType(mBillType);//type  1：全部   2：付款   3：收款
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getBill(mRequstBean);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unrecognized id leaves the label and mBillType unchanged but still sends the request
        // again.
        if (checkedId == R.id.tv_all) {
            binding.tvType.setText("全部交易类型");
            mBillType = 1;
        } else if (checkedId == R.id.tv_fukuan) {
            binding.tvType.setText("付款交易类型");
            mBillType = 2;
        } else if (checkedId == R.id.tv_shoukuan) {
            binding.tvType.setText("收款交易类型");
            mBillType = 3;
        }
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        // Reuses the bean built in initData, so only the type changes while the token and identity
        // carry over.
        mRequstBean.setType(mBillType);//type  1：全部   2：付款   3：收款
        viewModel.getBill(mRequstBean);
    }

}
