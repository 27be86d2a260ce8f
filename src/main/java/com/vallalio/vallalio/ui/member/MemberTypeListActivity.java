/*
 * Lists member categories and opens HandleMemberTypeActivity to add one from the title bar's plus
 * icon or edit one from a row's edit icon. Both paths go through one result launcher. A RESULT_OK
 * return reloads the list under a loading dialog and posts key_flush_member_list, so screens such
 * as MemberSearchActivity re-run their query. Each load from the view model replaces the rows.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.databinding.ActivityBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.member.adapter.MemberTypeListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class MemberTypeListActivity extends BaseListActivity<MemberListResultBean, MemberViewModel> implements View.OnClickListener, OnItemChildClickListener {
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here instead of in the click handlers that use it.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            DialogUtils.showDialogForLoading(MemberTypeListActivity.this, "正在加载", true);
                            viewModel.getMemberTypeList(mRequstBean);
                            // Other screens are told about the change only after the edit screen
                            // returns RESULT_OK; a cancelled edit posts nothing.
                            EventBus.getDefault().post(new Event("key_flush_member_list", "true"));
                        }
                    }
                });
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        binding.titleBar.setRightIcon(R.mipmap.add);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.rv.addItemDecoration(new LineItemDecoration());
        // Without this id registration, taps on iv_edit would not reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.iv_edit);
        mAdapter.setOnItemChildClickListener(this);
        viewModel.baseListBeanMemberTypeMutableLiveData.observe(this, new Observer<BaseListBean<MemberListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberListResultBean> bean) {
                mDatas.clear();
                // Old rows are cleared before the base-class flushData receives the new list, so
                // each load replaces the list.
                flushData(bean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // The first load runs after the observer is attached, under the same loading dialog used
        // after an edit.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getMemberTypeList(mRequstBean);
    }

    @Override
    protected String initTitle() {
        return "会员分类管理";
    }

    @Override
    protected BaseQuickAdapter<MemberListResultBean, BaseViewHolder> initAdapter() {
        return new MemberTypeListAdapter(R.layout.item_member_type, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                Intent intent = new Intent(this, HandleMemberTypeActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_edit:
                Intent intent = new Intent(this, HandleMemberTypeActivity.class);
                // Same screen as adding, but the row's bean goes in the data extra.
                intent.putExtra("data", mDatas.get(position));
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher when the activity is destroyed.
        intentActivityResultLauncher.unregister();
    }

}
