/*
 * Declares the typed binding for the activity_surety_order layout: two public view fields, fl and
 * titleBar, plus static factories. The inflate overloads without a component fill in
 * DataBindingUtil's default component and fall through to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. The concrete subclass supplies the views through the protected constructor, so both
 * fields are set once and stay fixed.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_surety_order layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivitySuretyOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleBar titleBar;

  protected ActivitySuretyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl,
      TitleBar titleBar) {
    // The local field count is handed to the library, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySuretyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuretyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuretyOrderBinding>inflateInternal(inflater, R.layout.activity_surety_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuretyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuretyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and no container
    // applies the root's layout params.
    return ViewDataBinding.<ActivitySuretyOrderBinding>inflateInternal(inflater, R.layout.activity_surety_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_surety_order layout.
   */
  public static ActivitySuretyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuretyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_surety_order; the layout id tells the
    // library which binding to build.
    return (ActivitySuretyOrderBinding)bind(component, view, R.layout.activity_surety_order);
  }
}
