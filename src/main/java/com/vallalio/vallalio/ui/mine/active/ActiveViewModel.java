/*
 * Loads one page of the user's coupons and reports the outcome through two LiveData fields. A page
 * that loads fills the list field; a network error or a non-200 code sets the failure flag. The
 * request runs on the IO scheduler and its callbacks run on the main thread, where the loading
 * dialog is also hidden.
 */
package com.vallalio.vallalio.ui.mine.active;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.MyRedPacketBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActiveViewModel extends ViewModel {

    /**
     * Receives the data of each page whose response code is 200.
     */
    public MutableLiveData<BaseListBean<MyRedPacketBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Only true is ever posted here; observers treat any change as a failed request.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();

    public void getMyActiveList(BaseListRequestBean requestBean) {

        // Each call starts a new request. Earlier requests are not cancelled here, so a quick
        // second call can deliver two pages.
        Subscription subscription = Api.getInstance().apiService().getMyActiveList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MyRedPacketBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on both the error and the success path, so
                        // it never stays on screen after a response.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MyRedPacketBean>> sbaseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();

                        // A code other than 200 posts a failure, as onError does, so the list
                        // screen ends its refresh or load-more. A null result posts nothing.
                        if (sbaseListBeanResultBean != null) {
                            if (sbaseListBeanResultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(sbaseListBeanResultBean.getData());
                            } else {
                                RxToast.warning(sbaseListBeanResultBean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // The subscription is handed to Api so it can be tracked with the app's other requests.
        Api.getInstance().addSubscribe(subscription);
    }
}
