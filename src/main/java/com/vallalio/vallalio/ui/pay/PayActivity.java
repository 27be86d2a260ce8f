/*
 * Runs a scan-to-pay flow for one shop. The shop id is read from a scanned code in the launching
 * intent, and the shop's cover and title are loaded. Tapping pay requests payment parameters for
 * the amount, which opens a dialog for choosing the payment type. WeChat and Alipay choices go
 * straight to the pay endpoint, while balance and ticket choices (types 3 and 4) first check for a
 * pay password and collect it in a dialog. Every server reply arrives through a LiveData observer
 * registered in initData, and each loading dialog opened here is closed by PayViewModel when a
 * reply or error arrives.
 */
package com.vallalio.vallalio.ui.pay;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayParamResultBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ShopCoverResultBean;
import com.vallalio.vallalio.bean.ShopRequestBean;
import com.vallalio.vallalio.databinding.ActivityPayBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.ui.shop.ShopViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.MoneyInputFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callbacks of the pay-type dialog, the password dialog and the tip dialog, so each
 * of those dialogs reports back into this activity.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> implements View.OnClickListener, CreateOrderDialog.OnSelectPayTypeResultListener, PayPwdDialog.OnPayResultListener, DialogUtils.DialogButtonClickListener {


    /**
     * Built once in initData with the token and shop id; each pay tap only fills in the amount, so
     * repeated taps reuse the same object.
     */
    private PayParamRequestBean payParamRequestBean;

    /**
     * Zero means the scanned code could not be read, and the activity closes before any request is
     * sent.
     */
    private int shop_id;

    private ProductManageViewModel productManageViewModel;
    private TicketViewModel ticketViewModel;
    private ShopViewModel shopViewModel;
    //微信支付API
    private IWXAPI api;
    /**
     * Holds payment type 3 or 4 between selectPayType and the pay-password reply, because that
     * reply's observer must pass the type on to PayPwdDialog.
     */
    private int mPayType;

    @Override
    protected Class<PayViewModel> initViewModel() {
        return PayViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {

        ScreenUtils.setFullScreen(PayActivity.this);

        binding.titleBar.setLeftFinish(this);
        // Registered here and unregistered in onDestroy, so OnEvent can learn that a pay password
        // was just set.
        EventBus.getDefault().register(this);

        binding.etMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});

        productManageViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ProductManageViewModel.class);

        ticketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TicketViewModel.class);

        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ShopViewModel.class);

        try {
            // Takes the segment between the first and second "=" of the "data" extra as the shop
            // id: "a=12" splits to ["a","12"] and gives 12. Text without "=" throws
            // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException, and both
            // end in 0.
            shop_id = Integer.parseInt(getIntent().getStringExtra("data").split("=")[1]);//二维码
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            shop_id = 0;
        }
        if (shop_id == 0) {
            RxToast.error("无法识别的二维码");
            finish();
            return;
        }

        // Handles the pay-password check for types 3 and 4. With no password set, a tip dialog
        // offers to set one, and its answer goes to onButtonClick. Otherwise PayPwdDialog asks for
        // the password with the stored mPayType and the amount, and reports to verifyPassed.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {

                binding.setIfsetpwd(payPasswordResultBean);
                if (payPasswordResultBean.getHas_pay_pass() == 0) {
                    DialogUtils.showTipDialog(PayActivity.this, "提示", "您还没有设置支付密码，请先设置", null, PayActivity.this);
                } else {
                    new PayPwdDialog(PayActivity.this, mPayType, String.valueOf(binding.getShopBean().getMoney()), PayActivity.this).show();
                }
            }
        });

        // Order parameters are stored on the binding first because selectPayType and verifyPassed
        // later read the order id from it.
        viewModel.payParamResultBeanMutableLiveData.observe(this, new Observer<PayParamResultBean>() {
            @Override
            public void onChanged(PayParamResultBean payParamResultBean) {
                binding.setPayParamBean(payParamResultBean);

                // The dialog gets the amount, the VIP and ticket flags as strings, the member
                // balance and the ticket, and answers with selectPayType or cancelSelect.
                new CreateOrderDialog(
                        PayActivity.this,
                        binding.getShopBean().getMoney(),
                        payParamResultBean.getIs_vip() + "",
                        payParamResultBean.getIs_ticket() + "",
                        payParamResultBean.getMember_balance(),
                        payParamResultBean.getTicket(),
                        PayActivity.this)
                        .show();
            }
        });

        viewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                // payType is the payment code that PayViewModel.payForScan copies from the
                // request, so it always matches the choice made in selectPayType.
                switch (payResultBean.getPayType()) {
                    case 1:
                        // Type 1 relies on api, which selectPayType creates on a type-1 choice
                        // before the request goes out.
                        PayReq payReq = new PayReq();

                        // The pay field holds a JSON string, parsed here into the fields that
                        // WeChat's PayReq needs.
                        PayResultBean.PayBean payBean = GsonUtils.jsonToBean(payResultBean.getPay(), PayResultBean.PayBean.class);
                        payReq.appId = payBean.getAppid();
                        payReq.partnerId = payBean.getPartnerid();
                        payReq.prepayId = payBean.getPrepayid();
                        payReq.packageValue = payBean.getPackageX();
                        payReq.nonceStr = payBean.getNoncestr();
                        payReq.timeStamp = payBean.getTimestamp();
                        payReq.sign = payBean.getSign();
                        api.sendReq(payReq);

                        break;
                    case 2://支付宝
                        // The raw pay string goes to AlipayTask, which runs on its own thread
                        // rather than the main thread.
                        new Thread(new AlipayTask(PayActivity.this, payResultBean.getPay())).start();
                        break;
                    case 3://会员支付
                    case 4://票支付
                        // Balance and ticket payments need no client SDK step, so a successful
                        // reply opens the result screen and closes this activity.
                        Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        // The shop bean set here also carries the amount read by onClick and both dialogs, so a
        // pay tap relies on this reply having arrived.
        shopViewModel.shopCoverResultBeanMutableLiveData.observe(this, new Observer<ShopCoverResultBean>() {
            @Override
            public void onChanged(ShopCoverResultBean shopCoverResultBean) {
                binding.setShopBean(shopCoverResultBean);
                Glide.with(PayActivity.this)
                        .load(shopCoverResultBean.getCover())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                        .into(binding.ivHead);
                binding.tvName.setText(shopCoverResultBean.getTitle());
            }
        });

        binding.tvPay.setOnClickListener(this);

        payParamRequestBean = new PayParamRequestBean();
        payParamRequestBean.setToken(((String) SPUtils.get(App.getInstance(), "key_token", "")));
        payParamRequestBean.setShop_id(shop_id);

        ShopRequestBean shopRequestBean = new ShopRequestBean();
        shopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        shopRequestBean.setShop_id(shop_id);
        // This is the only request sent at start-up; pay parameters wait for the pay tap.
        shopViewModel.getShopCover(shopRequestBean);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_pay://支付
                // An empty amount stops here with a prompt. Otherwise the loading dialog shown
                // next stays up until PayViewModel gets the reply or error.
                if (TextUtils.isEmpty(binding.getShopBean().getMoney())) {
                    RxToast.info("请输入金额");
                } else {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);

                    payParamRequestBean.setAmount(binding.getShopBean().getMoney());
                    viewModel.getPayParam(payParamRequestBean);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it shows a dialog. The "set_pay_password" flag re-runs the
     * pay-password check, so the flow resumes with the mPayType chosen earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("set_pay_password".equals(event.getFlag())) {
            DialogUtils.showDialogForLoading(PayActivity.this, "正在加载", true);
            RequestBean requestBean = new RequestBean();
            requestBean.setToken((String) SPUtils.get(PayActivity.this, "key_token", ""));
            ticketViewModel.getIfHasPayPassword(requestBean);
        }
    }

    @Override
    public void selectPayType(int payType) {
        PayRequestBean payRequestBean;
        switch (payType) {
            case 1:
                // The WeChat API object is created and registered once and then kept, because the
                // payResult observer sends the PayReq through it.
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                payRequestBean.setPayment(payType);
                payRequestBean.setOrder_id(binding.getPayParamBean().getOrder().getOrder_id());
                payRequestBean.setPay_pass("");
                viewModel.payForScan(payRequestBean);
                break;
            case 2:
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                payRequestBean.setPayment(payType);
                payRequestBean.setOrder_id(binding.getPayParamBean().getOrder().getOrder_id());
                payRequestBean.setPay_pass("");
                viewModel.payForScan(payRequestBean);
                break;
            case 3:
            case 4:
                mPayType = payType;
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                ticketViewModel.getIfHasPayPassword(requestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelSelect() {
        RxToast.info("您取消了支付");
        finish();
    }

    @Override
    public void verifyPassed(int payment, String payPassword) {
        switch (payment) {
            case 3:
            case 4:
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                PayRequestBean payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                payRequestBean.setPayment(payment);
                payRequestBean.setOrder_id(binding.getPayParamBean().getOrder().getOrder_id());
                payRequestBean.setPay_pass(payPassword);
                viewModel.payForScan(payRequestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelPay() {
        RxToast.info("您取消了支付");
        finish();
    }

    @Override
    public void onButtonClick(View v, RequestBean object) {
        if (v.getId() == R.id.textview_dialog_sure) {
            Intent intent = new Intent(this, PayPasswordActivity.class);
            intent.putExtra("data", true);
            startActivity(intent);
        } else if (v.getId() == R.id.textview_dialog_cancel) {
            RxToast.info("您取消了支付");
            finish();
        }
    }
}
