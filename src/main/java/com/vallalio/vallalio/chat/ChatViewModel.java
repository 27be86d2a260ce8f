/*
 * Fetches chat-related data from the server for the chat screen and exposes each kind of result
 * through its own LiveData. Each public method takes a request from the shared Api service and
 * runs it on the io scheduler. It receives the callbacks on the Android main thread and passes the
 * Subscription to Api.addSubscribe. A response with code 200 has its payload posted to the
 * matching LiveData. Any other code shows the server message as a warning toast, and a transport
 * error shows an error toast. Both onNext and onError hide the loading dialog, so a dialog shown
 * before the call is dismissed whether the request succeeds or fails.
 */
package com.vallalio.vallalio.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ChatRequestBean;
import com.vallalio.vallalio.bean.ReportPersonRequestBean;
import com.vallalio.vallalio.bean.ReportTypeResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserShopResultBean;
import com.vallalio.vallalio.chat.bean.ChatInfoResultBean;
import com.vallalio.vallalio.chat.bean.MessageBean;
import com.vallalio.vallalio.chat.bean.UserShopRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ViewModel holding one LiveData per request type; the methods share no other state, so they can
 * be called in any order and more than once.
 */
public class ChatViewModel extends ViewModel {

    /**
     * Set only by getChatShopId on a code 200 response; a failed request leaves whatever value was
     * posted before.
     */
    public MutableLiveData<UserShopResultBean> userShopResultBeanMutableLiveData;
    public MutableLiveData<ChatInfoResultBean> chatInfoResultBeanMutableLiveData;
    /**
     * Receives the whole BaseListBean from the server, not just its items, so observers get the
     * list wrapper exactly as returned.
     */
    public MutableLiveData<BaseListBean<MessageBean>> messageListBeanMutableLiveData;
    public MutableLiveData<ReportTypeResultBean> reportTypeResultBeanMutableLiveData;
    /**
     * Only ever receives true, after an accepted report; a rejected or failed report posts
     * nothing, so observers see no update in those cases.
     */
    public MutableLiveData<Boolean> reportChatMutableLiveData;

    /**
     * All five LiveData start empty, so an observer attached before any request sees no value
     * until the first successful response.
     */
    public ChatViewModel(){
        userShopResultBeanMutableLiveData = new MutableLiveData<>();
        chatInfoResultBeanMutableLiveData = new MutableLiveData<>();
        messageListBeanMutableLiveData = new MutableLiveData<>();
        reportTypeResultBeanMutableLiveData = new MutableLiveData<>();
        reportChatMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Sends requestBean unchanged to getChatShopId and, on code 200, posts the returned
     * UserShopResultBean to userShopResultBeanMutableLiveData.
     */
    public void getChatShopId(final UserShopRequestBean requestBean) {
            Subscription subscription = Api.getInstance().apiService().getChatShopId(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultBean<UserShopResultBean>>() {
                        // Nothing to do on completion; all handling happens in onNext or onError,
                        // which each hide the loading dialog.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is hidden before the toast so a failed request does not
                            // leave the loading indicator up; the toast text comes from
                            // Api.showErrorMsg.
                            DialogUtils.hideDialogForLoading();
                            RxToast.error(Api.getInstance().showErrorMsg(e));
                        }

                        @Override
                        public void onNext(ResultBean<UserShopResultBean> dataResultBean) {
                            DialogUtils.hideDialogForLoading();
                            // A null response skips both branches: nothing is posted and no toast
                            // appears, though the dialog has already been hidden.
                            if (dataResultBean != null) {
                                if (dataResultBean.getCode() == 200) {
                                    // postValue queues the update for the main thread even though
                                    // this callback already runs there, so observers get it on a
                                    // later main-thread pass; if two values are posted before that
                                    // pass, only the latter is delivered.
                                    userShopResultBeanMutableLiveData.postValue(dataResultBean.getData());
                                } else {
                                    RxToast.warning(dataResultBean.getMsg());
                                }
                            }
                        }
                    });

        // This ViewModel keeps no reference to the Subscription and does not override onCleared;
        // the Subscription is only handed to Api.addSubscribe.
        Api.getInstance().addSubscribe(subscription);

    }

    /**
     * Same flow as getChatShopId, sending requestBean to getChatInfo and posting the result to
     * chatInfoResultBeanMutableLiveData.
     */
    public void getChatInfo(final ChatRequestBean requestBean) {
            Subscription subscription = Api.getInstance().apiService().getChatInfo(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultBean<ChatInfoResultBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideDialogForLoading();
                            RxToast.error(Api.getInstance().showErrorMsg(e));
                        }

                        @Override
                        public void onNext(ResultBean<ChatInfoResultBean> dataResultBean) {
                            DialogUtils.hideDialogForLoading();
                            if (dataResultBean != null) {
                                if (dataResultBean.getCode() == 200) {
                                    chatInfoResultBeanMutableLiveData.postValue(dataResultBean.getData());

                                } else {
                                    RxToast.warning(dataResultBean.getMsg());
                                }
                            }
                        }
                    });

            Api.getInstance().addSubscribe(subscription);

    }

    /**
     * Same flow as getChatShopId, asking the server (not the local database that MessageManager
     * writes) for the message list and posting it to messageListBeanMutableLiveData.
     */
    public void getMessageListFromWeb(final ChatRequestBean requestBean) {
            Subscription subscription = Api.getInstance().apiService().getMessageListFromWeb(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultBean<BaseListBean<MessageBean>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideDialogForLoading();
                            RxToast.error(Api.getInstance().showErrorMsg(e));
                        }

                        @Override
                        public void onNext(ResultBean<BaseListBean<MessageBean>> dataResultBean) {
                            DialogUtils.hideDialogForLoading();
                            if (dataResultBean != null) {
                                if (dataResultBean.getCode() == 200) {
                                    messageListBeanMutableLiveData.postValue(dataResultBean.getData());

                                } else {
                                    RxToast.warning(dataResultBean.getMsg());
                                }
                            }
                        }
                    });

            Api.getInstance().addSubscribe(subscription);

    }

    /**
     * Same flow as getChatShopId, sending rb to getReportPersonType and posting the
     * ReportTypeResultBean to reportTypeResultBeanMutableLiveData.
     */
    public void getReportPersonType(TypeRequestBean rb) {
            Subscription subscription = Api.getInstance().apiService().getReportPersonType(rb)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultBean<ReportTypeResultBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtils.hideDialogForLoading();
                            RxToast.error(Api.getInstance().showErrorMsg(e));
                        }

                        @Override
                        public void onNext(ResultBean<ReportTypeResultBean> dataResultBean) {
                            DialogUtils.hideDialogForLoading();
                            if (dataResultBean != null) {
                                if (dataResultBean.getCode() == 200) {
                                    reportTypeResultBeanMutableLiveData.postValue(dataResultBean.getData());

                                } else {
                                    RxToast.warning(dataResultBean.getMsg());
                                }
                            }
                        }
                    });

            Api.getInstance().addSubscribe(subscription);

    }

    /**
     * Submits the report in rb; the response is read as a raw ResultBean because only its code and
     * message are used, never its data.
     */
    public void reportChat(ReportPersonRequestBean rb){

            Subscription subscription = Api.getInstance().apiService().reportChat(rb)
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
                        public void onNext(ResultBean dataResultBean) {
                            DialogUtils.hideDialogForLoading();
                            if (dataResultBean != null) {
                                if (dataResultBean.getCode() == 200) {
                                    // Posts a fixed true; a second successful report posts true
                                    // again, and observers receive it as a new update even though
                                    // the value is unchanged.
                                    reportChatMutableLiveData.postValue(true);
                                } else {
                                    RxToast.warning(dataResultBean.getMsg());
                                }
                            }
                        }
                    });

            Api.getInstance().addSubscribe(subscription);
    }



}
