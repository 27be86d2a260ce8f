/*
 * Typed handle over the fragment_home_collapse layout, exposing a MagicIndicator, a ViewPager2, a
 * SmartRefreshLayout, a HomeTitleBar and a plain View named toobar as final fields. The
 * constructor stores the views once and they never change. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_home_collapse and bind it, or from bind on a view
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallalio.vallalio.widget.HomeTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_home_collapse.
 */
public abstract class FragmentHomeCollapseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final HomeTitleBar titleBar;

  /**
   * toobar is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toobar;

  /**
   * Parameters come in field name order, and the subclass reads them from slots 3, 5, 4, 2 and 1
   * of its binding array.
   */
  protected FragmentHomeCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magic, ViewPager2 pager, SmartRefreshLayout srl, HomeTitleBar titleBar, View toobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magic = magic;
    this.pager = pager;
    this.srl = srl;
    this.titleBar = titleBar;
    this.toobar = toobar;
  }

  @NonNull
  public static FragmentHomeCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCollapseBinding>inflateInternal(inflater, R.layout.fragment_home_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeCollapseBinding>inflateInternal(inflater, R.layout.fragment_home_collapse, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_collapse layout.
   */
  public static FragmentHomeCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCollapseBinding)bind(component, view, R.layout.fragment_home_collapse);
  }
}
