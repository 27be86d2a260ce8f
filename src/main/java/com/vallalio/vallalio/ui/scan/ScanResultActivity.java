/*
 * Shows what the product library holds for a scanned code. initData reads the code from the intent
 * and prints it, registers an observer on the view model's lookup result, and then sends the
 * lookup with the stored token while a loading dialog is shown. When a result arrives, the
 * observer fills the name, price, description and cover. The view model is the same
 * product-management one that the add screen uses for its bar-code prefill.
 */
package com.vallalio.vallalio.ui.scan;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.king.camera.scan.CameraScan;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.BarCodeRequestBean;
import com.vallalio.vallalio.bean.ProductDatabaseDataResultBean;
import com.vallalio.vallalio.databinding.ActivityScanResultBinding;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

/**
 * Product found by a scanned EAN-13 bar code (extra CameraScan.SCAN_RESULT): looks the code up in
 * the product database (business/find_storage) and shows name, price, picture and description.
 * An unknown code shows only the code and the server's message.
 */
public class ScanResultActivity extends BaseActivity<ActivityScanResultBinding, ProductManageViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        String code = getIntent().getStringExtra(CameraScan.SCAN_RESULT);
        // Without the extra, code is null, and the label shows the prefix followed by null.
        binding.tvCode.setText("条形码：" + code);

        viewModel.productDatabaseDataResultBeanMutableLiveData.observe(this, new Observer<ProductDatabaseDataResultBean>() {
            @Override
            public void onChanged(ProductDatabaseDataResultBean bean) {
                binding.tvName.setText(bean.getTitle());
                // The currency sign is added here, so the price text is shown after it exactly as
                // the server sent it.
                binding.tvPrice.setText("￥" + bean.getPrice());
                binding.tvIntro.setText(bean.getIntro());
                // Glide is bound to this activity, so the load follows the activity's lifecycle; a
                // failed cover load shows default_img.
                Glide.with(ScanResultActivity.this).load(bean.getCover())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img))
                        .into(binding.ivCover);
            }
        });

        BarCodeRequestBean barCodeRequestBean = new BarCodeRequestBean();
        barCodeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        barCodeRequestBean.setCode(code);
        DialogUtils.showDialogForLoading(this, "加载中", true);
        viewModel.getProductDatabaseData(barCodeRequestBean);
    }
}
