/*
 * Runs three help-screen network requests through the shared Api service and hands the results to
 * observers through LiveData. Each request subscribes on the io scheduler, delivers on the Android
 * main thread and passes its Subscription to Api.getInstance().addSubscribe. Every onNext and
 * onError path closes the loading dialog first. A failure becomes an error toast built by
 * showErrorMsg. For the two ResultBean calls, a code other than 200 becomes a warning toast with
 * the server message and no LiveData update.
 */
package com.vallalio.vallalio.ui.mine.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AnswerRequestBean;
import com.vallalio.vallalio.bean.FeedbackResultBean;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpViewModel extends ViewModel {

    /**
     * Receives the feedback type data, and only when getFeedbackTypeList gets code 200.
     */
    public MutableLiveData<FeedbackResultBean> feedbackResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true after a feedBack call returns code 200. Nothing in this class sets it to false,
     * so any emission means a successful submit.
     */
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the raw string body from getAnswer, posted without any code check.
     */
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();

    /**
     * Fetches the feedback categories. A null ResultBean passes silently, with no toast and no
     * LiveData change; only the dialog is closed.
     */
    public void getFeedbackTypeList(TypeRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getFeedbackTypeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FeedbackResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here as well as in onNext, because onCompleted does
                        // nothing and an error skips onNext.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FeedbackResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200){
                                feedbackResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        // Hands the Subscription to Api; nothing in this class unsubscribes it.
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Submits feedback as a ReportShopRequestBean. Through the raw ResultBean type, the response
     * is read only for its code and message.
     */
    public void feedBack(ReportShopRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().feedBack(requestBean)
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
                            if (resultBean.getCode() == 200){
                                booleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Unlike the other two calls, the response arrives as a plain String, so there is no code to
     * check and every non-error response reaches stringMutableLiveData.
     */
    public void getAnswer(AnswerRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getAnswer(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(String s) {
                        DialogUtils.hideDialogForLoading();
                        stringMutableLiveData.postValue(s);
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
