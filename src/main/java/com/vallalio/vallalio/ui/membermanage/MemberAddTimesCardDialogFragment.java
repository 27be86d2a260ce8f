/*
 * Shows a form for adding a times card to one member, whose id arrives in the fragment arguments.
 * initData builds a MemberTimeCardRequestBean holding the stored token and that member id, binds
 * it to the layout and opens the keyboard on the title field. Confirming checks the card title and
 * recharge count, shows a loading dialog and calls addMemberTimeCard on MemberManageViewModel.
 * When booleanAddTimeCardMutableLiveData emits, two EventBus events ask listeners to refresh the
 * member's card list and the member info, then the dialog closes.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;
import com.vallalio.vallalio.databinding.DialogMemberAddTimesCardBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

/***
 * 添加次卡
 */
public class MemberAddTimesCardDialogFragment extends BaseDialogFragment<DialogMemberAddTimesCardBinding, MemberManageViewModel>
        implements OnItemClickListener, View.OnClickListener  {

    /**
     * Built in initData before any click can reach onClick, which validates and submits it.
     */
    private MemberTimeCardRequestBean memberTimeCardRequestBean;
    @Override
    protected int initLayout() {
        return R.layout.dialog_member_add_times_card;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {

        // getArguments() must be non-null, so callers have to set a Bundle before showing; a
        // missing member_id falls back to 0 and is sent as is.
        int  member_id = getArguments().getInt("member_id",0);

        binding.textviewDialogTitle.setText("添加次卡");
        binding.textviewDialogSure.setOnClickListener(this);
        binding.textviewDialogTitle.setOnClickListener(this);
        //次卡添加 observe
        viewModel.booleanAddTimeCardMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新会员次卡列表
                EventBus.getDefault().post(new Event("key_flush_member_timecard_list", ""));
                //刷新会员信息
                EventBus.getDefault().post(new Event("key_flush_member_info", ""));
                dismiss();
            }
        });

        memberTimeCardRequestBean = new MemberTimeCardRequestBean();
        // Token comes from shared preferences under key_token, defaulting to an empty string when
        // absent.
        memberTimeCardRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token",""));
        memberTimeCardRequestBean.setMember_id(member_id);
        binding.setData(memberTimeCardRequestBean);


        // The 300 ms delay lets setup finish before the keyboard is opened on the title field.
        binding.etTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.open(binding.etTitle);
            }
        }, 300);
    }

    /**
     * 修改宽高
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is screen height minus 151 dp converted to pixels; for example, at density 3 on a
        // 2000 px screen that is about 2000 − 453 = 1547 px, leaving a strip above the dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getActivity())- ScreenUtils.dip2px(getActivity(),151));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置从底部弹出
        lp.gravity = Gravity.BOTTOM;
        // Gravity anchors the window to the bottom, while enter and exit animations come from the
        // right_menu_animation style.
        lp.windowAnimations = R.style.right_menu_animation;
        dialogWindow.setAttributes(lp);
        return dialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_dialog_title:
                dismiss();
                break;

            case R.id.textview_dialog_sure:
                // Title is checked before count, and the first empty one stops submission with a
                // toast; both values are read as strings from the bound bean.
                if (TextUtils.isEmpty(memberTimeCardRequestBean.getTitle())) {
                    RxToast.info("请输入次卡名称");
                    return;
                }

                if (TextUtils.isEmpty(memberTimeCardRequestBean.getNumber())) {
                    RxToast.info("请输入次卡充值次数");
                    return;
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                // Completion is reported through booleanAddTimeCardMutableLiveData, observed in
                // initData.
                viewModel.addMemberTimeCard(memberTimeCardRequestBean);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
