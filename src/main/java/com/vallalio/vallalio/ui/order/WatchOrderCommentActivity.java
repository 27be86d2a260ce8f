/*
 * Shows the review the user left for an order: the reviewed products, the photos, the text and the
 * time. initData creates two lists and binds them to a vertical product adapter and a horizontal
 * photo adapter. It then requests the review with the stored token and the order id. The observer
 * appends the returned data into those same lists and notifies the adapters.
 */
package com.vallalio.vallalio.ui.order;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.OrderCommentResultBean;
import com.vallalio.vallalio.bean.OrderDetailResultBean;
import com.vallalio.vallalio.bean.RiderInfoRequestBean;
import com.vallalio.vallalio.databinding.ActivityWatchOrderCommentBinding;
import com.vallalio.vallalio.ui.order.adapter.OrderDetailProductListAdapter;
import com.vallalio.vallalio.ui.order.adapter.ShowImageListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WatchOrderCommentActivity extends BaseActivity<ActivityWatchOrderCommentBinding, OrderViewModel> {

    /**
     * Taken from the "id" extra, or 0 if it is missing.
     */
    private int order_id;
    private OrderDetailProductListAdapter orderDetailProductListAdapter;
    private List<OrderDetailResultBean.ProductBean> mDatas;
    private ShowImageListAdapter imageListAdapter;
    private List<String> mPicDatas;

    @Override
    protected int initLayout() {
        return R.layout.activity_watch_order_comment;
    }

    @Override
    protected Class<OrderViewModel> initViewModel() {
        return OrderViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        order_id = getIntent().getIntExtra("id", 0);
        // Appends rather than replaces, so each emission adds to the rows already shown. The lists
        // it writes to are created below, before the request is sent.
        viewModel.orderCommentResultBeanMutableLiveData.observe(this, new Observer<OrderCommentResultBean>() {
            @Override
            public void onChanged(OrderCommentResultBean bean) {
                binding.ll.setVisibility(View.VISIBLE);
                mDatas.addAll(bean.getList());
                orderDetailProductListAdapter.notifyDataSetChanged();

                mPicDatas.addAll(bean.getPic());
                imageListAdapter.notifyDataSetChanged();

                binding.productEdit.setText(bean.getContent());
                binding.tvTime.setText(bean.getCreate_time());
            }
        });
        mDatas = new ArrayList<>();
        mPicDatas = new ArrayList<>();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // mDatas and mPicDatas back the adapters, so the observer's addAll followed by
        // notifyDataSetChanged is what updates the screen.
        orderDetailProductListAdapter = new OrderDetailProductListAdapter(R.layout.layout_base_product_jiesuan, mDatas);
        binding.rvList.setAdapter(orderDetailProductListAdapter);

        // Horizontal layout, so the photos scroll sideways in a single row.
        LinearLayoutManager imgLinearLayoutManager = new LinearLayoutManager(this);
        imgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPic.setLayoutManager(imgLinearLayoutManager);
        imageListAdapter = new ShowImageListAdapter(R.layout.item_show_img, mPicDatas);
        binding.rvPic.setAdapter(imageListAdapter);

        RiderInfoRequestBean riderInfoRequestBean = new RiderInfoRequestBean();
        riderInfoRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        riderInfoRequestBean.setOrder_id(order_id);
        // The loading dialog is shown right before the review request is sent.
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.watchOrderComment(riderInfoRequestBean);
    }
}
