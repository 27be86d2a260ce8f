/*
 * Adds or edits a member type in one form, choosing the mode by whether a MemberListResultBean
 * arrived under the "data" extra. The form binds into a HandleMemberTypeRequestBean; the radio
 * group writes the type into it as a string "1" to "4" and shows the discount field only for "3".
 * Submit validates, then calls addMemberType or updateMemberType by mode, and either success
 * toasts, sets RESULT_OK and finishes.
 */
package com.vallalio.vallalio.ui.membermanage;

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
 * 描述: 会员类型
 **/
public class HandleMemberTypeActivity extends BaseActivity<ActivityHandleMemberTypeBinding, MemberManageViewModel> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the type as a String, so every type check compares against String.valueOf of the
     * number.
     */
    private HandleMemberTypeRequestBean mRequstBean;
    /**
     * Null in add mode; set in edit mode and read again on submit to pick add or update.
     */
    private MemberListResultBean memberListResultBean;

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        mRequstBean = new HandleMemberTypeRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        // The listener is set before any check call below, so those calls also run
        // onCheckedChanged and write the type into the request.
        binding.rgType.setOnCheckedChangeListener(this);

        memberListResultBean = (MemberListResultBean) getIntent().getSerializableExtra("data");
        if (memberListResultBean == null) {
            //添加
            binding.titleBar.setTitle("添加会员分类");
            binding.llMoney.setVisibility(View.VISIBLE);
            // Add mode starts on the charge type, which through the listener sets type "1" and
            // hides the discount field.
            binding.rgType.check(R.id.rb_money);
        } else {
            //编辑
            binding.titleBar.setTitle("编辑会员分类");
            // Editing hides llMoney and copies the stored id, type, title, description and
            // discount into the request; the id is what the update carries.
            binding.llMoney.setVisibility(View.GONE);
            mRequstBean.setId(memberListResultBean.getId());
            // The numeric type is turned into its string form, so 3 becomes "3", matching what the
            // radio listener writes.
            mRequstBean.setType(String.valueOf(memberListResultBean.getType()));
            mRequstBean.setTitle(memberListResultBean.getTitle());
            mRequstBean.setDescribe(memberListResultBean.getDescribe());
            mRequstBean.setDiscount(memberListResultBean.getDiscount());

            // Checking the matching radio button runs the listener again, which writes the same
            // type and sets the discount field's visibility.
            if (memberListResultBean.getType() == 3) {
                //折扣
                binding.llZhekou.setVisibility(View.VISIBLE);
                binding.rgType.check(R.id.rb_zhekou);
            } else if (memberListResultBean.getType() == 1) {
                //充值
                binding.rgType.check(R.id.rb_money);
                binding.llZhekou.setVisibility(View.GONE);
            } else if (memberListResultBean.getType() == 2) {
                //次数
                binding.rgType.check(R.id.rb_times);
                binding.llZhekou.setVisibility(View.GONE);

            } else if (memberListResultBean.getType() == 4) {
                //积分
                binding.rgType.check(R.id.rb_point);
                binding.llZhekou.setVisibility(View.GONE);

            }


        }

        binding.tvSubmit.setOnClickListener(this);
        // Both result observers respond in the same way; only the toast differs.
        viewModel.booleanAddMutableLiveData.observe(this, new Observer<Boolean>() {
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
        return R.layout.activity_handle_member_type;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (TextUtils.isEmpty(binding.getData().getTitle())) {
                RxToast.info("请输入会员卡名称");
                return;
            }
            if (TextUtils.isEmpty(binding.getData().getDescribe())) {
                RxToast.info("请输入会员卡描述");
                return;
            }
            // Comparing from the literal side keeps this false, rather than throwing, when no type
            // has been set.
            if (String.valueOf(3).equals(binding.getData().getType())) {
                //折扣
                if (TextUtils.isEmpty(binding.getData().getDiscount())) {
                    RxToast.info("请输入折扣");
                    return;
                }
            }


            DialogUtils.showDialogForLoading(this, "正在提交", true);
            // The mode fixed in initData picks the call, and both share the one loading dialog
            // shown above.
            if (memberListResultBean == null) {
                //添加
                viewModel.addMemberType(mRequstBean);
            } else {
                //编辑
                viewModel.updateMemberType(mRequstBean);
            }


        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button maps to a type: 1 charge, 2 times, 3 discount, 4 points, the same numbering
        // the member adapters use; only discount shows llZhekou.
        switch (checkedId) {
            case R.id.rb_money:
                //充值
                binding.getData().setType(String.valueOf(1));
                binding.llZhekou.setVisibility(View.GONE);
                break;
            case R.id.rb_times:
                //次数
                binding.getData().setType(String.valueOf(2));
                binding.llZhekou.setVisibility(View.GONE);
                break;
            case R.id.rb_zhekou:
                //折扣
                binding.getData().setType(String.valueOf(3));
                binding.llZhekou.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_point:
                //积分
                binding.getData().setType(String.valueOf(4));
                binding.llZhekou.setVisibility(View.GONE);
                break;
        }
    }
}
