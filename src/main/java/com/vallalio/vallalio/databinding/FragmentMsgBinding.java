/*
 * Declares the typed view handle for the fragment_msg layout: a status-bar view, a group-message
 * image, a MagicIndicator and a ViewPager, each a final field set once by a subclass constructor.
 * All inflate overloads end in inflateInternal with R.layout.fragment_msg, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallalio.vallalio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.fragment_msg.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivGroupmsg;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final ViewPager pager;

  /**
   * Called by the concrete subclass with views it has already looked up; the local field count
   * goes straight to ViewDataBinding.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, View fakeStatusBar, ImageView ivGroupmsg, MagicIndicator magic, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.ivGroupmsg = ivGroupmsg;
    this.magic = magic;
    this.pager = pager;
  }

  /**
   * Inflates into root when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the new tree is returned detached and no
   * parent layout params are applied.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_msg layout.
   */
  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding created for R.layout.fragment_msg is a FragmentMsgBinding.
   */
  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
