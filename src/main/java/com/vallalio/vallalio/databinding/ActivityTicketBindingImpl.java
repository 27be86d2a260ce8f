/*
 * Fills the activity_ticket views from a TicketResultBean. The constructor collects thirteen views
 * with mapBindings, passes nine to the superclass, keeps three text views privately, then
 * schedules a first pass. setData, or setVariable with id 7, stores the bean and raises bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock. If either bit was set, it copies four strings from the bean into four text views.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.BR;
import com.vallalio.vallalio.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root;
        // the views bound by expression (tags binding_1 to binding_4) come first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_gouwuquan_yt, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.rl_tixan, 8);
        sViewsWithIds.put(R.id.rl_zhifu_guanli, 9);
        sViewsWithIds.put(R.id.rl_yaoqinghaoyou, 10);
        sViewsWithIds.put(R.id.rl_invite_record, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field, so executeBindings is the only place they are reached.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus 12 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // tvIntroduce is slot 4, from a binding tag, while tvShare and tvTime are slots 12 and 7,
        // from ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvIntroduce is bound by an expression too, so its layout tag is cleared like those of
        // the private views.
        this.tvIntroduce.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit alone. executeBindings tests 0x3,
                // so a pending data change that was 0x1 is still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; any other id returns false and leaves mData alone. A
        // value of another type fails the cast with ClassCastException.
        if (7 == variableId) {
            setData((com.vallalio.vallalio.bean.TicketResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vallalio.vallalio.bean.TicketResultBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit. For example, a setData before the first frame
            // turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // After notifying the data property, requestRebind schedules executeBindings rather than
        // running it now. Several setData calls before a frame therefore collapse into one pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so all four values come from the same bean even if setData runs
        // during this pass.
        com.vallalio.vallalio.bean.TicketResultBean data = mData;
        java.lang.String dataTicketnum1 = null;
        java.lang.String dataTodaynum2 = null;
        java.lang.String dataYesterdaynum3 = null;
        java.lang.String dataUserway4 = null;

        // Worked case: after setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the bean is
        // read. The 0x2 from invalidateAll passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, all four strings stay null, and the text views are set to null
                // and show nothing.
                if (data != null) {
                    // read data.ticket_num
                    dataTicketnum1 = data.getTicket_num();
                    // read data.today_num
                    dataTodaynum2 = data.getToday_num();
                    // read data.yesterday_num
                    dataYesterdaynum3 = data.getYesterday_num();
                    // read data.userway
                    dataUserway4 = data.getUserway();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the text is unchanged, so a repeat pass with the
            // same values leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTicketnum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTodaynum2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataYesterdaynum3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, dataUserway4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
