/*
 * Shows one order's detail in a bottom sheet and runs the actions that order's status allows, for
 * either the buying user (type 1) or the shop side (any other type, 2 by default). initData reads
 * the order id, wires click and LiveData observers, then requests the detail. The detail observer
 * fills the views and chooses which of the four action buttons, the refund link and the rider card
 * to show. Button clicks read the status back from binding.getData(), open a confirm dialog or
 * call the view models, and result observers post a refresh Event and dismiss. Payment goes
 * selectPayType, an optional pay-password check, verifyPassed, then the pay result observer.
 */
package com.vallalio.vallalio.ui.order;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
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
import com.vallalio.vallalio.databinding.DialogShopOrderDetailBinding;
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
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as listener for its own views, the rider picker, the pay-password dialog, the confirm
 * dialog and the pay-type picker, so every callback lands in this one object and shares the fields
 * below.
 */
public class ShopOrderDetailDialogFragment extends BaseDialogFragment<DialogShopOrderDetailBinding, OrderViewModel> implements OnItemClickListener, View.OnClickListener, SelectRiderDialog.OnSelectDeliverTypeListener, PayPwdDialog.OnPayResultListener, DialogUtils.DialogButtonClickListener, CreateOrderDialog.OnSelectPayTypeResultListener {

    /**
     * Viewer role: 1 is the buying user, anything else takes the shop branches; the value is also
     * sent to the server as the request's identity.
     */
    private int mType;
    /**
     * Order id from the arguments; every order request, refund, reward, comment and reorder intent
     * uses it.
     */
    private int id;

    /**
     * Backing list for recommended products; onItemClick indexes into it by adapter position.
     */
    private List<ProductInfoResultBean.ProRecommend> proRecommends = new ArrayList<>();
    /**
     * Products shown in the order list; initData's detail observer appends each received product
     * list to it before building the adapter.
     */
    private List<OrderDetailResultBean.ProductBean> productBeans = new ArrayList<>();
    private OrderDetailProductListAdapter orderDetailProductListAdapter;
    private ProductRecommendListAdapter productRecommendListAdapter;

    private ProductManageViewModel productManageViewModel;
    private TicketViewModel ticketViewModel;

    /**
     * Pay type 3 or 4 saved by selectPayType so the pay-password observer can hand it to
     * PayPwdDialog after the async check returns.
     */
    private int payType;
    /**
     * One request object shared by the detail load and every order action; each click overwrites
     * its id, status and type before use, and onButtonClick later reads the status set here to
     * pick the server call.
     */
    private OrderHandleRequestBean orderHandleRequestBean;

    /**
     * WeChat API handle, created on the first WeChat choice in selectPayType and reused for later
     * payments; the pay result observer sends through it.
     */
    private IWXAPI api;

    /**
     * Only the id is put in the arguments, so key_user_type stays at its default of 2 unless the
     * caller adds it to the bundle before showing.
     */
    public static ShopOrderDetailDialogFragment getInstance(int id) {
        ShopOrderDetailDialogFragment fragment = new ShopOrderDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty; all view setup runs in initData, where the binding and arguments are used
     * together.
     */
    @Override
    protected void initView() {

    }

    /**
     * Tells the base class which view model to create as viewModel, the source of the order detail
     * and every order-action LiveData observed below.
     */
    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    /**
     * Layout inflated by the base class into the binding used throughout.
     */
    @Override
    protected int initLayout() {
        return R.layout.dialog_shop_order_detail;
    }

    /**
     * Sets up role-specific views, registers all observers, then starts the detail request last so
     * no result can arrive before its observer exists.
     */
    @Override
    protected void initData() {
        // getArguments() must be non-null, so the fragment has to be created through getInstance
        // or given an equivalent bundle.
        id = getArguments().getInt("id");
        // Both extra view models are scoped to this fragment, so their LiveData and state live and
        // die with this dialog rather than the hosting activity.
        productManageViewModel = new ViewModelProvider(ShopOrderDetailDialogFragment.this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(ProductManageViewModel.class);
        ticketViewModel = new ViewModelProvider(ShopOrderDetailDialogFragment.this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(TicketViewModel.class);
        // Defaults to 2 when the key is absent, which sends the view down the shop branches.
        mType = getArguments().getInt("key_user_type", 2);
        // The user sees the handle bar, the shop row and the report link; the shop side instead
        // sees the product info label.
        if (mType == 1) {
            //用户
            binding.llBg.setBackgroundResource(R.drawable.selector_bottom_oval_maincolo_100);
            binding.llHandle.setVisibility(View.VISIBLE);
            binding.llShop.setVisibility(View.VISIBLE);
            binding.tvProductInfo.setVisibility(View.GONE);
            binding.tvJubao.setOnClickListener(this);
        } else {
            binding.llBg.setBackgroundResource(R.drawable.selector_bottom_oval_maincolorshop_100);
            binding.llHandle.setVisibility(View.GONE);
            binding.llShop.setVisibility(View.GONE);
            binding.tvProductInfo.setVisibility(View.VISIBLE);
        }

        // Each button's meaning depends on the order status, so one shared onClick decides what to
        // do at click time.
        binding.tvOne.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);

        // Renders the detail; clicks read the same bean back from binding.getData(), so none of
        // them may run before this has fired once.
        viewModel.orderDetailMutableLiveData.observe(this, new Observer<OrderDetailResultBean>() {
            @Override
            public void onChanged(OrderDetailResultBean bean) {
                // Storing the bean in the binding lets layout expressions and later click handlers
                // reach it.
                binding.setData(bean);
                binding.ll.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(bean.getStatus());

                // A value of 0 shows the pickup layout with the shop's name, address and contact;
                // any other value shows the delivery address with tag, street, details and name
                // plus phone.
                if (bean.getIs_instore() == 0) {
                    //到店取货
                    binding.tvAddressInfo.setText("到店取货");
                    binding.tvType.setVisibility(View.GONE);
                    binding.tvDefaulted.setVisibility(View.GONE);
                    binding.tvAddress.setText(bean.getOrder().getShop_name());
                    binding.tvDetailed.setText(bean.getAddre().getShop_address());
                    binding.tvNamePhone.setText(bean.getAddre().getContact());
                } else {
                    //配送
                    binding.tvAddressInfo.setText("收货地址");
                    binding.tvType.setVisibility(View.VISIBLE);
                    binding.tvType.setText(bean.getAddre().getAddress_tag());
                    binding.tvDefaulted.setVisibility(View.GONE);
                    binding.tvAddress.setText(bean.getAddre().getAddress());
                    binding.tvDetailed.setText(bean.getAddre().getDetailed());
                    // Name and phone are joined by four spaces, e.g. a name and number become
                    // "name    number".
                    binding.tvNamePhone.setText(bean.getAddre().getName() + "    " + bean.getAddre().getPhone());
                }
                // The shop name appears both in the address block (pickup case) and in the shop
                // row.
                binding.shopname.setText(bean.getOrder().getShop_name());
                // A new layout manager and adapter are made on each emission rather than reusing
                // the ones from a previous call.
                binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Appended, not replaced, so the list holds whatever productBeans contained before
                // plus this bean's products.
                productBeans.addAll(bean.getProduct());
                orderDetailProductListAdapter = new OrderDetailProductListAdapter(R.layout.layout_base_product_jiesuan, productBeans);
                binding.rv.setAdapter(orderDetailProductListAdapter);

                binding.tvOrderNo.setText(bean.getOrder().getOrder_no());
                binding.tvCreateTime.setText(bean.getOrder().getCreate_time());
                binding.tvPayment.setText(bean.getOrder().getPayment());
                binding.tvTotalMoney.setText(bean.getOrder().getTotle_money());
                binding.tvDianpYouh.setText(bean.getYouhui_money());
                // The remark row is hidden for a null or empty remark, since TextUtils.isEmpty
                // treats both as empty.
                if (TextUtils.isEmpty(bean.getOrder().getRemark())) {
                    binding.llBeizhu.setVisibility(View.GONE);
                } else {
                    binding.llBeizhu.setVisibility(View.VISIBLE);
                    binding.tvBeizhu.setText(bean.getOrder().getRemark());
                }
                // A coupon with id above 0 shows its jian value as text, e.g. 5 shows "5"; id 0 or
                // below hides the row.
                if (bean.getHongbao() != null) {
                    if (bean.getHongbao().getId() > 0) {
                        binding.llHongbao.setVisibility(View.VISIBLE);
                        binding.tvHongbao.setText(String.valueOf(bean.getHongbao().getJian()));
                    } else {
                        binding.llHongbao.setVisibility(View.GONE);
                    }
                } else {
                    // With no coupon object the text is set to a not-found message and the row's
                    // visibility is left as the layout defines it.
                    binding.tvHongbao.setText("优惠券未找到");
                }
                // Postage, real payment and shop income are shown as the server's strings without
                // any formatting here.
                binding.tvYunfei.setText(bean.getPostage());
                binding.tvRealPayment.setText(bean.getOrder().getReal_payment());
                binding.tvIncome.setText(bean.getOrder().getShop_income());

                // The status text decides which buttons appear; statuses not listed, such as the
                // closed status, keep the layout's default button state.
                switch (bean.getStatus()) {
                    // Pending payment: the user gets pay and cancel buttons plus the after_time
                    // deadline; the shop only sees the deadline line.
                    case "待付款":
                        // Only tvOne and tvTwo are made visible; onClick maps tvOne to the empty
                        // pay branch and tvTwo to the cancel confirmation.
                        if (mType == 1) {
                            binding.tvCloseTime.setText("订单将在" + bean.getAfter_time() + "关闭，请尽快付款");
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvTwo.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("去支付");
                            binding.tvTwo.setText("取消订单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        } else {
                            // The shop gets the same deadline sentence without the request to pay.
                            binding.tvCloseTime.setText("订单将在" + bean.getAfter_time() + "关闭");
                        }
                        break;
                    // Awaiting acceptance: the user is told to wait for the shop, the shop gets a
                    // take-order button.
                    case "待接单":
                        if (mType == 1) {
                            binding.tvCloseTime.setText("订单将在" + bean.getAfter_time() + "关闭，请等待商家接单");
                        } else {
                            //商家有新订单
                            binding.tvCloseTime.setText("您有新订单，请尽快处理");
                            // onClick maps tvOne in this status to viewModel.takeOrder, whose
                            // observer posts flush_order_list_with_take and dismisses.
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("去接单");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            // tvTwo is only recoloured here; its visibility is not changed in this
                            // branch.
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_gray_20);


                        }
                        break;
                    // Awaiting delivery: d_status picks the message, and statuses 2, 3 and 4 also
                    // inflate the rider card.
                    case "待配送":
                        // Here the shop branch is tested with mType == 2, so role 1 and any other
                        // value take the else branch.
                        if (mType == 2) {
                            // d_status 0 means no rider is assigned yet, so the shop gets the
                            // go-deliver button that fetches the rider list in onClick.
                            if (bean.getD_status() == 0) {
                                //指定或系统分配骑手进行配送
                                binding.tvOne.setVisibility(View.VISIBLE);
                                binding.tvOne.setText("去配送");
                                binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor_shop));
                                binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolorshop_20);
                                // d_status 1 only changes the message, as no rider details exist
                                // yet to show.
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (bean.getD_status() == 1) {
                                //等待骑手接单
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (bean.getD_status() == 2) {
                                //骑手已经接单
                                binding.tvCloseTime.setText("骑手已经接单");
                                // The rider card lives in a ViewStub; inflating it and asking
                                // DataBindingUtil for the binding of the inflated root gives
                                // access to its fields.
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                // Avatar loads through Glide with full disk caching and the
                                // default image both while loading and on error, cropped to fill.
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                // Rate is shown as a percentage followed by the score, e.g. rate
                                // 95 and score 4.8 show "成单率:95% 评分:4.8".
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                // Chat and phone icons route back into onClick, which opens
                                // ChatActivity or the dialer for this rider.
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                            } else if (bean.getD_status() == 3) {
                                //骑手正在配送中
                                binding.tvCloseTime.setText("骑手正在配送中");
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                            } else if (bean.getD_status() == 4) {
                                //配送完成，请确认收货
                                binding.tvCloseTime.setText("配送完成，请确认收货");
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                            }
                        } else {
                            // The user sees the same d_status messages, with wording for 0 that
                            // speaks of waiting for a rider instead of choosing one.
                            if (bean.getD_status() == 0) {

                                binding.tvCloseTime.setText("等待分配骑手");
                            } else if (bean.getD_status() == 1) {

                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (bean.getD_status() == 2) {

                                binding.tvCloseTime.setText("骑手已经接单");
                                // Same rider card as the shop branch, filled from the detail's
                                // deliver object.
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                            } else if (bean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手正在配送中");
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                            } else if (bean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，请确认收货");
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            }
                        }
                        break;
                    // In delivery: for both roles d_status only picks the message, and the rider
                    // card is inflated whatever d_status is.
                    case "配送中":
                        // Wording for d_status 3 differs between roles: the shop branch adds a
                        // request to wait patiently.
                        if (mType == 2) {
                            if (bean.getD_status() == 0) {
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (bean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (bean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                            } else if (bean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手已开始配送，请耐心等待");
                            } else if (bean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                            }
                            // Shown for every d_status in this status, so the deliver object must
                            // be present for any in-delivery order.
                            LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                            Glide.with(getActivity())
                                    .load(binding.getData().getDeliver().getAvatar())
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.mipmap.default_img)
                                            .error(R.mipmap.default_img)
                                            .dontAnimate()
                                            .centerCrop())
                                    .into(riderInfoBinding.coverRider);
                            riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                            riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                            riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                            riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                        } else {
                            if (bean.getD_status() == 0) {
                                binding.tvCloseTime.setText("指定或系统分配骑手进行配送");
                            } else if (bean.getD_status() == 1) {
                                binding.tvCloseTime.setText("等待骑手接单");
                            } else if (bean.getD_status() == 2) {
                                binding.tvCloseTime.setText("骑手已经接单");
                            } else if (bean.getD_status() == 3) {
                                binding.tvCloseTime.setText("骑手已开始配送");
                            } else if (bean.getD_status() == 4) {
                                binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                            }
                            // User-side copy of the rider card, filled the same way.
                            LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                            Glide.with(getActivity())
                                    .load(binding.getData().getDeliver().getAvatar())
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.mipmap.default_img)
                                            .error(R.mipmap.default_img)
                                            .dontAnimate()
                                            .centerCrop())
                                    .into(riderInfoBinding.coverRider);
                            riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                            riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                            riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                            riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);

                        }
                        break;

                    // Awaiting receipt: the user gets the refund link and a confirm-receipt
                    // button; delivery orders also show the rider card.
                    case "待收货":
                        // Confirming goes through onClick's type 3 confirm dialog, then
                        // onButtonClick calls viewModel.confirmOrder.
                        if (mType == 1) {
                            // The refund listener is attached only here, so tvTuikuan clicks reach
                            // onClick only for orders rendered in this status.
                            binding.tvTuikuan.setVisibility(View.VISIBLE);
                            binding.tvTuikuan.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvOne.setText("确认收货");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            // A value of 1 is the delivery case, so only then is rider progress
                            // shown; 0 shows a reminder to confirm after picking up.
                            if (bean.getIs_instore() == 1) {
                                if (bean.getD_status() == 0) {
                                    //等待分配骑手
                                    binding.tvCloseTime.setText("等待分配骑手");
                                } else if (bean.getD_status() == 1) {
                                    //等待骑手接单
                                    binding.tvCloseTime.setText("等待骑手接单");
                                } else if (bean.getD_status() == 2) {
                                    //骑手已经接单
                                    binding.tvCloseTime.setText("骑手已经接单");
                                } else if (bean.getD_status() == 3) {
                                    //骑手正在配送中
                                    binding.tvCloseTime.setText("骑手正在配送中");
                                } else if (bean.getD_status() == 4) {
                                    //配送完成，请确认收货
                                    binding.tvCloseTime.setText("配送完成，请确认收货");
                                }
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            } else {
                                // Pickup reminder for the user; no rider card is inflated.
                                binding.tvCloseTime.setText("取到货后记得及时确认收货哦");
                            }
                        } else {
                            // The shop view mirrors the user one, but the d_status 0 and pickup
                            // messages ask the shop to remind the user to confirm.
                            if (bean.getIs_instore() == 1) {
                                if (bean.getD_status() == 0) {
                                    // Same reminder text as the pickup case, shown when no rider
                                    // has been assigned.
                                    binding.tvCloseTime.setText("用户取到货后记得提醒TA及时确认收货哦");
                                } else if (bean.getD_status() == 1) {
                                    //等待骑手接单
                                    binding.tvCloseTime.setText("等待骑手接单");
                                } else if (bean.getD_status() == 2) {
                                    //骑手已经接单
                                    binding.tvCloseTime.setText("骑手已经接单");

                                } else if (bean.getD_status() == 3) {
                                    //骑手正在配送中
                                    binding.tvCloseTime.setText("骑手正在配送中");

                                } else if (bean.getD_status() == 4) {
                                    //配送完成，等待用户确认收货
                                    binding.tvCloseTime.setText("配送完成，等待用户确认收货");
                                }
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            } else {
                                // Pickup order on the shop side: reminder text only.
                                binding.tvCloseTime.setText("用户取到货后记得提醒TA及时确认收货哦");
                            }
                        }
                        break;
                    // Completed: the user gets delete, reorder, optional reward and comment
                    // buttons; the shop may get view-comment.
                    case "已完成":
                        // tvOne deletes, tvTwo reorders, tvThree opens the reward screen, tvFour
                        // opens the comment screen, all dispatched in onClick by this status.
                        if (mType == 1) {
                            binding.tvOne.setVisibility(View.VISIBLE);
                            binding.tvTwo.setVisibility(View.VISIBLE);
                            // Rewarding a rider only applies to orders with a rider, i.e. the
                            // value 1 case.
                            if (binding.getData().getIs_instore() == 1) {
                                binding.tvThree.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvThree.setVisibility(View.GONE);
                            }

                            // comment 0 means the order has no comment yet, so the comment button
                            // appears only then.
                            if (bean.getOrder().getComment() == 0) {
                                binding.tvFour.setVisibility(View.VISIBLE);
                                binding.tvFour.setText("去评价");
                                binding.tvFour.setTextColor(getResources().getColor(R.color.mainColor));
                                binding.tvFour.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            }
                            // Grey styling marks delete as the secondary action next to the
                            // coloured reorder button.
                            binding.tvOne.setText("删除");
                            binding.tvOne.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                            binding.tvTwo.setText("再来一单");
                            binding.tvTwo.setTextColor(getResources().getColor(R.color.mainColor_shop));
                            binding.tvTwo.setBackgroundResource(R.drawable.bg_stroke_maincolorshop_20);
                            binding.tvThree.setText("打赏骑手");
                            binding.tvThree.setTextColor(getResources().getColor(R.color.color_999999));
                            binding.tvThree.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                            binding.tvCloseTime.setText("商品交易已完成，再看看其他商品吧");

                            // Rider details are kept visible for delivered orders after
                            // completion.
                            if (bean.getIs_instore() == 1) {
                                //骑手信息
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            }
                        } else {
                            // The shop's view-comment button appears only when comment is
                            // non-zero, the opposite of the user's comment check.
                            if (bean.getOrder().getComment() != 0) {
                                binding.tvOne.setVisibility(View.VISIBLE);
                                binding.tvOne.setText("查看评价");
                                binding.tvOne.setTextColor(getResources().getColor(R.color.mainColor));
                                binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_maincolor_20);
                            }
                            // Plain completion message for the shop.
                            binding.tvCloseTime.setText("商品交易已完成");
                            // Rider card for delivered orders on the shop side, identical in
                            // content to the user one.
                            if (bean.getIs_instore() == 1) {
                                //骑手信息
                                LayoutRiderInfoBinding riderInfoBinding = DataBindingUtil.getBinding(binding.vsRider.getViewStub().inflate());
                                Glide.with(getActivity())
                                        .load(binding.getData().getDeliver().getAvatar())
                                        .apply(new RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .placeholder(R.mipmap.default_img)
                                                .error(R.mipmap.default_img)
                                                .dontAnimate()
                                                .centerCrop())
                                        .into(riderInfoBinding.coverRider);
                                riderInfoBinding.tvRiderName.setText(binding.getData().getDeliver().getName());
                                riderInfoBinding.tvRiderPhone.setText(binding.getData().getDeliver().getPhone());
                                riderInfoBinding.tvRiderRate.setText("成单率:" + binding.getData().getDeliver().getRate() + "% 评分:" + binding.getData().getDeliver().getScore());
                                riderInfoBinding.ivChat.setOnClickListener(ShopOrderDetailDialogFragment.this);
                                riderInfoBinding.ivPhone.setOnClickListener(ShopOrderDetailDialogFragment.this);
                            }
                        }
                        break;
                    // Cancelled: both roles get a delete button, and after_time is shown as the
                    // cancel time.
                    case "已取消":
                        binding.tvOne.setVisibility(View.VISIBLE);
                        binding.tvOne.setText("删除订单");
                        binding.tvOne.setTextColor(getResources().getColor(R.color.color_999999));
                        binding.tvOne.setBackgroundResource(R.drawable.bg_stroke_gray_20);
                        binding.tvCloseTime.setText("取消时间：" + bean.getAfter_time());
                        break;
                    // Refunded: delete button plus a message that the refund went back the way it
                    // was paid.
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

        // Each order-action result refreshes the order list through an Event with a flag naming
        // the action, then closes this sheet.
        viewModel.takeOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bean) {
                // The Integer payload is not used; only the arrival of a result matters.
                EventBus.getDefault().post(new Event("flush_order_list_with_take", ""));
                dismiss();
            }
        });
        // Fired after viewModel.cancelOrder, which onButtonClick calls for pending-payment orders.
        viewModel.cancelOrderIdMutableLiveData.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer bean) {
                EventBus.getDefault().post(new Event("flush_order_list_with_cancel", ""));
                dismiss();
            }
        });
        // Fired after viewModel.deleteOrder, which onButtonClick calls for closed, cancelled,
        // refunded and completed orders.
        viewModel.deleteOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bean) {
                EventBus.getDefault().post(new Event("flush_order_list_with_delete", ""));
                dismiss();
            }
        });
        // Fired after viewModel.confirmOrder for orders awaiting receipt.
        viewModel.confirmOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer bean) {
                EventBus.getDefault().post(new Event("flush_order_list_with_confirm", ""));
                dismiss();
            }
        });

        // Rider list arrives after the go-deliver click; SelectRiderDialog reports back through
        // appointDeliver or autoDeliver on this fragment.
        viewModel.baseListBeanOrderRiderBeanMutableLiveData.observe(this, new Observer<BaseOrderListBean<OrderRiderBean>>() {
            @Override
            public void onChanged(BaseOrderListBean<OrderRiderBean> bean) {
                // The order id comes from the response rather than the id field, and is passed
                // back unchanged to the callbacks.
                new SelectRiderDialog(getActivity(),
                        bean.getOrder_id(),
                        bean.getList(),
                        ShopOrderDetailDialogFragment.this).show();
            }
        });
        // A chosen rider was accepted; both rider outcomes post the same go-deliver flag.
        viewModel.appointRiderMutableLiveData.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean bean) {
                RxToast.success("指定骑手成功，等待骑手接单");
                EventBus.getDefault().post(new Event("flush_order_list_with_goto_deliver", ""));
                dismiss();
            }
        });
        // Same outcome path for system assignment, with its own toast text.
        viewModel.autoRiderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                RxToast.success("系统分配成功，等待骑手接单");
                EventBus.getDefault().post(new Event("flush_order_list_with_goto_deliver", ""));
                dismiss();
            }
        });

        // Answers the pay-password check that selectPayType starts for pay types 3 and 4.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(ShopOrderDetailDialogFragment.this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean bean) {

                // A non-zero flag means a password exists, so the user types it; 0 offers to go
                // and set one instead.
                if (bean.getHas_pay_pass() != 0) {
                    //有支付密码,输入支付密码
                    PayPwdDialog dialog = new PayPwdDialog(getActivity(),
                            payType,
                            binding.getData().getOrder().getReal_payment(),
                            ShopOrderDetailDialogFragment.this);
                    // PayPwdDialog calls verifyPassed or cancelPay, and receives payType saved
                    // earlier plus the real payment amount as its shown value.
                    dialog.show();
                } else {
                    //没有支付密码，去设置
                    DialogUtils.showTipDialog(getActivity(), "提示", "您还没有设置支付密码，现在去设置？", null, ShopOrderDetailDialogFragment.this);
                }
            }
        });
        // Server result of productManageViewModel.pay; its payType picks how the payment
        // continues.
        productManageViewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean result) {

                // Types 1 and 2 hand off to an external payment app; types 3 and 4 are settled by
                // the server and go straight to the result screen.
                switch (result.getPayType()) {
                    case 1:
                        //调起微信支付
                        PayReq req = new PayReq();
                        // For WeChat the pay field is JSON; each parsed field maps one to one onto
                        // the PayReq the SDK expects.
                        PayResultBean.PayBean bean = GsonUtils.jsonToBean(result.getPay(), PayResultBean.PayBean.class);
                        req.appId = bean.getAppid();
                        req.partnerId = bean.getPartnerid();
                        req.prepayId = bean.getPrepayid();
                        req.packageValue = bean.getPackageX();
                        req.nonceStr = bean.getNoncestr();
                        req.timeStamp = bean.getTimestamp();
                        req.sign = bean.getSign();
                        // Uses the api created in selectPayType case 1, so this path relies on
                        // that call having happened in this fragment.
                        api.sendReq(req);
                        break;
                    // Alipay gets the raw pay string and runs AlipayTask on a new background
                    // thread rather than the main thread.
                    case 2:
                        //调起支付宝支付
                        new Thread(new AlipayTask(getActivity(), result.getPay())).start();
                        break;
                    // Types 3 and 4 need no app switch; the result screen opens and this sheet
                    // closes.
                    case 3:
                        startActivity(new Intent(getActivity(), PayResultActivity.class));
                        dismiss();
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), PayResultActivity.class));
                        dismiss();
                        break;
                }
            }
        });
        // Payment failures are observed but nothing is done with them here.
        productManageViewModel.payResultFailedBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                //支付失败
            }
        });
        // Shown before the detail request; the dialog can be cancelled by the user as the last
        // argument is true.
        DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
        // This bean is created here and reused by onClick, so clicks depend on initData having
        // run.
        orderHandleRequestBean = new OrderHandleRequestBean();
        // The stored login token is read with an empty default, so a missing token is sent as an
        // empty string.
        orderHandleRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        orderHandleRequestBean.setOrder_id(id);
        // Identity uses the same role value that chose the views above.
        orderHandleRequestBean.setIdentity(mType);

        // Starts the load whose result drives the detail observer above.
        viewModel.getOrderDetail(orderHandleRequestBean);
    }

    /**
     * EventBus registration happens before any view exists so payment and comment events are not
     * missed while the sheet is up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; registering twice would throw.
        EventBus.getDefault().register(this);
    }

    /**
     * The dialog window only exists once started, so its size is set here rather than in
     * onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Height is four fifths of the screen with integer division, e.g. 2000 px gives 1600 px
        // and 2001 px gives 1600 px.
        int height = ScreenUtils.getScreenHeight(getActivity());
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height * 4 / 5);
    }

    /**
     * Builds a bottom sheet style window from the base dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity plus the slide animation style make the dialog rise from the screen's
        // lower edge.
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Dispatches by view id, then by the current status string from binding.getData().
     */
    @Override
    public void onClick(View v) {
        // The same button id means different actions per status, matching the labels set in the
        // detail observer.
        switch (v.getId()) {
            case R.id.tv_one:
                // Closed, cancelled and refunded orders are deleted after confirmation; the status
                // is stored so onButtonClick picks deleteOrder.
                if (TextUtils.equals("订单关闭", binding.getData().getStatus())
                        || TextUtils.equals("已取消", binding.getData().getStatus())
                        || TextUtils.equals("已退款", binding.getData().getStatus())) {
                    //订单关闭，删除
                    orderHandleRequestBean.setOrder_id(id);
                    // Status set here is what onButtonClick compares, so it must match one of its
                    // branches.
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 1 marks delete; the same value is also used for taking an order further
                    // below.
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, ShopOrderDetailDialogFragment.this);
                } else if (TextUtils.equals(binding.getData().getStatus(), "待付款")) {
                    //去支付
                } else if (TextUtils.equals(binding.getData().getStatus(), "待收货")) {
                    //待收货，确认收货
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 3 marks confirm receipt; the confirm dialog returns this bean to
                    // onButtonClick.
                    orderHandleRequestBean.setType(3);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确认已经收货？", orderHandleRequestBean, ShopOrderDetailDialogFragment.this);
                } else if (TextUtils.equals(binding.getData().getStatus(), "已完成")) {
                    // In completed orders tvOne means view comment for the shop and delete for the
                    // user, matching the labels set during render.
                    if (mType == 2) {
                        //查看评价
                        startActivity(new Intent(getActivity(), WatchOrderCommentActivity.class).putExtra("id", id));
                    } else {
                        //已收货，删除
                        orderHandleRequestBean.setOrder_id(id);
                        orderHandleRequestBean.setStatus(binding.getData().getStatus());
                        orderHandleRequestBean.setType(1);
                        DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, ShopOrderDetailDialogFragment.this);
                    }
                } else if (TextUtils.equals(binding.getData().getStatus(), "待接单")) {
                    //接单
                    DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                    // Taking an order needs no confirm dialog and goes straight to the server with
                    // type 1.
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    orderHandleRequestBean.setType(1);
                    // The result arrives on takeOrderIdMutableLiveData, which refreshes the list
                    // and dismisses.
                    viewModel.takeOrder(orderHandleRequestBean);
                } else if (TextUtils.equals(binding.getData().getStatus(), "待配送")) {
                    // Go deliver: fetch the riders for this order; the list observer opens
                    // SelectRiderDialog.
                    DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                    RiderInfoRequestBean bean = new RiderInfoRequestBean();
                    bean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                    bean.setOrder_id(id);
                    // Uses a separate request type carrying only the token and order id.
                    viewModel.getOrderDeliverList(bean);
                }
                break;
            // tvTwo cancels a pending-payment order or reorders a completed one.
            case R.id.tv_two:
                // Cancel goes through the confirm dialog with type 2, then onButtonClick calls
                // viewModel.cancelOrder.
                if (TextUtils.equals("待付款", binding.getData().getStatus())) {
                    //去取消
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？", orderHandleRequestBean, ShopOrderDetailDialogFragment.this);
                } else if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    //再来一单
                    ArrayList<CreateOrderProductBean> beans = new ArrayList<>();
                    // Copies each ordered product into a create-order item, keeping its product
                    // id, title, price, cover and quantity.
                    for (int i = 0; i < binding.getData().getProduct().size(); i++) {
                        CreateOrderProductBean productBean = new CreateOrderProductBean();
                        productBean.setId(binding.getData().getProduct().get(i).getProduct_id());
                        productBean.setTitle(binding.getData().getProduct().get(i).getTitle());
                        productBean.setPrice(binding.getData().getProduct().get(i).getPrice());
                        productBean.setCover(binding.getData().getProduct().get(i).getCover());
                        // The ordered quantity becomes the new count, e.g. a line of 3 units is
                        // reordered as 3.
                        productBean.setCount(binding.getData().getProduct().get(i).getNum());
                        beans.add(productBean);
                    }
                    // CreateOrderActivity gets the shop id, the copied products, this order's id
                    // and the delivery support value.
                    Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                    intent.putExtra("id", binding.getData().getOrder().getShop_id());
                    intent.putExtra("data", beans);
                    intent.putExtra("order_id", id);
                    intent.putExtra("sup_deliver",binding.getData().getSup_deliver());
                    // Create-order type 2 is the value this screen uses for a reorder.
                    intent.putExtra("key_create_order_type", 2);
                    startActivity(intent);
                }
                break;
            // Refund request for the whole order; the multy flag tells the refund screen whether
            // several products are involved.
            case R.id.tv_tuikuan:
                // Product count decides the flag: 3 products give true, 1 gives false.
                int size = binding.getData().getProduct().size();
                startActivity(new Intent(getActivity(), ApplyRefundActivity.class)
                        .putExtra("id", id)
                        .putExtra("multy", size > 1 ? true : false));
                break;
            // tvThree acts only on completed orders, where it opens the rider reward screen.
            case R.id.tv_three:
                if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    //打赏骑手
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 5 is stored on the shared bean, though the reward screen itself
                    // receives only the order and rider ids.
                    orderHandleRequestBean.setType(5);
                    startActivity(new Intent(getActivity(), RewardRiderActivity.class)
                            .putExtra("id", id)
                            .putExtra("deliver_id", String.valueOf(binding.getData().getDeliver_id())));
                }
                break;
            // tvFour acts only on completed orders, opening the comment screen with the order and
            // rider ids.
            case R.id.tv_four:
                if (TextUtils.equals("已完成", binding.getData().getStatus())) {
                    //去评价
                    orderHandleRequestBean.setOrder_id(id);
                    orderHandleRequestBean.setStatus(binding.getData().getStatus());
                    // Type 6 is stored on the shared bean before the comment screen opens; a later
                    // comment_order_success event dismisses this sheet.
                    orderHandleRequestBean.setType(6);
                    startActivity(new Intent(getActivity(), CommentOrderActivity.class)
                            .putExtra("id", id).putExtra("deliver_id", String.valueOf(binding.getData().getDeliver_id())));
                }
                break;
            // Report opens with the shop id and user type 1; its listener is attached only in the
            // user role.
            case R.id.tv_jubao:
                startActivity(new Intent(getActivity(), ReportShopActivity.class).putExtra("id",binding.getData().getOrder().getShop_id()).putExtra("key_user_type",1));
                break;
            // Copies the order number to the system clipboard and confirms with a toast.
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(binding.getData().getOrder().getOrder_no());
                RxToast.success("复制成功");
                break;
            // Chat with the rider, opened from the rider card's chat icon.
            case R.id.iv_chat:
                Intent i = new Intent(getActivity(), ChatActivity.class);
                i.putExtra("from", "open_from_shop");
                // The rider's id, avatar and name give the chat target and header; identity passes
                // the viewer role.
                i.putExtra("to_user_id", binding.getData().getDeliver().getId());
                i.putExtra("chat_cover", binding.getData().getDeliver().getAvatar());
                i.putExtra("chat_title", binding.getData().getDeliver().getName());
                i.putExtra("identity", mType);
                // Message type 2 is the value this screen sends for rider chats.
                i.putExtra("msg_type", 2);
                startActivity(i);
                break;
            // Phone icon of the rider card.
            case R.id.iv_phone:
                // Guards against a missing detail or rider, showing a failure toast instead of
                // dialling.
                if (binding.getData() != null && binding.getData().getDeliver() != null) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getDeliver().getPhone())));
                } else {
                    RxToast.info("电话获取失败");
                }
                break;
            // Shop row, visible only in the user role, opens that shop's page.
            case R.id.ll_shop:
                //进入商家对应店铺的主页
                startActivity(new Intent(getActivity(), ShopActivity2.class)
                        .putExtra("id", binding.getData().getOrder().getShop_id()));
                break;
        }
    }

    /**
     * Pay-type choice: 1 and 2 request payment at once, 3 and 4 first check for a pay password.
     */
    @Override
    public void selectPayType(int type) {
        // Types 1 and 2 send an empty pay password; types 3 and 4 send one only later through
        // verifyPassed.
        switch (type) {
            // WeChat needs the registered API handle before its PayReq can be sent in the pay
            // result observer.
            case 1:
                //选择微信支付
                if (api == null) {
                    //微信APPID
                    String APP_ID = "YOUR_WECHAT_APP_ID";
                    //注册微信
                    api = WXAPIFactory.createWXAPI(getActivity(), APP_ID, false);
                    // Registering once is enough; later WeChat choices skip this block because api
                    // is no longer null.
                    api.registerApp(APP_ID);

                }
                // Loading is shown before the request; the result observer then opens the WeChat
                // client.
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                // The chosen type is sent as the payment field and comes back as the result's
                // payType.
                payRequestBean.setPayment(type);
                payRequestBean.setOrder_id(String.valueOf(id));
                // Direct app payments carry no password, so an empty one is sent.
                payRequestBean.setPay_pass("");
                productManageViewModel.pay(payRequestBean);
                break;
            // Alipay follows the same request shape with payment 2.
            case 2:
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean requestBean = new PayRequestBean();
                requestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                requestBean.setPayment(type);
                requestBean.setOrder_id(String.valueOf(id));
                requestBean.setPay_pass("");
                productManageViewModel.pay(requestBean);
                break;
            // Types 3 and 4 share one path: remember the type and ask whether a pay password
            // exists.
            case 3:
            case 4:
                // Kept in a field because the password observer runs later and needs it to build
                // PayPwdDialog.
                payType = type;
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                RequestBean requestBean2 = new RequestBean();
                requestBean2.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                // The answer arrives on ifHasPayPasswordResultBeanMutableLiveData observed in
                // initData.
                ticketViewModel.getIfHasPayPassword(requestBean2);
                break;
        }
    }

    /**
     * Closing the pay-type picker needs no action here.
     */
    @Override
    public void cancelSelect() {

    }

    /**
     * Runs on the main thread, so dismiss can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // Any of the three flags below ends the flow, so the sheet closes; other flags are
        // ignored.
        if ("wechat_pay_success".equals(event.getFlag())) {
            //微信支付成功
            dismiss();
        } else if ("app_pay_success".equals(event.getFlag())) {
            // App payment success also closes the sheet.
            dismiss();
        } else if ("comment_order_success".equals(event.getFlag())) {
            // 评论成功
            dismiss();
        }
    }

    /**
     * Unregisters after the base teardown so no event can reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by SelectRiderDialog when the shop picks a specific rider; id is the rider, orderId
     * the order from the list response.
     */
    @Override
    public void appointDeliver(int id, int orderId) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean bean = new RiderInfoRequestBean();
        bean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        bean.setOrder_id(orderId);
        // The rider id is sent as a string.
        bean.setDeliver_id(String.valueOf(id));
        viewModel.appointDeliver(bean);
    }

    /**
     * Called by SelectRiderDialog when the shop lets the system pick; only the order id is sent.
     */
    @Override
    public void autoDeliver(int orderId) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean bean = new RiderInfoRequestBean();
        bean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        bean.setOrder_id(orderId);
        // Result lands on autoRiderMutableLiveData, which toasts, refreshes and dismisses.
        viewModel.autoDeliver(bean);
    }

    /**
     * Shared handler for every tip dialog shown here; only the sure button acts.
     */
    @Override
    public void onButtonClick(View v, RequestBean requestBean) {
        // A non-null bean comes from an order action; a null bean comes from the set-pay-password
        // prompt.
        if (requestBean != null) {
            // Every order action passes the shared OrderHandleRequestBean, so the cast matches
            // what onClick sends.
            OrderHandleRequestBean handleRequestBean = (OrderHandleRequestBean) requestBean;
            //处理订单
            if (v.getId() == R.id.textview_dialog_sure) {
                // The stored status picks the call: pending payment cancels, closed, cancelled,
                // refunded and completed delete, awaiting receipt confirms.
                if (TextUtils.equals("待付款", handleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.cancelOrder(handleRequestBean);
                } else if (TextUtils.equals("订单关闭", handleRequestBean.getStatus())
                        || TextUtils.equals("已取消", handleRequestBean.getStatus())
                        || TextUtils.equals("已退款", handleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.deleteOrder(handleRequestBean);
                } else if (TextUtils.equals("待收货", handleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.confirmOrder(handleRequestBean);
                } else if (TextUtils.equals("已完成", handleRequestBean.getStatus())) {
                    // Completed orders reach here only from the user's delete button, so they are
                    // deleted.
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.deleteOrder(handleRequestBean);
                }
            }
        } else {
            //跳转到设置支付密码页面
            if (v.getId() == R.id.textview_dialog_sure) {
                // Opens the pay-password screen with data true.
                startActivity(new Intent(getActivity(), PayPasswordActivity.class).putExtra("data", true));
            }
        }
    }

    /**
     * Closing the password dialog without paying needs no action here.
     */
    @Override
    public void cancelPay() {

    }

    /**
     * Called by PayPwdDialog after a password was entered; only types 3 and 4 are handled.
     */
    @Override
    public void verifyPassed(int payType, String payPwd) {
        // Any other type is ignored, matching the only types that reach PayPwdDialog.
        if (payType == 3 || payType == 4) {
            DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
            PayRequestBean payRequestBean = new PayRequestBean();
            payRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
            payRequestBean.setPayment(payType);
            payRequestBean.setOrder_id(String.valueOf(id));
            // Unlike types 1 and 2, the entered password is sent with the payment request.
            payRequestBean.setPay_pass(payPwd);
            productManageViewModel.pay(payRequestBean);
        }
    }

    /**
     * Item clicks are acted on only when they come from the recommendation adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Compares adapter identity so product list clicks do not open product detail.
        if (adapter == productRecommendListAdapter) {
            startActivity(new Intent(getActivity(), ProductDetailActivity.class)
                    .putExtra("id", proRecommends.get(position).getId()));
        }
    }
}
