/*
 * Form for creating, editing or deleting one address, backed by a HandleAddressRequestBean that is
 * data-bound to the layout and sent through AddressViewModel. Without a "data" extra it starts in
 * add mode with default radio choices. With an AddressBean extra it copies the stored fields into
 * the bean, shows a delete icon, and sets the radios and the switch from the stored values. The
 * radio, switch and map-picker callbacks write straight into the bound bean, and submit checks it
 * before calling edit or add. Any success from the view model closes the screen with RESULT_OK,
 * which makes AddressListActivity reload its list.
 */
package com.vallalio.vallalio.ui.mine.addr;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.HandleAddressRequestBean;
import com.vallalio.vallalio.databinding.ActivityHandleAddressBinding;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

public class HandleAddressActivity extends BaseActivity<ActivityHandleAddressBinding, AddressViewModel> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, DialogUtils.DialogButtonClickListener {
    /**
     * The single bean the layout binds to; binding.getData() returns this same object, so writes
     * through either name reach the request.
     */
    private HandleAddressRequestBean mRequstBean;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Set only from the intent extra, and non-null only when editing; it decides the title, the
     * submit endpoint and the toast text, and supplies the id for delete.
     */
    private AddressBean addressBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_handle_address;
    }

    @Override
    protected Class<AddressViewModel> initViewModel() {
        return AddressViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mRequstBean = new HandleAddressRequestBean();
        // Token read from shared preferences, with an empty string if it is absent; it is sent
        // with each add or edit.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        // The listeners are attached before the radios are checked below, so those check calls
        // also fill gender and tag in the bean.
        binding.switchAddress.setOnCheckedChangeListener(this);
        binding.rgSex.setOnCheckedChangeListener(this);
        binding.rgLabel.setOnCheckedChangeListener(this);

        addressBean = (AddressBean) getIntent().getSerializableExtra("data");
        if (addressBean == null) {
            binding.titleBar.setTitle("添加地址");
            // Add-mode defaults: gender "1" and the home tag, written through onCheckedChanged.
            binding.rgSex.check(R.id.rb_man);
            binding.rgLabel.check(R.id.rb_home);
        } else {
            binding.titleBar.setTitle("编辑地址");
            binding.titleBar.setRightIcon(R.mipmap.icon_delete_addr);
            binding.titleBar.ivRight.setOnClickListener(this);
            binding.getData().setId(addressBean.getId());
            binding.getData().setTag(addressBean.getTag());
            binding.getData().setUsername(addressBean.getUsername());
            binding.getData().setDefaultX(addressBean.getDefaultX());
            // Detailed is filled from the stored street, because submit writes detailed back into
            // street; the two end up holding the same text.
            binding.getData().setDetailed(addressBean.getStreet());
            binding.getData().setPhone(addressBean.getPhone());
            binding.getData().setAddressee(addressBean.getAddressee());
            binding.getData().setProvince(addressBean.getProvince());
            binding.getData().setCity(addressBean.getCity());
            binding.getData().setCounty(addressBean.getCounty());
            binding.getData().setStreet(addressBean.getStreet());
            // Coordinates are strings on AddressBean and are parsed to doubles for the request
            // bean.
            binding.getData().setLongitude(Double.parseDouble(addressBean.getLongitude()));
            binding.getData().setLatitude(Double.parseDouble(addressBean.getLatitude()));
            binding.getData().setGender(addressBean.getGender());

            // Only "1" selects the man button; any other gender value, including null, selects the
            // women button.
            if ("1".equals(binding.getData().getGender())) {
                binding.rgSex.check(R.id.rb_man);
            } else {
                binding.rgSex.check(R.id.rb_women);
            }

            // The region field shows the stored addressee text, which submit later copies back
            // into addressee.
            binding.etDiqu.setText(binding.getData().getAddressee());

            // A tag outside the four known strings leaves no label checked; the bean keeps the
            // stored tag, because no listener fires.
            if ("家".equals(binding.getData().getTag())) {
                binding.rgLabel.check(R.id.rb_home);
            } else if ("公司".equals(binding.getData().getTag())) {
                binding.rgLabel.check(R.id.rb_company);
            } else if ("学校".equals(binding.getData().getTag())) {
                binding.rgLabel.check(R.id.rb_school);
            } else if ("父母家".equals(binding.getData().getTag())) {
                binding.rgLabel.check(R.id.rb_parenthome);
            }

            // Example: defaultX 1 turns the switch on, and any other value turns it off;
            // setChecked fires onCheckedChanged only when the state changes, which writes 1 or 0
            // back into the bean.
            if (binding.getData().getDefaultX() == 1) {
                binding.switchAddress.setChecked(true);
            } else {
                binding.switchAddress.setChecked(false);
            }
        }
        binding.etDiqu.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.etName.requestFocus();

        // Receives the place chosen in SelectPositionActivity as a JSON string under "location",
        // decoded into a PoiItemV2.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    PoiItemV2 poiItem = GsonUtils.jsonToBean(result.getData().getStringExtra("location"), PoiItemV2.class);
                    // Province, city, district and coordinates go into the bean; the joined region
                    // text goes to etDiqu, and snippet plus title go to etAddress for the user to
                    // adjust.
                    binding.getData().setProvince(poiItem.getProvinceName());
                    binding.getData().setCity(poiItem.getCityName());
                    binding.getData().setCounty(poiItem.getAdName());
                    binding.getData().setLatitude(poiItem.getLatLonPoint().getLatitude());
                    binding.getData().setLongitude(poiItem.getLatLonPoint().getLongitude());
                    binding.etDiqu.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                    binding.etAddress.setText(poiItem.getSnippet() + poiItem.getTitle());
                }
            }
        });

        viewModel.booleanHandleAddressMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Add and edit both post to this field, so the two modes are told apart by
                // addressBean.
                if (addressBean != null) {
                    RxToast.success("编辑成功");
                } else {
                    RxToast.success("添加成功");
                }
                Intent intent = new Intent();
                // RESULT_OK with no data; the list screen reads only the result code.
                setResult(RESULT_OK);
                finish();
            }
        });

        // Delete also ends with RESULT_OK; the list then reloads and, finding the edited id gone,
        // posts its deleted event.
        viewModel.booleanDeleteAddressMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("删除成功");
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener; any group other than rg_sex is treated as the
        // label group.
        if (group.getId() == R.id.rg_sex) {
            switch (checkedId) {
                case R.id.rb_man:
                    // Gender is coded as "1" for the man button and "2" for the women button,
                    // matching the check in initData.
                    binding.getData().setGender("1");
                    break;
                case R.id.rb_women:
                    binding.getData().setGender("2");
                    break;
            }
        } else {
            switch (checkedId) {
                case R.id.rb_home:
                    binding.getData().setTag("家");
                    break;
                case R.id.rb_company:
                    binding.getData().setTag("公司");
                    break;
                case R.id.rb_school:
                    binding.getData().setTag("学校");
                    break;
                case R.id.rb_parenthome:
                    binding.getData().setTag("父母家");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_diqu:
                Intent intent = new Intent(this, SelectPositionActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
            case R.id.iv_right:
                // The delete icon is set only in edit mode; this activity is the dialog's button
                // listener, so the confirmation arrives in onButtonClick.
                DialogUtils.showTipDialog(this, "提示", "确定要删除此地址吗？", null, this);
                break;
            case R.id.tv_submit:
                // The checks run in this order and stop at the first empty field, showing one
                // prompt; the region is checked from the visible text, not from the bean.
                if (TextUtils.isEmpty(binding.getData().getUsername())) {
                    RxToast.info("请输入联系人姓名");
                } else if (TextUtils.isEmpty(binding.getData().getPhone())) {
                    RxToast.info("请输入手机号");
                } else if (TextUtils.isEmpty(binding.etDiqu.getText().toString().trim())) {
                    RxToast.info("请选择所在地区");
                } else if (TextUtils.isEmpty(binding.getData().getDetailed())) {
                    RxToast.info("请输入详细地址");
                } else {
                    // Street and addressee are overwritten from the form just before sending, so
                    // the request carries what is on screen.
                    binding.getData().setStreet(binding.getData().getDetailed());
                    binding.getData().setAddressee(binding.etDiqu.getText().toString().trim());
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    // The loading dialog is hidden by the view model's callbacks on success or
                    // error.
                    if (addressBean != null) {
                        viewModel.editAddress(mRequstBean);
                    } else {
                        viewModel.addAddress(mRequstBean);
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 1 marks the default address, 0 any other.
        binding.getData().setDefaultX(isChecked ? 1 : 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        intentActivityResultLauncher.unregister();
    }

    @Override
    public void onButtonClick(View view, RequestBean bean) {
        // Only the confirm button starts the delete; any other dialog button does nothing here.
        if (view.getId() == R.id.textview_dialog_sure) {
            DialogUtils.showDialogForLoading(this, "正在提交", true);
            BaseIdRequestBean idRequestBean = new BaseIdRequestBean();
            idRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            idRequestBean.setId(addressBean.getId());
            viewModel.deleteAddress(idRequestBean);
        }
    }
}
