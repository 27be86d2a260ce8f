/*
 * Runs the registration screen's three network calls with RxJava on an IO thread and hands results
 * back on the main thread through LiveData fields that RegistActivity observes. Each call hides
 * the activity's loading dialog on every outcome and shows a toast on error. The register result
 * is posted whatever its code, while picture-code and SMS-code replies are posted only on code
 * 200; otherwise the server message is shown as a warning. Each subscription is passed to
 * Api.addSubscribe.
 */
package com.vallalio.vallalio.ui.regist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.PicVerifyCodeResultBean;
import com.vallalio.vallalio.bean.RegistRequestBean;
import com.vallalio.vallalio.bean.RegistResultBean;
import com.vallalio.vallalio.bean.VerifyCodeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistViewModel extends ViewModel {
    /**
     * Receives every non-null register response, success or failure; the activity branches on its
     * code.
     */
    public MutableLiveData<ResultBean<RegistResultBean>> registResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PicVerifyCodeResultBean> picVerifyCodeMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> registFailTypeData = new MutableLiveData<>();
    /**
     * Only ever posted true, after a 200 reply to the SMS request.
     */
    public MutableLiveData<Boolean> getMsgCodeBooleanMutableLiveData = new MutableLiveData<>();

    public void regist(RegistRequestBean registRequestBean) {
        // subscribeOn moves the request onto an IO thread, and observeOn brings the callbacks back
        // to the main thread so their dialog and toast calls touch the UI safely.
        Subscription subscribe = Api.getInstance().apiService().regist(registRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegistResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RegistResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response hides the dialog but posts nothing, so the activity gets
                        // no callback and no message.
                        if (resultBean != null) {
                            resultBean.getCode();
                            registResultBeanMutableLiveData.postValue(resultBean);
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Takes the base RequestBean type, so the activity can pass its RegistRequestBean directly.
     */
    public void getPicVerifyCode(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getPicVerifyCode(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PicVerifyCodeResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<PicVerifyCodeResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                // Only the data payload is posted; the activity's observer reads
                                // its code and code_token from it.
                                picVerifyCodeMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    public void getMsgCode(VerifyCodeRequestBean verifyCodeRequestBean) {
        // Uses the raw ResultBean type because only the code and message are read from the reply.
        Subscription subscribe = Api.getInstance().apiService().getMsgCode(verifyCodeRequestBean)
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
                                RxToast.success("获取验证码成功");
                                // The posted true triggers the countdown in the activity's
                                // observer.
                                getMsgCodeBooleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }
}
