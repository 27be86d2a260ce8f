/*
 * Shows a four-item sale menu popup for a fragment and sends item taps on to one optional
 * listener. Every item shares the same handler, which closes the popup before handing over the
 * tapped view, so callers switch on the view id.
 */
package com.vallalio.vallalio.widget.popup;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallalio.vallalio.R;

import razerdp.basepopup.BasePopupWindow;

public class SalePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {
        // Closing first means a listener that starts another screen or dialog does so with this
        // menu already going away.
        if (isShowing()) {
            dismiss();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onViewClick(v);
        }
    }

    public SalePopupWindow(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.layout_sale_popupwindow);
        setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.tv_member).setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
        // The message item is wired here in addition to the order, member and scan items.
        findViewById(R.id.tv_msg).setOnClickListener(this);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * With no listener set, a tap only dismisses the popup.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onViewClick(View v);
    }

}
