/*
 * Connects the chat screen layout to Java references. The constructor finds the root LinearLayout
 * and fifteen views with ids in one pass, then passes them to the parent constructor in its
 * parameter order. The only variable, a user info bean, arrives through setVariable with id 5.
 * mDirtyFlags is shared under synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without writing to any view.
 */
package com.vallalio.vallalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallalio.vallalio.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills. Slot 0 belongs to the root, so the
        // slots run from 1 to 15 and the array size is 16. For example, R.id.but_send maps to slot
        // 10, and bindings[10] is cast to Button below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_msg, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.rv_msg, 4);
        sViewsWithIds.put(R.id.voice_recorder, 5);
        sViewsWithIds.put(R.id.ll_all, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(R.id.edit_msg, 8);
        sViewsWithIds.put(R.id.tv_anzhu, 9);
        sViewsWithIds.put(R.id.but_send, 10);
        sViewsWithIds.put(R.id.button_jia, 11);
        sViewsWithIds.put(R.id.panel_content, 12);
        sViewsWithIds.put(R.id.tv_pic, 13);
        sViewsWithIds.put(R.id.tv_video, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(), so the view lookup happens once and the private
        // constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. Swapping two arguments
        // puts a view in the wrong field or throws ClassCastException. The 0 means no observed
        // fields, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.vallalio.vallalio.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.vallalio.vallalio.widget.recorder.EaseVoiceRecorderView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here 0x2, keeps hasPendingBindings true until executeBindings
                // resets it.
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
        // Id 5 selects the user info bean, and a value of another type throws ClassCastException
        // at the cast. Any other id returns false.
        if (5 == variableId) {
            setUserInfo((com.vallalio.vallalio.bean.LoginResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.vallalio.vallalio.bean.LoginResultBean UserInfo) {
        // Only stores the reference. mDirtyFlags is left unchanged and no rebind is requested.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind. After construction, hasPendingBindings goes from
            // true (0x2) to false once this runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll overwrites this all-ones start in the constructor, because field initializers
     * run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
