/*
 * Holds typed references for activity_search_result_newlayout: a ViewPager2, a material TabLayout,
 * a TextTabLayout and the LayoutSearchTitleBinding of the included title. Static factories inflate
 * the layout or wrap an inflated root. Overloads without a component pass DataBindingUtil's
 * default component on to ViewDataBinding.inflateInternal or the base bind lookup. The subclass
 * supplies the fields through the protected constructor, which also registers the include as
 * contained.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;

import com.google.android.material.tabs.TabLayout;
import com.vallalio.vallalio.view.TextTabLayout;

/**
 * Binding for R.layout.activity_search_result_newlayout.
 */
public abstract class ActivitySearchResultNewlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextTabLayout tab2;

  @NonNull
  public final LayoutSearchTitleBinding titleBar;

  /**
   * Only stores what the subclass found; _localFieldCount sizes the base class's observable slots.
   */
  protected ActivitySearchResultNewlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tab, TextTabLayout tab2, LayoutSearchTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
    this.tab2 = tab2;
    this.titleBar = titleBar;
    // Makes the title binding contained, so its rebind requests go through this parent.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivitySearchResultNewlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultNewlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the XML layout params to the new root view.
    return ViewDataBinding.<ActivitySearchResultNewlayoutBinding>inflateInternal(inflater, R.layout.activity_search_result_newlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultNewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultNewlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false yield a detached root view.
    return ViewDataBinding.<ActivitySearchResultNewlayoutBinding>inflateInternal(inflater, R.layout.activity_search_result_newlayout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_result_newlayout layout.
   */
  public static ActivitySearchResultNewlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultNewlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_result_newlayout, the
    // id used for the lookup.
    return (ActivitySearchResultNewlayoutBinding)bind(component, view, R.layout.activity_search_result_newlayout);
  }
}
