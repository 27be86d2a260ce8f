/*
 * Asks for a payment password in a modal dialog and hands it to the caller through
 * OnPayResultListener. The dialog shows the amount and waits for the password field to report
 * finished input. A six-character entry dismisses the dialog and calls verifyPassed with the
 * stored pay type; the cancel icon dismisses it and calls cancelPay. Back presses and outside taps
 * are disabled, so these two paths are the only ways for the user to leave, and both dismiss
 * before notifying.
 */
package com.vallalio.vallalio.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.databinding.DialogPayPwdBinding;
import com.vallalio.vallalio.view.PayPwdEditText;

public class PayPwdDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, PayPwdEditText.OnTextFinishListener {

    private String realPayment;
    private int payType;
    private DialogPayPwdBinding binding;
    private OnPayResultListener listener;

    /**
     * listener must be non-null, because both exit paths call it without a check; payType is never
     * read here and is only passed back through verifyPassed.
     */
    public PayPwdDialog(Context context, int payType, String realPayment, OnPayResultListener listener) {
        super(context, R.style.MyDialog);
        this.payType = payType;
        this.realPayment = realPayment;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pay_pwd, null, false);
        setContentView(binding.getRoot());
        binding.ppePwd.initStyle(
                R.drawable.bg_pwd_edit,    //输入密码框的背景
                6,
                1.0f,
                R.color.color_999999,   //输入密码框一般状态的背景颜色
                R.color.color_303030,   //输入密码框已输入状态的背景颜色
                30);
        binding.ppePwd.setOnTextFinishListener(this);
        binding.tvMoney.setText(realPayment);
        binding.ivCancel.setOnClickListener(this);
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.ppePwd.setFocus();


    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
            listener.cancelPay();
        }
    }

    @Override
    public void onFinish(String str) {
        // Null or wrong-length input is ignored and the dialog stays open: a five-character string
        // returns here, while "123456" goes on.
        if (str == null || str.length() != 6) {
            return;
        }

        // The server checks the password with the payment and answers when it is wrong.
        dismiss();
        listener.verifyPassed(payType, str);
    }

    public interface OnPayResultListener {
        void verifyPassed(int payType, String pwd);

        void cancelPay();
    }



}
