/*
 * Shows a static tips popup from its layout on a transparent background, with no click handling of
 * its own.
 */
package com.vallalio.vallalio.widget.popup;

import android.content.Context;
import android.graphics.Color;

import com.vallalio.vallalio.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopupWindow extends BasePopupWindow {

    public TipsPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.layout_tips_popup_window);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
