/*
 * Bottom-sheet dialog that lists the user's red packets and coupons and lets the user pick one or
 * none. getInstance packs the preselected id and the list into the arguments, and initData unpacks
 * them into mDatas and the adapter. Item taps toggle hongbao_id, and the confirm button passes
 * that id to the hosting CreateOrderActivity before dismissing. An id of -1 means nothing is
 * selected.
 */
package com.vallalio.vallalio.ui.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.vallalio.vallalio.databinding.DialogSelectRedpacketBinding;
import com.vallalio.vallalio.ui.order.adapter.SelectRedPacketListAdapter;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择红包 优惠券
 */
public class ShowSelectRedpacketDialogFragment extends BaseDialogFragment<DialogSelectRedpacketBinding, ProductManageViewModel>
        implements OnItemClickListener,View.OnClickListener {

    /**
     * Copy of the passed list, left empty when no list was passed, so the adapter always gets a
     * non-null list.
     */
    private List<MyRedPacketBean> mDatas;
    private SelectRedPacketListAdapter selectRedPacketListAdapter;
    /**
     * Currently selected packet id, starting from the value given to getInstance; -1 means none is
     * selected.
     */
    private int hongbao_id;

    /**
     * The type argument is stored as the initial hongbao_id. The fragment must be built here,
     * since initData reads these arguments without a null check.
     */
    public static ShowSelectRedpacketDialogFragment getInstance(int type,ArrayList<MyRedPacketBean> mdatas) {

        ShowSelectRedpacketDialogFragment fragment = new ShowSelectRedpacketDialogFragment();
        Bundle args = new Bundle();
        args.putInt("hongbao_id", type);
        args.putSerializable("data",mdatas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_select_redpacket;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        hongbao_id=getArguments().getInt("hongbao_id");
        ArrayList<MyRedPacketBean> ms = (ArrayList<MyRedPacketBean>) getArguments().getSerializable("data");
        mDatas =new ArrayList<>();
        if (ms !=null) {
            mDatas.addAll(ms);
        }


        //初始化  Adapter
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        selectRedPacketListAdapter = new SelectRedPacketListAdapter(R.layout.item_select_active_redpacket,mDatas,hongbao_id);
        binding.rv.setAdapter(selectRedPacketListAdapter);
        selectRedPacketListAdapter.setOnItemClickListener(this);

        binding.textviewDialogCancel.setOnClickListener(this);
        binding.textviewDialogSure.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        //  宽度占满屏幕，高度为屏幕的三分之二
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 1920 px tall screen gives a 1280 px dialog, and integer division drops
        // any remainder.
        int height = ScreenUtils.getScreenHeight(getActivity())*2/3;
        dialog.getWindow().setLayout(width, height);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Anchors the window to the bottom of the screen with the slide animation and lets an
        // outside touch dismiss it. Like cancel, that reports nothing to the activity.
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Tapping the selected packet deselects it, and tapping any other packet selects it instead.
     * For example, with 5 selected, tapping id 5 gives -1 and tapping id 7 gives 7; with -1
     * selected, tapping id 5 gives 5.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (hongbao_id!=-1) {
            if (hongbao_id==mDatas.get(position).getId()) {
                hongbao_id=-1;
            }else {
                hongbao_id=mDatas.get(position).getId();
            }
        }else {
            hongbao_id=mDatas.get(position).getId();
        }

        // Hands the new id to the adapter so it can redraw the highlight.
        selectRedPacketListAdapter.notifyData(hongbao_id);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_dialog_cancel:
                dismiss();
                break;
            // Confirm needs the host activity to be CreateOrderActivity, or the cast throws; when
            // nothing is selected, -1 is passed on.
            case R.id.textview_dialog_sure:
                ((CreateOrderActivity)getActivity()).flushCreateOrderInfo(hongbao_id);
                dismiss();
                break;
            default:
                break;
        }
    }
}
