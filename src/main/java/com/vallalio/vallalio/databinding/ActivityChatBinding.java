/*
 * Gives typed, non-null references to views of the activity_chat layout, plus one bindable
 * LoginResultBean; how that bean is applied is left to a concrete subclass through setUserInfo.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_chat, the
 * non-deprecated ones only adding DataBindingUtil's default component. bind wraps a view that was
 * already inflated.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.LoginResultBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.vallalio.vallalio.widget.recorder.EaseVoiceRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final Button butSend;

  @NonNull
  public final ImageView buttonJia;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnzhu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Last value passed to setUserInfo, null until then. getUserInfo returns it as stored.
   */
  @Bindable
  protected LoginResultBean mUserInfo;

  /**
   * Each view arrives already looked up and cast by the subclass, so its argument order must match
   * this parameter list. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butSend, ImageView buttonJia, EditText editMsg, ImageView ivVoice, LinearLayout llAll,
      LinearLayout panelContent, RelativeLayout rlMsg, RecyclerView rvMsg, SmartRefreshLayout srl,
      TitleBar titleBar, TextView tvAnzhu, TextView tvLocation, TextView tvPic, TextView tvVideo,
      EaseVoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSend = butSend;
    this.buttonJia = buttonJia;
    this.editMsg = editMsg;
    this.ivVoice = ivVoice;
    this.llAll = llAll;
    this.panelContent = panelContent;
    this.rlMsg = rlMsg;
    this.rvMsg = rvMsg;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvAnzhu = tvAnzhu;
    this.tvLocation = tvLocation;
    this.tvPic = tvPic;
    this.tvVideo = tvVideo;
    this.voiceRecorder = voiceRecorder;
  }

  /**
   * Abstract, so the concrete binding decides how the user info reaches the views.
   */
  public abstract void setUserInfo(@Nullable LoginResultBean UserInfo);

  @Nullable
  public LoginResultBean getUserInfo() {
    return mUserInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view stays
   * detached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the data binding library building this layout's concrete subclass for
   * R.layout.activity_chat.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
