/*
 * Runs four network calls for the profile screens (fetching user-center data, saving user info,
 * saving shop info and fetching shop details) and hands the results to the UI through LiveData.
 * Each method builds an RxJava 1 stream from Api.getInstance().apiService(), runs the request on
 * the io scheduler and delivers callbacks on the Android main thread, then registers the
 * Subscription with Api.addSubscribe. Every callback hides the shared loading dialog, which
 * callers such as UserInfoActivity show before calling. A result code of 200 publishes to the
 * matching LiveData; any other code shows the server message as a warning toast, and a thrown
 * error shows an error toast.
 */
package com.vallalio.vallalio.ui.mine.info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.ChangeShopInfoRequestBean;
import com.vallalio.vallalio.bean.ChangeUserInfoRequestBean;
import com.vallalio.vallalio.bean.ShopDetailInfoBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoViewModel extends ViewModel {

    /**
     * Holds the user-center data from getInfo; only code-200 results reach it, and errors never
     * do.
     */
    public MutableLiveData<UserCenterBean> userInfoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true after a successful updateUserInfo and never set to false, so an observer can
     * treat any emission as success.
     */
    public MutableLiveData<Boolean> changeUserInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true after a successful updateShopInfo and never set to false, so any emission means
     * the shop info was saved.
     */
    public MutableLiveData<Boolean> changeShopInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the shop details from getShopDetailInfo, filled only on code-200 results.
     */
    public MutableLiveData<ShopDetailInfoBean> shopDetailInfoBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Fetches user-center data; whatever getData returns on a code-200 result, null included, is
     * posted to userInfoBeanMutableLiveData.
     */
    public void getInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserCenterBean>>() {
                    // Nothing is done on completion because the dialog is already hidden in onNext
                    // or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on failure too, or it would stay up after a network
                        // or parse error; the toast text comes from Api.showErrorMsg.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<UserCenterBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null result hides the dialog but posts nothing and shows no message,
                        // so the screen stays as it was.
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                userInfoBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is handed to Api rather than kept here, so this ViewModel does not
        // unsubscribe it itself.
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends the edited user info; success is signalled only as a true flag, and the response body
     * is not read.
     */
    public void updateUserInfo(ChangeUserInfoRequestBean changeUserInfoRequestBean) {
        Subscription subscription = Api.getInstance().apiService().updateUserInfo(changeUserInfoRequestBean)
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
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                changeUserInfoMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Same flow as updateUserInfo, but for shop info, signalling through
     * changeShopInfoMutableLiveData.
     */
    public void updateShopInfo(ChangeShopInfoRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().updateShopInfo(requestBean)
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
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                changeShopInfoMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches shop details and posts the code-200 body to shopDetailInfoBeanMutableLiveData.
     */
    public void getShopDetailInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getShopDetailInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopDetailInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopDetailInfoBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                shopDetailInfoBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
