/*
 * Shows one member's balance or points, chosen by the "cate" argument (1 balance, 2 points), and
 * offers charge and consume actions. initData fills the title, label and value from the arguments
 * and keeps member_id, cate and, for balance only, the discount. The charge and consume buttons
 * each open a MemberChargeOrConsumeDialogFragment with member_id, cate and type 1 or 2, passing
 * the discount only on a balance consume, and then dismiss this dialog. No view model call is made
 * from this dialog.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.databinding.DialogMemberChargeConsumeBinding;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MemberChargeAndConsumeDialogFragment extends BaseDialogFragment<DialogMemberChargeConsumeBinding, MemberManageViewModel>
        implements OnItemClickListener, View.OnClickListener  {

    /**
     * Filled only when cate is 1; otherwise it stays 0f and is never forwarded.
     */
    private float discount;
    private int cateType;//1余额 2积分
    private int member_id;


    @Override
    protected int initLayout() {
        return R.layout.dialog_member_charge_consume;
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

        // Both keys default to 0 when absent; a cate other than 1 or 2 leaves the title and value
        // texts as the layout defines them.
        member_id = getArguments().getInt("member_id",0);
        cateType = getArguments().getInt("cate",0);
        if(cateType == 1){//余额
            String money = getArguments().getString("money");
            // Bundle.getFloat returns 0f when the caller did not supply a discount.
            discount = getArguments().getFloat("discount");
            binding.textviewDialogTitle.setText("余额");
            binding.tvTitle.setText("剩余金额(元)");
            binding.tvValue.setText(money);
        }else if(cateType == 2){//积分
            String score = getArguments().getString("score");
            binding.textviewDialogTitle.setText("积分");
            binding.tvTitle.setText("剩余积分");
            binding.tvValue.setText(score);
        }




        binding.textviewDialogTitle.setOnClickListener(this);
        binding.tvCharge.setOnClickListener(this);
        binding.tvConsume.setOnClickListener(this);

    }

    /**
     * 修改宽高
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is screen height minus 151 dp in pixels, e.g. about 1547 px for a 2000 px screen
        // at density 3.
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
        // This dialog uses the bottom_menu_animation style, unlike the add-card and discount
        // dialogs.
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

            case R.id.tv_charge://充值或充积分
                // type 1 marks a charge for the follow-up dialog, which receives the same
                // member_id and cate as this one.
                MemberChargeOrConsumeDialogFragment memberChargeOrConsumeDialogFragment = new MemberChargeOrConsumeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("member_id", member_id);
                bundle.putInt("cate",cateType);
                bundle.putInt("type",1);
                memberChargeOrConsumeDialogFragment.setArguments(bundle);
                // The follow-up is shown through the activity's FragmentManager, so it stays open
                // after this dialog dismisses on the next line.
                memberChargeOrConsumeDialogFragment.show(getActivity().getSupportFragmentManager(), "show_add_member_timecard");
                dismiss();
                break;

            case R.id.tv_consume://消费(余额)/扣积分
                MemberChargeOrConsumeDialogFragment memberChargeOrConsumeDialogFragment2 = new MemberChargeOrConsumeDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("member_id", member_id);
                bundle2.putInt("cate",cateType);
                bundle2.putInt("type",2);
                // Only a balance consume forwards the discount; a points deduction sends
                // member_id, cate and type 2 alone.
                if(cateType == 1){//消费
                    bundle2.putFloat("discount",discount);//折扣
                }
                memberChargeOrConsumeDialogFragment2.setArguments(bundle2);
                // It uses the same tag as the charge path, so both follow-ups are registered under
                // one name.
                memberChargeOrConsumeDialogFragment2.show(getActivity().getSupportFragmentManager(), "show_add_member_timecard");
                dismiss();

                break;
        }
    }

    /**
     * Item clicks are not handled by this dialog.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
