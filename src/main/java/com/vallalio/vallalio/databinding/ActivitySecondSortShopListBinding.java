/*
 * Exposes the RecyclerView, SmartRefreshLayout and TitleBar of the activity_second_sort_shop_list
 * layout as final fields, and produces instances either by inflating that layout or by attaching
 * to a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which does the inflation or lookup and picks
 * the concrete class.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for R.layout.activity_second_sort_shop_list.
 */
public abstract class ActivitySecondSortShopListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected, so an instance exists only through a subclass that has already found the three
   * views; the local field count is passed to ViewDataBinding untouched.
   */
  protected ActivitySecondSortShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySecondSortShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSortShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondSortShopListBinding>inflateInternal(inflater, R.layout.activity_second_sort_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondSortShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondSortShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree whose root gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivitySecondSortShopListBinding>inflateInternal(inflater, R.layout.activity_second_sort_shop_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_second_sort_shop_list layout.
   */
  public static ActivitySecondSortShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondSortShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_second_sort_shop_list, since the layout
    // id decides which binding class is built.
    return (ActivitySecondSortShopListBinding)bind(component, view, R.layout.activity_second_sort_shop_list);
  }
}
