/*
 * Supplies MagicIndicator's CommonNavigator with one title view per string in the list and a
 * single rounded line indicator. Title taps are forwarded to an OnIndicatoreItemClickListener with
 * the tapped index, and the activity uses that index to switch pages.
 */
package com.vallalio.vallalio.ui.mine.broadcast.adapter;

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

public class BroadRecordIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * The list is held by reference and read directly by getCount and getTitleView. Changes to it
     * show only when the navigator rebuilds its views.
     */
    private final List<String> mDatas;
    private OnIndicatoreItemClickListener listener;

    public BroadRecordIndicatorAdapter(List<String> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldScaleColorTransitionPagerTitleView titleView;
        titleView = new BoldScaleColorTransitionPagerTitleView(context);
        titleView.setMinScale(0.95f);
        titleView.setText(mDatas.get(index));
        titleView.setTextSize(18f);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_303030));
        titleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));
        // index is final, so each title's click listener keeps its own tab index.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped until setIndicatoreItemClickListener has been called.
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator titleView = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 15dp width set below instead of matching the
        // title width. Each dp value is converted to pixels for the current screen.
        titleView.setMode(LinePagerIndicator.MODE_EXACTLY);
        titleView.setLineHeight(ScreenUtils.dip2px(context,3f));
        titleView.setLineWidth(ScreenUtils.dip2px(context,15f));
        titleView.setRoundRadius(ScreenUtils.dip2px(context,3f));
        // The line's start edge accelerates and its end edge decelerates, so it stretches and then
        // catches up as it moves between tabs.
        titleView.setStartInterpolator(new AccelerateInterpolator());
        titleView.setEndInterpolator(new DecelerateInterpolator(2.0f));
        titleView.setColors(context.getResources().getColor(R.color.mainColor_shop));
        titleView.setYOffset(ScreenUtils.dip2px(context,10f));
        return titleView;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
