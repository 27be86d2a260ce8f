/*
 * Shows a four-item menu popup for a fragment and sends item taps on to one optional listener.
 * Each item shares the same click handler, which first closes the popup and then passes the tapped
 * view on, so callers tell the items apart by view id.
 */
package com.vallalio.vallalio.widget.popup;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallalio.vallalio.R;

import razerdp.basepopup.BasePopupWindow;

public class HomePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onViewClick(v);
        }
    }

    public HomePopupWindow(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.layout_home_popupwindow);
        setBackgroundColor(Color.TRANSPARENT);
        // All four items use this instance as their click handler, so onClick receives every tap.
        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.tv_member).setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
        findViewById(R.id.tv_peisong).setOnClickListener(this);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The listener is optional; when it is null a tap only dismisses the menu.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onViewClick(View v);
    }

}
