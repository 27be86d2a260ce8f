/*
 * Exposes the two lists, the title and the cancel and confirm texts of the dialog_select_shoptype
 * layout as final fields, with static factories to create or wrap that layout. Each inflate
 * overload lacking a component reads DataBindingUtil's default one and forwards to the deprecated
 * overload that takes it, and that overload calls ViewDataBinding.inflateInternal with this
 * layout's id. bind follows the same pattern for a view that already exists, casting the base
 * result to this type.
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

public abstract class DialogSelectShoptypeBinding extends ViewDataBinding {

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

    protected DialogSelectShoptypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFirst, RecyclerView rvSecond, TextView textviewDialogCancel,
        TextView textviewDialogSure, TextView textviewDialogTitle) {
        // The base constructor must run first and receives the component, root and observed field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.textviewDialogCancel = textviewDialogCancel;
        this.textviewDialogSure = textviewDialogSure;
        this.textviewDialogTitle = textviewDialogTitle;
    }

    @NonNull
    public static DialogSelectShoptypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectShoptypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Only the parent and the attach flag vary; the layout id is always
        // dialog_select_shoptype.
        return ViewDataBinding.<DialogSelectShoptypeBinding>inflateInternal(inflater, R.layout.dialog_select_shoptype, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectShoptypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectShoptypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller owns placing the returned root.
        return ViewDataBinding.<DialogSelectShoptypeBinding>inflateInternal(inflater, R.layout.dialog_select_shoptype, null, false, component);
    }

    public static DialogSelectShoptypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectShoptypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the dialog_select_shoptype layout.
        return (DialogSelectShoptypeBinding)bind(component, view, R.layout.dialog_select_shoptype);
    }
}
