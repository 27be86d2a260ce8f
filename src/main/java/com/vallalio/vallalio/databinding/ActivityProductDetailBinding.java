/*
 * Abstract typed handle for the product-detail layout. Each view with an id becomes a final field,
 * the included bottom bar becomes a nested LayoutProductDetailBottomBinding, and the bindable
 * ProductInfoResultBean lives in mData. Writing the bean is left to the concrete subclass through
 * setData, while getData only reads the field back. The static inflate and bind overloads all end
 * in inflateInternal or bind with activity_product_detail.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.google.android.material.tabs.TabLayout;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductInfoResultBean;

/**
 * Typed handle over the activity_product_detail layout: each public field is the view with the matching id, and data the bindable variable.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  /**
   * This is the binding of an included layout rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutProductDetailBottomBinding bottom;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAllowDeliver;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentRate;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvTel;

  @Bindable
  protected ProductInfoResultBean mData;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, so the subclass
   * must pass each mapped slot in this order rather than in slot order.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, LayoutProductDetailBottomBinding bottom, View fakeStatusBar,
      ImageView ivBack, ImageView ivRight, LinearLayout ll, LinearLayout llComment,
      LinearLayout llDetail, LinearLayout llProduct, LinearLayout llRecommend, LinearLayout llRight,
      RecyclerView rvCommentList, RecyclerView rvDetailList, RecyclerView rvRecommendList,
      NestedScrollView sv, TabLayout tab, TextView tvAllowDeliver, TextView tvCollect,
      TextView tvCommentNum, TextView tvCommentRate, TextView tvCommentTitle, TextView tvDesc,
      TextView tvLocation, TextView tvMoreComment, TextView tvName, TextView tvNavi,
      TextView tvPrice, TextView tvSaleNum, TextView tvSupply, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // Stores the nested binding, not its root view; bottom.getRoot() gives the view itself.
    this.bottom = bottom;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ll = ll;
    this.llComment = llComment;
    this.llDetail = llDetail;
    this.llProduct = llProduct;
    this.llRecommend = llRecommend;
    this.llRight = llRight;
    this.rvCommentList = rvCommentList;
    this.rvDetailList = rvDetailList;
    this.rvRecommendList = rvRecommendList;
    this.sv = sv;
    this.tab = tab;
    this.tvAllowDeliver = tvAllowDeliver;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentRate = tvCommentRate;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSupply = tvSupply;
    this.tvTel = tvTel;
  }

  /**
   * The concrete subclass supplies the body, and null is accepted per the annotation.
   */
  public abstract void setData(@Nullable ProductInfoResultBean data);

  @Nullable
  public ProductInfoResultBean getData() {
    // Returns mData as stored, which is null before any bean is set.
    return mData;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_product_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the layout id is of this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
