/*
 * Exposes the views of the home-location layout as final fields. titleBar is not a plain view but
 * the binding of an included location-title layout. The constructor registers that included
 * binding as contained in this one, so rebinds it requests are routed through this binding. The
 * inflate and bind factories resolve to activity_home_location, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

public abstract class ActivityHomeLocationBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * Binding of the included title layout; the title's own views are reached through this binding's
   * fields.
   */
  @NonNull
  public final LayoutLocationTitleBinding titleBar;

  @NonNull
  public final TextView tvFlush;

  @NonNull
  public final TextView tvNowLocation;

  protected ActivityHomeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, RecyclerView rvHot, LayoutLocationTitleBinding titleBar, TextView tvFlush,
      TextView tvNowLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.rvHot = rvHot;
    this.titleBar = titleBar;
    // Must follow the assignment above, because it marks titleBar as a child of this binding so
    // the title's rebind requests go through the parent.
    setContainedBinding(this.titleBar);
    this.tvFlush = tvFlush;
    this.tvNowLocation = tvNowLocation;
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLocationBinding>inflateInternal(inflater, R.layout.activity_home_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityHomeLocationBinding>inflateInternal(inflater, R.layout.activity_home_location, null, false, component);
  }

  public static ActivityHomeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_home_location; the result is cast to this type.
    return (ActivityHomeLocationBinding)bind(component, view, R.layout.activity_home_location);
  }
}
