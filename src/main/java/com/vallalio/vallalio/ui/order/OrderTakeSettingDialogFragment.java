/*
 * Shows a bottom-sheet dialog that switches the shop between automatic and manual order taking and
 * sets the media volume. initData reads the token and the cached user-center JSON from SPUtils and
 * asks ShopViewModel for the shop detail, whose observer loads auto_take into takeOrderType and
 * the status label. Tapping the label flips takeOrderType before sending it through
 * OrderViewModel; that result observer then either confirms the new label or flips the field back.
 * The seek bar is bound to the STREAM_MUSIC range and writes each progress change straight to
 * AudioManager.
 */
package com.vallalio.vallalio.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.DialogOrderTakeSetBinding;
import com.vallalio.vallalio.ui.shop.ShopViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

public class OrderTakeSettingDialogFragment extends BaseDialogFragment<DialogOrderTakeSetBinding, OrderViewModel> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private AudioManager audioManager;
    /**
     * Current accept mode: 1 is shown as automatic and any other value as manual. It is flipped
     * before the request is sent and flipped back if the request reports false, so it matches the
     * server only once the result has arrived.
     */
    private int takeOrderType;
    private ShopViewModel shopViewModel;

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_order_take_set;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.ivCancel.setOnClickListener(this);
        binding.tvOrderTakeStatus.setOnClickListener(this);
        binding.tvOrderSendStatus.setOnClickListener(this);
        // Scoped to this fragment with an application factory, apart from the OrderViewModel the
        // base class provides; here it only loads the shop detail.
        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(ShopViewModel.class);
        shopViewModel.shopDetailResultBeanMutableLiveData.observe(this, new Observer<ShopDetailResultBean>() {
            @Override
            public void onChanged(ShopDetailResultBean shopDetailResultBean) {
                // Shows the label again in case the missing-shop branch below hid it.
                binding.tvOrderTakeStatus.setVisibility(View.VISIBLE);
                takeOrderType = shopDetailResultBean.getAuto_take();
                if (takeOrderType == 1) {
                    binding.tvOrderTakeStatus.setText("自动接单中");
                } else {
                    binding.tvOrderTakeStatus.setText("手动接单中");
                }
            }
        });
        // On true the already-flipped value is kept and the label is redrawn. On false the field
        // is flipped back, so the label, which was never changed, still matches it, and the next
        // tap sends the same value again.
        viewModel.setShopTakeOrderTypeMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    RxToast.info("设置成功");
                    if (takeOrderType == 1) {
                        binding.tvOrderTakeStatus.setText("自动接单中");
                    } else {
                        binding.tvOrderTakeStatus.setText("手动接单中");
                    }
                } else {
                    if (takeOrderType == 1) {
                        takeOrderType = 0;
                    } else {
                        takeOrderType = 1;
                    }
                }
            }
        });
        // The shop id comes from the cached user-center JSON. If that cannot be parsed or holds no
        // shop, no request is sent and the toggle label is hidden, so the mode cannot be changed.
        BaseIdRequestBean baseIdRequestBean = new BaseIdRequestBean();
        baseIdRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        String shopJson = (String) SPUtils.get(getActivity(), "key_usercenter_info", "");
        UserCenterBean bean = GsonUtils.jsonToBean(shopJson, UserCenterBean.class);
        if (bean != null && bean.getShop() != null) {
            baseIdRequestBean.setId(bean.getShop().getShop_id());
            shopViewModel.getStoreDetailnfo(baseIdRequestBean);
        } else {
            RxToast.info("店铺接单设置获取失败");
            binding.tvOrderTakeStatus.setVisibility(View.GONE);
        }
        // The seek bar range is 0 to the media stream's maximum, e.g. max 15 and current 7 puts
        // the thumb at 7 of 15. The listener is attached after setProgress, so the initial
        // position is not written back as a volume change.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        binding.seekbar.setMax(maxVolume);
        binding.seekbar.setProgress(currentVolume);
        binding.seekbar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width and half the screen height, e.g. a 1920 px tall screen gives a 960 px sheet;
        // applied in onStart to the dialog's created window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getActivity()) / 2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Anchors the dialog to the bottom with the slide animation style, and a tap outside
        // closes it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.bottom_menu_animation;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_order_take_status:
                //设置接单
                if (takeOrderType == 1) {
                    takeOrderType = 0;
                } else {
                    takeOrderType = 1;
                }
                DialogUtils.showDialogForLoading(getActivity(), "请求中", true);
                TypeRequestBean typeRequestBean = new TypeRequestBean();
                typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                typeRequestBean.setType(takeOrderType);
                viewModel.setShopTakeOrderType(typeRequestBean);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change, whether from a drag or from code, is applied at once; flag 0 asks
        // AudioManager to show no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
