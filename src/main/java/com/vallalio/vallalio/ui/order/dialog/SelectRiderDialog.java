/*
 * Shows a bottom sheet for one order that lists riders. From it the user either hands delivery off
 * automatically or assigns it to a chosen rider. The order id arrives through the constructor and
 * is passed back in both callbacks. onCreate fills a RecyclerView from the rider list, turns off
 * refresh and load-more on the wrapping refresh layout, and sizes the window to full width and two
 * thirds height. Tapping a row only records the selection in the adapter. The confirm button reads
 * that selection back, so a row must be tapped before confirming succeeds.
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
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.vallalio.vallalio.databinding.DialogSelectRiderBinding;
import com.vallalio.vallalio.ui.order.adapter.OrderRiderListAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class SelectRiderDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, OnItemClickListener {

    private DialogSelectRiderBinding binding;
    private Context mContext;
    private List<OrderRiderBean> mDatas;
    private OnSelectDeliverTypeListener listener;
    private OrderRiderListAdapter riderListAdapter;
    /**
     * This is the order the sheet acts on. It is set once in the constructor and sent with both
     * autoDeliver and appointDeliver.
     */
    private int orderId;

    public SelectRiderDialog(Context mContext,int orderId , List<OrderRiderBean> mDatas, OnSelectDeliverTypeListener listener) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        this.orderId = orderId;
        this.mDatas = mDatas;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_rider, null, false);
        setContentView(binding.getRoot());
        // The list shows only the data given, so both the refresh and load-more gestures are
        // turned off.
        binding.srlRefresh.setEnableRefresh(false);
        binding.srlRefresh.setEnableLoadMore(false);

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        riderListAdapter = new OrderRiderListAdapter(mDatas);
        binding.rv.setAdapter(riderListAdapter);
        // An empty rider list shows the empty-view layout, and confirming then always shows the
        // toast, because no row can be selected.
        if(mDatas.size() == 0){
            riderListAdapter.setEmptyView(R.layout.layout_empty_view);
        }
        riderListAdapter.setOnItemClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvAuto.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        lp.width = ScreenUtils.getScreenWidth(getContext());
        // Two thirds of the screen height, using integer division. For example, 1920 px becomes
        // 1280 px.
        lp.height = ScreenUtils.getScreenHeight(getContext()) * 2 / 3;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                dismiss();
                break;
            // Automatic delivery needs no selected rider, so this closes and calls back with only
            // the order id.
            case R.id.tv_auto:
                dismiss();
                listener.autoDeliver(orderId);
                break;
            case R.id.tv_sure:
                // A selected position of -1 is treated as "no rider chosen". In that case the
                // sheet stays open and an info toast is shown.
                if(riderListAdapter.getSelectPosition() != -1){
                    dismiss();
                    // The rider id is taken from the mDatas bean at the adapter's selected
                    // position, so mDatas and the adapter rows must be in the same order.
                    listener.appointDeliver(mDatas.get(riderListAdapter.getSelectPosition()).getId(),orderId);
                } else {
                    RxToast.info("请选择您要指定的骑手");
                }

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // This only marks the row. Nothing is sent to the listener until the confirm button is
        // tapped.
        riderListAdapter.setSelectPosition(position);
    }

    /**
     * autoDeliver receives only the order id. appointDeliver also receives the id of the chosen
     * rider.
     */
    public interface OnSelectDeliverTypeListener {
        void autoDeliver(int orderId);
        void appointDeliver(int riderId,int orderId);
    }
}
