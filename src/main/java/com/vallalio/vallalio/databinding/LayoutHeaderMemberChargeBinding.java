/*
 * Gives typed access to the four views of the layout_header_member_charge layout: the llTotal
 * container and three text views. Instances come from the inflate overloads, which inflate the
 * layout and bind it in one call, or from bind, which attaches to an already inflated root. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

/**
 * Typed view handles for R.layout.layout_header_member_charge (charge-record list header). The
 * layout has no variables.
 */
public abstract class LayoutHeaderMemberChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesFlag;

  @NonNull
  public final TextView tvTotal;

  /**
   * Called by the concrete binding with views already found by mapBindings; it passes a local
   * field count of 0, as nothing is observed.
   */
  protected LayoutHeaderMemberChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTotal, TextView tvTimes, TextView tvTimesFlag,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotal = llTotal;
    this.tvTimes = tvTimes;
    this.tvTimesFlag = tvTimesFlag;
    this.tvTotal = tvTotal;
  }

  /**
   * With attachToRoot true the new view is added to root; with a null root no layout params are
   * taken from a parent.
   */
  @NonNull
  public static LayoutHeaderMemberChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMemberChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMemberChargeBinding>inflateInternal(inflater, R.layout.layout_header_member_charge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMemberChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from a container and is
   * not attached.
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderMemberChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMemberChargeBinding>inflateInternal(inflater, R.layout.layout_header_member_charge, null, false, component);
  }

  public static LayoutHeaderMemberChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMemberChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderMemberChargeBinding)bind(component, view, R.layout.layout_header_member_charge);
  }
}
