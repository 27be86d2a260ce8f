/*
 * Binds the activity_shop layout to its views and to one nullable ShopHomeResultBean variable,
 * mData. The constructor stores the resolved views, including a MagicIndicator, a ViewPager2 and
 * the nested LayoutShopHeadBinding, in public final fields. setData is abstract and implemented by
 * the concrete subclass, while getData returns the stored value. The static inflate and bind
 * overloads resolve to R.layout.activity_shop, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ShopHomeResultBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityShopBinding extends ViewDataBinding {
  /**
   * Last value passed to setData, which may be null.
   */
  @Bindable
  protected ShopHomeResultBean mData;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding of the included head layout, which receives mData from the concrete subclass.
   */
  @NonNull
  public final LayoutShopHeadBinding container;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The subclass supplies the views in this exact argument order, and same-typed neighbours such
   * as the three ImageViews are not checked against each other.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutShopHeadBinding container, TextView etSearch, ImageView ivBack,
      ImageView ivCollect, ImageView ivMore, ImageView ivShare, LinearLayout llBar,
      MagicIndicator magic, ViewPager2 pager, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    // Links the head binding to this one so that binding lifecycle and pending-binding handling
    // extend to the included layout.
    setContainedBinding(this.container);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llBar = llBar;
    this.magic = magic;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract; the subclass implementation also sets a dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable ShopHomeResultBean Data);

  @Nullable
  public ShopHomeResultBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new tree, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_shop selects the XML; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a detached tree that the caller must place.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
