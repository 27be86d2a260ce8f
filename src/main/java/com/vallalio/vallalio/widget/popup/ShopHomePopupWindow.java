/*
 * Shows a three-action shop menu (share, report, block) and turns each tap into a numeric index
 * for the caller's listener. Each action closes the popup first and then calls the listener, if
 * one is set.
 */
package com.vallalio.vallalio.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.listener.OnPopupWindowItemClickListener;

import razerdp.basepopup.BasePopupWindow;

public class ShopHomePopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Optional callback that receives the tapped view and its index. When null, taps only close
     * the popup.
     */
    private OnPopupWindowItemClickListener mListener;

    public ShopHomePopupWindow(Context context) {
        super(context);
        setContentView(R.layout.layout_shop_home_popupwindow);
        setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.tv_jubao).setOnClickListener(this);
        findViewById(R.id.tv_lahei).setOnClickListener(this);
    }

    public void setOnWindowItemClickListener(OnPopupWindowItemClickListener listener){
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Maps the item ids to fixed indexes: share 0, the second item 1, the third item 2.
        // Callers depend on this order. A tap from any other view does nothing.
        switch (v.getId()){
            case R.id.tv_share:
                dismiss();
                if (null != mListener){
                    mListener.onWindowItemClick(v,0);
                }
                break;
            case R.id.tv_jubao:
                dismiss();
                if (null != mListener){
                    mListener.onWindowItemClick(v,1);
                }
                break;
            case R.id.tv_lahei:
                dismiss();
                if (null != mListener){
                    mListener.onWindowItemClick(v,2);
                }
                break;
        }
    }
}
