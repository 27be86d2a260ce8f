/*
 * Card-stack variant of the red-packet dialog. It fetches the list for passed-in coordinates and
 * shows it through OverLayCardLayoutManager. The window fills the screen and opens with a scale
 * animation. Data flows the same way as in the list dialog: a fetch fills mDatas, and a null or
 * empty result dismisses. A claim first shows a "loading" dialog, then sends a one-id receive
 * request. Success only reloads the list, with no toast or event. The content visibility is never
 * toggled here.
 */
package com.vallalio.vallalio.ui.active;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.databinding.DialogActive2Binding;
import com.vallalio.vallalio.ui.active.adapter.ActiveAdapter;
import com.vallalio.vallalio.ui.active.card.CardConfig;
import com.vallalio.vallalio.ui.active.card.OverLayCardLayoutManager;
import com.vallalio.vallalio.ui.home.HomeViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

public class ActiveDialogFragment2 extends BaseDialogFragment<DialogActive2Binding, HomeViewModel> implements OnItemClickListener, View.OnClickListener,
        OnIndicatoreItemClickListener, OnItemChildClickListener {

    /**
     * Backing list for the card adapter. It is refilled in place, so positions from clicks index
     * the same rows.
     */
    private ArrayList<RedPacketBean> mDatas;
    private ActiveAdapter activeAdapter;
    private String latitude;
    private String longitude;
    private ReceiveActiveBean receiveActiveBean;
    private LatLngRequestBean latLngRequestBean;

    /**
     * Latitude and longitude are kept in the arguments, so they are re-read when the fragment is
     * recreated.
     */
    public static ActiveDialogFragment2 getInstance(String latitude, String longitude) {
        ActiveDialogFragment2 fragment = new ActiveDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void initData() {
        // Arguments must come from getInstance; a null Bundle throws here.
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");

        mDatas = new ArrayList<>();
        // Card configuration runs before the card layout manager and adapter are attached.
        CardConfig.initConfig(getActivity());

        binding.close.setOnClickListener(this);
        binding.rv.setLayoutManager(new OverLayCardLayoutManager());
        activeAdapter = new ActiveAdapter(R.layout.item_active_redpacket2, mDatas);
        binding.rv.setAdapter(activeAdapter);
        activeAdapter.setOnItemClickListener(this);


        activeAdapter.addChildClickViewIds(R.id.tv_get);
        activeAdapter.setOnItemChildClickListener(this);
        // A successful receive triggers a refetch. The list observer below then either redraws the
        // cards or closes the dialog when none remain.
        viewModel.receiveActiveResultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                viewModel.getActiveList(latLngRequestBean);
            }
        });
        viewModel.redPacketBaseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<RedPacketBean> redPacketBaseListBean) {
                // A null or empty list closes the dialog instead of showing an empty card stack.
                if (redPacketBaseListBean.getList() != null && redPacketBaseListBean.getList().size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(redPacketBaseListBean.getList());
                    activeAdapter.notifyDataSetChanged();
                } else {
                    dismiss();
                }
            }
        });

        // Token is read from preferences with an empty default. The same receive bean is reused,
        // and only its idarr changes per claim.
        receiveActiveBean = new ReceiveActiveBean();
        receiveActiveBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        latLngRequestBean = new LatLngRequestBean();
        latLngRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        latLngRequestBean.setLatitude(latitude);
        latLngRequestBean.setLongitude(longitude);
        // Initial fetch, issued after the observers are in place.
        viewModel.getActiveList(latLngRequestBean);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_active2;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Unlike the list dialog, the window takes the full width and height of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Applies the scale_menu_animation style to the window's enter and exit.
        attributes.windowAnimations = R.style.scale_menu_animation;
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_get) {
            // One packet per claim: the tapped row's id becomes the only element of the id array.
            int[] ids = new int[1];
            ids[0] = mDatas.get(position).getId();
            receiveActiveBean.setIdarr(ids);
            // The loading dialog is shown before the request is sent, so it covers the whole round
            // trip.
            DialogUtils.showDialogForLoading(getActivity(), "领取中", true);
            viewModel.receiveRedpacket(receiveActiveBean);
        }
    }
}
