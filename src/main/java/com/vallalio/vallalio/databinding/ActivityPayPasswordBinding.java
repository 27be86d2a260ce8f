/*
 * Declares typed access to ten views of the activity_pay_password layout, each exposed by id, with
 * no bindable variables. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * Those without a component argument delegate with DataBindingUtil's default component. A subclass
 * builds the binding and passes each resolved view to the protected constructor, which keeps it in
 * a final field.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.view.PayPwdEditText;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_pay_password layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessageCode;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PayPwdEditText ppePwd;

  @NonNull
  public final RelativeLayout rlMessageCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Views must be passed in this parameter order, which is alphabetical by field name; the
   * implementation maps each one from a different slot.
   */
  protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessageCode,
      LinearLayout llRoot,
      PayPwdEditText ppePwd,
      RelativeLayout rlMessageCode,
      TextView title,
      TitleBar titleBar,
      TextView tvComplete,
      TextView tvContent,
      TextView tvForgetPassword,
      TextView tvGetCode) {
    // The local field count tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessageCode = etMessageCode;
    this.llRoot = llRoot;
    this.ppePwd = ppePwd;
    this.rlMessageCode = rlMessageCode;
    this.title = title;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; root may be null when
    // there is no parent.
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, for a layout that the caller places itself.
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pay_password layout.
   */
  public static ActivityPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout id on view, cast to this type.
    return (ActivityPayPasswordBinding)bind(component, view, R.layout.activity_pay_password);
  }
}
