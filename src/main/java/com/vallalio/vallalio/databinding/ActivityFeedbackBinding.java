/*
 * Gives typed access to the phone field, the two RecyclerViews, the title bar and the commit
 * button of activity_feedback, and holds the ReportShopRequestBean bound to them. The static
 * inflate and bind overloads pass R.layout.activity_feedback to ViewDataBinding, which returns the
 * concrete subclass. That subclass implements setData and moves text between etPhone and the bean.
 */
package com.vallalio.vallalio.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportShopRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

@SuppressLint("RestrictedApi")
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The only view tied to mData; the subclass keeps its text in step with the bean's content
   * value.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * rvPic and rvType receive nothing from the binding pass, so their adapters have to be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvComm;

  /**
   * Set through setData so that the change is flagged and a rebind is requested. It may be null.
   */
  @Bindable
  protected ReportShopRequestBean mData;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, RecyclerView rvPic, RecyclerView rvType, TitleBar titleBar, Button tvComm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.rvPic = rvPic;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvComm = tvComm;
  }

  public abstract void setData(@Nullable ReportShopRequestBean data);

  @Nullable
  public ReportShopRequestBean getData() {
    return mData;
  }

  /**
   * Inflates activity_feedback under root with the default component, and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_feedback; the cast below assumes that layout.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
