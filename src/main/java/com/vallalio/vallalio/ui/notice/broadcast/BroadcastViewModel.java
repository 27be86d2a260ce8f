/*
 * Runs the three broadcast network calls (fetch free broadcast content, send a broadcast, pay for
 * a broadcast) and publishes their results through public LiveData fields that the screen
 * observes. Each call subscribes on the IO scheduler and is delivered on the main thread. Each
 * call then hides the shared loading dialog, toasts on errors and non-200 codes, and registers its
 * subscription with the Api singleton. Callers are expected to show the loading dialog before
 * calling, since every outcome hides it.
 */
package com.vallalio.vallalio.ui.notice.broadcast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.FreeBroadcastResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.SendBroadcastRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BroadcastViewModel extends ViewModel {

    public MutableLiveData<FreeBroadcastResultBean> freeBroadcastResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * This field carries the same bean type as the free-broadcast field, but it is posted only by
     * sendBroadcast, so observers can tell the two responses apart.
     */
    public MutableLiveData<FreeBroadcastResultBean> sendBroadcastResultBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PayResultBean> payResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the whole response envelope when payment returns a non-200 code, so observers can
     * read its code and message.
     */
    public MutableLiveData<ResultBean> payResultFailedBeanMutableLiveData = new MutableLiveData<>();


    /**
     * @desc 获取免费推送内容信息
     */
    public void getFreeBroadcast(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getFreeBroadcast(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FreeBroadcastResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on the error path too; otherwise a network failure
                        // would leave the loading dialog on screen.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FreeBroadcastResultBean> lrnacceptApiRecuritlistBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null envelope is silently dropped: the dialog is hidden but nothing is
                        // posted and no toast appears.
                        if (lrnacceptApiRecuritlistBeanResultBean != null) {
                            // Only code 200 counts as success; any other code shows the server
                            // message and leaves the LiveData unchanged.
                            if (lrnacceptApiRecuritlistBeanResultBean.getCode() == 200) {
                                freeBroadcastResultBeanMutableLiveData.postValue(lrnacceptApiRecuritlistBeanResultBean.getData());
                            } else {
                                RxToast.warning(lrnacceptApiRecuritlistBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with the Api singleton rather than held by this
        // ViewModel.
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * @desc 发送推送信息
     */
    public void sendBroadcast(SendBroadcastRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().sendBroadcast(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FreeBroadcastResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FreeBroadcastResultBean> lrnacceptApiRecuritlistBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (lrnacceptApiRecuritlistBeanResultBean != null) {
                            if (lrnacceptApiRecuritlistBeanResultBean.getCode() == 200) {
                                // The data is posted as returned and may be null, so observers of
                                // this field must handle a null value.
                                sendBroadcastResultBeanMutableLiveData.postValue(lrnacceptApiRecuritlistBeanResultBean.getData());
                            } else {
                                RxToast.warning(lrnacceptApiRecuritlistBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * @desc 支付广播费用
     */
    public void payForBroadcast(PayRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().payForBroadcast(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PayResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PayResultBean> payResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (payResultBeanResultBean != null) {
                            if (payResultBeanResultBean.getCode() == 200) {
                                PayResultBean payResultBean = payResultBeanResultBean.getData();
                                // A successful payment with no data still yields an empty bean, so
                                // observers always receive the pay type.
                                if (payResultBean == null){
                                    payResultBean = new PayResultBean();
                                }
                                // Copies the payment method from the original request so observers
                                // know which channel to continue with; the request is captured
                                // from the method parameter.
                                payResultBean.setPayType(requestBean.getPayment());
                                payResultBeanMutableLiveData.postValue(payResultBean);
                            }else {
                                // The failure envelope is posted before the toast, so observers
                                // see the failure even when the message is empty.
                                payResultFailedBeanMutableLiveData.postValue(payResultBeanResultBean);
                                RxToast.warning(payResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
