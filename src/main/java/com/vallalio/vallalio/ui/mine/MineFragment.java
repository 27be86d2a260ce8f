/*
 * Runs the "mine" page, which shows either a consumer view or a merchant view of one cached
 * user-center record. initData registers with EventBus, builds token-bearing request beans and
 * observes the view model. An event then either fetches fresh info, which the flush observer
 * binds, caches as JSON and paints through flushPageData, or rebuilds the tabs from that cache
 * through flushInfo. The field mCurrentType (1 merchant, 2 consumer) is shared state that picks
 * the header colours, the visible menu, the scan button's action and the avatar's target, and it
 * changes on tab selection. The merchant menu lives in a ViewStub that is inflated once, on the
 * first merchant rebuild, and the EventBus registration is undone in onDestroyView.
 */
package com.vallalio.vallalio.ui.mine;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseFragment;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.base.ResultBean;
import com.vallalio.vallalio.bean.TypeRequestBean;
import com.vallalio.vallalio.bean.UserCenterBean;
import com.vallalio.vallalio.constant.Constant;
import com.vallalio.vallalio.databinding.FragmentMineBinding;
import com.vallalio.vallalio.databinding.LayoutShopMenuBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.ui.freight.FreightManageActivity;
import com.vallalio.vallalio.ui.member.MemberListActivity;
import com.vallalio.vallalio.ui.membermanage.MyMemberListActivity;
import com.vallalio.vallalio.ui.mine.active.MyActiveActivity;
import com.vallalio.vallalio.ui.mine.addr.AddressListActivity;
import com.vallalio.vallalio.ui.mine.bill.BillActivity;
import com.vallalio.vallalio.ui.mine.broadcast.BroadcastRecordActivity;
import com.vallalio.vallalio.ui.mine.collection.CollectionActivity;
import com.vallalio.vallalio.ui.mine.comment.CommentActivity;
import com.vallalio.vallalio.ui.mine.info.BusinessInfoActivity;
import com.vallalio.vallalio.ui.mine.info.UserInfoActivity;
import com.vallalio.vallalio.ui.mine.refund.RefundActivity;
import com.vallalio.vallalio.ui.mine.ridermanage.RiderManageActivity;
import com.vallalio.vallalio.ui.mine.servicemanage.ServiceManageActivity;
import com.vallalio.vallalio.ui.mine.set.SetActivity;
import com.vallalio.vallalio.ui.mine.ticket.TicketActivity;
import com.vallalio.vallalio.ui.order.OrderActivity;
import com.vallalio.vallalio.ui.pay.PayActivity;
import com.vallalio.vallalio.ui.product.ProductManageActivity2;
import com.vallalio.vallalio.ui.scan.ScanActivity;
import com.vallalio.vallalio.ui.scan.ScanResultActivity;
import com.vallalio.vallalio.ui.shopcar.ShopCarActivity;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.GsonUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.king.camera.scan.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的
 * DataBinding框架引用其它Layout布局
 *
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener,
        TabLayout.OnTabSelectedListener, EasyPermissions.PermissionCallbacks, OnRefreshListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the stored token and is sent by OnEvent to fetch refreshed user-center info.
     */
    private RequestBean mReqeustBean;
    /**
     * Set by onTabSelected and flushInfo, and read by onClick (scan and avatar branches) and
     * flushPageData to pick which role to show.
     */
    private int mCurrentType = 2;  //当前登录用户类型-默认为消费者 值为1为商家 2 为消费者

    /**
     * Stays null until flushInfo inflates the ViewStub for a shop account, so every use checks for
     * null, because consumer accounts never inflate it.
     */
    private LayoutShopMenuBinding shopMenuBinding;  //商家菜单入口总布局

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected Class<MineViewModel> initViewModel() {
        return MineViewModel.class;
    }

    @Override
    public void initView() {

    }

    /**
     * Reused for every open/close toggle; only its type is overwritten before each
     * changeShopStatus call, and the token is set once in initData.
     */
    private TypeRequestBean typeRequestBean;

    @Override
    public void initData() {

        //注册EventBus
        EventBus.getDefault().register(this);
        //1 初始化请求参数
        mReqeustBean = new RequestBean();
        // SPUtils returns an untyped value, hence the cast; the empty-string default applies when
        // no token has been stored under "key_token".
        mReqeustBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        typeRequestBean = new TypeRequestBean();
        typeRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));

        //2 重新计算statusbar的高度
        ViewGroup.LayoutParams lp = binding.viewStatusbar.getLayoutParams();
        // Sizes the strip behind the system status bar to the real bar height, so the header
        // colour set later in flushPageData fills it exactly.
        lp.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.viewStatusbar.setLayoutParams(lp);

        //设置商家用户营业状态
        viewModel.resultBeanMutableLiveData.observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                if (resultBean.getCode() == 200) {
                    if (binding.tvShopBusinessStatus.isSelected()) {
                        RxToast.info("店铺开始营业");
                        binding.tvShopBusinessStatus.setText("营业中");
                    } else {
                        RxToast.info("店铺已打烊");
                        binding.tvShopBusinessStatus.setText("已打烊");
                    }
                } else {
                    // On failure the optimistic flip is undone, and the text is then derived from
                    // the restored state. In the example above, selected returns to true and the
                    // text to "营业中".
                    binding.tvShopBusinessStatus.setSelected(!binding.tvShopBusinessStatus.isSelected());
                    binding.tvShopBusinessStatus.setText(!binding.tvShopBusinessStatus.isSelected() ? "已打烊" : "营业中");
                    RxToast.warning(resultBean.getMsg());
                }
            }
        });
        // Updates on this LiveData are received but not acted on here.
        viewModel.userInfoBeanMutableLiveData.observe(this, new Observer<UserCenterBean>() {
            @Override
            public void onChanged(UserCenterBean userCenterBean) {
            }
        });
        //刷新后的个人信息
        viewModel.userInfoFlushBeanMutableLiveData.observe(this, new Observer<UserCenterBean>() {
            @Override
            public void onChanged(UserCenterBean userCenterBean) {
                //返回用户信息，组织展示在ui上面
                binding.setData(userCenterBean);
                // Caches the fresh record as JSON under "key_usercenter_info", which is what
                // flushInfo later rebuilds the page from.
                SPUtils.put(App.getInstance(), "key_usercenter_info", GsonUtils.beanToJson(userCenterBean));
                // Must follow setData, because flushPageData reads everything through
                // binding.getData().
                flushPageData();
            }
        });


        //2 菜单事件
        binding.ivScan.setOnClickListener(this);
        binding.rlBill.setOnClickListener(this);
        binding.rlTicket.setOnClickListener(this);
        binding.rlShoppingcar.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlUserOrder.setOnClickListener(this);
        binding.rlUserVip.setOnClickListener(this);
        binding.rlUserActive.setOnClickListener(this);
        binding.rlMyCollect.setOnClickListener(this);
        binding.rlMyComment.setOnClickListener(this);
        binding.rlSetUser.setOnClickListener(this);
        binding.ivUserHead.setOnClickListener(this);
        binding.tvShopBusinessStatus.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Request codes used throughout: 100 is the scanner result, 102 the camera permission for
        // scanning, and 103 the storage permission for sharing the shop QR code.
        switch (v.getId()) {
            case R.id.iv_scan:  //扫一扫
                // Only the consumer role scans. In the merchant role the same button (shown with
                // the QR-code icon) asks for storage permission, and onPermissionsGranted opens
                // the share dialog for code 103.
                if (mCurrentType == 2) {
                    if (EasyPermissions.hasPermissions(getContext(), Constant.CAMERA_PERMISSIONS)) {
                        startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
                    } else {
                        // The explanatory dialog stays up during the system prompt and is closed
                        // in onRequestPermissionsResult.
                        DialogUtils.showPermissionDialog(getActivity(), getResources().getString(R.string.permission_title_camera),
                                getResources().getString(R.string.permission_content_camera));
                        EasyPermissions.requestPermissions(this, "扫一扫功能需要使用您的相机权限", 102, Constant.CAMERA_PERMISSIONS);
                    }
                } else {
                    // EasyPermissions reports an already-granted request straight to
                    // onPermissionsGranted, so the share dialog still opens when storage access
                    // was granted earlier.
                    EasyPermissions.requestPermissions(this, "应用缺少必要的权限可能会导致功能无法使用，请打开权限以便为您提供更优质的服务", 103, Constant.STORAGE_PERMISSIONS);
                }
                break;
            case R.id.iv_user_head:  //点击头像进入用户信息界面
                //共享元素转场动画
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), binding.ivUserHead, "changeinfo");
                if (mCurrentType == 2) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class), options.toBundle());
                } else {
                    startActivity(new Intent(getActivity(), BusinessInfoActivity.class), options.toBundle());
                }
                break;
            case R.id.rl_bill:
                // Passes the active role (1 or 2), so the same bill screen serves both views.
                startActivity(new Intent(getActivity(), BillActivity.class).putExtra("key_user_type", mCurrentType));
                break;
            case R.id.rl_ticket:
                startActivity(new Intent(getActivity(), TicketActivity.class));
                break;
            case R.id.rl_shoppingcar:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case R.id.rl_address:
                startActivity(new Intent(getActivity(), AddressListActivity.class));
                break;
            case R.id.rl_user_order:  //个人订单管理  跟商家订单管理的区别  类型不同
                // Always type 2 here, while rl_order_manage in the merchant menu opens the same
                // screen with type 1.
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("key_user_type", 2));
                break;
            case R.id.rl_user_vip:
                startActivity(new Intent(getActivity(), MyMemberListActivity.class));
                break;
            case R.id.rl_user_active:
                startActivity(new Intent(getActivity(), MyActiveActivity.class));
                break;
            case R.id.rl_my_collect:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.rl_my_comment:
                startActivity(new Intent(getActivity(), CommentActivity.class));
                break;

            case R.id.rl_set_user:
                // Consumer settings pass 2; the merchant settings entry, rl_set_shop, passes 1 to
                // the same screen.
                startActivity(new Intent(getActivity(), SetActivity.class).putExtra("key_user_type", 2));
                break;
            // The cases from here on come from the merchant menu. They can only fire after
            // flushInfo has inflated shopMenuBinding and set this fragment as their listener.
            case R.id.rl_order_manage:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("key_user_type", 1));
                break;
            case R.id.rl_memeber_manage:
                startActivity(new Intent(getActivity(), MemberListActivity.class));
                break;
            case R.id.rl_broadcast_manage:
                startActivity(new Intent(getActivity(), BroadcastRecordActivity.class));
                break;
            case R.id.rl_refund_manage:
                startActivity(new Intent(getActivity(), RefundActivity.class));
                break;
            case R.id.rl_product_manage:
                startActivity(new Intent(getActivity(), ProductManageActivity2.class));
                break;
            case R.id.rl_yunfei_manage:  //运费管理
                startActivity(new Intent(getActivity(), FreightManageActivity.class));
                break;
            case R.id.rl_rider_manage:
                startActivity(new Intent(getActivity(), RiderManageActivity.class));
                break;
            case R.id.rl_service_manage:
                startActivity(new Intent(getActivity(), ServiceManageActivity.class));
                break;
            case R.id.rl_set_shop:  //设置记录入口
                startActivity(new Intent(getActivity(), SetActivity.class).putExtra("key_user_type", 1));
                break;
            case R.id.tv_shop_business_status:
                // Flips the state before the request; the new state sets the type (selected means
                // open, 1; otherwise close, 2), and the observer in initData confirms or reverts
                // it.
                binding.tvShopBusinessStatus.setSelected(!binding.tvShopBusinessStatus.isSelected());
                //请求店铺营业状态 类型 1 开店 2 关店
                typeRequestBean.setType(binding.tvShopBusinessStatus.isSelected() ? 1 : 2);
                DialogUtils.showDialogForLoading(getActivity(), "请求中", true);
                viewModel.changeShopStatus(typeRequestBean);
                break;
        }
    }

    //4 处理Permission select
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the explanation dialog shown in onClick before the outcome is dispatched.
        DialogUtils.hidePermissionDialog();

        // EasyPermissions routes the outcome to onPermissionsGranted or onPermissionsDenied using
        // this fragment's callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 102) {
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), 100);
        } else if (requestCode == 103) {  //分享二维码
            // Code 103 is only requested in the merchant role, so the bound data is expected to
            // carry a shop with its title, cover and share URL.
            DialogUtils.showScanCodeDialog(getActivity(), binding.getData().getShop().getTitle(),
                    binding.getData().getShop().getCover(), binding.getData().getShop().getShareurl());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 102) {
            RxToast.info("权限获取失败，无法为您提供扫一扫功能");
        } else if (requestCode == 103) {
            RxToast.info("权限获取失败，请重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner, launched with code 100, is handled; a
        // cancelled scan is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //获取扫描结果
            String result = data.getStringExtra(CameraScan.SCAN_RESULT);
            // The scanner is expected to return the detected format as a serialized BarcodeFormat
            // under "scan_type".
            BarcodeFormat type = (BarcodeFormat) data.getSerializableExtra("scan_type");
            //判断是二维码还是条形码
            if (!TextUtils.isEmpty(result)) {
                // EAN-13 barcodes go to the scan result page with the raw text. A QR code is
                // accepted only if it contains the fixed payment prefix, and its full text is then
                // passed to PayActivity as "data". A non-empty result in any other format is
                // dropped silently.
                if (BarcodeFormat.EAN_13.equals(type)) {
                    startActivity(new Intent(getActivity(), ScanResultActivity.class).putExtra(CameraScan.SCAN_RESULT, result));
                } else if (BarcodeFormat.QR_CODE.equals(type)) {
                    if (result.contains("http://pay.shop.example/")) {
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("data", result);
                        startActivity(intent);
                    } else {
                        RxToast.warning("无法识别此二维码");
                    }
                }
            } else {
                RxToast.warning("无法识别此二维码");
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 is the only tab for consumers and the merchant centre for shops. For a consumer
        // only the role is reset, because flushInfo has already drawn the consumer view.
        if (tab.getPosition() == 0) {//第一个Tab：普通用户为个人中心，商家为商家中心
            if (binding.getData().getIs_shop() == 0) {
                mCurrentType = 2;
            } else {//商家用户，适配商铺信息
                mCurrentType = 1;
                flushPageData();
            }
        } else {
            // Only shop accounts have a second tab, and it always shows the consumer view of the
            // same account.
            mCurrentType = 2;
            flushPageData(); //刷新用户Tab页面-适配会员信息
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 刷新用户页面-适配店铺或会员信息
     * 适配店铺数据-主要针对各个菜单入口适配颜色和文本
     */
    private void flushPageData() {
        // Redraws the header colours, avatar, name, invite code, status toggle and menu visibility
        // from binding.getData() for the current role, so bound data must be present before this
        // is called.
        if (mCurrentType == 2) {   //用户信息
            binding.tab.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.rlUserInfo.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.viewStatusbar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            // Glide shows default_img while loading and when loading fails; DiskCacheStrategy.ALL
            // keeps both the original and the resized image on disk.
            Glide.with(getContext()).load(binding.getData().getUser().getHeadimg())
                    .error(R.mipmap.default_img)
                    .placeholder(R.mipmap.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserHead);
            binding.tvUserName.setText(binding.getData().getUser().getUsername());
            binding.tvMyInviteCode.setText(binding.getData().getUser().getInvite_code());  //邀请码
            binding.tvInvite.setVisibility(View.VISIBLE);
            binding.tvMyInviteCode.setVisibility(View.VISIBLE);
            binding.tvShopBusinessStatus.setVisibility(View.GONE);
            binding.llUserMenu.setVisibility(View.VISIBLE);

            // A consumer account never inflates the merchant menu, so the null check lets this
            // branch run without one.
            if (shopMenuBinding != null) {
                shopMenuBinding.llShopMenu.setVisibility(View.GONE);
            }

            binding.ivScan.setImageResource(R.mipmap.icon_scan);

        } else {//店铺信息
            binding.tab.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.rlUserInfo.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.viewStatusbar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            Glide.with(getContext()).load(binding.getData().getShop().getCover())
                    .error(R.mipmap.default_img)
                    .placeholder(R.mipmap.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserHead);
            binding.tvUserName.setText(binding.getData().getShop().getTitle());
            binding.tvMyInviteCode.setText(binding.getData().getShop().getInvite_code());  //邀请码
            binding.tvInvite.setVisibility(View.GONE);
            binding.tvMyInviteCode.setVisibility(View.GONE);
            binding.tvShopBusinessStatus.setVisibility(View.VISIBLE);
            // The selected state set here is what onClick flips and what the status observer reads
            // back after a toggle request.
            if (binding.getData().getShop().getIs_close() == 0) {  //is_close为0 为营业中
                binding.tvShopBusinessStatus.setSelected(true);
                binding.tvShopBusinessStatus.setText("营业中");
            } else {
                binding.tvShopBusinessStatus.setSelected(false);
                binding.tvShopBusinessStatus.setText("已打烊");
            }

            // The QR-code icon marks the merchant behaviour of the button, which shares the shop
            // code instead of opening the scanner.
            binding.ivScan.setImageResource(R.mipmap.icon_scancode);
            binding.llUserMenu.setVisibility(View.GONE);
            if (shopMenuBinding != null) {
                shopMenuBinding.llShopMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 下拉刷新  直接结束刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the pull-to-refresh gesture immediately without reloading anything.
        refreshLayout.finishRefresh();
    }

    //7 Subscribe(threadMode = ThreadMode.MAIN)  在主线程中接收并执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Event data) {
        // The two flags take different routes. The first fetches from the network, and its result
        // returns through the flush observer to flushPageData, so the tabs are kept. The second
        // rebuilds the tabs and the whole header from the cached JSON.
        if (FLUSH_PAGE_WITH_CHANGE_USER_INFO.equals(data.getFlag())) {  //刷新用户信息
            viewModel.getFlushInfo(mReqeustBean);
        } else if ("flush_personcenter_userinfo".equals(data.getFlag())) {
            flushInfo();  //注册事件 修改或刷新
        }
    }

    /**
     * 刷新单独修改用户信息
     */
    private void flushInfo() {
        //从缓存获取
        UserCenterBean userCenterBean = GsonUtils.jsonToBean((String) SPUtils.get(getActivity(), "key_usercenter_info", ""), UserCenterBean.class);
        binding.setData(userCenterBean);
        // Clearing first keeps repeated rebuilds from stacking duplicate tabs.
        binding.tab.removeAllTabs();  //重新清空重新添加
        SPUtils.put(App.getInstance(), "key_usercenter_info", GsonUtils.beanToJson(userCenterBean));

        //5 设置消费者或商家Tab布局  5.1 如果是消费者不可切换  5.2如果是商家可切换
        if (userCenterBean.getIs_shop() == 0) {  //普通消费用户
            binding.tab.addTab(binding.tab.newTab().setText("个人中心"));
            binding.tab.setSelectedTabIndicatorColor(Color.TRANSPARENT);
            binding.tab.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.tab.addOnTabSelectedListener(this);

            //直接加载个人消费者页面
            binding.rlUserInfo.setBackgroundColor(getResources().getColor(R.color.mainColor));
            binding.viewStatusbar.setBackgroundColor(getResources().getColor(R.color.mainColor));
            Glide.with(getContext()).load(userCenterBean.getUser().getHeadimg())
                    .error(R.mipmap.default_img)
                    .placeholder(R.mipmap.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserHead);
            binding.tvUserName.setText(userCenterBean.getUser().getUsername());
            binding.tvMyInviteCode.setText(userCenterBean.getUser().getInvite_code());  //消费者码
            binding.tvInvite.setVisibility(View.VISIBLE);
            binding.tvMyInviteCode.setVisibility(View.VISIBLE);
            binding.tvShopBusinessStatus.setVisibility(View.GONE);
            binding.llUserMenu.setVisibility(View.VISIBLE);

            binding.ivScan.setImageResource(R.mipmap.icon_scan);

            //选中Tab以刷新页面
            if (mCurrentType == 1) {
                // The first addTab on an empty TabLayout already selects tab 0, so this reaches
                // onTabReselected, which does nothing. The view drawn directly above is what the
                // user sees.
                binding.tab.selectTab(binding.tab.getTabAt(0));
            } else {
                binding.tab.selectTab(binding.tab.getTabAt(0));
            }

        } else {  //开店用户
            binding.tab.addTab(binding.tab.newTab().setText("商家中心"));
            binding.tab.addTab(binding.tab.newTab().setText("个人中心"));
            binding.tab.setSelectedTabIndicatorColor(Color.WHITE);  //当前被选中的指示器线条为白色
            binding.tab.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.tab.addOnTabSelectedListener(this);

            //加载商家页面
            binding.rlUserInfo.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            binding.viewStatusbar.setBackgroundColor(getResources().getColor(R.color.mainColor_shop));
            Glide.with(getContext()).load(userCenterBean.getShop().getCover())
                    .error(R.mipmap.default_img)
                    .placeholder(R.mipmap.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserHead);
            binding.tvUserName.setText(userCenterBean.getShop().getTitle());
            binding.tvMyInviteCode.setText(userCenterBean.getShop().getInvite_code());  //邀请码
            binding.tvInvite.setVisibility(View.GONE);
            binding.tvMyInviteCode.setVisibility(View.GONE);
            binding.tvShopBusinessStatus.setVisibility(View.VISIBLE);
            if (userCenterBean.getShop().getIs_close() == 0) {
                binding.tvShopBusinessStatus.setSelected(true);
                binding.tvShopBusinessStatus.setText("营业中");
            } else {
                binding.tvShopBusinessStatus.setSelected(false);
                binding.tvShopBusinessStatus.setText("已打烊");
            }

            binding.ivScan.setImageResource(R.mipmap.icon_scancode);

            //ViewStub默认未加载，需手动调用inflate()后再获取binding
            if (shopMenuBinding == null) {
                ViewStub viewStub = binding.viewStub.getViewStub();
                View view = viewStub.inflate();
                shopMenuBinding = DataBindingUtil.getBinding(view);
            }
            // The listeners are set again on every rebuild; they all route to onClick, whose
            // merchant cases rely on these IDs.
            shopMenuBinding.rlOrderManage.setOnClickListener(this);
            shopMenuBinding.rlMemeberManage.setOnClickListener(this);
            shopMenuBinding.rlBroadcastManage.setOnClickListener(this);
            shopMenuBinding.rlRefundManage.setOnClickListener(this);
            shopMenuBinding.rlProductManage.setOnClickListener(this);
            shopMenuBinding.rlYunfeiManage.setOnClickListener(this);
            shopMenuBinding.rlRiderManage.setOnClickListener(this);
            shopMenuBinding.rlServiceManage.setOnClickListener(this);
            shopMenuBinding.rlSetShop.setOnClickListener(this);

            // Sets the merchant role directly, because selecting tab 0 below does not trigger
            // onTabSelected while that tab is already selected.
            mCurrentType = 1;

            //开店用户默认选中商家中心Tab
            if (true) {
                // Shop accounts always open on the merchant centre tab.
                binding.tab.selectTab(binding.tab.getTabAt(0));
            } else {
                binding.tab.selectTab(binding.tab.getTabAt(1));
            }
        }
    }

    /**
     * Event flags compared against Event.getFlag() in OnEvent.
     */
    public static final String FLUSH_PAGE_WITH_CHANGE_USER_INFO = "flush_page_with_change_user_info";
    public static final String FLUSH_PAGE_WITH_CHANGE_BUSINESS_INFO = "flush_page_with_change_business_info";

    //8.必须再onDestroyView调用反注册
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, rather than in onDestroy, stops events from touching the binding
        // after the view has been torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
