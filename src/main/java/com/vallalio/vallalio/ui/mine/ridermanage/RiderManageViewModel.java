/*
 * Runs the two network calls behind the rider list screen and reports their results through
 * LiveData that the activity observes. Both calls run on an io thread, deliver on the main thread,
 * hide the loading dialog on any reply or error, and hand their subscription to Api.addSubscribe.
 * The list call posts a page on code 200 and posts a failure otherwise. The handle call posts true
 * only on code 200 and otherwise just shows a toast.
 */
package com.vallalio.vallalio.ui.mine.ridermanage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.RiderManageBean;
import com.vallalio.vallalio.bean.RiderManageHandleRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RiderManageViewModel extends ViewModel {
    /**
     * Carries each page that came back with code 200; the activity's own flags decide whether the
     * page replaces or extends the list.
     */
    public MutableLiveData<BaseListBean<RiderManageBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true after a handle request succeeds, which makes the activity reload page one.
     */
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();

    public void getRiderManageList(BaseListRequestBean baseListRequestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getRiderManageList(baseListRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<RiderManageBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Network or parse errors also post a failure, so the activity can still
                        // end its refresh or load-more state.
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<RiderManageBean>> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            // Only code 200 forwards the data. Other codes show the server
                            // message and post a failure, and a null body posts nothing.
                            if (bean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends an agree or refuse for one record; the caller shows the loading dialog first, and both
     * the reply and the error path hide it here.
     */
    public void handleRiderManage(RiderManageHandleRequestBean riderManageHandleRequestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .HandleRiderManage(riderManageHandleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // Errors only toast; booleanMutableLiveData is left untouched, so the list
                        // is not reloaded.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            // Only code 200 posts a value; another code shows the server message
                            // and posts nothing, and a null reply does neither, so the list stays
                            // as it was.
                            if (bean.getCode() == 200) {
                                booleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
