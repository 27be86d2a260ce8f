/*
 * Fetches one page of the user's comments and reports the outcome to the screen through two
 * LiveData fields. getCommentList runs the API call on an IO thread, handles the result on the
 * main thread, and gives the subscription to Api. A code 200 response posts its data. Any other
 * code, or an error, shows a toast and posts true to the failure field. onNext and onError both
 * hide the loading dialog first.
 */
package com.vallalio.vallalio.ui.mine.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.CommentListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentViewModel extends ViewModel {

    /**
     * Carries the data of each successful page. The screen's flags decide whether it replaces or
     * extends the list.
     */
    public MutableLiveData<BaseListBean<CommentListResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks an error response or a failure, so the screen can end its refresh or load-more.
     */
    public MutableLiveData<Boolean> listFailMutableLiveData = new MutableLiveData<>();

    /**
     * 获取我的评论
     */
    public void getCommentList(BaseListRequestBean mRequstBean) {
        // The request runs on Schedulers.io, and observeOn returns the callbacks to the main
        // thread where toasts and dialogs are shown.
        Subscription subscription = Api.getInstance().apiService().getCommentList(mRequstBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean<BaseListBean<CommentListResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // The failure post follows the error toast so the screen can end its
                        // refresh or load-more spinner.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        listFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<CommentListResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response only hides the dialog, and neither LiveData is posted.
                        if (baseListBeanResultBean != null) {
                            if (baseListBeanResultBean.getCode() == 200) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                // A non-200 code shows the server message as a warning and is then
                                // reported as a failed page.
                                RxToast.warning(baseListBeanResultBean.getMsg());
                                listFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
