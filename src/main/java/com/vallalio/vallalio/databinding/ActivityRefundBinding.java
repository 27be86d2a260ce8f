/*
 * Holds the title bar, MagicIndicator and ViewPager2 of the activity_refund layout. It offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. Each shorter overload fills in DataBindingUtil's default component and forwards to the
 * deprecated variant that takes the component explicitly. That variant calls the ViewDataBinding
 * helpers with R.layout.activity_refund.
 */
package com.vallalio.vallalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.widget.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRefundBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magic;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Only stores the views handed over by a subclass. _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magic, ViewPager2 pager, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magic = magic;
        this.pager = pager;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
    }

    public static ActivityRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_refund, whose layout id is passed
        // along.
        return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
    }
}
