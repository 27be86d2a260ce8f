/*
 * Fetches the bill list over the network and passes successful results to the screen through
 * billListMutableLiveData. getBill subscribes on an IO thread and handles results on the main
 * thread. Its subscription is handed to Api rather than kept here.
 */
package com.vallalio.vallalio.ui.mine.bill;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BillBean;
import com.vallalio.vallalio.bean.BillRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillViewModel extends ViewModel {

    /**
     * Set only when the server code is 200. A null data payload is posted as it is, and the
     * activity then shows its empty view.
     */
    public MutableLiveData<List<BillBean>> billListMutableLiveData = new MutableLiveData<>();

    //获取账单交易记录
    public void getBill(BillRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService().getBill(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<BillBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<List<BillBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        // A null result only hides the loading dialog. Any code other than 200
                        // shows the server message as a warning and leaves the LiveData untouched.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                billListMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
