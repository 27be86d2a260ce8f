/*
 * Sends the blacklist fetch and the delete requests through the Api service on an io thread and
 * handles their results on the main thread. Results are published through three LiveData fields:
 * the fetched list, a failure flag and the chat id of a deleted entry. Each callback hides the
 * loading dialog before doing anything else. Every subscription is handed to
 * Api.getInstance().addSubscribe.
 */
package com.vallalio.vallalio.ui.mine.set.blacklist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BlackListBean;
import com.vallalio.vallalio.bean.DeleteBlackListRequestBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 黑名单
 */
public class BlackListViewModel extends ViewModel {
    /**
     * Receives the data of a 200 reply as sent, which may be null or empty; the activity checks
     * for both.
     */
    public MutableLiveData<List<BlackListBean>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();
    /**
     * Carries the chat id of the entry whose delete the server answered with 200.
     */
    public MutableLiveData<Integer> chatIdMutableLiveData = new MutableLiveData<>();

    public void getBlackList(TypeRequestBean typeRequestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getBlackList(typeRequestBean)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程处理
                .subscribe(new Observer<ResultBean<List<BlackListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden here too, though the refresh path never shows one.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<List<BlackListBean>> listBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply posts nothing, either as a list or as a failure.
                        if (listBeanResultBean != null) {
                            if (listBeanResultBean.getCode() == 200) {
                                // Any code other than 200 shows the server message and posts a
                                // failure, so the page keeps its current rows.
                                listMutableLiveData.postValue(listBeanResultBean.getData());
                            } else {
                                RxToast.warning(listBeanResultBean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    public void deleteBlackList(DeleteBlackListRequestBean deleteBlackListRequestBean) {
        // Taken before subscribing because the activity reuses one bean and may overwrite its chat
        // id with another tap before this reply arrives.
        final Integer chatId = deleteBlackListRequestBean.getChat_id();
        Subscription subscription = Api.getInstance().apiService()
                .deleteBlackList(deleteBlackListRequestBean)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程处理
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete posts no id, so the row stays in the list.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                // The id is read from the request bean when the request is made,
                                // not from the response.
                                chatIdMutableLiveData.postValue(chatId);
                            } else {
                                // A non-200 delete shows the server message and keeps the row.
                                RxToast.warning(resultBean.getMsg());
                            }
                        }

                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
