/*
 * Abstract typed handle for the shop-report layout. Final fields hold the content EditText, the
 * two RecyclerViews, the title bar and the comm TextView, and mData holds the bindable
 * ReportShopRequestBean. setData is left to the concrete subclass, while getData only returns
 * mData. Each static overload ends in inflateInternal or bind with activity_report_shop.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_report_shop layout: each public field is the view with the matching id, and data the bindable variable.
 */
public abstract class ActivityReportShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComm;

  @Bindable
  protected ReportShopRequestBean mData;

  /**
   * Parameters are in field order, which is alphabetical, so callers pass the mapped slots in this
   * order rather than in slot order.
   */
  protected ActivityReportShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rvAddPic, RecyclerView rvType, TitleBar titleBar,
      TextView tvComm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rvAddPic = rvAddPic;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvComm = tvComm;
  }

  /**
   * Null is accepted per the annotation.
   */
  public abstract void setData(@Nullable ReportShopRequestBean data);

  @Nullable
  public ReportShopRequestBean getData() {
    // Returns mData as stored, which is null before any bean is set.
    return mData;
  }

  @NonNull
  public static ActivityReportShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportShopBinding>inflateInternal(inflater, R.layout.activity_report_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<ActivityReportShopBinding>inflateInternal(inflater, R.layout.activity_report_shop, null, false, component);
  }

  public static ActivityReportShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type, which requires view
    // to be the layout's root.
    return (ActivityReportShopBinding)bind(component, view, R.layout.activity_report_shop);
  }
}
