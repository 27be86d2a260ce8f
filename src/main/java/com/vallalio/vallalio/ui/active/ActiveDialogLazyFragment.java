/*
 * Card-stack red-packet dialog that receives its packets up front instead of fetching them first.
 * The list is passed through the arguments, copied into mDatas, and shown through
 * OverLayCardLayoutManager. An ItemTouchHelper with RenRenCallback is attached for touch gestures
 * on the cards. Claiming a card sends a one-id receive request behind a loading dialog. Success
 * refetches the list using coordinates read from preferences. A null or empty refetch result
 * dismisses the dialog. The window fills the screen with a scale animation.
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
import androidx.recyclerview.widget.ItemTouchHelper;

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
import com.vallalio.vallalio.ui.active.card.RenRenCallback;
import com.vallalio.vallalio.ui.home.HomeViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActiveDialogLazyFragment extends BaseDialogFragment<DialogActive2Binding, HomeViewModel> implements OnItemClickListener, View.OnClickListener,
        OnIndicatoreItemClickListener, OnItemChildClickListener {

    /**
     * Backing list shared by the adapter and RenRenCallback. It is refilled in place after a
     * reload, never reassigned.
     */
    private ArrayList<RedPacketBean> mDatas;
    private ActiveAdapter activeAdapter;
    private ReceiveActiveBean receiveActiveBean;
    private LatLngRequestBean latLngRequestBean;

    /**
     * The list is copied into an ArrayList because a Bundle's putSerializable needs a Serializable
     * type and the List interface is not one. The elements must also be Serializable for the
     * Bundle to be saved.
     */
    public static ActiveDialogLazyFragment getInstance(List<RedPacketBean> redPackets) {
        ArrayList<RedPacketBean> list = new ArrayList<>();
        list.addAll(redPackets);
        ActiveDialogLazyFragment fragment = new ActiveDialogLazyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void initData() {
        // Unchecked cast of the argument set by getInstance. If the fragment was built without it,
        // data is null and addAll throws.
        ArrayList<RedPacketBean> data = (ArrayList<RedPacketBean>) getArguments().getSerializable("data");
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        // Card configuration runs before the card layout manager is attached.
        CardConfig.initConfig(getActivity());

        binding.close.setOnClickListener(this);
        binding.rv.setLayoutManager(new OverLayCardLayoutManager());
        activeAdapter = new ActiveAdapter(R.layout.item_active_redpacket2, mDatas);
        binding.rv.setAdapter(activeAdapter);

        // The callback receives the same RecyclerView, adapter and mDatas the dialog uses.
        // ItemTouchHelper routes touch gestures on the cards to it.
        RenRenCallback callback = new RenRenCallback(this, binding.rv, activeAdapter, mDatas);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rv);

        activeAdapter.setOnItemClickListener(this);


        activeAdapter.addChildClickViewIds(R.id.tv_get);
        activeAdapter.setOnItemChildClickListener(this);
        // After a successful receive, the list is refetched with latLngRequestBean. That bean is
        // assigned at the end of initData, before any claim can be made.
        viewModel.receiveActiveResultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                viewModel.getActiveList(latLngRequestBean);
            }
        });
        viewModel.redPacketBaseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<RedPacketBean> redPacketBaseListBean) {
                // A null or zero-size list dismisses the dialog. Otherwise the cards are replaced
                // with the fresh list.
                if (redPacketBaseListBean.getList() != null && redPacketBaseListBean.getList().size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(redPacketBaseListBean.getList());
                    activeAdapter.notifyDataSetChanged();
                } else {
                    dismiss();
                }
            }
        });

        // No initial fetch follows. These beans are used only for claims and for the reloads that
        // follow them.
        receiveActiveBean = new ReceiveActiveBean();
        receiveActiveBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        latLngRequestBean = new LatLngRequestBean();
        latLngRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        // Coordinates come from stored preferences, not arguments, and default to empty strings
        // when none are saved.
        latLngRequestBean.setLatitude((String) SPUtils.get(getActivity(), "key_latitude", ""));
        latLngRequestBean.setLongitude((String) SPUtils.get(getActivity(), "key_longitude", ""));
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
        // Full-screen window, set in onStart once the dialog window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog is centred, cancels on an outside touch, and uses the scale_menu_animation
        // style for enter and exit.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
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
            // Claims only the tapped card. Its id is the single element of the array written into
            // the reused receive bean.
            int[] ids = new int[1];
            ids[0] = mDatas.get(position).getId();
            receiveActiveBean.setIdarr(ids);
            // The loading dialog is shown before the receive request starts.
            DialogUtils.showDialogForLoading(getActivity(), "领取中", true);
            viewModel.receiveRedpacket(receiveActiveBean);
        }
    }
}
