/*
 * Shows one shop's storefront, identified by the integer "id" extra, and routes its buttons to
 * search, maps, calling, chat, following, sharing, reporting, blacklisting and checkout. initData
 * sets up the layout, places the product list fragment and registers LiveData observers, then
 * sends the shop home and store detail requests. The home result fills the header, cover images
 * and follow state, and the detail result sets the hours and address and shows or hides the order
 * bar depending on whether the shop is open. Click handlers, the popup window, the map dialog and
 * the confirm dialog read shop data from the binding, so most of them expect the home result to
 * have arrived.
 */
package com.vallalio.vallalio.ui.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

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
import com.vallalio.vallalio.bean.ShopProductTypeAndDataBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityShop2Binding;
import com.vallalio.vallalio.listener.OnPopupWindowItemClickListener;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.order.ReportShopActivity;
import com.vallalio.vallalio.ui.shop.adapter.ShowSelectProductListAdapter;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.utils.StringUtils;
import com.vallalio.vallalio.widget.GlideEngine;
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
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ShopActivity2 extends BaseActivity<ActivityShop2Binding, ShopViewModel> implements View.OnClickListener, TabLayoutMediator.TabConfigurationStrategy, DialogUtils.DialogItemClickListener, OnPopupWindowItemClickListener, PlatformActionListener, DialogUtils.DialogButtonClickListener {
    /**
     * Shop id from the launching intent, or 0 when the extra is absent; it is reused in every
     * request, share link and started activity.
     */
    private int id;
    /**
     * Home request parameters, built once at the end of initData with the stored token, the shop
     * id and fixed category and type values of 1.
     */
    private ShopInfoRequestBean mRequstBean;
    private ShowSelectProductListAdapter showSelectProductListAdapter;

    /**
     * Created on the first "more" click and reused after that, so its item listener is only
     * attached once.
     */
    private ShopHomePopupWindow mWindow;
    /**
     * Reused across follow toggles; the token, shop id and type are set again before every send,
     * so no stale value carries over.
     */
    private CollectShopRequestBean collectShopRequestBean;
    /**
     * Reused the same way as the follow request bean, and only filled when the blacklist
     * confirmation is accepted.
     */
    private BlackShopRequestBean blackShopRequestBean;
    /**
     * Products passed to order creation; cleared and rebuilt on each checkout click so earlier
     * selections never pile up.
     */
    private ArrayList<ShopProductTypeAndDataBean.Children> selectDatas = new ArrayList<>();

    @Override
    protected Class<ShopViewModel> initViewModel() {
        return ShopViewModel.class;
    }

    @Override
    protected void initData() {

        // Going full screen draws content under the status bar, which is why the next steps add
        // the status bar height as a margin and padding.
        ScreenUtils.setFullScreen(this);

        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) binding.llBar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.llBar.setLayoutParams(layoutParams);

        // Top padding is the status bar height plus 58 dp in pixels, so the header content starts
        // below both the status bar and the toolbar row that now overlays it.
        binding.container.rlTop.setPadding(0, ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dip2px(this, 58), 0, ScreenUtils.dip2px(this, 0));

        id = getIntent().getIntExtra("id", 0);

        binding.toolbarLayout.setContentScrimColor(getResources().getColor(R.color.mainColor));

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


        binding.tvDesc.setText("购物车空空如也~");

        binding.llShopcar.setOnClickListener(this);
        binding.llJiesuan.setOnClickListener(this);

        // The fragment is tagged so later code can look it up by tag; commit() runs later, so
        // lookups made before the transaction executes can return null, which the observers guard
        // against.
        final ShopProductListFragment2 fragment = ShopProductListFragment2.getInstance(id);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_list, fragment, "fragment_shop_product").commit();


        // Runs once the home request succeeds; it binds the whole result, so later handlers that
        // call binding.getData() depend on this having run.
        viewModel.shopHomeResultBeanMutableLiveData.observe(this, new Observer<ShopHomeResultBean>() {
            @Override
            public void onChanged(ShopHomeResultBean homeBean) {
                binding.setData(homeBean);

                binding.container.llContent.setVisibility(View.VISIBLE);
                Glide.with(ShopActivity2.this).load(homeBean.getInfo().getCover())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.default_img)
                                .error(R.mipmap.default_img)
                                .dontAnimate()
                                .centerCrop())
                        .into(binding.container.ivLogo);

                // Loads the same cover a second time with a blur transformation (radius 25,
                // sampling 16) into a custom target so it can become the app bar background rather
                // than an ImageView's content.
                Glide.with(ShopActivity2.this).load(homeBean.getInfo().getCover()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 16)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img)
                        .error(R.mipmap.default_img)).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.appBar.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                // An is_collection value of 2 means the shop is followed; any other value shows
                // the unfollowed label and icon.
                binding.container.tvIsCollect.setText(homeBean.getInfo().getIs_collection() == 2 ? "已关注" : "关注");
                binding.ivCollect.setImageResource(homeBean.getInfo().getIs_collection() == 2 ? R.mipmap.icon_collect : R.mipmap.icon_uncollect);
                binding.container.tvGuanzhuNum.setText("销量" + homeBean.getInfo().getSale_num() + "   " + homeBean.getInfo().getConcernednum() + "人已关注");
            }
        });

        // A failed detail load closes the screen, since the storefront cannot be shown without it.
        viewModel.shopDetailFailMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

        viewModel.shopDetailResultBeanMutableLiveData.observe(this, new Observer<ShopDetailResultBean>() {
            @Override
            public void onChanged(ShopDetailResultBean detailResultBean) {
                binding.setDetail(detailResultBean);
                binding.container.tvSaleDate.setText("营业时间 " + detailResultBean.getStart_time() + "-" + detailResultBean.getEnd_time());
                // County and town fall back to an empty string when empty, but street is appended
                // as it is; for example county "A", empty town and street "B" give "AB".
                binding.container.tvAddress.setText((TextUtils.isEmpty(detailResultBean.getCounty()) ? "" : detailResultBean.getCounty()) + (!TextUtils.isEmpty(detailResultBean.getTown()) ? detailResultBean.getTown() : "") + detailResultBean.getStreet());
                binding.container.tvStoreIntroduce.setText(detailResultBean.getDescribe());

                // An is_close value of 0 means open: the order bar shows and the fragment is told
                // products can be chosen; any other value hides the bar, disables the fragment and
                // shows a closed notice.
                if (detailResultBean.getIs_close() == 0) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                    ShopProductListFragment2 fragment = (ShopProductListFragment2) getSupportFragmentManager().findFragmentByTag("fragment_shop_product");
                    if (fragment != null) {
                        fragment.flushStatus(true);
                    }
                } else {
                    RxToast.info("店铺已打烊");
                    binding.llBottom.setVisibility(View.GONE);
                    ShopProductListFragment2 fragment = (ShopProductListFragment2) getSupportFragmentManager().findFragmentByTag("fragment_shop_product");
                    if (fragment != null) {
                        fragment.flushStatus(false);
                    }
                }
            }
        });

        // The value sent back is the type that was requested: 1 means unfollow and 2 means follow,
        // and it is written into the bound data so the next click toggles the right way.
        viewModel.collectionMutableLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                binding.getData().getInfo().setIs_collection(type);
                if (type == 1) {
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

        // Fires after a successful blacklist; the toast reads the shop title from the bound data,
        // then the screen closes.
        viewModel.blackBooleanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                RxToast.success("您已经将" + binding.getData().getInfo().getTitle() + "拉黑");
                finish();
            }
        });

        // Observers are registered before the requests are sent, so each result has a listener as
        // soon as it is posted.
        mRequstBean = new ShopInfoRequestBean();
        mRequstBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        mRequstBean.setId(id);
        mRequstBean.setCategoryid(1);
        mRequstBean.setType(1);
        viewModel.getShopHome(mRequstBean);

        // The detail request carries only the token and the shop id, and its result drives the
        // hours, address, open state and delivery option.
        BaseIdRequestBean requestBean = new BaseIdRequestBean();
        requestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
        requestBean.setId(id);
        viewModel.getStoreDetailnfo(requestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                startActivity(new Intent(this, ShopProductSearchActivity.class).putExtra("id", id));
                break;
            case R.id.iv_more:
                // The popup is built lazily and keeps this activity as its item listener, leading
                // to onWindowItemClick.
                if (mWindow == null) {
                    mWindow = new ShopHomePopupWindow(this);
                    mWindow.setOnWindowItemClickListener(this);
                }
                mWindow.showPopupWindow(binding.ivMore);
                break;

            case R.id.tv_address:
            case R.id.iv_navi:
                // The map dialog only appears if at least one of three map apps, checked by
                // package name, is installed; otherwise a notice asks the user to install one.
                boolean isInstallAmap = CoreUtils.isInstallApp(this, "com.autonavi.minimap");
                boolean isInstallBaidu = CoreUtils.isInstallApp(this, "com.baidu.BaiduMap");
                boolean isInstallTencent = CoreUtils.isInstallApp(this, "com.tencent.map");

                if (isInstallAmap || isInstallBaidu || isInstallTencent) {

                    DialogUtils.showMapDialog(this, this);

                } else {
                    RxToast.info("请安装地图客户端后重试！");
                }

                break;
            case R.id.iv_phone:
                // ACTION_DIAL opens the dialer with the shop's contact number filled in and does
                // not place the call, so no call permission is involved.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getInfo().getContact())));
                break;
            case R.id.iv_collect:
            case R.id.tv_is_collect:
                // Following waits for the home data, because the current follow state decides
                // which request type to send.
                if (binding.getData() == null) {
                    break;
                }
                if (collectShopRequestBean == null) {
                    collectShopRequestBean = new CollectShopRequestBean();
                }
                collectShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
                collectShopRequestBean.setShop_id(id);
                // Toggles the state: currently followed (2) sends 1 to unfollow, anything else
                // sends 2 to follow; the result observer then updates the label.
                collectShopRequestBean.setType(binding.getData().getInfo().getIs_collection() == 2 ? 1 : 2);
                viewModel.collectShop(collectShopRequestBean);
                break;
            case R.id.ll_shopcar:
                ShopProductListFragment2 fragment = (ShopProductListFragment2) getSupportFragmentManager().findFragmentByTag("fragment_shop_product");
                // Only an empty cart gives feedback here; a cart holding items leaves the click
                // without any visible effect.
                if (fragment != null && fragment.getTotalNum() <= 0) {
                    RxToast.info("您还没有选择任何商品");
                }
                break;
            case R.id.ll_jiesuan:
                ShopProductListFragment2 fragment2 = (ShopProductListFragment2) getSupportFragmentManager().findFragmentByTag("fragment_shop_product");
                // Checkout needs a positive total count from the fragment; otherwise the same
                // empty cart notice as the cart button is shown.
                if (fragment2.getTotalNum() > 0) {

                    final List<ShopProductTypeAndDataBean.Children> datas = fragment2.getChildrenDatas();
                    if (datas != null && datas.size() > 0) {
                        selectDatas.clear();
                        // Only products with a positive count go forward; for example counts 2, 0
                        // and 1 yield a list of two products.
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getNum() > 0) {
                                selectDatas.add(datas.get(i));
                            }
                        }
                        Intent intent = new Intent(ShopActivity2.this, CreateOrderActivity.class);
                        intent.putExtra("data", selectDatas);
                        intent.putExtra("key_create_order_type", 1);
                        // The delivery option comes from the store detail result, so checkout
                        // depends on the detail request having finished.
                        intent.putExtra("key_deliver", binding.getDetail().getSup_deliver());
                        intent.putExtra("id", id);
                        startActivity(intent);

                    }

                } else {
                    RxToast.info("您还没有选择任何商品");
                }
                break;
            case R.id.iv_share:
                if (binding.getData() == null) {
                    break;
                }
                // Sharing waits for the home data, since the dialog needs the shop id, title and
                // cover; the link is built from the shop id field.
                DialogUtils.showShopShareDialog(this, binding.getData().getInfo().getId(), binding.getData().getInfo().getTitle(), "", binding.getData().getInfo().getCover(), "http://shop.example/api/share/shareshop?shopid=" + id, this);
                break;
            case R.id.iv_logo:
                // Wraps the cover URL in a single-item media list so the picture selector can
                // preview it full screen starting at index 0.
                ArrayList<LocalMedia> objects = new ArrayList<>();

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(binding.getData().getInfo().getCover());
                localMedia.setRealPath(binding.getData().getInfo().getCover());
                objects.add(localMedia);
                PictureSelector.create(ShopActivity2.this)
                        .openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, objects);
                break;
            case R.id.iv_chat:
                // Opens chat with the shop owner's user id, plus the cover and title used for the
                // chat header; identity and msg_type are sent as fixed values of 1.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", binding.getData().getInfo().getUser_id());
                intent.putExtra("chat_cover", binding.getData().getInfo().getCover());
                intent.putExtra("chat_title", binding.getData().getInfo().getTitle());
                intent.putExtra("identity", 1);
                intent.putExtra("msg_type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shop2;
    }


    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(StringUtils.getShopCategoryTitle(position));
    }

    @Override
    public void onItemClick(View view, int position) {

        switch (position) {

            case 2://腾讯地图
                MapUtils.goToTencentMap(this,
                        binding.getData().getInfo().getLatitude(),
                        binding.getData().getInfo().getLongitude(),
                        binding.getData().getInfo().getAddress());
                break;
            case 1:
                MapUtils.goToBaiduMap(this,
                        binding.getData().getInfo().getLatitude(),
                        binding.getData().getInfo().getLongitude(),
                        binding.getData().getInfo().getAddress());
                break;
            case 0:
                MapUtils.goToGaodeMap(this,
                        binding.getData().getInfo().getLatitude(),
                        binding.getData().getInfo().getLongitude(),
                        binding.getData().getInfo().getAddress());
                break;
        }
    }

    @Override
    public void onWindowItemClick(View view, int position) {
        switch (position) {
            case 2:
                // No request bean is passed; onButtonClick builds the blacklist request itself
                // when the user confirms.
                DialogUtils.showTipDialog(this, "提示", "确定要拉黑此店铺吗，拉黑后，可在我的-设置-黑名单管理进行撤销", null, ShopActivity2.this);
                break;
            case 1:
                startActivity(new Intent(this, ReportShopActivity.class)
                        .putExtra("id", id)
                        .putExtra("key_user_type", 1));
                break;
            case 0:
                DialogUtils.showShareDialog(this, binding.getData().getInfo().getTitle(), "", binding.getData().getInfo().getCover(), "http://shop.example/api/share/shareshop?shopid=" + id, ShopActivity2.this);
                break;

        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxToast.success("分享成功");
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Unlike onComplete, this toast is shown directly on the calling thread.
        RxToast.info("分享失败");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        RxToast.success("取消分享");
    }

    @Override
    public void onButtonClick(View view, RequestBean bean) {
        if (view.getId() == R.id.textview_dialog_sure) {
            if (blackShopRequestBean == null) {
                blackShopRequestBean = new BlackShopRequestBean();
            }

            // The token is read again from preferences on each confirmation, so the request
            // carries the currently stored token.
            blackShopRequestBean.setToken((String) SPUtils.get(App.getInstance(), "key_token", ""));
            blackShopRequestBean.setShop_id(id);
            viewModel.blackShop(blackShopRequestBean);
        }
    }
}
