/*
 * Sends four API requests (the conversation list, shop car info, making a chat top, and deleting a
 * chat) and publishes their results through public LiveData fields for the screen to observe.
 * Every method follows the same path: the request runs on the io scheduler, the callbacks run on
 * the main thread, and the subscription is handed to Api.addSubscribe. Each callback first hides
 * the loading dialog. It then posts data only for a non-null reply with code 200, and shows a
 * toast on an error or on any other code. Only the conversation list request also posts a failure
 * flag, so the other three give observers no signal when they fail.
 */
package com.vallalio.vallalio.ui.buy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.ShopCarResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyViewModel extends ViewModel {
    /**
     * Posted only from a code-200 reply to getConversationList, with the reply's data as it came,
     * so an observer may receive null if the server sent no data.
     */
    public MutableLiveData<BaseListBean<ConversationBean>> conversationListBeanMutableLiveData =
            new MutableLiveData<>();
    /**
     * Marks a conversation list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> conversationListFailMutableLiveData =
            new MutableLiveData<>();
    /**
     * Set only by getShopCarInfo on code 200; errors and other codes leave the last value in place
     * and only show a toast.
     */
    public MutableLiveData<ShopCarResultBean> shopCarResultBeanMutableLiveData =
            new MutableLiveData<>();
    /**
     * Carries the reply of makeChatTop with the request's id and type copied in, so the value
     * always names the chat that was changed.
     */
    public MutableLiveData<MakeChatTopResultBean> makeChatTopResultBeanMutableLiveData =
            new MutableLiveData<>();
    /**
     * Holds the id taken from the deleteChat request, not from the reply; the reply's data is
     * never read.
     */
    public MutableLiveData<Integer> deleteChatResultBeanMutableLiveData =
            new MutableLiveData<>();
    /**
     * Returns right away without a result; the reply arrives later through
     * conversationListBeanMutableLiveData or conversationListFailMutableLiveData. Because
     * callbacks are observed on the main thread, the dialog and toast calls run where the UI
     * expects them.
     */
    public void getConversationList(TypeListRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getConversationList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<ConversationBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on both the error and the reply path, so any
                        // loading dialog is dismissed however the call ends.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        conversationListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ConversationBean>> s) {
                        DialogUtils.hideDialogForLoading();
                        // A null response is dropped silently. Only code 200 publishes data; any
                        // other code shows the server's message as a warning and posts a failure.
                        if (s != null) {
                            if (s.getCode() == 200) {
                                //填充数据
                                conversationListBeanMutableLiveData.postValue(s.getData());
                            } else {
                                RxToast.warning(s.getMsg());
                                conversationListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // The subscription is given to Api and this class keeps no reference to it, so nothing
        // here cancels a pending request.
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Follows the same steps as getConversationList but has no failure LiveData, so a failed call
     * is visible only as a toast.
     */
    public void getShopCarInfo(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getShopCarInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopCarResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopCarResultBean> s) {
                        DialogUtils.hideDialogForLoading();
                        if (s != null) {
                            if (s.getCode() == 200) {
                                //填充数据
                                shopCarResultBeanMutableLiveData.postValue(s.getData());
                            } else {
                                RxToast.warning(s.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * requestBean is read again inside onNext once the reply arrives, so changing it while the
     * request is pending changes the id and type that are posted.
     */
    public void makeChatTop(MakeChatTopRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().makeChatTop(requestBean)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(ResultBean<MakeChatTopResultBean> s) {
                        DialogUtils.hideDialogForLoading();
                        if (s != null) {
                            if (s.getCode() == 200) {
                                //填充数据
                                MakeChatTopResultBean makeChatTopResultBean = s.getData();
                                // A reply with no data gets an empty one, which is then written
                                // to here before posting.
                                if (makeChatTopResultBean == null) {
                                    makeChatTopResultBean = new MakeChatTopResultBean();
                                }
                                // Any id and type the server returned are replaced by the
                                // request's values; for example, a request with id 7 and type 1
                                // posts a bean with id 7 and type 1 even if the reply had no data.
                                makeChatTopResultBean.setId(requestBean.getId());
                                makeChatTopResultBean.setType(requestBean.getType());
                                makeChatTopResultBeanMutableLiveData.postValue(makeChatTopResultBean);
                            } else {
                                RxToast.warning(s.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Uses the same request bean and reply type as makeChatTop, but success is judged by the reply
     * code alone.
     */
    public void deleteChat(MakeChatTopRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().deleteChat(requestBean)
                .subscribeOn(Schedulers.io())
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
                    public void onNext(ResultBean<MakeChatTopResultBean> s) {
                        DialogUtils.hideDialogForLoading();
                        if (s != null) {
                            if (s.getCode() == 200) {
                                //填充数据
                                deleteChatResultBeanMutableLiveData.postValue(requestBean.getId());
                            } else {
                                RxToast.warning(s.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
