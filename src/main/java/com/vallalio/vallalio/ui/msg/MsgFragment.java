/*
 * Builds the message screen from a ViewPager, whose pages come from MsgFragmentAdapter, and a
 * MagicIndicator tab strip fed by MsgIndicatorAdapter. ViewPagerHelper moves the strip when the
 * pager is swiped, and onItemClick moves the pager when a tab is tapped. The fragment registers
 * with EventBus in initData and unregisters in onDestroyView. While registered, a user-info
 * refresh event makes it read the cached user-center JSON from SPUtils and show the group-message
 * button only for shop accounts.
 */
package com.vallalio.vallalio.ui.msg;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.databinding.FragmentMsgBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.BuyViewModel;
import com.vallalio.vallalio.ui.msg.adapter.MsgFragmentAdapter;
import com.vallalio.vallalio.ui.msg.adapter.MsgIndicatorAdapter;
import com.vallalio.vallalio.ui.sale.GroupMsgActivity;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFragment extends BaseFragment<FragmentMsgBinding, BuyViewModel> implements View.OnClickListener, OnIndicatoreItemClickListener {
    private MsgIndicatorAdapter msgIndicatorAdapter;
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // The placeholder view takes the status bar height, so the content below it starts under
        // the system bar instead of behind it.
        ViewGroup.LayoutParams lp = binding.fakeStatusBar.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.fakeStatusBar.setLayoutParams(lp);

        binding.ivGroupmsg.setOnClickListener(this);

        // One page is kept alive on each side of the current one, so with two pages both stay
        // created while the user switches tabs.
        binding.pager.setOffscreenPageLimit(1);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        binding.pager.setAdapter(new MsgFragmentAdapter(getChildFragmentManager()));

        binding.magic.setBackgroundResource(R.drawable.indicator_bg_msg);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // The adapter is stored as it is created so the click listener can be attached on the next
        // line.
        commonNavigator.setAdapter(msgIndicatorAdapter = new MsgIndicatorAdapter());
        msgIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        // After binding, the pager's scroll and selection callbacks drive the indicator's
        // position.
        ViewPagerHelper.bind(binding.magic, binding.pager);


    }

    @Override
    protected Class<BuyViewModel> initViewModel() {
        return BuyViewModel.class;
    }

    @Override
    public void initView() {
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_msg;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        // The event carries only a flag, so the user data must already be saved under
        // key_usercenter_info when the event is posted.
        if ("flush_personcenter_userinfo".equals(event.getFlag())) {
            String data = (String) SPUtils.get(getActivity(), "key_usercenter_info", "");
            UserCenterBean userInfoBean = GsonUtils.jsonToBean(data, UserCenterBean.class);
            // An is_shop value of 0 hides the group-message button, and any other value shows it.
            if (userInfoBean.getIs_shop() == 0) {
                binding.ivGroupmsg.setVisibility(View.GONE);
            } else {
                binding.ivGroupmsg.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_groupmsg:
                startActivity(new Intent(getActivity(), GroupMsgActivity.class));
                break;
        }
    }

    /**
     * MsgIndicatorAdapter passes the tapped tab index. It matches a pager page because both
     * adapters take their count from the same msg_type_titles array.
     */
    @Override
    public void onItemClick(int position) {
        binding.pager.setCurrentItem(position);
    }
}
