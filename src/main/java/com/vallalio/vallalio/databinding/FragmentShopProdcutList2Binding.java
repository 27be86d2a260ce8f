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
 * Binding for R.layout.fragment_shop_prodcut_list2, holding its two lists. The names stay as in
 * the layout.
 */
public abstract class FragmentShopProdcutList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvType;

  /**
   * rvProduct comes first here, but it is slot 2 in the id table. The subclass therefore passes
   * bindings[2] before bindings[1].
   */
  protected FragmentShopProdcutList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.rvType = rvType;
  }

  @NonNull
  public static FragmentShopProdcutList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentShopProdcutList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentShopProdcutList2Binding>inflateInternal(inflater, R.layout.fragment_shop_prodcut_list2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopProdcutList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentShopProdcutList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentShopProdcutList2Binding>inflateInternal(inflater, R.layout.fragment_shop_prodcut_list2, null, false, component);
  }

  public static FragmentShopProdcutList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentShopProdcutList2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_shop_prodcut_list2 layout.
    return (FragmentShopProdcutList2Binding)bind(component, view, R.layout.fragment_shop_prodcut_list2);
  }
}
