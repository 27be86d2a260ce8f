/*
 * Collects a broadcast post, sends it to the server and, when the server says it must be paid for,
 * runs the payment. initData registers the result launchers and LiveData observers, binds
 * mRequstBean as the binding's data and sets the default radio choices, which fill the type and
 * range and build the list. The type radio group picks one of five type codes, and flushUI
 * rebuilds the list and adapter for that code. On submit, each type has its own checks; picture
 * and video types upload their files first and send only when count_add has collected every remote
 * path. The send result either finishes the screen when the post is free or opens the pay-type
 * dialog, whose choice goes through selectPayType, the pay-password check and verifyPassed to
 * payForBroadcast.
 */
package com.vallalio.vallalio.ui.notice.broadcast;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.FreeBroadcastResultBean;
import com.vallalio.vallalio.bean.ImageBean;
import com.vallalio.vallalio.bean.PayPasswordResultBean;
import com.vallalio.vallalio.bean.PayRequestBean;
import com.vallalio.vallalio.bean.PayResultBean;
import com.vallalio.vallalio.bean.ProductManageResultBean;
import com.vallalio.vallalio.bean.SendBroadcastItemBean;
import com.vallalio.vallalio.bean.SendBroadcastRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.ActivityAddBroadcastBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.listener.CalcualateListener;
import com.vallalio.vallalio.pay.AlipayTask;
import com.vallalio.vallalio.pay.PayPwdDialog;
import com.vallalio.vallalio.pay.PayResultActivity;
import com.vallalio.vallalio.ui.mine.ticket.PayPasswordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketViewModel;
import com.vallalio.vallalio.ui.notice.broadcast.adapter.SendBroadcastMultiTypeListAdapter;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.detail.CreateOrderDialog;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.PermissionUtils;
import com.vallalio.vallalio.utils.PicUploadManager;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.UploadFileCallBack;
import com.vallalio.vallalio.widget.popup.TipsPopupWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastActivity extends BaseActivity<ActivityAddBroadcastBinding, BroadcastViewModel> implements View.OnClickListener, OnItemClickListener, RadioGroup.OnCheckedChangeListener, DialogUtils.DialogButtonClickListener, CalcualateListener, CreateOrderDialog.OnSelectPayTypeResultListener, PayPwdDialog.OnPayResultListener, OnItemChildClickListener {

    /**
     * The same instance is set as the binding's data in initData, so writes through mRequstBean in
     * onCheckedChanged and reads through binding.getData() elsewhere reach one shared object.
     */
    private SendBroadcastRequestBean mRequstBean;
    /**
     * The list the adapter shows; each adapter in flushUI wraps this same list, so items are added
     * or cleared here and then notifyDataSetChanged is called. count_add also compares its size
     * with mFileDatas to know when every upload has finished.
     */
    private List<SendBroadcastItemBean> mDatas=new ArrayList<>();
    /**
     * Replaced with a new adapter on every flushUI call, so anything that holds the old adapter
     * sees a list that is no longer displayed.
     */
    private SendBroadcastMultiTypeListAdapter sendBroadcastMultiTypeListAdapter;
    /**
     * The first launcher returns the chosen products; the second returns from pay-password setup
     * and triggers a new check for a pay password.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher,intentActivityResultLauncherWithSetPassword;
    /**
     * Remote paths from finished uploads; it is cleared before each picture or video upload round
     * so that its size counts only the current round.
     */
    private List<String> mFileDatas =new ArrayList<>();

    /**
     * The Date values picked in the time pickers, used by calculateMoney; the request bean holds
     * only their formatted strings.
     */
    private Date startDate,endDate;
    /**
     * Created on the first WeChat payment choice in selectPayType and reused after that; the
     * pay-result observer's WeChat case calls sendReq on it.
     */
    private IWXAPI api;
    /**
     * Used only to ask whether the user already has a pay password; its answer arrives at the
     * ifHasPayPassword observer.
     */
    private TicketViewModel ticketViewModel;
    private ProductManageViewModel productManageViewModel;
    @Override
    protected Class<BroadcastViewModel> initViewModel() {
        return BroadcastViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_broadcast;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        productManageViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ProductManageViewModel.class);
        ticketViewModel= new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TicketViewModel.class);

        intentActivityResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // -1 is Activity.RESULT_OK, so a cancelled product picker adds nothing.
                if(result.getResultCode()==-1){

                    // Each product that comes back is appended to mDatas as a type "2" row, and
                    // its id is collected into an array of the same length.
                    ArrayList<ProductManageResultBean.ListBean> data= (ArrayList<ProductManageResultBean.ListBean>) result.getData().getSerializableExtra("data");
                    Integer[] integers=new Integer[data.size()];
                    for(int i=0;i<data.size();i++){

                            SendBroadcastItemBean itemBean=new SendBroadcastItemBean();
                            itemBean.setType("2");
                            itemBean.setProductBean(data.get(i));
                            mDatas.add(itemBean);
                            integers[i]=(data.get(i).getId());
                            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
                    }

                    // setProductids replaces the earlier array with the ids from this result only.
                    binding.getData().setProductids(integers);



                }

            }
        });
        intentActivityResultLauncherWithSetPassword=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // After the password screen reports success, the app asks the server again whether
                // a pay password exists; the observer below then opens the password dialog.
                if(result.getResultCode()==-1){
                    DialogUtils.showDialogForLoading(BroadcastActivity.this,"正在加载",true);
                    RequestBean requestBean=new RequestBean();
                    requestBean.setToken((String)SPUtils.get(BroadcastActivity.this,"key_token",""));
                    ticketViewModel.getIfHasPayPassword(requestBean);


                }
            }
        });

        // The answer to whether this broadcast costs anything. It is stored as freeBean, and the
        // later range and end-time changes check freeBean before they recompute the price.
        viewModel.freeBroadcastResultBeanMutableLiveData.observe(this, new Observer<FreeBroadcastResultBean>() {
            @Override
            public void onChanged(FreeBroadcastResultBean freeBroadcastResultBean) {
                binding.setFreeBean(freeBroadcastResultBean);

                // need_pay 0 means the broadcast is free: the price is fixed at 0, and
                // calculateMoney is not called for any later change.
                if(freeBroadcastResultBean.getNeed_pay()==0){
                    DialogUtils.showAlertDialog(BroadcastActivity.this,"提示","您可以免费发布一次广播，快让更多的人发现您的店铺吧",null,BroadcastActivity.this);

                    binding.tvMoney.setText("0");
                    binding.getData().setAmount(0);
                }else{
                    calculateMoney();
                }

            }
        });
        // The send result is stored as broadcastBean because every payment request later reads its
        // order_id.
        viewModel.sendBroadcastResultBeanMutableLiveData.observe(this, new Observer<FreeBroadcastResultBean>() {
            @Override
            public void onChanged(FreeBroadcastResultBean freeBroadcastResultBean) {
                binding.setBroadcastBean(freeBroadcastResultBean);
                // For a free post, a success event with flag "key_send_broadcast_success" goes to
                // other EventBus subscribers and the screen closes. Otherwise the order dialog
                // gets the amount, the balance and the ticket data, and its choice comes back
                // through selectPayType.
                if(binding.getFreeBean().getNeed_pay()==0){
                    RxToast.success("发布成功");
                    EventBus.getDefault().post(new Event("key_send_broadcast_success", ""));
                    finish();
                }else{
                    new CreateOrderDialog(BroadcastActivity.this,String.valueOf(binding.getData().getAmount()),"0","1",freeBroadcastResultBean.getMember_balance(),freeBroadcastResultBean.getTicket(),BroadcastActivity.this).show();
                }
            }
        });

        // The answer is stored as ifsetpwd. A non-zero has_pay_pass opens PayPwdDialog for pay
        // type 3, and its entered password reaches verifyPassed. Zero shows a tip dialog whose
        // confirm button reaches onButtonClick, which opens password setup.
        ticketViewModel.ifHasPayPasswordResultBeanMutableLiveData.observe(this, new Observer<PayPasswordResultBean>() {
            @Override
            public void onChanged(PayPasswordResultBean payPasswordResultBean) {

                binding.setIfsetpwd(payPasswordResultBean);
                if(payPasswordResultBean.getHas_pay_pass()!=0){
                    new PayPwdDialog(BroadcastActivity.this,3, String.valueOf(binding.getData().getAmount()),BroadcastActivity.this).show();
                }else{
                    DialogUtils.showTipDialog(BroadcastActivity.this,"提示","您还没有设置支付密码，请先设置",null,BroadcastActivity.this);
                }


            }
        });

        // Handles the server's payment answer according to its payType.
        viewModel.payResultBeanMutableLiveData.observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                // Type 1 parses the pay JSON string into PayBean and copies its fields into a
                // WeChat PayReq, sent through api. Type 2 passes the same pay string to AlipayTask
                // on a new thread instead of the main thread. Types 3 and 4 open the result screen
                // and close this one.
                switch (payResultBean.getPayType()) {
                    case 1:
                        PayReq req = new PayReq();
                        PayResultBean.PayBean payBean= GsonUtils.jsonToBean(payResultBean.getPay(), PayResultBean.PayBean.class);
                        req.appId			= payBean.getAppid();
                        req.partnerId		= payBean.getPartnerid();
                        req.prepayId		= payBean.getPrepayid();
                        req.packageValue	= payBean.getPackageX();
                        req.nonceStr		= payBean.getNoncestr();
                        req.timeStamp		= payBean.getTimestamp();
                        req.sign			= payBean.getSign();
                        api.sendReq(req);//发起微信支付请求
                        break;
                    case 2:
                        new Thread(new AlipayTask(BroadcastActivity.this, payResultBean.getPay())).start();
                        break;
                    case 3:
                    case 4:
                        startActivity(new Intent(BroadcastActivity.this, PayResultActivity.class));
                        finish();
                        break;
                    default:
                }
            }
        });


        // The token is always set. Longitude and latitude are copied only when a non-empty value
        // is stored, otherwise the bean keeps its own defaults.
        mRequstBean=new SendBroadcastRequestBean();
        mRequstBean.setToken((String)SPUtils.get(App.getInstance(),"key_token",""));
        if(!TextUtils.isEmpty((String)SPUtils.get(App.getInstance(),"key_longitude","")))
            mRequstBean.setLongitude((String)SPUtils.get(App.getInstance(),"key_longitude",""));
        if(!TextUtils.isEmpty((String)SPUtils.get(App.getInstance(),"key_latitude","")))
            mRequstBean.setLatitude((String)SPUtils.get(App.getInstance(),"key_latitude",""));
        // Binding the bean must happen before the check() calls below, because onCheckedChanged
        // and flushUI read the type through binding.getData().
        binding.setData(mRequstBean);

        binding.tvSubmit.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.rgType.setOnCheckedChangeListener(this);
        binding.rgDistance.setOnCheckedChangeListener(this);

        // The listeners are attached first, so a selection change made here runs onCheckedChanged:
        // type "5" for rb_redpacket with its list built by flushUI, and range 20 for rb_twenty.
        binding.rgType.check(R.id.rb_redpacket);
        binding.rgDistance.check(R.id.rb_twenty);


        RequestBean requestBean=new RequestBean();
        requestBean.setToken((String)SPUtils.get(App.getInstance(),"key_token",""));
        // Asks the server whether this post is free; the answer arrives at the freeBroadcast
        // observer.
        viewModel.getFreeBroadcast(requestBean);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_right:
                // Shows the tips popup anchored to the title bar's right icon.
                new TipsPopupWindow(this).showPopupWindow(binding.titleBar.ivRight);
                break;
            case R.id.tv_start_time:
                // The start picker opens at the current time and allows any moment from now until
                // 30 days later. For example, opened on the 1st of a month, it allows choices up
                // to the 31st.
                Calendar selectedDateStart = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.DATE,30);
                TimePickerBuilder timePickerBuilder=new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v){//选中事件回调

                        // The local Calendar variables shadow the fields, so
                        // BroadcastActivity.this is needed to store the picked Date in the field
                        // that calculateMoney reads.
                        BroadcastActivity.this.startDate=date;
                         binding.tvStartTime.setText(DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss"));
                         // The request gets the same "yyyy-MM-dd HH:mm:ss" string shown on screen,
                         // read back from the TextView.
                         binding.getData().setStart_time(binding.tvStartTime.getText().toString().trim());
                    }
                }).setType(new boolean[]{true, true, true, true, true, true}/*{年，月，日，时，分，秒}*/)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(16)//滚轮文字大小
                        .setTitleSize(18)//标题文字大小
                        .setTitleText("开始时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.mainColor))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                        .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                        .setDate(selectedDateStart)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate,endDate)//起始终止年月日设定
                        .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content));//添加到某个ViewGroup
                TimePickerView pickerView = timePickerBuilder.build();
                pickerView.show();
                break;
            case R.id.tv_end_time:
                // The end time can be picked only after a start time, because calculateMoney needs
                // both dates.
                if(TextUtils.isEmpty(binding.getData().getStart_time())){
                    RxToast.info("请先选择开始时间");
                    return;
                }

                // The end picker has the same window as the start picker, from now until 30 days
                // later.
                Calendar selectedDateEnd = Calendar.getInstance();
                Calendar startDateEnd = Calendar.getInstance();
                Calendar endDateEnd= Calendar.getInstance();
                endDateEnd.add(Calendar.DATE,30);
                TimePickerBuilder timePickerBuilderEnd=new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v){//选中事件回调

                        BroadcastActivity.this.endDate=date;
                        binding.tvEndTime.setText(DateUtils.formatDate(date,"yyyy-MM-dd HH:mm:ss"));
                        binding.getData().setEnd_time(binding.tvEndTime.getText().toString().trim());

                        // The price is recomputed only when the server's answer has arrived and
                        // says payment is needed; before that answer freeBean is null.
                        if(binding.getFreeBean()!=null &&  binding.getFreeBean().getNeed_pay()!=0){
                            calculateMoney();
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, true, true}/*{年，月，日，时，分，秒}*/)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(16)//滚轮文字大小
                        .setTitleSize(18)//标题文字大小
                        .setTitleText("结束时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.mainColor))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                        .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                        .setDate(selectedDateEnd)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDateEnd,endDateEnd)//起始终止年月日设定
                        .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content));//添加到某个ViewGroup
                TimePickerView pickerViewEnd = timePickerBuilderEnd.build();
                pickerViewEnd.show();
                break;
            // This button lives in the empty view that flushUI sets for type "2"; the chosen
            // products come back through intentActivityResultLauncher.
            case R.id.tv_choose_goods:
             Intent intent= new Intent(this, SelectBroadcastProductActivity.class);
             intentActivityResultLauncher.launch(intent);
                break;
            // The camera button lives in the empty view for types "3" and "4". Type "3" requires
            // exactly three images (min and max are both 3) under request code 100. Any other type
            // picks one video under request code 200. onActivityResult handles both codes.
            case R.id.iv_camera:
               if(TextUtils.equals("3", binding.getData().getType())){
                   PictureSelector.create(this)
                           .openGallery(SelectMimeType.ofImage())
                           .setImageSpanCount(4)
                           .setImageEngine(GlideEngine.createGlideEngine())
                           .setSelectionMode(SelectModeConfig.MULTIPLE)
                           .setMaxSelectNum(3)
                           .setMinSelectNum(3)
                           .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                               @Override
                               public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                   // The permission explanation is added on top of the picker
                                   // fragment's view while the system permission prompt is shown,
                                   // and removed again in onDismiss.
                                   View viewGroup = fragment.requireView();
                                   if (viewGroup instanceof ViewGroup) {
                                       PermissionUtils.addPermissionDescription(false, (ViewGroup) viewGroup, permissionArray);
                                   }
                               }

                               @Override
                               public void onDismiss(Fragment fragment) {
                                   ViewGroup viewGroup = (ViewGroup) fragment.requireView();
                                   PermissionUtils.removePermissionDescription(viewGroup);
                               }
                           })
                           .forResult(100);
               }else{
                   PictureSelector.create(this)
                           .openGallery(SelectMimeType.ofVideo())
                           .setImageSpanCount(4)
                           .setImageEngine(GlideEngine.createGlideEngine())
                           .setSelectionMode(SelectModeConfig.SINGLE)
                           .setMaxSelectNum(1)
                           .setMinSelectNum(1)
                           .setPermissionDescriptionListener(new OnPermissionDescriptionListener() {
                               @Override
                               public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                   View viewGroup = fragment.requireView();
                                   if (viewGroup instanceof ViewGroup) {
                                       PermissionUtils.addPermissionDescription(false, (ViewGroup) viewGroup, permissionArray);
                                   }
                               }

                               @Override
                               public void onDismiss(Fragment fragment) {
                                   ViewGroup viewGroup = (ViewGroup) fragment.requireView();
                                   PermissionUtils.removePermissionDescription(viewGroup);
                               }
                           })
                           .forResult(200);
               }
                break;
            case R.id.tv_submit:

                // Every type needs both times. After that each type has its own checks, and types
                // "1", "2" and "5" send at once, while types "3" and "4" upload their files first.
                if(TextUtils.isEmpty(binding.getData().getStart_time())){
                    RxToast.warning("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(binding.getData().getEnd_time())){
                    RxToast.warning("请选择结束时间");
                    return;
                }
                if("1".equals(binding.getData().getType())){
                    if(TextUtils.isEmpty(binding.getData().getContent())){
                        RxToast.warning("请输入广播主题");
                        return;
                    }
                    DialogUtils.showDialogForLoading(this,"正在提交",true);
                    viewModel.sendBroadcast(binding.getData());

                }else if("2".equals(binding.getData().getType())){
                    // mDatas holds the product rows added from the product picker, so an empty
                    // list means no product was chosen.
                    if(mDatas.size()==0){
                        RxToast.warning("请选择商品");
                        return;
                    }
                    if(TextUtils.isEmpty(binding.getData().getContent())){
                        RxToast.warning("请输入广播主题");
                        return;
                    }
                    DialogUtils.showDialogForLoading(this,"正在提交",true);
                    viewModel.sendBroadcast(binding.getData());

                }else if("3".equals(binding.getData().getType())){

                    if(mDatas.size()==0){
                        RxToast.warning("请选择图片");
                        return;
                    }
                    if(TextUtils.isEmpty(binding.getData().getContent())){
                        RxToast.warning("请输入广播主题");
                        return;
                    }
                    DialogUtils.showDialogForLoading(this,"正在提交",true);
                    // The path list is cleared so that count_add counts only this round. Each
                    // item's local file is uploaded with the stored "qiniu_token", and each
                    // callback has this activity as its listener, so count_add or failure is
                    // reached from there.
                    mFileDatas.clear();
                    for(int i=0;i<mDatas.size();i++){
                        PicUploadManager.getInstance().uploadPic(mDatas.get(i).getImageBean().getLocalPath(), (String) SPUtils.get(this, "qiniu_token", ""),
                                new UploadFileCallBack(mDatas.get(i).getImageBean(),BroadcastActivity.this));
                    }


                }else if("4".equals(binding.getData().getType())){
                    if(mDatas.size()==0){
                        RxToast.warning("请选择视频");
                        return;
                    }

                    if(TextUtils.isEmpty(binding.getData().getContent())){
                        RxToast.warning("请输入广播主题");
                        return;
                    }

                    DialogUtils.showDialogForLoading(this,"正在提交",true);
                    mFileDatas.clear();
                    for(int i=0;i<mDatas.size();i++){
                        PicUploadManager.getInstance().uploadPic(mDatas.get(i).getImageBean().getLocalPath(), (String) SPUtils.get(this, "qiniu_token", ""),
                                new UploadFileCallBack(mDatas.get(i).getImageBean(),BroadcastActivity.this));
                    }


                }else if("5".equals(binding.getData().getType())){

                    // The coupon form is the single row that flushUI adds for type "5", so its
                    // input views are read from adapter position 0.
                    EditText et_title=(EditText)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.et_title);
                    EditText et_man=(EditText)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.et_man);
                    EditText et_jian=(EditText)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.et_jian);
                    EditText et_num=(EditText)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.et_num);

                    if(TextUtils.isEmpty(binding.getData().getContent())){
                        RxToast.warning("请输入广播主题");
                        return;
                    }
                    if(TextUtils.isEmpty(et_title.getText().toString().trim())){
                        RxToast.warning("请输入优惠券标题");
                        return;
                    }
                    if(TextUtils.isEmpty(et_man.getText().toString().trim()) || TextUtils.isEmpty(et_jian.getText().toString().trim())){
                        RxToast.warning("请输入满减金额");
                        return;
                    }
                    if(TextUtils.isEmpty(et_num.getText().toString().trim())){
                        RxToast.warning("请输入发放总数量");
                        return;
                    }

                    RadioGroup rg_deadline=(RadioGroup)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.rg_deadline);
                    RadioGroup rg_rule=(RadioGroup)sendBroadcastMultiTypeListAdapter.getViewByPosition(0,R.id.rg_rule);

                    // The deadline choice maps to days: rb_today 1, rb_three 3, rb_seven 7,
                    // rb_fifteen 15, rb_thirty 30. The rule choice maps rb_rule_one to is_limit 0
                    // and rb_rule_two to 1. With nothing checked the id is -1, and the earlier
                    // values stay.
                    int deadlineId=rg_deadline.getCheckedRadioButtonId();
                    int ruleId=rg_rule.getCheckedRadioButtonId();

                    if(deadlineId==R.id.rb_today){
                        binding.getData().setDay(1);
                    }else if(deadlineId==R.id.rb_three){
                        binding.getData().setDay(3);
                    }else if(deadlineId==R.id.rb_seven){
                        binding.getData().setDay(7);
                    }else if(deadlineId==R.id.rb_fifteen){
                        binding.getData().setDay(15);
                    }else if(deadlineId==R.id.rb_thirty){
                        binding.getData().setDay(30);
                    }

                    if(ruleId==R.id.rb_rule_one){
                        binding.getData().setIs_limit(0);
                    }else if(ruleId==R.id.rb_rule_two){
                        binding.getData().setIs_limit(1);
                    }

                    // The coupon title, the two amounts and the count are sent as trimmed strings,
                    // with no check that they are numbers.
                    binding.getData().setIntro(et_title.getText().toString().trim());
                    binding.getData().setMan(et_man.getText().toString().trim());
                    binding.getData().setJian(et_jian.getText().toString().trim());
                    binding.getData().setNumber(et_num.getText().toString().trim());

                    DialogUtils.showDialogForLoading(this,"正在提交",true);
                    viewModel.sendBroadcast(binding.getData());
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only rgType and rgDistance have this listener, so any other group here is the distance
        // group.
        if(group==binding.rgType){
            switch (checkedId){
                case R.id.rb_shop:
                    mRequstBean.setType("1");
                    break;
                case R.id.rb_product:
                    mRequstBean.setType("2");
                    break;
                case R.id.rb_pic:
                    mRequstBean.setType("3");
                    break;
                case R.id.rb_video:
                    mRequstBean.setType("4");
                    break;
                case R.id.rb_redpacket:
                    mRequstBean.setType("5");
                    break;
            }

            // flushUI clears mDatas, so switching type drops any products, pictures or videos
            // already chosen.
            flushUI();

        }else{

            // The range is one of 20, 10, 5, 3 or 1 and is added directly into the price in
            // calculateMoney.
            switch (checkedId){
                case R.id.rb_twenty:
                    mRequstBean.setRange(20);
                    break;
                case R.id.rb_ten:
                    mRequstBean.setRange(10);
                    break;
                case R.id.rb_five:
                    mRequstBean.setRange(5);
                    break;
                case R.id.rb_three:
                    mRequstBean.setRange(3);
                    break;
                case R.id.rb_one:
                    mRequstBean.setRange(1);
                    break;

            }

            if(binding.getFreeBean()!=null &&  binding.getFreeBean().getNeed_pay()!=0){
                calculateMoney();
            }

        }

    }

    /**
     * The price is the range plus the day difference between startDate and endDate, and it runs
     * only when both time strings are set. For example, with range 10 and a day difference of 3,
     * tvMoney shows 13 and the amount becomes 13.
     */
    private void calculateMoney() {
         if(!TextUtils.isEmpty(binding.getData().getStart_time()) && !TextUtils.isEmpty(binding.getData().getEnd_time())){
             int betweenDay=DateUtils.differenceInDays(startDate,endDate);
             binding.tvMoney.setText(String.valueOf(binding.getData().getRange()+betweenDay));
             binding.getData().setAmount(binding.getData().getRange()+betweenDay);
         }
    }
    /**
     * Always starts from an empty list and a new adapter over it. Types "1", "2" and "5" use a
     * vertical list and types "3" and "4" a horizontal one. Types "1" and "5" add one row carrying
     * the user data parsed from the stored "key_usercenter_info" JSON. Types "2", "3" and "4"
     * start empty and show an empty view whose button is wired to onClick.
     */
    private void flushUI(){
        mDatas.clear();
        if("1".equals(binding.getData().getType())){
            binding.tvSet.setText("店铺信息");
            binding.rv.setLayoutManager(new LinearLayoutManager(this));
            sendBroadcastMultiTypeListAdapter=new SendBroadcastMultiTypeListAdapter(mDatas);
            binding.rv.setAdapter(sendBroadcastMultiTypeListAdapter);
            UserCenterBean userCenterBean= GsonUtils.jsonToBean((String) SPUtils.get(BroadcastActivity.this, "key_usercenter_info", ""),UserCenterBean.class);
            SendBroadcastItemBean itemBean=new SendBroadcastItemBean();
            itemBean.setType(binding.getData().getType());
            itemBean.setUserCenterBean(userCenterBean);
            mDatas.add(itemBean);
            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
        }else if("2".equals(binding.getData().getType())){
            binding.tvSet.setText("商品信息");
            binding.rv.setLayoutManager(new LinearLayoutManager(this));
            sendBroadcastMultiTypeListAdapter=new SendBroadcastMultiTypeListAdapter(mDatas);
            binding.rv.setAdapter(sendBroadcastMultiTypeListAdapter);
            View view=View.inflate(this, R.layout.layout_empty_product,null);
            view.findViewById(R.id.tv_choose_goods).setOnClickListener(this);
            sendBroadcastMultiTypeListAdapter.setEmptyView(view);
            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
        }else if("3".equals(binding.getData().getType())){
            binding.tvSet.setText("图文信息");
            binding.rv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            sendBroadcastMultiTypeListAdapter=new SendBroadcastMultiTypeListAdapter(mDatas);
            binding.rv.setAdapter(sendBroadcastMultiTypeListAdapter);
            View view=View.inflate(this, R.layout.layout_empty_pic,null);
            view.findViewById(R.id.iv_camera).setOnClickListener(this);
            sendBroadcastMultiTypeListAdapter.setEmptyView(view);
            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
        }else if("4".equals(binding.getData().getType())){
            binding.tvSet.setText("视频信息");
            binding.rv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            sendBroadcastMultiTypeListAdapter=new SendBroadcastMultiTypeListAdapter(mDatas);
            binding.rv.setAdapter(sendBroadcastMultiTypeListAdapter);
            View view=View.inflate(this, R.layout.layout_empty_pic,null);
            view.findViewById(R.id.iv_camera).setOnClickListener(this);
            sendBroadcastMultiTypeListAdapter.setEmptyView(view);
            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
        }else if("5".equals(binding.getData().getType())){
            binding.tvSet.setText("优惠券信息");
            binding.rv.setLayoutManager(new LinearLayoutManager(this));
            sendBroadcastMultiTypeListAdapter=new SendBroadcastMultiTypeListAdapter(mDatas);
            binding.rv.setAdapter(sendBroadcastMultiTypeListAdapter);
            // Clicks on the deadline and rule labels in the coupon row are sent to
            // onItemChildClick.
            sendBroadcastMultiTypeListAdapter.addChildClickViewIds(R.id.tv_redpackage_deadline,R.id.tv_get_rule);
            sendBroadcastMultiTypeListAdapter.setOnItemChildClickListener(this);
            UserCenterBean userCenterBean= GsonUtils.jsonToBean((String) SPUtils.get(BroadcastActivity.this, "key_usercenter_info", ""),UserCenterBean.class);
            SendBroadcastItemBean itemBean=new SendBroadcastItemBean();
            itemBean.setType(binding.getData().getType());
            itemBean.setUserCenterBean(userCenterBean);
            mDatas.add(itemBean);
            sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and 100 and 200 match the request codes passed to
        // forResult in onClick.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 100:

                    // Each picked image becomes a type "3" row holding its local real path with an
                    // empty remote path, which the upload later fills in.
                    List<LocalMedia> resultImage = PictureSelector.obtainSelectorList(data);
                    for(int i=0;i<resultImage.size();i++){
                        SendBroadcastItemBean itemBean=new SendBroadcastItemBean();
                        itemBean.setType("3");
                        itemBean.setImageBean(new ImageBean(resultImage.get(i).getRealPath(),"",1,1));
                        mDatas.add(itemBean);
                    }

                    sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();

                    break;
                case 200:
                    List<LocalMedia> resultVideo = PictureSelector.obtainSelectorList(data);
                    // Each picked video becomes a type "4" row built the same way as an image row.
                    if(resultVideo!=null && resultVideo.size()>0){
                        for(int i=0;i<resultVideo.size();i++){
                            SendBroadcastItemBean itemBean=new SendBroadcastItemBean();
                            itemBean.setType("4");
                            itemBean.setImageBean(new ImageBean(resultVideo.get(i).getRealPath(),"",1,1));
                            mDatas.add(itemBean);
                        }

                        sendBroadcastMultiTypeListAdapter.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

    /**
     * Runs on the main thread. A "set_pay_password" event opens the password dialog for pay type 3
     * with the current amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if("set_pay_password".equals(event.getFlag())){
            new PayPwdDialog(this,3, String.valueOf(binding.getData().getAmount()),BroadcastActivity.this).show();
        }
    }
    @Override
    protected void onDestroy() {
        // Both launchers are unregistered once the activity is destroyed.
        super.onDestroy();
        if (intentActivityResultLauncher!=null) {
            intentActivityResultLauncher.unregister();
        }
        if (intentActivityResultLauncherWithSetPassword!=null) {
            intentActivityResultLauncherWithSetPassword.unregister();
        }
    }

    @Override
    public void onButtonClick(View v, RequestBean rb) {
        // The confirm button of the "no pay password" tip opens password setup with the extra
        // "data" set to true; its result returns to intentActivityResultLauncherWithSetPassword.
        switch (v.getId()) {
            case R.id.textview_dialog_sure:
                intentActivityResultLauncherWithSetPassword.launch(new Intent(this, PayPasswordActivity.class).putExtra("data",true));
                break;
        }
    }

    //七牛上传回调
    @Override
    public void count_add(ImageBean data) {
        // Each finished upload adds its remote path. When the count reaches the size of mDatas,
        // the whole round is done and the post is sent. For example, with three images the third
        // callback sends them, with the paths in the order the callbacks arrive.
        mFileDatas.add(data.getRemotePath());
        if(mFileDatas.size()==mDatas.size()){


             // Type "3" sends all paths as pic_addr; otherwise, the video type, only the first
             // path goes into video_addr.
             if(binding.getData().getType().equals("3")){
                 String[] params=new String[mFileDatas.size()];
                 binding.getData().setPic_addr(mFileDatas.toArray(params));
             }else{
                 binding.getData().setVideo_addr(mFileDatas.get(0));
             }

            viewModel.sendBroadcast(binding.getData());

        }
    }

    @Override
    public void cancelPay() {

    }

    @Override
    public void count_reduce(ImageBean data) {

    }



    @Override
    public void failure() {
        // Hides the loading dialog and shows an error toast; the paths collected so far stay until
        // the next submit clears them.
        DialogUtils.hideDialogForLoading();
        RxToast.error("图片上传失败");
    }

    @Override
    public void selectPayType(int payType) {

        // Cases 1 and 2 request payment for the order created by the send step, with an empty pay
        // password. Case 3 first checks for a pay password, and the payment itself is sent from
        // verifyPassed.
        switch (payType){
            case 1:
                // The WeChat API object is built and registered once, the first time WeChat is
                // chosen.
                if(api==null){
                    //初始化微信api
                    api=WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
                    //注册微信
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }

                DialogUtils.showDialogForLoading(this,"正在加载",true);
                PayRequestBean payRequestBean=new PayRequestBean();
                payRequestBean.setToken((String)SPUtils.get(this,"key_token",""));
                payRequestBean.setPayment(payType);
                payRequestBean.setOrder_id(binding.getBroadcastBean().getOrder_id());
                payRequestBean.setPay_pass("");
                viewModel.payForBroadcast(payRequestBean);
                break;
            case 2:
                DialogUtils.showDialogForLoading(this,"正在加载",true);
                PayRequestBean payRequestBean2=new PayRequestBean();
                payRequestBean2.setToken((String)SPUtils.get(this,"key_token",""));
                payRequestBean2.setPayment(payType);
                payRequestBean2.setOrder_id(binding.getBroadcastBean().getOrder_id());
                payRequestBean2.setPay_pass("");
                viewModel.payForBroadcast(payRequestBean2);
                break;
            case 3:
                DialogUtils.showDialogForLoading(this,"正在加载",true);
                RequestBean requestBean3=new RequestBean();
                requestBean3.setToken((String)SPUtils.get(this,"key_token",""));
                ticketViewModel.getIfHasPayPassword(requestBean3);
                break;
        }
    }

    @Override
    public void cancelSelect() {
        RxToast.info("取消支付");
    }

    @Override
    public void verifyPassed(int payType, String pay_pwd) {
        // Only pay type 3 is handled here: the entered password goes with the order id, and the
        // server's answer arrives at the pay-result observer.
        switch (payType){
            case 3:
                DialogUtils.showDialogForLoading(this,"正在加载",true);
                PayRequestBean payRequestBean3=new PayRequestBean();
                payRequestBean3.setToken((String)SPUtils.get(this,"key_token",""));
                payRequestBean3.setPayment(payType);
                payRequestBean3.setOrder_id(binding.getBroadcastBean().getOrder_id());
                payRequestBean3.setPay_pass(pay_pwd);
                viewModel.payForBroadcast(payRequestBean3);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        switch (view.getId()){
            case R.id.tv_redpackage_deadline:

                break;
            case R.id.tv_get_rule:
                break;
        }
    }
}
