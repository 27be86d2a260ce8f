/*
 * Shows one member's detail page. The member list entry arrives in the intent under "data" and
 * fills the avatar, name and phone at once; the full detail is then requested through the view
 * model. Its observer stores the result as the binding's data, and onClick reads that data back.
 * Actions that need balance, score or discount therefore toast instead of opening a dialog until a
 * detail has arrived. EventBus is registered in initData and unregistered in onDestroy, and a
 * "key_flush_member_info" event re-sends the same detail request. Tapping a tab title moves the
 * pager to that page through onItemClick.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.bean.MemberListNewResultBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityMemberInfoNewBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberInfoRecordIndicatorAdapter;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberRecordFragmentAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.ViewPager2Helper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoActivity extends BaseActivity<ActivityMemberInfoNewBinding, MemberManageViewModel> implements View.OnClickListener, OnIndicatoreItemClickListener {
    /**
     * Tab titles come from the member_record_titles string array, and this adapter reports title
     * taps back to onItemClick.
     */
    private MemberInfoRecordIndicatorAdapter memberInfoRecordIndicatorAdapter;
    public static final String FLUSH_MEMBER_INFO = "flush_member_info";
    /**
     * The list entry this page was opened with; its id keys the detail request, the record pages
     * and every dialog below.
     */
    private MemberListNewResultBean memberListResultBean;
    /**
     * Kept as a field so OnEvent can re-send the same token and member id without rebuilding the
     * request.
     */
    private MemberInfoRequestBean mRequstBean;

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // Paired with the unregister in onDestroy, so this page receives refresh events only while
        // it exists.
        EventBus.getDefault().register(this);
        //获取传递过来的值
        memberListResultBean = (MemberListNewResultBean) getIntent().getSerializableExtra("data");
        //头像
        Glide.with(this).load(memberListResultBean.getHeadimg()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate().centerCrop()).into(binding.cover);
        //名称
        binding.tvName.setText(memberListResultBean.getUsername());
        //手机号
        binding.tvPhone.setText(memberListResultBean.getPhone());
        //tab数据
        memberInfoRecordIndicatorAdapter = new MemberInfoRecordIndicatorAdapter(Arrays.asList(getResources().getStringArray(R.array.member_record_titles)));
        // The record pages are built for this member's id, so each tab shows that member's
        // records.
        binding.pager.setAdapter(new MemberRecordFragmentAdapter(this, memberListResultBean.getId()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(memberInfoRecordIndicatorAdapter);
        // With adjust mode off, the navigator does not spread the titles evenly across the width;
        // they keep their own size.
        commonNavigator.setAdjustMode(false);
        // A tap on a title arrives in onItemClick, which sets the pager's current item.
        memberInfoRecordIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.magic, binding.pager);
        //按钮
        binding.tvCall.setOnClickListener(this);
        binding.tvMsg.setOnClickListener(this);
        binding.tvCharge.setOnClickListener(this);
        binding.tvConsume.setOnClickListener(this);
        //打开下方各个菜单
        binding.llTimes.setOnClickListener(this);
        binding.llDiscount.setOnClickListener(this);
        binding.llMoney.setOnClickListener(this);
        binding.llScore.setOnClickListener(this);

        // Each emitted detail becomes the binding's data, which is what onClick's getData()
        // checks, so a null there means no detail has loaded yet.
        viewModel.memberInfoNewResultBeanMutableLiveData.observe(this, new Observer<MemberInfoNewResultBean>() {
            @Override
            public void onChanged(MemberInfoNewResultBean memberInfoNewResultBean) {
                //用户信息
                binding.setData(memberInfoNewResultBean);
                //余额
                binding.tvMoney.setText(memberInfoNewResultBean.getBalance());
                //计次卡次数
                binding.tvTimes.setText(String.valueOf(memberInfoNewResultBean.getCount()));
                //积分
                binding.tvScore.setText(memberInfoNewResultBean.getJifen());
                //折扣
                binding.tvDiscount.setText(String.valueOf(memberInfoNewResultBean.getDiscount()));
            }
        });

        //获取会员详细信息
        mRequstBean = new MemberInfoRequestBean();
        // The token is read from shared preferences and falls back to an empty string when none is
        // stored.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setMember_id(memberListResultBean.getId());
        // The answer arrives asynchronously through the observer above, not as a return value.
        viewModel.getMemberInfo(mRequstBean);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_member_info_new;
    }

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The discount dialog needs only the member id, so it does not wait for the loaded
            // detail.
            case R.id.ll_discount://更改折扣
                if (memberListResultBean != null) {
                    MemberChangeDiscountDialogFragment discountDialogFragment = new MemberChangeDiscountDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("member_id", memberListResultBean.getId());
                    discountDialogFragment.setArguments(bundle);
                    discountDialogFragment.show(getSupportFragmentManager(), "change_discount");
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
            // The balance dialog is given the current balance, the discount and cate 1. It needs
            // the loaded detail, so both the list entry and the binding data are checked.
            case R.id.ll_money://余额
                if (memberListResultBean != null) {
                    if (binding.getData() != null) {
                        MemberChargeAndConsumeDialogFragment dialogFragment = new MemberChargeAndConsumeDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("member_id", memberListResultBean.getId());
                        bundle.putString("money", binding.getData().getBalance());
                        bundle.putFloat("discount", binding.getData().getDiscount());
                        bundle.putInt("cate", 1);
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getSupportFragmentManager(), "member_charge_and_consume");
                    } else {
                        RxToast.info("数据获取失败，请检查网络后重试");
                    }
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
            // This opens the same dialog class as the balance case, but with the score and cate 2
            // instead of balance and discount.
            case R.id.ll_score://积分
                if (memberListResultBean != null) {
                    if (binding.getData() != null) {
                        MemberChargeAndConsumeDialogFragment dialogFragment = new MemberChargeAndConsumeDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("member_id", memberListResultBean.getId());
                        bundle.putString("score", binding.getData().getJifen());
                        bundle.putInt("cate", 2);
                        dialogFragment.setArguments(bundle);
                        dialogFragment.show(getSupportFragmentManager(), "member_charge_and_consume");
                    } else {
                        RxToast.info("数据获取失败，请检查网络后重试");
                    }
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
            // The times-card list opens with needFunction set to true and needs only the member
            // id.
            case R.id.ll_times://计次卡
                if (memberListResultBean != null) {
                    MemberTimesCardDialogFragment dialogFragment = new MemberTimesCardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("member_id", memberListResultBean.getId());
                    bundle.putBoolean("needFunction", true);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "show_member_timecard_list");
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
            // 充值 and 消费 charge or spend the balance, as the balance sheet's buttons do. A spend
            // is priced at the member's discount, so both wait for the loaded detail.
            case R.id.tv_charge://充值
            case R.id.tv_consume://消费
                if (binding.getData() != null) {
                    MemberChargeOrConsumeDialogFragment dialogFragment = new MemberChargeOrConsumeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("member_id", memberListResultBean.getId());
                    bundle.putInt("cate", 1);
                    // Example: a tap on tv_charge sends type 1 and a tap on tv_consume sends type
                    // 2, while cate is 1 in both cases.
                    bundle.putInt("type", v.getId() == R.id.tv_charge ? 1 : 2);
                    bundle.putFloat("discount", binding.getData().getDiscount());
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "show_add_member_timecard");
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
            case R.id.tv_call://拨号
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + memberListResultBean.getPhone())));
                break;
            case R.id.tv_msg://聊天
                // Taps made before the detail has loaded are ignored without a message.
                if (binding.getData() == null) {
                    return;
                }
                // A user_id of 0 means there is no one to chat with, so the toast reports that
                // offline members cannot be messaged.
                if (binding.getData().getUser_id() == 0) {
                    RxToast.info("线下会员暂无法发送消息");
                    return;
                }
                // The chat screen gets the member's user id, avatar and name from the loaded
                // detail, not from the list entry.
                Intent intent = new Intent(MemberInfoActivity.this, ChatActivity.class);
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", binding.getData().getUser_id());
                intent.putExtra("chat_cover", binding.getData().getHeadimg());
                intent.putExtra("chat_title", binding.getData().getUsername());
                intent.putExtra("identity", 2);
                intent.putExtra("msg_type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it shows a dialog and starts a request, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_flush_member_info".equals(event.getFlag())) {
            // The loading dialog appears before the detail is requested again with the stored
            // request bean.
            DialogUtils.showDialogForLoading(MemberInfoActivity.this, "加载中", true);
            viewModel.getMemberInfo(mRequstBean);
        }
    }

    @Override
    public void onItemClick(int pos) {
        // The tab position is used as the pager index, so the title order must match the page
        // order in MemberRecordFragmentAdapter.
        binding.pager.setCurrentItem(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
