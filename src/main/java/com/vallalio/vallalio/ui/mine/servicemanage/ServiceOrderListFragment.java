/*
 * Shows one status tab of paged service orders and turns each row's buttons into order actions:
 * delete, cancel, take, confirm receipt, rider dispatch, reorder, reward, comment and repayment.
 * Requests go to the view models, and their answers come back through LiveData observers
 * registered in initData. An action that succeeds does not edit the row; it posts an EventBus
 * flag, and OnEvent reacts by refreshing the list. Payment runs as a chain of calls: a row's pay
 * button opens CreateOrderDialog, selectPayType picks a route, and the password-based routes go
 * through the has-password check and PayPwdDialog before verifyPassed sends the payment. The row
 * being paid is shared through mHandledOrder, and the pending action is shared through
 * orderHandleRequestBean.
 */
package com.vallalio.vallalio.ui.mine.servicemanage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseOrderListBean;
import com.vallalio.vallalio.bean.CreateOrderProductBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderListRequestBean;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.servicemanage.adapter.ShopSuretyOrderListAdapter;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.order.CommentOrderActivity;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.order.OrderViewModel;
import com.vallalio.vallalio.ui.order.RewardRiderActivity;
import com.vallalio.vallalio.ui.order.ShopOrderDetailDialogFragment;
import com.vallalio.vallalio.ui.order.WatchOrderCommentActivity;
import com.vallalio.vallalio.ui.order.dialog.SelectRiderDialog;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerBottomItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses OrderViewModel for list and order requests, ProductManageViewModel for paying and
 * TicketViewModel for the pay-password check, and is also the listener for the tip, pay-type,
 * password and rider dialogs.
 */
public class ServiceOrderListFragment extends BaseListFragment<OrderListResultBean, OrderViewModel> implements OnItemChildClickListener, OnItemClickListener, DialogUtils.DialogButtonClickListener, CreateOrderDialog.OnSelectPayTypeResultListener, PayPwdDialog.OnPayResultListener, SelectRiderDialog.OnSelectDeliverTypeListener {
    /**
     * Flags carried by Event over EventBus; every registered instance of this fragment, including
     * the one that posted it, refreshes on any of these except the plain set_pay_password flag.
     */
    public static final String FLUSH_ORDER_LIST = "flush_order_list";
    public static final String FLUSH_ORDER_LIST_WITH_PAY_FINISH = "flush_order_list_with_pay_finish";
    public static final String FLUSH_ORDER_LIST_WITH_COMMENT = "flush_order_list_with_comment";
    public static final String FLUSH_ORDER_LIST_WITH_GOTO_DELIVER = "flush_order_list_with_goto_deliver";
    public static final String FLUSH_ORDER_LIST_WITH_DELETE = "flush_order_list_with_delete";
    public static final String FLUSH_ORDER_LIST_WITH_CANCEL = "flush_order_list_with_cancel";
    public static final String FLUSH_ORDER_LIST_WITH_TAKE = "flush_order_list_with_take";
    public static final String FLUSH_ORDER_LIST_WITH_CONFIRM = "flush_order_list_with_confirm";

    /**
     * Paging request reused for every list fetch; it is created at the end of initData, so
     * requestData must not run before that point.
     */
    private OrderListRequestBean mBean;

    /**
     * Status filter for this tab, taken from the "position" argument and sent as the request's
     * status on every fetch.
     */
    private int position;

    /**
     * Pending action shared across rows: a button click overwrites its order id, status and type,
     * and the tip dialog hands the same object back to onButtonClick when the user confirms.
     */
    private OrderHandleRequestBean orderHandleRequestBean;

    private TicketViewModel ticketViewModel;

    private ProductManageViewModel productManageViewModel;

    /**
     * Latest answer from the has-password check, stored each time the observer fires.
     */
    private PayPasswordResultBean ifHasPayPasswordResultBean;


    /**
     * The 待支付 row whose pay button was pressed last; selectPayType, verifyPassed and the
     * has-password observer all read its id or amount, so it must be set before any payment call.
     */
    private OrderListResultBean mHandledOrder;
    /**
     * Pay-type dialog still open for mHandledOrder; it is dismissed and cleared once a balance
     * payment opens the result page or a pay-finish event arrives.
     */
    private CreateOrderDialog createOrderDialog;

    /**
     * Pay type waiting for a password, set only for types 3 and 4, so PayPwdDialog knows which
     * type to report back to verifyPassed.
     */
    private int payType;


    /**
     * Opens PayPasswordActivity; an OK result repeats the has-password check, so the password
     * dialog can open without the user pressing pay again.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncherWithSetPassword;//设置支付密码

    /**
     * WeChat API handle, created and registered on the first WeChat payment and then reused by the
     * pay-result observer to send the PayReq.
     */
    private IWXAPI api;


    /**
     * Only "position" is read back by initData, so getInstance(2, t) makes this tab send status 2
     * in every list request.
     */
    public static ServiceOrderListFragment getInstance(int position, int type) {
        ServiceOrderListFragment orderListFragment = new ServiceOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so events posted while the view is
        // gone are not delivered here.
        EventBus.getDefault().register(this);
        productManageViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(ProductManageViewModel.class);
        ticketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(TicketViewModel.class);

        // Without arguments the tab falls back to status 0.
        position = getArguments() != null ? getArguments().getInt("position", 0) : 0;
        super.initData();
        // The token is read once from SPUtils under key_token, with "" as default, and every later
        // action on this bean reuses it.
        orderHandleRequestBean = new OrderHandleRequestBean();
        orderHandleRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        binding.rv.addItemDecoration(new VerticalDividerBottomItemDecoration());
        // Only these two child ids are registered with the adapter here.
        mAdapter.addChildClickViewIds(R.id.shopname, R.id.iv_user_phone);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // Must be registered during setup, before the fragment is started, or
        // registerForActivityResult throws; the launcher is used from onButtonClick.
        intentActivityResultLauncherWithSetPassword = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed set-password screen does nothing, so the user has to press
                // pay again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                    RequestBean requestBean = new RequestBean();
                    requestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                    ticketViewModel.getIfHasPayPassword(requestBean);
                }
            }
        });

        // Both flags can be set before a page arrives, and one response can serve each branch in
        // turn; a refresh clears mDatas first, while a load-more only appends.
        viewModel.orderListMutableLiveData.observe(this, new Observer<BaseListBean<OrderListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<OrderListResultBean> orderListResultBeanBaseListBean) {
                // On refresh an empty page leaves the list empty, and flushPage still runs so the
                // view shows that state.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (orderListResultBeanBaseListBean.getList() != null && orderListResultBeanBaseListBean.getList().size() > 0) {
                        setDatas(orderListResultBeanBaseListBean.getList());
                    }
                    flushPage();
                }
                // An empty load-more page adds nothing and shows the no-more-data toast instead.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (orderListResultBeanBaseListBean.getList() != null && orderListResultBeanBaseListBean.getList().size() > 0) {
                        setDatas(orderListResultBeanBaseListBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.orderListFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // Each of these four observers ignores the order id it gets and only posts its flag, so
        // the refresh reaches every live tab rather than patching one row.
        viewModel.takeOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_TAKE, ""));
            }
        });
        viewModel.cancelOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_CANCEL, ""));
            }
        });
        viewModel.deleteOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_DELETE, ""));
            }
        });
        viewModel.confirmOrderIdMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_CONFIRM, ""));
            }
        });
        // The response carries the order id together with the candidate riders, and this fragment
        // is passed as the dialog's listener.
        viewModel.baseListBeanOrderRiderBeanMutableLiveData.observe(this, new Observer<BaseOrderListBean<OrderRiderBean>>() {
            @Override
            public void onChanged(BaseOrderListBean<OrderRiderBean> orderRiderBeanBaseOrderListBean) {
                SelectRiderDialog selectRiderDialog = new SelectRiderDialog(getActivity(), orderRiderBeanBaseOrderListBean.getOrder_id(), orderRiderBeanBaseOrderListBean.getList(), ServiceOrderListFragment.this);
                selectRiderDialog.show();
            }
        });
        // Manual and automatic rider assignment both end with the GOTO_DELIVER flag, which
        // refreshes the lists.
        viewModel.appointRiderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("指定骑手成功，等待骑手接单");
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_GOTO_DELIVER, ""));
            }
        });
        viewModel.autoRiderMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("系统分配成功，等待骑手接单");
                EventBus.getDefault().post(new Event(FLUSH_ORDER_LIST_WITH_GOTO_DELIVER, ""));
            }
        });

        // Reached from selectPayType for types 3 and 4 and again after the set-password screen
        // returns OK; it reads the payType field and mHandledOrder, so both must already be set.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean ifHasPayPasswordResultBean) {
                ServiceOrderListFragment.this.ifHasPayPasswordResultBean = ifHasPayPasswordResultBean;
                // Any nonzero has_pay_pass counts as having a password; for example 1 opens
                // PayPwdDialog with the stored payType and the order's real payment.
                if (ifHasPayPasswordResultBean.getHas_pay_pass() != 0) {
                    PayPwdDialog payPwdDialog = new PayPwdDialog(getActivity(), payType, mHandledOrder.getReal_payment(), ServiceOrderListFragment.this);
                    payPwdDialog.show();
                } else {
                    // A null request bean marks this tip as the set-password prompt, which is the
                    // case onButtonClick's else branch handles.
                    DialogUtils.showTipDialog(getActivity(), "提示", "您还没有设置支付密码，现在去设置？", null, ServiceOrderListFragment.this);
                }
            }
        });

        // Dispatches on the type the server reports back, not on the type the user picked.
        productManageViewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                // Type 1 means the pay string holds WeChat prepay fields, type 2 means it is
                // handed whole to AlipayTask, and types 3 and 4 mean the payment finished at the
                // server.
                switch (payResultBean.getPayType()) {
                    case 1:
                        PayReq payReq = new PayReq();
                        // Each parsed field goes into the PayReq one by one; api was created in
                        // selectPayType's case 1, before this response could arrive.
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
                    case 2:
                        // AlipayTask runs on a new thread, and the cast needs the host activity to
                        // be an AppCompatActivity.
                        new Thread(new AlipayTask((AppCompatActivity) getActivity(), payResultBean.getPay())).start();
                        break;
                    // These types need no outside app, so the result page opens at once and the
                    // open pay dialog is closed.
                    case 3:
                    case 4:
                        startActivity(new Intent(getActivity(), PayResultActivity.class));
                        if (null != createOrderDialog && createOrderDialog.isShowing()) {
                            createOrderDialog.dismiss();
                            createOrderDialog = null;
                        }
                        break;
                }
            }
        });
        productManageViewModel.payResultFailedBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
            }
        });

        // The first load starts at page 1 with 10 rows per page, and isFlush is set so the
        // observer treats the response as a refresh.
        mCurrentPage = 1;
        mBean = new OrderListRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setSize(10);
        mBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    /**
     * Both page and status are written again on every call; for example, after two load-mores
     * mCurrentPage is 3, so page 3 of this tab's status is requested.
     */
    @Override
    protected void requestData() {
        mBean.setPage(mCurrentPage);
        mBean.setStatus(position);
        viewModel.getSuretyOrderList(mBean);
    }


    @Override
    protected BaseQuickAdapter<OrderListResultBean, BaseViewHolder> initAdapter() {
        // Backed by the same list the base class holds as mDatas, so clearing or adding rows in
        // the observer changes what the adapter shows.
        return new ShopSuretyOrderListAdapter(getDatas(), 1);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering the launcher here pairs with its registration in initData.
        EventBus.getDefault().unregister(this);
        if (null != intentActivityResultLauncherWithSetPassword) {
            intentActivityResultLauncherWithSetPassword.unregister();
        }
    }

    /**
     * Runs on the main thread, since the branches touch the refresh view; every handled flag
     * starts an automatic refresh of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // After a pay finish, the stale pay dialog is closed first so it cannot be used for an
        // order that is now paid.
        if (FLUSH_ORDER_LIST_WITH_PAY_FINISH.equals(event.getFlag())) {
            if (null != createOrderDialog && createOrderDialog.isShowing()) {
                createOrderDialog.dismiss();
                createOrderDialog = null;
            }
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_DELETE.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_CANCEL.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_TAKE.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_CONFIRM.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if ("set_pay_password".equals(event.getFlag())) {

        } else if (FLUSH_ORDER_LIST_WITH_COMMENT.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_GOTO_DELIVER.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST.equals(event.getFlag())) {
            binding.srl.autoRefresh();
        }
    }

    /**
     * Rows are read from mDatas by adapter position; for the action buttons the choice depends on
     * both the button and the row's status text, so one button can mean different actions for
     * different orders.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.shopname:
                // Opens the shop with the row's shop id.
                startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", mDatas.get(position).getShop_id()));
                break;
            case R.id.iv_user_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission.
                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mDatas.get(position).getContact()));
                startActivity(phoneIntent);
                break;
            // Starts a chat with the order's user, passing that user's id, avatar and name along
            // with fixed identity and message-type values.
            case R.id.iv_user_msg:
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", mDatas.get(position).getUser().getUser_id());
                intent.putExtra("chat_cover", mDatas.get(position).getUser().getHeadimg());
                intent.putExtra("chat_title", mDatas.get(position).getUser().getName());
                intent.putExtra("identity", 2);
                intent.putExtra("msg_type", 1);
                startActivity(intent);
                break;
            // First button: 已取消 and 已退款 ask to delete, 待支付 opens the pay dialog, 待接单 takes the
            // order at once, 待收货 asks to confirm receipt, 已完成 shows the comment, and 待配送
            // dispatches a rider automatically.
            case R.id.tv_one:
                if (TextUtils.equals("已取消", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("待支付", mDatas.get(position).getStatus())) {
                    mHandledOrder = mDatas.get(position);
                    createOrderDialog = new CreateOrderDialog(getActivity(), mHandledOrder.getReal_payment(), mHandledOrder.getIs_member(), mHandledOrder.getAllow_gwq_pay(), mHandledOrder.getMember_balance(), mHandledOrder.getTicket(), ServiceOrderListFragment.this);
                    createOrderDialog.show();
                } else if (TextUtils.equals("已退款", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("待接单", mDatas.get(position).getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(1);
                    viewModel.takeOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待收货", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(3);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确认已经收货？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    startActivity(new Intent(getActivity(), WatchOrderCommentActivity.class).putExtra("id", mDatas.get(position).getId()));
                } else if (TextUtils.equals("待配送", mDatas.get(position).getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                    riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                    riderInfoRequestBean.setOrder_id(mDatas.get(position).getId());
                    viewModel.autoDeliver(riderInfoRequestBean);
                }
                break;
            // Second button: 待支付 and 待收货 ask to cancel, 待配送 loads the rider list, and 已完成 starts a
            // reorder.
            case R.id.tv_two:
                if (TextUtils.equals("待支付", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("待收货", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？", orderHandleRequestBean, this);
                } else if (TextUtils.equals("待配送", mDatas.get(position).getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                    RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                    riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                    riderInfoRequestBean.setOrder_id(mDatas.get(position).getId());
                    viewModel.getOrderDeliverList(riderInfoRequestBean);
                } else if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    List<CreateOrderProductBean> products = new ArrayList<>();
                    for (int i = 0; i < mDatas.get(position).getChildren().size(); i++) {
                        CreateOrderProductBean product = new CreateOrderProductBean();
                        product.setId(mDatas.get(position).getChildren().get(i).getProduct_id());
                        product.setTitle(mDatas.get(position).getChildren().get(i).getTitle());
                        product.setPrice(mDatas.get(position).getChildren().get(i).getPrice());
                        product.setCover(mDatas.get(position).getChildren().get(i).getCover());
                        product.setCount(mDatas.get(position).getChildren().get(i).getNum());
                        products.add(product);
                    }
                    Intent intent1 = new Intent(getActivity(), CreateOrderActivity.class);
                    intent1.putExtra("id", mDatas.get(position).getShop_id());
                    // The cast holds because the list is an ArrayList, which is Serializable.
                    intent1.putExtra("data", (Serializable) products);
                    intent1.putExtra("order_id", mDatas.get(position).getId());
                    intent1.putExtra("sup_deliver", mDatas.get(position).getSup_deliver());
                    intent1.putExtra("key_create_order_type", 2);
                    startActivity(intent1);
                }
                break;
            // Third and fourth buttons act only on 已完成 rows and open the reward and comment
            // screens with the order and rider ids; the type written into the shared bean is not
            // sent anywhere here.
            case R.id.tv_three:
                if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(5);
                    startActivity(new Intent(getActivity(), RewardRiderActivity.class).putExtra("id", mDatas.get(position).getId()).putExtra("deliver_id", mDatas.get(position).getDeliver_id()));
                }
                break;
            case R.id.tv_four:
                if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(6);
                    startActivity(new Intent(getActivity(), CommentOrderActivity.class).putExtra("id", mDatas.get(position).getId()).putExtra("deliver_id", mDatas.get(position).getDeliver_id()));
                }
                break;
        }
    }

    /**
     * Opens the detail dialog for the tapped order through the activity's fragment manager.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        OrderListResultBean item = mDatas.get(position);
        ShopOrderDetailDialogFragment shopOrderDetailDialogFragment = ShopOrderDetailDialogFragment.getInstance(mDatas.get(position).getId());
        shopOrderDetailDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog_shop_order_detail");
    }

    /**
     * Receives the tip dialog's buttons; only the sure button acts, and the status copied into the
     * bean at click time decides which request to send.
     */
    @Override
    public void onButtonClick(View view, RequestBean requestBean) {
        if (null != requestBean) {
            // Every non-null bean given to showTipDialog in this fragment is the
            // OrderHandleRequestBean, so this cast matches those dialogs.
            OrderHandleRequestBean orderHandleRequestBean = (OrderHandleRequestBean) requestBean;
            if (view.getId() == R.id.textview_dialog_sure) {
                if (TextUtils.equals("待支付", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待接单", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待配送", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("已取消", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.deleteOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("已退款", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.deleteOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待收货", orderHandleRequestBean.getStatus())) {
                    if (orderHandleRequestBean.getType() == 3) {
                        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                        viewModel.confirmOrder(orderHandleRequestBean);
                    } else if (orderHandleRequestBean.getType() == 2) {
                        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                        viewModel.cancelOrder(orderHandleRequestBean);
                    }
                } else if (TextUtils.equals("已完成", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    viewModel.deleteOrder(orderHandleRequestBean);
                }
            }
        } else {
            if (view.getId() == R.id.textview_dialog_sure) {
                // The extra true is sent to PayPasswordActivity, and its OK result re-runs the
                // password check through the launcher's callback.
                intentActivityResultLauncherWithSetPassword.launch(new Intent(getActivity(), PayPasswordActivity.class).putExtra("data", true));
            }
        }
    }

    /**
     * Called by CreateOrderDialog with the user's choice; types 1 and 2 pay at once without a
     * password, while 3 and 4 first check whether a password is set.
     */
    @Override
    public void selectPayType(int payType) {
        switch (payType) {
            case 1:
                // The WeChat API is created only on first use, so later payments reuse the same
                // registered instance.
                if (null == api) {
                    api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean wxPayBean = new PayRequestBean();
                wxPayBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                wxPayBean.setPayment(payType);
                // The order id is sent as a string, taken from mHandledOrder, which the pay button
                // set.
                wxPayBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
                wxPayBean.setPay_pass("");
                productManageViewModel.pay(wxPayBean);
                break;
            case 2:
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean aliPayBean = new PayRequestBean();
                aliPayBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                aliPayBean.setPayment(payType);
                aliPayBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
                aliPayBean.setPay_pass("");
                productManageViewModel.pay(aliPayBean);
                break;
            case 3:
            case 4:
                // Stored because the has-password observer and PayPwdDialog need the type later,
                // after this call has returned.
                this.payType = payType;
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                ticketViewModel.getIfHasPayPassword(requestBean);
                break;
        }
    }

    /**
     * Sends the payment with the entered password; only types 3 and 4 go through the password
     * dialog, so any other type is ignored.
     */
    @Override
    public void verifyPassed(int payType, String password) {
        if (3 == payType || 4 == payType) {
            DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
            PayRequestBean payRequestBean = new PayRequestBean();
            payRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
            payRequestBean.setPayment(payType);
            payRequestBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
            payRequestBean.setPay_pass(password);
            productManageViewModel.pay(payRequestBean);
        }
    }

    @Override
    public void cancelSelect() {

    }

    @Override
    public void cancelPay() {

    }

    /**
     * Assigns the chosen rider to the order; the rider id is sent as a string, and success shows a
     * toast and posts GOTO_DELIVER.
     */
    @Override
    public void appointDeliver(int deliverId, int orderId) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        riderInfoRequestBean.setOrder_id(orderId);
        riderInfoRequestBean.setDeliver_id(String.valueOf(deliverId));
        viewModel.appointDeliver(riderInfoRequestBean);
    }

    /**
     * Lets the system pick the rider for this order; this is the same request the first button
     * sends for a 待配送 row.
     */
    @Override
    public void autoDeliver(int orderId) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        riderInfoRequestBean.setOrder_id(orderId);
        viewModel.autoDeliver(riderInfoRequestBean);
    }
}
