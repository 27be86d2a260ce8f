/*
 * Shows a shop's home screen. It reads the shop id from the intent and sends two requests, one for
 * the shop home data and one for the store details. The observers fill in the header, the follow
 * state and a blurred cover behind the app bar. A product pager with a sortable indicator sits
 * below. The home bean stored with binding.setData is shared state: the click handlers, the map
 * choice, the popup menu and the block confirmation all read it back through binding.getData().
 * The follow and share clicks are ignored until it arrives.
 */
package com.vallalio.vallalio.ui.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.base.RequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.BlackShopRequestBean;
import com.vallalio.vallalio.bean.CollectShopRequestBean;
import com.vallalio.vallalio.bean.ShopDetailResultBean;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.vallalio.vallalio.bean.ShopInfoRequestBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityShopBinding;
import com.vallalio.vallalio.event.Event;
import com.vallalio.vallalio.listener.OnPopupWindowItemClickListener;
import com.vallalio.vallalio.ui.order.ReportShopActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShopProSortIndicatorAdapter;
import com.vallalio.vallalio.ui.shop.adapter.ShopProductFragmentAdapter;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.StringUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.widget.GlideEngine;
import com.vallalio.vallalio.widget.ViewPager2Helper;
import com.vallalio.vallalio.widget.popup.ShopHomePopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class ShopActivity extends BaseActivity<ActivityShopBinding, ShopViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, DialogUtils.DialogItemClickListener, OnPopupWindowItemClickListener, PlatformActionListener, DialogUtils.DialogButtonClickListener {
    /**
     * Shop-home request; it is built once and sent from initData.
     */
    private ShopInfoRequestBean mRequstBean;
    private int id;
    /**
     * Created lazily on the first "more" tap and reused afterwards.
     */
    private ShopHomePopupWindow mWindow;
    /**
     * Reused for every follow toggle; its token, shop id and type are set again on each tap.
     */
    private CollectShopRequestBean collectShopRequestBean;
    private BlackShopRequestBean blackShopRequestBean;

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // The layout is full screen, so the bar gets a top margin equal to the status bar height
        // to sit below it.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) binding.llBar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.llBar.setLayoutParams(layoutParams);
        // Header top padding is the status bar height plus 58dp, which clears the bar pushed down
        // above. For example, a 24px status bar plus 58dp at 3x density gives 24 + 174 = 198px.
        binding.container.rlTop.setPadding(
                ScreenUtils.dip2px(this, 15),
                ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 58),
                ScreenUtils.dip2px(this, 15),
                ScreenUtils.dip2px(this, 0));
        // Shop id used by every request, the search screen, the report screen and the share link;
        // it is 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);
        binding.toolbarLayout.setContentScrimColor(getResources().getColor(R.color.mainColor_shop));
        ShopProductFragmentAdapter adapter = new ShopProductFragmentAdapter(ShopActivity.this, id);
        binding.pager.setAdapter(adapter);

        CommonNavigator navigator = new CommonNavigator(ShopActivity.this);
        ShopProSortIndicatorAdapter adapter1 = new ShopProSortIndicatorAdapter(Arrays.asList(getResources().getStringArray(R.array.shop_pro_sorts)));
        navigator.setAdapter(adapter1);
        // Adjust mode spreads the sort titles across the indicator's width.
        navigator.setAdjustMode(true);
        adapter1.setIndicatoreItemClickListener(new OnIndicatoreItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int pos = binding.pager.getCurrentItem();
                // Tapping the tab that is already showing, when it is the one at index 4, posts a
                // key_flush_price_sort_list event with an empty payload before switching pages.
                if (pos == position && pos == 4) {//当前显示的是价格
                    EventBus.getDefault().post(new Event("key_flush_price_sort_list", ""));
                }
                binding.pager.setCurrentItem(position);
            }
        });
        binding.magic.setNavigator(navigator);
        ViewPager2Helper.bind(binding.magic, binding.pager);
        binding.ivBack.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.container.tvAddress.setOnClickListener(this);
        binding.container.ivLogo.setOnClickListener(this);
        binding.container.ivChat.setOnClickListener(this);
        binding.container.ivPhone.setOnClickListener(this);
        binding.container.ivNavi.setOnClickListener(this);
        binding.container.tvIsCollect.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        viewModel.shopHomeResultBeanMutableLiveData.observe(this, new Observer<ShopHomeResultBean>() {
            @Override
            public void onChanged(ShopHomeResultBean shopHomeResultBean) {
                // The bean is stored in the binding here, and click handlers read it back later.
                // Any action that fires before this reply arrives sees null data.
                binding.setData(shopHomeResultBean);
                binding.container.llContent.setVisibility(View.VISIBLE);
                // The same cover loads twice: once center-cropped into the logo, and once blurred
                // (radius 25, sampling 16) into a custom target.
                Glide.with(ShopActivity.this).load(shopHomeResultBean.getInfo().getCover())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img).dontAnimate().centerCrop())
                        .into(binding.container.ivLogo);
                Glide.with(ShopActivity.this).load(shopHomeResultBean.getInfo().getCover())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 16))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img))
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The blurred drawable becomes the app bar background instead of
                                // going into an ImageView.
                                binding.appBar.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // The code treats is_collection == 2 as followed; any other value shows the
                // unfollowed label and icon.
                binding.container.tvIsCollect.setText(shopHomeResultBean.getInfo().getIs_collection() == 2 ? "已关注" : "关注");
                binding.ivCollect.setImageResource(shopHomeResultBean.getInfo().getIs_collection() == 2 ? R.mipmap.icon_collect : R.mipmap.icon_uncollect);
                // Sales count and follower count are joined into one line, separated by three
                // spaces.
                binding.container.tvGuanzhuNum.setText("销量" + shopHomeResultBean.getInfo().getSale_num() + "   " + shopHomeResultBean.getInfo().getConcernednum() + "人已关注");
            }
        });
        viewModel.shopDetailFailMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // If the shop home data fails to load, the screen closes.
                finish();
            }
        });
        viewModel.shopDetailResultBeanMutableLiveData.observe(this, new Observer<ShopDetailResultBean>() {
            @Override
            public void onChanged(ShopDetailResultBean resultBean) {
                binding.container.tvSaleDate.setText("营业时间 " + resultBean.getStart_time() + "-" + resultBean.getEnd_time());
                binding.container.tvAddress.setText(resultBean.getCity() + resultBean.getCounty() + resultBean.getAddress());
                binding.container.tvStoreIntroduce.setText(resultBean.getDescribe());
            }
        });
        // The new follow state is written into the bound bean, so the next follow tap sends the
        // opposite request. A value of 1 shows unfollowed; any other value shows followed.
        viewModel.collectionMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.getData().getInfo().setIs_collection(integer);
                if (integer == 1) {
                    RxToast.success("取消关注成功");
                    binding.container.tvIsCollect.setText("关注");
                    binding.ivCollect.setImageResource(R.mipmap.icon_uncollect);
                } else {
                    RxToast.success("关注成功");
                    binding.container.tvIsCollect.setText("已关注");
                    binding.ivCollect.setImageResource(R.mipmap.icon_collect);
                }
            }
        });
        viewModel.blackBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The success toast names the blocked shop, then the screen closes.
                RxToast.success("您已经将" + binding.getData().getInfo().getTitle() + "拉黑");
                finish();
            }
        });
        mRequstBean = new ShopInfoRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setId(id);
        // Category id and type are fixed at 1 for the shop home request.
        mRequstBean.setCategoryid(1);
        mRequstBean.setType(1);

        // The two requests are independent, and their replies reach different observers in
        // whatever order they arrive.
        viewModel.getShopHome(mRequstBean);

        BaseIdRequestBean bean = new BaseIdRequestBean();
        bean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        bean.setId(id);
        viewModel.getStoreDetailnfo(bean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // The search screen gets the same shop id, so it can search within this shop.
                startActivity(new Intent(ShopActivity.this, ShopProductSearchActivity.class).putExtra("id", id));
                break;
            case R.id.iv_more:
                if (mWindow == null) {
                    mWindow = new ShopHomePopupWindow(ShopActivity.this);
                    mWindow.setOnWindowItemClickListener(this);
                }
                mWindow.showPopupWindow(binding.ivMore);
                break;
            case R.id.tv_address:
            case R.id.iv_navi:
                // The map choice dialog appears only if at least one of three map apps is
                // installed; otherwise a toast asks the user to install one.
                if (CoreUtils.isInstallApp(this, "com.autonavi.minimap") ||
                        CoreUtils.isInstallApp(this, "com.baidu.BaiduMap") ||
                        CoreUtils.isInstallApp(this, "com.tencent.map")) {
                    DialogUtils.showMapDialog(ShopActivity.this, this);
                } else {
                    RxToast.info("请安装地图客户端后重试！");
                }
                break;
            case R.id.iv_phone:
                // ACTION_DIAL opens the dialer with the shop's contact number filled in but does
                // not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getInfo().getContact())));
                break;
            case R.id.iv_chat:
                Intent intent = new Intent(ShopActivity.this, ChatActivity.class);
                // The chat screen is told it was opened from a shop and receives the shop owner's
                // user id, cover and title, with identity and msg_type both set to 1.
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", binding.getData().getInfo().getUser_id());
                intent.putExtra("chat_cover", binding.getData().getInfo().getCover());
                intent.putExtra("chat_title", binding.getData().getInfo().getTitle());
                intent.putExtra("identity", 1);
                intent.putExtra("msg_type", 1);
                startActivity(intent);
                break;
            case R.id.iv_logo:
                // Previews the cover full screen as a one-item list starting at index 0; the cover
                // URL is used as both path and real path.
                ArrayList<LocalMedia> list = new ArrayList<>();
                LocalMedia m = new LocalMedia();
                m.setPath(binding.getData().getInfo().getCover());
                m.setRealPath(binding.getData().getInfo().getCover());
                list.add(m);
                PictureSelector.create(this)
                        .openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, list);
                break;
            case R.id.tv_is_collect:
            case R.id.iv_collect:
                // Follow taps before the home data arrives are ignored.
                if (binding.getData() == null) break;
                if (collectShopRequestBean == null)
                    collectShopRequestBean = new CollectShopRequestBean();
                collectShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                collectShopRequestBean.setShop_id(id);
                // Toggle: a shop currently at 2 (followed) sends type 1 to unfollow; any other
                // value sends type 2 to follow.
                collectShopRequestBean.setType(binding.getData().getInfo().getIs_collection() == 2 ? 1 : 2);
                viewModel.collectShop(collectShopRequestBean);
                break;
            case R.id.iv_share:
                if (binding.getData() == null) break;
                // Shares the shop title, an empty text, the cover and a link carrying the shop id.
                // This activity receives the share result callbacks.
                DialogUtils.showShareDialog(ShopActivity.this,
                        binding.getData().getInfo().getTitle(), "",
                        binding.getData().getInfo().getCover(),
                        "http://shop.example/api/share/shareshop?shopid=" + id,
                        ShopActivity.this);
                break;
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The tab title for each position comes from StringUtils.
        tab.setText(StringUtils.getShopCategoryTitle(position));
    }

    /**
     * Called from the map dialog. Positions 0 to 2 each pass the shop's latitude, longitude and
     * address to a different MapUtils launcher; other positions do nothing.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (position) {
            case 0:
                MapUtils.goToGaodeMap(this, binding.getData().getInfo().getLatitude(), binding.getData().getInfo().getLongitude(), binding.getData().getInfo().getAddress());
                break;
            case 1:
                MapUtils.goToBaiduMap(this, binding.getData().getInfo().getLatitude(), binding.getData().getInfo().getLongitude(), binding.getData().getInfo().getAddress());
                break;
            case 2:
                MapUtils.goToTencentMap(this, binding.getData().getInfo().getLatitude(), binding.getData().getInfo().getLongitude(), binding.getData().getInfo().getAddress());
                break;
        }
    }

    @Override
    public void onWindowItemClick(View v, int position) {
        // Popup menu: 0 shares the shop, 1 opens the report screen with user type 1, and 2 asks
        // for confirmation before blocking.
        switch (position) {
            case 0:
                DialogUtils.showShareDialog(ShopActivity.this,
                        binding.getData().getInfo().getTitle(), "",
                        binding.getData().getInfo().getCover(),
                        "http://shop.example/api/share/shareshop?shopid=" + id,
                        ShopActivity.this);
                break;
            case 1:
                startActivity(new Intent(ShopActivity.this, ReportShopActivity.class).putExtra("id", id).putExtra("key_user_type", 1));
                break;
            case 2:
                // This activity is passed as the button listener, so the dialog's buttons reach
                // onButtonClick.
                DialogUtils.showTipDialog(ShopActivity.this, "提示", "确定要拉黑此店铺吗，拉黑后，可在我的-设置-黑名单管理进行撤销", null, this);
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // runOnUiThread keeps the toast on the main thread, whatever thread the share callback
        // runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.success("分享成功");
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        RxToast.info("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        RxToast.success("取消分享");
    }

    @Override
    public void onButtonClick(View v, RequestBean t) {
        // Only the confirm button sends the block request; other buttons only close the dialog.
        if (v.getId() == R.id.textview_dialog_sure) {
            // The block request bean is created on first use, and its token and shop id are set
            // again before each request.
            if (blackShopRequestBean == null)
                blackShopRequestBean = new BlackShopRequestBean();
            blackShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            blackShopRequestBean.setShop_id(id);
            viewModel.blackShop(blackShopRequestBean);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shop;
    }
}
