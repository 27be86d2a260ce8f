/*
 * Shows the user's ticket summary and links to the related screens. initData sends one token
 * request, and the observer binds the reply to the layout, fills the deadline and earnings texts
 * and shows the withdrawal row only when the server allows it. Clicks open the record,
 * invite-record and payment-password screens, fold the introduction text open or shut, or open
 * share dialogs built from cached user-center data. The activity is also the ShareSDK
 * PlatformActionListener, and it turns each share result into a toast on the main thread.
 */
package com.vallalio.vallalio.ui.mine.ticket;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.TicketResultBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.ActivityTicketBinding;
import com.vallalio.vallalio.utils.AnimUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.HashMap;

public class TicketActivity extends BaseActivity<ActivityTicketBinding, TicketViewModel> implements View.OnClickListener, PlatformActionListener {

    private RequestBean mRequstBean;
    private int mBillType = 1;
    private View mEmptyView;
    /**
     * Height of tvIntroduce measured on its first layout; the fold animations run between 0 and
     * this value.
     */
    private int mHeight;
    /**
     * User-center data parsed lazily from the cached JSON on the first tap of a share or invite
     * row, then reused.
     */
    private UserCenterBean userCenterBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_ticket;
    }

    @Override
    protected Class<TicketViewModel> initViewModel() {
        return TicketViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        // INVISIBLE still lays the view out, so the listener can read its real height; it then
        // removes itself so the height is read only once, and hides the text with GONE.
        binding.tvIntroduce.setVisibility(View.INVISIBLE);
        binding.tvIntroduce.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = binding.tvIntroduce.getHeight();
                binding.tvIntroduce.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.tvIntroduce.setVisibility(View.GONE);
            }
        });
        binding.llGouwuquanYt.setOnClickListener(this);
        binding.rlZhifuGuanli.setOnClickListener(this);
        binding.rlYaoqinghaoyou.setOnClickListener(this);
        binding.rlInviteRecord.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        viewModel.ticketResultBeanMutableLiveData.observe(this, new Observer<TicketResultBean>() {
            @Override
            public void onChanged(TicketResultBean ticketResultBean) {
                // The layout binds to this data, and tv_share later reads it back with
                // binding.getData().
                binding.setData(ticketResultBean);
                binding.tvTime.setText("活动时间截止到" + ticketResultBean.getExpired_time());
                binding.tvShare.setText("累计赚了" + ticketResultBean.getTotal_num() + "元，炫耀一下吧");
                if (ticketResultBean.getAllow_gwq_tx() == 1) {//是否允许购物券提现 0否, 1是
                    binding.rlTixan.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTixan.setVisibility(View.GONE);
                }
            }
        });
        mRequstBean = new RequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        // Loading dialog shown while the ticket request is in flight.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getTicket(mRequstBean);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_invite_record:
                startActivity(new Intent(this, InviteRecordActivity.class));
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, TicketRecordActivity.class));
                break;
            case R.id.ll_gouwuquan_yt:
                // The current visibility picks the direction, so each tap on the header flips the
                // introduction between open and shut.
                if (binding.tvIntroduce.getVisibility() == View.VISIBLE) {
                    AnimUtils.collapse(binding.tvIntroduce, mHeight, 0);
                } else {
                    AnimUtils.expand(binding.tvIntroduce, 0, mHeight);
                }
                break;
            case R.id.rl_yaoqinghaoyou:
                // Parsed only once; later taps reuse the same object.
                if (userCenterBean == null)
                    userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);
                //邀请好友
                DialogUtils.showShareDialog(this,
                        "你身边的好友邀请你加入蜂店",
                        "买东西用蜂店，卖东西用蜂店",
                        userCenterBean.getUser().getHeadimg(),
                        userCenterBean.getShareticket(),
                        this
                );
                break;
            case R.id.rl_zhifu_guanli:
                startActivity(new Intent(this, PayPasswordActivity.class));
                break;
            case R.id.tv_share:
                // Sharing needs the loaded ticket data for the amount and the link, so the tap
                // does nothing until the data has arrived.
                if (binding.getData() == null)
                    break;
                if (userCenterBean == null)
                    userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(this, "key_usercenter_info", ""), UserCenterBean.class);
                //分享
                DialogUtils.showShareDialog(this,
                        "蜂店百万蜂蜜，邀你瓜分",
                        "我在蜂店赚取了" + binding.getData().getTotal_num() + "克蜂蜜，快来加入吧",
                        userCenterBean.getUser().getHeadimg(),
                        binding.getData().getShareticket(),
                        this
                );
                break;
        }
    }

    /**
     * ShareSDK 平台分享回调
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Each callback posts its toast with runOnUiThread, so it is shown from the main thread
        // whichever thread ShareSDK calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.success("分享成功");
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.info("分享失败：" + throwable.getMessage());
            }
        });
    }

    //取消分享回调
    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.success("取消分享");
            }
        });
    }
}
