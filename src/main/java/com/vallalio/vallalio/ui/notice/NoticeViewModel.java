/*
 * Wraps four network calls: loading freight settings, setting freight status, updating freight,
 * and fetching the video broadcast list. Each call subscribes on the io scheduler, delivers on the
 * main thread, and hides the shared loading dialog when an answer or error arrives. Each posts to
 * its own LiveData only when the result code is 200. Other codes show the server message as a
 * warning, and errors show the text from Api.showErrorMsg. Every Subscription is handed to
 * Api.addSubscribe, and only the broadcast-list call also reports failure through
 * listFailMutableLiveData.
 */
package com.vallalio.vallalio.ui.notice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.FreightRequstBean;
import com.vallalio.vallalio.bean.FreightResultBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.UpdateFreightRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeViewModel extends ViewModel {
    /**
     * Holds the freight data from the last getFreight call answered with code 200.
     */
    public MutableLiveData<FreightResultBean> freightResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true after setFreightStatus gets code 200. No false value is ever posted.
     */
    public MutableLiveData<Boolean> booleanSetStatusMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true after updateFreight gets code 200. As with the status flag, false is never
     * posted.
     */
    public MutableLiveData<Boolean> booleanUpdateMutableLiveData = new MutableLiveData<>();
    /**
     * Latest broadcast list page, observed by NoticeFragment, which replaces its shown list with
     * it.
     */
    public MutableLiveData<BaseBroadcastFindListBean<BroadcastRecordBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a video broadcast list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();
    public void getFreight(RequestBean bean) {
        // The request is made on the io scheduler and its callbacks run on the main thread, so
        // they may touch dialogs and toasts directly.
        Subscription subscription = Api.getInstance().apiService().getFreight(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FreightResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on errors as well, so a loading dialog opened
                        // before the call does not stay on screen.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FreightResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null result hides the dialog but posts nothing and shows no message.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                freightResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });

        // The subscription is passed to Api.addSubscribe instead of being kept in this ViewModel.
        Api.getInstance().addSubscribe(subscription);
    }

    public void setFreightStatus(FreightRequstBean bean) {
        Subscription subscription = Api.getInstance().apiService().setFreightStatus(bean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // Observers only learn that the call succeeded, so they receive no
                                // response data.
                                booleanSetStatusMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });

        Api.getInstance().addSubscribe(subscription);
    }

    public void updateFreight(UpdateFreightRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().updateFreight(bean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // Success is signalled the same way as in setFreightStatus, with
                                // true and no payload.
                                booleanUpdateMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });

        Api.getInstance().addSubscribe(subscription);
    }

    public void getVideoBroadcastList(LocationBaseListRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getVideoBroadcastList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseBroadcastFindListBean<BroadcastRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Network or parse errors also post true here, so an observer of
                        // listFailMutableLiveData hears about them as well as non-200 codes.
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseBroadcastFindListBean<BroadcastRecordBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // On code 200 the data is posted as it arrives, and NoticeFragment
                                // copies its list and has_new flag.
                                baseListBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                // A non-200 code raises the failure flag as well as the warning,
                                // but a null result does neither.
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });

        Api.getInstance().addSubscribe(subscription);
    }
}
