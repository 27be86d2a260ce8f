/*
 * Callback that receives the clicked view and its position in a popup window.
 */
package com.vallalio.vallalio.listener;

import android.view.View;

public interface OnPopupWindowItemClickListener {
    public void onWindowItemClick(View view, int position);
}
