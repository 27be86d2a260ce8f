/*
 * Gives typed access to the views of the activity_apply_refund layout: a list, a title bar and
 * four text views. Callers get an instance from one of the static inflate or bind methods. The
 * shorter overloads fill in DataBindingUtil's default component and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding. The six view fields are final and set
 * once in the constructor.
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
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_apply_refund layout: each public field is the view with the matching id.
 */
public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefund;

  /**
   * Subclasses call this with views already taken from the mapped bindings array; _localFieldCount
   * sets how many observable fields ViewDataBinding keeps listeners for.
   */
  protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleBar titleBar, TextView tvMoney, TextView tvNum, TextView tvReason,
      TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvRefund = tvRefund;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root the layout's
    // root parameters are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_apply_refund through DataBindingUtil and returns
    // the result as this type.
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_apply_refund layout, because bind looks up
    // the binding class by that layout id.
    return (ActivityApplyRefundBinding)bind(component, view, R.layout.activity_apply_refund);
  }
}
