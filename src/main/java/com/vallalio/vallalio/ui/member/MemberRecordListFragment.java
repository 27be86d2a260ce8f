/*
 * Shows one member's recharge records or consumption records in a refreshable list, chosen by the
 * position argument. initData builds a header for the chosen mode, observes the view model's
 * member-info result and starts an auto refresh. requestData then asks the view model for either
 * the charge list or the paged, month-filtered consume list. The observer fills the header,
 * replaces or appends rows depending on the isFlush and isLoadMore flags, and passes the member
 * summary to the host activity. Picking a month and a flush_member_info event both start a new
 * refresh.
 */
package com.vallalio.vallalio.ui.member;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.bean.DeleteMemberRequestBean;
import com.vallalio.vallalio.bean.MemberChargeRecordBean;
import com.vallalio.vallalio.bean.MemberInfoResultBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.member.adapter.MemberRecordListAdapter;
import com.vallalio.vallalio.utils.DateUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberRecordListFragment extends BaseListFragment<MemberChargeRecordBean, MemberViewModel> implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private View selectDateHeadView;
    private View memberChargeHeadView;
    /**
     * Holds the argument plus one, so 1 means recharge records and 2 means consumption records;
     * every branch compares it with 1.
     */
    private int position;
    private TextView tvTimes, tvTotal;
    /**
     * One request bean is reused for every call. Token and member id are set once in initData;
     * page, size and month are rewritten before each consume request.
     */
    private DeleteMemberRequestBean mBean;
    /**
     * Month picker, built on the first tap of the date header and reused after that.
     */
    private TimePickerView builder;
    private TextView tvDate;
    /**
     * Month filter for consume requests, as the yyyy-MM pattern set in initData or the picker's
     * sdfyyyymm format.
     */
    private String selectDate;
    private TextView tvTimesFlag;
    private LinearLayout llTotal;
    private int mMemberId;
    /**
     * Original text of tv_times_flag, kept so a result with a type other than 3 can restore the
     * label after a type-3 result has replaced it.
     */
    private CharSequence timesFlagText;

    /**
     * @param position 0，充值记录；1，消费记录
     */
    public static MemberRecordListFragment getInstance(int position, int mMemberId) {
        // The record kind and member id travel as fragment arguments, so they survive when the
        // system recreates the fragment.
        MemberRecordListFragment fragment = new MemberRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("member_id", mMemberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so OnEvent receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected Class<MemberViewModel> initViewModel() {
        return MemberViewModel.class;
    }

    @Override
    protected void initData() {
        // Argument 0 becomes 1 (recharge) and 1 becomes 2 (consumption). The value is read before
        // super.initData so it is ready when initAdapter passes position to the adapter.
        position = getArguments().getInt("position", 0) + 1;
        mMemberId = getArguments().getInt("member_id", 0);
        super.initData();
        if (position == 1) {//会员充值记录
            // Recharge requests send no page number, so load-more is turned off for this mode.
            binding.srl.setEnableLoadMore(false);
            memberChargeHeadView = View.inflate(getActivity(), R.layout.layout_header_member_charge, null);
            tvTimes = memberChargeHeadView.findViewById(R.id.tv_times);
            tvTotal = memberChargeHeadView.findViewById(R.id.tv_total);
            tvTimesFlag = memberChargeHeadView.findViewById(R.id.tv_times_flag);
            timesFlagText = tvTimesFlag.getText();
            llTotal = memberChargeHeadView.findViewById(R.id.ll_total);
            // The header stays hidden until the observer receives the first result.
            memberChargeHeadView.setVisibility(View.GONE);
            mAdapter.addHeaderView(memberChargeHeadView);
        } else {//选择日期的头部
            selectDateHeadView = View.inflate(getActivity(), R.layout.layout_header_select_date, null);
            tvDate = selectDateHeadView.findViewById(R.id.tv_date);
            tvDate.setOnClickListener(this);
            selectDateHeadView.setVisibility(View.GONE);
            mAdapter.addHeaderView(selectDateHeadView);
            // The first consume request filters on this default month until the picker replaces
            // it.
            selectDate = DateUtils.getDataTime("yyyy-MM");
        }
        binding.rv.addItemDecoration(new LineItemDecoration());
        // Both request kinds deliver into this one LiveData. The header part runs on every result;
        // the row part depends on which of isFlush or isLoadMore the base list has set.
        viewModel.memberInfoResultBeanMutableLiveData.observe(this, new Observer<MemberInfoResultBean>() {
            @Override
            public void onChanged(MemberInfoResultBean memberInfoResultBean) {
                if (position == 1) {
                    // Passes the member summary to whichever of the two host activity types
                    // contains this fragment; any other host gets nothing.
                    if (getActivity() instanceof MyMemberInfoActivity) {
                        ((MyMemberInfoActivity) getActivity()).flushData(memberInfoResultBean);
                    }
                    if (getActivity() instanceof MemberInfoActivity) {
                        ((MemberInfoActivity) getActivity()).flushData(memberInfoResultBean);
                    }
                    memberChargeHeadView.setVisibility(View.VISIBLE);
                    // Type 3 hides the total and relabels the count. Other types show the total
                    // and the layout's original label.
                    if (memberInfoResultBean.getType() == 3) {
                        llTotal.setVisibility(View.INVISIBLE);
                        tvTimesFlag.setText("更改折扣次数");
                    } else {
                        llTotal.setVisibility(View.VISIBLE);
                        tvTimesFlag.setText(timesFlagText);
                    }
                    // The count is converted to a string here, while sumtotal is set as returned.
                    tvTimes.setText(String.valueOf(memberInfoResultBean.getCount()));
                    tvTotal.setText(memberInfoResultBean.getSumtotal());
                } else {
                    selectDateHeadView.setVisibility(View.VISIBLE);
                }
                // A refresh clears the old rows first, so the new page replaces them. A null or
                // empty list leaves the list empty.
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    binding.srl.finishRefresh();
                    if (memberInfoResultBean.getList() != null && memberInfoResultBean.getList().size() > 0) {
                        setDatas(memberInfoResultBean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
                // A load-more appends to the current rows. A null or empty list shows the
                // no-more-data toast instead, and the rows stay as they were.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (memberInfoResultBean.getList() != null && memberInfoResultBean.getList().size() > 0) {
                        setDatas(memberInfoResultBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.memberInfoFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // The token comes from SPUtils with an empty-string default and is set before autoRefresh,
        // so the first request already carries it.
        mBean = new DeleteMemberRequestBean();
        mBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mBean.setMember_id(mMemberId);
        // Runs last, after both observers and mBean are in place, so the first response has a
        // handler.
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        // Recharge mode sends only the token and member id. Consume mode also sends mCurrentPage,
        // a page size of 10 and the selected month, and shows that month in the header.
        if (position == 1) {
            viewModel.getMemberInfoAndChargeList(mBean);
        } else {
            mBean.setPage(mCurrentPage);
            mBean.setSize(10);
            mBean.setMonth(selectDate);
            tvDate.setText(selectDate);
            viewModel.getMemberInfoAndConsumeList(mBean);
        }
    }

    @Override
    protected BaseQuickAdapter<MemberChargeRecordBean, BaseViewHolder> initAdapter() {
        return new MemberRecordListAdapter(R.layout.item_member_record_consume, getDatas(), position);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                if (builder == null) {
                    // The type flags turn on only the year and month columns. On selection the
                    // month is stored, shown and copied into mBean, and autoRefresh reloads the
                    // list for it.
                    builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            selectDate = DateUtils.getDateTime(date, DateUtils.sdfyyyymm);
                            tvDate.setText(selectDate);
                            mBean.setMonth(selectDate);
                            binding.srl.autoRefresh();
                        }
                    }).setDate(Calendar.getInstance())
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .isCenterLabel(false)
                            .setDividerColor(getResources().getColor(R.color.line_color))
                            .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                            .build();
                }
                builder.show();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

    }

    /**
     * Only recharge mode reacts to flush_member_info, reloading the totals and rows; consumption
     * mode ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if ("flush_member_info".equals(event.getFlag())) {
            if (position == 1) {
                binding.srl.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
