/*
 * Typed handle over the fragment_buy layout, holding its title bar, refresh layout and list as
 * final fields that the constructor sets once. Callers get an instance through an inflate
 * overload, which inflates R.layout.fragment_buy and binds it, or through bind on a view already
 * inflated from that layout. The overloads that take no component pass DataBindingUtil's default
 * component, which is null if none was set.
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
import com.vallalio.vallalio.widget.HomeTitleBar;

/**
 * Binding for R.layout.fragment_buy.
 */
public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeTitleBar titleBar;

  /**
   * The view arguments arrive in field name order, not layout order, and the subclass picks each
   * one from its slot array.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, HomeTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. A non-null component must be a
    // DataBindingComponent.
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not build layout params from the root's layout_
    // attributes, so the caller supplies them when it adds the view.
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_buy layout.
   */
  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
