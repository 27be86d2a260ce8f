/*
 * Declares the typed binding for the activity_user_info layout. It has public fields for the cover
 * image, the name and birthplace edit texts, a radio group with two buttons, the date and submit
 * text views and the title bar, plus a bindable ChangeUserInfoRequestBean in mData. A caller sets
 * the bean through setData. The subclass then shows its fields and writes edits in the name, date
 * and birthplace views back into whichever bean is stored. getData returns that same bean, so
 * reading it after editing yields the entered values, or null if no bean was set. The static
 * factories resolve to ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ChangeUserInfoRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

/**
 * Typed handle over the activity_user_info layout. Each public field is the view with the matching id.
 * Instances come only from inflate or bind.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final EditText etBirthplace;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Shared with the subclass's inverse listeners, which write the views' text straight into this
   * bean.
   */
  @Bindable
  protected ChangeUserInfoRequestBean mData;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      EditText etBirthplace,
      EditText etName,
      RadioButton rbMan,
      RadioButton rbWomen,
      RadioGroup rgSex,
      TitleBar titleBar,
      TextView tvDate,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.etBirthplace = etBirthplace;
    this.etName = etName;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Passing null clears the bound texts, and later edits are then dropped instead of stored.
   */
  public abstract void setData(@Nullable ChangeUserInfoRequestBean data);

  @Nullable
  public ChangeUserInfoRequestBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates detached: the parent is null and attachToRoot is false, so no
    // container applies the root's layout params.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_info layout.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_info; the layout id tells the library
    // which binding to build.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
