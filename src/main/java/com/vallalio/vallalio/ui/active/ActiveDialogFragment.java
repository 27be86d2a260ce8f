/*
 * Dialog that lists red-packet activities for a location passed in as latitude and longitude
 * strings. initData does the setup in order: it binds a RecyclerView over mDatas, observes two
 * HomeViewModel LiveData streams, builds token-carrying request beans, and then requests the list.
 * Each list result replaces the rows and reveals the content, while a null or empty list dismisses
 * the dialog. A row's get button sends a receive request for that single packet. On success it
 * shows a toast, reloads the list and posts an EventBus event. The window is centred, 30 dp
 * narrower than the screen, and cancels on an outside touch.
 */
package com.vallalio.vallalio.ui.active;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.databinding.DialogActiveBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.active.adapter.ActiveOldAdapter;
import com.vallalio.vallalio.ui.home.HomeViewModel;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ActiveDialogFragment extends BaseDialogFragment<DialogActiveBinding, HomeViewModel> implements OnItemClickListener, View.OnClickListener,
        OnIndicatoreItemClickListener, OnItemChildClickListener {

    /**
     * Backing list handed to the adapter. After initData it is only cleared and refilled in place,
     * followed by notifyDataSetChanged, so click positions index the same rows the adapter shows.
     */
    private ArrayList<RedPacketBean> mDatas;
    private ActiveOldAdapter activeAdapter;
    private String latitude;
    private String longitude;
    private ReceiveActiveBean receiveActiveBean;
    private LatLngRequestBean latLngRequestBean;

    /**
     * Coordinates travel in the arguments Bundle, so a recreated fragment can read them again in
     * initData.
     */
    public static ActiveDialogFragment getInstance(String latitude, String longitude) {
        ActiveDialogFragment fragment = new ActiveDialogFragment();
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
        // Expects creation through getInstance. Without arguments, getArguments() returns null and
        // this line throws.
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        binding.close.setOnClickListener(this);
        mDatas = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        activeAdapter = new ActiveOldAdapter(R.layout.item_active_redpacket, mDatas);
        binding.rv.setAdapter(activeAdapter);
        activeAdapter.setOnItemClickListener(this);
        activeAdapter.addChildClickViewIds(R.id.tv_get);
        activeAdapter.setOnItemChildClickListener(this);
        // Fires after a successful receive. It reloads with latLngRequestBean, which is assigned
        // further down, before any receive can be sent.
        viewModel.receiveActiveResultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                RxToast.info("领取成功，已放入背包");
                viewModel.getActiveList(latLngRequestBean);
                // Broadcasts a refresh key so other EventBus subscribers can reload their own
                // active lists.
                EventBus.getDefault().post(new Event("event_flush_mine_active_list", ""));
            }
        });
        viewModel.redPacketBaseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<RedPacketBean>>() {
            @Override
            public void onChanged(BaseListBean<RedPacketBean> redPacketBaseListBean) {
                // The content is made visible on every result, including an empty one that
                // dismisses right after.
                binding.llContent.setVisibility(View.VISIBLE);
                // A null or zero-size list closes the dialog. For example, claiming the last
                // packet makes the reload return nothing, and the dialog goes away.
                if (redPacketBaseListBean.getList() != null && redPacketBaseListBean.getList().size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(redPacketBaseListBean.getList());
                    activeAdapter.notifyDataSetChanged();
                } else {
                    dismiss();
                }
            }
        });

        // Both beans carry the stored token, which is an empty string when none is saved.
        // receiveActiveBean is reused for every claim.
        receiveActiveBean = new ReceiveActiveBean();
        receiveActiveBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        latLngRequestBean = new LatLngRequestBean();
        latLngRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        latLngRequestBean.setLatitude(latitude);
        latLngRequestBean.setLongitude(longitude);
        // Initial fetch, made only after both observers are registered.
        viewModel.getActiveList(latLngRequestBean);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_active;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width minus dip2px(30), and height wraps the content. For example,
        // if dip2px yields 90 on a 1080 px screen, the window is 990 px wide. This runs in onStart
        // because the dialog window exists by then.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside cancels the dialog. Gravity centres the window.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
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
            // Each tap claims exactly one packet. Its id is put into a one-element array that
            // overwrites the bean's previous idarr.
            int[] ids = new int[1];
            ids[0] = mDatas.get(position).getId();
            receiveActiveBean.setIdarr(ids);
            viewModel.receiveRedpacket(receiveActiveBean);
        }
    }
}
