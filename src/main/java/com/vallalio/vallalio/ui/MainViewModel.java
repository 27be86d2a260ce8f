package com.vallalio.vallalio.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.NewTicketBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.bean.TokenBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.bean.VersionBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the results of the main-screen requests as LiveData. Each method fires one request and
 * posts data only when the server code is 200.
 */
public class MainViewModel extends ViewModel {
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VersionBean> versionBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UserCenterBean> userInfoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<NewTicketBean> newTicketBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<RedPacketBean>> redPacketBaseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by getVideoBroadcastList and getHasNewBroadcast, so observers see whichever answer
     * arrived last.
     */
    public MutableLiveData<BaseBroadcastFindListBean> baseListBeanMutableLiveData = new MutableLiveData();

    /**
     * Every request here follows one pattern. The call runs on the io scheduler and callbacks run
     * on the main thread. The loading dialog is hidden on success and on error. A non-200 code
     * shows the server message as a warning, and a null result is dropped silently.
     */
    public void getInfo(RequestBean bean){
        Subscription s = Api.getInstance().apiService().getInfo(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<UserCenterBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<UserCenterBean> userCenterBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (userCenterBeanResultBean!=null) {
                            if (userCenterBeanResultBean.getCode()==200) {
                                // postValue may be called from any thread. Several posts before
                                // delivery collapse into the last value.
                                userInfoBeanMutableLiveData.postValue(userCenterBeanResultBean.getData());
                            }else {
                                RxToast.warning(userCenterBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }


    /**
     * Result goes to newTicketBeanMutableLiveData, whose observer decides on the dialog from
     * new_ticket.
     */
    public void getNewTicket(TypeRequestBean bean){
        Subscription s = Api.getInstance().apiService().getNewTicket(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<NewTicketBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<NewTicketBean> newTicketBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (newTicketBeanResultBean!=null) {
                            if (newTicketBeanResultBean.getCode()==200) {
                                newTicketBeanMutableLiveData.postValue(newTicketBeanResultBean.getData());
                            }else {
                                RxToast.warning(newTicketBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }

    /**
     * Result goes to versionBeanMutableLiveData, where the stored version string is compared with
     * the local one.
     */
    public void getVersion(RequestBean bean){
        Subscription s = Api.getInstance().apiService().getVersion(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<VersionBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<VersionBean> versionBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (versionBeanResultBean!=null) {
                            if (versionBeanResultBean.getCode()==200) {
                                versionBeanMutableLiveData.postValue(versionBeanResultBean.getData());
                            }else {
                                RxToast.warning(versionBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }
    /**
     * Only the token string is posted, not the whole TokenBean.
     */
    public void getQiniuToken(RequestBean bean){
        Subscription s = Api.getInstance().apiService().getQiniuToken(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<TokenBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<TokenBean> stringResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (stringResultBean!=null) {
                            if (stringResultBean.getCode()==200) {
                                stringMutableLiveData.postValue(stringResultBean.getData().getToken());
                            }else {
                                RxToast.warning(stringResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }

    /**
     * Fills redPacketBaseListBeanMutableLiveData with the list for the given coordinates.
     */
    public void getActiveList(LatLngRequestBean bean){
        Subscription s = Api.getInstance().apiService().getActive(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<BaseListBean<RedPacketBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<RedPacketBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseListBeanResultBean!=null) {
                            if (baseListBeanResultBean.getCode()==200) {
                                redPacketBaseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            }else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }

    /**
     * Fills the shared baseListBeanMutableLiveData with the broadcast list page for the request.
     */
    public void getVideoBroadcastList(LocationBaseListRequestBean bean){
        Subscription s = Api.getInstance().apiService().getVideoBroadcastList(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<BaseBroadcastFindListBean<BroadcastRecordBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseBroadcastFindListBean<BroadcastRecordBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseListBeanResultBean!=null) {
                            if (baseListBeanResultBean.getCode()==200) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            }else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }

    /**
     * Posts into the same LiveData as getVideoBroadcastList, replacing any list posted before.
     */
    public void getHasNewBroadcast(LocationBaseListRequestBean bean){
        Subscription s = Api.getInstance().apiService().getHasNewBroadcast(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ResultBean<BaseBroadcastFindListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseBroadcastFindListBean> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseListBeanResultBean!=null) {
                            if (baseListBeanResultBean.getCode()==200) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            }else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(s);

    }
}
