/*
 * Sends the two pay requests on an IO thread and hands the results to the activity on the main
 * thread through two LiveData fields. Both calls close the shared loading dialog on any reply or
 * error. They post the data only when the code is 200 and otherwise show the server's message as a
 * warning.
 */
package com.vallalio.vallalio.ui.pay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PayParamRequestBean;
import com.vallalio.vallalio.bean.PayParamResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayViewModel extends ViewModel {

    /**
     * Observed by PayActivity, where each posted value opens the pay-type dialog.
     */
    public MutableLiveData<PayParamResultBean> payParamResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Each posted value has its payType set from the request, and PayActivity switches on that
     * field.
     */
    public MutableLiveData<PayResultBean> payResultBeanMutableLiveData = new MutableLiveData<>();

    public PayViewModel() {
    }

    public void getPayParam(PayParamRequestBean payParamRequestBean) {
        Subscription subscription = Api.getInstance().apiService().getPayParam(payParamRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PayParamResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PayParamResultBean> payParamResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply still closes the loading dialog above but posts nothing, so
                        // the activity gets no callback.
                        if (payParamResultBeanResultBean == null) return;
                        if (payParamResultBeanResultBean.getCode() == 200) {
                            payParamResultBeanMutableLiveData.postValue(payParamResultBeanResultBean.getData());
                        } else {
                            RxToast.warning(payParamResultBeanResultBean.getMsg());
                        }
                    }
                });
        // The subscription is handed to the Api singleton rather than kept in this ViewModel.
        Api.getInstance().addSubscribe(subscription);
    }

    public void payForScan(PayRequestBean payRequestBean) {
        Subscription subscription = Api.getInstance().apiService().payForScan(payRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        if (payResultBeanResultBean == null) return;
                        if (payResultBeanResultBean.getCode() == 200) {
                            PayResultBean payResultBean = payResultBeanResultBean.getData();
                            // A 200 reply with no data still yields an empty bean, so the activity
                            // can route types 3 and 4 to the result screen even when the body
                            // carries nothing.
                            if (payResultBean == null) payResultBean = new PayResultBean();
                            // The payment code comes from the captured request, so a type-2
                            // request always posts payType 2 whatever the server returns.
                            payResultBean.setPayType(payRequestBean.getPayment());
                            payResultBeanMutableLiveData.postValue(payResultBean);
                        } else {
                            RxToast.warning(payResultBeanResultBean.getMsg());
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
