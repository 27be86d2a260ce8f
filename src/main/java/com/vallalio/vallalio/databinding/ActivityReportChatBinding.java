/*
 * Declares the binding for activity_report_chat. It has six public view fields (a LinearLayout, a
 * text field, two RecyclerViews, the title bar and a Button) plus a bindable
 * ReportPersonRequestBean. The constructor only records the views, setData is left abstract, and
 * getData returns the stored bean. The inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They forward to the ViewDataBinding helpers with
 * R.layout.activity_report_chat.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ReportPersonRequestBean;
import com.vallalio.vallalio.widget.TitleBar;

public abstract class ActivityReportChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final EditText productEdit;
    @NonNull
    public final RecyclerView rvAddPic;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button tvComm;
    @Bindable
    protected ReportPersonRequestBean mData;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view
     * arguments are stored unchanged in the final fields.
     */
    protected ActivityReportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll, EditText productEdit, RecyclerView rvAddPic, RecyclerView rvType,
        TitleBar titleBar, Button tvComm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.productEdit = productEdit;
        this.rvAddPic = rvAddPic;
        this.rvType = rvType;
        this.titleBar = titleBar;
        this.tvComm = tvComm;
    }

    public abstract void setData(@Nullable ReportPersonRequestBean data);

    @Nullable
    public ReportPersonRequestBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The four-argument variant performs the inflation, and
        // attachToRoot decides whether the root joins the parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view.
        return ViewDataBinding.<ActivityReportChatBinding>inflateInternal(inflater, R.layout.activity_report_chat, null, false, component);
    }

    public static ActivityReportChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_report_chat, whose layout id is
        // passed to the helper.
        return (ActivityReportChatBinding)bind(component, view, R.layout.activity_report_chat);
    }
}
