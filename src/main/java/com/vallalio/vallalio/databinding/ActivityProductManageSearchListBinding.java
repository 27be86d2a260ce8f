/*
 * Abstract binding for activity_product_manage_search_list. It exposes an EditText, an ImageView,
 * a RecyclerView, a TextView, a plain View and a ViewStubProxy, and it keeps one bindable
 * SearchListRequestBean in mData. setData is abstract, so the implementation decides how the bean
 * is stored and applied, while getData just returns the field. Static inflate and bind overloads
 * create or attach the layout, each forwarding to a version that takes a DataBindingComponent.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.SearchListRequestBean;

public abstract class ActivityProductManageSearchListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSearch;
    /**
     * This is a ViewStubProxy rather than a view because the stub's content exists only after
     * inflation. Read it through getRoot() or getBinding() once isInflated() is true.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @Bindable
    protected SearchListRequestBean mData;

    protected ActivityProductManageSearchListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, View fakeStatusBar, ImageView ivBack,
        RecyclerView rv, TextView tvSearch, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.fakeStatusBar = fakeStatusBar;
        this.ivBack = ivBack;
        this.rv = rv;
        this.tvSearch = tvSearch;
        this.viewStub = viewStub;
    }

    public abstract void setData(@Nullable SearchListRequestBean Data);

    @Nullable
    public SearchListRequestBean getData() {
        // Returns null until setData has stored a bean.
        return mData;
    }

    @NonNull
    public static ActivityProductManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root as requested and returns the binding
        // matched to its layout id.
        return ViewDataBinding.<ActivityProductManageSearchListBinding>inflateInternal(inflater, R.layout.activity_product_manage_search_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductManageSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManageSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Detached inflation, so the caller must add getRoot() to a container or window.
        return ViewDataBinding.<ActivityProductManageSearchListBinding>inflateInternal(inflater, R.layout.activity_product_manage_search_list, null, false, component);
    }

    public static ActivityProductManageSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductManageSearchListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of an activity_product_manage_search_list tree, because its
        // tag and this layout id choose the binding class.
        return (ActivityProductManageSearchListBinding)bind(component, view, R.layout.activity_product_manage_search_list);
    }
}
