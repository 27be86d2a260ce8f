/*
 * Declares typed access to the views of the R.layout.activity_about layout, plus one bindable
 * AddMemberRequestBean variable. The static inflate and bind methods create or attach a binding
 * for that layout through ViewDataBinding and return it typed as this class. A concrete subclass
 * supplies setData and passes the mapped views up through the protected constructor, which fills
 * the public final fields. Callers get an instance from these factories, read the view fields and
 * may set the data variable; getData returns whatever the subclass setter last stored.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrivatePolicy;

  @NonNull
  public final LinearLayout llShopPolicy;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserPolicy;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvKefuPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the last value passed to setData. It starts null, so getData returns null until a setter
   * has run.
   */
  @Bindable
  protected AddMemberRequestBean mData;

  /**
   * Each view argument is stored in the field of the same name. The subclass decides which mapped
   * view goes to which parameter, so reordering parameters here means reordering the matching
   * casts there.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComment, LinearLayout llPhone, LinearLayout llPrivatePolicy,
      LinearLayout llShopPolicy, LinearLayout llUpdate, LinearLayout llUserPolicy, ScrollView sv,
      TitleBar titleBar, TextView tvCache, TextView tvKefuPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.llPhone = llPhone;
    this.llPrivatePolicy = llPrivatePolicy;
    this.llShopPolicy = llShopPolicy;
    this.llUpdate = llUpdate;
    this.llUserPolicy = llUserPolicy;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvKefuPhone = tvKefuPhone;
    this.tvVersion = tvVersion;
  }

  public abstract void setData(@Nullable AddMemberRequestBean data);

  @Nullable
  public AddMemberRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the four-argument
    // one unless a default component has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_about layout id, then
    // casts the result to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
