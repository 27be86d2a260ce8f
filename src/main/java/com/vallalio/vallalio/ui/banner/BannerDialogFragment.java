/*
 * Shows a centered pop-up holding one banner image that HomeViewModel supplies. initData wires the
 * close button, observes the view model's banner list and only then requests it. The observer
 * either sizes and loads the first image or dismisses the dialog when the list is null or empty.
 * Touching outside the dialog or tapping close also dismisses it, and the item-click callbacks do
 * nothing.
 */
package com.vallalio.vallalio.ui.banner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.databinding.DialogBannerBinding;
import com.vallalio.vallalio.ui.home.HomeViewModel;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BannerDialogFragment extends BaseDialogFragment<DialogBannerBinding, HomeViewModel>
        implements OnItemClickListener, View.OnClickListener, OnIndicatoreItemClickListener, OnItemChildClickListener {



    @Override
    protected Class<HomeViewModel> initViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_banner;
    }


    @Override
    protected void initData() {

        // Of the listeners, only the close button is wired here; onClick switches on its id.
        binding.close.setOnClickListener(this);
        //创建观察者
        viewModel.bannerBaseListBeanMutableLiveData.observe(this, (Observer<BaseListBean<String>>) getBannerListBeanResponse -> {
            // The content becomes visible on every response, including an empty one that is
            // dismissed just below.
            binding.llContent.setVisibility(View.VISIBLE);
            if (getBannerListBeanResponse.getList() != null && getBannerListBeanResponse.getList().size() > 0) {

                // The width is the screen width minus 60dp, and the height keeps an 800:557 ratio
                // using integer division. For example, a 1080px screen at density 3 gives a width
                // of 1080 - 180 = 900 and a height of 900*800/557 = 1292.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 60), (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 60)) * 800 / 557);
                binding.iv.setLayoutParams(linearParams);
                // Only the first URL is shown. default_img stands in while loading and on failure,
                // and centerCrop fills the fixed-size view.
                Glide.with(getContext()).load(getBannerListBeanResponse.getList().get(0)).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(binding.iv);
            }else{
                dismiss();
            }
        });

        // The request is made after the observer is registered, so its result reaches the callback
        // above.
        viewModel.getBannerList(new RequestBean());
    }



    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }



    @Override
    public void onStart() {
        super.onStart();
        // This runs after onCreateDialog, so the window already exists. It is the screen width
        // minus 30dp and takes the full screen height.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dip2px(getActivity(), 30), ScreenUtils.getScreenHeight(getActivity()));
    }

    /**
     * 让弹出的dialogfragment外部点击取消dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);//点击外部dialog消失
        Window window = dialog.getWindow();//必须在Dialog创建完后，此时Dialog窗口才不为空，再进行属性的设置
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//此处设置Dialog的位置，在窗口中间
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // Ids other than close fall through with no action.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;

        }
    }
}
