/*
 * Gives typed access to the activity_navigation layout: a MapView, the RelativeLayout rlMap, the
 * title bar and tvDaohang, together with a bound LocationMessage. Callers obtain an instance
 * through inflate, when the layout is built here, or bind, when the views already exist. Both
 * routes end in the deprecated overloads with an Object component, and the no-component forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.chat.bean.LocationMessage;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;
  @NonNull
  public final RelativeLayout rlMap;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvDaohang;

  /**
   * The bound message is stored only by the subclass's setData and returned as is by getData; it
   * starts null.
   */
  @Bindable
  protected LocationMessage mData;

  /**
   * Stores the views looked up from the layout; the fields are final and are not reassigned later.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, RelativeLayout rlMap, TitleBar titleBar, TextView tvDaohang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.rlMap = rlMap;
    this.titleBar = titleBar;
    this.tvDaohang = tvDaohang;
  }

  /**
   * Left abstract, so what assigning a LocationMessage does to the map or text views is decided by
   * the implementation.
   */
  public abstract void setData(@Nullable LocationMessage data);

  @Nullable
  public LocationMessage getData() {
    return mData;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_navigation and returns the typed binding; a null component is
    // accepted.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view was inflated from activity_navigation, since the layout id
    // determines the binding class returned.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
