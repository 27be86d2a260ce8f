/*
 * Screen for requesting a refund on an order. It loads the order's refundable products and the
 * list of refund reasons through OrderViewModel, lets the user toggle products and choose a
 * reason, then submits the selected product ids with that reason. The selected ids, total price
 * and total count are kept in fields and rebuilt from mDatas on every tap. The send button only
 * submits when at least one product and a reason have been chosen, and any result from the submit
 * call shows a success toast and closes the screen.
 */
package com.vallalio.vallalio.ui.order;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.ApplyRefundRequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BaseOrderListBean;
import com.vallalio.vallalio.bean.OrderHandleRequestBean;
import com.vallalio.vallalio.bean.OrderRefundProdcutListBean;
import com.vallalio.vallalio.databinding.ActivityApplyRefundBinding;
import com.vallalio.vallalio.ui.order.adapter.OrderRefundProductListAdapter;
import com.vallalio.vallalio.ui.order.dialog.SelectRefundReasonDialog;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApplyRefundActivity extends BaseActivity<ActivityApplyRefundBinding, OrderViewModel>
        implements View.OnClickListener, OnItemClickListener,
        SelectRefundReasonDialog.OnSelectRefundReasonListener {

    /**
     * The order id comes from the "id" extra and defaults to 0 when the extra is absent.
     */
    private int id;
    private boolean multy;
    /**
     * US symbols keep the decimal separator a '.', so Double.parseDouble can read the formatted
     * text back. "#.00" drops a leading zero, so 0.5 becomes ".50", which still parses as 0.5.
     */
    private DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    private OrderRefundProductListAdapter mAdapter;
    private List<OrderRefundProdcutListBean> mDatas = new ArrayList<>();
    private List<String> mReasonDatas = new ArrayList<>();
    /**
     * Ids of the currently selected products; these are sent as detail_ids on submit.
     */
    private List<Integer> mSelectProductDatas = new ArrayList<>();

    private double mSelectProductTotalPrice;
    private int mSelectProductTotalNum;
    private Integer[] mSelectProductIds;
    /**
     * Created once in initData. It carries the token, and selectReason fills in the reason later.
     * onClick needs it to be non-null, so clicks must come after initData.
     */
    private ApplyRefundRequestBean applyRefundRequestBean;

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        id = getIntent().getIntExtra("id", 0);
        multy = getIntent().getBooleanExtra("multy", false);
        binding.tvReason.setOnClickListener(this);
        binding.tvRefund.setOnClickListener(this);
        mAdapter = new OrderRefundProductListAdapter(R.layout.layout_base_product_jiesuan_checkbox, mDatas);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        viewModel.orderRefundProdcutListBeanMutableLiveData.observe(this, new Observer<BaseListBean<OrderRefundProdcutListBean>>() {
            @Override
            public void onChanged(BaseListBean<OrderRefundProdcutListBean> orderRefundProdcutListBeanBaseListBean) {
                // Each emission replaces the whole product list rather than appending to it.
                mDatas.clear();
                mDatas.addAll(orderRefundProdcutListBeanBaseListBean.getList());
                mAdapter.notifyDataSetChanged();
                // A single refundable product is preselected so it can be submitted without a tap.
                // For example, price "12.5" with num 2 adds its id and shows "25.0" with "共2件，合计".
                if (mDatas.size() == 1) {
                    mSelectProductDatas.add(mDatas.get(0).getId());
                    mSelectProductTotalPrice = Double.parseDouble(mDatas.get(0).getPrice()) * mDatas.get(0).getNum();
                    mSelectProductTotalNum = mDatas.get(0).getNum();
                    mSelectProductTotalPrice = Double.parseDouble(format.format(mSelectProductTotalPrice));
                    binding.tvMoney.setText(String.valueOf(mSelectProductTotalPrice));
                    binding.tvNum.setText("共" + mSelectProductTotalNum + "件，合计");
                }
            }
        });
        viewModel.orderRefundProdcutReasonListBeanMutableLiveData.observe(this, new Observer<BaseOrderListBean<String>>() {
            @Override
            public void onChanged(BaseOrderListBean<String> orderRefundProdcutReasonListBeanBaseListBean) {
                // The reason list is replaced in place, so the same list object is handed to the
                // dialog each time it opens.
                mReasonDatas.clear();
                mReasonDatas.addAll(orderRefundProdcutReasonListBeanBaseListBean.getList());
            }
        });

        // The observer ignores the Boolean value, so any emission, true or false, toasts success
        // and finishes.
        viewModel.applyRefundMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("退款申请已提交");
                finish();
            }
        });


        // The loading dialog is shown before both fetches start.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        OrderHandleRequestBean orderHandleRequestBean = new OrderHandleRequestBean();
        // The token is read from SPUtils under "key_token" and defaults to an empty string.
        orderHandleRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        orderHandleRequestBean.setOrder_id(id);
        viewModel.getRefundProductList(orderHandleRequestBean);

        //获取退款理由列表
        RequestBean orderHandleRequestBean2 = new RequestBean();
        orderHandleRequestBean2.setToken((String) SPUtils.get(this, "key_token", ""));
        viewModel.getRefundProductReason(orderHandleRequestBean2);
        applyRefundRequestBean = new ApplyRefundRequestBean();
        applyRefundRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_reason:
                new SelectRefundReasonDialog(this, mReasonDatas, this).show();
                break;
            case R.id.tv_refund:
                // Submission is blocked with a toast when nothing is selected or no reason has
                // been picked.
                if (mSelectProductDatas.size() == 0) {
                    RxToast.info("请选择要退款的商品");
                    return;
                }
                if (TextUtils.isEmpty(applyRefundRequestBean.getRefund_reason())) {
                    RxToast.info("请选择退款原因");
                    return;
                }
                // The array is sized to the list, so toArray fills it in place rather than
                // allocating a new one.
                mSelectProductIds = new Integer[mSelectProductDatas.size()];
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                applyRefundRequestBean.setDetail_ids(mSelectProductDatas.toArray(mSelectProductIds));
                viewModel.applyRefund(applyRefundRequestBean);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The totals are rebuilt from scratch: reset them, flip the tapped item, then sum over
        // every selected item in mDatas. For example, items at "10.00" x1 and "2.50" x3 give 17.5,
        // shown as "17.5" because String.valueOf drops the trailing zero.
        mSelectProductTotalPrice = 0;
        mSelectProductTotalNum = 0;
        mSelectProductDatas.clear();
        mDatas.get(position).setSelect(!mDatas.get(position).isSelect());
        mAdapter.notifyDataSetChanged();

        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect()) {
                mSelectProductDatas.add(mDatas.get(i).getId());
                mSelectProductTotalPrice += (Double.parseDouble(mDatas.get(i).getPrice()) * mDatas.get(i).getNum());
                mSelectProductTotalNum += mDatas.get(i).getNum();
            }
        }
        // Formatting and parsing the total again rounds it to two decimals, which removes
        // floating-point noise from the sum.
        mSelectProductTotalPrice = Double.parseDouble(format.format(mSelectProductTotalPrice));

        binding.tvMoney.setText(String.valueOf(mSelectProductTotalPrice));
        binding.tvNum.setText("共" + mSelectProductTotalNum + "件，合计");
    }

    @Override
    public void selectReason(String text) {
        // The chosen reason is shown on screen and stored in the request, where the empty check in
        // onClick looks for it.
        binding.tvReason.setText(text);
        applyRefundRequestBean.setRefund_reason(text);
    }
}
