/*
 * Sends each server request through Api's service and turns the reply into a value on one of the
 * public LiveData fields, which views observe. The request methods are independent and can be
 * called in any order. They share only the loading dialog, which each onNext and onError handler
 * hides, and the Api singleton, which receives every subscription. A view registers its observers,
 * calls a method, and gets the response data once the server answers with code 200.
 */
package com.vallalio.vallalio.ui.sale;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.GroupMsgRequestBean;
import com.vallalio.vallalio.bean.GroupMsgResultBean;
import com.vallalio.vallalio.bean.HasNewShopBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.OpenShopRequestBean;
import com.vallalio.vallalio.bean.OpenShopResultBean;
import com.vallalio.vallalio.bean.RenlingInfoBean;
import com.vallalio.vallalio.bean.ShopCategoryResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.bean.VideoTeachBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every request method below follows one pattern: the call runs on the IO scheduler, its outcome
 * is handled on the main thread, and the subscription is handed to Api. Results reach the UI only
 * through the LiveData fields. Failures surface as toasts and touch no LiveData but the
 * conversation list's failure mark, so the other observers only ever see successful data.
 */
public class SaleViewModel extends ViewModel {
    /**
     * Holds the last conversation list answered with code 200. A later failure does not clear it,
     * so observers keep the previous list and learn of the failure only through
     * conversationListFailMutableLiveData.
     */
    public MutableLiveData<BaseListBean<ConversationBean>> conversationListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a conversation list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> conversationListFailMutableLiveData = new MutableLiveData<>();
    /**
     * Shop category tree from getShopCategoryList, posted as the server returned it;
     * SelectShopTypeDialogFragment reads its list to build a two-level picker.
     */
    public MutableLiveData<BaseListBean<ShopCategoryResultBean>> shopCategoryMutableLiveData = new MutableLiveData<>();
    /**
     * Reply of isOpenShop, set only when the code is 200.
     */
    public MutableLiveData<OpenShopResultBean> openShopResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MakeChatTopResultBean> makeChatTopResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the id read from the delete request rather than anything in the response, so an
     * observer learns which conversation went without the server having to name it.
     */
    public MutableLiveData<Integer> deleteChatResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * List returned by a code-200 group message send.
     */
    public MutableLiveData<List<GroupMsgResultBean>> groupMsgResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HasNewShopBean> hasNewShopBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<RenlingInfoBean> renlingInfoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true by both openShop and updateRenlingShop, so an observer cannot tell which of the
     * two succeeded; no path in this class posts false.
     */
    public MutableLiveData<Boolean> openShopMutableLiveData = new MutableLiveData<>();
    //视频教程
    public MutableLiveData<BaseListBean<VideoTeachBean>> videoTeachMutableLiveData = new MutableLiveData<>();

    /**
     * Requests conversations described by the request bean. Success replaces the list value; a
     * transport error or a non-200 code shows a toast and posts true to the failure flag. A null
     * result only hides the loading dialog.
     */
    public void getConversationList(TypeListRequestBean typeListRequestBean) {
        // subscribeOn moves the network call to the IO pool, and observeOn brings every callback
        // back to the main thread, where dialogs and toasts must be touched.
        Subscription subscription = Api.getInstance().apiService().getConversationList(typeListRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<ConversationBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden first in both callbacks, so the loading dialog closes whatever
                        // the outcome.
                        DialogUtils.hideDialogForLoading();
                        // showErrorMsg turns the throwable into the text of the error toast.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // The same flag a non-200 reply sets, so the UI treats transport errors
                        // and server rejections alike.
                        conversationListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ConversationBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null body hides the dialog but posts nothing, neither data nor
                        // failure.
                        if (result != null) {
                            // Only code 200 counts as success. Any other code shows the server's
                            // msg as a warning, leaves the list unchanged and posts a failure.
                            if (result.getCode() == 200) {
                                // postValue hands the value to the main thread on a later pass; if
                                // two posts land before that pass runs, observers see only the
                                // later one.
                                conversationListBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                conversationListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // Api keeps the subscription; this ViewModel holds no reference to it and so cannot cancel
        // the call itself.
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Asks whether the shop is open; only a code-200 answer reaches
     * openShopResultBeanMutableLiveData, and errors or other codes end as toasts.
     */
    public void isOpenShop(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().isOpenShop(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OpenShopResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<OpenShopResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                openShopResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends the shop request bean to the uploadRenlingShop endpoint. The reply is read only for
     * its code and msg, and success is reported through the same true flag as openShop.
     */
    public void updateRenlingShop(OpenShopRequestBean openShopRequestBean) {
        Subscription subscription = Api.getInstance().apiService().uploadRenlingShop(openShopRequestBean).subscribeOn(Schedulers.io())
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
                                openShopMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Same request bean type and same success flag as updateRenlingShop, but sent to the openShop
     * endpoint.
     */
    public void openShop(OpenShopRequestBean openShopRequestBean) {
        Subscription subscription = Api.getInstance().apiService().openShop(openShopRequestBean).subscribeOn(Schedulers.io())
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
                                openShopMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Deletes a conversation using the same request bean type as pinning. On code 200, observers
     * receive the request's id, not the response data.
     */
    public void deleteChat(MakeChatTopRequestBean makeChatTopRequestBean) {
        Subscription subscription = Api.getInstance().apiService().deleteChat(makeChatTopRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MakeChatTopResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MakeChatTopResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // The bean is read when the reply arrives, so a caller changing it
                                // after the call changes the id that gets posted.
                                deleteChatResultBeanMutableLiveData.postValue(makeChatTopRequestBean.getId());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Pins or unpins a conversation; on success the posted bean carries the request's id and type
     * whatever the server sent.
     */
    public void makeChatTop(MakeChatTopRequestBean makeChatTopRequestBean) {
        Subscription subscription = Api.getInstance().apiService().makeChatTop(makeChatTopRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MakeChatTopResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MakeChatTopResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                MakeChatTopResultBean data = result.getData();
                                // A code-200 answer without data still yields a bean, so observers
                                // are notified even when the reply has no body.
                                if (data == null) {
                                    data = new MakeChatTopResultBean();
                                }
                                // Overwrites the server's values with the request's. Example: a
                                // request with id 7 and type 1 posts a bean with id 7 and type 1,
                                // even if the response data was null or held other numbers.
                                data.setId(makeChatTopRequestBean.getId());
                                data.setType(makeChatTopRequestBean.getType());
                                makeChatTopResultBeanMutableLiveData.postValue(data);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads the shop category tree; the value is forwarded as is, and the category dialog observes
     * it to fill its two lists.
     */
    public void getShopCategoryList(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getShopCategoryList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<ShopCategoryResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ShopCategoryResultBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                shopCategoryMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads the video tutorial list into videoTeachMutableLiveData on code 200.
     */
    public void getTeachList(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getTeachList(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<VideoTeachBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<VideoTeachBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                videoTeachMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a group message and posts the result list of a code-200 reply.
     */
    public void sendGroupMsg(GroupMsgRequestBean groupMsgRequestBean) {
        Subscription subscription = Api.getInstance().apiService().sendGroupMsg(groupMsgRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<GroupMsgResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<List<GroupMsgResultBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                groupMsgResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Asks whether a new shop exists and posts the returned HasNewShopBean unchanged on code 200.
     */
    public void checkNewShop(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().checkNewShop(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<HasNewShopBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<HasNewShopBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                hasNewShopBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches renling info; a code-200 answer posts its data unchanged, and anything else ends as
     * a toast.
     */
    public void getRenlingInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getRenlingInfo(requestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RenlingInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RenlingInfoBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                renlingInfoBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
