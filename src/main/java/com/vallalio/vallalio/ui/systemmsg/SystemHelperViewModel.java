/*
 * Runs the system-message and payment-message list requests and hands their results to the UI
 * through LiveData. Each request runs on the IO scheduler, is observed on the main thread, hides
 * the loading dialog and posts the data when the response code is 200. Otherwise it shows a toast.
 * Only the payment request also posts a failure flag, which its screen observes to end a pending
 * refresh. Each subscription is passed to Api's addSubscribe.
 */
package com.vallalio.vallalio.ui.systemmsg;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.IdentityRequestBean;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.vallalio.vallalio.bean.SystemMsgBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemHelperViewModel extends ViewModel {
    /**
     * Receives system message pages only when a response has code 200. Errors and other codes post
     * nothing here.
     */
    public MutableLiveData<BaseListBean<SystemMsgBean>> baseListBeanMutableLiveData
            = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<PayHelperResultBean>> payHelperMutableLiveData
            = new MutableLiveData<>();
    /**
     * The value posted is always true and only the event matters. It is posted on a network error
     * or a code other than 200.
     */
    public MutableLiveData<Boolean> payHelperFailMutableLiveData = new MutableLiveData<>();

    public void getSystemMessage(IdentityRequestBean identityRequestBean) {
        Subscription subscription = Api.getInstance()
                .apiService()
                .getSystemMessage(identityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<SystemMsgBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on both error and success, so a caller that
                        // shows it before the request sees it closed either way.
                        DialogUtils.hideDialogForLoading();
                        String errorMsg = Api.getInstance().showErrorMsg(e);
                        RxToast.error(errorMsg);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<SystemMsgBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null result posts nothing and shows no toast.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    public void getPayMessage(IdentityRequestBean identityRequestBean) {
        Subscription subscription = Api.getInstance()
                .apiService()
                .getPayMessage(identityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<PayHelperResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        String errorMsg = Api.getInstance().showErrorMsg(e);
                        RxToast.error(errorMsg);
                        // Posting the failure lets the screen end its refresh or load-more, since
                        // no data event will arrive.
                        payHelperFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<PayHelperResultBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null result posts neither data nor failure, so a pending refresh on
                        // the screen is left running.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // postValue hands the page to the main thread. If two values are
                                // posted before delivery, observers see only the latest one.
                                payHelperMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                payHelperFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
