/*
 * Fetches one page of the user's collection and reports the outcome to the screen through two
 * LiveData fields. getCollectionList sends the API request on an IO thread and handles the result
 * on the main thread, then gives the subscription to Api. A response with code 200 posts its data
 * for display. Any other code, or an error, shows a toast and posts true to the failure field.
 * Both onNext and onError hide the loading dialog first.
 */
package com.vallalio.vallalio.ui.mine.collection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.CollectionListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionViewModel extends ViewModel {

    /**
     * Carries the data of each successful page. The screen decides from its own flags whether the
     * data replaces or extends the list.
     */
    public MutableLiveData<BaseListBean<CollectionListResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks an error response or a failure, so the screen can end its refresh or load-more.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();

    /**
     * 获取我的收藏
     */
    public void getCollectionList(BaseListRequestBean mRequstBean) {
        // subscribeOn keeps the request off the main thread. observeOn brings the callbacks back
        // to the main thread for the toasts and dialog calls.
        Subscription subscription = Api.getInstance().apiService().getCollectionList(mRequstBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<CollectionListResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // Api.showErrorMsg turns the throwable into the toast text, and the
                        // failure post after it lets the screen stop its spinners.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<CollectionListResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response only hides the dialog. Neither LiveData is posted in
                        // that case.
                        if (baseListBeanResultBean != null) {
                            if (baseListBeanResultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                // A non-200 code shows the server's message as a warning and is
                                // then treated as a failed page.
                                RxToast.warning(baseListBeanResultBean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
