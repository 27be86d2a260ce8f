/*
 * Holds typed references for the activity_search layout: a plain view, two RecyclerViews, a text
 * view and the LayoutSearchTitleBinding of the included title layout. Static factories inflate the
 * layout or wrap an inflated root. Overloads without a component pass DataBindingUtil's default
 * component on to ViewDataBinding.inflateInternal or the base bind lookup. The subclass supplies
 * every field through the protected constructor.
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

/**
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final LayoutSearchTitleBinding titleBar;

  @NonNull
  public final TextView tvDeleteAll;

  /**
   * titleBar is a nested binding, not a view, because the title comes from an included layout.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View fakeStatusBar, RecyclerView rvHistory, RecyclerView rvHot, LayoutSearchTitleBinding titleBar, TextView tvDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.titleBar = titleBar;
    // Registers the include as contained in this binding, so its rebind requests go through this
    // parent instead of being scheduled on their own.
    setContainedBinding(this.titleBar);
    this.tvDeleteAll = tvDeleteAll;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores the XML layout params of the new root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached root view with unresolved layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_search, so the cast relies on the view coming from that
    // layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
