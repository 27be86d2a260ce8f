/*
 * Holds typed handles for the seven id-tagged views of activity_product_manage2, plus static
 * factories that inflate or attach that layout. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its deprecated twin. That twin asks
 * ViewDataBinding to inflate R.layout.activity_product_manage2 or bind an existing view. A
 * subclass fills the final fields once through the protected constructor, and no bindable variable
 * is declared.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityProductManage2Binding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magic;
    @NonNull
    public final RelativeLayout rlAddProduct;
    @NonNull
    public final RelativeLayout rlProductTypeManage;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Views arrive by position, so the parameter order must match the casts in the implementation.
     * Two parameters of the same type, such as the RecyclerViews, could be swapped without a
     * compile error.
     */
    protected ActivityProductManage2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator magic, RelativeLayout rlAddProduct,
        RelativeLayout rlProductTypeManage, RecyclerView rvProduct, RecyclerView rvType,
        SmartRefreshLayout srl, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magic = magic;
        this.rlAddProduct = rlAddProduct;
        this.rlProductTypeManage = rlProductTypeManage;
        this.rvProduct = rvProduct;
        this.rvType = rvType;
        this.srl = srl;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityProductManage2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManage2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, found through the layout
        // id.
        return ViewDataBinding.<ActivityProductManage2Binding>inflateInternal(inflater, R.layout.activity_product_manage2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductManage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManage2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the returned tree is detached and the caller must add
        // getRoot() to a window or container.
        return ViewDataBinding.<ActivityProductManage2Binding>inflateInternal(inflater, R.layout.activity_product_manage2, null, false, component);
    }

    public static ActivityProductManage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductManage2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root inflated from activity_product_manage2, since the layout id
        // and the view's tag decide which binding class is built.
        return (ActivityProductManage2Binding)bind(component, view, R.layout.activity_product_manage2);
    }
}
