/*
 * Shows one member's profile and record tabs, opened with "member_id" and "member_type" intent
 * extras. initData reads the extras, hides the four action buttons, joins a ViewPager2 of record
 * pages to the tab strip with this class as the tab title strategy, and registers the LiveData
 * observers. flushData fills the header from a MemberInfoResultBean; for discount members it
 * requests the discount list, which the discount observer copies into discountBeanList. The
 * dialog's confirm button submits chargeOrConsumeRequestBean through the view model, and the
 * charge-or-consume observer shows a toast chosen by the request type, then closes with RESULT_OK.
 */
package com.vallalio.vallalio.ui.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ChargeOrConsumeRequestBean;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.DiscountBean;
import com.vallalio.vallalio.bean.MemberInfoResultBean;
import com.vallalio.vallalio.bean.MemberListResultBean;
import com.vallalio.vallalio.databinding.ActivityMemberInfoBinding;
import com.vallalio.vallalio.ui.member.adapter.MemberRecordFragmentAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyMemberInfoActivity extends BaseActivity<ActivityMemberInfoBinding, MemberViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, DialogUtils.DialogButtonClickListener {

    private ArrayList<MemberListResultBean> mTypeDatas;
    private DeleteMemberRequestBean mRequstBean;
    private TabLayoutMediator mediator;
    private int memeber_type;
    private int member_id;


    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_member_info;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        // Both extras default to 0 when absent; memeber_type must be set before attach() below,
        // because attach() calls onConfigureTab, which reads it.
        member_id = getIntent().getIntExtra("member_id", 0);
        memeber_type = getIntent().getIntExtra("member_type", 0);

        //充值
        binding.tvCharge.setVisibility(View.GONE);
        //消费
        binding.tvConsume.setVisibility(View.GONE);
        //电话联系
        binding.tvCall.setVisibility(View.GONE);
        //短信联系
        binding.tvMsg.setVisibility(View.GONE);

        // The pager needs its adapter before the mediator attaches, since TabLayoutMediator fails
        // to attach to a ViewPager2 that has no adapter.
        final MemberRecordFragmentAdapter adapter = new MemberRecordFragmentAdapter(this, member_id);
        binding.pager.setAdapter(adapter);

        //关联TabLayout与ViewPager2
        mediator = new TabLayoutMediator(binding.tab,
                binding.pager, this);
        // attach() creates one tab per adapter page and calls onConfigureTab for each, so tab
        // titles depend on the member type read above.
        mediator.attach();


        mRequstBean = new DeleteMemberRequestBean();
        // The token is read from shared preferences under "key_token" and is "" when nothing is
        // stored.
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setMember_id(member_id);

        viewModel.memberInfoResultBeanMutableLiveData.observe(this,new Observer<MemberInfoResultBean>(){

            @Override
            public void onChanged(MemberInfoResultBean bean) {}

        });

        viewModel.chargeOrConsumeMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Type "1" shows the consume toast and "2" the charge toast; every other type,
                // such as a discount change, shows the discount toast. The screen then closes and
                // hands RESULT_OK back to the activity that started it.
                if(chargeOrConsumeRequestBean.getType().equals("1")){
                    RxToast.success("消费成功");
                }else if(chargeOrConsumeRequestBean.getType().equals("2")){
                    RxToast.success("充值成功");
                }else{
                    RxToast.success("修改折扣成功");
                }
                Intent intent = new Intent();
                setResult(RESULT_OK);
                finish();
            }
        });


        viewModel.discountListMutableLiveData.observe(this, new Observer<List<DiscountBean>>() {
            @Override
            public void onChanged(List<DiscountBean> discountBeanList) {
                // A null or empty result leaves the current discounts untouched. Otherwise the
                // field's contents are replaced in place, and the field is named through
                // MyMemberInfoActivity.this because the parameter has the same name.
                if (discountBeanList != null && discountBeanList.size() > 0) {
                    MyMemberInfoActivity.this.discountBeanList.clear();
                    MyMemberInfoActivity.this.discountBeanList.addAll(discountBeanList);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Type 3 uses its own title array. The tab position indexes the array directly, so each
        // array needs at least as many entries as the adapter has pages.
        if (memeber_type == 3) {
            String[] history_titles = getResources().getStringArray(R.array.member_discount_record_titles);
            tab.setText(history_titles[position]);
        } else {
            String[] history_titles = getResources().getStringArray(R.array.member_record_titles);
            tab.setText(history_titles[position]);
        }
    }


    @Override
    public void onButtonClick(View v, RequestBean requestBean) {
        int id = v.getId();
        // Only the dialog's confirm button submits anything. The loading dialog stays up until the
        // request completes, and the result arrives in chargeOrConsumeMutableLiveData.
        if (id == R.id.textview_dialog_sure) {
            if(chargeOrConsumeRequestBean.getType().equals("2")){
                DialogUtils.showDialogForLoading(this,"正在提交",true);
                viewModel.chargeOrConsume(chargeOrConsumeRequestBean);
            }else{
                DialogUtils.showDialogForLoading(this,"正在提交",true);
                viewModel.chargeOrConsume(chargeOrConsumeRequestBean);
            }
        }

    }


    @SuppressLint("CheckResult")
    public void flushData(MemberInfoResultBean bean) {

        // The head image is cached on disk in every form, shown center-cropped with no animation,
        // and default_img fills the view while loading and on failure.
        Glide.with(this).load(bean.getHeadimg()).apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .dontAnimate()
                .centerCrop()).into(binding.cover);
        binding.tvName.setText(bean.getUsername());
        binding.tvPhone.setText(bean.getPhone());
        binding.tvMoney.setText(bean.getNumber());

        // Type codes are 1 for money, 2 for visit counts, 3 for a discount and 4 for points; any
        // other value leaves the title unchanged.
        if (bean.getType() == 1) {
            binding.tvMoneyTitle.setText("剩余金额(元)");
        } else if (bean.getType() == 2) {
            binding.tvMoneyTitle.setText("剩余次数(次)");
        } else if (bean.getType() == 3) {
            binding.tvMoneyTitle.setText("折扣值");
            binding.tvCharge.setText("更改折扣");


            // The discount request takes the member id from the loaded bean, not from the intent.
            // A fresh discountBeanList is created before the request, because the discount
            // observer calls clear and addAll on that field.
            DeleteMemberRequestBean bean2 = new DeleteMemberRequestBean();
            bean2.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            bean2.setMember_id(bean.getMember_id());
            discountBeanList = new ArrayList<>();
            viewModel.getDiscountList(bean2);

        } else if (bean.getType() == 4) {
            binding.tvMoneyTitle.setText("剩余积分");
        }
    }


    private ChargeOrConsumeRequestBean chargeOrConsumeRequestBean ;
    private List<DiscountBean> discountBeanList;


    /**
     * Takes a member type code from 1 to 4 and returns the prompt for the charge dialog's input;
     * any other value returns "".
     */
    private String getChargeDialogEditString(int position) {
        if (position == 1) {
            return "请输入充值金额";
        } else if (position == 2) {
            return "请输入充值次数";
        } else if (position == 3) {
            return "请输入折扣值";
        } else if (position == 4) {
            return "请输入充值积分";
        }
        return "";
    }

    /**
     * Type 3 asks for a spend amount, the same prompt as type 1, because a discount member pays in
     * money.
     */
    private String getConsumeDialogEditString(int position) {
        if (position == 1) {
            return "请输入消费金额";
        } else if (position == 2) {
            return "请输入消费次数";
        } else if (position == 3) {
            return "请输入消费金额";
        } else if (position == 4) {
            return "请输入消费积分";
        }
        return "";
    }


}
