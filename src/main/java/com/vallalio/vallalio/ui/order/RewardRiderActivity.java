/*
 * Lets the user tip the rider of an order and pay the tip by WeChat Pay or Alipay. initData reads
 * the order and rider ids from the intent, registers the observers and requests the rider's
 * profile, and the profile observer fills the rider card and wires up the button only when the
 * order still allows a tip. A button tap settles the amount into money and opens PayTypeDialog,
 * whose selectPayType callback sends the tip request. The pay result observer then hands the
 * returned payload to the chosen payment SDK. money is written by onClick and read by
 * selectPayType, and api is created only in the WeChat branch of selectPayType, so the WeChat case
 * of the pay result observer needs that branch to have run first.
 */
package com.vallalio.vallalio.ui.order;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.RewardRiderInfoResultBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.databinding.ActivityRewardRiderBinding;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.ui.order.dialog.PayTypeDialog;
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

public class RewardRiderActivity extends BaseActivity<ActivityRewardRiderBinding, OrderViewModel>
        implements View.OnClickListener, PayTypeDialog.OnSelectPayTypeResultListener, TextWatcher {

    /**
     * Order id from the "id" extra, or 0 when the extra is missing; it is sent with both the
     * profile request and the tip request.
     */
    private int order_id;
    /**
     * Rider id from the "deliver_id" extra, or null when it is absent; it is sent with the profile
     * request only.
     */
    private String deliver_id;
    /**
     * WeChat API handle, created on the first WeChat choice and reused after that; it stays null
     * until then.
     */
    private IWXAPI api;
    /**
     * Tip amount as text, set on each button tap and read later by selectPayType once the payment
     * method is picked.
     */
    private String money;

    @Override
    protected int initLayout() {
        return R.layout.activity_reward_rider;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        order_id = getIntent().getIntExtra("id", 0);
        deliver_id = getIntent().getStringExtra("deliver_id");
        // Typing clears the preset radio choice through afterTextChanged, so the typed amount and
        // a preset never both look selected.
        binding.etMoney.addTextChangedListener(this);
        // setFilters replaces the field's whole filter array, so MoneyInputFilter becomes the only
        // input filter on it.
        binding.etMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // Fires when the profile request returns; it fills the rider card and decides whether the
        // tip button works.
        viewModel.rewardRiderInfoResultBeanMutableLiveData.observe(this, new Observer<RewardRiderInfoResultBean>() {
            @Override
            public void onChanged(RewardRiderInfoResultBean bean) {
                binding.ll.setVisibility(View.VISIBLE);
                Glide.with(RewardRiderActivity.this)
                        .load(bean.getHeadimg())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                        .into(binding.ivHead);
                binding.tvName.setText(bean.getUsername());
                binding.tvScore.setText("评分：" + bean.getScore());
                binding.tvComplateRate.setText("完单率：" + bean.getRate() + "%");
                binding.tvDistribution.setText("配送：" + bean.getPsnum());
                // Only an allow_reward of exactly 1 enables tipping; any other value shows the
                // disabled label and leaves the button without a click listener, so taps on it do
                // nothing.
                if (bean.getAllow_reward() == 1) {
                    binding.btnWard.setEnabled(true);
                    binding.btnWard.setText("确认打赏");
                    binding.btnWard.setBackgroundResource(R.drawable.bt_rider_reward_bg);
                    binding.btnWard.setOnClickListener(RewardRiderActivity.this);
                } else {
                    binding.btnWard.setEnabled(false);
                    binding.btnWard.setText("订单已超过7天不能打赏TA啦");
                    binding.btnWard.setBackgroundResource(R.drawable.bt_rider_reward_no_bg);
                }
                binding.btnWard.setVisibility(View.VISIBLE);
                // Up to three photos are shown. A list longer than three shows its first three in
                // iv1–iv3, and an empty or null list hides the whole row.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    binding.rlBottom.setVisibility(View.VISIBLE);
                    if (bean.getList().size() == 1) {
                        binding.iv2.setVisibility(View.GONE);
                        binding.iv3.setVisibility(View.GONE);

                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(0))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv1);

                    } else if (bean.getList().size() == 2) {
                        binding.iv3.setVisibility(View.GONE);

                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(0))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv1);

                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(1))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv2);

                    } else if (bean.getList().size() >= 3) {
                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(0))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv1);

                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(1))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv2);

                        Glide.with(RewardRiderActivity.this)
                                .load(bean.getList().get(2))
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop())
                                .into(binding.iv3);
                    }
                } else {
                    binding.rlBottom.setVisibility(View.GONE);
                }

            }
        });
        // Receives the server's payment order for the tip, where payType picks the SDK and getPay
        // carries that SDK's payload.
        viewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean bean) {
                switch (bean.getPayType()) {
                    case 1:
                        PayReq request = new PayReq();
                        // For WeChat the payload is a JSON string parsed into PayBean, and its
                        // fields are copied one to one into the PayReq the WeChat SDK expects.
                        PayResultBean.PayBean payBean = GsonUtils.jsonToBean(bean.getPay(), PayResultBean.PayBean.class);
                        request.appId = payBean.getAppid();
                        request.partnerId = payBean.getPartnerid();
                        request.prepayId = payBean.getPrepayid();
                        request.packageValue = payBean.getPackageX();
                        request.nonceStr = payBean.getNoncestr();
                        request.timeStamp = payBean.getTimestamp();
                        request.sign = payBean.getSign();
                        // Uses the api built in case 1 of selectPayType.
                        api.sendReq(request);
                        break;
                    case 2:
                        // 调用支付宝支付
                        Thread goAlipay = new Thread(new AlipayTask(RewardRiderActivity.this, bean.getPay()));
                        goAlipay.start();
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.payResultFailedBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {

            }
        });
        // The profile request carries the stored login token (an empty string if none is saved),
        // the order id and the rider id, and the loading dialog is shown just before it is sent.
        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        riderInfoRequestBean.setOrder_id(order_id);
        riderInfoRequestBean.setDeliver_id(deliver_id);
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getRewardRiderInfo(riderInfoRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ward:
                // A typed amount wins, because the radio group is read only when the trimmed text
                // is empty.
                money = binding.etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    // The presets map as follows: rb_one gives "1", rb_two gives "2" and rb_three
                    // gives "5". For example, empty text with the third button checked makes money
                    // "5", and with nothing checked money stays empty.
                    int checkedRadioButtonId = binding.rg.getCheckedRadioButtonId();
                    switch (checkedRadioButtonId) {
                        case R.id.rb_one:
                            money = "1";
                            break;
                        case R.id.rb_two:
                            money = "2";
                            break;
                        case R.id.rb_three:
                            money = "5";
                            break;
                        default:
                            break;
                    }
                }
                // For example, blank text and no preset selected leave money empty, so the toast
                // asks for an amount instead of opening the dialog.
                if (!TextUtils.isEmpty(money)) {
                    new PayTypeDialog(RewardRiderActivity.this, money, this).show();
                } else {
                    RxToast.info("请选择打赏金额或输入自定义金额");
                }
                break;
        }
    }

    /**
     * Callback from PayTypeDialog with 1 for WeChat or 2 for Alipay; any other value sends
     * nothing. Both branches send the same tip request, holding the money captured by the last
     * onClick and the chosen type as the payment field, and the rider id is not included.
     */
    @Override
    public void selectPayType(int payType) {
        //支付 type 1 微信 2支付宝
        switch (payType) {
            case 1:
                // Creates and registers the WeChat API once, on the first WeChat choice; it has to
                // exist before the WeChat case of the pay result observer runs.
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                riderInfoRequestBean.setOrder_id(order_id);
                riderInfoRequestBean.setMoney(money);
                riderInfoRequestBean.setPayment(payType);
                viewModel.rewardRider(riderInfoRequestBean);
                break;
            case 2:
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                riderInfoRequestBean = new RiderInfoRequestBean();
                riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                riderInfoRequestBean.setOrder_id(order_id);
                riderInfoRequestBean.setMoney(money);
                riderInfoRequestBean.setPayment(payType);
                viewModel.rewardRider(riderInfoRequestBean);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text unchecks the presets, and clearing the text does not check one again.
        if (s != null && s.length() > 0) {
            binding.rg.clearCheck();
        }
    }

    @Override
    public void cancelSelect() {

    }
}
