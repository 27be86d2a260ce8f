/*
 * Loads a shop's delivery fee settings into this screen, lets the user switch delivery on or off,
 * and saves the fee rules. initData builds three request beans that carry the stored token, wires
 * the observers, shows a loading dialog and calls viewModel.getFreight; the freight observer then
 * fills the switches and fee fields. Toggling cb sends setFreightStatus at once, and when that
 * succeeds getFreight runs again to redraw the screen. The title bar's right button checks the
 * inputs and sends updateFreight, and when that succeeds the screen shows a toast and closes.
 */
package com.vallalio.vallalio.ui.freight;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.FreightRequstBean;
import com.vallalio.vallalio.bean.FreightResultBean;
import com.vallalio.vallalio.bean.UpdateFreightRequestBean;
import com.vallalio.vallalio.databinding.ActivityFreightManageBinding;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.MoneyInputFilter;

public class FreightManageActivity extends BaseActivity<ActivityFreightManageBinding, FreightViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DialogUtils.DialogButtonClickListener {
    private AddressBean addressBean;
    /**
     * Reused for every getFreight call and carries only the token.
     */
    private RequestBean mRequstBean;
    /**
     * Reused for every switch change: token plus the sup_deliver value set in onCheckedChanged.
     */
    private FreightRequstBean freightRequstBean;
    /**
     * Its fields are set only in onClick, and the same instance is reused, so values set by an
     * earlier save attempt stay set.
     */
    private UpdateFreightRequestBean updateFreightRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_freight_manage;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(FreightManageActivity.this);
        binding.titleBar.setRightText("保存");
        binding.titleBar.tvRight.setOnClickListener(this);
        // Only the three money fields get MoneyInputFilter; etStartMile has no filter.
        binding.etMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        binding.etYunfei.setFilters(new InputFilter[]{new MoneyInputFilter()});
        binding.etOtherYunfei.setFilters(new InputFilter[]{new MoneyInputFilter()});
        mRequstBean = new RequestBean();
        // The token is read under "key_token" with "" as the default; the cast expects a String to
        // have been stored under that key.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        freightRequstBean = new FreightRequstBean();
        freightRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        updateFreightRequestBean = new UpdateFreightRequestBean();
        updateFreightRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        // Fires after updateFreight gets code 200: shows the success toast and closes the screen.
        viewModel.booleanUpdateMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("设置成功");
                FreightManageActivity.this.finish();
            }
        });

        // Reload the settings after the delivery switch has been saved
        viewModel.booleanSetStatusMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // The payload is ignored; any emission triggers a fresh load so the sections match
                // the saved state.
                viewModel.getFreight(mRequstBean);
            }
        });
        viewModel.freightResultBeanMutableLiveData.observe(this, new Observer<FreightResultBean>() {
            @Override
            public void onChanged(FreightResultBean freightResultBean) {
                // rlOne becomes visible only once settings have arrived.
                binding.rlOne.setVisibility(View.VISIBLE);
                FreightResultBean bean = freightResultBean;
                // sup_deliver 1 means delivery is on; any other value unchecks cb and hides both
                // fee sections.
                if (bean.getSup_deliver() == 1) {
                    binding.cb.setChecked(true);
                    binding.llPeisongfei.setVisibility(View.VISIBLE);
                    binding.llManjine.setVisibility(View.VISIBLE);
                    // "1" checks only cbCheckbox, "2" checks both boxes, and anything else falls
                    // back to cbCheckbox only, so cbCheckbox ends up checked in every branch.
                    if ("1".equals(bean.getDelivery_type())) {
                        binding.cbCheckbox.setChecked(true);
                        binding.cbMoreMoney.setChecked(false);
                    } else if ("2".equals(bean.getDelivery_type())) {
                        binding.cbCheckbox.setChecked(true);
                        binding.cbMoreMoney.setChecked(true);
                    } else {
                        binding.cbCheckbox.setChecked(true);
                        binding.cbMoreMoney.setChecked(false);
                    }

                    // Always true after the branch above, so the distance fee fields are filled
                    // whenever delivery is on.
                    if (binding.cbCheckbox.isChecked()) {
                        binding.etYunfei.setText(bean.getPostage());
                        // mile is turned into text with String.valueOf, while postage and
                        // per_mile_fee are set directly.
                        binding.etStartMile.setText(String.valueOf(bean.getMile()));
                        binding.etOtherYunfei.setText(bean.getPer_mile_fee());
                    }
                    if (binding.cbMoreMoney.isChecked()) {
                        binding.etMoney.setText(bean.getFree_amount());
                    }

                } else {
                    binding.cb.setChecked(false);
                    binding.llPeisongfei.setVisibility(View.GONE);
                    binding.llManjine.setVisibility(View.GONE);
                }
                // Attached only after the state is loaded so the initial setChecked does not trigger a save
                binding.cb.setOnCheckedChangeListener(FreightManageActivity.this);


            }
        });
        // The dialog is hidden by the view model's onNext or onError for this request.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getFreight(mRequstBean);
    }

    @Override
    protected Class<FreightViewModel> initViewModel() {
        return FreightViewModel.class;
    }

    @Override
    public void onButtonClick(View view, RequestBean result) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // With delivery off there is nothing to save (the switch change was already sent), so
            // the screen just closes.
            if (!binding.cb.isChecked()) {
                finish();
                return;
            }

            // At least one fee mode must be chosen before anything is sent.
            if (!binding.cbCheckbox.isChecked() && !binding.cbMoreMoney.isChecked()) {
                RxToast.info("请至少选择一种运费方式");
                return;
            }
            // Sets type "1" and the three distance fee fields, stopping at the first empty one;
            // the cbMoreMoney block below replaces the type with "2" when that box is also
            // checked.
            if (binding.cbCheckbox.isChecked()) {
                updateFreightRequestBean.setDelivery_type("1");
                if (TextUtils.isEmpty(binding.etYunfei.getText().toString().trim())) {
                    RxToast.info("请输入配送费");
                    return;
                }
                updateFreightRequestBean.setPostage(binding.etYunfei.getText().toString().trim());
                if (TextUtils.isEmpty(binding.etStartMile.getText().toString().trim())) {
                    RxToast.info("请输入初始距离");
                    return;
                }
                updateFreightRequestBean.setMile(binding.etStartMile.getText().toString().trim());
                if (TextUtils.isEmpty(binding.etOtherYunfei.getText().toString().trim())) {
                    RxToast.info("请输入配送超过初始距离后的每公里运费");
                    return;
                }
                updateFreightRequestBean.setPer_mile_fee(binding.etOtherYunfei.getText().toString().trim());


            }
            // Example: only cbMoreMoney checked with etMoney "50" sends delivery_type "2" and
            // free_amount "50".
            if (binding.cbMoreMoney.isChecked()) {
                updateFreightRequestBean.setDelivery_type("2");
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    RxToast.info("请输入满金起送金额");
                    return;
                }
                updateFreightRequestBean.setFree_amount(binding.etMoney.getText().toString().trim());
            }
            // Repeats checks the two blocks above have already passed, so with both boxes checked
            // the request carries type "2" and all four fields.
            if (binding.cbCheckbox.isChecked() && binding.cbMoreMoney.isChecked()) {
                updateFreightRequestBean.setDelivery_type("2");
                if (TextUtils.isEmpty(binding.etYunfei.getText().toString().trim())) {
                    RxToast.info("请输入配送费");
                    return;
                }
                updateFreightRequestBean.setPostage(binding.etYunfei.getText().toString().trim());
                if (TextUtils.isEmpty(binding.etStartMile.getText().toString().trim())) {
                    RxToast.info("请输入初始距离");
                    return;
                }
                updateFreightRequestBean.setMile(binding.etStartMile.getText().toString().trim());
                if (TextUtils.isEmpty(binding.etOtherYunfei.getText().toString().trim())) {
                    RxToast.info("请输入配送超过初始距离后的每公里运费");
                    return;
                }
                updateFreightRequestBean.setPer_mile_fee(binding.etOtherYunfei.getText().toString().trim());

                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    RxToast.info("请输入满金起送金额");
                    return;
                }
                updateFreightRequestBean.setFree_amount(binding.etMoney.getText().toString().trim());
            }
            // The dialog is hidden by updateFreight's callbacks, and the activity closes on
            // success.
            DialogUtils.showDialogForLoading(FreightManageActivity.this, "正在提交", true);
            viewModel.updateFreight(updateFreightRequestBean);

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only cb registers this listener, and only after the first load, so the initial
        // setChecked calls in the observer do not send a request.
        if (compoundButton.getId() == R.id.cb) {
            DialogUtils.showDialogForLoading(FreightManageActivity.this, "正在提交", true);
            // Checked maps to 1 and unchecked to 2; for example, switching delivery off sends
            // sup_deliver 2.
            freightRequstBean.setSup_deliver(b ? 1 : 2);
            viewModel.setFreightStatus(freightRequstBean);

        }
    }

}
