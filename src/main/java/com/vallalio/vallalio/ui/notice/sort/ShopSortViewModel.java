/*
 * Fetches one page of sorted shops on an IO thread and reports the outcome on the main thread
 * through two live data fields: one for a page and one for a failed request. Both onNext and
 * onError hide the loading dialog. The subscription is handed to Api, which tracks it.
 */
package com.vallalio.vallalio.ui.notice.sort;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.LocationTypeListRequestBean;
import com.vallalio.vallalio.bean.ShopSortResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopSortViewModel extends ViewModel {
    /**
     * Holds the latest page and is set through postValue; a refresh and a load-more share this one
     * field.
     */
    public MutableLiveData<BaseListBean<ShopSortResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * This class posts only true here, and observers treat any emission as a failure.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();

    public void getShopSortList(LocationTypeListRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getShopSortList(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<ShopSortResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows the message Api derives from the
                        // throwable and posts a failure, so the fragment can end its spinner.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ShopSortResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null result is dropped with no message. Only code 200 publishes data,
                        // and any other code shows the server message and posts a failure.
                        if (baseListBeanResultBean != null) {
                            if (baseListBeanResultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // The subscription is registered with Api rather than kept here, so this view model does
        // not unsubscribe it itself.
        Api.getInstance().addSubscribe(subscription);
    }
}
