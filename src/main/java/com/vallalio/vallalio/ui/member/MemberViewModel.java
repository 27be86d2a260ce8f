/*
 * Wraps the member-related endpoints of the shared Api service for the member screens. Each public
 * method sends one request on an IO thread, switches back to the main thread, and turns the reply
 * into a value posted on one of the LiveData fields that a screen observes. Every onNext and
 * onError callback first hides the loading dialog from DialogUtils. It then shows an RxToast error
 * for a transport failure, or a warning with the server message when the code is not 200. Only a
 * code of 200 publishes data, and each Subscription is handed to Api through addSubscribe rather
 * than kept here.
 */
package com.vallalio.vallalio.ui.member;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseListRequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeRequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.DiscountBean;
import com.vallalio.vallalio.bean.HandleMemberTypeRequestBean;
import com.vallalio.vallalio.bean.MemberInfoResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.bean.MemberRequestBean;
import com.vallalio.vallalio.bean.MemberResultBean;
import com.vallalio.vallalio.bean.MyMemberBean;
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
 * The class keeps no request state of its own; the only state shared between calls is the LiveData
 * fields. Two overlapping calls that target the same field race, and the reply delivered last is
 * the value observers end up with. Because LiveData keeps its latest value, an observer attached
 * later receives the last posted result at once.
 */
public class MemberViewModel extends ViewModel {
    /**
     * Filled only by getMemberList with the data of a 200 reply. It shares its type with
     * memberResultBeanMutableLiveData, but the two are fed by different endpoints, so observe the
     * one that matches the method called.
     */
    public MutableLiveData<MemberResultBean> memberListResultBeanMutableLiveData;
    /**
     * Filled only by getMemberListAndType on a 200 reply. Failures of that same call are signalled
     * on memberListFailMutableLiveData instead, so a screen watching both can tell loaded from
     * failed.
     */
    public MutableLiveData<MemberResultBean> memberResultBeanMutableLiveData;
    /**
     * Marks a getMemberListAndType request that failed or was answered with another code than 200.
     */
    public MutableLiveData<Boolean> memberListFailMutableLiveData;
    /**
     * Receives the list of member types from getMemberTypeList. searchMember returns the same type
     * but posts to searchMemberMutableLiveData, which keeps type listings and search results
     * apart.
     */
    public MutableLiveData<BaseListBean<MemberListResultBean>> baseListBeanMemberTypeMutableLiveData;
    /**
     * Receives getMyMemberList results; nothing is posted when the call fails, so an observer sees
     * no change on error.
     */
    public MutableLiveData<BaseListBean<MyMemberBean>> myMemberBeanMutableLiveData;

    /**
     * Success-only event for addMemberType: it is only ever set to true, never reset to false, and
     * a failure leaves it unchanged. A repeated success posts true again over true, which still
     * notifies active observers, since LiveData dispatches every set value.
     */
    public MutableLiveData<Boolean> booleanAddMutableLiveData;
    /**
     * Same true-only event pattern, set only by updateMemberType on a 200 reply.
     */
    public MutableLiveData<Boolean> booleanUpdateMutableLiveData;
    /**
     * Same true-only event pattern, set only by addMember on a 200 reply.
     */
    public MutableLiveData<Boolean> booleanAddMemberMutableLiveData;
    /**
     * Same true-only event pattern, set only by deleteMember on a 200 reply.
     */
    public MutableLiveData<Boolean> booleanDeleteMemberMemberMutableLiveData;

    /**
     * Holds the nickname after modifyMemberNick succeeds; the value comes from the request bean's
     * username, not from the server reply.
     */
    public MutableLiveData<String> nickNameMutableLiveData;
    /**
     * Shared by getMemberInfoAndChargeList and getMemberInfoAndConsumeList. Both post here, so an
     * observer cannot tell from the value which of the two calls produced it.
     */
    public MutableLiveData<MemberInfoResultBean> memberInfoResultBeanMutableLiveData;
    /**
     * Marks a member info and records request that failed or was answered with another code than
     * 200.
     */
    public MutableLiveData<Boolean> memberInfoFailMutableLiveData;

    /**
     * Filled only by searchMember, with the data of a 200 reply.
     */
    public MutableLiveData<BaseListBean<MemberListResultBean>> searchMemberMutableLiveData;
    /**
     * True-only event set after chargeOrConsume answers 200; the event carries nothing beyond
     * success, and failures leave it unchanged.
     */
    public MutableLiveData<Boolean> chargeOrConsumeMutableLiveData;
    /**
     * Filled by getDiscountList with the list exactly as getData returns it, so a 200 reply with
     * an empty or absent list posts that as well.
     */
    public MutableLiveData<List<DiscountBean>> discountListMutableLiveData;

    /**
     * Creates every LiveData without a value, so observers get nothing until the first matching
     * reply. The fields are public and not reassigned in this class, so screens can observe them
     * directly.
     */
    public MemberViewModel(){
        memberListResultBeanMutableLiveData = new MutableLiveData<>();
        memberResultBeanMutableLiveData = new MutableLiveData<>();
        memberListFailMutableLiveData = new MutableLiveData<>();
        baseListBeanMemberTypeMutableLiveData = new MutableLiveData<>();
        myMemberBeanMutableLiveData = new MutableLiveData<>();
        booleanAddMutableLiveData = new MutableLiveData<>();
        booleanUpdateMutableLiveData = new MutableLiveData<>();
        booleanAddMemberMutableLiveData = new MutableLiveData<>();
        booleanDeleteMemberMemberMutableLiveData = new MutableLiveData<>();
        nickNameMutableLiveData = new MutableLiveData<>();
        memberInfoResultBeanMutableLiveData = new MutableLiveData<>();
        memberInfoFailMutableLiveData = new MutableLiveData<>();
        searchMemberMutableLiveData = new MutableLiveData<>();
        chargeOrConsumeMutableLiveData = new MutableLiveData<>();
        discountListMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Fetches a member list for the given request and posts it to
     * memberListResultBeanMutableLiveData; errors only show a toast and post nothing.
     */
    public void getMemberList(RequestBean requestBean){
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on it. That is what
        // lets the dialog and toast calls below touch the UI.
        Subscription subscription = Api.getInstance().apiService().getMemberList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberResultBean>>() {
                    // Left empty: the reply arrives through onNext, and all dialog and toast
                    // handling happens there or in onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // showErrorMsg turns the Throwable into the text shown to the user; no
                        // LiveData is posted for this call on error.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    // The dialog is hidden before any check on the reply, so it closes whatever
                    // the reply holds.
                    @Override
                    public void onNext(ResultBean<MemberResultBean> memberResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply is dropped without a message: the dialog is already hidden,
                        // but neither data nor a warning is produced.
                        if(memberResultBeanResultBean != null){
                            // 200 is the only code treated as success; any other, for example 401
                            // or 500, falls to the warning branch and shows the server's msg.
                            if(memberResultBeanResultBean.getCode() == 200){
                                // postValue is used although this runs on the main thread. It
                                // queues the value, and if two replies are posted before the main
                                // loop runs, only the later one reaches observers.
                                memberListResultBeanMutableLiveData.postValue(memberResultBeanResultBean.getData());
                            }else{
                                RxToast.warning(memberResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is handed to Api.addSubscribe and not stored here, so any unsubscribing
        // is left to Api.
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Loads members together with their types; unlike getMemberList, it reports failure as well as
     * success, through memberListFailMutableLiveData.
     */
    public void getMemberListAndType(MemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMemberListAndType(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MemberResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // The failure is flagged after the toast, so an observer can react, for
                        // example by stopping a refresh indicator; the flag is only ever set to
                        // true.
                        memberListFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<MemberResultBean> memberResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply sets neither the data nor the failure flag, so a screen
                        // waiting on one of them sees neither.
                        if(memberResultBeanResultBean != null){
                            if(memberResultBeanResultBean.getCode() == 200){
                                memberResultBeanMutableLiveData.postValue(memberResultBeanResultBean.getData());
                            }else{
                                RxToast.warning(memberResultBeanResultBean.getMsg());
                                memberListFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Requests member types through BaseListRequestBean and posts the BaseListBean as returned; no
     * paging state is kept here, so the caller builds each request.
     */
    public void getMemberTypeList(BaseListRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMemberTypeList(requestBean)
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
                    public void onNext(ResultBean<BaseListBean<MemberListResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(baseListBeanResultBean != null){
                            if(baseListBeanResultBean.getCode() == 200){
                                baseListBeanMemberTypeMutableLiveData.postValue(baseListBeanResultBean.getData());
                            }else{
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches the MyMemberBean list for the request into myMemberBeanMutableLiveData; a non-200
     * code only shows the server message.
     */
    public void getMyMemberList(MyMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMyMemberList(requestBean)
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
                    public void onNext(ResultBean<BaseListBean<MyMemberBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(baseListBeanResultBean != null){
                            if(baseListBeanResultBean.getCode() == 200){
                                myMemberBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            }else{
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Creates a member type; on 200 the reply body is ignored and only true is posted to
     * booleanAddMutableLiveData.
     */
    public void addMemberType(HandleMemberTypeRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().addMemberType(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(resultBeanResultBean != null){
                            if(resultBeanResultBean.getCode() == 200){
                                booleanAddMutableLiveData.postValue(true);
                            }else{
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Same flow as addMemberType, but it calls updateMemberType and posts to
     * booleanUpdateMutableLiveData; both take a HandleMemberTypeRequestBean.
     */
    public void updateMemberType(HandleMemberTypeRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().updateMemberType(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBeanResultBean != null) {
                            if (resultBeanResultBean.getCode() == 200) {
                                booleanUpdateMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends an AddMemberRequestBean and signals success on booleanAddMemberMutableLiveData; the
     * reply body is not read.
     */
    public void addMember(AddMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().addMember(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(resultBeanResultBean != null){
                            if(resultBeanResultBean.getCode() == 200){
                                booleanAddMemberMutableLiveData.postValue(true);
                            }else{
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a ChargeOrConsumeRequestBean; success posts true to chargeOrConsumeMutableLiveData.
     * Failures are only toasted, so a screen waiting for the flag gets nothing on error.
     */
    public void chargeOrConsume(ChargeOrConsumeRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().chargeOrConsume(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBeanResultBean != null) {
                            if (resultBeanResultBean.getCode() == 200) {
                                chargeOrConsumeMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Sends a DeleteMemberRequestBean to deleteMember and posts true on 200; the reply body is not
     * read.
     */
    public void deleteMember(DeleteMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().deleteMember(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBeanResultBean != null){
                            if(resultBeanResultBean.getCode() == 200){
                                booleanDeleteMemberMemberMutableLiveData.postValue(true);
                            }else{
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Reuses DeleteMemberRequestBean as the request body; its username is what gets posted on
     * success.
     */
    public void modifyMemberNick(DeleteMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().modifyMemberNick(requestBean)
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
                    public void onNext(ResultBean resultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (resultBeanResultBean != null){
                            if(resultBeanResultBean.getCode() == 200){
                                // requestBean is read when the reply arrives, not when the call
                                // starts, so changing its username in between changes the value
                                // posted here.
                                nickNameMutableLiveData.postValue(requestBean.getUsername());
                            }else{
                                RxToast.warning(resultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Runs a member search and posts the matches to searchMemberMutableLiveData; an empty result
     * with code 200 is posted as it is.
     */
    public void searchMember(SearchMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().searchMember(requestBean)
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
                    public void onNext(ResultBean<BaseListBean<MemberListResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (baseListBeanResultBean != null) {
                            if (baseListBeanResultBean.getCode() == 200) {
                                searchMemberMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }



    /**
     * Loads member info with the charge records into memberInfoResultBeanMutableLiveData and flags
     * failures on memberInfoFailMutableLiveData.
     */
    public void getMemberInfoAndChargeList(DeleteMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMemberInfoAndChargeList(requestBean)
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
                        // This method and the consume variant set the same failure flag, so a
                        // screen that uses both sees one shared error signal.
                        memberInfoFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<MemberInfoResultBean> memberInfoResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (memberInfoResultBeanResultBean != null) {
                            if (memberInfoResultBeanResultBean.getCode() == 200) {
                                memberInfoResultBeanMutableLiveData.postValue(memberInfoResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(memberInfoResultBeanResultBean.getMsg());
                                memberInfoFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Mirrors getMemberInfoAndChargeList for the consume records. If both calls are in flight, the
     * reply delivered last overwrites the other in memberInfoResultBeanMutableLiveData.
     */
    public void getMemberInfoAndConsumeList(DeleteMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMemberInfoAndConsumeList(requestBean)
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
                        memberInfoFailMutableLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(ResultBean<MemberInfoResultBean> memberInfoResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (memberInfoResultBeanResultBean != null) {
                            if (memberInfoResultBeanResultBean.getCode() == 200) {
                                memberInfoResultBeanMutableLiveData.postValue(memberInfoResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(memberInfoResultBeanResultBean.getMsg());
                                memberInfoFailMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * Fetches the discount list for the request, again with DeleteMemberRequestBean as the body;
     * errors post nothing.
     */
    public void getDiscountList(DeleteMemberRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getDiscountList(requestBean)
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
                    public void onNext(ResultBean<List<DiscountBean>> listResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (listResultBean != null) {
                            if (listResultBean.getCode() == 200) {
                                discountListMutableLiveData.postValue(listResultBean.getData());
                            } else {
                                RxToast.warning(listResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}
