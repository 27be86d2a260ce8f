/*
 * Builds the tab strip for the refund pager: one title view for each entry of the given list, and
 * one line indicator under the selected tab. The navigator calls getCount and getTitleView for
 * each index. A click on a title passes its index to the listener set through
 * setIndicatoreItemClickListener, which the activity uses to turn the pager. The list is kept as
 * given, so the tab count follows its size.
 */
package com.vallalio.vallalio.ui.mine.refund.adapter;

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

/**
 *  说明：退款界面的标签指示器Adapter
 */
public class RefundIndicatorAdapter extends CommonNavigatorAdapter {

    private final List<String> mDatas;
    /**
     * Null until setIndicatoreItemClickListener is called; the check in the click handler drops
     * clicks that arrive before then.
     */
    private OnIndicatoreItemClickListener listener;

    public RefundIndicatorAdapter(List<String> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldScaleColorTransitionPagerTitleView commonPagerTitleView = new BoldScaleColorTransitionPagerTitleView(context);
        //设置标题
        commonPagerTitleView.setMinScale(0.95f);
        commonPagerTitleView.setText(mDatas.get(index));
        commonPagerTitleView.setTextSize(18);

        //设置颜色
        commonPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_303030));
        commonPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != listener){
                    // Each click handler captures its own index, so every title reports its own
                    // position while one listener serves all tabs.
                    listener.onItemClick(index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, 15dp, instead of the title's
        // width; its height and corner radius are both 3dp.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context,15));
        linePagerIndicator.setRoundRadius(ScreenUtils.dip2px(context,3));
        // While the line slides between tabs, its leading edge accelerates and its trailing edge
        // decelerates with factor 2.0, so the line stretches and then shrinks during a page
        // change.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.mainColor_shop));
        linePagerIndicator.setYOffset(ScreenUtils.dip2px(context,10));
        return linePagerIndicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener){
        this.listener = listener;
    }
}
