/*
 * Holds typed references to the six views of the activity_scan_result layout (a cover image, a
 * TitleBar and four text views) and offers static factories that either inflate that layout or
 * wrap a root that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its counterpart that takes one. Those counterparts call
 * ViewDataBinding.inflateInternal, or the base bind lookup, with this layout's id. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

import com.vallalio.vallalio.widget.TitleBar;

/**
 * Binding for R.layout.activity_scan_result.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only stores the views that the subclass has already found; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TitleBar titleBar, TextView tvCode, TextView tvIntro, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the XML layout params to the new root view.
    // attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return a detached root view whose layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_scan_result layout.
   */
  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, so the cast relies on the view having been
    // inflated from activity_scan_result.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
