/*
 * Shows the conversation list on the buy tab, keeping a local database cache in step with the
 * server through BuyViewModel. Rows stored under key 1 are shown first, and a server reload is
 * started only when the cache is empty or the user pulls to refresh. A successful server list
 * replaces those cached rows. Pin and delete results edit the cache and reload from it. Whenever
 * the shown rows change, the summed unread count is posted over EventBus. The title bar also reads
 * the cart count and can take a single location fix once permission is granted; that fix is stored
 * in SPUtils and the city is shown as the location label.
 */
package com.vallalio.vallalio.ui.buy;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseListBean;
import com.vallalio.vallalio.bean.ConversationBean;
import com.vallalio.vallalio.bean.MakeChatTopRequestBean;
import com.vallalio.vallalio.bean.MakeChatTopResultBean;
import com.vallalio.vallalio.bean.ShopCarResultBean;
import com.vallalio.vallalio.bean.TypeListRequestBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.dao.DataBaseManager;
import com.vallalio.vallalio.databinding.FragmentBuyBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.buy.adapter.ConversationAdapter;
import com.vallalio.vallalio.ui.buy.search.SearchActivity;
import com.vallalio.vallalio.ui.deliver.DeliverActivity;
import com.vallalio.vallalio.ui.home.HomeFragment;
import com.vallalio.vallalio.ui.member.MyMemberListActivity;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.scan.ScanActivity;
import com.vallalio.vallalio.ui.shopcar.ShopCarActivity;
import com.vallalio.vallalio.ui.systemmsg.PayHelperActivity;
import com.vallalio.vallalio.ui.systemmsg.SystemMessageActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.widget.popup.ChatItemPopupWindow;
import com.vallalio.vallalio.widget.popup.HomePopupWindow;
import com.vallalio.vallalio.widget.popup.TipPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BuyFragment extends BaseFragment<FragmentBuyBinding, BuyViewModel> implements OnRefreshListener, OnItemClickListener, View.OnClickListener, AMapLocationListener, EasyPermissions.PermissionCallbacks, OnItemLongClickListener, DialogUtils.DialogButtonClickListener, HomePopupWindow.OnItemClickListener, TipPopupWindow.OnItemClickListener {

    /**
     * Rows backing the adapter. The adapter was built with this same list, so every reload clears
     * and refills it in place and then calls notifyDataSetChanged, rather than assigning a new
     * list.
     */
    private ArrayList<ConversationBean> mDatas;

    private ConversationAdapter mAdapter;

    /**
     * Set only by onRefresh and cleared when the list or its failure arrives, so the refresh
     * header is finished once for each request.
     */
    private boolean isFlush = false;

    /**
     * Built once in initData with the value of mCurrentPage at that time (1) and a size of 10. It
     * is reused by every conversation-list request and by the cart request.
     */
    private TypeListRequestBean mReqeustBean;

    /**
     * Created on the first tap of the right title icon, then reused for later taps.
     */
    private HomePopupWindow mWindow;

    private int mCurrentPage = 1;

    /**
     * Created fresh for each location request and destroyed after its first callback or when the
     * view is destroyed, so it is null whenever no fix is pending.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption aMapLocationClientOption;

    /**
     * Created on the first long press of an ordinary row. Its pin and delete views send their
     * clicks to onClick.
     */
    private ChatItemPopupWindow mChatWindow;

    @Override
    protected Class<BuyViewModel> initViewModel() {
        return BuyViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_buy;
    }

    @Override
    public void initData() {

        // Lets OnEvent receive flags. It must be matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        mReqeustBean = new TypeListRequestBean();
        mReqeustBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mReqeustBean.setType(1);
        mReqeustBean.setSize(10);
        mReqeustBean.setPage(mCurrentPage);


        binding.titleBar.ivRight.setOnClickListener(this);
        binding.titleBar.ivCar.setOnClickListener(this);
        binding.titleBar.tvSearch.setOnClickListener(this);
        binding.titleBar.tvLocation.setOnClickListener(this);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);


        mDatas = new ArrayList<>();
        //适配器
        mAdapter = new ConversationAdapter(R.layout.item_conversation, mDatas);
        // Shown whenever mDatas is empty, for example after the server returns a null or empty
        // list.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        // Only pull-to-refresh is used; no further pages are loaded.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);

        // The value is the id of the deleted conversation. Its cached row is removed, then the
        // list is rebuilt from the cache. If that leaves the cache empty, flushData starts a
        // server refresh.
        viewModel.deleteChatResultBeanMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                DataBaseManager.getInstance(App.getInstance()).getConversationDao().deleteById(integer);

                flushData();

            }
        });

        // Type 1 copies the server's stick_time into the cached row, and any other type resets it
        // to 0. A stick_time of 0 is what onItemLongClick and onClick read as not pinned, so this
        // value decides the popup label and the next request type.
        viewModel.makeChatTopResultBeanMutableLiveData.observe(this, new Observer<MakeChatTopResultBean>() {
            @Override
            public void onChanged(MakeChatTopResultBean makeChatTopResultBean) {

                ConversationBean bean = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(makeChatTopResultBean.getId());

                if (makeChatTopResultBean.getType() == 1) {
                    bean.stick_time = makeChatTopResultBean.getStick_time();
                } else {
                    bean.stick_time = 0L;
                }

                DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(bean);

                flushData();
            }
        });


        // Both branches bind a new QBadgeView to the cart icon with the same gravity, text size
        // and offset. The else branch passes 0 as the number.
        viewModel.shopCarResultBeanMutableLiveData.observe(this, new Observer<ShopCarResultBean>() {
            @Override
            public void onChanged(ShopCarResultBean shopCarResultBean) {

                if (shopCarResultBean.getCart_number() > 0) {

                    Badge badge = new QBadgeView(getActivity()).bindTarget(binding.titleBar.ivCar).setBadgeNumber(shopCarResultBean.getCart_number());

                    badge.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badge.setBadgeTextSize(8, true);
                    badge.setGravityOffset(0, 5, true);
                } else {
                    Badge badge = new QBadgeView(getActivity()).bindTarget(binding.titleBar.ivCar).setBadgeNumber(0);

                    badge.setBadgeGravity(Gravity.END | Gravity.TOP);
                    badge.setBadgeTextSize(8, true);
                    badge.setGravityOffset(0, 5, true);
                }
            }
        });


        viewModel.conversationListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ConversationBean>>() {
            @Override
            public void onChanged(BaseListBean<ConversationBean> conversationBeanBaseListBean) {

                // The refresh header is finished only when this response follows a pull, not for
                // other list deliveries.
                if (isFlush) {
                    isFlush = false;
                    binding.refreshLayout.finishRefresh();
                }

                // The list is cleared before the response is read. A null or empty server list
                // therefore leaves the screen empty and the cache untouched, and flushData is not
                // called, so the reload does not loop.
                mDatas.clear();

                try {
                    if (conversationBeanBaseListBean.getList() != null && conversationBeanBaseListBean.getList().size() > 0) {
                        mDatas.addAll(conversationBeanBaseListBean.getList());

                        // Cached rows under key 1 are deleted first, then the server rows are
                        // inserted, so the cache mirrors this response.
                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteConversations(1);

                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().insert(mDatas);

                    }

                } catch (Exception e) {
                    // On any failure the whole cache is wiped. flushData then finds it empty and
                    // calls autoRefresh, which runs onRefresh and requests the list again.
                    DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteAll();
                    flushData();
                }

                mAdapter.notifyDataSetChanged();

                // Sent on every delivery, so an empty response posts "0".
                sendUnreadDotMsg();

            }
        });


        // A failed reload ends the refresh and keeps the rows shown.
        viewModel.conversationListFailMutableLiveData.observe(this, aBoolean -> {
            isFlush = false;
            binding.refreshLayout.finishRefresh();
        });

        // First load comes from the cache, or from the server if nothing is cached.
        flushData();


        // Its result drives the cart badge observer above.
        viewModel.getShopCarInfo(mReqeustBean);

    }

    /**
     * Adds up unread over the shown rows and posts the total as a string under "buy_dot_flush".
     * For example, rows with 2, 0 and 5 unread post "7".
     */
    private void sendUnreadDotMsg() {
        int totalUnread = 0;

        for (int i = 0; i < mDatas.size(); i++) {
            totalUnread += mDatas.get(i).unread;
        }
        EventBus.getDefault().post(new Event("buy_dot_flush", String.valueOf(totalUnread)));
    }

    /**
     * 第一次缓存没有先进行刷新
     */
    private void flushData() {
        // A non-empty cache replaces the shown rows and reposts the unread total. A null or empty
        // result calls autoRefresh instead, which leads through onRefresh to getConversationList
        // and the list observer.
        List<ConversationBean> list = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations(1);

        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();

            sendUnreadDotMsg();

        } else {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Tells the list observer and the failure observer that this request must finish the
        // refresh header.
        isFlush = true;
        viewModel.getConversationList(mReqeustBean);
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ids 0 and 1 are special rows that open SystemMessageActivity and PayHelperActivity. Each
        // clears its cached unread count and posts FLUSH_CONVERSATION_PAGE_LOCAL. This fragment
        // receives that flag in OnEvent, reloads from the cache and so updates the unread total.
        if (mDatas.get(position).id == 0) {

            startActivity(new Intent(getActivity(), SystemMessageActivity.class).putExtra("key_user_type", 1));

            ConversationBean conversationBean = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(0);
            conversationBean.unread = 0;
            DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(conversationBean);

            //发通知刷新未读数
            EventBus.getDefault().post(new Event(FLUSH_CONVERSATION_PAGE_LOCAL, ""));
        } else if (mDatas.get(position).id == 1) {
            ConversationBean conversationBean = DataBaseManager.getInstance(App.getInstance()).getConversationDao().getConversationById(1);
            conversationBean.unread = 0;
            DataBaseManager.getInstance(App.getInstance()).getConversationDao().update(conversationBean);

            //发通知刷新未读数
            EventBus.getDefault().post(new Event(FLUSH_CONVERSATION_PAGE_LOCAL, ""));

            startActivity(new Intent(getActivity(), PayHelperActivity.class).putExtra("key_user_type", 1));
        } else {

            // Every other row opens ChatActivity, passing the row's id, user id, cover, title,
            // identity and message type as extras.
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("from", "open_from_conversation");
            intent.putExtra("chat_id", mDatas.get(position).id);
            intent.putExtra("to_user_id", mDatas.get(position).userid);
            intent.putExtra("chat_cover", mDatas.get(position).cover);
            intent.putExtra("chat_title", mDatas.get(position).title);
            intent.putExtra("identity", mDatas.get(position).identity);
            intent.putExtra("msg_type", mDatas.get(position).msg_type);
            startActivity(intent);
        }
    }


    /**
     * Flag that makes OnEvent rebuild the list from the cache.
     */
    public static final String FLUSH_CONVERSATION_PAGE_LOCAL = "flush_conversation_page_local";

    public static final String FLUSH_CONVERSATION_PAGE_WEB = "flush_conversation_page_web";


    /**
     * Runs on the main thread because it touches the adapter. Unlike flushData, an empty cache
     * leaves the shown rows as they are and starts no server request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event event) {
        if (FLUSH_CONVERSATION_PAGE_LOCAL.equals(event.getFlag())) {

            List<ConversationBean> list = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations(1);

            if (list != null && list.size() > 0) {
                mDatas.clear();
                mDatas.addAll(list);
                mAdapter.notifyDataSetChanged();

                sendUnreadDotMsg();

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register in initData, so a destroyed view receives no further flags.
        EventBus.getDefault().unregister(this);

        // Stops a location fix that is still pending, so no callback runs after the view is gone.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                if (mWindow == null) {
                    mWindow = new HomePopupWindow(this);
                    mWindow.setOnItemClickListener(this);
                }
                mWindow.showPopupWindow(binding.titleBar.ivRight);

                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_car:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case R.id.tv_location:

                // If permission is already granted, the fix starts at once. Otherwise request code
                // 101 is used. When somePermissionDenied is true, an empty rationale sends the
                // request straight to the system through requestPermissions below; in the other
                // case a rationale is shown first.
                if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
                    //有权限
                    requestLocation();
                } else {
                    //没权限

                    if (EasyPermissions.somePermissionDenied(this, Constant.LOCATION_PERMISSIONS)) {
                        //拒绝权限
                        requestPermissions(this, "", 101, Constant.LOCATION_PERMISSIONS);
                    } else {
                        //用户可能拒绝过或者没有点允许也没有点拒绝

                        requestPermissions(this, "开启定位权限，享受周边生活服务", 101, Constant.LOCATION_PERMISSIONS);
                    }

                }

                break;

            // The tag is the row that was set in onItemLongClick. A stick_time of 0 sends type 1,
            // and anything else sends type 2; the result comes back through the pin observer.
            case R.id.tv_top:
                if (mChatWindow != null) {
                    mChatWindow.dismiss();
                }
                MakeChatTopRequestBean requestBean = new MakeChatTopRequestBean();
                requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                ConversationBean conversationBean = (ConversationBean) v.getTag();
                requestBean.setId(conversationBean.id);

                requestBean.setIdentity(1);

                //1置顶  2取消置顶
                if (((ConversationBean) v.getTag()).stick_time == 0) {
                    requestBean.setType(1);
                } else {
                    requestBean.setType(2);
                }

                viewModel.makeChatTop(requestBean);
                break;
            // The request is handed to the confirm dialog and comes back through onButtonClick.
            // deleteChat runs only if the user confirms.
            case R.id.tv_delete:
                if (mChatWindow != null) {
                    mChatWindow.dismiss();
                }

                MakeChatTopRequestBean requestBean1 = new MakeChatTopRequestBean();
                requestBean1.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                ConversationBean conversationBean1 = (ConversationBean) v.getTag();
                requestBean1.setId(conversationBean1.id);
                requestBean1.setType(1);
                DialogUtils.showTipDialog(getActivity(), "提 示", "确定要删除会话吗？", requestBean1, this);
                break;

            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Code 101 comes from the location buttons. Code 102 comes from the scan item, and it
        // opens ScanActivity with request code 100, which onActivityResult handles.
        if (requestCode == 101) {

            requestLocation();
        } else if (requestCode == 102) {
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // Only a location denial is handled. If it is permanent, the app's system settings open
        // with request code 7534, and onActivityResult checks again on return. A camera denial
        // (102) does nothing.
        if (requestCode == 101) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                intent.addFlags(0);
                startActivityForResult(intent, 7534);
            } else {

                RxToast.info("权限获取失败");
            }
        }
    }

    private void requestLocation() {
        try {
            // Any earlier client is destroyed first, so only one fix runs at a time.
            if (mlocationClient != null) {
                mlocationClient.onDestroy();
                mlocationClient = null;
            }
            mlocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            aMapLocationClientOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否只定位一次,默认为false
            aMapLocationClientOption.setOnceLocation(true);
            // 设置定位参数
            mlocationClient.setLocationOption(aMapLocationClientOption);
            // 启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            // A failure here is only printed, so no fix starts and the location label keeps its
            // text.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result (code 100) is handled by HomeFragment.showScanResult. Code 7534 starts a
        // fix only if the user granted location permission in settings.
        if (requestCode == 100) {
            HomeFragment.showScanResult(this, resultCode, data);
        } else if (requestCode == 7534) {

            if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
                requestLocation();
            }
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 is saved: longitude and latitude as strings, plus province,
        // city and district. The label is then set on the UI thread from the stored city with "市"
        // removed, so a city saved as "杭州市" shows as "杭州". An empty city leaves the label
        // unchanged.
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == 0) {
                SPUtils.put(App.getInstance(), "key_longitude", String.valueOf(aMapLocation.getLongitude()));
                SPUtils.put(App.getInstance(), "key_latitude", String.valueOf(aMapLocation.getLatitude()));
                SPUtils.put(App.getInstance(), "key_province", aMapLocation.getProvince());
                SPUtils.put(App.getInstance(), "key_city", aMapLocation.getCity());
                SPUtils.put(App.getInstance(), "key_district", aMapLocation.getDistrict());

                final FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String cityString = (String) SPUtils.get(App.getInstance(), "key_city", "");

                        if (!TextUtils.isEmpty(cityString)) {

                            cityString = cityString.replace("市", "");

                            binding.titleBar.tvLocation.setText(cityString);
                        }
                    }
                });
            }

        }

        // Runs after every callback, including null or failed ones, so each request yields at most
        // one update.
        if (mlocationClient != null) {

            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // Special rows 0 and 1 get no popup, and returning false leaves the long press unconsumed.
        // Ordinary rows get the popup and return true.
        if (mDatas.get(position).id != 0 && mDatas.get(position).id != 1) {
            if (mChatWindow == null) {
                mChatWindow = new ChatItemPopupWindow(this);
                mChatWindow.getContentView().findViewById(R.id.tv_top).setOnClickListener(this);
                mChatWindow.getContentView().findViewById(R.id.tv_delete).setOnClickListener(this);
            }


            TextView textView = mChatWindow.getContentView().findViewById(R.id.tv_top);
            TextView delTv = mChatWindow.getContentView().findViewById(R.id.tv_delete);
            // Both popup views carry the row, so onClick knows which conversation to pin or
            // delete.
            textView.setTag(mDatas.get(position));
            delTv.setTag(mDatas.get(position));

            // A stick_time of 0 shows the pin label, and any other value shows the unpin label,
            // matching the type that onClick will send.
            if (mDatas.get(position).stick_time == 0) {
                textView.setText("置 顶");
            } else {
                textView.setText("取消置顶");
            }


            mChatWindow.showPopupWindow(view);
            return true;
        }


        return false;
    }


    @Override
    public void onButtonClick(View view, RequestBean requestBean) {
        // Only the confirm button sends the delete; any other button id does nothing. The result
        // reaches the delete observer.
        switch (view.getId()) {
            case R.id.textview_dialog_sure:
                viewModel.deleteChat((MakeChatTopRequestBean) requestBean);
                break;
        }
    }

    /**
     * Handles item clicks from the home popup and the tip popup.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_member://会员中心
                startActivity(new Intent(getActivity(), MyMemberListActivity.class));
                break;

            case R.id.tv_scan:


                // Always goes through EasyPermissions with a rationale under code 102. If the
                // camera is already granted, EasyPermissions calls onPermissionsGranted directly,
                // so the scanner opens without a prompt.
                EasyPermissions.requestPermissions(this, "应用缺少必要的权限可能会导致功能无法使用，请打开权限以便为您提供更优质的服务", 102, Constant.CAMERA_PERMISSIONS);
                break;

            case R.id.tv_open://开启定位
                // Same permission flow as the location label in onClick, with request code 101.
                if (EasyPermissions.hasPermissions(getContext(), Constant.LOCATION_PERMISSIONS)) {
                    //有权限
                    requestLocation();
                } else {
                    //没权限

                    if (EasyPermissions.somePermissionDenied(this, Constant.LOCATION_PERMISSIONS)) {
                        //拒绝权限
                        requestPermissions(this, "", 101, Constant.LOCATION_PERMISSIONS);
                    } else {
                        //用户可能拒绝过或者没有点允许也没有点拒绝

                        requestPermissions(this, "开启定位权限，享受周边生活服务", 101, Constant.LOCATION_PERMISSIONS);
                    }

                }

                break;
            case R.id.tv_peisong://配送
                startActivity(new Intent(getActivity(), DeliverActivity.class));
                break;
            case R.id.tv_order://订单
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("key_user_type", 2));
                break;
            default:
                break;

        }
    }


    /**
     * A non-empty rationale takes the normal EasyPermissions path, which may show that rationale
     * first. An empty one builds a PermissionRequest and asks the system directly. Either way the
     * outcome returns through onRequestPermissionsResult.
     */
    public static void requestPermissions(Fragment fragment, String rationale,
                                          int requestCode, String... perms) {

        if (!TextUtils.isEmpty(rationale)) {
            EasyPermissions.requestPermissions(fragment, rationale, requestCode, perms);
        } else {

            new PermissionRequest.Builder(fragment, requestCode, perms).build().getHelper().directRequestPermissions(requestCode, perms);
        }
    }
}
