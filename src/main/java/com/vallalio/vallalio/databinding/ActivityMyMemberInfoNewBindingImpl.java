/*
 * Concrete binding for activity_my_member_info_new. A static table gives each view with an id a
 * slot from 1 to 20. mapBindings then walks the inflated tree into a 21-element array, with the
 * root LinearLayout at slot 0, and the private constructor casts each slot into the matching
 * superclass field. The layout binds no expressions, so the dirty flag only records that a pass
 * was requested: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberInfoNewResultBean;
import com.vallalio.vallalio.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMyMemberInfoNewBindingImpl extends ActivityMyMemberInfoNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.cover is put at 3 and bindings[3] is cast to RoundedImageView for cover; changing
        // one side alone assigns the wrong view or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_money, 5);
        sViewsWithIds.put(R.id.tv_money_title, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.ll_times, 8);
        sViewsWithIds.put(R.id.tv_times_title, 9);
        sViewsWithIds.put(R.id.tv_times, 10);
        sViewsWithIds.put(R.id.ll_score, 11);
        sViewsWithIds.put(R.id.tv_score_title, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.ll_discount, 14);
        sViewsWithIds.put(R.id.tv_discount_title, 15);
        sViewsWithIds.put(R.id.tv_discount, 16);
        sViewsWithIds.put(R.id.tv_charge, 17);
        sViewsWithIds.put(R.id.tv_consume, 18);
        sViewsWithIds.put(R.id.magic, 19);
        sViewsWithIds.put(R.id.pager, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyMemberInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 views with ids plus the root at slot 0; the count must exceed the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyMemberInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange never reacting to
        // anything.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (MagicIndicator) bindings[19]
            , (ViewPager2) bindings[20]
            , (TitleBar) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on root so later
        // bind or getBinding calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is requested only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is routed to setData; any other id returns false so the caller can tell
        // that this layout has no such variable.
        if (7 == variableId) {
            setData((MemberInfoNewResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MemberInfoNewResultBean Data) {
        // Only stores the bean: it neither notifies listeners nor requests a rebind, so no view
        // changes as a result.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass amounts to clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites this before any
     * binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
