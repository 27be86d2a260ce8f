/*
 * Shows a paged list of nearby broadcast records and handles taps on parts of each row. initData
 * builds one reusable request from the stored token and coordinates, asks the view model for page
 * 1, and observes list pages, collect-shop success and red-packet receipt. Each list page replaces
 * the rows on a refresh (isFlush) or appends them on a load more (isLoadMore). A nearby-refresh
 * EventBus event restarts from page 1, and an address tap keeps the row's coordinates in fields
 * until the map dialog reports the chosen app.
 */
package com.vallalio.vallalio.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseListFragment;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.BroadcastRecordBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.LocationBaseListRequestBean;
import com.vallalio.vallalio.bean.ReceiveActiveBean;
import com.vallalio.vallalio.databinding.FragmentBaseListBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.notice.nearby.NearyByViewModel;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the base list to BroadcastRecordBean rows and NearyByViewModel, and serves as both the row
 * child-click listener and the map dialog's item listener.
 */
public class NearBroadCastListFragment extends BaseListFragment<BroadcastRecordBean, NearyByViewModel> implements OnItemChildClickListener, DialogUtils.DialogItemClickListener {

    private ShopViewModel shopViewModel;
    /**
     * Built on the first collect tap and reused afterwards; only the shop id and type are set per
     * tap, so the token is read once.
     */
    private CollectShopRequestBean collectShopRequestBean;
    private ReceiveActiveBean receiveActiveBean;

    /**
     * Shared by every list request: the token, size 10 and coordinates are set once in initData,
     * and requestData rewrites only the page.
     */
    private LocationBaseListRequestBean mRequstBean;

    @Override
    protected Class<NearyByViewModel> initViewModel() {
        return NearyByViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView means refresh events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }



    @Override
    protected void initData() {
        super.initData();
        shopViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(ShopViewModel.class);
        ((FragmentBaseListBinding) binding).rv.addItemDecoration(new VerticalDividerItemDecoration());
        // Only these view ids reach onItemChildClick; a new tappable view in the row layout needs
        // its id added here.
        mAdapter.addChildClickViewIds(R.id.rl_shop, R.id.tv_is_collect, R.id.tv_address, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_fengmian,R.id.tv_receive);
        mAdapter.setOnItemChildClickListener(this);
        // A successful collect shows a success toast and starts an automatic refresh, so the list
        // is reloaded.
        shopViewModel.collectionMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                RxToast.success("关注成功");
                ((FragmentBaseListBinding) binding).srl.autoRefresh();
            }
        });
        // A successful receive posts an event with the flag event_flush_mine_active_list for other
        // subscribers; this list itself is not refreshed.
        viewModel.receiveActiveResultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                RxToast.info("领取成功，已放入背包");
                EventBus.getDefault().post(new Event("event_flush_mine_active_list",""));
            }
        });
        // Each flag is checked on its own, so a page that arrives while neither is set changes
        // nothing. On a refresh, the old rows are cleared before the null or empty check, so an
        // empty first page leaves the list empty. On a load more, an empty page shows a
        // no-more-data toast and keeps the rows.
        viewModel.baseListBeanMutableLiveData.observe(this, new Observer<BaseListBean<BroadcastRecordBean>>() {
            @Override
            public void onChanged(BaseListBean<BroadcastRecordBean> broadCastRecordBeanBaseListBean) {
                if (isFlush) {
                    mDatas.clear();
                    isFlush = false;
                    ((FragmentBaseListBinding) binding).srl.finishRefresh();
                    if (broadCastRecordBeanBaseListBean.getList()!=null&&broadCastRecordBeanBaseListBean.getList().size() > 0) {
                        setDatas(broadCastRecordBeanBaseListBean.getList());
                    }
                    flushPage();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    ((FragmentBaseListBinding) binding).srl.finishLoadMore();
                    if (broadCastRecordBeanBaseListBean.getList()!=null&&broadCastRecordBeanBaseListBean.getList().size() > 0) {
                        setDatas(broadCastRecordBeanBaseListBean.getList());
                    } else {
                        RxToast.info("没有更多数据了");
                    }
                    flushPage();
                }
            }
        });

        // A failed page ends the refresh or load-more and keeps the rows shown.
        viewModel.listFailMutableLiveData.observe(this, aBoolean -> finishFailedRequest());
        // The receive request reads the token through the activity context, while the list request
        // reads it through the application instance; both fall back to an empty string.
        receiveActiveBean = new ReceiveActiveBean();
        receiveActiveBean.setToken((String) SPUtils.get(getActivity(),"key_token",""));
        // Example: the first request asks for page 1 with 10 rows at the stored longitude and
        // latitude, which are kept as strings.
        mCurrentPage = 1;
        mRequstBean = new LocationBaseListRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setPage(mCurrentPage);
        mRequstBean.setSize(10);
        mRequstBean.setLongitude((String) SPUtils.get(App.getInstance(),"key_longitude",""));
        mRequstBean.setLatitude((String) SPUtils.get(App.getInstance(),"key_latitude",""));

        isFlush = true;
        requestData();
    }

    /**
     * Runs on the main thread. Only the flush_nearby_boradcast flag is handled, and it restarts at
     * page 1 as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event){
        if("flush_nearby_boradcast".equals(event.getFlag())){
            isFlush = true;
            mCurrentPage = 1;
            requestData();
        }
    }

    /**
     * Copies mCurrentPage into the shared request after the base call, so a refresh sends page 1
     * and every page keeps the same token, size and coordinates.
     */
    @Override
    protected void requestData() {
        super.requestData();
        mRequstBean.setPage(mCurrentPage);
        viewModel.getNearyByBroadcastList(mRequstBean);
    }

    @Override
    protected BaseQuickAdapter<BroadcastRecordBean, BaseViewHolder> initAdapter() {
        return new NearByBroadcastListAdapter(getDatas());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()){
            case R.id.rl_shop:
                Intent intent = new Intent(getActivity(),ShopActivity2.class);
                intent.putExtra("id",mDatas.get(position).getShop_id());
                startActivity(intent);
                break;
            case R.id.tv_is_collect:
                // The result arrives through collectionMutableLiveData, which initData observes;
                // type is set to 2 on every tap.
                if(collectShopRequestBean == null){
                    collectShopRequestBean = new CollectShopRequestBean();
                    collectShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                }
                collectShopRequestBean.setShop_id(mDatas.get(position).getShop_id());
                collectShopRequestBean.setType(2);
                shopViewModel.collectShop(collectShopRequestBean);
                break;
            case R.id.iv_one:
            case R.id.iv_two:
            case R.id.iv_three:
                // Every picture of the row goes into the preview list, with the same address used
                // as both path and real path.
                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                for (int i = 0; i < mDatas.get(position).getPic().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mDatas.get(position).getPic().get(i).getPic_addr());
                    localMedia.setRealPath(mDatas.get(position).getPic().get(i).getPic_addr());
                    localMedias.add(localMedia);
                }
                // The tapped thumbnail picks the start index: iv_one gives 0, iv_two gives 1 and
                // iv_three gives 2. For example, tapping iv_two opens the preview at the row's
                // second picture.
                int current = 0;
                if (view.getId() == R.id.iv_one) {
                    current = 0;
                } else if (view.getId() == R.id.iv_two) {
                    current = 1;
                } else {
                    current = 2;
                }
                PictureSelector.create(this)
                        .openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(current, false, localMedias);
                break;
            case R.id.iv_fengmian:
                // PlayActivity receives a one-item list holding only this row, so position 0
                // always points at it.
                ArrayList<BroadcastRecordBean> list = new ArrayList<>();
                list.add(mDatas.get(position));
                startActivity(new Intent(getActivity(), PlayActivity.class).putExtra("data", list).putExtra("position", 0));
                break;
            case R.id.tv_address:
                // The map dialog is shown only if at least one of three map app packages is
                // installed; otherwise a toast asks the user to install one.
                if (!CoreUtils.isInstallApp(getActivity(), "com.autonavi.minimap") &&
                        !CoreUtils.isInstallApp(getActivity(), "com.baidu.BaiduMap") &&
                        !CoreUtils.isInstallApp(getActivity(), "com.tencent.map")) {
                    RxToast.info("请安装地图客户端后重试！");
                } else {
                    // The coordinates and address are kept in fields because the dialog callback
                    // onItemClick receives only the chosen index.
                    latitude = Double.parseDouble(mDatas.get(position).getLatitude());
                    longitude = Double.parseDouble(mDatas.get(position).getLongitude());
                    address = mDatas.get(position).getAddress();
                    DialogUtils.showMapDialog(getActivity(), NearBroadCastListFragment.this);
                }
                break;
            case R.id.tv_receive:
                // Only this row's red-packet id is sent. A loading dialog is shown, and the result
                // comes back through receiveActiveResultBeanMutableLiveData.
                int[] ints = {mDatas.get(position).getHongbao_id()};
                receiveActiveBean.setIdarr(ints);
                DialogUtils.showDialogForLoading(getActivity(), "领取中", true);
                viewModel.receiveRedpacket(receiveActiveBean);
                break;
        }
    }

    /**
     * Set by the last address tap and read by onItemClick.
     */
    private double latitude, longitude;
    private String address;

    @Override
    public void onItemClick(View view, int index) {
        switch (index) {
            case 0:
                MapUtils.goToGaodeMap(getActivity(), latitude, longitude, address);
                break;
            case 1:
                MapUtils.goToBaiduMap(getActivity(), (float) latitude, (float) longitude, address);
                break;
            case 2:
                MapUtils.goToTencentMap(getActivity(), latitude, longitude, address);
                break;
        }
    }
}
