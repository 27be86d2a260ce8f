/*
 * Lets the user add a member: the form binds straight into one AddMemberRequestBean, the member
 * types are fetched from the view model into a list that feeds a pull-down popup, and submitting
 * validates the form before asking the view model to add the member. Picking a type writes its id
 * into the request and shows or hides the number field by type, and that visibility is what submit
 * later checks. The view model answers through LiveData, and a successful result toasts, sets
 * RESULT_OK and closes the screen.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.databinding.ActivityAddMemberBinding;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.popup.PullDownListPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 添加会员
 **/
public class AddMemberActivity extends BaseActivity<ActivityAddMemberBinding, MemberManageViewModel> implements View.OnClickListener, OnItemClickListener {

    /**
     * The one request object for the screen: data binding writes the form into it and addMember
     * sends it.
     */
    private AddMemberRequestBean mRequstBean;
    /**
     * The shop's member types offered under 会员类型, as ui/member's AddMemberActivity offers them.
     */
    private ArrayList<MemberListResultBean> mTypeDatas = new ArrayList<>();
    /**
     * Created on the first tap of the type field and reused after that.
     */
    private PullDownListPopupWindow mWindow;

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mRequstBean = new AddMemberRequestBean();
        // The saved token, or an empty string when none is stored, goes into the request and is
        // reused for the type fetch below.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        // No screen hands this one the member types (ui/member passes them under "data"), so it
        // fetches the shop's types itself, all on one page.
        viewModel.baseListBeanMemberTypeMutableLiveData.observe(this, new Observer<BaseListBean<MemberListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberListResultBean> bean) {
                // Each result replaces the list whole, and a null list leaves it empty rather than
                // keeping old types.
                mTypeDatas.clear();
                if (bean.getList() != null) {
                    mTypeDatas.addAll(bean.getList());
                }
            }
        });
        BaseListRequestBean typeRequestBean = new BaseListRequestBean();
        typeRequestBean.setToken(mRequstBean.getToken());
        // Page 1 with size 100 asks for the first hundred types in one request.
        typeRequestBean.setPage(1);
        typeRequestBean.setSize(100);
        viewModel.getMemberTypeList(typeRequestBean);

        // Runs once the view model reports the add; the result code is RESULT_OK with no data.
        viewModel.booleanAddMemberMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("添加成功");
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });

        // Answers the view model's update result the same way, with the edit message.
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
        if (v.getId() == R.id.tv_submit) {
            // Checks run in form order and stop at the first gap, so a form missing both type and
            // name reports only the type.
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

            // The number field's visibility, set in onItemClick, decides whether a number is
            // required, so a discount type, whose field is hidden, submits without one.
            if (binding.llChange.getVisibility() == View.VISIBLE) {
                //说明是充值类型
                if (TextUtils.isEmpty(binding.getData().getNumber())) {
                    RxToast.info("请输入充值金额/次数/积分");
                    return;
                }
            }
            DialogUtils.showDialogForLoading(this, "正在提交", true);
            viewModel.addMember(mRequstBean);

        } else if (v.getId() == R.id.tv_type) {
            if (mWindow == null) {
                mWindow = new PullDownListPopupWindow(this);
                mWindow.setOnItemClickListener(this);
            }
            // The popup gets the current list each time it opens, so types that arrived after it
            // was created appear; until the fetch returns, the list is empty.
            mWindow.setData((List) mTypeDatas);
            mWindow.showPopupWindow(binding.tvType);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
        // position indexes mTypeDatas because that same list is what the popup was given.
        binding.tvType.setText(mTypeDatas.get(position).getTitle());
        binding.getData().setLevel_id(mTypeDatas.get(position).getId());
        // Type 1 asks for an amount, 2 for a count and 4 for points; 3 (discount) asks for none.
        // Each switch clears the field so a value typed for one unit isn't kept under another.
        if (mTypeDatas.get(position).getType() == 1) {
            binding.llChange.setVisibility(View.VISIBLE);
            binding.tvChangeTitle.setText("充值金额");
            binding.etChangeContent.setText("");
            binding.etChangeContent.setHint("请输入充值金额");
        } else if (mTypeDatas.get(position).getType() == 2) {
            binding.llChange.setVisibility(View.VISIBLE);
            binding.tvChangeTitle.setText("充值次数");
            binding.etChangeContent.setText("");
            binding.etChangeContent.setHint("请输入充值次数");
        } else if (mTypeDatas.get(position).getType() == 3) {
            binding.llChange.setVisibility(View.GONE);
            binding.etChangeContent.setText("");
        } else if (mTypeDatas.get(position).getType() == 4) {
            binding.llChange.setVisibility(View.VISIBLE);
            binding.tvChangeTitle.setText("充值积分");
            binding.etChangeContent.setText("");
            binding.etChangeContent.setHint("请输入充值积分");
        }
    }
}
