/*
 * Shows one member's detail page, starting from the MyMemberNewBean passed under "data", as
 * MyMemberListActivity sends it. Cover and title are drawn at once from that bean. A tab indicator
 * is tied to a ViewPager2 of record fragments built for the member's id. It then requests full
 * member info with the stored token and member id, and the observer fills in balance, count,
 * points and discount when the reply arrives. Tapping the times row opens
 * MemberTimesCardDialogFragment for the same member id.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.bean.MyMemberNewBean;
import com.vallalio.vallalio.databinding.ActivityMyMemberInfoNewBinding;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberInfoRecordIndicatorAdapter;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberRecordFragmentAdapter;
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

public class MyMemberInfoActivity extends BaseActivity<ActivityMyMemberInfoNewBinding, MemberManageViewModel> implements
        View.OnClickListener, OnIndicatoreItemClickListener {
    private MemberInfoRequestBean mRequstBean;
    private MemberInfoRecordIndicatorAdapter memberInfoRecordIndicatorAdapter;

    /**
     * Holds the bean from the intent, and its member id feeds the pager, the info request and the
     * times-card dialog.
     */
    private MyMemberNewBean myMemberNewBean;

    public static final String FLUSH_MEMBER_INFO = "flush_member_info";

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The intent must carry a MyMemberNewBean under "data". Without it this is null, and the
        // Glide call below throws on getCover.
        myMemberNewBean = (MyMemberNewBean) getIntent().getSerializableExtra("data");
        // Images are cached on disk in every form, fall back to default_img while loading or on
        // error, and are center-cropped without the fade animation.
        Glide.with(this).load(myMemberNewBean.getCover())
                .apply(((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_img).error(R.mipmap.default_img).dontAnimate()).centerCrop())
                .into(binding.cover);
        binding.tvName.setText(myMemberNewBean.getTitle());
        // Tab titles come from the member_record_titles string array, one tab per entry.
        memberInfoRecordIndicatorAdapter = new MemberInfoRecordIndicatorAdapter(Arrays.asList(getResources().getStringArray(R.array.member_record_titles)));
        binding.pager.setAdapter(new MemberRecordFragmentAdapter(this, myMemberNewBean.getMember_id()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(memberInfoRecordIndicatorAdapter);
        // With adjust mode off, tabs keep their natural widths and can scroll instead of being
        // stretched to share the screen width.
        commonNavigator.setAdjustMode(false);
        //设置点击事件
        memberInfoRecordIndicatorAdapter.setIndicatoreItemClickListener(this);
        binding.magic.setNavigator(commonNavigator);
        ViewPager2Helper.bind(binding.magic, binding.pager);
        binding.tvCharge.setOnClickListener(this);
        binding.tvConsume.setOnClickListener(this);
        binding.llTimes.setOnClickListener(this);
        // The header is filled only from the server reply. Until it arrives, those fields keep
        // whatever the layout shows.
        viewModel.memberInfoNewResultBeanMutableLiveData.observe(this, new Observer<MemberInfoNewResultBean>() {
            @Override
            public void onChanged(MemberInfoNewResultBean bean) {
                binding.setData(bean);
                binding.tvMoney.setText(bean.getBalance());
                // Count and discount go through String.valueOf because setText with an int would
                // be read as a string resource id and could crash. Balance and jifen are passed
                // straight to setText.
                binding.tvTimes.setText(String.valueOf(bean.getCount()));
                binding.tvScore.setText(bean.getJifen());
                binding.tvDiscount.setText(String.valueOf(bean.getDiscount()));
            }
        });
        mRequstBean = new MemberInfoRequestBean();
        // The token is read from shared preferences under "key_token". An empty string is sent if
        // none was saved.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setMember_id(myMemberNewBean.getMember_id());
        viewModel.getMemberInfo(mRequstBean);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_times:
                if (myMemberNewBean != null) {
                    MemberTimesCardDialogFragment memberTimesCardDialogFragment = new MemberTimesCardDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog receives the member id and needFunction set to false, under the
                    // tag "show_member_timecard_list".
                    bundle.putInt("member_id", myMemberNewBean.getMember_id());
                    bundle.putBoolean("needFunction", false);
                    memberTimesCardDialogFragment.setArguments(bundle);
                    memberTimesCardDialogFragment.show(getSupportFragmentManager(), "show_member_timecard_list");
                } else {
                    RxToast.info("数据获取失败，请检查网络后重试");
                }
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        binding.pager.setCurrentItem(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_member_info_new;
    }
}
