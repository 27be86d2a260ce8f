/*
 * Shows the shop tutorials in a two-column grid, using the list, adapter and request bean
 * inherited from BaseListActivity. initData adds dividers and registers the item click. It then
 * observes the view model's tutorial list, shows a loading dialog and requests the list with
 * mRequstBean. Tapping an item hands its URL to whatever app can view it, with a MIME type guessed
 * from the file extension.
 */
package com.vallalio.vallalio.ui.sale;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.VideoTeachBean;
import com.vallalio.vallalio.ui.sale.adapter.TeachListAdapter;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.widget.decoration.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 开店教程
 */
public class OpenShopTeachActivity extends BaseListActivity<VideoTeachBean, SaleViewModel> implements OnItemClickListener {

    @Override
    protected Class<SaleViewModel> initViewModel() {
        return SaleViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
        binding.rv.addItemDecoration(new LineItemDecoration());
        mAdapter.setOnItemClickListener(this);
        viewModel.videoTeachMutableLiveData.observe(this, new Observer<BaseListBean<VideoTeachBean>>() {
            @Override
            public void onChanged(BaseListBean<VideoTeachBean> bean) {
                // Each result replaces the whole list: it clears mDatas, appends the new items and
                // redraws everything. The empty view is set only when no items come back.
                mDatas.clear();
                flushData(bean.getList());
                mAdapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }
            }
        });
        DialogUtils.showDialogForLoading(this, "正在加载", true);
        viewModel.getTeachList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<VideoTeachBean, BaseViewHolder> initAdapter() {
        return new TeachListAdapter(R.layout.item_teach, mDatas);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans gives two items per row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The extension comes from the URL path and maps to a MIME type. For example, a URL ending
        // in "a.mp4" gives "mp4", then "video/mp4", so the system offers a video player. An
        // unknown extension yields a null type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(mDatas.get(position).getUrl());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(mDatas.get(position).getUrl()), mimeType);
        startActivity(intent);
    }

    @Override
    protected String initTitle() {
        return "开店教程";
    }
}
