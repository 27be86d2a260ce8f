/*
 * Loads a shop's cover, home page, product search results, comments, store details and product
 * type lists from the backend, and sends collect and blacklist requests for a shop. Every request
 * follows the same subscribe pattern and publishes its result to its own public LiveData field,
 * which the UI observes. The error flags are the one piece of shared state:
 * shopDetailFailMutableLiveData is raised by three different requests, so an observer cannot tell
 * which of them failed. Each subscription is handed to the shared Api instance right after it is
 * created. Requests are independent, so no call order is needed.
 */
package com.vallalio.vallalio.ui.shop;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AllCommentResultBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BlackShopRequestBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.SearchShopProductRequestBean;
import com.vallalio.vallalio.bean.ShopCoverResultBean;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.bean.ShopInfoRequestBean;
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.bean.ShopRequestBean;
import com.vallalio.vallalio.bean.TypeAndIdListRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request runs on the io scheduler and delivers on the main thread. The loading dialog is
 * hidden on any outcome. Data is posted to its LiveData only when the server code is 200; any
 * other code shows the server message as a warning toast instead. Transport errors only show an
 * error toast, and post nothing but the comment list's failure.
 */
public class ShopViewModel extends ViewModel {
    public MutableLiveData<ShopCoverResultBean> shopCoverResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled only by getShopHome. It has the same type as searchResultBeanMutableLiveData, but the
     * two are kept apart so a search result never replaces the shop home data on screen.
     */
    public MutableLiveData<ShopHomeResultBean> shopHomeResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Product type groups with their products, filled by getShopProductTypeAndDataList on code
     * 200.
     */
    public MutableLiveData<BaseListBean<ShopProductTypeAndDataBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled only by getShopProductSearchList, which returns the same response type as the shop
     * home request.
     */
    public MutableLiveData<ShopHomeResultBean> searchResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AllCommentResultBean> allCommentResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a comment list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> commentListFailMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopDetailResultBean> shopDetailResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true by getShopHome, getStoreDetailnfo and getShopProductTypeAndDataList when the
     * server code is not 200, but not on transport errors. Nothing in this class sets it back to
     * false.
     */
    public MutableLiveData<Boolean> shopDetailFailMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the type from the collect request that succeeded, not any value from the response.
     */
    public MutableLiveData<Integer> collectionMutableLiveData = new MutableLiveData<>();
    /**
     * Only ever receives true, after a blacklist request is answered with code 200.
     */
    public MutableLiveData<Boolean> blackBooleanMutableLiveData = new MutableLiveData<>();

    /**
     * Fetches the shop cover. On code 200 it publishes the data to
     * shopCoverResultBeanMutableLiveData. On any other code it only shows a toast, and it raises
     * no failure flag.
     */
    public void getShopCover(ShopRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getShopCover(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopCoverResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before the toast so that a loading dialog shown by
                        // the caller does not stay on screen after a network failure. The message
                        // text comes from Api.showErrorMsg.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopCoverResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response leaves every LiveData untouched and shows no toast. Only
                        // the dialog is hidden.
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                // postValue is used even though this callback already runs on the
                                // main thread. Observers get the value on a later main-loop pass,
                                // and if two values are posted before then, only the last is
                                // delivered.
                                shopCoverResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with the shared Api instance, so that instance, not this
        // ViewModel, holds the handle to the running request.
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches the shop home data. For example, if the server answers with code 404,
     * shopDetailFailMutableLiveData receives true and the server message is shown, while
     * shopHomeResultBeanMutableLiveData keeps its previous value.
     */
    public void getShopHome(ShopInfoRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getShopHome(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopHomeResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopHomeResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                shopHomeResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                shopDetailFailMutableLiveData.postValue(true);
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Runs a product search inside a shop. Results go to searchResultBeanMutableLiveData, and a
     * non-200 code raises no failure flag.
     */
    public void getShopProductSearchList(SearchShopProductRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getShopProductSearchList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopHomeResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopHomeResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                searchResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches the comment list. This is the only request here that also raises a failure flag on
     * transport errors, so a comment screen can always leave its loading state.
     */
    public void getAllCommentList(TypeAndIdListRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getAllCommentList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AllCommentResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // The flag is posted after the error toast. It is also posted for non-200
                        // codes, so observers react the same way to both kinds of failure.
                        commentListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<AllCommentResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                allCommentResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                                commentListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches the store details for the given id. A non-200 code raises the shared
     * shopDetailFailMutableLiveData flag before the warning toast is shown.
     */
    public void getStoreDetailnfo(BaseIdRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getStoreDetailnfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopDetailResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopDetailResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                shopDetailResultBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                shopDetailFailMutableLiveData.postValue(true);
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a collect request for a shop.
     */
    public void collectShop(CollectShopRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().collectShop(bean)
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
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                // The bean is read when the response arrives, not when the request
                                // is sent. For example, if the request carried type 1 and the
                                // server answers with code 200, observers receive 1. If the bean's
                                // type changes before the response arrives, the new value is
                                // posted.
                                collectionMutableLiveData.postValue(bean.getType());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a blacklist request. The only success signal is true posted to
     * blackBooleanMutableLiveData, and a non-200 code shows just the server message.
     */
    public void blackShop(BlackShopRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().blackShop(bean)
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
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {
                            if (resultBean.getCode() == 200) {
                                blackBooleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches a shop's product types together with their products. A non-200 code raises the
     * shared shopDetailFailMutableLiveData flag, just as the home and store detail requests do.
     */
    public void getShopProductTypeAndDataList(ShopRequestBean bean) {
        Subscription subscription = Api.getInstance().apiService().getShopProductTypeAndDataList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<ShopProductTypeAndDataBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ShopProductTypeAndDataBean>> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBean != null) {

                            if (resultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                shopDetailFailMutableLiveData.postValue(true);
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
