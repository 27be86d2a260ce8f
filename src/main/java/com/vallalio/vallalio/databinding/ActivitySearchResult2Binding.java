/*
 * Holds typed references for activity_search_result_2: a RecyclerView, the SmartRefreshLayout
 * around it and the LayoutSearchTitleBinding of the included title. Static factories inflate the
 * layout or wrap an inflated root. Overloads without a component pass DataBindingUtil's default
 * component on to inflateInternal or the base bind lookup. A concrete subclass supplies the fields
 * through the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_search_result_2.
 */
public abstract class ActivitySearchResult2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LayoutSearchTitleBinding titleBar;

  /**
   * Only stores the references that the subclass has resolved; _localFieldCount sizes the base
   * class's observable slots.
   */
  protected ActivitySearchResult2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl, LayoutSearchTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    // Marks the title binding as contained, so its rebind requests go through this parent.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the XML layout params to the new root view.
    return ViewDataBinding.<ActivitySearchResult2Binding>inflateInternal(inflater, R.layout.activity_search_result_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResult2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false produce a detached root view.
    return ViewDataBinding.<ActivitySearchResult2Binding>inflateInternal(inflater, R.layout.activity_search_result_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_result_2 layout.
   */
  public static ActivitySearchResult2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResult2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_result_2, the layout
    // id used for the lookup.
    return (ActivitySearchResult2Binding)bind(component, view, R.layout.activity_search_result_2);
  }
}
