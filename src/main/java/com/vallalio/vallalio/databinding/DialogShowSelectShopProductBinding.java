/*
 * Gives typed access to the single RecyclerView in dialog_show_select_shop_product, and provides
 * the static factories that inflate the layout or wrap an existing root of it. The non-deprecated
 * overloads add DataBindingUtil's default component and pass through to overloads that hand this
 * layout id to ViewDataBinding. A concrete subclass locates the view and passes it to the
 * constructor.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

/**
 * Typed handle over the dialog_show_select_shop_product layout: each public field is the view with the matching id.
 */
public abstract class DialogShowSelectShopProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The one view is passed in already found and is stored once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogShowSelectShopProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DialogShowSelectShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowSelectShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<DialogShowSelectShopProductBinding>inflateInternal(inflater, R.layout.dialog_show_select_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowSelectShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowSelectShopProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller adds the returned root to a container.
    return ViewDataBinding.<DialogShowSelectShopProductBinding>inflateInternal(inflater, R.layout.dialog_show_select_shop_product, null, false, component);
  }

  public static DialogShowSelectShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowSelectShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a dialog_show_select_shop_product inflation for the cast to succeed.
    return (DialogShowSelectShopProductBinding)bind(component, view, R.layout.dialog_show_select_shop_product);
  }
}
