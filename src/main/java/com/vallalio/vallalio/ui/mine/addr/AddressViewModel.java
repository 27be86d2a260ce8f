/*
 * Wraps the four address calls of the shared Api service in RxJava 1 subscriptions that run on the
 * io scheduler and deliver on the main thread. Results reach the activities through three LiveData
 * fields. Each call hides the global loading dialog on both success and error, toasts the server
 * message when the code is not 200, and registers its Subscription with Api.addSubscribe. The list
 * call publishes the returned BaseListBean. Add and edit both publish true to the same handle
 * field, while delete has its own field, so an observer of the handle field cannot tell add from
 * edit by the value alone.
 */
package com.vallalio.vallalio.ui.mine.addr;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddressBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HandleAddressRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressViewModel extends ViewModel {
    /**
     * Observed by AddressListActivity; each successful list response is posted here, even when it
     * equals the one before.
     */
    public MutableLiveData<BaseListBean<AddressBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by addAddress and editAddress; only true is ever posted, as a completion signal.
     */
    public MutableLiveData<Boolean> booleanHandleAddressMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true only after a delete returns code 200.
     */
    public MutableLiveData<Boolean> booleanDeleteAddressMutableLiveData = new MutableLiveData<>();

    /**
     * requestBean is passed through unchanged, so its contents come entirely from the caller.
     */
    public void getAddressList(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getAddressList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<AddressBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before the toast, so a failed call does not leave
                        // the spinner showing.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<AddressBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response hides the dialog but posts nothing and shows no message.
                        if (baseListBeanResultBean != null) {
                            if (baseListBeanResultBean.getCode() == 200) {
                                // Only code 200 counts as success; any other code shows getMsg as
                                // a warning and leaves the LiveData unchanged.
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }

                });
        // The Subscription is handed to Api rather than held here; the view model keeps no
        // reference of its own.
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Same pipeline as getAddressList, but with a raw ResultBean, since only the code and the
     * message are read.
     */
    public void addAddress(HandleAddressRequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().addAddress(requestBean)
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
                                booleanHandleAddressMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Same as addAddress except for the endpoint; the caller picks between the two by whether it
     * is editing.
     */
    public void editAddress(HandleAddressRequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().editAddress(requestBean)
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
                                booleanHandleAddressMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * The id request carries the token and the address id; success goes to the delete field, so
     * the editor can show a delete-specific message.
     */
    public void deleteAddress(BaseIdRequestBean idRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().deleteAddress(idRequestBean)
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
                                booleanDeleteAddressMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }

                });
        Api.getInstance().addSubscribe(subscribe);
    }
}
