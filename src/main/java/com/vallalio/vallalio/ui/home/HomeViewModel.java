/*
 * Fetches home-screen data from the backend through the shared Api service and publishes each
 * result into its own LiveData field for screens to observe. Every public method builds an RxJava
 * 1 chain: the request runs on the io scheduler, results are delivered on the Android main thread,
 * and the Subscription is handed to Api.addSubscribe. Each observer hides the shared loading
 * dialog on any reply or error. A reply with code 200 posts a value, any other code shows the
 * reply's msg as a warning toast, and a null reply posts nothing. The methods share no state
 * besides these fields, so they can be called in any order and their results arrive independently.
 */
package com.vallalio.vallalio.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseBroadcastFindListBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.HomeBottomRequestBean;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.bean.HomeRecommendBean;
import com.vallalio.vallalio.bean.HotResultBean;
import com.vallalio.vallalio.bean.LatLngRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.bean.RedPacketBean;
import com.vallalio.vallalio.bean.SecondSortShopListResultBean;
import com.vallalio.vallalio.bean.ShopCarResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {
    /**
     * Each request method writes to exactly one of these fields, and screens observe the field
     * rather than a return value. postValue hands the value to the main thread, so if two posts
     * land before it runs, observers see only the later one.
     */
    public MutableLiveData<HomeCategoryResultBean>  homeCategoryResultBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseListBean<HomeRecommendBean>>  baseListHomeRecommendBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseListBean<SecondSortShopListResultBean>>  baseListSecondShopListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Only getSecondSortShopList writes this, and it always posts true. Observers therefore react
     * to each post itself, not to the value, and use it to undo a page advance.
     */
    public MutableLiveData<Boolean> secondShopListFailMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<ShopCarResultBean>  shopCarResultBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<MakeChatTopResultBean>  makeChatTopResultBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Holds the whole ResultBean rather than its data, because the receive call's reply is untyped
     * and receiveRedpacket posts it as is.
     */
    public MutableLiveData<ResultBean>  receiveActiveResultBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Holds the id of the deleted chat, which deleteChat copies from its request, not from the
     * server reply.
     */
    public MutableLiveData<Integer>  deleteChatResultBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseListBean<HotResultBean>>  baseListBeanHotSearchMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseListBean<RedPacketBean>>  redPacketBaseListBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<BaseListBean<String>>  bannerBaseListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Fed by getHasNewBroadcast.
     */
    public MutableLiveData<BaseBroadcastFindListBean>  baseListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Posts the hot-search list on success. The request bean is passed to the service unchanged.
     */
    public void getHotSearch(RequestBean requestBean){
        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) makes
        // the dialog and toast calls in the observer run on the UI thread, where views may be
        // touched.
        Subscription subscription = Api.getInstance().apiService().getHotSearch(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<HotResultBean>>>() {
                    // onCompleted does nothing, so the dialog is hidden in onNext and onError
                    // instead, covering both success and failure.
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before the toast, so a failed request does not
                        // leave the loading spinner showing.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<BaseListBean<HotResultBean>> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply leaves every field untouched and shows no toast; only the
                        // dialog is hidden.
                        if (baseResultBean!=null){
                            // Only 200 counts as success. Any other code is shown through its msg,
                            // and nothing is posted.
                            if (baseResultBean.getCode()==200){
                                baseListBeanHotSearchMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with Api, and this ViewModel keeps no reference of its
        // own to it.
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Same flow as getHotSearch, but the result goes to baseListBeanMutableLiveData.
     */
    public void getHasNewBroadcast(LocationBaseListRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getHasNewBroadcast(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseBroadcastFindListBean>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<BaseBroadcastFindListBean> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                baseListBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Calls the service's receiveActive endpoint and posts the whole reply to
     * receiveActiveResultBeanMutableLiveData, so the observer can read its code and msg.
     */
    public void receiveRedpacket(ReceiveActiveBean receiveActiveBean){
        Subscription subscription = Api.getInstance().apiService().receiveActive(receiveActiveBean)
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
                    public void onNext(ResultBean baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                // The full bean is posted, not getData(), because the raw
                                // ResultBean carries no typed payload.
                                receiveActiveResultBeanMutableLiveData.postValue(baseResultBean);
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Calls the service's getActive endpoint with a location request and posts the returned
     * RedPacketBean list.
     */
    public void getActiveList(LatLngRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getActive(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<RedPacketBean>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<BaseListBean<RedPacketBean>> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                redPacketBaseListBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Posts the banner list, whose items are plain Strings.
     */
    public void getBannerList(RequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getBannerList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<String>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<BaseListBean<String>> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                bannerBaseListBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Posts the category result object as it arrives, without unwrapping a list.
     */
    public void getHomeCategoryList(RequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getHomeCategoryList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<HomeCategoryResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<HomeCategoryResultBean> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                homeCategoryResultBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Posts one page of recommendations. Which page and how many items are set by the caller in
     * the HomeBottomRequestBean.
     */
    public void getHomeRecommend(HomeBottomRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getHomeRecommend(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<HomeRecommendBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<BaseListBean<HomeRecommendBean>> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                               baseListHomeRecommendBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Unlike the other methods, this one also reports failure, by posting true to
     * secondShopListFailMutableLiveData on a network error or a non-200 code. A paging screen can
     * then step its page counter back. A null reply posts to neither field.
     */
    public void getSecondSortShopList(HomeBottomRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getSecondSortShopList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<SecondSortShopListResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Posted after the error toast, so the observer runs once the user has
                        // been told.
                        secondShopListFailMutableLiveData.postValue(true);
                    }
                    @Override
                    public void onNext(ResultBean<BaseListBean<SecondSortShopListResultBean>> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                baseListSecondShopListBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                                // A non-200 reply counts as a failure too, so a page the server
                                // refused is requested again on the next load-more.
                                secondShopListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Posts the shopping-cart info object from a successful reply.
     */
    public void getShopCarInfo(RequestBean requestBean){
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
                    public void onNext(ResultBean<ShopCarResultBean> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                shopCarResultBeanMutableLiveData.postValue(baseResultBean.getData());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * The request bean is captured by the observer. On success its id and type are written into
     * the reply's data before posting, so the observer knows which chat changed.
     */
    public void makeChatTop(MakeChatTopRequestBean makeChatTopRequestBean){
        Subscription subscription = Api.getInstance().apiService().makeChatTop(makeChatTopRequestBean)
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
                    public void onNext(ResultBean<MakeChatTopResultBean> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                MakeChatTopResultBean makeChatTopResultBean=baseResultBean.getData();
                                // Request values overwrite whatever the server returned in these
                                // fields. For example, a request with id 7 and type 1 posts a bean
                                // carrying id 7 and type 1.
                                makeChatTopResultBean.setId(makeChatTopRequestBean.getId());
                                makeChatTopResultBean.setType(makeChatTopRequestBean.getType());
                                makeChatTopResultBeanMutableLiveData.postValue(makeChatTopResultBean);
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Reuses the pin-chat request type. The reply's data is ignored, and only the request's id is
     * posted, to deleteChatResultBeanMutableLiveData.
     */
    public void deleteChat(MakeChatTopRequestBean makeChatTopRequestBean){
        Subscription subscription = Api.getInstance().apiService().deleteChat(makeChatTopRequestBean)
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
                    public void onNext(ResultBean<MakeChatTopResultBean> baseResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseResultBean!=null){
                            if (baseResultBean.getCode()==200){
                                // The posted id lets the observer drop that chat from its list
                                // without reading the reply.
                                deleteChatResultBeanMutableLiveData.postValue(makeChatTopRequestBean.getId());
                            }else {
                                RxToast.warning(baseResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
