/*
 * Shows a bottom-anchored dialog that recharges or consumes a member's balance, points or count
 * card, and submits the request through MemberManageViewModel. initData reads the member id,
 * category and direction from the arguments and fills a shared request bean. It then configures
 * the input field and labels for the category and registers this class as text watcher, click
 * listener and checkbox listener. Each keystroke rewrites the bean's number and the preview text,
 * and the confirm button sends the bean. When the view model's result LiveData changes, the dialog
 * either sends a follow-up points recharge or posts refresh events and closes.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;
import com.vallalio.vallalio.databinding.DialogMemberChargeOrConsumeBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.MoneyInputFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import razerdp.util.KeyboardUtils;

public class MemberChargeOrConsumeDialogFragment extends BaseDialogFragment<DialogMemberChargeOrConsumeBinding,MemberManageViewModel>
        implements OnItemClickListener,View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    /**
     * Uses US symbols so the decimal separator is always "." whatever the device locale, and
     * "0.00" always keeps two decimals, so 85 becomes "85.00".
     */
    private static final DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Category from the "cate" argument. It chooses the setup branch in initData and the branch in
     * onTextChanged.
     */
    private int cateType;
    /**
     * Direction from the "type" argument: 1 means recharge. onTextChanged applies the discount
     * only when this is 2.
     */
    private int type;
    /**
     * Discount on a tenths scale: 10 keeps the full price and 8.5 charges 85%. It is read only for
     * balance consumption.
     */
    private float discount;
    /**
     * Mirrors the checkbox. The result observer reads it to decide whether to send a second,
     * points-recharge request after the first one returns.
     */
    private boolean isNeedExchangeScore = false;
    /**
     * The single request object bound to the layout. The text watcher updates its number, and both
     * onClick and the result observer submit it.
     */
    private ChargeOrConsumeNewRequestBean chargeOrConsumeNewRequestBean;
    @Override
    protected int initLayout() {
        return R.layout.dialog_member_charge_or_consume;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }
    @Override
    public void onStart()
    {
        super.onStart();
        //宽度铺满，高度为屏幕高度减去151dp
        DisplayMetrics dm=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getScreenHeight(getActivity())
                -ScreenUtils.dip2px(getActivity(),151.0F));
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);

        Window win = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // 此处可以设置dialog显示的位置
        layoutParams.gravity = Gravity.BOTTOM;
        // Uses the right_menu_animation style for the window's enter and exit transitions.
        layoutParams.windowAnimations = R.style.right_menu_animation;
        win.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the argument is absent. The same default applies to cate, type and
        // count_id below.
        int member_id = getArguments().getInt("member_id", 0);
        chargeOrConsumeNewRequestBean = new ChargeOrConsumeNewRequestBean();
        // The token is read from shared preferences and defaults to an empty string when none has
        // been stored.
        chargeOrConsumeNewRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        chargeOrConsumeNewRequestBean.setMember_id(member_id);

        cateType = getArguments().getInt("cate", 0);
        type = getArguments().getInt("type", 0);
        chargeOrConsumeNewRequestBean.setCate(cateType);
        chargeOrConsumeNewRequestBean.setType(type);
        // Hidden first and shown again by each branch. If cate is not 1, 2 or 3, it stays hidden
        // and no text watcher is attached, so the number is never set and confirming only shows
        // the empty-input toast.
        binding.llMoney.setVisibility(View.GONE);
        //cate :1 余额   2 积分   3 次卡
        if (cateType == 1) {
            // Replaces any filters already on the field, so MoneyInputFilter is the only one
            // applied.
            binding.et.setFilters(new InputFilter[]{new MoneyInputFilter()});
            binding.textviewDialogTitle.setText(type==1?"余额充值":"余额消费");
            binding.textviewDialogSure.setText(type==1?"确认充值":"确认消费");
            binding.et.setHint(type==1?"请输入充值金额(元)":"请输入消费金额(元)");
            binding.et.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
            if (type==1){
                binding.llMoney.setVisibility(View.VISIBLE);
                binding.tvRechange.setText("最终价格:");
                binding.cb.setVisibility(View.GONE);
                binding.et.addTextChangedListener(this);
            }else {
                //消费
                discount=getArguments().getFloat("discount",10);
                binding.llMoney.setVisibility(View.VISIBLE);
                binding.cb.setVisibility(View.VISIBLE);
                binding.cb.setOnCheckedChangeListener(this);
                binding.tvRechange.setText(discount+"折扣后最终价格:");
                binding.et.addTextChangedListener(this);

            }
        } else if (cateType == 2) {
            binding.et.setFilters(new InputFilter[]{new MoneyInputFilter()});
            binding.textviewDialogTitle.setText(type==1?"积分充值":"积分消费");
            binding.textviewDialogSure.setText(type==1?"确认充值":"确认消费");
            binding.et.setHint(type==1?"请输入充值积分数":"请输入消费积分数");
            binding.et.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
            binding.llMoney.setVisibility(View.VISIBLE);
            binding.cb.setVisibility(View.GONE);
            binding.tvRechange.setText("最终积分:");
            binding.et.addTextChangedListener(this);
        }else if (cateType==3){
            binding.textviewDialogTitle.setText(type==1?"次卡充值":"次卡消费");
            binding.textviewDialogSure.setText(type==1?"确认充值":"确认消费");
            binding.et.setHint(type==1?"请输入充值次数":"请输入消费次数");
            // Only count-card requests carry count_id. The other categories leave the bean's value
            // untouched.
            int count_id = getArguments().getInt("count_id", 0);
            chargeOrConsumeNewRequestBean.setCount_id(count_id);
            // Allows digits only, with no decimal flag. onTextChanged relies on this when it calls
            // Integer.parseInt for this category.
            binding.et.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.llMoney.setVisibility(View.VISIBLE);
            binding.tvRechange.setText("最终次数:");
            binding.cb.setVisibility(View.GONE);
            binding.et.addTextChangedListener(this);
        }

        binding.textviewDialogSure.setOnClickListener(this);
        binding.textviewDialogTitle.setOnClickListener(this);
        viewModel.booleanChangeDiscountMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The flag is cleared before the resubmission. The result of the follow-up request
                // therefore takes the else branch, which refreshes and dismisses instead of
                // looping.
                if (isNeedExchangeScore) {
                    isNeedExchangeScore = false;
                    // The bean is switched to points recharge and resent with the same number that
                    // was just consumed.
                    chargeOrConsumeNewRequestBean.setCate(2);
                    chargeOrConsumeNewRequestBean.setType(1);
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.chargeOrConsumeNew(chargeOrConsumeNewRequestBean);
                }else {
                    EventBus.getDefault().post(new Event("key_flush_member_timecard_list", ""));
                    EventBus.getDefault().post(new Event("key_flush_member_info",""));
                    dismiss();
                }
            }
        });

        binding.setData(chargeOrConsumeNewRequestBean);
        // Runs 300 ms after setup, so the keyboard opens on the field without the user tapping it.
        binding.et.postDelayed(new Runnable() {
            @Override
            public void run() {
                //强制打开软键盘
                KeyboardUtils.open(binding.et);
            }
        },300);


    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_dialog_title:
                // A tap on the title closes the dialog without submitting anything.
                dismiss();
                break;
            case R.id.textview_dialog_sure:
                // The number is only filled by onTextChanged. A field that was never edited or was
                // cleared is therefore blocked here.
                if (TextUtils.isEmpty(chargeOrConsumeNewRequestBean.getNumber())) {
                    RxToast.info("不能为空");
                    return;
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                viewModel.chargeOrConsumeNew(chargeOrConsumeNewRequestBean);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (cateType==3){
            if (s!=null&&s.length()>0){
                // Parsing normalizes the digits, so "007" is stored and shown as "7".
                binding.tvFinalyMoney.setText(String.valueOf(Integer.parseInt(s.toString())));
                binding.getData().setNumber(String.valueOf(Integer.parseInt(s.toString())));
            }else {
                binding.tvFinalyMoney.setText("");
                binding.getData().setNumber("");

            }
            return;
        }
        //积分
        if (cateType==2){
            if (s!=null&&s.length()>0){
                String pro_count = s.toString();
                // A trailing dot is completed to two decimals, so "12." is stored as "12.00"
                // rather than an unfinished number.
                if (pro_count.endsWith(".")){
                    binding.tvFinalyMoney.setText(pro_count+"00");
                    binding.getData().setNumber(pro_count+"00");
                }else {
                    binding.tvFinalyMoney.setText(pro_count);
                    binding.getData().setNumber(pro_count);
                }
            }else {
                binding.tvFinalyMoney.setText("");
                binding.getData().setNumber("");

            }
            return;
        }

        //金额
        if (cateType==1){
            //消费时按折扣计算最终价格
            if (type==2){
                if (s!=null&&s.length()>0){
                    String pro_count = s.toString();
                    if (pro_count.endsWith(".")){
                        // Example: discount 8.5 and input "100." becomes "100.00", which parses as
                        // 100.0. Then 100.0 × 8.5 / 10 = 85.0, which is formatted as "85.00". The
                        // discounted amount, not the typed one, becomes the request number.
                        binding.tvFinalyMoney.setText(format.format(Double.parseDouble(pro_count+"00")*discount/10));
                        binding.getData().setNumber(format.format(Double.parseDouble(pro_count+"00")*discount/10));
                    }else {
                        binding.tvFinalyMoney.setText(format.format(Double.parseDouble(pro_count)*discount/10));
                        binding.getData().setNumber(format.format(Double.parseDouble(pro_count)*discount/10));
                    }
                }else {
                    binding.tvFinalyMoney.setText("");
                    binding.getData().setNumber("");

                }
                return;
            }
            // Balance recharge (type 1) copies the input unchanged, with no discount.
            if (s!=null&&s.length()>0){
                String pro_count = s.toString();
                if (pro_count.endsWith(".")){
                    binding.tvFinalyMoney.setText(pro_count+"00");
                    binding.getData().setNumber(pro_count+"00");
                }else {
                    binding.tvFinalyMoney.setText(pro_count);
                    binding.getData().setNumber(pro_count);
                }
            }else {
                binding.tvFinalyMoney.setText("");
                binding.getData().setNumber("");

            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only records the choice. The effect happens later, in the result observer.
        isNeedExchangeScore = isChecked;
    }
}
