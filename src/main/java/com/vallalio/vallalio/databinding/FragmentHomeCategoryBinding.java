/*
 * Typed handle over the fragment_home_category layout, exposing its one id view, the rvRecommend
 * list, as a final field that the constructor sets once. The inflate overloads inflate
 * R.layout.fragment_home_category and create the binding in one step. bind instead wraps a view
 * already inflated from that layout. The overloads that take no component pass DataBindingUtil's
 * default component.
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

/**
 * Binding for R.layout.fragment_home_category.
 */
public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0.
   */
  protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_category layout.
   */
  public static FragmentHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
  }
}
