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
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for R.layout.activity_base_list. BaseListActivity's screen: title bar, list, and a view
 * stub for an optional bottom bar. This layout declares no bindable variable.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewStubProxy viewStub;

  protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleBar titleBar, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base_list layout.
    return (ActivityBaseListBinding)bind(component, view, R.layout.activity_base_list);
  }
}
