/*
 * Lists a member's times cards in a bottom dialog and opens child dialogs to add a card, or to
 * charge or use up counts on one card. The member_id and needFunction arguments choose whose cards
 * are fetched and whether the add button shows. needFunction is also handed to the adapter. Each
 * list reply from the view model replaces every row. A key_flush_member_timecard_list event
 * reloads the list with the same request bean. onCreateDialog pins the window to the bottom, and
 * onStart sets its size each time the dialog starts.
 */
package com.vallalio.vallalio.ui.membermanage;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseDialogFragment;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.MemberInfoRequestBean;
import com.vallalio.vallalio.bean.MemberTimeCardListBean;
import com.vallalio.vallalio.databinding.DialogMemberTimesCardListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.membermanage.adapter.MemberTimeCardListAdapter;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 会员-次卡管理列表（新增、减少次卡）
 *
 */
public class MemberTimesCardDialogFragment extends BaseDialogFragment<DialogMemberTimesCardListBinding, MemberManageViewModel> implements OnItemClickListener, View.OnClickListener, OnItemChildClickListener {
    /**
     * Member whose cards are listed; it is also forwarded to every child dialog, and is 0 when the
     * argument is absent.
     */
    private int member_id;


    private List<MemberTimeCardListBean> mDatas;
    private MemberTimeCardListAdapter memberTimeCardListAdapter;


    /**
     * Read with a default of false, so callers must pass true for the add button to show.
     */
    private boolean needFunction;      // needFunction = false 表示禁用功能

    @Override
    protected Class<MemberManageViewModel> initViewModel() {
        return MemberManageViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_member_times_card_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        member_id = getArguments().getInt("member_id", 0);
        needFunction = getArguments().getBoolean("needFunction", false);
        // dialog的内容
        binding.textviewDialogTitle.setText("次卡");
        binding.textviewDialogSure.setOnClickListener(this);
        // Tapping the title closes the dialog, as handled in onClick.
        binding.textviewDialogTitle.setOnClickListener(this);
        if(needFunction){
            binding.textviewDialogSure.setVisibility(View.VISIBLE);
        }else{
            binding.textviewDialogSure.setVisibility(View.GONE);
        }
        // 次卡列表数据
        mDatas = new ArrayList<>();
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFirst.addItemDecoration(new VerticalDividerItemDecoration());

        // The adapter receives mDatas itself, which the observer refills in place, together with
        // needFunction.
        memberTimeCardListAdapter = new MemberTimeCardListAdapter(R.layout.item_member_timecard, mDatas,needFunction);
        binding.rvFirst.setAdapter(memberTimeCardListAdapter);
        // The empty layout is set once here and covers the time before the first reply as well as
        // an empty result.
        memberTimeCardListAdapter.setEmptyView(R.layout.layout_empty_view);
        memberTimeCardListAdapter.setOnItemClickListener(this);

        // Only the charge and consume views inside a row report child clicks; onItemChildClick
        // tells them apart by view id.
        memberTimeCardListAdapter.addChildClickViewIds(R.id.tv_charge, R.id.tv_consume);
        memberTimeCardListAdapter.setOnItemChildClickListener(this);

        viewModel.memberTimeCardListBeanMutableLiveData.observe(this, new Observer<BaseListBean<MemberTimeCardListBean>>() {
            @Override
            public void onChanged(BaseListBean<MemberTimeCardListBean> memberListBean) {
                // The list is cleared even when the reply is null or empty, so a reload never
                // keeps cards from before it.
                mDatas.clear();
                if(memberListBean!=null&&memberListBean.getList().size()>0){
                    mDatas.addAll(memberListBean.getList());
                }
                memberTimeCardListAdapter.notifyDataSetChanged();
            }
        });

        // Kept in a field so the event handler can reload with the same token and member; no page
        // or size is set.
        memberInfoRequestBean = new MemberInfoRequestBean();
        memberInfoRequestBean.setToken((String) SPUtils.get(App.getInstance(),"key_token",""));
        memberInfoRequestBean.setMember_id(member_id);
        viewModel.getMemberTimeCardList(memberInfoRequestBean);
    }

    private MemberInfoRequestBean memberInfoRequestBean;


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getDialog().getWindow();
        // Width fills the screen; height is the screen height minus 151 dp converted to pixels,
        // applied on every start.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 151));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside cancels the dialog; bottom gravity pins it to the lower edge, and
        // bottom_menu_animation is used for showing and hiding it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.bottom_menu_animation;
        window.setAttributes(lp);
        return dialog;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so reload events reach the
        // dialog between the two.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("key_flush_member_timecard_list".equals(event.getFlag())) {

            // Uses the bean built in initData, and the reply replaces the list through the same
            // observer.
            viewModel.getMemberTimeCardList(memberInfoRequestBean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_dialog_title:
                dismiss();
                break;

            case R.id.textview_dialog_sure:
                // The add dialog gets only member_id and opens as a child of this dialog.
                MemberAddTimesCardDialogFragment memberAddTimesCardDialogFragment = new MemberAddTimesCardDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("member_id", member_id);
                memberAddTimesCardDialogFragment.setArguments(bundle);
                memberAddTimesCardDialogFragment.show(getChildFragmentManager(), "show_add_member_timecard");
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_charge) {
            // 充次
            MemberChargeOrConsumeDialogFragment timeCardChargeDialogFragment = new MemberChargeOrConsumeDialogFragment();
            Bundle chargeBundle = new Bundle();
            chargeBundle.putInt("member_id", member_id);
            // type 1 marks the charge case and type 2 below marks the consume case; cate 3 is sent
            // in both.
            chargeBundle.putInt("cate", 3);
            chargeBundle.putInt("type", 1);
            // count_id is the id of the tapped card, found by its position in mDatas.
            chargeBundle.putInt("count_id", mDatas.get(position).getId());
            timeCardChargeDialogFragment.setArguments(chargeBundle);
            timeCardChargeDialogFragment.show(getChildFragmentManager(), "show_add_member_timecard");
        } else if (view.getId() == R.id.tv_consume) {
            // 耗次
            MemberChargeOrConsumeDialogFragment timeCardConsumeDialogFragment = new MemberChargeOrConsumeDialogFragment();
            Bundle consumeBundle = new Bundle();
            consumeBundle.putInt("member_id", member_id);
            consumeBundle.putInt("cate", 3);
            // Same arguments as the charge case except type 2.
            consumeBundle.putInt("type", 2);
            consumeBundle.putInt("count_id", mDatas.get(position).getId());
            timeCardConsumeDialogFragment.setArguments(consumeBundle);
            timeCardConsumeDialogFragment.show(getChildFragmentManager(), "show_add_member_timecard");
        }
    }
}
