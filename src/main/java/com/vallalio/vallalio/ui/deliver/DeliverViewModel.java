/*
 * Sends a delivery request and reports the outcome. The call runs on an IO thread and its
 * callbacks on the main thread, and the subscription is handed to Api to track. Success is
 * signalled through deliverMutableLiveData and failure through toasts.
 */
package com.vallalio.vallalio.ui.deliver;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.DeliverRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliverViewModel extends ViewModel {
    /**
     * Only ever receives true; DeliverActivity finishes when it changes.
     */
    public MutableLiveData<Boolean> deliverMutableLiveData = new MutableLiveData<>();

    public void deliver(DeliverRequestBean bean) {
        Subscription subscribe = Api.getInstance().apiService().deliver(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                DialogUtils.hideDialogForLoading();
                RxToast.error(Api.getInstance().showErrorMsg(e));
            }

            @Override
            public void onNext(ResultBean resultBean) {
                DialogUtils.hideDialogForLoading();
                // Both response paths hide the loading dialog first, and a null body ends
                // silently. Code 200 counts as success; any other code shows the server message.
                if (resultBean == null) return;
                if (resultBean.getCode() == 200) {
                    deliverMutableLiveData.postValue(true);
                } else {
                    RxToast.warning(resultBean.getMsg());
                }
            }
        });
        Api.getInstance().addSubscribe(subscribe);
    }
}
