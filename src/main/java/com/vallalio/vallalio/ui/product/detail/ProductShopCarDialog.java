/*
 * Bottom-anchored dialog where the user picks a quantity of a product and then confirms either
 * adding it to the cart or buying it now. The constructor stores the product, a type flag and a
 * callback. onCreate inflates the layout, fills in the cover, title and price, and routes every
 * button to the single onClick handler. The count starts at 1 and the buttons keep it between 1
 * and the product's supply. On confirm the dialog closes and hands the count and the type back
 * through the listener.
 */
package com.vallalio.vallalio.ui.product.detail;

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

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.databinding.DialogBuyProductBinding;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ProductShopCarDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private DialogBuyProductBinding binding;
    private ProductInfoResultBean resultBean;
    /**
     * Type 1 labels the confirm button as add-to-cart and any other value as buy-now; otherwise
     * the flag is passed back to the listener unchanged.
     */
    private int mType;
    /**
     * Quantity chosen so far; the add and reduce handlers keep it within 1 to supply.
     */
    private int mCount = 1;
    private ProductShopCarSelectListener listener;

    public ProductShopCarDialog(Context context, ProductInfoResultBean resultBean, int type, ProductShopCarSelectListener listener) {
        super(context, R.style.MyDialog);
        this.resultBean = resultBean;
        mType = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_buy_product, null, false);
        setContentView(binding.getRoot());

        binding.ivCancel.setOnClickListener(this);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate().centerCrop();
        // The first picture in the product's list is used as the cover image.
        Glide.with(getContext()).load(resultBean.getPic().get(0)).apply(options).into(binding.cover);

        binding.tvTitle.setText(resultBean.getTitle());
        binding.tvPrice.setText(resultBean.getPrice());

        // The type flag decides only this label here.
        binding.tvSure.setText(mType == 1 ? "加入购物车" : "立即购买");
        binding.tvSure.setBackgroundResource(mType == 1 ? R.drawable.bg_solid_red_30 : R.drawable.bg_solid_red_30);

        binding.tvCount.setText(String.valueOf(mCount));
        binding.tvAdd.setOnClickListener(this);
        binding.tvReduce.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        setOnDismissListener(this);

        // Bottom gravity plus full screen width make the dialog sit like a bottom sheet, and the
        // window animation style supplies its enter and exit motion.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_menu_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The dialog is dismissed before the callback, so the listener always receives the
                // count and type as they stood at the moment of confirming.
                dismiss();
                listener.joinOrBuy(mCount, mType);
                break;
            case R.id.iv_cancel:
                this.dismiss();
                break;
            case R.id.tv_add:
                // The count goes up only while it is below the supply; with a supply of 3 it can
                // reach 3, and the next tap shows the stock warning instead.
                if (mCount < resultBean.getSupply()) {
                    mCount++;
                    binding.tvCount.setText(String.valueOf(mCount));
                } else {
                    RxToast.info("不能超过商品库存量");
                }
                break;
            case R.id.tv_reduce:
                // The count goes down only from above 1, so it never reaches zero.
                if (mCount > 1) {
                    mCount--;
                    binding.tvCount.setText(String.valueOf(mCount));
                } else {
                    RxToast.info("至少选择一件");
                }
                break;
        }
    }

    /**
     * Implemented by whoever opens the dialog, to receive the chosen count and the type that was
     * passed into the constructor.
     */
    public interface ProductShopCarSelectListener {
        void joinOrBuy(int count, int type);
    }
}
