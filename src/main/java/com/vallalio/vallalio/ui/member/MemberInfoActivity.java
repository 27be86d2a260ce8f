/*
 * Shows one member card passed in through the intent and lets the shop dial the member, open a
 * chat, top up, record a consumption or change the discount level. initData fills the header from
 * the intent bean, links the tab strip to a pager of record pages, and subscribes to two
 * view-model LiveData streams. Click handlers fill one shared request bean, then open either a
 * level picker (discount cards) or an edit dialog whose confirm button returns through
 * onButtonClick. After a successful submit, two EventBus refresh events are posted, and flushData
 * redraws the header from a MemberInfoResultBean.
 */
package com.vallalio.vallalio.ui.member;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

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
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityMemberInfoBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.member.adapter.MemberRecordFragmentAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberInfoActivity extends BaseActivity<ActivityMemberInfoBinding, MemberViewModel>
        implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, DialogUtils.DialogButtonClickListener {
    /**
     * Member from the intent; every click handler reads its type, number and level, and flushData
     * never replaces it, so these stay the values the screen was opened with.
     */
    private MemberListResultBean memberListResultBean;
    private TabLayoutMediator mediator;
    private ArrayList<MemberListResultBean> mTypeDatas;
    private DeleteMemberRequestBean mRequstBean;
    /**
     * Created on the first charge, consume or discount action and reused afterwards; its type
     * field ("1" consume, "2" charge, "3" discount) is what the success observer reads to pick its
     * toast.
     */
    private ChargeOrConsumeRequestBean chargeOrConsumeRequestBean;
    /**
     * Discount levels shown by the picker; only created for type 3 cards, so it stays null for
     * other card types.
     */
    private List<DiscountBean> discountBeanList;
    /**
     * Event key posted after a successful charge, consume or discount change.
     */
    public static final String FLUSH_MEMBER_INFO = "flush_member_info";

    @Override
    protected int initLayout() {
        return R.layout.activity_member_info;
    }

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        // The activity must be started with a MemberListResultBean under "data"; every later step
        // dereferences it without a null check.
        memberListResultBean = (MemberListResultBean) getIntent().getSerializableExtra("data");
        Glide.with(this)
                .load(memberListResultBean.getHeadimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存源资源和转换后的资源
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()//不显示动画效果
                        .centerCrop())
                .into(binding.cover);


        binding.tvName.setText(memberListResultBean.getUsername());
        binding.tvPhone.setText(memberListResultBean.getPhone());
        binding.tvMoney.setText(memberListResultBean.getNumber());
        // 卡类型：1金额，2次数，3折扣，4积分
        if (memberListResultBean.getType() == 1) {
            binding.tvMoneyTitle.setText("剩余金额(元)");
        } else if (memberListResultBean.getType() == 2) {
            binding.tvMoneyTitle.setText("剩余次数(次)");
        } else if (memberListResultBean.getType() == 3) {
            binding.tvMoneyTitle.setText("折扣值");
            binding.tvCharge.setText("更改折扣");
            // Discount cards need the level list before the picker can offer choices, so it is
            // requested now; the list is created empty first so the observer has somewhere to copy
            // results.
            DeleteMemberRequestBean requestBean1 = new DeleteMemberRequestBean();
            requestBean1.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            requestBean1.setMember_id(memberListResultBean.getMember_id());
            discountBeanList = new ArrayList<>();
            viewModel.getDiscountList(requestBean1);
        } else if (memberListResultBean.getType() == 4) {
            binding.tvMoneyTitle.setText("剩余积分");
        }
        // The adapter gets only the member id; tab titles are supplied through onConfigureTab when
        // the mediator attaches.
        binding.pager.setAdapter(new MemberRecordFragmentAdapter(this, memberListResultBean.getMember_id()));
        mediator = new TabLayoutMediator(binding.tab, binding.pager, this);
        mediator.attach();
        binding.tvCall.setOnClickListener(this);
        binding.tvMsg.setOnClickListener(this);
        binding.tvCharge.setOnClickListener(this);
        binding.tvConsume.setOnClickListener(this);

        mRequstBean = new DeleteMemberRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setMember_id(memberListResultBean.getMember_id());

        ((MemberViewModel) viewModel).chargeOrConsumeMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (chargeOrConsumeRequestBean.getType().equals("1")) {
                    RxToast.success("消费成功");
                } else if (chargeOrConsumeRequestBean.getType().equals("2")) {
                    RxToast.success("充值成功");
                } else {
                    RxToast.success("修改折扣成功");
                }
                // Two events are posted so both the member list and this member's info can reload
                // with the new balance.
                EventBus.getDefault().post(new Event("key_flush_member_list",""));
                EventBus.getDefault().post(new Event(MemberInfoActivity.FLUSH_MEMBER_INFO,""));
            }
        });

        ((MemberViewModel) viewModel).discountListMutableLiveData.observe(this, new Observer<List<DiscountBean>>() {
            @Override
            public void onChanged(List<DiscountBean> discountBeans) {
                // A null or empty response keeps whatever levels were loaded before; otherwise the
                // contents are copied into the existing list rather than replacing the reference.
                if (discountBeans != null && discountBeans.size() > 0) {
                    discountBeanList.clear();
                    discountBeanList.addAll(discountBeans);

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + memberListResultBean.getPhone()));
                startActivity(intent);

                break;
            case R.id.tv_msg:
                //会员消息
                if (memberListResultBean.getUser_id() == 0) {
                    RxToast.info("线下会员暂无法发送消息");
                    return;
                }
                Intent intent1 = new Intent(this, ChatActivity.class);
                intent1.putExtra("from", "open_from_shop");
                intent1.putExtra("to_user_id", memberListResultBean.getUser_id());
                intent1.putExtra("chat_cover", memberListResultBean.getHeadimg());
                intent1.putExtra("chat_title", memberListResultBean.getUsername());
                intent1.putExtra("identity", 2);
                intent1.putExtra("msg_type", 1);

                startActivity(intent1);
                break;
            case R.id.tv_charge:
                // Discount cards replace the charge dialog with a picker of levels, and the button
                // was relabelled accordingly in initData.
                if (memberListResultBean.getType() == 3) {
                    //折扣卡更改折扣
                    OptionsPickerView
                            pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (options1 < 0 || options1 >= discountBeanList.size()) {
                                return;
                            }
                            // The token is read from preferences only when the bean is first
                            // created; later actions reuse that value.
                            if (chargeOrConsumeRequestBean == null) {
                                chargeOrConsumeRequestBean = new ChargeOrConsumeRequestBean();
                                chargeOrConsumeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                            }
                            chargeOrConsumeRequestBean.setMember_id(memberListResultBean.getMember_id());
                            // Type "3" makes the success observer show the discount-changed toast.
                            chargeOrConsumeRequestBean.setType("3");
                            chargeOrConsumeRequestBean.setLevel_id(discountBeanList.get(options1).getLevel_id());
                            chargeOrConsumeRequestBean.setCard_type(memberListResultBean.getType());
                            // The discount change is submitted directly on selection, without the
                            // loading dialog the other actions show.
                            viewModel.chargeOrConsume(chargeOrConsumeRequestBean);
                        }
                    }).setTitleText("更改折扣")
                            .setCancelText("取消")
                            .setSelectOptions(0)
                            .setSubmitText("确定")//确定按钮文字
                            .setDividerColor(Color.BLACK)//设置分割线的颜色
                            .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                            .setContentTextSize(20)
                            .setOutSideCancelable(true)//点击外部关闭
                            .setDecorView((ViewGroup) (getWindow().getDecorView().findViewById(android.R.id.content)))//指定显示区域
                            .build();

                    pvCustomOptions.setPicker(discountBeanList);
                    pvCustomOptions.show();
                } else {
                    // Charging sets type "2" and the member's current level, then the dialog
                    // stores the entered value in the same bean before reporting the confirm click
                    // to onButtonClick.
                    if (chargeOrConsumeRequestBean == null) {
                        chargeOrConsumeRequestBean = new ChargeOrConsumeRequestBean();
                        chargeOrConsumeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                    }
                    chargeOrConsumeRequestBean.setMember_id(memberListResultBean.getMember_id());
                    chargeOrConsumeRequestBean.setType("2");
                    chargeOrConsumeRequestBean.setLevel_id(memberListResultBean.getLevel_id());
                    chargeOrConsumeRequestBean.setCard_type(memberListResultBean.getType());
                    DialogUtils.showChargeAndConsumeEditDialog(MemberInfoActivity.this,
                            "充值",
                            getChargeDialogEditString(memberListResultBean.getType()),
                            chargeOrConsumeRequestBean,//requestbean 用来存储
                            MemberInfoActivity.this);//监听
                }
                break;
            case R.id.tv_consume:
                // Consumption uses type "1"; member id, level and card type are rewritten each
                // time because the bean may still hold values from an earlier action.
                if (chargeOrConsumeRequestBean == null) {
                    chargeOrConsumeRequestBean = new ChargeOrConsumeRequestBean();
                    chargeOrConsumeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                }
                chargeOrConsumeRequestBean.setMember_id(memberListResultBean.getMember_id());
                chargeOrConsumeRequestBean.setType("1");
                chargeOrConsumeRequestBean.setLevel_id(memberListResultBean.getLevel_id());
                chargeOrConsumeRequestBean.setCard_type(memberListResultBean.getType());
                // For a discount card the current discount value (the number field) is sent along
                // with the consumption, so the server can apply it to the amount entered.
                if (memberListResultBean.getType() == 3) {
                    //折扣卡
                    chargeOrConsumeRequestBean.setDiscount(memberListResultBean.getNumber());
                }
                DialogUtils.showChargeAndConsumeEditDialog(MemberInfoActivity.this,
                        "消费",
                        getConsumeDialogEditString(memberListResultBean.getType()),
                        chargeOrConsumeRequestBean,//requestbean 用来存储
                        MemberInfoActivity.this);//监听
                break;
            default:
                break;
        }
    }



    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position indexes straight into a string array, so each array must have at least as
        // many entries as the pager has pages.
        if (memberListResultBean.getType() == 3) {
            tab.setText(getResources().getStringArray(R.array.member_discount_record_titles)[position]);
        } else {
            tab.setText(getResources().getStringArray(R.array.member_record_titles)[position]);
        }
    }

    @Override
    public void onButtonClick(View v, RequestBean requestBean) {
        // Only the confirm button submits; any other button reported by the dialog is ignored
        // here.
        if (v.getId() == R.id.textview_dialog_sure) {
            // Charge and consume take the same path: show a cancellable loading dialog, then
            // submit the bean the dialog has just filled.
            if (chargeOrConsumeRequestBean.getType().equals("2")) {
                //充值
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.chargeOrConsume(chargeOrConsumeRequestBean);
            } else {
                //消费
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                viewModel.chargeOrConsume(chargeOrConsumeRequestBean);
            }
        }

    }

    /**
     * Repaints the header with the same per-type rules as initData, but it does not touch
     * memberListResultBean, so the click handlers keep using the original type, number and level.
     */
    public void flushData(MemberInfoResultBean memberInfoResultBean) {
        Glide.with(this)
                .load(memberInfoResultBean.getHeadimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存源资源和转换后的资源
                        .placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)
                        .dontAnimate()//不显示动画效果
                        .centerCrop())
                .into(binding.cover);


        binding.tvName.setText(memberInfoResultBean.getUsername());
        binding.tvPhone.setText(memberInfoResultBean.getPhone());
        binding.tvMoney.setText(memberInfoResultBean.getNumber());
        // 卡类型：1金额，2次数，3折扣，4积分
        if (memberInfoResultBean.getType() == 1) {
            binding.tvMoneyTitle.setText("剩余金额(元)");
        } else if (memberInfoResultBean.getType() == 2) {
            binding.tvMoneyTitle.setText("剩余次数(次)");
        } else if (memberInfoResultBean.getType() == 3) {
            binding.tvMoneyTitle.setText("折扣值");
            binding.tvCharge.setText("更改折扣");

            DeleteMemberRequestBean requestBean1 = new DeleteMemberRequestBean();
            requestBean1.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            requestBean1.setMember_id(memberInfoResultBean.getMember_id());
            // A new empty list replaces the old one before the request, so levels from an earlier
            // load are dropped until the observer fills it again.
            discountBeanList = new ArrayList<>();
            viewModel.getDiscountList(requestBean1);

        } else if (memberInfoResultBean.getType() == 4) {
            binding.tvMoneyTitle.setText("剩余积分");
        }
    }

    /**
     * Returns the prompt for the charge dialog by card type; a type outside 1 to 4 gives an empty
     * prompt.
     */
    private String getChargeDialogEditString(int type) {
        if (type == 1) {
            return "请输入充值金额";
        }
        if (type == 2) {
            return "请输入充值次数";
        }
        if (type == 3) {
            return "请输入折扣值";
        }

        if (type == 4) {
            return "请输入充值积分";
        }


        return "";
    }

    /**
     * Consumption prompts by card type; a discount card (type 3) asks for an amount because the
     * discount applies to spending, and any unknown type gives an empty prompt.
     */
    private String getConsumeDialogEditString(int type) {
        if (type == 1) {
            return "请输入消费金额";
        }
        if (type == 2) {
            return "请输入消费次数";
        }
        if (type == 3) {
            return "请输入消费金额";
        }

        if (type == 4) {
            return "请输入消费积分";
        }


        return "";
    }
}
