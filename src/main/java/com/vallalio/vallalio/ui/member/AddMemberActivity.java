/*
 * Collects a new member's details through a form bound to an AddMemberRequestBean that starts with
 * the stored token, then sends it with viewModel.addMember. The member types arrive as a
 * serializable list in the "data" intent extra. Tapping tv_type opens a popup over that list, and
 * picking an entry sets level_id and shows or hides the recharge field by the entry's type. Submit
 * checks the required fields in order before sending, and a successful result shows a toast, sets
 * RESULT_OK and closes the screen.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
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
 * 添加会员
 */
public class AddMemberActivity extends BaseActivity<ActivityAddMemberBinding, MemberViewModel> implements View.OnClickListener, OnItemClickListener {
    /**
     * The layout and the request share this object through binding.setData, so values typed into
     * the form end up in the bean that addMember sends.
     */
    private AddMemberRequestBean mRequstBean;
    /**
     * Popup positions index straight into this list, so it must stay in the same order as the data
     * given to mWindow.
     */
    private ArrayList<MemberListResultBean> mTypeDatas;
    /**
     * Created on the first tap of tv_type and reused after that.
     */
    private PullDownListPopupWindow mWindow;

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        mRequstBean = new AddMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
        // Needs the extra to hold a non-empty list. The first element is removed before the list
        // backs the popup, so position 0 in onItemClick is the original second entry.
        mTypeDatas = (ArrayList<MemberListResultBean>) getIntent().getSerializableExtra("data");
        mTypeDatas.remove(0);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        // Fires when the add request reports success. RESULT_OK lets the activity that started
        // this screen react to the new member.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The checks run in order: type, then name, then phone, then the recharge value.
                // Each one stops at its first failure, before the loading dialog or the request.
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
                // llChange is hidden only after a type-3 entry is picked, so the number is not
                // required in that case.
                if (binding.llChange.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(binding.getData().getNumber())) {
                        RxToast.info("请输入充值金额/次数/积分");
                        return;
                    }
                }
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.addMember(mRequstBean);
                break;
            case R.id.tv_type:
                // Lazy creation means the listener is attached only once, however often the type
                // field is tapped.
                if (mWindow == null) {
                    mWindow = new PullDownListPopupWindow(this);
                    mWindow.setOnItemClickListener(this);
                }
                // The popup gets the list again on each tap, so it always shows the current
                // mTypeDatas.
                mWindow.setData((List) mTypeDatas);
                mWindow.showPopupWindow(binding.tvType);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The popup is closed before the selection is applied.
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
        binding.tvType.setText(mTypeDatas.get(position).getTitle());
        // Setting level_id here is what lets the first submit check pass.
        binding.getData().setLevel_id(mTypeDatas.get(position).getId());
        // Every branch empties the input so a value typed for one type is not kept under another.
        // For example, type 2 relabels the field for counts, and type 3 hides the row.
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

    @Override
    protected int initLayout() {
        return R.layout.activity_add_member;
    }


}
