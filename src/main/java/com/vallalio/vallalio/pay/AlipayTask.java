/*
 * Runs one Alipay payment for an order string and reports how it ended. run calls the SDK's payV2
 * on whatever thread executes the task, then moves to the activity's UI thread to read the status.
 * Status 9000 opens PayResultActivity and posts the order-refresh and success events on EventBus;
 * any other status shows an error toast.
 */
package com.vallalio.vallalio.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.RxToast;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayTask implements Runnable {

    /**
     * Held weakly so a payment that outlives its screen does not keep the activity alive; once it
     * has been cleared, run returns before any UI step.
     */
    private WeakReference<FragmentActivity> appCompatActivity;
    private  String payInfo;
    public AlipayTask(FragmentActivity appCompatActivity, String payInfo) {
        this.appCompatActivity = new WeakReference<>(appCompatActivity);
        this.payInfo = payInfo;
        LogUtils.e("-==========="+payInfo);
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(appCompatActivity.get());
        // payV2 blocks until the Alipay flow ends, so this task has to run off the main thread.
        final Map<String, String> result = alipay.payV2(payInfo, true);
        LogUtils.e("==========="+result.toString());
        final FragmentActivity activity = appCompatActivity.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayResult payResult = new PayResult(result);
                LogUtils.e("=======---==="+payResult.toString());
                // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.startActivity(new Intent(activity, PayResultActivity.class));
                    EventBus.getDefault().post(new Event("flush_order_list_with_pay_finish", ""));
                    EventBus.getDefault().post(new Event("wechat_pay_success",""));
                } else {
                    // Shows the memo text from the raw result map when it is present, otherwise
                    // the generic payment-failed message.
                    RxToast.error(TextUtils.isEmpty(result.get("memo")) ? "支付失败" : result.get("memo"));
                }
            }
        });

    }

}
