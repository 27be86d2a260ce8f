package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.databinding.ActivityAddMemberBinding;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 描述: 添加会员
 **/
public class AddMemberActivity extends BaseActivity<ActivityAddMemberBinding, MemberManageViewModel> implements View.OnClickListener, OnItemClickListener {

    private AddMemberRequestBean mRequstBean;

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // A new request bean for each screen, carrying the saved login token ("" if none is
        // stored). binding.getData() returns this same bean, so the checks in onClick look at
        // exactly what is sent.
        mRequstBean = new AddMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);

        // Both observers ignore the posted value. Any emission, true or false, shows the toast and
        // closes the screen with RESULT_OK.
        viewModel.booleanAddMemberMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("添加成功");
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });

        viewModel.booleanUpdateMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("编辑成功");
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_member;
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order type, name, phone. The first missing field shows a toast and
        // stops the submit.
        if (v.getId() == R.id.tv_submit) {
            if (TextUtils.isEmpty(binding.getData().getLevel_id())) {
                RxToast.info("请选择会员类型");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getUsername())) {
                RxToast.info("请输入会员姓名");
                return;
            }

            if (TextUtils.isEmpty(binding.getData().getPhone())) {
                RxToast.info("请输入会员手机号");
                return;
            }

            // The amount is only required while the charge section is visible.
            if (binding.llChange.getVisibility() == View.VISIBLE) {
                //说明是充值类型
                if (TextUtils.isEmpty(binding.getData().getNumber())) {
                    RxToast.info("请输入充值金额/次数/积分");
                    return;
                }
            }
            DialogUtils.showDialogForLoading(this, "正在提交", true);
            viewModel.addMember(mRequstBean);

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
