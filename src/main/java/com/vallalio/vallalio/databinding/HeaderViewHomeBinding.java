package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Binding for R.layout.header_view_home: the sort list plus a banner stub that is inflated on
 * demand.
 */
public abstract class HeaderViewHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final ViewStubProxy vsBanner;

  /**
   * Parameter order is rvSort then vsBanner, matching slots 1 and 2 in the subclass.
   */
  protected HeaderViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSort, ViewStubProxy vsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSort = rvSort;
    this.vsBanner = vsBanner;
  }

  @NonNull
  public static HeaderViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static HeaderViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HeaderViewHomeBinding>inflateInternal(inflater, R.layout.header_view_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static HeaderViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<HeaderViewHomeBinding>inflateInternal(inflater, R.layout.header_view_home, null, false, component);
  }

  public static HeaderViewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static HeaderViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_view_home layout.
    return (HeaderViewHomeBinding)bind(component, view, R.layout.header_view_home);
  }
}
