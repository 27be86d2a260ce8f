/*
 * Shows a paged list of broadcasts near the stored location and handles taps inside each row.
 * initData builds the location request from the stored token and coordinates, wires the row child
 * clicks, and registers observers on the list view model and on a separate shop view model. It
 * then starts the first refresh, and requestData sends that request. List results either replace
 * the rows or append to them, depending on which pending flag is set. Row taps open the shop,
 * follow it, preview pictures or play the video; an address tap stores the row's coordinates and
 * address in fields so the map dialog callback, which only gets a position, can pass them to a map
 * app.
 */
package com.vallalio.vallalio.ui.notice.nearby;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListRefreshActivity;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastPicBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.databinding.ActivityBaseRefreshListBinding;
import com.vallalio.vallalio.ui.notice.nearby.adapter.NearByBroadcastListAdapter;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.shop.ShopViewModel;
import com.vallalio.vallalio.ui.video.PlayActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.decoration.VerticalDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class NearByBroadcastActivity extends BaseListRefreshActivity<BroadcastRecordBean, NearyByViewModel>
        implements OnItemChildClickListener, DialogUtils.DialogItemClickListener {

    /**
     * Created on the first follow tap and reused; the token is read only then, while the shop id
     * is rewritten on each tap.
     */
    private CollectShopRequestBean collectShopRequestBean;
    private ShopViewModel shopViewModel;
    /**
     * Set from the row when its address is tapped and read later by onItemClick, so they always
     * hold the last tapped row's location.
     */
    private double latitude, longitude;
    private String address;


    @Override
    protected Class<NearyByViewModel> initViewModel() {
        return NearyByViewModel.class;
    }

    @Override
    protected void initData() {
        super.initData();

        // A second view model scoped to this activity, used only for following shops; its result
        // arrives in collectionMutableLiveData.
        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ShopViewModel.class);
        // Replaces the request with a location-aware one; requestData casts mRequstBean to this
        // type, so this must run before any request is sent.
        mRequstBean = new LocationBaseListRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        // Ten rows per page; the coordinates are sent as the strings stored earlier, without
        // parsing.
        mRequstBean.setSize(10);
        ((LocationBaseListRequestBean) mRequstBean).setLongitude((String) SPUtils.get(App.getInstance(), "key_longitude",""));
        ((LocationBaseListRequestBean) mRequstBean).setLatitude((String) SPUtils.get(App.getInstance(), "key_latitude",""));

        binding.rv.addItemDecoration(new VerticalDividerItemDecoration());
        // Only these child ids reach onItemChildClick, so a new clickable view must be added both
        // here and to the switch.
        mAdapter.addChildClickViewIds(R.id.rl_shop, R.id.tv_is_collect, R.id.tv_address,
                R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_fengmian);
        mAdapter.setOnItemChildClickListener(this);

        //关注/取关 回调
        shopViewModel.collectionMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                RxToast.success("关注成功");
                // Each successful follow shows a toast and triggers the refresh layout again
                // instead of updating the tapped row in place.
                binding.srl.autoRefresh();
            }
        });

        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<BroadcastRecordBean>>() {
            @Override
            public void onChanged(BaseListBean<BroadcastRecordBean> bean) {
                // A refresh result replaces all rows: the list is cleared first, so an empty or
                // missing list leaves no rows and the empty view is shown.
                if (isFlush) {
                    isFlush = false;
                    binding.srl.finishRefresh();
                    mDatas.clear();
                    if (bean.getList() == null || bean.getList().size() <= 0) {
                    } else {
                        flushData(bean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    if (mDatas.size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
                // A load-more result appends; an empty page keeps the existing rows and only shows
                // a no-more-data toast. Both flags are checked separately, so each one that is
                // pending gets finished.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.srl.finishLoadMore();
                    if (bean.getList() == null || bean.getList().size() <= 0) {
                        RxToast.info("没有更多数据了");
                    } else {
                        flushData(bean.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // Starts the first load only after the request and both observers are set up.
        binding.srl.autoRefresh();
    }

    @Override
    protected void requestData() {
        viewModel.getNearyByBroadcastList((LocationBaseListRequestBean) mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<BroadcastRecordBean, BaseViewHolder> initAdapter() {
        return new NearByBroadcastListAdapter(mDatas);
    }

    @Override
    protected String initTitle() {
        return "附近广播";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_shop:
                //附近广播店铺
                startActivity(new Intent(this, ShopActivity2.class).putExtra("id", mDatas.get(position).getShop_id()));
                break;
            case R.id.tv_is_collect:
                //关注商店
                if (collectShopRequestBean == null) {
                    collectShopRequestBean = new CollectShopRequestBean();
                    collectShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                }
                collectShopRequestBean.setShop_id(mDatas.get(position).getShop_id());
                collectShopRequestBean.setType(2);

                shopViewModel.collectShop(collectShopRequestBean);
                break;
            case R.id.tv_address://跳转地图
                // Goes on when at least one of the three map apps is installed; with none, a toast
                // is shown and no dialog opens.
                if (!CoreUtils.isInstallApp(this, "com.autonavi.minimap") && !CoreUtils.isInstallApp(this, "com.baidu.BaiduMap") && !CoreUtils.isInstallApp(this, "com.tencent.map")) {
                    RxToast.info("请安装地图客户端后重试！");
                    return;
                }
                // The row keeps its coordinates as strings, so they are parsed here before the
                // dialog opens.
                latitude = Double.parseDouble(mDatas.get(position).getLatitude());
                longitude = Double.parseDouble(mDatas.get(position).getLongitude());
                address = mDatas.get(position).getAddress();
                DialogUtils.showMapDialog(this, this);
                break;
            case R.id.iv_one://浏览图片
            case R.id.iv_two:
            case R.id.iv_three:
                ArrayList<LocalMedia> images = new ArrayList<>();
                // One entry per picture the broadcast has (the row shows 0 to 3).
                for (int i = 0; i < mDatas.get(position).getPic().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    // Each picture's address serves as both the path and the real path of its
                    // preview entry.
                    media.setPath(((BroadcastPicBean) mDatas.get(position).getPic().get(i)).getPic_addr());
                    media.setRealPath(((BroadcastPicBean) mDatas.get(position).getPic().get(i)).getPic_addr());
                    images.add(media);
                }
                // Picks the preview start index from the tapped thumbnail: iv_one gives 0, iv_two
                // gives 1, and iv_three keeps the default 2. For a broadcast with three pictures,
                // tapping the third opens the preview at the last of three entries.
                int index = 2;
                if (view.getId() == R.id.iv_one) {
                    index = 0;
                } else if (view.getId() == R.id.iv_two) {
                    index = 1;
                }
                PictureSelector.create(this)
                        .openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(index, false, images);
                break;
            case R.id.iv_fengmian://广播视频封面
                // The player takes a list plus a start position, so the single record is wrapped
                // in a one-element list and position 0 points at it.
                ArrayList<BroadcastRecordBean> list = new ArrayList<>();
                list.add(mDatas.get(position));
                startActivity(new Intent(this, PlayActivity.class).putExtra("data", list).putExtra("position", 0));
                break;

        }
    }


    /**
     * 跳转地图
     *
     * @param v
     * @param position
     */
    @Override
    public void onItemClick(View v, int position) {
        // The position is the entry tapped in the map dialog; 0, 1 and 2 call the three map
        // helpers with the values saved by the last address tap, and any other position does
        // nothing.
        switch (position) {
            case 0:
                //高德地图
                MapUtils.goToGaodeMap(this, latitude, longitude, address);
                break;
            case 1:
                //百度地图
                MapUtils.goToBaiduMap(this, (float) latitude, (float) longitude, address);
                break;
            case 2:
                //腾讯地图
                MapUtils.goToTencentMap(this, latitude, longitude, address);
                break;
        }
    }
}
