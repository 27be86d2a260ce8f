/*
 * Holds typed handles for the twelve id-tagged views of activity_product_manage: a TitleBar, a
 * TabLayout, a ViewPager2, a LinearLayout, five RelativeLayouts and three TextViews. It also
 * offers static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_product_manage. The subclass
 * assigns each final field once in the protected constructor, and no bindable variable is
 * declared.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProductManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSort;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final RelativeLayout rlAddProduct;
    @NonNull
    public final RelativeLayout rlProductTypeManage;
    @NonNull
    public final RelativeLayout rlScore;
    @NonNull
    public final RelativeLayout rlSupply;
    @NonNull
    public final RelativeLayout rlXiaoliang;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSupply;
    @NonNull
    public final TextView tvXiaoliang;

    /**
     * Both sides pass views by position, so the argument order must match the casts in
     * ActivityProductManageBindingImpl. Swapping two of the five RelativeLayout or three TextView
     * parameters still compiles but wires the wrong views.
     */
    protected ActivityProductManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llSort, ViewPager2 pager,
        RelativeLayout rlAddProduct, RelativeLayout rlProductTypeManage, RelativeLayout rlScore,
        RelativeLayout rlSupply, RelativeLayout rlXiaoliang, TabLayout tab, TitleBar titleBar,
        TextView tvScore, TextView tvSupply, TextView tvXiaoliang) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSort = llSort;
        this.pager = pager;
        this.rlAddProduct = rlAddProduct;
        this.rlProductTypeManage = rlProductTypeManage;
        this.rlScore = rlScore;
        this.rlSupply = rlSupply;
        this.rlXiaoliang = rlXiaoliang;
        this.tab = tab;
        this.titleBar = titleBar;
        this.tvScore = tvScore;
        this.tvSupply = tvSupply;
        this.tvXiaoliang = tvXiaoliang;
    }

    @NonNull
    public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app sets one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root as requested and returns the binding
        // matched to that layout id.
        return ViewDataBinding.<ActivityProductManageBinding>inflateInternal(inflater, R.layout.activity_product_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // root is null and attachToRoot false, so no parent layout params apply and the caller
        // attaches the returned root.
        return ViewDataBinding.<ActivityProductManageBinding>inflateInternal(inflater, R.layout.activity_product_manage, null, false, component);
    }

    public static ActivityProductManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of an activity_product_manage tree, whose tag selects the
        // implementation class.
        return (ActivityProductManageBinding)bind(component, view, R.layout.activity_product_manage);
    }
}
