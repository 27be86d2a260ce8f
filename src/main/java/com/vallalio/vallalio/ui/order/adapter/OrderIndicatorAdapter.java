/*
 * Builds the tab strip of an order screen for MagicIndicator's CommonNavigator. There is one
 * custom title view per string in the list, plus a rounded line under the selected tab. The type
 * given at construction picks the accent colour, mainColor for type 2 and mainColor_shop
 * otherwise, and it is used for both the selected title and the line. Tab clicks are not handled
 * here; they are passed by index to the listener set through setIndicatoreItemClickListener.
 */
package com.vallalio.vallalio.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.BoldScaleColorTransitionPagerTitleView;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderIndicatorAdapter extends CommonNavigatorAdapter {
    private final List<String> mDatas;
    private int type;
    public OrderIndicatorAdapter(List<String> mDatas, int type) {
        this.mDatas = mDatas;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Called once per tab. The index is final and captured, so each title's click listener
        // reports its own position. The minimum scale, the 18sp text size and the normal colour
        // color_303030 are handed to the custom title view.
        BoldScaleColorTransitionPagerTitleView simplePagerTitleView = new BoldScaleColorTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.95f);
        simplePagerTitleView.setText(mDatas.get(index));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_303030));
        if(type == 2){
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor));
        }else {
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));
        }
        //点击切换
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after the
                // tabs were built still gets clicks. With no listener set, a click does nothing.
                if (listener != null){
                    listener.onItemClick(index);
                }
            }
        });
        return simplePagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 15dp width set below, not at the title's width.
        // The line is 3dp high with ends rounded by a 3dp radius.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        indicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        // The line's leading edge accelerates and its trailing edge decelerates, so it stretches
        // and then catches up while sliding between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        if(type == 2){
            indicator.setColors(context.getResources().getColor(R.color.mainColor));
        }else {
            indicator.setColors(context.getResources().getColor(R.color.mainColor_shop));
        }
        indicator.setYOffset(ScreenUtils.dip2px(context, 10));
        return indicator;
    }

    private OnIndicatoreItemClickListener listener;

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener){
        this.listener  = listener;
    }
}
