/*
 * Loads one page of refunds from the network and hands the result to the UI through two LiveData
 * fields. getRefundList runs the API call on the io scheduler, receives the reply on the Android
 * main thread, and registers the Subscription with the Api singleton. Each outcome first hides the
 * loading dialog. Code 200 posts the page data to baseListBeanMutableLiveData, while errors and
 * other codes show a toast and post true to listFailMutableLiveData.
 */
package com.vallalio.vallalio.ui.mine.refund;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.RefundListResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  说明：退款列表，ViewModel
 */
public class RefundViewModel extends ViewModel {
    /**
     * Holds the data of the last page answered with code 200. Observers tell a refresh from a
     * load-more by their own flags, not by this value.
     */
    public MutableLiveData<BaseListBean<RefundListResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a refund list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();
    /**
     * 获取退款列表
     */
    public void getRefundList(TypeListRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getRefundList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<RefundListResultBean>>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error also ends the loading dialog, shows the text from
                        // showErrorMsg and posts a failure, so the list can stop its refresh or
                        // load-more.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<RefundListResultBean>> bean) {
                        DialogUtils.hideDialogForLoading();
                        // Only code 200 publishes data. Other codes show the server message and post
                        // a failure, and a null response does nothing.
                        if (null != bean) {
                            if (bean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // The subscription is handed to the Api singleton rather than kept in this view model.
        Api.getInstance().addSubscribe(subscription);
    }
}
