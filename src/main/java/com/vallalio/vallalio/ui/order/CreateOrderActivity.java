/*
 * Builds and pays for an order from one of four sources picked by the intent extra
 * key_create_order_type: one product, a list of shop products, an existing order, or shopping-cart
 * entries. initData fills the product list, then fetches either the user's default address for
 * home delivery or the shop's address for self pickup. Each address observer refreshes the header
 * and requests a price quote; the quote is bound as binding data and drives the coupon row.
 * Submitting sends one of three create-order requests, and the created order opens
 * CreateOrderDialog, whose pay choice either pays at once (WeChat, Alipay) or first checks for a
 * pay password and collects it in PayPwdDialog. Results arrive through LiveData observers and
 * main-thread EventBus events, and fields such as mDeliverType, address_id and hongbao_id are
 * shared between click handlers, observers and request builders.
 */
package com.vallalio.vallalio.ui.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.CreateOrderInfoRequestBean;
import com.vallalio.vallalio.bean.CreateOrderInfoResultBean;
import com.vallalio.vallalio.bean.CreateOrderMultyRequestBean;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.vallalio.vallalio.bean.CreateOrderRequestBean;
import com.vallalio.vallalio.bean.CreateOrderResultBean;
import com.vallalio.vallalio.bean.CreateOrderShopCarRequestBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.bean.ShopAddressBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.databinding.ActivityCreateOrderBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.addr.AddressListActivity;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.adapter.CreateOrderProductListAdapter;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for clicks, the map-choice dialog, the pay-type dialog, the
 * set-password tip dialog and the pay-password dialog, so each of those callbacks reads and writes
 * the same delivery, coupon and order fields.
 */
public class CreateOrderActivity extends BaseActivity<ActivityCreateOrderBinding, ProductManageViewModel> implements View.OnClickListener, DialogUtils.DialogItemClickListener, CreateOrderDialog.OnSelectPayTypeResultListener, DialogUtils.DialogButtonClickListener, PayPwdDialog.OnPayResultListener {

    /**
     * Products shown in the list and read to build the parallel count and id arrays; the adapter
     * holds this same list, so it is only added to and then notifyDataSetChanged is called.
     */
    private List<CreateOrderProductBean> mDatas = new ArrayList<>();
    private CreateOrderProductListAdapter mAdapter;
    /**
     * 1 means home delivery and 0 means self pickup; it is sent as is_instore in both the quote
     * and the create-order requests, and it decides which address header and which address request
     * is used.
     */
    private int mDeliverType;
    /**
     * Order source read from the intent: 0 one product, 1 a list of shop products, 2 an existing
     * order, 3 shopping-cart entries; onClick uses it to pick the create-order request.
     */
    private int type;
    /**
     * Quote request built once in initData with token, counts and ids; getCreateOrderInfo only
     * overwrites address, delivery mode and coupon on it before each call.
     */
    private CreateOrderInfoRequestBean createOrderInfoRequestBean;
    /**
     * Holds the pay method (3 or 4) chosen in CreateOrderDialog until the async pay-password check
     * returns and PayPwdDialog needs it.
     */
    private int mPayType;

    /**
     * Registered only when the shop supports delivery (sup_deliver == 1); opens the address list
     * and applies the picked address.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Opens the set-password screen; on success the pay-password check is run again so the pay
     * flow can continue.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncherWithSetPassword;

    /**
     * Index-aligned with proIdArryas: position i holds the count for the product id at position i.
     * Filled only for sources 0 and 1, and createOrderWithSingle reads them.
     */
    private int[] proNumArrays;
    private int[] proIdArryas;
    /**
     * -1 when the user has no address, 0 for self pickup, otherwise the chosen delivery address
     * id; copied into each quote request.
     */
    private int address_id;
    /**
     * Coupon id taken from the last quote: -1 none chosen yet, 0 none available, any other value a
     * chosen coupon. It is sent back in the next quote and in the create-order request, and
     * flushCreateOrderInfo replaces it.
     */
    private int hongbao_id;
    private int shop_id;
    /**
     * Only set for source 2, where it names the existing order that createOrderWithMulty submits.
     */
    private int order_id;
    /**
     * 1 when the shop offers delivery; any other value limits the page to self pickup.
     */
    private int sup_deliver;
    /**
     * Cart entry ids, only filled for source 3 and sent by createOrderShopCar instead of product
     * ids.
     */
    private int[] carIds;

    /**
     * Created on the first WeChat payment choice and kept for the sendReq call made when the pay
     * response arrives.
     */
    private IWXAPI api;

    /**
     * Pay-type dialog shown after the order is created; kept so that onDestroy and the WeChat
     * success event can dismiss it.
     */
    private CreateOrderDialog createOrderDialog;
    private PayPwdDialog payPwdDialog;
    /**
     * Separate view model used only for the pay-password check, built with an application factory
     * on this activity's store.
     */
    private TicketViewModel ticketViewModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_create_order;
    }

    @Override
    protected Class<ProductManageViewModel> initViewModel() {
        return ProductManageViewModel.class;
    }

    /**
     * Runs the setup in order: listeners, product list and quote request from the intent, then the
     * first address request, then observers for every response. The address and quote calls are
     * async, so their observers are registered in this same call before any result is handled.
     */
    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Registered for the address-edit, address-delete and WeChat-success events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        ticketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TicketViewModel.class);
        binding.tvTypeCome.setOnClickListener(this);
        binding.tvTypeGo.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.llHongbao.setOnClickListener(this);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CreateOrderProductListAdapter(R.layout.item_create_order_product_list, mDatas);
        binding.rv.setAdapter(mAdapter);
        createOrderInfoRequestBean = new CreateOrderInfoRequestBean();
        // Any other value than 0 to 3 leaves the list empty and sends no address or quote request.
        type = getIntent().getIntExtra("key_create_order_type", 0);
        // Product detail passes a single ProductInfoResultBean whose id and sup_deliver are
        // strings, so both are parsed to int here.
        if (type == 0) {//单个商品
            ProductInfoResultBean data = (ProductInfoResultBean) getIntent().getSerializableExtra("data");
            // Defaults to 1 when the caller gives no quantity.
            int buyNum = getIntent().getIntExtra("key_buy_num", 1);
            this.shop_id = data.getShop_id();
            // Integer.parseInt throws NumberFormatException if the string is not a whole number.
            this.sup_deliver = Integer.parseInt(data.getSup_deliver());
            CreateOrderProductBean createOrderProductBean = new CreateOrderProductBean();
            createOrderProductBean.setId(Integer.parseInt(data.getId()));
            createOrderProductBean.setTitle(data.getTitle());
            createOrderProductBean.setPrice(data.getPrice());
            createOrderProductBean.setCover(data.getCover());
            createOrderProductBean.setCount(buyNum);
            mDatas.add(createOrderProductBean);
            mAdapter.notifyDataSetChanged();
            // For example, products with ids 10 and 11 and counts 2 and 1 give nums [2, 1] and
            // productids [10, 11].
            proNumArrays = new int[mDatas.size()];
            proIdArryas = new int[mDatas.size()];
            for (int i = 0; i < mDatas.size(); i++) {
                proNumArrays[i] = mDatas.get(i).getCount();
                proIdArryas[i] = mDatas.get(i).getId();
            }
            createOrderInfoRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
            createOrderInfoRequestBean.setNums(proNumArrays);
            createOrderInfoRequestBean.setProductids(proIdArryas);
            // Compares the text of 1 with the text of sup_deliver, which is the same as
            // sup_deliver == 1; this branch runs the same way in all four sources.
            if (String.valueOf(1).equals(String.valueOf(sup_deliver))) {//系统默认配送的话
                // The picked address replaces the bound one and flushUserAddressData then requests
                // a fresh quote for it; a cancelled pick changes nothing.
                intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            AddressBean addressBean = (AddressBean) result.getData().getSerializableExtra("data");
                            binding.setAddress(addressBean);
                            flushUserAddressData();
                        }
                    }
                });
                // Delivery starts selected, and the default-address response drives the first
                // quote through defaultAddressMutableLiveData.
                mDeliverType = 1;
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                // The loading dialog is left open here; this class does not close it, and neither
                // do the observers below.
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                viewModel.getDefaultAddress(requestBean);//获取默认地址
            } else {//自提
                mDeliverType = 0;
                // Hides the delivery tab so only pickup can be chosen, and the shop address
                // response then triggers the first quote.
                updateViewWithNotSupportDeliver();
                requestShopAddressData();
            }
        } else if (type == 1) {
            // Shop products arrive as a serialized list of Children, each carrying its own count
            // in getNum.
            List<ShopProductTypeAndDataBean.Children> data = (List<ShopProductTypeAndDataBean.Children>) getIntent().getSerializableExtra("data");
            // Default of 2 means self pickup only when the caller gives no delivery flag.
            sup_deliver = getIntent().getIntExtra("key_deliver", 2);
            // Default of -1 is sent as the shop id if the extra is missing.
            shop_id = getIntent().getIntExtra("id", -1);
            for (int i = 0; i < data.size(); i++) {
                CreateOrderProductBean createOrderProductBean = new CreateOrderProductBean();
                createOrderProductBean.setId(data.get(i).getId());
                createOrderProductBean.setTitle(data.get(i).getTitle());
                createOrderProductBean.setPrice(data.get(i).getPrice());
                createOrderProductBean.setCover(data.get(i).getCover());
                createOrderProductBean.setCount(data.get(i).getNum());
                mDatas.add(createOrderProductBean);
            }
            mAdapter.notifyDataSetChanged();
            proNumArrays = new int[mDatas.size()];
            proIdArryas = new int[mDatas.size()];
            for (int i = 0; i < mDatas.size(); i++) {
                proNumArrays[i] = mDatas.get(i).getCount();
                proIdArryas[i] = mDatas.get(i).getId();
            }
            createOrderInfoRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
            createOrderInfoRequestBean.setNums(proNumArrays);
            createOrderInfoRequestBean.setProductids(proIdArryas);
            if (String.valueOf(1).equals(String.valueOf(sup_deliver))) {//系统默认配送的话
                intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            AddressBean addressBean = (AddressBean) result.getData().getSerializableExtra("data");
                            binding.setAddress(addressBean);
                            flushUserAddressData();
                        }
                    }
                });
                mDeliverType = 1;
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                viewModel.getDefaultAddress(requestBean);//获取默认地址
            } else {//自提
                mDeliverType = 0;
                updateViewWithNotSupportDeliver();
                requestShopAddressData();
            }
        } else if (type == 2) {
            // An existing order: products are passed as ready-made CreateOrderProductBean items
            // and order_id identifies the order to submit.
            shop_id = getIntent().getIntExtra("id", 0);
            order_id = getIntent().getIntExtra("order_id", 0);
            sup_deliver = getIntent().getIntExtra("sup_deliver", 0);
            // A missing list leaves the page with no products and empty count and id arrays.
            ArrayList<CreateOrderProductBean> tempDatas = (ArrayList<CreateOrderProductBean>) getIntent().getSerializableExtra("data");
            if (tempDatas != null) {
                mDatas.addAll(tempDatas);
            }
            // Local arrays are used here, so proNumArrays and proIdArryas stay null for sources 2
            // and 3; those sources submit by order id or cart ids instead.
            int[] productNums = new int[mDatas.size()];
            int[] productIds = new int[mDatas.size()];
            for (int i = 0; i < mDatas.size(); i++) {
                productNums[i] = (mDatas.get(i).getCount());
                productIds[i] = (mDatas.get(i).getId());
            }
            createOrderInfoRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
            createOrderInfoRequestBean.setNums(productNums);
            createOrderInfoRequestBean.setProductids(productIds);

            mAdapter.notifyDataSetChanged();
            if (String.valueOf(1).equals(String.valueOf(sup_deliver))) {//系统默认配送的话
                intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            AddressBean addressBean = (AddressBean) result.getData().getSerializableExtra("data");
                            binding.setAddress(addressBean);
                            flushUserAddressData();
                        }
                    }
                });
                mDeliverType = 1;
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                viewModel.getDefaultAddress(requestBean);//获取默认地址
            } else {//自提
                mDeliverType = 0;
                updateViewWithNotSupportDeliver();
                requestShopAddressData();
            }

        } else if (type == 3) {
            // Cart checkout: the cart entry ids are sent on submit, and the product list is only
            // used for display and the quote.
            shop_id = getIntent().getIntExtra("id", 0);
            sup_deliver = getIntent().getIntExtra("sup_deliver", 0);
            // Unboxed one by one into carIds because the request takes an int array.
            ArrayList<Integer> cardIdsList = (ArrayList<Integer>) getIntent().getSerializableExtra("carIds");//存储购物车商品的集合
            carIds = new int[cardIdsList.size()];//转化为int数组
            for (int i = 0; i < cardIdsList.size(); i++) {
                carIds[i] = cardIdsList.get(i);
            }
            ArrayList<CreateOrderProductBean> tempDatas = (ArrayList<CreateOrderProductBean>) getIntent().getSerializableExtra("data");
            if (tempDatas != null) {
                mDatas.addAll(tempDatas);
            }
            int[] productNums = new int[mDatas.size()];
            int[] productIds = new int[mDatas.size()];
            for (int i = 0; i < mDatas.size(); i++) {
                productNums[i] = (mDatas.get(i).getCount());
                productIds[i] = (mDatas.get(i).getId());
            }
            createOrderInfoRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
            createOrderInfoRequestBean.setNums(productNums);
            createOrderInfoRequestBean.setProductids(productIds);

            mAdapter.notifyDataSetChanged();
            if (String.valueOf(1).equals(String.valueOf(sup_deliver))) {//系统默认配送的话
                intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            AddressBean addressBean = (AddressBean) result.getData().getSerializableExtra("data");
                            binding.setAddress(addressBean);
                            flushUserAddressData();
                        }
                    }
                });
                mDeliverType = 1;
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                viewModel.getDefaultAddress(requestBean);//获取默认地址
            } else {//自提
                mDeliverType = 0;
                updateViewWithNotSupportDeliver();
                requestShopAddressData();
            }

        }

        // Registered whatever the source, since balance and voucher pay can lead to setting a
        // password; after a successful return it re-runs the password check, which reopens
        // PayPwdDialog through its observer.
        intentActivityResultLauncherWithSetPassword = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                    RequestBean requestBean = new RequestBean();
                    requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                    ticketViewModel.getIfHasPayPassword(requestBean);//判断是否设置了支付密码
                }
            }
        });

        // A missing address, or one whose phone is empty, is treated as no address;
        // flushUserAddressData then shows the create-address prompt and sends no quote.
        viewModel.defaultAddressMutableLiveData.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                if (addressBean != null && addressBean.getPhone().length() > 0)
                    binding.setAddress(addressBean);
                else
                    binding.setAddress(null);
                flushUserAddressData();
            }
        });
        // Binds the quote, which createOrder* later read for real payment, postage and discount,
        // so it must arrive before a submit can go out.
        viewModel.createOrderInfoResultBeanMutableLiveData.observe(this, new Observer<CreateOrderInfoResultBean>() {
            @Override
            public void onChanged(CreateOrderInfoResultBean s) {
                binding.setData(s);

                binding.ll.setVisibility(View.VISIBLE);
                binding.tvGoodMoney.setText(s.getAmount());
                binding.tvYunfei.setText(String.valueOf(s.getPostage()));
                binding.realPayment.setText(s.getReal_payment());
                binding.llYouhui.setVisibility(View.VISIBLE);
                binding.tvDianpYouh.setText(s.getYouhui_money());
                // Keeps the server's coupon choice so the next quote and the order request carry
                // the same coupon.
                hongbao_id = s.getHongbao().getId();
                // -1: coupons exist but none is chosen, shown as a small red tag.
                if (s.getHongbao().getId() == -1) {
                    binding.llHongbao.setVisibility(View.VISIBLE);
                    binding.tvHongbao.setTextSize(10);
                    binding.tvHongbao.setTextColor(getResources().getColor(R.color.white));
                    binding.tvHongbao.setText("未选择优惠券");
                    binding.tvHongbao.setPadding(ScreenUtils.dip2px(CreateOrderActivity.this, 8), ScreenUtils.dip2px(CreateOrderActivity.this, 2), ScreenUtils.dip2px(CreateOrderActivity.this, 8), ScreenUtils.dip2px(CreateOrderActivity.this, 2));
                    binding.tvHongbao.setBackgroundResource(R.drawable.bg_solid_colorred_2);
                    binding.tvHongbaoTitle.setVisibility(View.GONE);
                } else if (s.getHongbao().getId() == 0) {
                    binding.llHongbao.setVisibility(View.VISIBLE);
                    binding.tvHongbao.setText("无可用优惠券");
                    binding.tvHongbao.setPadding(ScreenUtils.dip2px(CreateOrderActivity.this, 8), ScreenUtils.dip2px(CreateOrderActivity.this, 2), ScreenUtils.dip2px(CreateOrderActivity.this, 8), ScreenUtils.dip2px(CreateOrderActivity.this, 2));
                    binding.tvHongbao.setTextColor(getResources().getColor(R.color.color_666666));
                    binding.tvHongbao.setBackgroundResource(R.drawable.bg_solid_color999999_2);
                    binding.tvHongbao.setTextSize(10);
                    binding.tvHongbaoTitle.setVisibility(View.GONE);
                } else {
                    binding.llHongbao.setVisibility(View.VISIBLE);
                    binding.tvHongbaoTitle.setVisibility(View.VISIBLE);
                    binding.tvHongbao.setTextColor(getResources().getColor(R.color.red2));
                    binding.tvHongbao.setBackground(null);
                    binding.tvHongbao.setPadding(0, 0, 0, 0);
                    binding.tvHongbao.setTextSize(16);
                    binding.tvHongbao.setText(String.valueOf(s.getHongbao().getJian()));
                }
            }
        });
        // The shop address is bound in every mode, because the map dialog reads its coordinates,
        // but the header is only rewritten when pickup is selected.
        viewModel.shopAddressBeanMutableLiveData.observe(this, new Observer<ShopAddressBean>() {
            @Override
            public void onChanged(ShopAddressBean shopAddressBean) {
                binding.setShopaddress(shopAddressBean);
                if (mDeliverType == 0) {
                    flushShopAddressData();
                }
            }
        });
        // The order now exists on the server; the pay dialog gets the quoted real payment,
        // membership and voucher flags from the bound quote, and balance and voucher figures from
        // this response.
        viewModel.createOrderResultBeanMutableLiveData.observe(this, new Observer<CreateOrderResultBean>() {
            @Override
            public void onChanged(CreateOrderResultBean createOrderResultBean) {
                binding.setOrderbean(createOrderResultBean);
                createOrderDialog = new CreateOrderDialog(CreateOrderActivity.this, binding.getData().getReal_payment(), binding.getData().getIs_member(), binding.getData().getAllow_gwq_pay(), createOrderResultBean.getMember_balance(), createOrderResultBean.getTicket(), CreateOrderActivity.this);
                createOrderDialog.show();
                // Tells any subscriber of this event flag to refresh now that a new order exists.
                EventBus.getDefault().post(new Event("event_flush_mine_active_list", ""));
            }
        });
        // The response carries the pay method it was made for; 1 and 2 hand off to an outside
        // payment app, while 3 and 4 are already settled by the server.
        viewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                switch (payResultBean.getPayType()) {
                    case 1://微信支付
                        PayReq req = new PayReq();
                        // The pay field is a JSON string that is parsed into the fields of
                        // WeChat's PayReq; api was created in selectPayType before this request
                        // was sent, so it is set here.
                        PayResultBean.PayBean bean = GsonUtils.jsonToBean(payResultBean.getPay(), PayResultBean.PayBean.class);
                        req.appId = bean.getAppid();
                        req.partnerId = bean.getPartnerid();
                        req.prepayId = bean.getPrepayid();
                        req.packageValue = bean.getPackageX();
                        req.nonceStr = bean.getNoncestr();
                        req.timeStamp = bean.getTimestamp();
                        req.sign = bean.getSign();
                        api.sendReq(req);
                        break;
                    case 2://支付宝支付
                        // AlipayTask is run as a Runnable on its own new thread, away from the
                        // main thread.
                        new Thread(new AlipayTask(CreateOrderActivity.this, payResultBean.getPay())).start();
                        break;
                    case 3://余额支付
                    case 4://够物券支付
                        // Balance or voucher pay needs no outside app, so the result screen opens
                        // and this activity closes at once.
                        startActivity(new Intent(CreateOrderActivity.this, PayResultActivity.class));
                        finish();
                        break;
                }
            }
        });
        viewModel.payResultFailedBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean r) {

            }
        });
        // Has_pay_pass of 0 means no password is set; any other value opens PayPwdDialog for the
        // stored mPayType and the quoted amount.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {
                binding.setIfsetpwd(payPasswordResultBean);
                if (payPasswordResultBean.getHas_pay_pass() != 0) {
                    payPwdDialog = new PayPwdDialog(CreateOrderActivity.this, mPayType, binding.getData().getReal_payment(), CreateOrderActivity.this);
                    payPwdDialog.show();
                } else {
                    // Its confirm button arrives in onButtonClick, which opens the set-password
                    // screen.
                    DialogUtils.showTipDialog(CreateOrderActivity.this, "提示", "您还没有设置支付密码，请先设置", null, CreateOrderActivity.this);
                }
            }
        });

    }

    /**
     * Requests the pickup address for shop_id; the answer goes to shopAddressBeanMutableLiveData.
     */
    private void requestShopAddressData() {
        BaseIdRequestBean baseIdRequestBean = new BaseIdRequestBean();
        baseIdRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
        baseIdRequestBean.setId(shop_id);
        DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
        viewModel.getShopDeliverAddress(baseIdRequestBean);
    }

    /**
     * Delivery tabs, address header, submit and coupon row all share mDeliverType, which decides
     * which address and request each one uses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only acts when switching from pickup, so a second tap on the selected tab does
            // nothing; the selected tab is drawn 48dp tall and bold, the other 40dp and normal.
            case R.id.tv_type_come:
                if (mDeliverType == 0) {
                    mDeliverType = 1;
                    binding.tvTypeCome.setBackgroundResource(R.drawable.bg_deliver_select);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvTypeCome.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(CreateOrderActivity.this, 48);
                    binding.tvTypeCome.setLayoutParams(layoutParams);
                    binding.tvTypeCome.setTypeface(null, Typeface.BOLD);

                    binding.tvTypeGo.setBackgroundResource(R.drawable.bg_deliver_unselect);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.tvTypeGo.getLayoutParams();
                    layoutParams2.height = ScreenUtils.dip2px(CreateOrderActivity.this, 40);
                    binding.tvTypeGo.setLayoutParams(layoutParams2);
                    binding.tvTypeGo.setTypeface(null, Typeface.NORMAL);

                    // Redraws the already bound user address and re-quotes; no network address
                    // fetch happens here.
                    flushUserAddressData();
                }
                break;
            // Switching to pickup re-fetches the shop address, whose observer re-quotes with
            // address_id 0.
            case R.id.tv_type_go:
                if (mDeliverType == 1) {
                    mDeliverType = 0;
                    binding.tvTypeGo.setBackgroundResource(R.drawable.bg_deliver_select);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvTypeGo.getLayoutParams();
                    layoutParams.height = ScreenUtils.dip2px(CreateOrderActivity.this, 48);
                    binding.tvTypeGo.setLayoutParams(layoutParams);
                    binding.tvTypeGo.setTypeface(null, Typeface.BOLD);
                    binding.tvTypeCome.setBackgroundResource(R.drawable.bg_deliver_unselect);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.tvTypeCome.getLayoutParams();
                    layoutParams2.height = ScreenUtils.dip2px(CreateOrderActivity.this, 40);
                    binding.tvTypeCome.setLayoutParams(layoutParams2);
                    binding.tvTypeCome.setTypeface(null, Typeface.NORMAL);

                    requestShopAddressData();
                }
                break;
            // In delivery mode this opens the address picker; in pickup mode it opens the map-app
            // choice, answered in onItemClick.
            case R.id.rl_address:
                if (mDeliverType == 1) {
                    intentActivityResultLauncher.launch(new Intent(CreateOrderActivity.this, AddressListActivity.class)
                            .putExtra("data", true));
                } else {//自提
                    DialogUtils.showMapDialog(CreateOrderActivity.this, this);
                }
                break;
            case R.id.tv_submit:
                // Blocks submit while no quote has arrived; when delivering with no address it
                // falls through instead, so the address prompt below is shown.
                if (binding.getData() == null && (mDeliverType != 1 || binding.getAddress() != null)) {
                    RxToast.info("正在加载");
                    return;
                }
                // Sources 0 and 1 share one request, because both filled proIdArryas and
                // proNumArrays in initData.
                switch (type) {
                    case 0:
                    case 1:
                        if (mDeliverType == 1) {
                            if (binding.getAddress() == null) {
                                RxToast.info("请选择地址");
                                return;
                            }
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderWithSingle(binding.getAddress().getId());
                        } else {
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderWithSingle(0);
                        }
                        break;
                    case 2:
                        if (mDeliverType == 1) {//配送上门
                            if (binding.getAddress() == null) {
                                RxToast.info("请选择地址");
                                return;
                            }
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderWithMulty(binding.getAddress().getId());
                        } else {//自提
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderWithMulty(0);
                        }
                        break;
                    case 3:
                        if (mDeliverType == 1) {//配送上门
                            if (binding.getAddress() == null) {
                                RxToast.info("请选择地址");
                                return;
                            }
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderShopCar(binding.getAddress().getId());
                        } else {//自提
                            DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在提交", true);
                            createOrderShopCar(0);
                        }
                        break;
                }
                break;
            // The coupon picker needs a quote, so it opens only once an address for the current
            // mode is bound.
            case R.id.ll_hongbao:
                if (mDeliverType == 1) {
                    if (binding.getAddress() != null) {
                        // 0 comes from the last quote and means no coupon can be used.
                        if (hongbao_id == 0) {
                            RxToast.info("暂无可用优惠券");
                            return;
                        }
                        // Gets the current coupon id and the quote's coupon choices; a picked
                        // coupon is expected to come back through flushCreateOrderInfo.
                        ShowSelectRedpacketDialogFragment redpacketDialog = ShowSelectRedpacketDialogFragment.getInstance(hongbao_id, binding.getData().getHongbao_choice());
                        redpacketDialog.show(getSupportFragmentManager(), "show_select_redpacket");
                    } else {
                        RxToast.info("请先选择配送地址");
                        return;
                    }
                } else {//自提
                    if (binding.getShopaddress() != null) {
                        if (hongbao_id == 0) {
                            RxToast.info("暂无可用优惠券");
                            return;
                        }
                        ShowSelectRedpacketDialogFragment redpacketDialog = ShowSelectRedpacketDialogFragment.getInstance(hongbao_id, binding.getData().getHongbao_choice());
                        redpacketDialog.show(getSupportFragmentManager(), "show_select_redpacket");
                    } else {
                        RxToast.info("请先选择配送地址");
                        return;
                    }
                }


                break;
            default:
        }
    }

    /**
     * Builds the order from the product id and count arrays plus the quoted totals; address_id 0
     * is passed for pickup.
     */
    private void createOrderWithSingle(int address_id) {
        CreateOrderRequestBean createOrderRequestBean = new CreateOrderRequestBean();
        createOrderRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
        // Needs the arrays filled by sources 0 and 1 in initData.
        createOrderRequestBean.setProduct_id(proIdArryas);
        createOrderRequestBean.setNum(proNumArrays);
        createOrderRequestBean.setShop_id(shop_id);
        createOrderRequestBean.setReal_payment(binding.getData().getReal_payment());
        createOrderRequestBean.setAddress_id(address_id);
        createOrderRequestBean.setIs_instore(mDeliverType);
        createOrderRequestBean.setHongbao_id(hongbao_id);
        createOrderRequestBean.setPostage(String.valueOf(binding.getData().getPostage()));
        createOrderRequestBean.setYouhui_money(binding.getData().getYouhui_money());
        // The remark is only set when the trimmed note is not empty.
        if (!TextUtils.isEmpty(binding.etBeizhu.getText().toString().trim())) {
            createOrderRequestBean.setRemark(binding.etBeizhu.getText().toString().trim());
        }
        viewModel.createOrderWithSingle(createOrderRequestBean);
    }

    /**
     * Submits the existing order by order_id instead of a product list, with the same delivery,
     * coupon and quoted totals.
     */
    private void createOrderWithMulty(int address_id) {
        CreateOrderMultyRequestBean createOrderMultyRequestBean = new CreateOrderMultyRequestBean();
        createOrderMultyRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
        createOrderMultyRequestBean.setOrder_id(order_id);
        createOrderMultyRequestBean.setShop_id(shop_id);
        createOrderMultyRequestBean.setReal_payment(binding.getData().getReal_payment());
        createOrderMultyRequestBean.setAddress_id(address_id);
        createOrderMultyRequestBean.setIs_instore(mDeliverType);
        createOrderMultyRequestBean.setHongbao_id(hongbao_id);
        createOrderMultyRequestBean.setPostage(String.valueOf(binding.getData().getPostage()));
        createOrderMultyRequestBean.setYouhui_money(binding.getData().getYouhui_money());
        if (!TextUtils.isEmpty(binding.etBeizhu.getText().toString().trim())) {
            createOrderMultyRequestBean.setRemark(binding.etBeizhu.getText().toString().trim());
        }
        viewModel.createOrderWithMulty(createOrderMultyRequestBean);
    }

    /**
     * Submits by cart entry ids, with the same delivery, coupon and quoted totals as the other two
     * builders.
     */
    private void createOrderShopCar(int address_id) {
        CreateOrderShopCarRequestBean createOrderShopCarRequestBean = new CreateOrderShopCarRequestBean();
        createOrderShopCarRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
        createOrderShopCarRequestBean.setShopcarid(carIds);
        createOrderShopCarRequestBean.setShop_id(shop_id);
        createOrderShopCarRequestBean.setReal_payment(binding.getData().getReal_payment());
        createOrderShopCarRequestBean.setAddress_id(address_id);
        createOrderShopCarRequestBean.setIs_instore(mDeliverType);
        createOrderShopCarRequestBean.setHongbao_id(hongbao_id);
        createOrderShopCarRequestBean.setPostage(String.valueOf(binding.getData().getPostage()));
        createOrderShopCarRequestBean.setYouhui_money(binding.getData().getYouhui_money());
        if (!TextUtils.isEmpty(binding.etBeizhu.getText().toString().trim())) {
            createOrderShopCarRequestBean.setRemark(binding.etBeizhu.getText().toString().trim());
        }
        viewModel.createOrderWithShopCar(createOrderShopCarRequestBean);
    }

    /**
     * Refreshes the quote with the current address, delivery mode and coupon; its result replaces
     * the bound data and hongbao_id.
     */
    private void getCreateOrderInfo() {
        createOrderInfoRequestBean.setAddress_id(address_id);
        createOrderInfoRequestBean.setIs_instore(mDeliverType);
        // The coupon from the previous quote is sent back so the server keeps or replaces that
        // choice.
        createOrderInfoRequestBean.setHongbao_id(hongbao_id);
        DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
        viewModel.getCreateOrderInfo(createOrderInfoRequestBean);
    }

    /**
     * With an address, fills the header and re-quotes; without one, shows the create-address
     * prompt and sets address_id to -1 without asking for a quote.
     */
    private void flushUserAddressData() {
        if (binding.getAddress() != null) {
            address_id = binding.getAddress().getId();
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText(binding.getAddress().getTag());
            binding.tvDetailed.setText(binding.getAddress().getStreet());
            binding.tvAddress.setText(binding.getAddress().getAddressee());
            binding.tvNamePhone.setText(binding.getAddress().getUsername() + "    " + binding.getAddress().getPhone());
            // Shows the default badge only when the address has getDefaultX equal to 1.
            binding.tvDefaulted.setVisibility(binding.getAddress().getDefaultX() == 1 ? View.VISIBLE : View.GONE);
            binding.ivAddressRight.setImageResource(R.mipmap.icon_right);
            getCreateOrderInfo();
        } else {
            address_id = -1;
            binding.tvType.setVisibility(View.GONE);
            binding.tvAddress.setText("");
            binding.tvDetailed.setText("您还没有收货地址，请先创建");
            binding.tvNamePhone.setText("");
            binding.tvDefaulted.setVisibility(View.GONE);
            binding.ivAddressRight.setImageResource(R.mipmap.icon_right);

        }
    }

    /**
     * Fills the header with the shop's pickup details and re-quotes with address_id 0; without a
     * shop address, pickup cannot go on, so the page closes.
     */
    private void flushShopAddressData() {
        if (binding.getShopaddress() != null) {
            binding.tvType.setVisibility(View.GONE);
            binding.tvDefaulted.setVisibility(View.GONE);
            // Empty or null county and town are skipped; for example county "A", town empty and
            // street "B" give "AB".
            binding.tvDetailed.setText((TextUtils.isEmpty(binding.getShopaddress().getCounty()) ? "" : binding.getShopaddress().getCounty()) + (TextUtils.isEmpty(binding.getShopaddress().getTown()) ? "" : binding.getShopaddress().getTown()) + binding.getShopaddress().getStreet());
            binding.tvAddress.setText("前往「" + binding.getShopaddress().getTitle() + "」门店取货");
            binding.tvNamePhone.setText(binding.getShopaddress().getContact());
            binding.ivAddressRight.setImageResource(R.mipmap.icon_navi_green);
            address_id = 0;
            getCreateOrderInfo();
        } else {
            RxToast.info("获取店铺地址失败，请稍后重试");
            CreateOrderActivity.this.finish();
        }
    }

    /**
     * Used when the shop does not deliver: the delivery tab is hidden and the pickup tab is shown
     * selected.
     */
    private void updateViewWithNotSupportDeliver() {
        binding.tvTypeCome.setVisibility(View.GONE);
        binding.tvTypeGo.setBackgroundResource(R.drawable.loading_dialog_shape);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.tvTypeGo.getLayoutParams();
        layoutParams2.height = ScreenUtils.dip2px(CreateOrderActivity.this, 48);
        binding.tvTypeGo.setLayoutParams(layoutParams2);
        binding.tvTypeGo.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Runs on the main thread because each branch updates views or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("set_pay_password".equals(event.getFlag())) {
        } else if ("key_address_edit".equals(event.getFlag())) {
            // Only applies while delivering, and only when the edited address has the same id as
            // the one shown; the JSON content is parsed into the new address, which is then bound
            // and re-quoted.
            if (mDeliverType == 1) {
                if (binding.getAddress() != null) {
                    AddressBean addressBean = GsonUtils.jsonToBean(event.getContent(), AddressBean.class);
                    if (binding.getAddress().getId() == addressBean.getId()) {
                        binding.setAddress(addressBean);
                        flushUserAddressData();
                    }
                }
            }
        } else if ("key_address_was_delete".equals(event.getFlag())) {
            // Re-fetches the default address without checking which address was deleted; the
            // default-address observer then redraws and re-quotes.
            if (mDeliverType == 1) {
                if (binding.getAddress() != null) {
                    RequestBean requestBean = new RequestBean();
                    requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                    DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                    viewModel.getDefaultAddress(requestBean);
                }
            }
        } else if ("wechat_pay_success".equals(event.getFlag())) {
            // Sent when WeChat pay succeeds; the open pay dialog is closed before finishing the
            // activity.
            if (createOrderDialog != null && createOrderDialog.isShowing()) {
                createOrderDialog.dismiss();
                createOrderDialog = null;
            }
            CreateOrderActivity.this.finish();
        }
    }

    /**
     * Positions 0, 1 and 2 open the shop's location in Gaode, Baidu and Tencent maps; the
     * coordinates are text from the shop address and are parsed for each app.
     */
    @Override
    public void onItemClick(View view, int position) {//地址对话框点击条目
        switch (position) {
            case 0:
                MapUtils.goToGaodeMap(CreateOrderActivity.this, Double.parseDouble(binding.getShopaddress().getLatitude()), Double.parseDouble(binding.getShopaddress().getLongitude()), binding.getShopaddress().getAddress());
                break;
            case 1:
                // The Baidu launcher takes float coordinates, so the same text is parsed as float
                // instead of double.
                MapUtils.goToBaiduMap(CreateOrderActivity.this, Float.parseFloat(binding.getShopaddress().getLatitude()), Float.parseFloat(binding.getShopaddress().getLongitude()), binding.getShopaddress().getAddress());
                break;
            case 2:
                MapUtils.goToTencentMap(CreateOrderActivity.this, Double.parseDouble(binding.getShopaddress().getLatitude()), Double.parseDouble(binding.getShopaddress().getLongitude()), binding.getShopaddress().getAddress());
                break;
        }
    }

    /**
     * The parameter type hides the field of the same name; here it is the pay method from
     * CreateOrderDialog, not the order source.
     */
    @Override
    public void selectPayType(int type) {//选择支付类型后的回调
        switch (type) {
            case 1://微信支付
                if (api == null) {
                    // Created only once, on the first WeChat choice, and registered so the later
                    // sendReq can reach WeChat.
                    api = WXAPIFactory.createWXAPI(CreateOrderActivity.this, "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                PayRequestBean payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                // WeChat and Alipay send no pay password; the response is handled in the
                // payResultBeanMutableLiveData observer.
                payRequestBean.setPayment(type);
                payRequestBean.setOrder_id(binding.getOrderbean().getOrder_id());
                payRequestBean.setPay_pass("");
                viewModel.pay(payRequestBean);
                break;
            case 2://支付宝支付
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                PayRequestBean payRequestBean2 = new PayRequestBean();
                payRequestBean2.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                payRequestBean2.setPayment(type);
                payRequestBean2.setOrder_id(binding.getOrderbean().getOrder_id());
                payRequestBean2.setPay_pass("");
                viewModel.pay(payRequestBean2);
                break;
            case 3://余额支付
            case 4://够物券支付
                // Balance and voucher pay need a password, so the method is kept while the async
                // check runs, and the check's observer passes it to PayPwdDialog.
                this.mPayType = type;
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                ticketViewModel.getIfHasPayPassword(requestBean);
                break;
        }
    }

    /**
     * The order has already been created by this point, so closing the dialog ends the page and
     * the toast sends the user to their order list.
     */
    @Override
    public void cancelSelect() {
        RxToast.info("您取消了支付，请到我的订单里查看订单信息");
        this.finish();
    }

    /**
     * Unregistering from EventBus stops events reaching a finished activity; the launchers are
     * released and the open pay dialog is dismissed so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (intentActivityResultLauncher != null) {
            intentActivityResultLauncher.unregister();
        }
        if (intentActivityResultLauncherWithSetPassword != null) {
            intentActivityResultLauncherWithSetPassword.unregister();
        }

        if (createOrderDialog != null && createOrderDialog.isShowing()) {
            createOrderDialog.dismiss();
            createOrderDialog = null;
        }
    }

    /**
     * Confirm opens the set-password screen through the launcher that re-checks the password on
     * return; cancel leaves the order unpaid.
     */
    @Override
    public void onButtonClick(View v, RequestBean requestBean) {//点击了设置支付密码对话框
        switch (v.getId()) {
            case R.id.textview_dialog_sure://点击了确定按钮
                intentActivityResultLauncherWithSetPassword.launch(new Intent(CreateOrderActivity.this, PayPasswordActivity.class)
                        .putExtra("data", true));
                break;
            case R.id.textview_dialog_cancel://点击了取消按钮
                break;
            default:
        }
    }

    /**
     * Only balance (3) and voucher (4) come through here; the entered password is sent with the
     * pay request for the created order.
     */
    @Override
    public void verifyPassed(int payType, String password) {//支付类型和密码都验证通过
        switch (payType) {
            case 3:
            case 4:
                DialogUtils.showDialogForLoading(CreateOrderActivity.this, "正在加载", true);
                PayRequestBean payRequestBean3 = new PayRequestBean();
                payRequestBean3.setToken((String) SPUtils.get(CreateOrderActivity.this, "key_token", ""));
                payRequestBean3.setPayment(payType);
                payRequestBean3.setOrder_id(binding.getOrderbean().getOrder_id());
                payRequestBean3.setPay_pass(password);
                viewModel.pay(payRequestBean3);
                break;
        }
    }

    /**
     * Public so code outside this class can pass a chosen coupon id; it replaces hongbao_id and
     * asks for a new quote with it.
     */
    public void flushCreateOrderInfo(int hongbaoId) {
        this.hongbao_id = hongbaoId;
        getCreateOrderInfo();
    }

    @Override
    public void cancelPay() {

    }
}
