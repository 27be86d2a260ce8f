/*
 * Runs the cart network calls on an IO thread and handles their replies on the main thread,
 * turning each code-200 reply into a LiveData value that the cart screen observes. Every call
 * hides the loading dialog when it answers. A non-200 reply shows the server message as a warning,
 * and an error shows a toast; neither sets any LiveData. A null reply only hides the dialog. Each
 * Subscription is handed to Api.addSubscribe.
 */
package com.vallalio.vallalio.ui.shopcar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ShopCarAddOrReduceRequestBean;
import com.vallalio.vallalio.bean.ShopCarHandleRequestBean;
import com.vallalio.vallalio.bean.ShopCarListResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCarViewModel extends ViewModel {

	/**
	 * Holds the list part of a successful cart response; the screen rebuilds its rows from it.
	 */
	public MutableLiveData<BaseListBean<ShopCarListResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
	/**
	 * Set to true after a successful collect. The screen ignores the value and only reloads on the
	 * change.
	 */
	public MutableLiveData<Boolean> booleanCollectMutableLiveData = new MutableLiveData<>();
	/**
	 * Set to true after a successful delete. As with collect, only the change is used.
	 */
	public MutableLiveData<Boolean> booleanDeleteMutableLiveData = new MutableLiveData<>();
	/**
	 * The request each successful add or reduce answers, so the screen can change the product it
	 * was sent for by its own factor.
	 */
	public MutableLiveData<ShopCarAddOrReduceRequestBean> addOrReduceMutableLiveData = new MutableLiveData<>();

	/**
	 * 获取购物车列表
	 *
	 * @param bean
	 */
	public void getShopCarList(RequestBean bean) {
		// onCompleted is empty in this method and in the three below, so only onNext and onError
		// drive the screen.
		Subscription subscription = Api.getInstance().apiService().getShopCarList(bean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<BaseListBean<ShopCarListResultBean>>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<BaseListBean<ShopCarListResultBean>> productListBeanResultBean) {
						DialogUtils.hideDialogForLoading();
						// A null reply hides the dialog but sets no list, so the screen keeps what
						// it shows.
						if (productListBeanResultBean != null) {
							if (productListBeanResultBean.getCode() == 200) {
								// postValue hands the value to the main thread later; if several
								// values are posted before it runs, only the last one is
								// delivered.
								baseListBeanMutableLiveData.postValue(productListBeanResultBean.getData());
							} else {
								RxToast.warning(productListBeanResultBean.getMsg());
							}
						}
					}
				});

		Api.getInstance().addSubscribe(subscription);
	}

	/**
	 * 收藏购物车列表
	 *
	 * @param bean
	 */
	public void collectShopCar(ShopCarHandleRequestBean bean) {
		Subscription subscription = Api.getInstance().apiService().collectShopCar(bean)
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
					public void onNext(ResultBean productListBeanResultBean) {
						DialogUtils.hideDialogForLoading();
						if (productListBeanResultBean != null) {
							if (productListBeanResultBean.getCode() == 200) {
								// Only a success posts. A failure shows the server message, and
								// the screen does not reload.
								booleanCollectMutableLiveData.postValue(true);
							} else {
								RxToast.warning(productListBeanResultBean.getMsg());
							}
						}
					}
				});

		Api.getInstance().addSubscribe(subscription);
	}

	/**
	 * 删除购物车列表
	 *
	 * @param bean
	 */
	public void deleteShopCar(ShopCarHandleRequestBean bean) {
		Subscription subscription = Api.getInstance().apiService().deleteShopCar(bean)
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
					public void onNext(ResultBean productListBeanResultBean) {
						DialogUtils.hideDialogForLoading();
						if (productListBeanResultBean != null) {
							if (productListBeanResultBean.getCode() == 200) {
								// As with collect, a failed delete leaves the list as it is.
								booleanDeleteMutableLiveData.postValue(true);
							} else {
								RxToast.warning(productListBeanResultBean.getMsg());
							}
						}
					}
				});

		Api.getInstance().addSubscribe(subscription);
	}

	/**
	 * 添加或减少购物车商品
	 *
	 * @param bean
	 */
	public void addOrReduceShopCar(ShopCarAddOrReduceRequestBean bean) {
		// The bean captured here is the same object the screen stored as its map key, which is how
		// the screen finds the product this reply answers.
		Subscription subscription = Api.getInstance().apiService().addOrReduceShopCar(bean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// An error sets nothing, so the screen's map keeps this request and the
						// product's count stays unchanged.
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean productListBeanResultBean) {
						DialogUtils.hideDialogForLoading();
						if (productListBeanResultBean != null) {
							if (productListBeanResultBean.getCode() == 200) {
								// Only a success is told, with its request. A failure shows a
								// toast instead. setValue, as this runs on the main thread: two
								// replies posted close together would reach the screen as one.
								addOrReduceMutableLiveData.setValue(bean);
							} else {
								RxToast.warning(productListBeanResultBean.getMsg());
							}
						}
					}
				});

		Api.getInstance().addSubscribe(subscription);
	}
}
