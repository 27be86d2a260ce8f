/*
 * Performs the login request for LoginActivity and reports the outcome through LiveData,
 * inheriting the SMS-code request from RegistViewModel. toLogin runs the call on the io scheduler,
 * delivers on the main thread, hides the activity's loading dialog and then either posts the
 * returned data or toasts the server message.
 */
package com.vallalio.vallalio.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.LoginRequestBean;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.regist.RegistViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends RegistViewModel {
    /**
     * Receives data only when the response code is 200.
     */
    public MutableLiveData<LoginResultBean> loginResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoginSucc = new MutableLiveData<>();

    public void toLogin(LoginRequestBean loginRequestBean) {
        // The subscription is handed to Api through addSubscribe.
        Subscription subscription = Api.getInstance().apiService()
                .login(loginRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<LoginResultBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures hide the dialog and toast the message from
                        // Api.showErrorMsg.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultBean<LoginResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response only hides the dialog; any code other than 200 toasts
                        // the server message and posts nothing.
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                // The login data is posted before isLoginSucc, so its observer in
                                // LoginActivity persists the session and switches screens.
                                loginResultBeanMutableLiveData.postValue(resultBean.getData());
                                isLoginSucc.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);

    }
}
