/*
 * Typed handle over the fragment_find layout, holding a status bar placeholder view, a
 * MagicIndicator and a ViewPager as final fields. The inflate overloads inflate
 * R.layout.fragment_find and bind it in one step, while bind wraps a view that was already
 * inflated from that layout. Each overload without a component delegates to its deprecated twin
 * with DataBindingUtil's default component.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallalio.vallalio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_find.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager pager;

  /**
   * fakeStatusBar is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount, View fakeStatusBar, MagicIndicator magic, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.magic = magic;
    this.pager = pager;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding. A non-null component must
    // be a DataBindingComponent.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_find layout.
   */
  public static FragmentFindBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
