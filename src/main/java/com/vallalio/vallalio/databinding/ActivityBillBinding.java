/*
 * Gives typed access to the activity_bill layout: a title bar, a type text view, an expandable
 * list and the status_view stub. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_bill to ViewDataBinding. inflate builds a new view tree, while bind wraps a
 * tree that already exists. The four fields are final and set once in the constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_bill layout. Each public field is the view with the matching id,
 * or a ViewStubProxy for a ViewStub.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView elv;

  /**
   * Until the stub is inflated, isInflated() is false and getBinding() returns null; inflating it
   * through getViewStub() fills both in.
   */
  @NonNull
  public final ViewStubProxy statusView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount sizes the observable-field listeners in ViewDataBinding; the implementing
   * class passes 0.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elv,
      ViewStubProxy statusView,
      TitleBar titleBar,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elv = elv;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bill through DataBindingUtil and returns the
    // result as this type.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root still has to be added to a
    // view hierarchy by the caller.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bill layout.
   */
  public static ActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class by the activity_bill layout id and casts the result to this
    // type.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
