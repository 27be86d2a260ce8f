/*
 * Lists the member types and lets the user add or edit them in HandleMemberTypeActivity, launched
 * through one result launcher shared by the title-bar add icon and each row's edit icon. The add
 * path sends no extra, while the edit path passes the tapped row under "data". Data flows from
 * viewModel.getMemberTypeList into baseListBeanMemberTypeMutableLiveData, whose observer rebuilds
 * mDatas, the list the adapter was built on. When the launched screen returns RESULT_OK, the list
 * is fetched again and a "key_flush_member_list" event is posted on the default EventBus so other
 * listeners can refresh too.
 */
package com.vallalio.vallalio.ui.membermanage;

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
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberTypeListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class MemberTypeListActivity extends BaseListActivity<MemberListResultBean, MemberManageViewModel> implements
        View.OnClickListener, OnItemChildClickListener {

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // The launcher has to be registered before the activity reaches STARTED, so it is created
        // at the top of setup rather than on click. Any other result code, such as backing out,
        // changes nothing.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    DialogUtils.showDialogForLoading(MemberTypeListActivity.this, "正在加载", true);
                    // The same mRequstBean as the first load is reused, so the refetch asks for
                    // the same list.
                    viewModel.getMemberTypeList(mRequstBean);
                    EventBus.getDefault().post(new Event("key_flush_member_list", "true"));
                }
            }
        });
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        binding.titleBar.setRightIcon(R.mipmap.add);
        binding.titleBar.ivRight.setOnClickListener(this);
        binding.rv.addItemDecoration(new LineItemDecoration());
        // Only views registered here report child clicks, which is why onItemChildClick can react
        // to iv_edit.
        mAdapter.addChildClickViewIds(R.id.iv_edit);
        mAdapter.setOnItemChildClickListener(this);
        viewModel.baseListBeanMemberTypeMutableLiveData.observe(this, new Observer<BaseListBean<MemberListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberListResultBean> bean) {
                // Each response replaces the whole list instead of appending, so refetching after
                // an edit never duplicates rows. For example, a reply with 0 items leaves mDatas
                // empty and switches the adapter to the empty layout.
                mDatas.clear();
                flushData(bean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        // A loading dialog is shown before the first request.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getMemberTypeList(mRequstBean);
    }

    @Override
    protected String initTitle() {
        return "会员分类管理";
    }

    @Override
    protected BaseQuickAdapter<MemberListResultBean, BaseViewHolder> initAdapter() {
        // The adapter wraps mDatas itself, so clearing or filling mDatas plus notifyDataSetChanged
        // is all that updates the screen.
        return new MemberTypeListAdapter(R.layout.item_member_type, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
                // position indexes mDatas directly, which holds because the adapter renders that
                // same list.
                intent.putExtra("data", mDatas.get(position));
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the callback so no result is delivered to a destroyed activity.
        intentActivityResultLauncher.unregister();
    }
}
