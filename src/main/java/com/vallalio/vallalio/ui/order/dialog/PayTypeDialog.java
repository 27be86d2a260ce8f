/*
 * Shows a full-width bottom sheet that displays an amount and lets the user pick one of two
 * payment types, then reports the choice through a listener. The constructor stores the amount
 * text and the listener. onCreate inflates the layout, hides the member and ticket rows,
 * preselects the second type and routes every clickable view to onClick. onClick keeps mPayType
 * and the two check views in step. Both closing buttons dismiss first and then call the listener.
 */
package com.vallalio.vallalio.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.databinding.DialogCreateOrderBinding;
import com.vallalio.vallalio.utils.ScreenUtils;

public class PayTypeDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    /**
     * These are the values mPayType takes and that selectPayType receives.
     */
    public static final int PAYTYPE_WECHAT = 1;
    public static final int PAYTYPE_ALIPAY = 2;

    private DialogCreateOrderBinding binding;
    private OnSelectPayTypeResultListener listener;
    private String realPayment;
    /**
     * Holds the chosen payment code. onCreate sets it to PAYTYPE_ALIPAY, and after that it changes
     * only when a payment row is tapped.
     */
    private int mPayType;

    /**
     * realPayment is shown in tvMoney exactly as given, with no formatting.
     */
    public PayTypeDialog(Context context,String realPayment ,OnSelectPayTypeResultListener listener) {
        super(context, R.style.MyDialog);
        this.realPayment = realPayment;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_create_order, null, false);
        setContentView(binding.getRoot());
        binding.tvMoney.setText(realPayment);
        binding.rlMember.setVisibility(View.GONE);
        binding.rlTicket.setVisibility(View.GONE);
        binding.ivCancel.setOnClickListener(this);
        binding.rlWechat.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        mPayType = PAYTYPE_ALIPAY;
        binding.cbAlipay.setSelected(true);
        binding.cbAlipay.setSelected(true);
        setOnDismissListener(this);
        // Outside touches and back presses cannot close the sheet. The cancel icon and the confirm
        // button are the only exits, and each one notifies the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        // Only the width is overridden, to the screen width, so the sheet spans the bottom edge.
        // The height keeps whatever the window attributes already hold.
        lp.width = ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        // Example: tapping rl_wechat and then tv_sure dismisses and calls selectPayType(1).
        // Tapping tv_sure right away passes 2, the preselected value.
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                listener.cancelSelect();
                break;
            case R.id.rl_alipay:
                mPayType = PAYTYPE_ALIPAY;
                binding.cbWechat.setSelected(false);
                binding.cbAlipay.setSelected(true);
                break;
            case R.id.rl_wechat:
                mPayType = PAYTYPE_WECHAT;
                binding.cbWechat.setSelected(true);
                binding.cbAlipay.setSelected(false);
                break;
            case R.id.tv_sure:
                dismiss();
                listener.selectPayType(mPayType);
                break;
        }
    }

    /**
     * Each closing tap calls one of these methods, after the dialog has been dismissed.
     */
    public interface OnSelectPayTypeResultListener {
        void selectPayType(int payType);
        void cancelSelect();
    }
}
