/*
 * Shows a form for changing one member's discount, the member id coming from the fragment
 * arguments. initData builds a MemberDiscountRequestBean holding the stored token and that id,
 * binds it to the layout and opens the keyboard on the discount field. Confirming only requires a
 * non-empty discount string, then shows a loading dialog and calls changeMemberDiscount on
 * MemberManageViewModel. When booleanChangeDiscountMutableLiveData emits, an EventBus event asks
 * listeners to refresh member info and the dialog closes.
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
import com.vallalio.vallalio.bean.MemberDiscountRequestBean;
import com.vallalio.vallalio.databinding.DialogMemberChangeDiscountBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

public class MemberChangeDiscountDialogFragment extends BaseDialogFragment<DialogMemberChangeDiscountBinding, MemberManageViewModel>
        implements OnItemClickListener, View.OnClickListener  {

    /**
     * Shared between initData, which creates and binds it, and onClick, which submits it.
     */
    private MemberDiscountRequestBean memberDiscountRequestBean;
    @Override
    protected int initLayout() {
        return R.layout.dialog_member_change_discount;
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

        // Arguments must be set before showing; without member_id the request carries 0.
        int  member_id = getArguments().getInt("member_id",0);

        binding.textviewDialogTitle.setText("更改折扣");
        binding.textviewDialogSure.setOnClickListener(this);
        binding.textviewDialogTitle.setOnClickListener(this);
        //折扣修改 observe
        viewModel.booleanChangeDiscountMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新会员信息
                EventBus.getDefault().post(new Event("key_flush_member_info", ""));
                dismiss();
            }
        });

        memberDiscountRequestBean = new MemberDiscountRequestBean();
        // Token is read from shared preferences under key_token, empty string if none is stored.
        memberDiscountRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token",""));
        memberDiscountRequestBean.setMember_id(member_id);
        binding.setData(memberDiscountRequestBean);


        // Opening the keyboard 300 ms later puts focus on the discount field once setup has
        // returned.
        binding.etDiscount.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.open(binding.etDiscount);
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
        // Height is the screen height minus 151 dp in pixels, the same sizing as the times-card
        // dialog.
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
                // Only emptiness is checked here; the discount string's format and range are
                // passed through unchecked to the view model.
                if (TextUtils.isEmpty(memberDiscountRequestBean.getDiscount())) {
                    RxToast.info("请输入新的折扣值");
                    return;
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                // Completion comes back through booleanChangeDiscountMutableLiveData, observed in
                // initData.
                viewModel.changeMemberDiscount(memberDiscountRequestBean);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
