/*
 * Runs the search screen's two network calls, one for hot search terms and one for the search
 * result list, and publishes each result through LiveData for the UI to observe. Each call is
 * built by Api, subscribed on the IO scheduler and observed on the main thread, so the callbacks
 * can hide the loading dialog and show toasts directly. A reply counts as success only when its
 * code is 200, and only then is its data posted. Failure is reported as a Boolean flag for the
 * search list only.
 */
package com.vallalio.vallalio.ui.buy.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HotResultBean;
import com.vallalio.vallalio.bean.SearchListRequestBean;
import com.vallalio.vallalio.bean.SearchListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchViewModel extends ViewModel {
    /**
     * Holds the latest hot search list and is updated only when getHotSearch gets a 200 reply.
     */
    public MutableLiveData<BaseListBean<HotResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest page of search results and is updated only by getSearchList on a 200 reply.
     */
    public MutableLiveData<BaseListBean<SearchListResultBean>> searchListResultMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a search list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> searchListFailMutableLiveData = new MutableLiveData<>();

    /**
     * On an error or a non-200 code this only shows a toast, so observers of the hot list get
     * neither an update nor a failure flag.
     */
    public void getHotSearch(RequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getHotSearch(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<HotResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<HotResultBean>> baseBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply is dropped silently: the dialog is already hidden, but no
                        // LiveData changes and no toast is shown.
                        if (baseBeanResultBean != null) {
                            if (baseBeanResultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(baseBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is handed to Api rather than kept by this ViewModel, so Api holds the
        // only reference to it.
        Api.getInstance().addSubscribe(subscription);
    }

    public void getSearchList(SearchListRequestBean searchListRequestBean) {
        Subscription subscription = Api.getInstance().apiService().getSearchList(searchListRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<SearchListResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Unlike getHotSearch, a network error here also sets the failure flag,
                        // besides the toast.
                        searchListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<SearchListResultBean>> baseBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseBeanResultBean != null) {
                            if (baseBeanResultBean.getCode() == 200) {
                                searchListResultMutableLiveData.postValue(baseBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseBeanResultBean.getMsg());
                                searchListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
