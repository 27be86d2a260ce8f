/*
 * Adds the forgot-password request on top of the registration view model it extends. forgetPwd
 * sends the request bean on an IO thread and handles the reply on the main thread. A reply with
 * code 200 shows a success toast and posts true to the LiveData that ForgetPwdActivity observes.
 * Any other code, or an error, shows a toast and posts nothing. The subscription is passed to Api.
 */
package com.vallalio.vallalio.ui.pwdmanage;

import androidx.lifecycle.MutableLiveData;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.ModifyPwdRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.ui.regist.RegistViewModel;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PwdManageViewModel extends RegistViewModel {

    /**
     * 忘记密码请求返回
     */
    public MutableLiveData<Boolean> forgetPwdBooleanMutableLiveData = new MutableLiveData<>();

    /**
     * 忘记密码
     */
    public void forgetPwd(ModifyPwdRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService()
                //忘记密码
                .findPassword(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog shown by the activity is hidden on failure too, and
                        // the error text comes from Api.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply still hides the dialog, but it shows no message and posts
                        // nothing.
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                RxToast.success("修改密码成功");
                                forgetPwdBooleanMutableLiveData.postValue(true);
                            } else {
                                // A non-200 code shows the server's message, and the LiveData
                                // stays untouched, so the activity stays open for another attempt.
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
