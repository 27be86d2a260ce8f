/*
 * Shows the payment helper message list, or the collection helper list when the user type is not
 * 1. initData reads the user type and styles the screen. It then observes SystemHelperViewModel
 * and sends one page request built from the stored token, the identity, the page and a size of 10.
 * Each page that arrives is reversed and appended to mDatas, and a reverse layout manager draws
 * it. The pull-to-refresh gesture fetches the next page through the same reused request object.
 * Taps on a row's phone or detail view open a shop, chat, ticket, broadcast or order screen
 * depending on the message type.
 */
package com.vallalio.vallalio.ui.systemmsg;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.IdentityRequestBean;
import com.vallalio.vallalio.bean.PayHelperResultBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.ui.mine.broadcast.BroadcastRecordActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketRecordActivity;
import com.vallalio.vallalio.ui.order.OrderDetailActivity;
import com.vallalio.vallalio.ui.order.ShopOrderDetailDialogFragment;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.systemmsg.adapter.PayHelperAdapter;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;

public class PayHelperActivity extends
        BaseListRefreshActivity<PayHelperResultBean, SystemHelperViewModel>
        implements View.OnClickListener, OnItemChildClickListener{

    /**
     * Built once in initData and reused for every request, with only its page number changed by
     * onRefresh and onLoadMore.
     */
    private IdentityRequestBean identityRequestBean;
    /**
     * A missing extra counts as 1. initTitle, initAdapter and the click routing all branch on this
     * value.
     */
    private int mUserType;

    @Override
    protected Class<SystemHelperViewModel> initViewModel() {
        return SystemHelperViewModel.class;
    }

    @Override
    protected void initData() {
        mUserType = getIntent().getIntExtra("key_user_type", 1);
        if (mUserType == 1) {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor));
        } else {
            binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        }
        // The user type is read before this call, and the adapter, view model and binding are used
        // only after it.
        super.initData();
        // The arguments are MATCH_PARENT width and WRAP_CONTENT height.
        binding.rv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        binding.rv.addItemDecoration(new LineItemDecoration());

        // Only the phone and detail views of a row raise onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_phone, R.id.tv_detail);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more is switched off, so only the refresh gesture requests further pages.
        binding.srl.setEnableLoadMore(false);

        viewModel.payHelperMutableLiveData.observe(this, new Observer<BaseListBean<PayHelperResultBean>>() {
            @Override
            public void onChanged(BaseListBean<PayHelperResultBean> payHelperResultBeanBaseListBean) {
                // isLoadMore is set only by onRefresh. The refresh animation is therefore finished
                // here only for page requests made by the gesture.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishRefresh();
                }
                // An empty or null page adds nothing and shows a toast, but the adapter is still
                // notified.
                if (payHelperResultBeanBaseListBean.getList() != null && payHelperResultBeanBaseListBean.getList().size() > 0) {
                    List<PayHelperResultBean> list = payHelperResultBeanBaseListBean.getList();
                    // Reversing fits the reverse layout, which draws index 0 at the bottom. A page
                    // [a, b, c] is stored as [c, b, a] and shows a, b, c from top to bottom. Each
                    // later page goes to higher indices, so it appears above the earlier ones.
                    Collections.reverse(list);
                    mDatas.addAll(list);
                } else {
                    RxToast.info("没有更多数据了");
                }
                mAdapter.notifyDataSetChanged();
                // The empty view is set only when nothing at all has been loaded, not after each
                // empty page.
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }

            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.payHelperFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());

        // The first request asks for page 1 with 10 rows, and the token comes from
        // SharedPreferences with "" when none is stored.
        mCurrentPage = 1;
        identityRequestBean = new IdentityRequestBean();
        String token = (String) SPUtils.get(App.getInstance(), "key_token", "");
        identityRequestBean.setToken(token);
        identityRequestBean.setIdentity(mUserType);
        identityRequestBean.setPage(mCurrentPage);
        identityRequestBean.setSize(10);
        isFlush = true;
        requestData();

    }

    @Override
    protected String initTitle() {
        return mUserType == 1 ? "支付助手" : "收款助手";
    }

    @Override
    protected BaseQuickAdapter<PayHelperResultBean, BaseViewHolder> initAdapter() {
        return new PayHelperAdapter(R.layout.item_pay_helper, mDatas, mUserType);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // With reverse layout the last item in mDatas sits at the top and the first at the bottom.
        manager.setReverseLayout(true);
        return manager;
    }

    @Override
    protected void requestData() {
        viewModel.getPayMessage(identityRequestBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh gesture moves forward one page and marks the request as isLoadMore, so the
        // observer finishes the refresh animation when data arrives.
        mCurrentPage++;
        identityRequestBean.setPage(mCurrentPage);
        isLoadMore = true;
        requestData();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Starts again from page 1 with isFlush set. While load-more is disabled in initData, no
        // gesture triggers this method.
        mCurrentPage = 1;
        identityRequestBean.setPage(mCurrentPage);
        isFlush = true;
        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {}
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes mDatas directly, so the adapter must be built on the same list, as
        // initAdapter does.
        if (view.getId() == R.id.tv_phone) {
            // Types 1 to 3 take the same action. A payer (user type 1) opens the shop screen for
            // to_id, and any other user type opens a shop chat with to_id and the row's name as
            // title.
            if (mDatas.get(position).getType() == 1) {
                if (mUserType == 1) {
                    startActivity(new Intent(PayHelperActivity.this, ShopActivity2.class)
                            .putExtra("id", mDatas.get(position).getTo_id()));
                } else {
                    Intent intent = new Intent(PayHelperActivity.this, ChatActivity.class);
                    intent.putExtra("from", "open_from_shop");
                    intent.putExtra("to_user_id", mDatas.get(position).getTo_id());
                    intent.putExtra("chat_title", mDatas.get(position).getName());
                    intent.putExtra("identity", 2);
                    intent.putExtra("msg_type", 1);
                    startActivity(intent);
                }
            } else if (mDatas.get(position).getType() == 2) {
                if (mUserType == 1) {
                    startActivity(new Intent(PayHelperActivity.this, ShopActivity2.class)
                            .putExtra("id", mDatas.get(position).getTo_id()));
                } else {
                    Intent intent = new Intent(PayHelperActivity.this, ChatActivity.class);
                    intent.putExtra("from", "open_from_shop");
                    intent.putExtra("to_user_id", mDatas.get(position).getTo_id());
                    intent.putExtra("chat_title", mDatas.get(position).getName());
                    intent.putExtra("identity", 2);
                    intent.putExtra("msg_type", 1);
                    startActivity(intent);
                }
            } else if (mDatas.get(position).getType() == 3) {
                if (mUserType == 1) {
                    startActivity(new Intent(PayHelperActivity.this, ShopActivity2.class)
                            .putExtra("id", mDatas.get(position).getTo_id()));
                } else {
                    Intent intent = new Intent(PayHelperActivity.this, ChatActivity.class);
                    intent.putExtra("from", "open_from_shop");
                    intent.putExtra("to_user_id", mDatas.get(position).getTo_id());
                    intent.putExtra("chat_title", mDatas.get(position).getName());
                    intent.putExtra("identity", 2);
                    intent.putExtra("msg_type", 1);
                    startActivity(intent);
                }
            } else if (mDatas.get(position).getType() == 4) {
                // Types 4 to 7 open ticket or broadcast screens without passing any row data.
                startActivity(new Intent(this, TicketRecordActivity.class));
            } else if (mDatas.get(position).getType() == 5) {
                startActivity(new Intent(this, TicketActivity.class));
            } else if (mDatas.get(position).getType() == 6) {
                startActivity(new Intent(this, TicketActivity.class));
            } else if (mDatas.get(position).getType() == 7) {
                startActivity(new Intent(this, BroadcastRecordActivity.class));
            }
        } else if (view.getId() == R.id.tv_detail) {
            //订单
            if (mDatas.get(position).getType() == 1) {
                if (mUserType == 1) {
                    Intent dintent = new Intent(this, OrderDetailActivity.class);
                    dintent.putExtra("id", mDatas.get(position).getOrder_id());
                    dintent.putExtra("key_user_type", 1);
                    startActivity(dintent);
                } else {
                    ShopOrderDetailDialogFragment.getInstance(mDatas.get(position).getOrder_id())
                            .show(getSupportFragmentManager(), "dialog_shop_order_detail");
                }

            }
        }
    }
}
