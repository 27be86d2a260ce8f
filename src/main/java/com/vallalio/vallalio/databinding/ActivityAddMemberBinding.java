/*
 * Declares typed access to the views of R.layout.activity_add_member, plus one bindable
 * AddMemberRequestBean variable. The views are three EditTexts, two LinearLayouts, four TextViews
 * and a TitleBar. A concrete subclass implements setData and passes the mapped views into the
 * protected constructor, which stores each in its same-named final field. The static inflate and
 * bind overloads create or attach the binding through ViewDataBinding and return it typed as this
 * class.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.AddMemberRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChangeContent;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Set only through the subclass's setData. It is null until then, and getData returns that null.
   */
  @Bindable
  protected AddMemberRequestBean mData;

  /**
   * The subclass must pass views in this parameter order. Each is stored unchanged in the field of
   * the same name.
   */
  protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChangeContent, EditText etDesc, EditText etPhone, LinearLayout llChange,
      LinearLayout llMoney, TitleBar titleBar, TextView tvChangeTitle, TextView tvContact,
      TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangeContent = etChangeContent;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.llChange = llChange;
    this.llMoney = llMoney;
    this.titleBar = titleBar;
    this.tvChangeTitle = tvChangeTitle;
    this.tvContact = tvContact;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable AddMemberRequestBean data);

  @Nullable
  public AddMemberRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
  }

  public static ActivityAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_add_member layout id, then
    // casts it to this type.
    return (ActivityAddMemberBinding)bind(component, view, R.layout.activity_add_member);
  }
}
