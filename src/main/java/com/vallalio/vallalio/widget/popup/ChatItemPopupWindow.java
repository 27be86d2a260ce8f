/*
 * Builds a transparent chat popup that sits below its anchor, centered horizontally, and is
 * shifted up by 40.
 */
package com.vallalio.vallalio.widget.popup;

import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.vallalio.vallalio.R;

import razerdp.basepopup.BasePopupWindow;

public class ChatItemPopupWindow extends BasePopupWindow {
    public ChatItemPopupWindow(Fragment fragment){
        super(fragment);
        setContentView(R.layout.layout_chat_popupwindow);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
        // The negative Y offset moves the popup up from its bottom-anchored spot, so it partly
        // overlaps the anchor.
        setOffsetY(-40);
    }
}
