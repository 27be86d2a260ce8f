/*
 * Fetches the broadcast record list from the API and publishes it through
 * baseListBeanMutableLiveData for observers such as BroadcastRecordFragment. The request runs on
 * the io scheduler and its result comes back on the main thread. The subscription is handed to Api
 * so that it is tracked there.
 */
package com.vallalio.vallalio.ui.mine.broadcast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BroadcastViewModel extends ViewModel {
    /**
     * Receives only successful payloads. Errors and non-200 codes show a toast instead and leave
     * the current value unchanged.
     */
    public MutableLiveData<BaseListBean<BroadcastRecordBean>> baseListBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 获取广播列表
     */
    public void getBroadcastList(TypeRequestBean typeRequestBean) {
        Subscription subscription = Api.getInstance()
                .apiService()
                .getBroadcastList(typeRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<BroadcastRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on both the error path and the response
                        // path, so a failed request does not leave it on screen.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<BroadcastRecordBean>> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null result only hides the dialog. Code 200 posts getData() as it is,
                        // and any other code shows the server message as a warning.
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
