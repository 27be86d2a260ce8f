/*
 * Holds final references to the member-list screen's nine views and offers static factories that
 * inflate or wrap the activity_member_list layout. The inflate and bind overloads without a
 * component fill one in from DataBindingUtil.getDefaultComponent and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with the layout id and return
 * the concrete subclass for that layout. The constructor sets each field once, so the references
 * never change after creation.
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

public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddMember;

  @NonNull
  public final RelativeLayout rlMemberTypeManage;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses must pass the views in exactly this parameter order; each one is stored once and
   * never reassigned.
   */
  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddMember, RelativeLayout rlMemberTypeManage, RelativeLayout rlSort,
      RelativeLayout rlType, RecyclerView rv, SmartRefreshLayout srl, TitleBar titleBar,
      TextView tvSort, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddMember = rlAddMember;
    this.rlMemberTypeManage = rlMemberTypeManage;
    this.rlSort = rlSort;
    this.rlType = rlType;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and nothing is attached.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_member_list; the result of the shared
    // bind is cast to this type.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
