/*
 * Supplies the tab titles and the underline indicator for a tab strip whose labels come from the
 * string list given to the constructor. The navigator asks getCount for the number of tabs, then
 * calls getTitleView once per index and getIndicator once. Tapping a title only reports its index
 * to the registered listener, so the caller must switch pages itself. The selected title colour
 * and the indicator colour both follow the same test on type: the main colour when it is 2, the
 * shop colour otherwise.
 */
package com.vallalio.vallalio.ui.membermanage.adapter;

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

public class MemberInfoRecordIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Tab labels in display order; each index here is also the index passed to getTitleView and
     * reported on click.
     */
    private final List<String> mDatas;

    /**
     * Read when a title is tapped, not when the title is built, so it can be registered after the
     * titles exist.
     */
    private OnIndicatoreItemClickListener listener;
    private int type;

    public MemberInfoRecordIndicatorAdapter(List<String> mDatas) {
        this.mDatas = mDatas;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldScaleColorTransitionPagerTitleView clipPagerTitleView = new BoldScaleColorTransitionPagerTitleView(context);
        clipPagerTitleView.setMinScale(0.95f);
        clipPagerTitleView.setText(mDatas.get(index));
        clipPagerTitleView.setTextSize(18);
        clipPagerTitleView.setPadding(ScreenUtils.dip2px(context,15), 0, 0, 0);
        clipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_303030));
        if (type == 2) {
            clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor));
        } else {
            clipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));
        }
        // The index is captured from this call, so each title reports its own position. A tap with
        // no listener set does nothing.
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dip2px(context,3));
        indicator.setLineWidth(ScreenUtils.dip2px(context,15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context,3));
        // With accelerating start and decelerating end interpolators, the two ends of the line
        // move at different speeds during a swipe, so the line stretches and then shrinks between
        // tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        if (type == 2) {
            indicator.setColors(context.getResources().getColor(R.color.mainColor));
        } else {
            indicator.setColors(context.getResources().getColor(R.color.mainColor_shop));
        }
        indicator.setYOffset(ScreenUtils.dip2px(context, 10));
        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
