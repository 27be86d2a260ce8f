/*
 * Collects a delivery order on one screen and submits it through DeliverViewModel. Tapping either
 * area field opens SelectPositionActivity, and the point it returns fills the sender or receiver
 * address and coordinates of the bound DeliverRequestBean, chosen by getPositionFlag. The date row
 * opens a wheel picker whose choice fills two text views. On confirm, every required field is
 * checked, the time text is merged into the bean, a loading dialog is shown and the bean is sent.
 * The view model hides the dialog, and on success the LiveData it posts closes the screen.
 */
package com.vallalio.vallalio.ui.deliver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.amap.api.services.core.PoiItemV2;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.DeliverRequestBean;
import com.vallalio.vallalio.databinding.ActivityDeliverBinding;
import com.vallalio.vallalio.ui.poi.SelectPositionActivity;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.SoftKeyboardUtil;
import com.vallalio.vallalio.utils.StatusBarUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class DeliverActivity extends BaseActivity<ActivityDeliverBinding, DeliverViewModel> implements View.OnClickListener {
    /**
     * Registered in initData and unregistered in onDestroy. Both area fields share it, so the
     * result callback relies on getPositionFlag to know which side asked.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Set right before each launch. The result callback treats any value other than 0 as the
     * receiver side.
     */
    private int getPositionFlag = 0;//0：发货地址，1：收货地址
    /**
     * The single request instance bound to the layout. binding.getData() returns this same object,
     * so setters called through either reference change what deliver() sends.
     */
    private DeliverRequestBean mRequstBean;
    @Override
    protected Class<DeliverViewModel> initViewModel() {
        return DeliverViewModel.class;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor), ContextCompat.getColor(this, R.color.transparent));
        binding.titleBar.setLeftFinish(this);
        binding.llDate.setOnClickListener(this);
        binding.tvSenderArea.setOnClickListener(this);
        binding.tvReceiverArea.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        // The "location" extra holds a PoiItemV2 serialized as JSON; it is parsed back and its
        // point is stored as latitude and longitude strings. The address is the province, city and
        // district names joined with no separator, so names A, B and C give "ABC". Results that
        // are not RESULT_OK are ignored, leaving earlier values in place.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (getPositionFlag == 0) {
                        PoiItemV2 info = GsonUtils.jsonToBean(result.getData().getStringExtra("location"), PoiItemV2.class);
                        binding.getData().setSend_latitude(String.valueOf(info.getLatLonPoint().getLatitude()));
                        binding.getData().setSend_longitude(String.valueOf(info.getLatLonPoint().getLongitude()));
                        binding.getData().setSend_address(info.getProvinceName() + info.getCityName() + info.getAdName());
                        binding.tvSenderArea.setText(binding.getData().getSend_address());
                    } else {
                        PoiItemV2 info = GsonUtils.jsonToBean(result.getData().getStringExtra("location"), PoiItemV2.class);
                        binding.getData().setLatitude(String.valueOf(info.getLatLonPoint().getLatitude()));
                        binding.getData().setLongitude(String.valueOf(info.getLatLonPoint().getLongitude()));
                        binding.getData().setAddress(info.getProvinceName() + info.getCityName() + info.getAdName());
                        binding.tvReceiverArea.setText(binding.getData().getAddress());
                    }
                }
            }
        });
        // deliver posts only true, and only for a response with code 200, so any emission here
        // means the order was accepted: show success and close.
        viewModel.deliverMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("发布成功");
                finish();
            }
        });
        // The token is read from shared preferences and defaults to an empty string when none is
        // stored; it travels in the request body.
        mRequstBean = new DeliverRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        binding.setData(mRequstBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date:
                // The picker is attached to the content view rather than shown as a dialog, so the
                // keyboard is hidden first to keep it from covering the wheels.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.setTime(new Date());
                // The selectable range runs from now to seven days ahead: 1000*60*60*24*7 =
                // 604,800,000 ms, which still fits in an int before it is added to the long time.
                // The wheel starts at the current moment.
                endDate.setTime(new Date(selectedDate.getTimeInMillis() + 1000 * 60 * 60 * 24 * 7));
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Day and time go to separate views. tv_sure later joins them with one
                        // space to build pstime, so a day text and "14:30" become the day text, a
                        // space, then "14:30".
                        binding.tvTimeDay.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        binding.tvTimeHour.setText(DateUtils.formatDate(date, "HH:mm"));
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("配送时间")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(getResources().getColor(R.color.mainColor))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();
                pvTime.show();
                break;
            // Flag 0 routes the picked location to the send_* fields.
            case R.id.tv_sender_area:
                getPositionFlag = 0;
                Intent intent = new Intent(this, SelectPositionActivity.class);
                intentActivityResultLauncher.launch(intent);
                break;
            // Flag 1 routes the picked location to the receiver fields.
            case R.id.tv_receiver_area:
                getPositionFlag = 1;
                Intent intent1 = new Intent(this, SelectPositionActivity.class);
                intentActivityResultLauncher.launch(intent1);
                break;
            case R.id.tv_sure:
                // Leaving any one of fourteen values empty aborts with a warning and sends
                // nothing. Only the latitudes are checked for coordinates because the result
                // callback always sets latitude and longitude together.
                if (TextUtils.isEmpty(binding.getData().getProductname()) || TextUtils.isEmpty(binding.tvTimeDay.getText().toString().trim()) || TextUtils.isEmpty(binding.tvTimeHour.getText().toString().trim()) || TextUtils.isEmpty(binding.getData().getPostage()) ||
                        TextUtils.isEmpty(binding.getData().getSend_name()) || TextUtils.isEmpty(binding.getData().getSend_phone()) || TextUtils.isEmpty(binding.getData().getSend_address()) || TextUtils.isEmpty(binding.getData().getName()) || TextUtils.isEmpty(binding.getData().getPhone()) || TextUtils.isEmpty(binding.getData().getAddress()) ||
                        TextUtils.isEmpty(binding.getData().getSend_latitude()) || TextUtils.isEmpty(binding.getData().getLatitude()) || TextUtils.isEmpty(binding.getData().getDetailed()) || TextUtils.isEmpty(binding.getData().getSend_detailed())) {
                    RxToast.warning("请输入所有的信息后再试");
                    return;
                }
                // The product name doubles as the send title.
                binding.getData().setSend_title(binding.getData().getProductname());
                binding.getData().setPstime(binding.tvTimeDay.getText().toString().trim() + " " + binding.tvTimeHour.getText().toString().trim());
                // DeliverViewModel dismisses this dialog on either a response or an error.
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.deliver(mRequstBean);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initData.
        intentActivityResultLauncher.unregister();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_deliver;
    }
}
