/*
 * View holder for activity_freight_manage. It exposes three check boxes, four edit fields, two
 * LinearLayouts, a RelativeLayout, the title bar and a status TextView as final fields, and holds
 * no bindable variable. The static inflate and bind factories resolve the layout through the
 * ViewDataBinding machinery and cast the result, while the subclass finds each view and passes it
 * to the constructor. The views are set once and never reassigned, so callers read and change view
 * state directly.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityFreightManageBinding extends ViewDataBinding {
  public final CheckBox cb;
  public final CheckBox cbCheckbox;
  public final CheckBox cbMoreMoney;
  public final EditText etMoney;
  public final EditText etOtherYunfei;
  public final EditText etStartMile;
  public final EditText etYunfei;
  public final LinearLayout llManjine;
  public final LinearLayout llPeisongfei;
  public final RelativeLayout rlOne;
  public final TitleBar titleBar;
  public final TextView tvStatus;
  /**
   * Only stores the views handed in by the subclass. Several parameters share a type, so the
   * argument order must match the subclass call exactly, because a swapped pair would still
   * compile.
   */
  protected ActivityFreightManageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox cb, CheckBox cbCheckbox,
      CheckBox cbMoreMoney, EditText etMoney, EditText etOtherYunfei,
      EditText etStartMile, EditText etYunfei, LinearLayout llManjine,
      LinearLayout llPeisongfei, RelativeLayout rlOne, TitleBar titleBar,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbCheckbox = cbCheckbox;
    this.cbMoreMoney = cbMoreMoney;
    this.etMoney = etMoney;
    this.etOtherYunfei = etOtherYunfei;
    this.etStartMile = etStartMile;
    this.etYunfei = etYunfei;
    this.llManjine = llManjine;
    this.llPeisongfei = llPeisongfei;
    this.rlOne = rlOne;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
  }
  /**
   * Overload of the four-argument inflate that uses the default binding component.
   */
  public static ActivityFreightManageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFreightManageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return ((ActivityFreightManageBinding)inflateInternal(inflater, R.layout.activity_freight_manage, root, attachToRoot, bindingComponent));
  }
  public static ActivityFreightManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFreightManageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ((ActivityFreightManageBinding)inflateInternal(inflater, R.layout.activity_freight_manage, null, false, bindingComponent));
  }
  public static ActivityFreightManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFreightManageBinding bind(View view, Object bindingComponent) {
    // Expects the view to be the root of an activity_freight_manage layout.
    return ((ActivityFreightManageBinding)bind(bindingComponent, view, R.layout.activity_freight_manage));
  }
}
