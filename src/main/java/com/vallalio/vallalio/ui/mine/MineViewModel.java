/*
 * Fetches and updates the shop owner's user-centre data and publishes the outcomes through three
 * LiveData fields the UI observes. Each request runs on the io scheduler, is delivered on the main
 * thread, and registers its Subscription with Api through addSubscribe. Every callback first hides
 * the loading dialog, which the caller is expected to have shown. Network errors become an error
 * toast with Api's message, and a non-200 code becomes a warning toast with the server message.
 */
package com.vallalio.vallalio.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineViewModel extends ViewModel {
    /**
     * Receives data from getInfo.
     */
    public MutableLiveData<UserCenterBean> userInfoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives data from getFlushInfo. It is fed by the same endpoint but is kept separate, so
     * observers can tell a refresh from the first load.
     */
    public MutableLiveData<UserCenterBean> userInfoFlushBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the raw changeShopStatus response whatever its code, so observers must check the
     * code themselves.
     */
    public MutableLiveData<ResultBean> resultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * On code 200 the data is posted to userInfoBeanMutableLiveData. A null response only hides
     * the dialog and posts nothing.
     */
    public void getInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserCenterBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<UserCenterBean> userCenterBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (userCenterBeanResultBean != null) {
                            if (userCenterBeanResultBean.getCode() == 200) {
                                userInfoBeanMutableLiveData.postValue(userCenterBeanResultBean.getData());
                            } else {
                                RxToast.warning(userCenterBeanResultBean.getMsg());
                            }
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Same request and handling as getInfo, but a 200 result goes to
     * userInfoFlushBeanMutableLiveData, so getInfo observers are not triggered.
     */
    public void getFlushInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserCenterBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<UserCenterBean> userCenterBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (userCenterBeanResultBean != null) {
                            if (userCenterBeanResultBean.getCode() == 200) {
                                userInfoFlushBeanMutableLiveData.postValue(userCenterBeanResultBean.getData());
                            } else {
                                RxToast.warning(userCenterBeanResultBean.getMsg());
                            }
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Unlike the two calls above, no code is checked here: any non-null response is posted as is,
     * and no warning toast is shown.
     */
    public void changeShopStatus(TypeRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().changeShopStatus(requestBean)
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
                    public void onNext(ResultBean listResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (listResultBeanResultBean != null) {
                            resultBeanMutableLiveData.postValue(listResultBeanResultBean);
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscription);
    }
}
