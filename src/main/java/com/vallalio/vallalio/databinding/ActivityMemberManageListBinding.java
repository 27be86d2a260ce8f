/*
 * Holds final references to the member-management screen's seven views: a title bar, three text
 * views, a refresh layout, its list and an add-member row. Static inflate and bind overloads that
 * take no component use DataBindingUtil.getDefaultComponent and forward to the overloads that do.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_member_manage_list.
 * Fields are set once by the constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMemberManageListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddMember;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  /**
   * Views must arrive in this parameter order; subclasses cast them from the bindings array before
   * calling here.
   */
  protected ActivityMemberManageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAddMember, RecyclerView rv, SmartRefreshLayout srl,
      TitleBar titleBar, TextView tvMonth, TextView tvToday, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddMember = rlAddMember;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMemberManageListBinding>inflateInternal(inflater, R.layout.activity_member_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityMemberManageListBinding>inflateInternal(inflater, R.layout.activity_member_manage_list, null, false, component);
  }

  @NonNull
  public static ActivityMemberManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberManageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the shared bind result to this type.
    return (ActivityMemberManageListBinding)bind(component, view, R.layout.activity_member_manage_list);
  }
}
