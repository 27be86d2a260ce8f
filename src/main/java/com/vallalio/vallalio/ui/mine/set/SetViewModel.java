/*
 * Runs the settings-related network requests and publishes their results as LiveData for screens
 * to observe. Every method follows one pattern: build the call from the shared Api service, run it
 * on the IO scheduler, deliver on the main thread, and register the subscription with Api. Each
 * callback hides the shared loading dialog on success and on failure, so a caller may show that
 * dialog before calling. A response with code 200 posts its payload, or true, to the matching
 * LiveData, and any other code shows the server message as a warning toast. A null response only
 * hides the dialog, and transport errors show the text from showErrorMsg.
 */
package com.vallalio.vallalio.ui.mine.set;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.InviteRecordBean;
import com.vallalio.vallalio.bean.PayPasswordRequestBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayPasswordWithCodeRequestBean;
import com.vallalio.vallalio.bean.TicketRecordBean;
import com.vallalio.vallalio.bean.TicketResultBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetViewModel extends ViewModel {


	/**
	 * Latest ticket summary from getTicket.
	 */
	public MutableLiveData<TicketResultBean> ticketResultBeanMutableLiveData = new MutableLiveData<>();

	/**
	 * Shared by getTicketIncome and getTicketCost, so an observer receives whichever response
	 * arrives last and cannot tell which request produced it.
	 */
	public MutableLiveData<BaseListBean<TicketRecordBean>> ticketRecordResultBeanMutableLiveData = new MutableLiveData<>();
	/**
	 * Filled by getIfHasPayPassword.
	 */
	public MutableLiveData<PayPasswordResultBean> ifHasPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();
	/**
	 * Filled by getPayPassword. It holds the same bean type as the field above but is kept
	 * separate, so the two answers never overwrite each other.
	 */
	public MutableLiveData<PayPasswordResultBean> getPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();
	/**
	 * Set only to true, when setPayPassword succeeds. A failure leaves it unchanged and shows a
	 * toast instead.
	 */
	public MutableLiveData<Boolean> setPayPasswordResultBeanMutableLiveData = new MutableLiveData<>();
	/**
	 * True once the server accepts account closing; SetActivity observes it to sign the user out.
	 */
	public MutableLiveData<Boolean> logoffMutableLiveData = new MutableLiveData<>();
	/**
	 * Success flag for setPayPasswordWithCode, and like the other Boolean fields it is never
	 * posted as false.
	 */
	public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
	/**
	 * Invite records from getInviteRecord.
	 */
	public MutableLiveData<BaseListBean<InviteRecordBean>> baseListInviteRecordBeanMutableLiveData = new MutableLiveData<>();


	/**
	 * Fetches the ticket summary, passing the request body through unchanged.
	 */
	public void getTicket(RequestBean requestBody) {
		Subscription subscription = Api.getInstance().apiService().getTicket(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<TicketResultBean>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<TicketResultBean> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							// Only code 200 counts as success. A null payload inside a successful
							// response is still posted as it is.
							if (data.getCode() == 200) {

								ticketResultBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		// Registering with Api lets Api hold the subscription, because this view model keeps no
		// reference of its own.
		Api.getInstance().addSubscribe(subscription);


	}


	/**
	 * Income records are posted to the same LiveData that getTicketCost uses.
	 */
	public void getTicketIncome(RequestBean requestBody) {
		Subscription subscription = Api.getInstance().apiService().getTicketIncome(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<BaseListBean<TicketRecordBean>>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<BaseListBean<TicketRecordBean>> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								ticketRecordResultBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);


	}


	/**
	 * Cost records go to the shared ticket-record LiveData. For example, if income and cost are
	 * both requested and cost answers second, observers end up holding the cost list.
	 */
	public void getTicketCost(RequestBean requestBean) {
		Subscription subscription = Api.getInstance().apiService().getTicketCost(requestBean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<BaseListBean<TicketRecordBean>>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<BaseListBean<TicketRecordBean>> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								ticketRecordResultBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


	/**
	 * Asks whether a pay password exists and sends the answer to
	 * ifHasPayPasswordResultBeanMutableLiveData.
	 */
	public void getIfHasPayPassword(RequestBean requestBean) {
		Subscription subscription = Api.getInstance().apiService().getIfHasPayPassword(requestBean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<PayPasswordResultBean>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<PayPasswordResultBean> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								ifHasPayPasswordResultBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


	/**
	 * Fetches pay-password details into getPayPasswordResultBeanMutableLiveData.
	 */
	public void getPayPassword(RequestBean requestBean) {
		Subscription subscription = Api.getInstance().apiService().getPayPassword(requestBean)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<PayPasswordResultBean>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<PayPasswordResultBean> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								getPayPasswordResultBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}

	/**
	 * Uses the raw ResultBean because only the code and message are read, and success posts true.
	 */
	public void setPayPassword(PayPasswordRequestBean requestBean) {

		Subscription subscription = Api.getInstance().apiService().setPayPassword(requestBean)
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
					public void onNext(ResultBean data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								setPayPasswordResultBeanMutableLiveData.postValue(true);
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


	/**
	 * Variant that sends a code-bearing request; success goes to booleanMutableLiveData instead of
	 * the pay-password flag.
	 */
	public void setPayPasswordWithCode(PayPasswordWithCodeRequestBean requestBean) {

		Subscription subscription = Api.getInstance().apiService().setPayPasswordWithCode(requestBean)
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
					public void onNext(ResultBean data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								booleanMutableLiveData.postValue(true);
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


	/**
	 * Fetches the invite history list and passes the request body through unchanged.
	 */
	public void getInviteRecord(RequestBean requestBody) {

		Subscription subscription = Api.getInstance().apiService().getInviteRecord(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<BaseListBean<InviteRecordBean>>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						DialogUtils.hideDialogForLoading();
						RxToast.error(Api.getInstance().showErrorMsg(e));
					}

					@Override
					public void onNext(ResultBean<BaseListBean<InviteRecordBean>> data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								baseListInviteRecordBeanMutableLiveData.postValue(data.getData());
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


	/**
	 * Sends the logoff request, and success posts true to logoffMutableLiveData, which triggers
	 * the sign-out in SetActivity. Any failure leaves the user signed in and only shows a toast.
	 */
	public void clearAccount(RequestBean requestBody) {

		Subscription subscription = Api.getInstance().apiService().logoff(requestBody)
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
					public void onNext(ResultBean data) {
						DialogUtils.hideDialogForLoading();
						if (data != null) {
							if (data.getCode() == 200) {

								logoffMutableLiveData.postValue(true);
							} else {
								RxToast.warning(data.getMsg());
							}
						}

					}
				});

		Api.getInstance().addSubscribe(subscription);
	}


}
