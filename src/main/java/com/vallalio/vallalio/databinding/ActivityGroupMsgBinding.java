/*
 * View holder for activity_group_msg. It exposes a content EditText, a rounded head image, a
 * RecyclerView, the title bar and two text views, and holds one bindable GroupMsgRequestBean. The
 * static inflate and bind factories resolve the layout and cast the result. The subclass supplies
 * the views and implements setData, which stores the bean into mData for getData to return.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.GroupMsgRequestBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGroupMsgBinding extends ViewDataBinding {
  public final EditText etContent;
  public final RoundedImageView ivHead;
  public final RecyclerView rv;
  public final TitleBar titleBar;
  public final TextView tvAll;
  public final TextView tvSend;
  /**
   * Shared with the subclass, which writes edited text from etContent back into this bean.
   */
  @Bindable
  protected GroupMsgRequestBean mData;
  /**
   * Stores the views that have been found. The two TextView parameters are adjacent, so their
   * order must match the subclass call.
   */
  protected ActivityGroupMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RoundedImageView ivHead, RecyclerView rv,
      TitleBar titleBar, TextView tvAll, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivHead = ivHead;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvSend = tvSend;
  }
  public abstract void setData(GroupMsgRequestBean data);
  /**
   * Null until setData is first called.
   */
  public GroupMsgRequestBean getData() {
    return mData;
  }
  public static ActivityGroupMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGroupMsgBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Lets a caller pass a specific binding component instead of the default one.
    return ((ActivityGroupMsgBinding)inflateInternal(inflater, R.layout.activity_group_msg, root, attachToRoot, bindingComponent));
  }
  public static ActivityGroupMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGroupMsgBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached from any parent; the caller adds the root view.
    return ((ActivityGroupMsgBinding)inflateInternal(inflater, R.layout.activity_group_msg, null, false, bindingComponent));
  }
  public static ActivityGroupMsgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityGroupMsgBinding bind(View view, Object bindingComponent) {
    // Expects the view to be the root of an activity_group_msg layout.
    return ((ActivityGroupMsgBinding)bind(bindingComponent, view, R.layout.activity_group_msg));
  }
}
