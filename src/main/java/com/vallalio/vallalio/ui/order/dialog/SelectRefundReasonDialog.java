/*
 * Shows a bottom sheet listing refund reason strings and returns the one the user taps. The
 * constructor keeps the list. onCreate builds a vertical RecyclerView over it with divider lines
 * and shows an empty-state layout when the list has no items. It also sizes the window to full
 * width and two thirds of the screen height. Tapping a row dismisses the sheet and hands that
 * row's string to the listener. The cancel icon only dismisses, with no callback.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.databinding.DialogSelectRefundReasonBinding;
import com.vallalio.vallalio.ui.order.adapter.RefundListAdapter;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class SelectRefundReasonDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, OnItemClickListener {

    private DialogSelectRefundReasonBinding binding;
    private Context mContext;
    /**
     * onItemClick reads from this list by the tapped position, and onCreate calls size() on it. It
     * must therefore be non-null and in the same order as the adapter's rows.
     */
    private List<String> mDatas;
    private OnSelectRefundReasonListener listener;
    private RefundListAdapter refundListAdapter;
    private int orderId;

    public SelectRefundReasonDialog(Context mContext, List<String> mDatas, OnSelectRefundReasonListener listener) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_refund_reason, null, false);
        setContentView(binding.getRoot());
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        refundListAdapter = new RefundListAdapter(mDatas);
        binding.rv.setAdapter(refundListAdapter);
        binding.rv.addItemDecoration(new LineItemDecoration());
        // With zero reasons, the adapter shows the empty-view layout instead of a blank area.
        if(mDatas.size() == 0){
           refundListAdapter.setEmptyView(R.layout.layout_empty_view);
        }
        refundListAdapter.setOnItemClickListener(this);
        binding.ivCancel.setOnClickListener(this);

        setOnDismissListener(this);
        // Outside taps and back presses are ignored. The sheet closes only through the cancel icon
        // or a row tap.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        lp.width = ScreenUtils.getScreenWidth(getContext());
        // Integer math gives two thirds of the screen height. For example, a 1920 px screen gives
        // 1280 px, and a 2000 px screen gives 4000 / 3 = 1333 px after truncation.
        lp.height = ScreenUtils.getScreenHeight(getContext()) * 2 / 3;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel only dismisses. The listener receives no call, so the caller is not told that
            // the sheet closed.
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The sheet is dismissed before the callback. The reason passed is the mDatas entry at the
        // tapped position.
        dismiss();
        listener.selectReason(mDatas.get(position));
    }

    public interface OnSelectRefundReasonListener {
        void selectReason(String reason);
    }
}
