/*
 * Fetches ticket data, ticket income and cost records, invite records and pay-password state from
 * the backend through the Api singleton's service, and publishes each successful payload through a
 * public MutableLiveData that screens observe. Every request method follows the same path. The
 * call runs on the io scheduler and results come back on the Android main thread. The loading
 * dialog is then hidden. Only a response with code 200 reaches the LiveData; any other code shows
 * the server message as a warning toast, and a thrown error shows an error toast. Each
 * Subscription is handed to the Api singleton through addSubscribe rather than kept in this class.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.InviteRecordBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayPasswordWithCodeRequestBean;
import com.vallalio.vallalio.bean.TicketRecordBean;
import com.vallalio.vallalio.bean.TicketResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no request state besides the LiveData fields below, so a repeated call simply replaces the
 * value posted by the previous one.
 */
public class TicketViewModel extends ViewModel {

    /**
     * Receives the data of getTicket, and only when the response code is 200.
     */
    public MutableLiveData<TicketResultBean> ticketResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Shared by getTicketIncome and getTicketCost, so an observer sees whichever of the two
     * responses was posted last and cannot tell from this field alone which request produced it.
     */
    public MutableLiveData<BaseListBean<TicketRecordBean>> ticketRecordResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by getIfHasPayPassword; it has the same bean type as
     * getPayPasswordResultBeanMutableLiveData but is a separate stream, so observers of one never
     * see the other's results.
     */
    public MutableLiveData<PayPasswordResultBean> ifHasPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PayPasswordResultBean> getPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Set only by setPayPassword and only ever to true; a failed attempt leaves the previous value
     * in place, so false is never emitted here.
     */
    public MutableLiveData<Boolean> setPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by setPayPasswordWithCode on a 200 response; like the field above, it never
     * receives false.
     */
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the invite record list posted by getInviteRecord.
     */
    public MutableLiveData<BaseListBean<InviteRecordBean>> baseListInviteRecordBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Requests ticket data for requestBean and routes the data of a 200 response into
     * ticketResultBeanMutableLiveData.
     */
    public void getTicket(RequestBean requestBean) {
        // subscribeOn puts the network call on the io scheduler, and observeOn moves the callbacks
        // to the main thread, where the dialog and toast calls below run.
        Subscription subscribe = Api.getInstance().apiService().getTicket(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<TicketResultBean>>() {
                    // Nothing happens on completion; all UI cleanup is done in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is also hidden on the error path, so a failed request does
                        // not leave it on screen.
                        DialogUtils.hideDialogForLoading();
                        // showErrorMsg turns the Throwable into toast text; the LiveData is left
                        // unchanged.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<TicketResultBean> ticketRecordResultBeanResultBean) {
                        // Hidden before any check, so a null or non-200 response also closes the
                        // dialog.
                        DialogUtils.hideDialogForLoading();
                        // A null response is dropped silently, with no toast and no LiveData
                        // update.
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                // postValue hands the value to the main thread; if several posts
                                // arrive before dispatch, observers receive only the newest one.
                                ticketResultBeanMutableLiveData.postValue(ticketRecordResultBeanResultBean.getData());
                            } else {
                                // For a non-200 code the server message is shown as a warning and
                                // the LiveData keeps its previous value.
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with the Api singleton; this ViewModel keeps no reference
        // to it and cannot cancel it itself.
        Api.getInstance().addSubscribe(subscribe);
    }


    /**
     * Same flow as getTicket, but the record list goes to ticketRecordResultBeanMutableLiveData.
     */
    public void getTicketIncome(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getTicketIncome(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<TicketRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<TicketRecordBean>> ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                // Posts into the field shared with getTicketCost, replacing any
                                // cost list already there.
                                ticketRecordResultBeanMutableLiveData.postValue(ticketRecordResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Same flow as getTicketIncome and posts into the same field. For example, if both are called,
     * two lists are posted and an observer that attaches later sees only the one that arrived
     * second.
     */
    public void getTicketCost(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getTicketCost(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<TicketRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<TicketRecordBean>> ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                // Replaces any income list posted earlier by getTicketIncome.
                                ticketRecordResultBeanMutableLiveData.postValue(ticketRecordResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Asks the server for the pay-password status and posts the returned bean to
     * ifHasPayPasswordResultBeanMutableLiveData on a 200 code.
     */
    public void getIfHasPayPassword(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getIfHasPayPassword(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PayPasswordResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PayPasswordResultBean> ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                ifHasPayPasswordResultBeanMutableLiveData.postValue(ticketRecordResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Same flow as getIfHasPayPassword, but the bean is posted to
     * getPayPasswordResultBeanMutableLiveData.
     */
    public void getPayPassword(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getPayPassword(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PayPasswordResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PayPasswordResultBean> ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                getPayPasswordResultBeanMutableLiveData.postValue(ticketRecordResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Sends payPasswordRequestBean and reads the response only for its code and message; success
     * is reported as true, with no payload.
     */
    public void setPayPassword(PayPasswordRequestBean payPasswordRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().setPayPassword(payPasswordRequestBean)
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
                    public void onNext(ResultBean ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                // Only true is ever posted, so observers learn of a failure solely
                                // through the toast.
                                setPayPasswordResultBeanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }


    /**
     * Works like setPayPassword but sends a PayPasswordWithCodeRequestBean and reports success
     * through booleanMutableLiveData instead of setPayPasswordResultBeanMutableLiveData.
     */
    public void setPayPasswordWithCode(PayPasswordWithCodeRequestBean payPasswordRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().setPayPasswordWithCode(payPasswordRequestBean)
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
                    public void onNext(ResultBean ticketRecordResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != ticketRecordResultBeanResultBean) {
                            if (ticketRecordResultBeanResultBean.getCode() == 200) {
                                // A separate field from setPayPassword's, so a screen observing
                                // one is not triggered by the other.
                                booleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(ticketRecordResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Fetches invite records for requestBean and posts the list to
     * baseListInviteRecordBeanMutableLiveData on a 200 code.
     */
    public void getInviteRecord(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getInviteRecord(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<InviteRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<InviteRecordBean>> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (null != resultBean) {
                            if (resultBean.getCode() == 200) {
                                // Replaces any list posted earlier; paging or merging, if any, has
                                // to happen in the observer.
                                baseListInviteRecordBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }


}
