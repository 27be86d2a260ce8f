/*
 * Exposes the ViewPager2, TabLayout and TitleBar of the activity_shop_sort layout, and creates
 * instances by inflating that layout or by binding a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and defer to the overloads that take
 * one, which hand R.layout.activity_shop_sort to ViewDataBinding.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

import com.google.android.material.tabs.TabLayout;

/**
 * Typed handle over the activity_shop_sort layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityShopSortBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters run pager, tab, titleBar; ActivityShopSortBindingImpl passes slots 3, 2 and 1 in
   * that order to match.
   */
  protected ActivityShopSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager,
      TabLayout tab,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout parameters; only with attachToRoot true is the new
    // tree added to it.
    return ViewDataBinding.<ActivityShopSortBinding>inflateInternal(inflater, R.layout.activity_shop_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSortBinding>inflateInternal(inflater, R.layout.activity_shop_sort, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_shop_sort layout.
   */
  public static ActivityShopSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the class that is built, so the view must come from activity_shop_sort
    // for the cast to hold.
    return (ActivityShopSortBinding)bind(component, view, R.layout.activity_shop_sort);
  }
}
