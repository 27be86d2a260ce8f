/*
 * Runs the three delivery-settings API calls for the freight screen and reports their results
 * through LiveData fields that the activity observes. Each call uses RxJava 1, doing the work on
 * the io scheduler and delivering callbacks on the Android main thread. Both onNext and onError
 * hide the loading dialog the caller opened. A value is posted only when the response code is 200;
 * any other code shows the server's message as a warning, and errors are shown through
 * Api.showErrorMsg. Each subscription is handed to Api.addSubscribe.
 */
package com.vallalio.vallalio.ui.freight;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.FreightRequstBean;
import com.vallalio.vallalio.bean.FreightResultBean;
import com.vallalio.vallalio.bean.UpdateFreightRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreightViewModel extends ViewModel {

    /**
     * Holds the latest settings; each post makes the activity redraw the switches and fields.
     */
    public MutableLiveData<FreightResultBean> freightResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true after the delivery switch is saved; the activity reloads the settings when it
     * fires.
     */
    public MutableLiveData<Boolean> booleanSetStatusMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true after the fee rules are saved; the activity then closes.
     */
    public MutableLiveData<Boolean> booleanUpdateMutableLiveData = new MutableLiveData<>();

    /**
     * Fetches the current delivery settings, using a request that carries only the token.
     */
    public void getFreight(RequestBean requestBean) {
        Subscription s = Api.getInstance().apiService().getFreight(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FreightResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FreightResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null result hides the dialog but posts nothing and shows no message.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // postValue is used even though callbacks already run on the main
                                // thread; the value arrives on the next main-thread pass.
                                freightResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        // The subscription is kept by Api, not by this view model.
        Api.getInstance().addSubscribe(s);
    }

    /**
     * Saves the delivery on/off flag carried in requestBean's sup_deliver.
     */
    public void setFreightStatus(FreightRequstBean requestBean) {
        Subscription s = Api.getInstance().apiService().setFreightStatus(requestBean)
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
                                // The posted value is always true; observers react to the emission
                                // itself.
                                booleanSetStatusMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);
    }

    /**
     * Sends the fee mode and amounts collected in the activity's onClick.
     */
    public void updateFreight(UpdateFreightRequestBean requestBean) {
        Subscription s = Api.getInstance().apiService().updateFreight(requestBean)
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
                                // Success is signalled with true; failure codes never post, so the
                                // activity stays open for another try.
                                booleanUpdateMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);
    }
}
