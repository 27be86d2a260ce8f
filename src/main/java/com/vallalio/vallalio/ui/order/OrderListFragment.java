/*
 * Shows one page-by-page list of orders, either a shop's orders (type 1) or a buyer's orders (type
 * 2), and runs the actions on each row. Row buttons write into one shared OrderHandleRequestBean,
 * and a confirm dialog hands that bean back to onButtonClick, which picks the view-model call from
 * the order status. View-model results post EventBus flags, and OnEvent turns those flags into a
 * pull-to-refresh. Paying runs in steps: a pay-type dialog, then either a direct pay request or a
 * pay-password check, a password dialog and the request. The pay result then opens the payment SDK
 * or the result screen.
 */
package com.vallalio.vallalio.ui.order;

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
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.order.adapter.OrderListAdapter;
import com.vallalio.vallalio.ui.order.adapter.ShopOrderListAdapter;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment<OrderListResultBean, OrderViewModel> implements OnItemChildClickListener
        , OnItemClickListener, DialogUtils.DialogButtonClickListener, CreateOrderDialog.OnSelectPayTypeResultListener
        , PayPwdDialog.OnPayResultListener, SelectRiderDialog.OnSelectDeliverTypeListener {

    /**
     * Flags compared in OnEvent. The observers below post five of them: take, cancel, delete,
     * confirm and go-to-deliver. Every registered instance of this fragment receives each post, so
     * a buyer tab and a shop tab that are both alive will both refresh.
     */
    public static final String FLUSH_ORDER_LIST_WITH_PAY_FINISH = "flush_order_list_with_pay_finish";
    public static final String FLUSH_ORDER_LIST_WITH_DELETE = "flush_order_list_with_delete";
    public static final String FLUSH_ORDER_LIST_WITH_CANCEL = "flush_order_list_with_cancel";
    public static final String FLUSH_ORDER_LIST_WITH_TAKE = "flush_order_list_with_take";
    public static final String FLUSH_ORDER_LIST_WITH_CONFIRM = "flush_order_list_with_confirm";
    public static final String FLUSH_ORDER_LIST_WITH_GOTO_DELIVER = "flush_order_list_with_goto_deliver";
    public static final String FLUSH_ORDER_LIST_WITH_COMMENT = "flush_order_list_with_comment";
    public static final String FLUSH_ORDER_LIST = "flush_order_list";

    /**
     * Request for the list. It is built once in initData and reused for every page; requestData
     * only changes its page and filter before each call.
     */
    private OrderListRequestBean mBean;
    /**
     * Filter sent with each list request. For the shop list it is the tab index, sent as status.
     * For the buyer list it is the tab index plus one, sent as type.
     */
    private int position;//订单状态
    private int mType;//1:商家 2:用户
    /**
     * Holds the pay request and its result LiveData. It is scoped to this fragment.
     */
    private ProductManageViewModel productManageViewModel;
    /**
     * Shared by every row action. Each click overwrites its order id, status and type, then passes
     * it to the tip dialog, so only the last clicked row is acted on.
     */
    private OrderHandleRequestBean orderHandleRequestBean;
    /**
     * Order chosen with the pay button. selectPayType, verifyPassed and the pay-password observer
     * read its id and amount, so it must be set before the pay dialog is shown.
     */
    private OrderListResultBean mHandledOrder;//操作的订单
    /**
     * Kept so that a finished payment (result type 3 or 4, or the pay-finish event) can dismiss
     * it. It is cleared after dismissal.
     */
    private CreateOrderDialog createOrderDialog;
    /**
     * Created lazily in selectPayType case 1 and then reused by the type-1 pay result observer to
     * send the request.
     */
    private IWXAPI api;
    /**
     * Answers whether the user already has a pay password. Used both after choosing pay type 3 or
     * 4 and after returning from the set-password screen.
     */
    private TicketViewModel ticketViewModel;
    /**
     * Pay type remembered between selectPayType and the pay-password observer, which passes it on
     * to PayPwdDialog. It is only set for types 3 and 4.
     */
    private int payType;
    /**
     * Opens the set-password screen. On RESULT_OK the callback asks again whether a pay password
     * exists, so the flow goes on to the password dialog.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncherWithSetPassword;
    /**
     * Last answer of the pay-password check. Stored here but not read again in this class.
     */
    private PayPasswordResultBean ifHasPayPasswordResultBean;

    /**
     * Factory that stores the tab index and the list type in the arguments. initData reads them
     * back, with defaults of 0 and 1 when they are absent.
     */
    public static OrderListFragment getInstance(int position, int type) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Tells the base list class which view model to create. The list and order-action calls in
     * this class go through it as viewModel.
     */
    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    /**
     * Sets up in this order: arguments, base list setup, adapter listeners, result launcher,
     * LiveData observers, and then the first page request. The request comes last so that every
     * observer is attached before a result can arrive.
     */
    @Override
    protected void initData() {
        // Paired with the unregister call in onDestroyView. Without it OnEvent never receives the
        // refresh flags.
        EventBus.getDefault().register(this);
        // Both extra view models use the application factory and this fragment as owner, so they
        // live only as long as this fragment.
        productManageViewModel = new ViewModelProvider(this, new ViewModelProvider
                .AndroidViewModelFactory(requireActivity().getApplication()))
                .get(ProductManageViewModel.class);

        ticketViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(TicketViewModel.class);

        // mType and position are set before the base setup runs, because initAdapter and
        // requestData both branch on them.
        mType = getArguments().getInt("type", 1);

        // Buyer tabs are shifted by one. For example, tab 0 becomes type 1 and tab 2 becomes type
        // 3. Shop tabs are sent as they are.
        if (mType == 2) {
            position = getArguments().getInt("position", 0) + 1;
        } else {
            position = getArguments().getInt("position", 0);
        }
        super.initData();

        // Token is set once here. Each click sets only the order id, status and type on this same
        // bean.
        orderHandleRequestBean = new OrderHandleRequestBean();
        orderHandleRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));

        ((FragmentBaseListBinding) binding).rv.addItemDecoration(new VerticalDividerBottomItemDecoration());

        // Only these child views fire onItemChildClick. A new row button needs its id added here
        // as well as a case in the switch.
        mAdapter.addChildClickViewIds(R.id.shopname, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four
                , R.id.iv_user_phone, R.id.iv_rider_phone, R.id.iv_user_msg, R.id.iv_rider_msg);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // Registered in initData, while the fragment is being created, as
        // registerForActivityResult requires.
        intentActivityResultLauncherWithSetPassword = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled or failed set-password screen does nothing, so the pay flow
                        // simply stops.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                            RequestBean requestBean = new RequestBean();
                            requestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                            ticketViewModel.getIfHasPayPassword(requestBean);
                        }
                    }
                });

        // One observer serves both refresh and load-more. The isFlush and isLoadMore flags, set
        // before the request, decide which branch handles the page. If neither flag is set, the
        // page is ignored.
        viewModel.orderListMutableLiveData.observe(this, new Observer<BaseListBean<OrderListResultBean>>() {
            @Override
            public void onChanged(BaseListBean<OrderListResultBean> orderListResultBeanBaseListBean) {
                // A refresh clears the old rows first, so the new page replaces them. An empty or
                // null page leaves the list empty, but flushPage still runs.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    //判断是否是刷新，如果是刷新，调用完成刷新
                    ((FragmentBaseListBinding) binding).srl.finishRefresh();

                    // The null or empty check keeps setDatas from being called with nothing.
                    if (orderListResultBeanBaseListBean.getList() != null && orderListResultBeanBaseListBean.getList().size() > 0) {
                        setDatas(orderListResultBeanBaseListBean.getList());
                    }

                    flushPage();
                }

                // Load more keeps the existing rows. An empty page shows a "no more data" toast
                // instead of adding rows.
                if (isLoadMore) {
                    isLoadMore = false;
                    //加载更多，调用完成加载更多
                    ((FragmentBaseListBinding) binding).srl.finishLoadMore();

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
        // Take, cancel, delete and confirm results are broadcast rather than used directly.
        // OnEvent then auto-refreshes this list and any other registered list, so an order that
        // moved to another status shows up in the right tab.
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
        // Arrives after the dispatch button calls getOrderDeliverList. The dialog gets the order
        // id and the candidate riders, and calls back into appointDeliver or autoDeliver on this
        // fragment.
        viewModel.baseListBeanOrderRiderBeanMutableLiveData.observe(this, new Observer<BaseOrderListBean<OrderRiderBean>>() {
            @Override
            public void onChanged(BaseOrderListBean<OrderRiderBean> orderRiderBeanBaseOrderListBean) {
                new SelectRiderDialog(getActivity(), orderRiderBeanBaseOrderListBean.getOrder_id(),
                        orderRiderBeanBaseOrderListBean.getList(), OrderListFragment.this).show();
            }
        });
        // Both rider results (appointed and auto-assigned) post the go-to-deliver flag, which
        // refreshes the lists so the order leaves the pending-delivery tab.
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

        // has_pay_pass of 0 means no password is set. That case shows a tip dialog with a null
        // bean, which onButtonClick treats as "go set the password". Any other value opens the
        // password dialog with the remembered payType and the handled order's amount.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {
                ifHasPayPasswordResultBean = payPasswordResultBean;

                if (payPasswordResultBean.getHas_pay_pass() != 0) {
                    new PayPwdDialog(getActivity(), payType, mHandledOrder.getReal_payment(), OrderListFragment.this).show();
                } else {
                    //设置支付密码
                    DialogUtils.showTipDialog(getActivity(), "提示", "您还没有设置支付密码，现在去设置？", null
                            , OrderListFragment.this);
                }
            }
        });

        // Branches on the pay type returned by the server, not on the local payType field.
        productManageViewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                switch (payResultBean.getPayType()) {
                    // Type 1 builds an OpenSDK PayReq from the JSON pay string and sends it
                    // through api, which selectPayType case 1 created before the request.
                    case 1:
                        PayReq req = new PayReq();
                        PayResultBean.PayBean payBean = GsonUtils.jsonToBean(payResultBean.getPay(), PayResultBean.PayBean.class);
                        req.appId = payBean.getAppid();
                        req.partnerId = payBean.getPartnerid();
                        req.prepayId = payBean.getPrepayid();
                        req.packageValue = payBean.getPackageX();
                        req.nonceStr = payBean.getNoncestr();
                        req.timeStamp = payBean.getTimestamp();
                        req.sign = payBean.getSign();
                        api.sendReq(req);
                        break;
                    // Type 2 hands the raw pay string to AlipayTask on a new thread, so that work
                    // stays off the main thread.
                    case 2:
                        new Thread(new AlipayTask((AppCompatActivity) getActivity(), payResultBean.getPay())).start();
                        break;
                    // Types 3 and 4 have no external SDK step, so the result screen opens at once
                    // and the pay dialog is dismissed.
                    case 3:
                    case 4:
                        startActivity(new Intent(getActivity(), PayResultActivity.class));
                        if (createOrderDialog != null && createOrderDialog.isShowing()) {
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

        // First load: page 1 with 10 orders per page. isFlush is set so the observer treats the
        // answer as a refresh and clears the rows.
        mCurrentPage = 1;
        mBean = new OrderListRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setSize(10);
        mBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    /**
     * Called for the first page, for refresh and for load more. The page is copied from
     * mCurrentPage each time. Buyers filter by type through getUserOrderList; shops filter by
     * status through getNewOrderManageList.
     */
    @Override
    protected void requestData() {
        mBean.setPage(mCurrentPage);
        if (2 == mType) {
            mBean.setType(position);
            viewModel.getUserOrderList(mBean);
        } else {
            mBean.setStatus(position);
            viewModel.getNewOrderManageList(mBean);
        }
    }

    /**
     * Buyers get OrderListAdapter and shops get ShopOrderListAdapter. Both share getDatas(), so
     * mDatas and the adapter rows are the same list.
     */
    @Override
    protected BaseQuickAdapter<OrderListResultBean, BaseViewHolder> initAdapter() {
        if (2 == mType) {
            return new OrderListAdapter(getDatas(), mType);
        } else {
            return new ShopOrderListAdapter(getDatas(), mType);
        }
    }

    /**
     * Single-column vertical list.
     */
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Undoes both registrations made in initData, so no events or results reach a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, EventBus would keep the fragment and call OnEvent on a view that no longer
        // exists.
        EventBus.getDefault().unregister(this);
        if (intentActivityResultLauncherWithSetPassword != null) {
            intentActivityResultLauncherWithSetPassword.unregister();
        }
    }

    /**
     * Runs on the main thread because it touches the refresh layout. Every list flag calls
     * autoRefresh, which reloads from page 1 through the base refresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // The pay-finish flag also dismisses an open pay dialog before the refresh.
        if (FLUSH_ORDER_LIST_WITH_PAY_FINISH.equals(event.getFlag())) {
            if (createOrderDialog != null && createOrderDialog.isShowing()) {
                createOrderDialog.dismiss();
                createOrderDialog = null;
            }
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_DELETE.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_CANCEL.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_TAKE.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_CONFIRM.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if ("set_pay_password".equals(event.getFlag())) {
            //设置支付密码事件不刷新列表
        } else if (FLUSH_ORDER_LIST_WITH_COMMENT.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST_WITH_GOTO_DELIVER.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        } else if (FLUSH_ORDER_LIST.equals(event.getFlag())) {
            ((FragmentBaseListBinding) binding).srl.autoRefresh();
        }
    }

    /**
     * The position argument hides the position field, so every mDatas.get here uses the clicked
     * row's adapter position. The same button id does different things depending on the row's
     * status text and on mType.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            // Opens the order's shop by shop id.
            case R.id.shopname:
                startActivity(new Intent(getActivity(), ShopActivity2.class).putExtra("id", mDatas.get(position).getShop_id()));
                break;
            case R.id.iv_user_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatas.get(position).getUser().getPhone())));
                break;
            case R.id.iv_rider_phone://联系骑手
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDatas.get(position).getDeliver().getPhone())));
                break;
            case R.id.iv_user_msg:
                Intent intentUser = new Intent(getActivity(), ChatActivity.class);
                intentUser.putExtra("from", "open_from_shop");
                intentUser.putExtra("to_user_id", mDatas.get(position).getUser().getUser_id());
                intentUser.putExtra("chat_cover", mDatas.get(position).getUser().getHeadimg());
                intentUser.putExtra("chat_title", mDatas.get(position).getUser().getName());
                intentUser.putExtra("identity", 2);
                intentUser.putExtra("msg_type", 1);//买家使用1
                startActivity(intentUser);
                break;
            case R.id.iv_rider_msg:
                Intent intentRider = new Intent(getActivity(), ChatActivity.class);
                intentRider.putExtra("from", "open_from_shop");
                intentRider.putExtra("to_user_id", mDatas.get(position).getDeliver().getUser_id());
                intentRider.putExtra("chat_cover", mDatas.get(position).getDeliver().getHeadimg());
                intentRider.putExtra("chat_title", mDatas.get(position).getDeliver().getName());
                intentRider.putExtra("identity", 2);
                intentRider.putExtra("msg_type", 2);//骑手标识使用2
                startActivity(intentRider);
                break;
            // Status strings must match the server's text exactly, because TextUtils.equals
            // compares them character for character. A status with no branch does nothing.
            case R.id.tv_one://删除订单、查看评价、立即付款、接单、自动分配、取消订单、确认收货
                /*
                 * 已取消            删除订单
                 * 已退款            删除订单
                 * 已完成            查看评价(商家端) 删除订单(用户端)
                 * 待支付            立即付款
                 * 待接单            接单(商家端) 取消订单(用户端)
                 * 待配送            自动分配(商家端) 取消订单(用户端)
                 * 待收货            确认收货
                 * */
                if (TextUtils.equals("已取消", mDatas.get(position).getStatus())) {
                    // Type 1 on the shared bean is passed along for the delete. The dialog returns
                    // this bean to onButtonClick, which routes it by status to deleteOrder.
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, OrderListFragment.this);
                } else if (TextUtils.equals("已退款", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(1);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, OrderListFragment.this);
                } else if (TextUtils.equals("待支付", mDatas.get(position).getStatus())) {
                    // Remembered so that the pay callbacks know which order and amount to use
                    // after the dialog closes.
                    mHandledOrder = mDatas.get(position);
                    //立即付款
                    createOrderDialog = new CreateOrderDialog(getActivity(), mDatas.get(position).getReal_payment(),
                            mDatas.get(position).getIs_member(), mDatas.get(position).getAllow_gwq_pay()
                            , mDatas.get(position).getMember_balance(), mDatas.get(position).getTicket(), this);
                    createOrderDialog.show();
                } else if (TextUtils.equals("待收货", mDatas.get(position).getStatus())) {
                    //确认收货
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    // Type 3 marks confirm-receipt. For the same status, onButtonClick uses type 3
                    // versus type 2 to tell it apart from a cancel.
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(3);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确认已经收货？", orderHandleRequestBean, OrderListFragment.this);
                } else if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    // Shop side views the comments. Buyer side deletes the finished order after a
                    // confirm dialog.
                    if (1 == mType) {
                        //查看评价
                        Intent intent = new Intent(getActivity(), WatchOrderCommentActivity.class);
                        intent.putExtra("id", mDatas.get(position).getId());
                        startActivity(intent);
                    } else {
                        //删除订单
                        orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                        orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                        orderHandleRequestBean.setType(1);
                        DialogUtils.showTipDialog(getActivity(), "提示", "确定要删除此订单吗？", orderHandleRequestBean, OrderListFragment.this);
                    }
                } else if (TextUtils.equals("待接单", mDatas.get(position).getStatus())) {
                    // The shop takes the order straight away, with no confirm dialog. The buyer
                    // instead gets a cancel confirmation with type 2.
                    if (1 == mType) {
                        //接单
                        DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                        // Status stays "待接单". Only the take call reads it here, and its result
                        // posts the take flag.
                        orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                        orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                        orderHandleRequestBean.setType(1);
                        viewModel.takeOrder(orderHandleRequestBean);
                    } else {
                        //取消订单
                        orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                        orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                        orderHandleRequestBean.setType(2);
                        DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？"
                                , orderHandleRequestBean, OrderListFragment.this);
                    }
                } else if (TextUtils.equals("待配送", mDatas.get(position).getStatus())) {
                    // The shop asks the server to auto-assign a rider, with no confirm dialog. The
                    // buyer gets a cancel confirmation.
                    if (1 == mType) {
                        //自动分配
                        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                        // Built fresh with its own token, not taken from the shared bean.
                        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                        riderInfoRequestBean.setOrder_id(mDatas.get(position).getId());
                        viewModel.autoDeliver(riderInfoRequestBean);
                    } else {
                        //取消订单
                        orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                        orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                        orderHandleRequestBean.setType(2);
                        DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？"
                                , orderHandleRequestBean, OrderListFragment.this);
                    }
                }
                break;
            case R.id.tv_two://再来一单、取消订单、派单
                /*
                 * 待支付   取消订单
                 * 已完成   再来一单
                 * 待配送   派单(商家端)
                 * 待收货   取消订单
                 * */
                if (TextUtils.equals("待支付", mDatas.get(position).getStatus())) {
                    //取消订单
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？", orderHandleRequestBean
                            , OrderListFragment.this);
                } else if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    //再来一单
                    ArrayList<CreateOrderProductBean> products = new ArrayList<>();
                    // Reorder: each child line of the finished order is copied into a
                    // CreateOrderProductBean. For example, an order with 2 child lines gives a
                    // list of 2 products, with their counts taken from num.
                    CreateOrderProductBean createOrderProductBean;
                    for (int i = 0; i < mDatas.get(position).getChildren().size(); i++) {
                        createOrderProductBean = new CreateOrderProductBean();
                        createOrderProductBean.setId(mDatas.get(position).getChildren().get(i).getProduct_id());
                        createOrderProductBean.setTitle(mDatas.get(position).getChildren().get(i).getTitle());
                        createOrderProductBean.setPrice(mDatas.get(position).getChildren().get(i).getPrice());
                        createOrderProductBean.setCover(mDatas.get(position).getChildren().get(i).getCover());
                        createOrderProductBean.setCount(mDatas.get(position).getChildren().get(i).getNum());
                        products.add(createOrderProductBean);
                    }

                    // The new-order screen gets the shop id, the copied products, the old order id
                    // and its delivery support flag.
                    Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                    intent.putExtra("id", mDatas.get(position).getShop_id());
                    intent.putExtra("data", products);
                    intent.putExtra("order_id", mDatas.get(position).getId());
                    intent.putExtra("sup_deliver", mDatas.get(position).getSup_deliver());
                    // Create-order type 2 is passed here for a reorder.
                    intent.putExtra("key_create_order_type", 2);
                    startActivity(intent);
                } else if (TextUtils.equals("待配送", mDatas.get(position).getStatus())) {
                    // Only the shop can dispatch. The rider list result then opens
                    // SelectRiderDialog through its observer.
                    if (1 == mType) {
                        //派单
                        DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
                        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                        riderInfoRequestBean.setOrder_id(mDatas.get(position).getId());
                        viewModel.getOrderDeliverList(riderInfoRequestBean);
                    }
                } else if (TextUtils.equals("待收货", mDatas.get(position).getStatus())) {
                    //取消订单
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(2);
                    DialogUtils.showTipDialog(getActivity(), "提示", "确定要取消此订单吗？", orderHandleRequestBean
                            , OrderListFragment.this);
                }
                break;
            // For finished orders, opens the rider reward screen with the order id and the deliver
            // id.
            case R.id.tv_three:
                /*
                 * 已完成 打赏骑手
                 * */
                if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    // The shared bean is updated, but the reward screen only gets the id extras
                    // below.
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(5);
                    Intent intent = new Intent(getActivity(), RewardRiderActivity.class);
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("deliver_id", mDatas.get(position).getDeliver_id());
                    startActivity(intent);
                }
                break;
            // For finished orders, opens the comment screen with the same two extras as the reward
            // screen.
            case R.id.tv_four://评价订单
                /*
                 * 已完成 评价订单
                 * */
                if (TextUtils.equals("已完成", mDatas.get(position).getStatus())) {
                    orderHandleRequestBean.setOrder_id(mDatas.get(position).getId());
                    orderHandleRequestBean.setStatus(mDatas.get(position).getStatus());
                    orderHandleRequestBean.setType(6);
                    Intent intent = new Intent(getActivity(), CommentOrderActivity.class);
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("deliver_id", mDatas.get(position).getDeliver_id());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A tap on the row body shows shop order details in a dialog fragment for shops, and the
     * detail screen for buyers.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (1 == mType) {
            ShopOrderDetailDialogFragment.getInstance(mDatas.get(position).getId()).
                    show(getActivity().getSupportFragmentManager(), "dialog_shop_order_detail");
        } else {
            // This branch only runs when mType is not 1, so key_user_type is always 1 here.
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("key_user_type", 1 == mType ? 2 : 1);
            startActivity(intent);
        }
    }

    /**
     * Handles the tip dialogs shown by this class. A non-null bean is an order action
     * confirmation. A null bean comes from the missing-pay-password prompt. Only the sure button
     * acts; any other button does nothing.
     */
    @Override
    public void onButtonClick(View v, RequestBean bean) {
        // The bean is cast to OrderHandleRequestBean, which holds because every tip dialog opened
        // with a bean here passes the shared OrderHandleRequestBean.
        if (bean != null) {
            //更多状态下的订单弹窗
            OrderHandleRequestBean orderHandleRequestBean = (OrderHandleRequestBean) bean;
            // Routing is by the status stored in the bean, so cancel covers pending payment,
            // pending take and pending delivery, while delete covers cancelled, refunded and
            // finished orders.
            if (v.getId() == R.id.textview_dialog_sure) {
                if (TextUtils.equals("待支付", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //取消订单
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待接单", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //取消订单
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待配送", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //取消订单
                    viewModel.cancelOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("已取消", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //删除订单
                    viewModel.deleteOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("已退款", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //删除订单
                    viewModel.deleteOrder(orderHandleRequestBean);
                } else if (TextUtils.equals("待收货", orderHandleRequestBean.getStatus())) {
                    // For "待收货", the type set at click time decides between the two actions: 3
                    // confirms receipt and 2 cancels. Any other type does nothing.
                    if (orderHandleRequestBean.getType() == 3) {
                        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                        //确认收货
                        viewModel.confirmOrder(orderHandleRequestBean);
                    } else if (orderHandleRequestBean.getType() == 2) {
                        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                        //取消订单
                        viewModel.cancelOrder(orderHandleRequestBean);
                    }
                } else if (TextUtils.equals("已完成", orderHandleRequestBean.getStatus())) {
                    DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
                    //删除订单
                    viewModel.deleteOrder(orderHandleRequestBean);
                }
            }
        } else {
            // The data extra set to true is handed to the set-password screen. The launcher
            // callback continues the pay flow when that screen returns RESULT_OK.
            if (v.getId() == R.id.textview_dialog_sure) {
                //跳转设置支付密码
                intentActivityResultLauncherWithSetPassword.launch(new Intent(getActivity(), PayPasswordActivity.class).putExtra("data", true));
            }
        }
    }

    /**
     * Called by the pay-type dialog. Types 1 and 2 go straight to the server with an empty pay
     * password. Types 3 and 4 first need a password, so they only start the has-password check. An
     * unknown type does nothing.
     */
    @Override
    public void selectPayType(int payType) {
        switch (payType) {
            case 1:
                // The API object is created and registered once and then kept in the field for
                // later type-1 payments.
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean payRequestBean = new PayRequestBean();
                payRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                // The order id is sent as a string built from mHandledOrder's numeric id.
                payRequestBean.setPayment(payType);
                payRequestBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
                payRequestBean.setPay_pass("");
                productManageViewModel.pay(payRequestBean);
                break;
            case 2:
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean alipayRequestBean = new PayRequestBean();
                alipayRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                alipayRequestBean.setPayment(payType);
                alipayRequestBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
                alipayRequestBean.setPay_pass("");
                productManageViewModel.pay(alipayRequestBean);
                break;
            // payType is stored because the password check answers asynchronously, and its
            // observer needs the type to open PayPwdDialog.
            case 3:
            case 4:
                this.payType = payType;
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                RequestBean requestBean = new RequestBean();
                requestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                ticketViewModel.getIfHasPayPassword(requestBean);
                break;
        }
    }

    /**
     * Called once the password dialog accepts the password. It sends the pay request for types 3
     * and 4 only, with the entered password. The result comes back through
     * payResultBeanMutableLiveData.
     */
    @Override
    public void verifyPassed(int payment, String pay_pass) {
        switch (payment) {
            case 3:
            case 4:
                DialogUtils.showDialogForLoading(getActivity(), "正在加载", true);
                PayRequestBean gwqRequestBean = new PayRequestBean();
                gwqRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
                gwqRequestBean.setPayment(payment);
                gwqRequestBean.setOrder_id(String.valueOf(mHandledOrder.getId()));
                gwqRequestBean.setPay_pass(pay_pass);
                productManageViewModel.pay(gwqRequestBean);
                break;
        }
    }

    /**
     * Called when the pay-type dialog is closed without a choice. mHandledOrder stays set, and the
     * dialog reference is kept.
     */
    @Override
    public void cancelSelect() {

    }

    /**
     * SelectRiderDialog callback for a chosen rider. The deliver id is sent as a string, and the
     * result posts the go-to-deliver flag through its observer.
     */
    @Override
    public void appointDeliver(int deliver_id, int order_id) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        riderInfoRequestBean.setOrder_id(order_id);
        riderInfoRequestBean.setDeliver_id(String.valueOf(deliver_id));
        viewModel.appointDeliver(riderInfoRequestBean);
    }

    /**
     * SelectRiderDialog callback for automatic assignment. It sends the same request as the shop's
     * auto-assign button on a pending-delivery row.
     */
    @Override
    public void autoDeliver(int order_id) {
        DialogUtils.showDialogForLoading(getActivity(), "正在提交", true);
        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(getActivity(), "key_token", ""));
        riderInfoRequestBean.setOrder_id(order_id);
        viewModel.autoDeliver(riderInfoRequestBean);
    }

    /**
     * Closing the password dialog sends no pay request. The pay-type dialog, if still open, stays
     * as it is.
     */
    @Override
    public void cancelPay() {

    }
}
