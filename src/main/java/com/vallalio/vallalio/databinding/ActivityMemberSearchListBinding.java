/*
 * Declares the search screen's view references plus a bindable SearchMemberRequestBean, and static
 * factories for the activity_member_search_list layout. The views are stored once by the
 * constructor. The bean lives in mData, which subclasses update through the abstract setData and
 * which getData returns. Factories without a component pass DataBindingUtil.getDefaultComponent to
 * the overloads that call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SearchMemberRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMemberSearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setData is called; subclasses read it when rebinding and when writing edits back.
   */
  @Bindable
  protected SearchMemberRequestBean mData;

  protected ActivityMemberSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, View fakeStatusBar, ImageView ivBack, RecyclerView rv,
      SmartRefreshLayout srl, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by a subclass that stores the bean in mData, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable SearchMemberRequestBean data);

  @Nullable
  public SearchMemberRequestBean getData() {
    // Returns the bean as last set, or null; it is the same object that edits to etSearch are
    // written into.
    return mData;
  }

  @NonNull
  public static ActivityMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_member_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_member_search_list, null, false, component);
  }

  @NonNull
  public static ActivityMemberSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result; the view must be this layout's root.
    return (ActivityMemberSearchListBinding)bind(component, view, R.layout.activity_member_search_list);
  }
}
