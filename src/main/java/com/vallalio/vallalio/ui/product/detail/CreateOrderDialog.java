/*
 * Bottom-sheet dialog for choosing how to pay realPayment: by member balance, by ticket balance,
 * by WeChat or by Alipay. onCreate compares each enabled balance with the amount to decide which
 * balance rows may be chosen, then preselects the first usable option in the order member, ticket,
 * Alipay. onClick keeps mPayType and the four selected checkbox states in step. The cancel icon
 * dismisses the dialog and then calls cancelSelect. Confirming passes mPayType to selectPayType
 * and leaves the dialog open.
 */
package com.vallalio.vallalio.ui.product.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.databinding.DialogCreateOrderBinding;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.math.BigDecimal;

public class CreateOrderDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private DialogCreateOrderBinding binding;

    private OnSelectPayTypeResultListener listener;

    /**
     * These values arrive as strings. isMember and allowTicket enable their rows only when equal
     * to "1". A non-empty memberBalance or ticket is parsed together with realPayment as
     * BigDecimal, so non-numeric text there throws NumberFormatException.
     */
    private String realPayment, isMember, allowTicket, memberBalance, ticket;

    /**
     * These flags are set only in onCreate. onClick reads them to refuse rows whose balance cannot
     * cover the amount.
     */
    private boolean ifCanUseMember, ifCanUseTicket;
    /**
     * Holds the current selection, which is one of the PAYTYPE constants, and is what the confirm
     * button reports.
     */
    private int mPayType;
    public static final int PAYTYPE_WECHAT = 1;
    public static final int PAYTYPE_ALIPAY = 2;
    public static final int PAYTYPE_TICKET = 3;
    public static final int PAYTYPE_MEMBER = 4;

    /**
     * The constructor only stores its arguments; nothing is checked or computed until onCreate
     * runs.
     */
    public CreateOrderDialog(@NonNull Context context, String realPayment, String isMember, String allowTicket, String memberBalance, String ticket, OnSelectPayTypeResultListener listener) {
        super(context, R.style.MyDialog);
        this.realPayment = realPayment;
        this.isMember = isMember;
        this.allowTicket = allowTicket;
        this.memberBalance = memberBalance;
        this.ticket = ticket;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root becomes the whole dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_create_order, null, false);
        setContentView(binding.getRoot());
        binding.tvMoney.setText(realPayment);
        if ("1".equals(isMember))// 会员可用
        {
            binding.rlMember.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(memberBalance)) {
                // For example, a balance of "30.00" against a payment of "25.50" leaves 4.50, so
                // the member row is usable. An equal balance leaves 0, which also passes. A
                // balance of "20" leaves -5.50, so the shortfall hint is shown.
                BigDecimal temp = new BigDecimal(memberBalance).subtract(new BigDecimal(realPayment));
                if (temp.doubleValue() >= 0)// 够钱兑换
                {
                    binding.tvMemberBalance.setVisibility(View.GONE);
                    ifCanUseMember = true;
                } else {
                    ifCanUseMember = false;
                    binding.tvMemberBalance.setVisibility(View.VISIBLE);
                }
            } else// 不够钱兑换
            {
                ifCanUseMember = false;
                binding.tvMemberBalance.setVisibility(View.VISIBLE);
            }
        } else// 会员不可用
        {
            ifCanUseMember = false;
            binding.rlMember.setVisibility(View.GONE);
        }
        if ("1".equals(allowTicket))// 蜂蜜可用
        {
            binding.rlTicket.setVisibility(View.VISIBLE);
            // An empty ticket balance is treated the same as one that is too small.
            if (!TextUtils.isEmpty(ticket)) {
                BigDecimal temp = new BigDecimal(ticket).subtract(new BigDecimal(realPayment));
                if (temp.doubleValue() >= 0)// 够钱兑换
                {
                    ifCanUseTicket = true;
                    binding.tvTicketBalance.setVisibility(View.GONE);
                } else {
                    ifCanUseTicket = false;
                    binding.tvTicketBalance.setVisibility(View.VISIBLE);
                }
            } else// 不够钱兑换
            {
                ifCanUseTicket = false;
                binding.tvTicketBalance.setVisibility(View.VISIBLE);
            }
        } else// 蜂蜜不可用
        {
            ifCanUseTicket = false;
            binding.rlTicket.setVisibility(View.GONE);
        }
        binding.ivCancel.setOnClickListener(this);
        binding.rlMember.setOnClickListener(this);
        binding.rlTicket.setOnClickListener(this);
        binding.rlWechat.setOnClickListener(this);
        binding.rlAlipay.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        // If member payment is usable it wins; otherwise ticket payment if usable; otherwise
        // Alipay. WeChat is never preselected.
        if (ifCanUseMember)// 默认首选会员支付
        {
            mPayType = PAYTYPE_MEMBER;
            binding.cbMember.setSelected(true);
        } else {
            if (ifCanUseTicket)// 其次蜂蜜兑换
            {
                mPayType = PAYTYPE_TICKET;
                binding.cbTicket.setSelected(true);
            } else// 最终只能支付宝
            {
                mPayType = PAYTYPE_ALIPAY;
                binding.cbAlipay.setSelected(true);
                binding.cbAlipay.setSelected(true);
            }
        }
        // onDismiss does nothing. Because the dialog cannot be cancelled by the back key or an
        // outside touch, only the cancel icon or the caller can close it.
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        // The dialog sits at the bottom of the screen with its width set to the full screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(lp);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // The dialog is dismissed before the listener is told about the cancel.
                dismiss();
                listener.cancelSelect();
                break;
            case R.id.rl_member:
                // Balance rows change the selection only when onCreate found enough funds;
                // otherwise a toast is shown and the previous choice is kept.
                if (ifCanUseMember) {
                    mPayType = PAYTYPE_MEMBER;
                    binding.cbMember.setSelected(true);
                    binding.cbTicket.setSelected(false);
                    binding.cbWechat.setSelected(false);
                    binding.cbAlipay.setSelected(false);
                } else {
                    RxToast.info("会员余额不足");
                }
                break;
            case R.id.rl_ticket:
                if (ifCanUseTicket) {
                    mPayType = PAYTYPE_TICKET;
                    binding.cbMember.setSelected(false);
                    binding.cbTicket.setSelected(true);
                    binding.cbWechat.setSelected(false);
                    binding.cbAlipay.setSelected(false);
                } else {
                    RxToast.info("蜂蜜不足");
                }
                break;
            case R.id.rl_wechat:
                // WeChat and Alipay have no balance check, so they can always be chosen.
                mPayType = PAYTYPE_WECHAT;
                binding.cbMember.setSelected(false);
                binding.cbTicket.setSelected(false);
                binding.cbWechat.setSelected(true);
                binding.cbAlipay.setSelected(false);
                break;
            case R.id.rl_alipay:
                mPayType = PAYTYPE_ALIPAY;
                binding.cbMember.setSelected(false);
                binding.cbTicket.setSelected(false);
                binding.cbWechat.setSelected(false);
                binding.cbAlipay.setSelected(true);
                break;
            case R.id.tv_sure:
                // The dialog is not dismissed here, so closing it after a choice is left to the
                // listener.
                listener.selectPayType(mPayType);
                break;
        }
    }

    /**
     * The listener receives either a cancel or the chosen PAYTYPE value.
     */
    public interface OnSelectPayTypeResultListener {
        void cancelSelect();

        void selectPayType(int type);
    }
}
