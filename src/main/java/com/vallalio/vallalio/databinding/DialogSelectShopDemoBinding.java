/*
 * Holds typed references to the six views of the dialog_select_shop_demo layout and gives static
 * ways to obtain them: the inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that is already inflated. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one, so each path ends in one base-class call. The class is abstract, and a
 * concrete subclass hands the found views to the constructor, which keeps them in final fields.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogSelectShopDemoBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView textviewDialogCancel;

    @NonNull
    public final TextView textviewDialogSure;

    @NonNull
    public final TextView textviewDialogTitle;

    protected DialogSelectShopDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magic, RecyclerView rvFirst, RecyclerView rvSecond,
        TextView textviewDialogCancel, TextView textviewDialogSure, TextView textviewDialogTitle) {
        // The base class gets the component, the root view and the count of observed local fields
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.magic = magic;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.textviewDialogCancel = textviewDialogCancel;
        this.textviewDialogSure = textviewDialogSure;
        this.textviewDialogTitle = textviewDialogTitle;
    }

    @NonNull
    public static DialogSelectShopDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectShopDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so a caller picks only the parent and whether the new root
        // is attached to it.
        return ViewDataBinding.<DialogSelectShopDemoBinding>inflateInternal(inflater, R.layout.dialog_select_shop_demo, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectShopDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectShopDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent, and the caller must add it
        // to a dialog or view group itself.
        return ViewDataBinding.<DialogSelectShopDemoBinding>inflateInternal(inflater, R.layout.dialog_select_shop_demo, null, false, component);
    }

    public static DialogSelectShopDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectShopDemoBinding bind(@NonNull View view, @Nullable Object component) {
        // This layout's id goes to the base call and the result is cast to this type, so the view
        // passed in should be the root of a dialog_select_shop_demo tree.
        return (DialogSelectShopDemoBinding)bind(component, view, R.layout.dialog_select_shop_demo);
    }
}
