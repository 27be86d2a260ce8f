/*
 * Shows one product's detail screen and handles what the user does from it: cart, buying,
 * favourites, sharing, chat, dialing, map navigation and jumping between sections. The screen is
 * wired up in initData, which reads the product id from the launching Intent, builds a
 * token-plus-id request bean, registers observers on the view model's LiveData and then fires the
 * detail request. The detail observer stores the response as the binding's data, and the click,
 * dialog and callback handlers below read that same object. Four section layouts inside one scroll
 * view are kept in step with four tabs: tab clicks scroll to a section, and scroll changes
 * reselect the tab.
 */
package com.vallalio.vallalio.ui.product.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.base.BaseActivity;
import com.vallalio.vallalio.bean.AddShopCarRequestBean;
import com.vallalio.vallalio.bean.BaseIdRequestBean;
import com.vallalio.vallalio.bean.ProductInfoResultBean;
import com.vallalio.vallalio.chat.ChatActivity;
import com.vallalio.vallalio.databinding.ActivityProductDetailBinding;
import com.vallalio.vallalio.ui.order.CreateOrderActivity;
import com.vallalio.vallalio.ui.product.ProductManageViewModel;
import com.vallalio.vallalio.ui.product.adapter.BannerAdapter;
import com.vallalio.vallalio.ui.product.adapter.ProductCommentListAdapter;
import com.vallalio.vallalio.ui.product.adapter.ProductRecommendListAdapter;
import com.vallalio.vallalio.ui.shop.ProductAllCommentActivity;
import com.vallalio.vallalio.ui.shop.ShopActivity2;
import com.vallalio.vallalio.ui.shopcar.ShopCarActivity;
import com.vallalio.vallalio.utils.CoreUtils;
import com.vallalio.vallalio.utils.DialogUtils;
import com.vallalio.vallalio.utils.LogUtils;
import com.vallalio.vallalio.utils.MapUtils;
import com.vallalio.vallalio.utils.RxToast;
import com.vallalio.vallalio.utils.SPUtils;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.widget.decoration.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the listener for clicks, scrolling, map-dialog items, recommendation taps,
 * the cart/buy dialog and share results, so each callback below is entered from a different part
 * of the screen.
 */
public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding, ProductManageViewModel> implements View.OnClickListener, TabLayout.OnTabSelectedListener, OnRefreshListener, DialogUtils.DialogItemClickListener, OnItemClickListener, View.OnScrollChangeListener, ProductShopCarDialog.ProductShopCarSelectListener, PlatformActionListener {

    /**
     * When the launching Intent passes "shop_home", the bottom action bar stays hidden even for an
     * open shop.
     */
    private String flag;

    /**
     * Product id from the Intent extra "id"; it is 0 when the extra is missing, and it is also the
     * id used for the cart request and the all-comments screen.
     */
    private int id;

    /**
     * Built once in initData and reused unchanged for the detail fetch, refresh and favourite
     * toggle.
     */
    private BaseIdRequestBean baseIdRequestBean;

    private ProductCommentListAdapter productCommentListAdapter;

    //商品详情页面的相关信息
    private ProductDetailPicListAdapter productDetailPicListAdapter;
    /**
     * List handed to the detail-picture adapter; it is cleared and refilled in place and then the
     * adapter is notified.
     */
    private List<String> mDetailDatas = new ArrayList<>();

    //推荐商品列表
    private ProductRecommendListAdapter productRecommendListAdapter;
    private List<ProductInfoResultBean.ProRecommend> mRecommendDatas = new ArrayList<>();

    /**
     * Created lazily on the first add-to-cart; later adds only change the quantity.
     */
    private AddShopCarRequestBean addShopCarRequestBean;//加入购物车

    /**
     * Built from the product id once the detail arrives; it stays null until then, which is why
     * sharing is blocked before data is loaded.
     */
    private String shareUrl;

    //评论
    private List<ProductInfoResultBean.Comments> mCommentDatas = new ArrayList<>();

    @Override
    protected Class<ProductManageViewModel > initViewModel() {
        return ProductManageViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initData() {
        // Turns on the light-status-bar flag on top of full-screen mode so status bar icons are
        // drawn dark over light content.
        ScreenUtils.setFullScreen(this);
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            int option = decorView.getSystemUiVisibility();
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        // Content is drawn under the status bar, so this spacer view is sized to the status bar
        // height to keep the header below it.
        ViewGroup.LayoutParams layoutParams0 = binding.fakeStatusBar.getLayoutParams();
        layoutParams0.height = ScreenUtils.getStatusBarHeight(App.getInstance());
        binding.fakeStatusBar.setLayoutParams(layoutParams0);

        binding.sv.setOnScrollChangeListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.tvTel.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvNavi.setOnClickListener(this);
        binding.tvMoreComment.setOnClickListener(this);
        binding.tvCommentRate.setOnClickListener(this);

        binding.bottom.tvShop.setOnClickListener(this);
        binding.bottom.tvKefu.setOnClickListener(this);
        binding.bottom.tvShopcar.setOnClickListener(this);
        binding.bottom.tvAddShopcar.setOnClickListener(this);
        binding.bottom.tvBuy.setOnClickListener(this);

        id = getIntent().getIntExtra("id", 0);
        flag = getIntent().getStringExtra("flag");
        // Each tab gets a custom view whose TextView carries its index as a tag, so onClick's
        // tv_tab case can tell which tab was tapped; only indexes 0 to 3 are mapped to sections
        // there.
        List<String> mTitles = Arrays.asList(getResources().getStringArray(R.array.product_detail_titles));
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tabAt = binding.tab.newTab();
            View inflate = View.inflate(this, R.layout.item_product_title_view, null);
            TextView textView = inflate.findViewById(R.id.tv_tab);
            textView.setTag(i);
            textView.setOnClickListener(this);
            textView.setText(mTitles.get(i));
            tabAt.setCustomView(inflate);
            binding.tab.addTab(tabAt);
        }

        // Vertical scrolling is turned off on all three lists so they lay out in full and the
        // outer scroll view does all the scrolling; this is needed for the section offsets used by
        // the tabs to hold.
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvCommentList.setNestedScrollingEnabled(false);
        binding.rvCommentList.setHasFixedSize(true);
        productCommentListAdapter = new ProductCommentListAdapter(R.layout.item_product_comment, mCommentDatas);
        binding.rvCommentList.setAdapter(productCommentListAdapter);

        binding.rvDetailList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        binding.rvDetailList.setNestedScrollingEnabled(false);
        binding.rvDetailList.setHasFixedSize(true);
        productDetailPicListAdapter = new ProductDetailPicListAdapter(R.layout.item_product_detail_pic, mDetailDatas);
        binding.rvDetailList.setAdapter(productDetailPicListAdapter);

        binding.rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        productRecommendListAdapter = new ProductRecommendListAdapter(R.layout.item_shop_product, mRecommendDatas);
        binding.rvRecommendList.setAdapter(productRecommendListAdapter);
        binding.rvRecommendList.addItemDecoration(new DividerItemDecoration());

        // Only the recommendation list routes item taps here, which is why onItemClick checks the
        // adapter.
        productRecommendListAdapter.setOnItemClickListener(this);

        baseIdRequestBean = new BaseIdRequestBean();
        // Token is read from shared preferences and defaults to an empty string when the user has
        // no stored token.
        baseIdRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
        baseIdRequestBean.setId(id);

        viewModel.booleanAddShopCarMutableLiveData.observe(this, aBoolean -> RxToast.success("加入购物车成功"));

        // Toggles the favourite state locally from the current value rather than from the
        // response: 2 becomes 1 with the plain icon, anything else becomes 2 with the selected
        // icon. It assumes the detail has already been delivered, since it reads
        // binding.getData().
        viewModel.booleanCollectProductMutableLiveData.observe(this, aBoolean -> {
            if (binding.getData().getIs_colletion() == 2){//当前为已收藏，点击取消
                RxToast.success("取消收藏成功");
                binding.getData().setIs_colletion(1);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_detail);
                // setCompoundDrawables uses the drawable's own bounds, so they must be set first
                // or the icon is drawn at zero size.
                drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            }else {
                RxToast.success("收藏成功");
                binding.getData().setIs_colletion(2);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_select_detail);
                drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            }
        });

        // All observers are registered before the request at the end of initData, so this one
        // renders the first response and also every later refresh.
        viewModel.productDetailResultBeanMutableLiveData.observe(this, productDetailResultBean -> {
            binding.setData(productDetailResultBean);
            binding.ll.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new BannerAdapter());
            // The banner is only given data when there is at least one picture; the second
            // argument is an empty list.
            if (productDetailResultBean.getPic() != null && productDetailResultBean.getPic().size() > 0){
                binding.banner.setData(productDetailResultBean.getPic(), new ArrayList());
            }
            // The bottom bar is shown only when is_close is 0 and the screen was not opened with
            // the "shop_home" flag; any non-zero is_close hides it and tells the user the shop is
            // closed.
            if (productDetailResultBean.getIs_close() == 0){
                if ("shop_home".equals(flag)){//从店铺进入时隐藏底部栏
                    binding.bottom.llBottom.setVisibility(View.GONE);
                }else {
                    binding.bottom.llBottom.setVisibility(View.VISIBLE);
                }
            }else {
                binding.bottom.llBottom.setVisibility(View.GONE);
                RxToast.info("店铺已打烊");
            }
            binding.tvPrice.setText(productDetailResultBean.getPrice());
            binding.tvSaleNum.setText("已售" + productDetailResultBean.getNum() + "");
            binding.tvSupply.setText("库存" + productDetailResultBean.getSupply() + "");
            binding.tvName.setText(productDetailResultBean.getTitle());
            binding.tvLocation.setText(productDetailResultBean.getShop_address());
            binding.tvCommentNum.setText("〔" + productDetailResultBean.getComment_num() + "〕");
            binding.tvCommentRate.setText("好评度 " +productDetailResultBean.getFavor_num() + "%");

            if (binding.getData().getIs_colletion() == 2){//当前为已收藏
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_select_detail);
                drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            }else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_detail);
                drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvCollect.setCompoundDrawables(drawable, null, null, null);
            }

            // Each list is cleared before being refilled so a repeated delivery (for example after
            // a refresh) does not duplicate entries. With no comments, an empty view is set and
            // the "more comments" link is hidden.
            if (productDetailResultBean.getComment() != null&&productDetailResultBean.getComment().size() > 0){
                mCommentDatas.clear();
                mCommentDatas.addAll(productDetailResultBean.getComment());
                productCommentListAdapter.notifyDataSetChanged();
                binding.tvMoreComment.setVisibility(View.VISIBLE);
            }else {
                productCommentListAdapter.setEmptyView(R.layout.layout_no_comment_view);
                binding.tvMoreComment.setVisibility(View.GONE);
            }
            binding.tvDesc.setText(productDetailResultBean.getIntro());
            if (productDetailResultBean.getDetails() != null &&productDetailResultBean.getDetails().size() > 0){
                mDetailDatas.clear();
                mDetailDatas.addAll(productDetailResultBean.getDetails());
                productDetailPicListAdapter.notifyDataSetChanged();
            }

            if (productDetailResultBean.getPro_recommend() != null&&productDetailResultBean.getPro_recommend().size() > 0){
                mRecommendDatas.clear();
                mRecommendDatas.addAll(productDetailResultBean.getPro_recommend());
                productRecommendListAdapter.notifyDataSetChanged();
            }

            // The share link embeds this product's id and is used later by the share dialog.
            shareUrl = "http://shop.example/api/share/shareproduct?productid="+productDetailResultBean.getId();
        });

        DialogUtils.showDialogForLoading(ProductDetailActivity.this, "加载中", true);
        viewModel.getProductDetail(baseIdRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Sharing needs the loaded product for its id, title and cover; the first banner
                // picture is used as the share image, or null when there are none.
                if (binding.getData() == null){
                    RxToast.info("加载中，请稍候");
                    return;
                }
                DialogUtils.showProductShareDialog(ProductDetailActivity.this, binding.getData().getId(), binding.getData().getTitle(),
                        "这个宝贝不错分享给你", (binding.getData().getPic() != null && !binding.getData().getPic().isEmpty())
                                ? binding.getData().getPic().get(0) : null, shareUrl, ProductDetailActivity.this);
                break;
            // Opens a chat with the shop's user, passing that shop's avatar and name for the chat
            // header along with fixed identity and message-type values.
            case R.id.tv_kefu:
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("from", "open_from_shop");
                intent.putExtra("to_user_id", binding.getData().getShop_user_id());
                intent.putExtra("chat_cover", binding.getData().getChat_headimg());
                intent.putExtra("chat_title", binding.getData().getChat_username());
                intent.putExtra("identity", 1);
                intent.putExtra("msg_type", 1);
                startActivity(intent);
                break;
            // Both cart and buy open the same quantity dialog, told apart by type 1 or 2; the
            // dialog reports back through joinOrBuy.
            case R.id.tv_add_shopcar://加入购物车
                new ProductShopCarDialog(ProductDetailActivity.this, binding.getData(), 1, this).show();
                break;
            case R.id.tv_buy://立即购买
                new ProductShopCarDialog(ProductDetailActivity.this, binding.getData(), 2, this).show();
                break;
            case R.id.tv_shop:
                // The shop screen replaces this one because finish() is called right after
                // starting it.
                startActivity(new Intent(this, ShopActivity2.class).putExtra("id", binding.getData().getShop_id()));
                finish();
                break;
            case R.id.tv_collect://产品收藏
                viewModel.collectProduct(baseIdRequestBean);
                break;
            case R.id.tv_shopcar://购物车
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            case R.id.tv_tel:
                // ACTION_DIAL only opens the dialer with the shop number filled in; no call is
                // placed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.getData().getShop_phone())));
                break;
            case R.id.tv_more_comment:
            case R.id.tv_comment_rate:
                startActivity(new Intent(this, ProductAllCommentActivity.class).putExtra("id", id));
                break;
            case R.id.tv_navi:
                // The map-choice dialog is offered only if at least one of three map apps is
                // installed; the chosen entry comes back through onItemClick(View, int).
                if (CoreUtils.isInstallApp(this, "com.autonavi.minimap")
                || CoreUtils.isInstallApp(this, "com.baidu.BaiduMap")
                || CoreUtils.isInstallApp(this, "com.tencent.map")){
                    DialogUtils.showMapDialog(this, this);
                } else {
                    RxToast.info("请安装地图客户端后重试！");
                }
                break;
            // Scrolls the outer scroll view to the top of the tapped section, whose Y is its
            // position within its parent. The scroll this causes also runs onScrollChange, which
            // selects the same tab again.
            case R.id.tv_tab:
                int i = (int) v.getTag();
                if (i == 0){
                    binding.tab.selectTab(binding.tab.getTabAt(0));
                    binding.sv.scrollTo(0, ((int) binding.llProduct.getY()));
                } else if (i == 1){
                    binding.tab.selectTab(binding.tab.getTabAt(1));
                    binding.sv.scrollTo(0, ((int) binding.llComment.getY()));
                }else if (i == 2){
                    binding.tab.selectTab(binding.tab.getTabAt(2));
                    binding.sv.scrollTo(0, ((int) binding.llDetail.getY()));
                }else if (i == 3){
                    binding.tab.selectTab(binding.tab.getTabAt(3));
                    binding.sv.scrollTo(0, ((int) binding.llRecommend.getY()));
                }
                binding.sv.setOnScrollChangeListener(this);
                break;
        }
    }

    /**
     * Only logs the position; section syncing is done by the tv_tab clicks and by onScrollChange.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.e(tab.getPosition()+"====tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Reissues the same detail request; the result is rendered by the detail observer registered
     * in initData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.getProductDetail(baseIdRequestBean);
    }

    /**
     * Handles the map dialog choice: positions 0, 1 and 2 open the three map apps at the shop's
     * coordinates. The latitude and longitude strings must be numeric, or parsing throws
     * NumberFormatException; position 0 parses them as doubles and the others as floats.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position){
            case 0:
                MapUtils.goToGaodeMap(this, Double.parseDouble(binding.getData().getLatitude()),
                        Double.parseDouble(binding.getData().getLongitude()), binding.getData().getShop_address());
                break;
            case 1:
                MapUtils.goToBaiduMap(this, Float.parseFloat(binding.getData().getLatitude()),
                        Float.parseFloat(binding.getData().getLongitude()), binding.getData().getShop_address());
                break;
            case 2:
                MapUtils.goToTencentMap(this, Float.parseFloat(binding.getData().getLatitude()),
                        Float.parseFloat(binding.getData().getLongitude()), binding.getData().getShop_address());
                break;
        }
    }

    /**
     * A recommendation opens a new instance of this screen with that product's id and no flag, so
     * its bottom bar follows only the shop's open state.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == productRecommendListAdapter){
            startActivity(new Intent(this, ProductDetailActivity.class)
                    .putExtra("id", mRecommendDatas.get(position).getId()));
        }
    }

    /**
     * Picks the tab whose section contains scrollY, taking the ranges from consecutive section
     * tops. For example, with the comment section at 800 and the detail section at 1500, scrollY
     * 1000 selects tab 1. Anything from the recommendation top down selects tab 3, and a scrollY
     * above the product section changes nothing.
     */
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.e("scrollY====="+scrollY);
        if (scrollY >= binding.llProduct.getY() && scrollY < binding.llComment.getY()){
            binding.tab.selectTab(binding.tab.getTabAt(0));
        }else if (scrollY >= binding.llComment.getY() && scrollY < binding.llDetail.getY()){
            binding.tab.selectTab(binding.tab.getTabAt(1));
        }else if (scrollY >= binding.llDetail.getY() && scrollY < binding.llRecommend.getY()){
            binding.tab.selectTab(binding.tab.getTabAt(2));
        }else if (scrollY >= binding.llRecommend.getY()){
            binding.tab.selectTab(binding.tab.getTabAt(3));
        }
    }

    /**
     * Callback from ProductShopCarDialog. Type 1 adds num items to the cart through the view
     * model, and the success toast comes from the cart observer. Type 2 goes straight to order
     * creation with the whole product object, the quantity and order type 0. Any other type is
     * ignored.
     */
    @Override
    public void joinOrBuy(int num, int type) {//加入购物车、购买
        if (type == 1){//加入购物车
            // Token, product id and shop id are filled in only on the first add, so later adds
            // reuse them and only setNum changes.
            if (addShopCarRequestBean == null){
                addShopCarRequestBean = new AddShopCarRequestBean();
                addShopCarRequestBean.setToken((String) SPUtils.get(this, "key_token", ""));
                addShopCarRequestBean.setProduct_id(id);
                addShopCarRequestBean.setShop_id(binding.getData().getShop_id());
            }
            addShopCarRequestBean.setNum(num);
            viewModel.addShopCar(addShopCarRequestBean);
        }else if (type == 2){//购买
            Intent intent = new Intent(this, CreateOrderActivity.class);
            intent.putExtra("data", binding.getData());
            intent.putExtra("key_buy_num", num);
            intent.putExtra("key_create_order_type", 0);
            startActivity(intent);
        }
    }

    /**
     * Share result callbacks from the share dialog only show a toast; nothing else on the screen
     * changes.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        RxToast.success("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        RxToast.info("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        RxToast.success("取消分享");
    }
}
