/*
 * Supplies the tab titles and the underline for a MagicIndicator CommonNavigator from a list of
 * strings. The navigator asks getCount for the number of tabs, then calls getTitleView once for
 * each index and getIndicator for the line under the selected tab. A click on a title is passed by
 * index to the listener given to setIndicatoreItemClickListener, which TabTitleBar uses to move
 * its ViewPager2.
 */
package com.vallalio.vallalio.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonIndicatorAdapter extends CommonNavigatorAdapter {
    private OnIndicatoreItemClickListener listener;
    /**
     * Held as passed in, not copied, so the indexes the navigator asks for must stay within this
     * list's size.
     */
    private final List<String> mDatas;

    public CommonIndicatorAdapter(List<String> data) {
        mDatas = data;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The normal and selected colors below are both white, so the color blend this view runs
        // while swiping shows no visible change.
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(mDatas.get(index));
        titleView.setTextSize(16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);//字体加粗
        titleView.setPadding(
                ScreenUtils.dip2px(context, 10),
                0,
                ScreenUtils.dip2px(context, 10),
                0
        );//内边距
        //setNormalColor 设置你未选中时的颜色
        titleView.setNormalColor(context.getResources().getColor(R.color.white));
        //setSelectedColor 设置你选中时的颜色
        titleView.setSelectedColor(context.getResources().getColor(R.color.white));
        // The listener field is read when the click happens, not when the view is built, so a
        // listener set after the titles exist still gets clicks; with none set the click is
        // ignored.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) listener.onItemClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 15dp width set below, not at the title's width;
        // the two interpolators move the line's edges on different curves, so it stretches and
        // shrinks during a swipe.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        linePagerIndicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.white));
        return linePagerIndicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener){
        this.listener = listener;
    }
}
