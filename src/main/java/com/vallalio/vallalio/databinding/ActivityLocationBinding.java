/*
 * Exposes the views of the activity_location layout as final fields so callers can reach them
 * without lookups; one of them is a MapView from the AMap SDK. The layout declares no bindable
 * variable, so the binding only holds views. Every inflate and bind factory ends in
 * inflateInternal or bind for activity_location. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vallalio.vallalio.R;

public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Only holds the map widget; the binding passes no lifecycle calls to it, so the screen that
   * owns it has to.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvLoc;

  /**
   * Stores each view in parameter order; the parameters follow field name order, not the views'
   * positions in the layout.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ImageView ivBack, ImageView ivCenter, MapView mapView, RelativeLayout rlMap,
      RelativeLayout rlTitleBar, TextView tvLoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.mapView = mapView;
    this.rlMap = rlMap;
    this.rlTitleBar = rlTitleBar;
    this.tvLoc = tvLoc;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_location; the result is cast to this type.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
