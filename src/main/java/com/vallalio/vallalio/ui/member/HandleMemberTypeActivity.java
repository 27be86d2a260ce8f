/*
 * Serves both adding and editing a member-card type on one screen. The mode depends on whether the
 * "data" extra holds a MemberListResultBean. In edit mode the bound HandleMemberTypeRequestBean is
 * filled from that record, and the radio group is set to match its type. Each radio change writes
 * the type as a string from "1" to "4" into the bean and shows llZhekou only for "3". Submit
 * checks the fields and then calls addMemberType or updateMemberType by mode. Either success
 * LiveData shows a toast, sets RESULT_OK and finishes.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.databinding.ActivityHandleMemberTypeBinding;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

/**
 * 添加/编辑会员类型
 */
public class HandleMemberTypeActivity extends BaseActivity<ActivityHandleMemberTypeBinding, MemberViewModel> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Shared with the layout through binding.setData. It carries the token, id, type, title,
     * describe and discount into the add or update call.
     */
    private HandleMemberTypeRequestBean mRequstBean;
    /**
     * Stays null in add mode. In onClick, a non-null value is what sends the request to
     * updateMemberType instead of addMemberType.
     */
    private MemberListResultBean memberListResultBean;

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mRequstBean = new HandleMemberTypeRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        // The listener is registered before the check() calls below, so checking a button also
        // writes its type into the bean. In add mode, check(rb_money) sets the type to "1".
        binding.rgType.setOnCheckedChangeListener(this);
        memberListResultBean = (MemberListResultBean) getIntent().getSerializableExtra("data");
        // A null extra means add mode, so llMoney is shown and the money button is the default.
        if (memberListResultBean == null) {
            binding.titleBar.setTitle("添加会员分类");
            binding.llMoney.setVisibility(View.VISIBLE);
            binding.rgType.check(R.id.rb_money);
        } else {
            binding.titleBar.setTitle("编辑会员分类");
            binding.llMoney.setVisibility(View.GONE);
            mRequstBean.setId(memberListResultBean.getId());
            // The integer type is stored as text, for example 3 becomes "3", because onClick
            // compares it against String.valueOf(3).
            mRequstBean.setType(String.valueOf(memberListResultBean.getType()));
            mRequstBean.setTitle(memberListResultBean.getTitle());
            mRequstBean.setDescribe(memberListResultBean.getDescribe());
            mRequstBean.setDiscount(memberListResultBean.getDiscount());
            // Each check() also runs onCheckedChanged, which sets the type and the llZhekou
            // visibility again. A type outside 1 to 4 leaves the copied type unchanged and no
            // button is checked by this code.
            if (memberListResultBean.getType() == 3) {
                binding.llZhekou.setVisibility(View.VISIBLE);
                binding.rgType.check(R.id.rb_zhekou);
            } else if (memberListResultBean.getType() == 1) {
                binding.rgType.check(R.id.rb_money);
                binding.llZhekou.setVisibility(View.GONE);
            } else if (memberListResultBean.getType() == 2) {
                binding.rgType.check(R.id.rb_times);
                binding.llZhekou.setVisibility(View.GONE);
            } else if (memberListResultBean.getType() == 4) {
                binding.rgType.check(R.id.rb_point);
                binding.llZhekou.setVisibility(View.GONE);
            }
        }
        binding.tvSubmit.setOnClickListener(this);
        // Fires after addMemberType succeeds.
        viewModel.booleanAddMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("添加成功");
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });
        // Fires after updateMemberType succeeds and finishes the screen the same way as an add.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Title and description are always required. The discount is checked only when the
                // type is "3", which is also the only case where its input is visible.
                if (TextUtils.isEmpty(binding.getData().getTitle())) {
                    RxToast.info("请输入会员卡名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.getData().getDescribe())) {
                    RxToast.info("请输入会员卡描述");
                    return;
                }
                if (String.valueOf(3).equals(binding.getData().getType())) {
                    if (TextUtils.isEmpty(binding.getData().getDiscount())) {
                        RxToast.info("请输入折扣");
                        return;
                    }
                }
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // The mode decided in initData picks the request here, so an edit sends the copied
                // id with updateMemberType.
                if (memberListResultBean == null) {
                    viewModel.addMemberType(mRequstBean);
                } else {
                    viewModel.updateMemberType(mRequstBean);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The buttons map to types as rb_money 1, rb_times 2, rb_zhekou 3 and rb_point 4. Only
        // rb_zhekou shows llZhekou, which matches the discount check in onClick.
        switch (checkedId) {
            case R.id.rb_money:
                binding.getData().setType(String.valueOf(1));
                binding.llZhekou.setVisibility(View.GONE);
                break;
            case R.id.rb_times:
                binding.getData().setType(String.valueOf(2));
                binding.llZhekou.setVisibility(View.GONE);
                break;
            case R.id.rb_zhekou:
                binding.getData().setType(String.valueOf(3));
                binding.llZhekou.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_point:
                binding.getData().setType(String.valueOf(4));
                binding.llZhekou.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int initLayout() {
        // Supplies the layout that the base activity inflates into binding.
        return R.layout.activity_handle_member_type;
    }


}
