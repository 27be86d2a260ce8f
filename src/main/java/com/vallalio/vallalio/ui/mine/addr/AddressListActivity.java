/*
 * Shows the user's saved addresses in a list and opens HandleAddressActivity to add or edit one.
 * When that screen returns RESULT_OK, the list is reloaded through AddressViewModel. If the caller
 * passes a true boolean "data" extra, the list also works as a picker: tapping a row returns that
 * AddressBean as the result. After an edit returns, the reloaded list is searched for the edited
 * id, and an EventBus event reports either the updated address as JSON or that the address was
 * deleted. The fields mEditAddressId and ifHandle carry the edited id from the click that opened
 * the editor to the observer that handles the reload.
 */
package com.vallalio.vallalio.ui.mine.addr;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.databinding.ActivityBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.mine.addr.adapter.AddressListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class AddressListActivity extends BaseListActivity<AddressBean, AddressViewModel> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * True only when the caller passed a true "data" extra; it gates onItemClick, so a row tap
     * while browsing does nothing.
     */
    private boolean selectAddress;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Id of the address sent to the editor, or 0 after the add button is pressed; when the result
     * arrives, it decides whether the reload must be checked for that id.
     */
    private int mEditAddressId;
    private AddressBean mEditAddressBean;
    /**
     * Set in the result callback and read by the list observer; it stays false until the first
     * RESULT_OK, so the first load in initData posts no event.
     */
    private boolean ifHandle = false;

    @Override
    protected String initTitle() {
        return "地址管理";
    }

    @Override
    protected Class<AddressViewModel> initViewModel() {
        return AddressViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        selectAddress = getIntent().getBooleanExtra("data", false);
        // Registered in initData, before the activity is started, as the result API requires;
        // onDestroy unregisters it.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // Example: editing the row with id 7 gives ifHandle true, while returning from
                    // an add (id 0) gives false, and the reload only refreshes the list.
                    ifHandle = mEditAddressId != 0;
                    DialogUtils.showDialogForLoading(AddressListActivity.this, "正在加载", true);
                    viewModel.getAddressList(mRequstBean);
                }
            }
        });

        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        binding.rv.addItemDecoration(new LineItemDecoration());
        mAdapter.setOnItemClickListener(this);
        mAdapter.addChildClickViewIds(R.id.iv_edit);
        mAdapter.setOnItemChildClickListener(this);
        // The inflated stub holds the add button under the list; its tv_submit view is wired to
        // onClick.
        LinearLayout layoutAddAddress = (LinearLayout) binding.viewStub.getViewStub().inflate();

        View viewAddAddressButton = View.inflate(this, R.layout.layout_button, null);
        TextView tvAddAddress = viewAddAddressButton.findViewById(R.id.tv_submit);
        tvAddAddress.setOnClickListener(this);
        layoutAddAddress.addView(viewAddAddressButton);
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<AddressBean>>() {
            @Override
            public void onChanged(BaseListBean<AddressBean> addressBeanBaseListBean) {
                // Replaces rather than appends: the old rows are cleared before the new list is
                // handed to flushData.
                mDatas.clear();
                flushData(addressBeanBaseListBean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0)
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                // If the edited id is still in the reload, that bean is serialised to JSON and
                // posted as key_address_edit; if no row matches, key_address_was_delete is posted
                // with an empty payload.
                if (ifHandle) {
                    boolean ifWasDeleted = true;
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getId() == mEditAddressId) {
                            EventBus.getDefault().post(new Event("key_address_edit", GsonUtils.beanToJson(mDatas.get(i))));
                            ifWasDeleted = false;
                        }
                    }
                    if (ifWasDeleted)
                        EventBus.getDefault().post(new Event("key_address_was_delete", ""));
                }
            }
        });

        // The loading dialog shown here is hidden by the view model's onNext or onError.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getAddressList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<AddressBean, BaseViewHolder> initAdapter() {
        return new AddressListAdapter(R.layout.item_address, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    //添加地址
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Zero marks an add, so the returning result triggers no edit check.
                mEditAddressId = 0;
                Intent intent = new Intent(this, HandleAddressActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }

    //编辑
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_edit:
                Intent intent = new Intent(this, HandleAddressActivity.class);
                mEditAddressId = mDatas.get(position).getId();
                // The bean travels as a Serializable extra, which HandleAddressActivity reads to
                // switch into edit mode.
                intent.putExtra("data", mDatas.get(position));
                intentActivityResultLauncher.launch(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Picker mode only: returns the tapped bean under "data" with RESULT_OK and closes;
        // otherwise a tap is ignored, and editing goes through the iv_edit icon.
        if (selectAddress) {
            Intent intent = new Intent();
            intent.putExtra("data", mDatas.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
