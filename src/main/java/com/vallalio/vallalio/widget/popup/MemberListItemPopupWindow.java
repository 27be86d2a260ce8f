/*
 * Shows a two-action popup (change nickname, delete) under a member-list row. The caller supplies
 * the click handler and records which member the popup is about, so that handler can read the
 * member back through getTarget.
 */
package com.vallalio.vallalio.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.MemberListResultBean;

import razerdp.basepopup.BasePopupWindow;

public class MemberListItemPopupWindow extends BasePopupWindow {
    /**
     * Holds the member the actions apply to. The caller sets it before showing, and it stays until
     * replaced.
     */
    private MemberListResultBean mTarget;

    public MemberListItemPopupWindow(Context context, View.OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.layout_member_handle_popupwindow);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
        setOffsetY(-50);
        // Taps go straight to the caller's listener, and this class never dismisses itself, so the
        // caller must close it.
        findViewById(R.id.tv_change_nick).setOnClickListener(onClickListener);
        findViewById(R.id.tv_delete).setOnClickListener(onClickListener);
    }

    public void setTarget(MemberListResultBean target) {
        this.mTarget = target;
    }

    public MemberListResultBean getTarget() {
        return mTarget;
    }
}
