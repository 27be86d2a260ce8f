/*
 * Shows a tip popup with an open button and a close icon, and forwards either tap to an optional
 * listener. The shared click handler dismisses the popup first, so the listener tells the buttons
 * apart by view id.
 */
package com.vallalio.vallalio.widget.popup;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallalio.vallalio.R;

import razerdp.basepopup.BasePopupWindow;

public class TipPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {
        // isShowing guards the dismiss, so a late tap arriving after the popup has closed still
        // reaches the listener without dismissing twice.
        if (isShowing()) {
            dismiss();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onViewClick(v);
        }
    }

    public TipPopupWindow(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.layout_tip_popupwindow);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideTouchable(false);
        // Both buttons share one handler. Only the view id shows which one was tapped.
        findViewById(R.id.tv_open).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Without a listener, either button only closes the tip.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onViewClick(View v);
    }

}
