/*
 * Sends the nearby broadcast list request and the red packet claim, and turns each reply into
 * LiveData posts for the screen. Each call subscribes on the io scheduler, delivers on the main
 * thread and registers its subscription with Api. Both replies hide the loading dialog first; a
 * thrown error shows the formatted error message as a toast. A null reply posts nothing.
 */
package com.vallalio.vallalio.ui.notice.nearby;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads nearby broadcasts and claims red packets. Observers only ever receive payloads whose code
 * is 200, and a failure mark for a broadcast list request that failed or was refused.
 */
public class NearyByViewModel extends ViewModel {

    /**
     * Receives the whole reply of a red packet claim with code 200; a refused claim only shows a
     * toast and posts nothing here.
     */
    public MutableLiveData<ResultBean> receiveActiveResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives only the data part of a list reply with code 200; that data may hold a null or
     * empty list, which the activity's observer checks for.
     */
    public MutableLiveData<BaseListBean<BroadcastRecordBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a broadcast list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();

    /**
     * Takes the location request prepared by the caller; page, size and coordinates are sent
     * exactly as set, and nothing is changed here.
     */
    public void getNearyByBroadcastList(LocationBaseListRequestBean bean) {

        Subscription subscription = Api.getInstance().apiService().getNearyByBroadcastList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<BroadcastRecordBean>>>() {
                    // Nothing runs on completion; all the work happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Posted after the toast so the list screen's failure observer runs even
                        // though no data arrived.
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<BroadcastRecordBean>> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                // A non-200 reply shows the server message as a warning, leaves
                                // the list unchanged and posts a failure.
                                RxToast.warning(bean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // Registered with Api in the same way as the claim below, so both calls are tracked alike.
        Api.getInstance().addSubscribe(subscription);
    }

    public void receiveRedpacket(ReceiveActiveBean bean) {
        // Unlike the list call, a failed or refused claim posts no failure value, so observers
        // only ever hear of successful claims.
        Subscription subscription = Api.getInstance().apiService().receiveActive(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                receiveActiveResultBeanMutableLiveData.postValue(bean);
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
