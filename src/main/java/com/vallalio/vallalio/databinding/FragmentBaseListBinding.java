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

/**
 * Binding for R.layout.fragment_base_list. BaseListFragment's page: a pull-to-refresh list. This
 * layout declares no bindable variable.
 */
public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_base_list layout.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
