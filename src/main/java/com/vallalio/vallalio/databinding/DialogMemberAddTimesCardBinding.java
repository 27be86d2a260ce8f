/*
 * Abstract binding for dialog_member_add_times_card. It exposes two EditTexts (etTimes, etTitle),
 * two TextViews and one bindable MemberTimeCardRequestBean kept in mData. The subclass built by
 * ViewDataBinding implements setData to store the bean and schedule a rebind, and getData hands
 * back the stored reference. The inflate and bind methods all pass
 * R.layout.dialog_member_add_times_card to ViewDataBinding. The overloads without a component fill
 * in DataBindingUtil's default.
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

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberTimeCardRequestBean;

public abstract class DialogMemberAddTimesCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTimes;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView textviewDialogSure;

  @NonNull
  public final TextView textviewDialogTitle;

  /**
   * Set through setData; a null bean leaves the edit texts without bean values.
   */
  @Bindable
  protected MemberTimeCardRequestBean mData;

  protected DialogMemberAddTimesCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTimes, EditText etTitle, TextView textviewDialogSure,
      TextView textviewDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTimes = etTimes;
    this.etTitle = etTitle;
    this.textviewDialogSure = textviewDialogSure;
    this.textviewDialogTitle = textviewDialogTitle;
  }

  /**
   * Implementations must raise a dirty flag and request a rebind so the edit texts show the new
   * bean.
   */
  public abstract void setData(@Nullable MemberTimeCardRequestBean data);

  @Nullable
  public MemberTimeCardRequestBean getData() {
    // Returns the same bean the edit texts write into, so the current title and number can be read
    // from it.
    return mData;
  }

  @NonNull
  public static DialogMemberAddTimesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddTimesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberAddTimesCardBinding>inflateInternal(inflater, R.layout.dialog_member_add_times_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberAddTimesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMemberAddTimesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached and without parent layout params.
    return ViewDataBinding.<DialogMemberAddTimesCardBinding>inflateInternal(inflater, R.layout.dialog_member_add_times_card, null, false, component);
  }

  public static DialogMemberAddTimesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberAddTimesCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_member_add_times_card, since that layout id decides which
    // binding the base method creates.
    return (DialogMemberAddTimesCardBinding)bind(component, view, R.layout.dialog_member_add_times_card);
  }
}
