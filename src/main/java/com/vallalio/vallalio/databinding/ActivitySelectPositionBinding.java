/*
 * Gives typed access to the bmapView map, the RecyclerView and the TitleBar of the
 * activity_select_position layout. Instances are built either by inflating that layout or by
 * binding to a view already inflated from it. Overloads lacking a component argument take
 * DataBindingUtil's default component and delegate to the overloads that accept one, and those
 * pass the layout id to ViewDataBinding.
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

import com.amap.api.maps.MapView;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for R.layout.activity_select_position.
 */
public abstract class ActivitySelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses call this, after finding the three views; the arguments follow the field order
   * bmapView, rv, titleBar, which the subclass must match.
   */
  protected ActivitySelectPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView bmapView, RecyclerView rv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPositionBinding>inflateInternal(inflater, R.layout.activity_select_position, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_position layout.
   */
  public static ActivitySelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, so the view must really
    // come from activity_select_position.
    return (ActivitySelectPositionBinding)bind(component, view, R.layout.activity_select_position);
  }
}
