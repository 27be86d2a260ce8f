/*
 * Connects the member screens to the server. A screen calls one of the request methods with a
 * request bean and watches the matching public LiveData field for the answer. Several fields are
 * fed by two calls, so one observer reacts to both: the member-info field, the record-list field,
 * the member-added flag and the discount flag. Each subscription goes to the Api singleton; this
 * class keeps no reference to it and does not override onCleared.
 */
package com.vallalio.vallalio.ui.membermanage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeNewRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeRequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.DiscountBean;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;
import com.vallalio.vallalio.bean.MemberDiscountRequestBean;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.vallalio.vallalio.bean.MemberInfoRecordListBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.bean.MemberInfoResultBean;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberNewResultBean;
import com.vallalio.vallalio.bean.MemberTimeCardListBean;
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;
import com.vallalio.vallalio.bean.MyMemberBean;
import com.vallalio.vallalio.bean.MyMemberNewBean;
import com.vallalio.vallalio.bean.MyMemberRequestBean;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.vallalio.vallalio.net.Api;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the server calls for the member-management screens. Every method follows one pattern. The
 * request runs on the io scheduler and the callbacks arrive on the Android main thread. Each
 * callback hides the loading dialog, then either posts the payload into a LiveData (code 200) or
 * shows the server's message as a toast; the list requests then also post a failure. This class
 * never opens the loading dialog itself, so a caller that wants one must show it before calling.
 */
public class MemberManageViewModel extends ViewModel {

    /**
     * Filled only by getMemberManageList, with the data of an answer whose code is 200. A failed
     * call does not clear it, so it keeps the last good page, and the paired failure field is the
     * only sign that the call went wrong.
     */
    public MutableLiveData<MemberNewResultBean> memberListResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a member list request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> memberListFailMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by getMemberTypeList. It has no failure field, so an error or a code other than
     * 200 leaves it unchanged and gives no signal to observers.
     */
    public MutableLiveData<BaseListBean<MemberListResultBean>> baseListBeanMemberTypeMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by getMyMemberList. It is separate from the field for the newer call, so a
     * screen must observe the field that matches the method it calls.
     */
    public MutableLiveData<BaseListBean<MyMemberBean>> myMemberBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by getMyMemberListNew. It takes the same request bean type as getMyMemberList,
     * but the endpoint and item type differ.
     */
    public MutableLiveData<BaseListBean<MyMemberNewBean>> myMemberNewBeanMutableLiveData = new MutableLiveData<BaseListBean<MyMemberNewBean>>();

    /**
     * Set by addMemberType, which only ever posts true. LiveData keeps its last value, so an
     * observer attached later, for example after the screen is rebuilt, receives true again.
     * Nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> booleanAddMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by addMemberTimeCard on a code 200 answer.
     */
    public MutableLiveData<Boolean> booleanAddTimeCardMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true by both changeMemberDiscount and chargeOrConsumeNew. An observer of this field
     * cannot tell which of the two calls succeeded.
     */
    public MutableLiveData<Boolean> booleanChangeDiscountMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by updateMemberType. It is kept apart from the add flag, so adding and
     * editing a member type can be observed separately.
     */
    public MutableLiveData<Boolean> booleanUpdateMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true by both addMember and addMemberNew, so either call triggers the same observer.
     */
    public MutableLiveData<Boolean> booleanAddMemberMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by deleteMember on a code 200 answer.
     */
    public MutableLiveData<Boolean> booleanDeleteMemberMemberMutableLiveData = new MutableLiveData<>();

    /**
     * Holds the name that modifyMemberNick sent, not a value returned by the server, because that
     * call's answer has no payload.
     */
    public MutableLiveData<String> nickNameMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by both getMemberInfoAndChargeList and getMemberInfoAndConsumeList. If both are in
     * flight, the answer that arrives later overwrites the earlier one, and the value does not
     * show which call produced it.
     */
    public MutableLiveData<MemberInfoResultBean> memberInfoResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by both getMemberChargeList and getMemberConsumeList. A screen that switches between
     * the two lists gets whichever answer arrived last.
     */
    public MutableLiveData<BaseListBean<MemberInfoRecordListBean>> memberInfoChargeRecordResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Marks a charge or consume record request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> recordListFailMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by getMemberTimeCardList. It has no failure field.
     */
    public MutableLiveData<BaseListBean<MemberTimeCardListBean>> memberTimeCardListBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by getMemberInfo. It is separate from the field used by the two info-and-list
     * calls, and its payload type differs.
     */
    public MutableLiveData<MemberInfoNewResultBean> memberInfoNewResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled only by searchMember. On failure it is left unchanged and no failure is posted,
     * unlike the member list field.
     */
    public MutableLiveData<BaseListBean<MemberListNewResultBean>> searchMemberMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true only by chargeOrConsume. The newer chargeOrConsumeNew reports through the
     * discount flag instead.
     */
    public MutableLiveData<Boolean> chargeOrConsumeMutableLiveData = new MutableLiveData<>();

    /**
     * Holds the plain list from getDiscountList. It is not wrapped in a BaseListBean, unlike the
     * other list fields.
     */
    public MutableLiveData<List<DiscountBean>> discountListMutableLiveData = new MutableLiveData<>();

    /**
     * 会员管理新接口
     */
    public void getMemberManageList(SearchMemberRequestBean requestBean) {
        // Sends the search bean to the member manage endpoint and subscribes. The chain returns
        // right away, and the result arrives later on the main thread. This is one of only two
        // call families whose failure is also posted to a Boolean field. The request bean type is
        // the same one searchMember uses, but the endpoint and target fields differ.
        Subscription subscription = Api.getInstance().apiService()
                .getMemberManageList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberNewResultBean>>() {
                    // Left empty. All handling happens in onNext or onError, so a stream that
                    // completes without emitting anything leaves the dialog and every field as
                    // they were.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, onNext is never called. This is therefore the
                        // only place where the dialog is closed for this call.
                        DialogUtils.hideDialogForLoading();
                        // The text comes from Api.showErrorMsg for the throwable. It is shown as
                        // an error toast, while a non-200 answer in onNext uses a warning toast
                        // instead.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Without this post, an observer would have no way to learn that no new
                        // list will arrive after a network error.
                        memberListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<MemberNewResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        // If the answer object is null, neither field changes and no failure is
                        // posted; only the dialog is closed.
                        if (result != null) {
                            // Only code 200 counts as success. Any other code leaves the list
                            // untouched and posts a failure, so observers keep the previous value
                            // and the user sees only the server message.
                            if (result.getCode() == 200) {
                                memberListResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                memberListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        // The subscription is handed to the Api singleton here. What it does with it is outside
        // this class, and this ViewModel never unsubscribes on its own.
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * Loads the member types. For example, an answer with code 200 posts its data to the type
     * field, while an answer with another code shows that answer's message as a warning and leaves
     * the field as it was.
     */
    public void getMemberTypeList(BaseListRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMemberTypeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MemberListResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MemberListResultBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        // As in every onNext here, a null answer is ignored after the dialog is
                        // hidden.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                baseListBeanMemberTypeMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads the member list from the older endpoint into myMemberBeanMutableLiveData. Errors only
     * show a toast, and no failure flag is posted.
     */
    public void getMyMemberList(MyMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMyMemberList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MyMemberBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MyMemberBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                myMemberBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * Same flow as getMyMemberList, but with the newer endpoint and item type. The result goes to
     * its own field, so both lists can be held at once.
     */
    public void getMyMemberListNew(MyMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMyMemberListNew(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MyMemberNewBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MyMemberNewBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                myMemberNewBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 添加会员类型
     */
    public void addMemberType(HandleMemberTypeRequestBean requestBean) {
        // The answer is a raw ResultBean, so only its code is read. Any payload is ignored, and
        // success is reported only as true on the add-type flag.
        Subscription subscription = Api.getInstance().apiService()
                .addMemberType(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // The value is always true, so observers learn only that the last
                                // add succeeded. They cannot tell how many adds succeeded, because
                                // each post overwrites the same value.
                                booleanAddMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 编辑会员类型
     */
    public void updateMemberType(HandleMemberTypeRequestBean requestBean) {
        // Same flow as addMemberType, but with the update endpoint and its own flag, so an edit
        // screen and an add screen can react separately.
        Subscription subscription = Api.getInstance().apiService()
                .updateMemberType(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanUpdateMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * 添加会员
     */
    public void addMember(AddMemberRequestBean requestBean) {
        // Sends the add request to the older add endpoint. On code 200 it sets the shared
        // member-added flag, which addMemberNew also sets.
        Subscription subscription = Api.getInstance().apiService()
                .addMember(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanAddMemberMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * 增加或减少余额
     */
    public void chargeOrConsume(ChargeOrConsumeRequestBean requestBean) {
        // Sends a balance change to the older charge or consume endpoint. Success is reported on
        // chargeOrConsumeMutableLiveData, and errors only show a toast.
        Subscription subscription = Api.getInstance().apiService()
                .chargeOrConsume(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                chargeOrConsumeMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 删除会员
     */
    public void deleteMember(DeleteMemberRequestBean requestBean) {
        // Deletes a member. Success is reported only as a true flag, and no list is reloaded here,
        // so any refresh must be started by the observer.
        Subscription subscription = Api.getInstance().apiService()
                .deleteMember(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanDeleteMemberMemberMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a new name, carried in a DeleteMemberRequestBean, to the nickname endpoint. The answer
     * has no payload, so on success the name posted to the nickname field is read back from the
     * request bean.
     */
    public void modifyMemberNick(DeleteMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .modifyMemberNick(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // The username is read from the bean when the answer arrives, not
                                // when the call was made. A caller that changes the bean in the
                                // meantime posts the newer name.
                                nickNameMutableLiveData.postValue(requestBean.getUsername());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * 搜索会员
     */
    public void searchMember(SearchMemberRequestBean requestBean) {
        // Calls the searchMemberNew endpoint and posts the list to searchMemberMutableLiveData.
        // Unlike getMemberManageList, a failed search posts no failure value.
        Subscription subscription = Api.getInstance().apiService()
                .searchMemberNew(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MemberListNewResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MemberListNewResultBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                searchMemberMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads the member info together with the charge list into the shared member-info field. A
     * later answer from getMemberInfoAndConsumeList overwrites this result.
     */
    public void getMemberInfoAndChargeList(DeleteMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMemberInfoAndChargeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberInfoResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MemberInfoResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                memberInfoResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * Same as getMemberInfoAndChargeList, but from the consume endpoint, into the same field. The
     * call that finishes last decides what observers see.
     */
    public void getMemberInfoAndConsumeList(DeleteMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMemberInfoAndConsumeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberInfoResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MemberInfoResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                memberInfoResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads the discounts as a plain list keyed by the same bean type that the delete call uses.
     */
    public void getDiscountList(DeleteMemberRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getDiscountList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<DiscountBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<List<DiscountBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // Whatever getData returns is posted as it is, including null or
                                // an empty list. Observers must handle both.
                                discountListMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
    /**
     * Loads member details into memberInfoNewResultBeanMutableLiveData, keyed by a
     * MemberInfoRequestBean rather than the bean type used by the two info-and-list calls.
     */
    public void getMemberInfo(MemberInfoRequestBean requestBean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMemberInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberInfoNewResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MemberInfoNewResultBean> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                memberInfoNewResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


    /**
     * 获取会员充值记录
     */
    public void getMemberChargeList(MemberInfoRequestBean requestBean) {
        // Loads one page of charge records into the shared record field. On error or a non-200
        // code it also posts true to the record failure field, which the consume-record call
        // shares.
        Subscription subscription = Api.getInstance().apiService()
                .getMemberChargeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MemberInfoRecordListBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // Observers of the record list cannot tell from this flag whether the
                        // charge or the consume request failed.
                        recordListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MemberInfoRecordListBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            // Code 200 replaces the shared record list. Any other code, for
                            // example 500, posts a warning and the failure flag, and leaves the
                            // list unchanged.
                            if (result.getCode() == 200) {
                                memberInfoChargeRecordResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                recordListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 获取会员消费记录
     */
    public void getMemberConsumeList(MemberInfoRequestBean requestBean) {
        // Same flow as getMemberChargeList, but from the consume endpoint. It uses the same data
        // field and the same failure field.
        Subscription subscription = Api.getInstance().apiService()
                .getMemberConsumeList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MemberInfoRecordListBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        recordListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MemberInfoRecordListBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                memberInfoChargeRecordResultBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                                recordListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 获取会员时限卡
     */
    public void getMemberTimeCardList(MemberInfoRequestBean requestBean) {
        // Loads the member's time-limited cards into memberTimeCardListBeanMutableLiveData.
        // Failures only show a toast, and the field keeps its last value.
        Subscription subscription = Api.getInstance().apiService()
                .getMemberTimeCardList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MemberTimeCardListBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MemberTimeCardListBean>> result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                memberTimeCardListBeanMutableLiveData.postValue(result.getData());
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 添加时限卡
     */
    public void addMemberTimeCard(MemberTimeCardRequestBean requestBean) {
        // Adds a time-limited card. On code 200 it sets booleanAddTimeCardMutableLiveData to true;
        // it does not reload the card list.
        Subscription subscription = Api.getInstance().apiService()
                .addMemberTimeCard(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanAddTimeCardMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 修改会员折扣
     */
    public void changeMemberDiscount(MemberDiscountRequestBean requestBean) {
        // Changes a member's discount. Success sets the discount flag, which chargeOrConsumeNew
        // also sets.
        Subscription subscription = Api.getInstance().apiService()
                .changeMemberDiscount(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanChangeDiscountMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 充值或消费新接口
     */
    public void chargeOrConsumeNew(ChargeOrConsumeNewRequestBean requestBean) {
        // Sends a charge or consume request through the newer endpoint.
        Subscription subscription = Api.getInstance().apiService()
                .chargeOrConsumeNew(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                // Success is posted to the discount flag, not to
                                // chargeOrConsumeMutableLiveData, so only observers of the
                                // discount flag see it.
                                booleanChangeDiscountMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 添加会员
     */
     public void addMemberNew(AddMemberRequestBean requestBean) {
        // Sends the add request to the newer add endpoint. The request bean type and success flag
        // are the same as for addMember, so observers cannot tell the two calls apart.
        Subscription subscription = Api.getInstance().apiService()
                .addMemberNew(requestBean)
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
                    public void onNext(ResultBean result) {
                        DialogUtils.hideDialogForLoading();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                booleanAddMemberMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(result.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}
