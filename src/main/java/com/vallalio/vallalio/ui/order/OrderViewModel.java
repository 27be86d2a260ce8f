/*
 * Connects the order screens to the order endpoints of the Api singleton. Each public method takes
 * a request bean and starts one call through Api.getInstance().apiService(). The reply is turned
 * into a post on a MutableLiveData field that the screen observes, so no method returns anything
 * to its caller. Every callback first dismisses the loading dialog from DialogUtils, so that
 * dialog closes whenever a reply or an error arrives. The four order list methods share one list
 * field and one failure field, while every other action reports through a field of its own.
 */
package com.vallalio.vallalio.ui.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.ApplyRefundRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseOrderListBean;
import com.vallalio.vallalio.bean.CommentOrderRequestBean;
import com.vallalio.vallalio.bean.OrderCommentResultBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderListRequestBean;
import com.vallalio.vallalio.bean.OrderListResultBean;
import com.vallalio.vallalio.bean.OrderRefundProdcutListBean;
import com.vallalio.vallalio.bean.OrderRiderBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.vallalio.vallalio.bean.RewardRiderInfoResultBean;
import com.vallalio.vallalio.bean.RiderInfoBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request method here runs one network call on the io scheduler and handles the reply on the
 * main thread, reporting through one of the LiveData fields below. A reply counts as success only
 * when its code is 200. Any other code shows its message as a warning toast, a null reply is
 * dropped silently, and a thrown error shows an error toast. Only the order lists, rewardRider and
 * setShopTakeOrderType post anything on failure, so observers must not rely on an emission to end
 * a loading state.
 */
public class OrderViewModel extends ViewModel {
    //用户订单列表
    public MutableLiveData<BaseListBean<OrderListResultBean>> orderListMutableLiveData=new MutableLiveData<>();
    /**
     * Marks an order list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> orderListFailMutableLiveData=new MutableLiveData<>();
    /**
     * Holds the order_id of the request whose cancel call was answered with 200. The id comes from
     * the request bean, not from the reply, so it is exactly the id the caller sent.
     */
    public MutableLiveData<Integer> cancelOrderIdMutableLiveData=new MutableLiveData<>();
    /**
     * Same as the cancel field, but set by takeOrder from its own request bean.
     */
    public MutableLiveData<Integer> takeOrderIdMutableLiveData=new MutableLiveData<>();
    /**
     * Same as the cancel field, but set by deleteOrder.
     */
    public MutableLiveData<Integer> deleteOrderIdMutableLiveData=new MutableLiveData<>();
    /**
     * Same as the cancel field, but set by confirmOrder.
     */
    public MutableLiveData<Integer> confirmOrderIdMutableLiveData=new MutableLiveData<>();
    /**
     * Receives whatever getData returns on a 200 reply to getOrderDetail, passed on unchanged.
     */
    public MutableLiveData<OrderDetailResultBean> orderDetailMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<RewardRiderInfoResultBean> rewardRiderInfoResultBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<RiderInfoBean> riderInfoBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Set only by rewardRider, and only on a 200 reply, after the pay type has been copied in from
     * the request.
     */
    public MutableLiveData<PayResultBean> payResultBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Receives the whole non-200 reply of rewardRider, with its code and message. A thrown error
     * never reaches this field.
     */
    public MutableLiveData<ResultBean> payResultFailedBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true. LiveData keeps the last value, so an observer that attaches after a
     * success is handed true again at once.
     */
    public MutableLiveData<Boolean> commentOrderMutableLiveData=new MutableLiveData<>();
    /**
     * Rider list for one order. Its order_id is overwritten with the id from the request before it
     * is posted.
     */
    public MutableLiveData<BaseOrderListBean<OrderRiderBean>> baseListBeanOrderRiderBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true, after a 200 reply to appointDeliver. Like the other Boolean success
     * fields, the value stays and is redelivered to new observers.
     */
    public MutableLiveData<Boolean> appointRiderMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true, after a 200 reply to autoDeliver.
     */
    public MutableLiveData<Boolean> autoRiderMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<OrderCommentResultBean> orderCommentResultBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseOrderListBean<OrderRefundProdcutListBean>> orderRefundProdcutListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Refund reasons arrive as plain strings inside the generic order list bean.
     */
    public MutableLiveData<BaseOrderListBean<String>> orderRefundProdcutReasonListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true, after a 200 reply to applyRefund.
     */
    public MutableLiveData<Boolean> applyRefundMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<ReportTypeResultBean> reportTypeResultBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true, after a 200 reply to reportShop.
     */
    public MutableLiveData<Boolean> reportShopMutableLiveData=new MutableLiveData<>();
    /**
     * The one Boolean field that carries both outcomes: true after a 200 reply and false after any
     * other code. A thrown error leaves it as it was.
     */
    public MutableLiveData<Boolean> setShopTakeOrderTypeMutableLiveData=new MutableLiveData<>();


    /**
     * Calls the getUserOrderList endpoint and posts the returned list bean on the shared list
     * field. Three other list methods post on the same two fields, so an observer cannot tell from
     * the value which of the four requests produced it.
     */
    public void getUserOrderList(OrderListRequestBean orderListRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getUserOrderList(orderListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<OrderListResultBean>>>() {
                    // Left empty: the dialog, toasts and posts are all handled in onNext or
                    // onError, so completion needs no step of its own.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs before the toast and the post, so the dialog is gone before the
                        // failure flag reaches any observer.
                        DialogUtils.hideDialogForLoading();
                        // showErrorMsg turns the throwable into the toast text. Only a failure is
                        // posted, so the list observer keeps its previous value.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        orderListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<OrderListResultBean>> response) {
                        // Runs before the null check, so a null reply still closes the dialog even
                        // though it posts nothing on either field.
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // postValue queues the value for the main thread even though this
                                // callback already runs there, so observers hear of it on a later
                                // pass. If two list replies land before that pass, only the second
                                // is delivered.
                                orderListMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                                // The flag is only ever set to true and never reset here. Posting
                                // true again still notifies observers, because LiveData dispatches
                                // every set, not only changes.
                                orderListFailMutableLiveData.postValue(true);
                            }
                        }

                    }
                });
        // The ViewModel keeps no reference to the Subscription and overrides no onCleared, so it
        // never unsubscribes by itself. What happens to the handle is decided entirely inside
        // addSubscribe.
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same flow as getUserOrderList against the getOrderManageList endpoint. Because the result
     * lands on the same orderListMutableLiveData, calling both in a row leaves whichever reply
     * arrives last as the value observers keep.
     */
    public void getOrderManageList(OrderListRequestBean orderListRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getOrderManageList(orderListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<OrderListResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Uses the same failure field as the other list methods, so a failed
                        // manage-list load and a failed user-list load look identical to
                        // observers.
                        orderListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<OrderListResultBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // Replaces any list posted earlier by any of the four list
                                // methods.
                                orderListMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                                orderListFailMutableLiveData.postValue(true);
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same flow again, against the getNewOrderManageList endpoint, posting on the same two shared
     * fields.
     */
    public void getNewOrderManageList(OrderListRequestBean orderListRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getNewOrderManageList(orderListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<OrderListResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Marks the failure on the shared flag. The list field keeps whatever the
                        // last successful list request posted.
                        orderListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<OrderListResultBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // On code 200 the data is posted as it is, with no check for null
                                // or emptiness. An empty list is passed on like any other list.
                                orderListMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                                orderListFailMutableLiveData.postValue(true);
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same flow against the getSuretyOrderList endpoint. As the fourth writer of the shared list
     * fields, it is subject to the same last-reply-wins rule.
     */
    public void getSuretyOrderList(OrderListRequestBean orderListRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getSuretyOrderList(orderListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<OrderListResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        orderListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<OrderListResultBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // Same last-reply-wins behaviour on the shared list field as the
                                // other list methods.
                                orderListMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                                orderListFailMutableLiveData.postValue(true);
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * On a 200 reply, posts the order_id read from the request bean at the moment the reply
     * arrives. Changing that bean after the call therefore changes the id that is posted. Example:
     * a request with order_id 42 answered with code 200 posts 42 on takeOrderIdMutableLiveData. A
     * non-200 code posts nothing.
     */
    public void takeOrder(OrderHandleRequestBean takeOrderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().takeOrder(takeOrderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // The id is read from the captured request, because the reply type
                                // here is a bare ResultBean and is never asked for data.
                                takeOrderIdMutableLiveData.postValue(takeOrderRequestBean.getOrder_id());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same pattern as takeOrder: a 200 reply posts the request's order_id on
     * cancelOrderIdMutableLiveData. Example: cancelling order 7 posts 7. Any failure only shows a
     * toast.
     */
    public void cancelOrder(OrderHandleRequestBean cancelOrderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().cancelOrder(cancelOrderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // An error or a non-200 code leaves the field unchanged, so
                                // observers keep seeing the last id that was cancelled
                                // successfully.
                                cancelOrderIdMutableLiveData.postValue(cancelOrderRequestBean.getOrder_id());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same pattern for deletion: a 200 reply posts the request's order_id on
     * deleteOrderIdMutableLiveData, and every other outcome posts nothing.
     */
    public void deleteOrder(OrderHandleRequestBean deleteOrderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().deleteOrder(deleteOrderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // Two deletions answered in the same main-thread pass can collapse
                                // into one post of the later id, because of how postValue queues
                                // values.
                                deleteOrderIdMutableLiveData.postValue(deleteOrderRequestBean.getOrder_id());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same pattern for confirmation, posting the request's order_id on
     * confirmOrderIdMutableLiveData after a 200 reply.
     */
    public void confirmOrder(OrderHandleRequestBean confirmOrderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().confirmOrder(confirmOrderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                confirmOrderIdMutableLiveData.postValue(confirmOrderRequestBean.getOrder_id());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Sends the same OrderHandleRequestBean type that the action methods use, and on code 200
     * posts the detail bean from the reply's data.
     */
    public void getOrderDetail(OrderHandleRequestBean orderDetailRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getOrderDetail(orderDetailRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<OrderDetailResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<OrderDetailResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // Each new detail reply replaces the last one, so a screen showing
                                // one order sees the next order's detail if another detail request
                                // returns later.
                                orderDetailMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Calls getRewardRiderInfo and posts its data on a 200 reply. It is read-only, unlike
     * rewardRider, which carries out the reward.
     */
    public void getRewardRiderInfo(RiderInfoRequestBean riderInfoRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getRewardRiderInfo(riderInfoRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RewardRiderInfoResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RewardRiderInfoResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                rewardRiderInfoResultBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Calls getRiderInfo with the same RiderInfoRequestBean type and posts the rider bean from a
     * 200 reply.
     */
    public void getRiderInfo(RiderInfoRequestBean riderInfoRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getRiderInfo(riderInfoRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<RiderInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RiderInfoBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                riderInfoBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Carries out the reward, with success and failure going to two separate fields. A 200 reply
     * goes to payResultBeanMutableLiveData. Any other code goes to
     * payResultFailedBeanMutableLiveData, followed by a warning toast. A thrown error only shows
     * an error toast and posts on neither field.
     */
    public void rewardRider(RiderInfoRequestBean rewardRiderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().rewardRider(rewardRiderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<PayResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PayResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // setPayType is called directly on the reply's data, so a 200
                                // reply must carry a non-null PayResultBean.
                                PayResultBean payResultBean=response.getData();
                                // Copies the request's payment into the result, so the observer
                                // gets the reply and the chosen payment together. Example: a
                                // request whose getPayment returns p produces a posted
                                // PayResultBean whose pay type is p.
                                payResultBean.setPayType(rewardRiderRequestBean.getPayment());
                                payResultBeanMutableLiveData.postValue(payResultBean);
                            }else {
                                // The whole reply is posted before the toast, so the observer
                                // receives the server's code and message, not just a flag.
                                payResultFailedBeanMutableLiveData.postValue(response);
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Submits the comment and posts true on commentOrderMutableLiveData only after a 200 reply.
     * Any other outcome shows a toast and leaves the field unchanged.
     */
    public void commentOrder(CommentOrderRequestBean commentOrderRequestBean){
        Subscription allFoods = Api.getInstance().apiService().commentOrder(commentOrderRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                commentOrderMutableLiveData.postValue(true);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Loads the riders for one order and tags the returned list with that order's id before
     * posting it.
     */
    public void getOrderDeliverList(RiderInfoRequestBean orderDeliverListRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getOrderDeliverList(orderDeliverListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseOrderListBean<OrderRiderBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseOrderListBean<OrderRiderBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                // On code 200 the data is used at once, so the reply must carry a
                                // list bean for the next line to work.
                                BaseOrderListBean<OrderRiderBean> orderRiderBeanBaseOrderListBean=response.getData();
                                // Overwrites whatever order_id the reply carried with the id from
                                // the request. An observer can then match the list to its order
                                // even if several rider requests overlap.
                                orderRiderBeanBaseOrderListBean.setOrder_id(orderDeliverListRequestBean.getOrder_id());
                                baseListBeanOrderRiderBeanMutableLiveData.postValue(orderRiderBeanBaseOrderListBean);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Assigns a rider through appointDeliver and posts true on a 200 reply. A failure shows a
     * toast and posts nothing.
     */
    public void appointDeliver(RiderInfoRequestBean appointDeliverRequestBean){
        Subscription allFoods = Api.getInstance().apiService().appointDeliver(appointDeliverRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                appointRiderMutableLiveData.postValue(true);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Same shape as appointDeliver, but calls autoDeliver and reports on autoRiderMutableLiveData.
     */
    public void autoDeliver(RiderInfoRequestBean autoDeliverRequestBean){
        Subscription allFoods = Api.getInstance().apiService().autoDeliver(autoDeliverRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                autoRiderMutableLiveData.postValue(true);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Fetches the comment for an order and posts the OrderCommentResultBean from a 200 reply.
     */
    public void watchOrderComment(RiderInfoRequestBean watchOrderCommentRequestBean){
        Subscription allFoods = Api.getInstance().apiService().watchOrderComment(watchOrderCommentRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<OrderCommentResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));

                    }

                    @Override
                    public void onNext(ResultBean<OrderCommentResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                orderCommentResultBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Fetches the products that can be refunded for the order in the request and posts the list
     * bean from a 200 reply.
     */
    public void getRefundProductList(OrderHandleRequestBean orderHandleRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getRefundProductList(orderHandleRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseOrderListBean<OrderRefundProdcutListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseOrderListBean<OrderRefundProdcutListBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                orderRefundProdcutListBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Takes the base RequestBean rather than an order-specific bean, and posts the list of reason
     * strings from a 200 reply.
     */
    public void getRefundProductReason(RequestBean requestBean){
        Subscription allFoods = Api.getInstance().apiService().getRefundProductReason(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseOrderListBean<String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseOrderListBean<String>> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                orderRefundProdcutReasonListBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Submits a refund and posts true on applyRefundMutableLiveData after a 200 reply. Every other
     * outcome posts nothing.
     */
    public void applyRefund(ApplyRefundRequestBean applyRefundRequestBean){
        Subscription allFoods = Api.getInstance().apiService().applyRefund(applyRefundRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                applyRefundMutableLiveData.postValue(true);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Fetches report categories. It uses the same TypeRequestBean type as setShopTakeOrderType,
     * and posts the ReportTypeResultBean from a 200 reply.
     */
    public void getReportType(TypeRequestBean reportTypeRequestBean){
        Subscription allFoods = Api.getInstance().apiService().getReportType(reportTypeRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<ReportTypeResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ReportTypeResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                reportTypeResultBeanMutableLiveData.postValue(response.getData());
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Submits a shop report and posts true on reportShopMutableLiveData after a 200 reply.
     */
    public void reportShop(ReportShopRequestBean reportShopRequestBean){
        Subscription allFoods = Api.getInstance().apiService().reportShop(reportShopRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                reportShopMutableLiveData.postValue(true);
                            }else {
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
    /**
     * Changes how the shop takes orders. A 200 reply posts true and any other code posts false, so
     * an observer can react to both outcomes. A thrown error posts nothing.
     */
    public void setShopTakeOrderType(TypeRequestBean setShopTakeOrderTypeRequestBean){
        Subscription allFoods = Api.getInstance().apiService().setShopTakeOrderType(setShopTakeOrderTypeRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (response!=null){
                            if (response.getCode()==200){
                                setShopTakeOrderTypeMutableLiveData.postValue(true);
                            }else {
                                // Posts false before showing the warning, so the observer is told
                                // about the rejected change as well as the user.
                                setShopTakeOrderTypeMutableLiveData.postValue(false);
                                RxToast.warning(response.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(allFoods);
    }
}
