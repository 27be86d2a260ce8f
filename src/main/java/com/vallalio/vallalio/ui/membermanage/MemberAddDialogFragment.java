/*
 * Shows a bottom-anchored form for adding a member. initData creates an AddMemberRequestBean
 * carrying the stored token, binds it to the layout and opens the keyboard on the name field. The
 * confirm handler reads username and phone from that same bean, shows a loading dialog and hands
 * the bean to MemberManageViewModel. When the view model's add-member LiveData emits, the dialog
 * posts a member-list refresh event on EventBus and closes itself.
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
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.databinding.DialogMemberAddBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

public class MemberAddDialogFragment extends BaseDialogFragment<DialogMemberAddBinding, MemberManageViewModel>
        implements OnItemClickListener, View.OnClickListener  {

    /**
     * Created and bound in initData, then read and submitted in onClick, so it is null until
     * initData has run.
     */
    private AddMemberRequestBean addMemberRequestBean;
    @Override
    protected int initLayout() {
        return R.layout.dialog_member_add;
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
        binding.textviewDialogTitle.setText("添加会员");
        binding.textviewDialogSure.setOnClickListener(this);
        // The title view also acts as a close control; onClick dismisses on it.
        binding.textviewDialogTitle.setOnClickListener(this);
        //会员添加 observe
        viewModel.booleanAddMemberMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新会员列表
                EventBus.getDefault().post(new Event("key_flush_member_list", ""));
                dismiss();
            }
        });

        addMemberRequestBean = new AddMemberRequestBean();
        // Token comes from shared preferences under key_token, defaulting to an empty string when
        // absent; the cast assumes the stored value is a String.
        addMemberRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token",""));
        binding.setData(addMemberRequestBean);

        // Posted on the field's queue with a 300 ms delay, so the keyboard opens after setup has
        // finished rather than inside initData.
        binding.etName.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.open(binding.etName);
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
        // onStart runs each time the dialog becomes visible, so the full-width, full-screen-height
        // layout is applied again on every show.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getActivity()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the window cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置从底部弹出
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.bottom_menu_animation;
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
                // Checks stop at the first empty field, name before phone; TextUtils.isEmpty
                // treats null and "" alike, so whitespace-only input passes.
                if (TextUtils.isEmpty(addMemberRequestBean.getUsername())) {
                    RxToast.info("请输入会员姓名");
                    return;
                }

                if (TextUtils.isEmpty(addMemberRequestBean.getPhone())) {
                    RxToast.info("请输入会员手机号");
                    return;
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);

                // The result arrives asynchronously through booleanAddMemberMutableLiveData,
                // observed in initData.
                viewModel.addMemberNew(addMemberRequestBean);
                break;
        }
    }

    /**
     * Item clicks do nothing here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
