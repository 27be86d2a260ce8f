/*
 * Shows one order's details for either the buying user (key_user_type 1) or the shop side (any
 * other value), loading it by the "id" extra and letting the viewer act on it. initData wires
 * listeners and LiveData observers, then requests the detail; the detail observer stores the bean
 * with binding.setData, fills the views and picks which of tvOne to tvFour appear from the status
 * text, d_status and is_instore. Taps go through onClick, which reads binding.getData() and checks
 * the same status strings, so those handlers assume the detail has already arrived. Cancel, delete
 * and confirm go through a tip dialog that hands the shared orderHandleRequestBean back to
 * onButtonClick; payment goes through selectPayType, an optional pay-password check and
 * PayPwdDialog.verifyPassed, and ends in the pay-result observer. Each successful action posts an
 * EventBus Event with a "flush_order_list_with_..." flag and closes the screen.
 */
package com.vallalio.vallalio.ui.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseOrderListBean;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityOrderDetailBinding;
import com.vallalio.vallalio.databinding.LayoutRiderInfoBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.order.adapter.OrderDetailProductListAdapter;
import com.vallalio.vallalio.ui.order.dialog.SelectRiderDialog;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.adapter.ProductRecommendListAdapter;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.ui.product.detail.ProductDetailActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.UnMemoryCountDownTimerManager;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the callback target for many components: view clicks, tip-dialog buttons
 * (onButtonClick), pay-type choice (selectPayType), PayPwdDialog (verifyPassed),
 * recommended-product taps (onItemClick with an adapter), SelectRiderDialog (appointDeliver /
 * autoDeliver) and the countdown timer (onTimer*).
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderViewModel> implements View.OnClickListener, DialogUtils.DialogItemClickListener, CreateOrderDialog.OnSelectPayTypeResultListener, DialogUtils.DialogButtonClickListener, PayPwdDialog.OnPayResultListener, OnItemClickListener, SelectRiderDialog.OnSelectDeliverTypeListener, UnMemoryCountDownTimerManager.CountDownTimerListener {

    /**
     * Order id from the "id" extra, 0 when the extra is missing; it is sent with every request and
     * passed to each screen opened from here.
     */
    private int id;
    /**
     * Viewer identity from "key_user_type", defaulting to 1. Most checks treat 1 as the user side
     * and anything else as the shop side, but a few test for exactly 2 ("待配送", "配送中" and the
     * comment button in onClick). It is also sent as the request identity and passed to chat.
     */
    private int mType;
    /**
     * Created once at the end of initData and reused. Each click that needs confirmation
     * overwrites order_id, status and type, then passes this same object to the tip dialog, which
     * hands it back to onButtonClick.
     */
    private OrderHandleRequestBean orderHandleRequestBean;
    private OrderDetailProductListAdapter orderDetailProductListAdapter;
    /**
     * Backs productRecommendListAdapter. onItemClick indexes into this list, so it must stay in
     * step with what the adapter shows.
     */
    private List<ProductInfoResultBean.ProRecommend> proRecommends = new ArrayList<>();
    /**
     * Backs orderDetailProductListAdapter and is filled from the detail's product list when the
     * detail observer runs.
     */
    private List<OrderDetailResultBean.ProductBean> productBeans = new ArrayList<>();
    private ProductRecommendListAdapter productRecommendListAdapter;
    /**
     * Used only to ask whether the account has a pay password before balance-style payment (pay
     * types 3 and 4).
     */
    private TicketViewModel ticketViewModel;
    /**
     * Sends the pay request and publishes its result through payResultBeanMutableLiveData.
     */
    private ProductManageViewModel productManageViewModel;
    /**
     * Remembers pay type 3 or 4 from selectPayType so the pay-password observer can pass it on to
     * PayPwdDialog. Types 1 and 2 are not stored here.
     */
    private int payType;
    /**
     * Created lazily the first time pay type 1 is chosen and reused afterwards. The pay-result
     * observer's type-1 branch calls sendReq on it, so that branch relies on selectPayType having
     * built it first.
     */
    private IWXAPI api;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_order_detail;
    }

    /**
     * Tells BaseActivity which ViewModel class to create as viewModel.
     */
    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    /**
     * Order matters here: EventBus registration, extra ViewModels and extras come first, then
     * identity styling and click wiring, then every observer. The detail request is sent last so
     * no response can arrive before its observer is attached.
     */
    @Override
    protected void initData() {
        // Makes the screen full-screen through ScreenUtils before any styling; the title bar
        // colour set below depends on mType.
        ScreenUtils.setFullScreen(this);
        // Lets the title bar's back control close this activity.
        binding.titleBar.setLeftFinish(this);
        // Must be paired with the unregister in onDestroy; while registered, OnEvent closes the
        // screen on payment or comment success flags.
        EventBus.getDefault().register(this);

        // Both extra ViewModels use the application factory but are scoped to this activity, so
        // their LiveData observers below live and die with it.
        productManageViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ProductManageViewModel.class);
        ticketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TicketViewModel.class);
        // An id of 0 still produces a detail request; nothing here rejects it.
        id = getIntent().getIntExtra("id", 0);
        mType = getIntent().getIntExtra("key_user_type", 1);
        // Identity 1 gets the main colour, the handle bar (llHandle), the shop link (llShop) and
        // the tvJubao report link. Every other identity gets the shop colour and tvProductInfo
        // instead, with no report listener attached.
        if (mType == 1) {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.llBg.setBackgroundResource(R.drawable.selector_bottom_oval_maincolo_100);
            binding.llHandle.setVisibility(View.VISIBLE);
            binding.llShop.setVisibility(View.VISIBLE);
            binding.tvProductInfo.setVisibility(View.GONE);
            binding.tvJubao.setOnClickListener(this);
        } else {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.llBg.setBackgroundResource(R.drawable.selector_bottom_oval_maincolorshop_100);
            binding.llHandle.setVisibility(View.GONE);
            binding.llShop.setVisibility(View.GONE);
            binding.tvProductInfo.setVisibility(View.VISIBLE);
        }
        // tvOne to tvFour share one handler whose meaning depends on the current status text. The
        // labels set in the detail observer and the branches in onClick must be kept in agreement.
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
        binding.tvTuikuan.setOnClickListener(this);
        // Runs with each detail result; the whole bean is rendered and action buttons are chosen
        // from getStatus().
        viewModel.orderDetailMutableLiveData.observe(this, new Observer<OrderDetailResultBean>() {
            @Override
            public void onChanged(OrderDetailResultBean orderDetailResultBean) {
                // Stores the bean in the binding. All later handlers (clicks, pay-password
                // observer, chat, phone) read the order back through binding.getData() rather than
                // a field.
                binding.setData(orderDetailResultBean);
                // The container stays hidden until the first detail result arrives.
                binding.ll.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(orderDetailResultBean.getStatus());
                // is_instore 0 shows "到店取货" with the shop name, shop address and contact from
                // getAddre(). Any other value shows "收货地址" with the buyer's address, detail line,
                // name and phone.
                if (orderDetailResultBean.getIs_instore() == 0) {
                    binding.tvAddressInfo.setText("到店取货");
                    binding.tvType.setVisibility(View.GONE);
                    binding.tvDefaulted.setVisibility(View.GONE);
                    binding.tvAddress.setText(orderDetailResultBean.getOrder().getShop_name());
                    binding.tvDetailed.setText(orderDetailResultBean.getAddre().getShop_address());
                    binding.tvNamePhone.setText(orderDetailResultBean.getAddre().getContact());
                } else {
                    binding.tvAddressInfo.setText("收货地址");
                    // tvType stays hidden in both branches even though its text is set here.
                    binding.tvType.setVisibility(View.GONE);
                    binding.tvType.setText(orderDetailResultBean.getAddre().getAddress_tag());
                    binding.tvDefaulted.setVisibility(View.GONE);
                    binding.tvAddress.setText(orderDetailResultBean.getAddre().getAddress());
                    binding.tvDetailed.setText(orderDetailResultBean.getAddre().getDetailed());
                    // Name and phone are joined with four spaces, for example "Li    13800000000".
                    binding.tvNamePhone.setText(orderDetailResultBean.getAddre().getName() + "    " + orderDetailResultBean.getAddre().getPhone());
                }
                binding.shopname.setText(orderDetailResultBean.getOrder().getShop_name());
                binding.rv.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
                // Products are appended to the shared list and a new adapter is built over it for
                // the vertical RecyclerView.
                productBeans.addAll(orderDetailResultBean.getProduct());
                orderDetailProductListAdapter = new OrderDetailProductListAdapter(R.layout.layout_base_product_jiesuan, productBeans);
                binding.rv.setAdapter(orderDetailProductListAdapter);
                binding.tvOrderNo.setText(orderDetailResultBean.getOrder().getOrder_no());
                binding.tvCreateTime.setText(orderDetailResultBean.getOrder().getCreate_time());
                binding.tvPayment.setText(orderDetailResultBean.getOrder().getPayment());
                binding.tvTotalMoney.setText(orderDetailResultBean.getOrder().getTotle_money());
                binding.tvDianpYouh.setText(orderDetailResultBean.getYouhui_money());
                // TextUtils.isEmpty treats both null and "" as empty, so either hides the remark
                // row.
                if (TextUtils.isEmpty(orderDetailResultBean.getOrder().getRemark())) {
                    binding.llBeizhu.setVisibility(View.GONE);
                } else {
                    binding.llBeizhu.setVisibility(View.VISIBLE);
                    binding.tvBeizhu.setText(orderDetailResultBean.getOrder().getRemark());
                }
                // A null hongbao only sets tvHongbao's text and leaves llHongbao's visibility as
                // it was. A non-null one shows the row with getJian() when its id is above 0, and
                // hides the row when the id is 0 or negative.
                if (null != orderDetailResultBean.getHongbao()) {
                    if (orderDetailResultBean.getHongbao().getId() > 0) {
                        binding.llHongbao.setVisibility(View.VISIBLE);
                        binding.tvHongbao.setText(String.valueOf(orderDetailResultBean.getHongbao().getJian()));
                    } else {
                        binding.llHongbao.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvHongbao.setText("优惠券未找到");
                }

                binding.tvYunfei.setText(orderDetailResultBean.getPostage());
                // tvFinalyMoney shows real_payment; the pay-password observer passes the same
                // value to PayPwdDialog as the amount.
                binding.tvFinalyMoney.setText(orderDetailResultBean.getOrder().getReal_payment());

                //推荐商品
                binding.rlTuijian.setLayoutManager(new GridLayoutManager(OrderDetailActivity.this, 2));
                // Recommended products fill a two-column grid.
                proRecommends.addAll(orderDetailResultBean.getPro_recommend());
                productRecommendListAdapter = new ProductRecommendListAdapter(R.layout.item_shop_product, proRecommends);
                binding.rlTuijian.setAdapter(productRecommendListAdapter);
                binding.rlTuijian.addItemDecoration(new DividerItemDecoration());
                // Taps on recommended items arrive in the three-argument onItemClick, which checks
                // the adapter identity before using the position.
                productRecommendListAdapter.setOnItemClickListener(OrderDetailActivity.this);
                // Matching is on exact Chinese status text from the server. A status that matches
                // no case keeps the layout's default button visibility and tvCloseTime text.
                switch (orderDetailResultBean.getStatus()) {
                    // "待支付": the user side gets a live countdown plus pay and cancel buttons; the
                    // shop side gets only a closing-time line.
                    case "待支付":
                        if (mType == 1) {
                            // The remaining time is the after_time deadline in epoch milliseconds
                            // minus now. If the deadline is 17.5 minutes away, startTimer receives
                            // 1,050,000 ms and reports progress to this activity's
                            // onTimerProgress.
                            long targetTimestamp = DateUtils.parseDate(orderDetailResultBean.getAfter_time(), DateUtils.sdfyyyyMMddHHmm);
                            long nowTimestamp = new Date().getTime();
                            UnMemoryCountDownTimerManager.getInstance().startTimer(targetTimestamp - nowTimestamp, OrderDetailActivity.this);
                            // Text shown until the first onTimerProgress call replaces it with the
                            // minutes-and-seconds form.
                            binding.tvCloseTime.setText("订单将在" + orderDetailResultBean.getAfter_time() + "后取消，请尽快付款");
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvTwo.setVisibility(View.VISIBLE);
                            // tvOne "去支付" and tvTwo "取消订单"; onClick sends tvTwo under this status
                            // to a cancel dialog with type 2.
                            binding.tvOne.setText("去支付");
                            binding.tvTwo.setText("取消订单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        } else {
                            binding.tvCloseTime.setText("订单将在" + orderDetailResultBean.getAfter_time() + "关闭");
                        }
                        break;
                    // "待付款" shows the same user buttons as "待支付" but starts no countdown, and
                    // onDestroy does not cancel a timer for it.
                    case "待付款":
                        if (mType == 1) {
                            binding.tvCloseTime.setText("订单将在" + orderDetailResultBean.getAfter_time() + "关闭，请尽快付款");
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvTwo.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("去支付");
                            binding.tvTwo.setText("取消订单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        } else {
                            binding.tvCloseTime.setText("订单将在" + orderDetailResultBean.getAfter_time() + "关闭");
                        }
                        break;
                    // "待接单": the user only sees a waiting line. The shop side gets tvOne labelled
                    // "去接单" and a closing-time line built from after_time.
                    case "待接单":
                        if (mType == 1) {
                            binding.tvCloseTime.setText("等待商家接单");
                        } else {
                            binding.tvCloseTime.setText("订单将在" + orderDetailResultBean.getAfter_time() + "关闭，请尽快接单");
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("去接单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        }
                        break;
                    // "待收货": the user gets tvOne "确认收货", which onClick turns into a type-3 confirm
                    // dialog. What tvCloseTime says depends on is_instore and d_status.
                    case "待收货":
                        if (mType == 1) {
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("确认收货");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            // For is_instore 1, d_status 0 to 4 each select a delivery message;
                            // any other d_status leaves tvCloseTime unchanged. The rider card is
                            // inflated either way.
                            if (orderDetailResultBean.getIs_instore() == 1) {
                                //待收货 外卖配送中
                                if (orderDetailResultBean.getD_status() == 0) {
                                    binding.tvCloseTime.setText("等待分配骑手");
                                } else if (orderDetailResultBean.getD_status() == 1) {
                                    binding.tvCloseTime.setText("等待骑手接单");
                                } else if (orderDetailResultBean.getD_status() == 2) {
                                    binding.tvCloseTime.setText("骑手已经接单");
                                } else if (orderDetailResultBean.getD_status() == 3) {
                                    binding.tvCloseTime.setText("骑手正在配送中");
                                } else if (orderDetailResultBean.getD_status() == 4) {
                                    binding.tvCloseTime.setText("配送完成，请确认收货");
                                }
                                // Inflates the vsRider ViewStub and fetches its data binding to
                                // fill the rider card. The avatar loads through Glide with
                                // default_img as placeholder and error image, all disk caching, no
                                // animation and centre-crop. ivChat and ivPhone route back into
                                // onClick.
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                // Rate and score from getDeliver() are joined into one line; rate
                                // 95 and score 4.8 show as "成单率:95% 评分:4.8".
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else {
                                //上门自取给用户展示的
                                binding.tvCloseTime.setText("取到货后记得及时确认收货哦");
                            }
                        } else {
                            //这里收货状态会出现两种状态，一种是上门自取，一种是同城配送
                            if (orderDetailResultBean.getIs_instore() == 1) {
                                //同城配送展示 骑手信息以及同城配送的订单状态
                                if (orderDetailResultBean.getD_status() == 0) {
                                    // On the shop side, d_status 0 reuses the pickup reminder text
                                    // rather than a rider-assignment message.
                                    binding.tvCloseTime.setText("用户取到货后记得提醒TA及时确认收货哦");
                                } else if (orderDetailResultBean.getD_status() == 1) {
                                    binding.tvCloseTime.setText("等待骑手接单");
                                } else if (orderDetailResultBean.getD_status() == 2) {
                                    binding.tvCloseTime.setText("骑手已经接单");
                                } else if (orderDetailResultBean.getD_status() == 3) {
                                    binding.tvCloseTime.setText("骑手正在配送中");
                                } else if (orderDetailResultBean.getD_status() == 4) {
                                    binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                                }
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else {
                                //这里是上门自取的方式，需要告诉商家，让其提醒用户去取
                                binding.tvCloseTime.setText("用户取到货后记得提醒TA及时确认收货哦");
                            }
                        }
                        break;
                    // "已完成": the user gets tvOne delete and tvTwo reorder, tvThree reward only for
                    // is_instore 1, and tvFour "去评价" only while comment is 0.
                    case "已完成":
                        if (mType == 1) {
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvTwo.setVisibility(View.VISIBLE);

                            if (binding.getData().getIs_instore() == 1) {
                                //同城配送的订单可以打赏骑手
                                binding.tvThree.setVisibility(View.VISIBLE);
                            } else {
                                //自取的订单不显示打赏骑手
                                binding.tvThree.setVisibility(View.GONE);
                            }
                            // comment 0 means no review yet; any other value leaves tvFour at its
                            // layout default.
                            if (orderDetailResultBean.getOrder().getComment() == 0) {
                                binding.tvFour.setVisibility(View.VISIBLE);
                                binding.tvFour.setText("去评价");
                                binding.tvFour.setTextColor(getResources().getColor(R.color.mainColor));
                                binding.tvFour.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            }
                            // Under this status, onClick treats tvOne as delete (type 1) for every
                            // identity except 2.
                            binding.tvOne.setText("删除订单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                            // "再来一单"; onClick copies each product line into a new order screen.
                            binding.tvTwo.setText("再来一单");
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.mainColor_shop));
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_maincolorshop_20);
                            binding.tvThree.setText("打赏骑手");
                            binding.tvThree.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvThree.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                            binding.tvCloseTime.setText("商品交易已完成，再看看其他商品吧");
                            // Only is_instore 1 orders show the rider card once completed.
                            if (orderDetailResultBean.getIs_instore() == 1) {
                                //完成状态的外卖配送会展示骑手信息
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            }
                        } else {
                            //商家端已评价的订单可以查看评价
                            if (orderDetailResultBean.getOrder().getComment() != 0) {
                                binding.tvOne.setVisibility(View.VISIBLE);
                                binding.tvOne.setText("查看评价");
                                binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                                binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            }
                            binding.tvCloseTime.setText("商品交易已完成");
                            if (orderDetailResultBean.getIs_instore() == 1) {
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            }
                        }
                        break;
                    // "待配送" tests mType != 2 rather than mType == 1. For that side, d_status 0 and
                    // 1 show text only, and 2 to 4 also inflate the rider card, because a rider
                    // exists from that point on.
                    case "待配送":
                        if (mType != 2) {
                            if (orderDetailResultBean.getD_status() == 0) {
                                binding.tvCloseTime.setText("等待分配骑手");
                            } else if (orderDetailResultBean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (orderDetailResultBean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else if (orderDetailResultBean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手正在配送中");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else if (orderDetailResultBean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，请确认收货");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            }
                        } else {
                            //商家用户可以去配送
                            if (orderDetailResultBean.getD_status() == 0) {
                                binding.tvOne.setVisibility(View.VISIBLE);
                                binding.tvOne.setText("去配送");
                                binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor_shop));
                                binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolorshop_20);
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (orderDetailResultBean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (orderDetailResultBean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else if (orderDetailResultBean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手正在配送中");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            } else if (orderDetailResultBean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，请确认收货");
                                LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                                vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                                vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                            }
                        }
                        break;
                    // "配送中": both identity branches set the same texts and always inflate the
                    // rider card, whatever the d_status.
                    case "配送中":
                        if (mType == 2) {
                            if (orderDetailResultBean.getD_status() == 0) {
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (orderDetailResultBean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (orderDetailResultBean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                            } else if (orderDetailResultBean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手已开始配送，请耐心等待");
                            } else if (orderDetailResultBean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                            }
                            LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                            Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                            vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                            vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                            vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                            vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                            vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                        } else {
                            if (orderDetailResultBean.getD_status() == 0) {
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (orderDetailResultBean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (orderDetailResultBean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                            } else if (orderDetailResultBean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手已开始配送，请耐心等待");
                            } else if (orderDetailResultBean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                            }
                            LayoutRiderInfoBinding vsBinding = (LayoutRiderInfoBinding) DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                            Glide.with(OrderDetailActivity.this).load(binding.getData().getDeliver().getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(vsBinding.coverRider);
                            vsBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                            vsBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                            vsBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                            vsBinding.ivChat.setOnClickListener(OrderDetailActivity.this);
                            vsBinding.ivPhone.setOnClickListener(OrderDetailActivity.this);
                        }
                        break;
                    // "已取消": tvOne deletes (type 1), and tvCloseTime reuses after_time as the
                    // cancel time.
                    case "已取消":
                        binding.tvOne.setVisibility(View.VISIBLE);
                        binding.tvOne.setText("删除订单");
                        binding.tvOne.setTextColor(getResources().getColor(R.color.color_999999));
                        binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        binding.tvCloseTime.setText("取消时间：" + orderDetailResultBean.getAfter_time());
                        break;
                    // "已退款": tvOne deletes like a cancelled order; onButtonClick routes both
                    // statuses to deleteOrder.
                    case "已退款":
                        binding.tvOne.setVisibility(View.VISIBLE);
                        binding.tvOne.setText("删除订单");
                        binding.tvOne.setTextColor(getResources().getColor(R.color.color_999999));
                        binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        binding.tvCloseTime.setText("订单已取消，退款已原路径返回");
                        break;
                }
            }
        });
        // The emitted Integer is not read. Any emission means the cancel succeeded, so the order
        // lists are told to refresh and this screen closes.
        viewModel.cancelOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event("flush_order_list_with_cancel", ""));
                finish();
            }
        });
        // Delete success: the lists refresh with the delete flag and the screen closes, since the
        // order no longer exists.
        viewModel.deleteOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event("flush_order_list_with_delete", ""));
                finish();
            }
        });
        // Confirm-receipt success: lists refresh with the confirm flag and the screen closes.
        viewModel.confirmOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event("flush_order_list_with_confirm", ""));
                finish();
            }
        });
        // The rider list answer to the "待配送" tvOne tap. The dialog gets the order id from the
        // response, not the id field, and reports the choice back through appointDeliver or
        // autoDeliver.
        viewModel.baseListBeanOrderRiderBeanMutableLiveData.observe(this, new Observer<BaseOrderListBean<OrderRiderBean>>() {
            @Override
            public void onChanged(BaseOrderListBean<OrderRiderBean> riderBeanBaseOrderListBean) {
                //获取骑手列表后，弹窗提示
                new SelectRiderDialog(OrderDetailActivity.this, riderBeanBaseOrderListBean.getOrder_id(), riderBeanBaseOrderListBean.getList(), OrderDetailActivity.this).show();
            }
        });
        // Manual rider assignment success: toast, refresh lists with the goto_deliver flag, close.
        viewModel.appointRiderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //指定骑手成功后
                RxToast.success("指定骑手成功，等待骑手接单");
                EventBus.getDefault().post(new Event("flush_order_list_with_goto_deliver", ""));
                finish();
            }
        });
        // System assignment success ends the same way as manual assignment, only the toast text
        // differs.
        viewModel.autoRiderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("系统分配成功，等待骑手接单");
                EventBus.getDefault().post(new Event("flush_order_list_with_goto_deliver", ""));
                finish();
            }
        });
        // Answer to the pay-password check from selectPayType. has_pay_pass 0 opens a tip dialog
        // with null data, which onButtonClick reads as "go set a password". Any other value opens
        // PayPwdDialog with the stored payType and the order's real payment.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {
                if (payPasswordResultBean.getHas_pay_pass() == 0) {
                    DialogUtils.showTipDialog(OrderDetailActivity.this, "提示", "您还没有设置支付密码，现在去设置？", null, OrderDetailActivity.this);
                } else {
                    new PayPwdDialog(OrderDetailActivity.this, payType, binding.getData().getOrder().getReal_payment(), OrderDetailActivity.this).show();
                }
            }
        });
        // Dispatches on the pay type reported in the result, which is a local that hides the
        // payType field. Types other than 1 to 4 are ignored.
        productManageViewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                int payType = payResultBean.getPayType();
                switch (payType) {
                    case 1:
                        PayReq request = new PayReq();
                        // The result's pay string is JSON parsed into PayBean, and each signed
                        // field is copied into a WeChat SDK PayReq before sending. Completion
                        // comes back later as the "wechat_pay_success" event.
                        PayResultBean.PayBean payBean = GsonUtils.jsonToBean(payResultBean.getPay(), PayResultBean.PayBean.class);
                        request.appId = payBean.getAppid();
                        request.partnerId = payBean.getPartnerid();
                        request.prepayId = payBean.getPrepayid();
                        request.packageValue = payBean.getPackageX();
                        request.nonceStr = payBean.getNoncestr();
                        request.timeStamp = payBean.getTimestamp();
                        request.sign = payBean.getSign();
                        api.sendReq(request);
                        break;
                    case 2:
                        // AlipayTask is run on a new plain thread, as the existing comment
                        // requires, so this observer returns at once.
                        Runnable payRunnable = new AlipayTask(OrderDetailActivity.this, payResultBean.getPay());
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    // Types 3 and 4 need no outside app; the server has already charged, so the
                    // result screen opens and this one closes.
                    case 3:
                        startActivity(new Intent(OrderDetailActivity.this, PayResultActivity.class));
                        finish();
                        break;
                    case 4:
                        startActivity(new Intent(OrderDetailActivity.this, PayResultActivity.class));
                        finish();
                        break;
                }
            }
        });
        productManageViewModel.payResultFailedBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {

            }
        });
        // Loading dialog shown for the detail request sent below.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        orderHandleRequestBean = new OrderHandleRequestBean();
        // The token comes from shared preferences under "key_token", with "" when absent; every
        // request in this class reads it the same way.
        orderHandleRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        orderHandleRequestBean.setOrder_id(id);
        // The identity sent to the server is the same mType that chose the layout, so the detail
        // fits the viewer's side.
        orderHandleRequestBean.setIdentity(mType);
        viewModel.getOrderDetail(orderHandleRequestBean);
    }


    /**
     * Dispatches first by view id, then, for the four action buttons, by the current status text
     * from binding.getData().
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tuikuan:
                // The refund screen gets the order id and "multy", which is true when the order
                // has more than one product line (for example 2 lines give true and 1 gives
                // false).
                startActivity(new Intent(this, ApplyRefundActivity.class).putExtra("id", id).putExtra("multy", binding.getData().getProduct().size() > 1));
                break;
            case R.id.tv_one:
                // For cancelled or refunded orders tvOne means delete. Type 1 and the status go
                // into the shared bean, and the dialog returns it to onButtonClick, which picks
                // deleteOrder from the status.
                if (TextUtils.equals("已取消", binding.getData().getStatus())
                        || TextUtils.equals("已退款", binding.getData().getStatus())) {
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(this, "提示", "确定要删除订单此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("待支付", binding.getData().getStatus())) {
                } else if (TextUtils.equals("待收货", binding.getData().getStatus())) {
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    orderHandleRequestBean.setType(3);
                    DialogUtils.showTipDialog(this, "提示", "确认已经收货？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    // On a completed order identity 2 opens the review screen; every other
                    // identity gets the delete dialog.
                    if (mType == 2) {
                        startActivity(new Intent(this, WatchOrderCommentActivity.class).putExtra("id", id));
                    } else {
                        orderHandleRequestBean.setOrder_id(id);
                        orderHandleRequestBean.setStatus(binding.getData().getStatus());
                        orderHandleRequestBean.setType(1);
                        DialogUtils.showTipDialog(this, "提示", "确定要删除订单此订单吗？", orderHandleRequestBean, this);
                    }
                } else if (TextUtils.equals("待配送", binding.getData().getStatus())) {
                    //获取骑手列表
                    DialogUtils.showDialogForLoading(this, "正在加载", true);
                    RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                    riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                    riderInfoRequestBean.setOrder_id(id);
                    viewModel.getOrderDeliverList(riderInfoRequestBean);
                }
                break;
            case R.id.tv_two:
                if (TextUtils.equals("待支付", binding.getData().getStatus())) {
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 2 marks a cancel; onButtonClick maps the "待支付" status to cancelOrder.
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(this, "提示", "确定要取消此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    ArrayList<CreateOrderProductBean> data = new ArrayList<>();
                    for (int i = 0; i < binding.getData().getProduct().size(); i++) {
                        CreateOrderProductBean createOrderProductBean = new CreateOrderProductBean();
                        createOrderProductBean.setId(binding.getData().getProduct().get(i).getProduct_id());
                        createOrderProductBean.setTitle(binding.getData().getProduct().get(i).getTitle());
                        createOrderProductBean.setPrice(binding.getData().getProduct().get(i).getPrice());
                        createOrderProductBean.setCover(binding.getData().getProduct().get(i).getCover());
                        createOrderProductBean.setCount(binding.getData().getProduct().get(i).getNum());
                        data.add(createOrderProductBean);
                    }
                    Intent intent = new Intent(this, CreateOrderActivity.class);
                    intent.putExtra("id", binding.getData().getOrder().getShop_id());
                    intent.putExtra("data", data);
                    intent.putExtra("order_id", id);
                    intent.putExtra("sup_deliver", binding.getData().getSup_deliver());
                    // key_create_order_type 2 tells CreateOrderActivity this is a repeat order; it
                    // also receives the shop id, the old order id and sup_deliver.
                    intent.putExtra("key_create_order_type", 2);
                    startActivity(intent);
                }
                break;
            case R.id.tv_three:
                if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 5 is written into the shared bean, but only the reward screen is opened
                    // here; it gets the order id and deliver_id as a String.
                    orderHandleRequestBean.setType(5);
                    startActivity(new Intent(this, RewardRiderActivity.class).putExtra("id", id).putExtra("deliver_id", String.valueOf(binding.getData().getDeliver_id())));
                }
                break;
            case R.id.tv_four:
                if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 6 is written into the shared bean, then the comment screen opens with
                    // the order id and deliver_id. A later "comment_order_success" event closes
                    // this screen.
                    orderHandleRequestBean.setType(6);
                    startActivity(new Intent(this, CommentOrderActivity.class).putExtra("id", id).putExtra("deliver_id", String.valueOf(binding.getData().getDeliver_id())));
                }
                break;
            case R.id.ll_shop:
                // Opens the order's shop by shop_id.
                startActivity(new Intent(this, ShopActivity2.class).putExtra("id", binding.getData().getOrder().getShop_id()));
                break;
            case R.id.tv_copy:
                // Puts the order number on the system clipboard and confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(binding.getData().getOrder().getOrder_no());
                RxToast.success("复制成功");
                break;
            case R.id.tv_jubao:
                // The report screen is always told the reporter is identity 1; only that identity
                // gets this listener.
                startActivity(new Intent(this, ReportShopActivity.class).putExtra("id", binding.getData().getOrder().getShop_id()).putExtra("key_user_type", 1));
                break;
            case R.id.iv_phone:
                // Unlike the other handlers, this one checks both the data and the rider for null
                // and shows a toast instead. ACTION_DIAL only pre-fills the dialer, so no call
                // permission is needed.
                if (null != binding.getData() && null != binding.getData().getDeliver()) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getDeliver().getPhone())));
                } else {
                    RxToast.info("电话获取失败");
                }
                break;
            case R.id.iv_chat:
                // Opens a chat with the rider, passing the rider's id, avatar and name, the viewer
                // identity, msg_type 2 and from "open_from_shop".
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", binding.getData().getDeliver().getId());
                intent.putExtra("chat_cover", binding.getData().getDeliver().getAvatar());
                intent.putExtra("chat_title", binding.getData().getDeliver().getName());
                intent.putExtra("identity", mType);
                intent.putExtra("msg_type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    /**
     * Pay-type choice from CreateOrderDialog. Types 3 and 4 first check for a pay password, and
     * the pay itself happens in verifyPassed. Types 1 and 2 pay at once with an empty password;
     * any other value does nothing.
     */
    @Override
    public void selectPayType(int payType) {
        switch (payType) {
            case 3:
            case 4:
                // Kept for the pay-password observer, which runs later and needs to know which of
                // 3 or 4 was chosen.
                this.payType = payType;
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                ticketViewModel.getIfHasPayPassword(requestBean);
                break;
            case 1://微信支付
                // The WeChat API object is built and registered once, before the pay request, so
                // it exists when the type-1 pay result arrives.
                if (null == api) {
                    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(this, "正在加载", true);
                PayRequestBean payRequestBean1 = new PayRequestBean();
                payRequestBean1.setToken((String) SPUtils.get(this, "key_token", ""));
                payRequestBean1.setPayment(payType);
                // order_id is sent as a String in pay requests, while the handle and rider
                // requests take the int.
                payRequestBean1.setOrder_id(String.valueOf(id));
                payRequestBean1.setPay_pass("");
                productManageViewModel.pay(payRequestBean1);
                break;
            // Same request as type 1 but without the WeChat API; the result observer's type-2
            // branch starts AlipayTask.
            case 2://支付宝支付
                DialogUtils.showDialogForLoading(OrderDetailActivity.this, "正在加载", true);
                PayRequestBean payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                payRequestBean.setPayment(payType);
                payRequestBean.setOrder_id(String.valueOf(id));
                payRequestBean.setPay_pass("");
                productManageViewModel.pay(payRequestBean);
                break;
        }
    }

    /**
     * Delivered on the main thread because it finishes the activity. Each of the three flags
     * closes the screen so a stale order is not left on display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("wechat_pay_success".equals(event.getFlag())) {
            //微信支付成功
            finish();
        } else if ("app_pay_success".equals(event.getFlag())) {
            finish();
        } else if ("comment_order_success".equals(event.getFlag())) {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, which initData registered. The countdown is cancelled only when
     * the status is "待支付", the one status whose branch started it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (binding.getData() != null && "待支付".equals(binding.getData().getStatus())) {
            UnMemoryCountDownTimerManager.getInstance().cancelTimer();
        }
    }

    /**
     * Both tip-dialog uses end here. Non-null data is always the shared OrderHandleRequestBean,
     * and the action is picked from its status; null data comes from the pay-password prompt. Only
     * the confirm button (textview_dialog_sure) acts, and any other button does nothing.
     */
    @Override
    public void onButtonClick(View v, RequestBean data) {
        if (null != data) {
            OrderHandleRequestBean requestBean = (OrderHandleRequestBean) data;
            if (v.getId() == R.id.textview_dialog_sure) {
                // Statuses map to calls as follows: "待支付" cancels, "已取消"/"已退款" delete, "待收货"
                // confirms, "已完成" deletes. Other statuses do nothing, and each call shows its own
                // "正在提交" loading dialog.
                if (TextUtils.equals("待支付", requestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.cancelOrder(requestBean);
                } else if (TextUtils.equals("已取消", requestBean.getStatus())
                        || TextUtils.equals("已退款", requestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.deleteOrder(requestBean);
                } else if (TextUtils.equals("待收货", requestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.confirmOrder(requestBean);
                } else if (TextUtils.equals("已完成", requestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(this, "正在提交", true);
                    viewModel.deleteOrder(requestBean);
                }
            }
        } else {
            if (v.getId() == R.id.textview_dialog_sure) {
                // The extra "data" set to true is passed to PayPasswordActivity when the user
                // agrees to set a pay password.
                startActivity(new Intent(this, PayPasswordActivity.class).putExtra("data", true));
            }
        }
    }

    /**
     * Called by PayPwdDialog once the password is entered. Only types 3 and 4 send a pay request,
     * now carrying the entered password; the result comes back through the same pay-result
     * observer as the other types.
     */
    @Override
    public void verifyPassed(int payType, String payPwd) {
        if (payType == 3 || payType == 4) {
            DialogUtils.showDialogForLoading(OrderDetailActivity.this, "正在加载", true);
            PayRequestBean payRequestBean = new PayRequestBean();
            payRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
            payRequestBean.setPayment(payType);
            payRequestBean.setOrder_id(String.valueOf(id));
            payRequestBean.setPay_pass(payPwd);
            productManageViewModel.pay(payRequestBean);
        }
    }

    @Override
    public void cancelPay() {

    }

    @Override
    public void cancelSelect() {

    }

    /**
     * 推荐商品点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == productRecommendListAdapter) {
            startActivity(new Intent(this, ProductDetailActivity.class).putExtra("id", proRecommends.get(position).getId()));
        }
    }

    /**
     * SelectRiderDialog reports a picked rider here. The deliver id goes out as a String and
     * success lands in appointRiderMutableLiveData.
     */
    @Override
    public void appointDeliver(int deliverId, int orderId) {
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        RiderInfoRequestBean requestBean = new RiderInfoRequestBean();
        requestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        requestBean.setOrder_id(orderId);
        requestBean.setDeliver_id(String.valueOf(deliverId));
        viewModel.appointDeliver(requestBean);
    }

    /**
     * Asks the server to pick a rider itself; only the order id and token are sent, and success
     * lands in autoRiderMutableLiveData.
     */
    @Override
    public void autoDeliver(int orderId) {
        DialogUtils.showDialogForLoading(this, "正在提交", true);
        RiderInfoRequestBean requestBean = new RiderInfoRequestBean();
        requestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        requestBean.setOrder_id(orderId);
        viewModel.autoDeliver(requestBean);
    }

    @Override
    public void onTimerStart() {

    }

    /**
     * Splits the remaining milliseconds into whole minutes and leftover seconds. 1,050,000 ms
     * gives 17 minutes and 1050 − 1020 = 30 seconds, shown as "订单将在17分30秒后取消". Seconds stay within
     * 0 to 59, and minutes are not folded into hours.
     */
    @Override
    public void onTimerProgress(long remainingTime) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingTime));
        binding.tvCloseTime.setText("订单将在" + minutes + "分" + seconds + "秒后取消，请尽快付款");
    }

    /**
     * Only the label changes. The loaded order status and its buttons stay as they were until the
     * detail is loaded again.
     */
    @Override
    public void onTimerFinish() {
        binding.tvCloseTime.setText("订单已取消");
    }
}
