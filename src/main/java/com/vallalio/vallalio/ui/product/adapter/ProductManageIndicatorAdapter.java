/*
 * Supplies a MagicIndicator CommonNavigator with one tab per string title and one rounded line
 * indicator under the selected tab. Each title is a BoldScaleColorTransitionPagerTitleView with
 * its normal and selected colours set here. Clicks report the tab index to an optional listener
 * set through setIndicatoreItemClickListener.
 */
package com.vallalio.vallalio.ui.product.adapter;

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

public class ProductManageIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, so the list's size is the tab count and its entries are the titles shown.
     */
    private final List<String> mDatas;
    private OnIndicatoreItemClickListener listener;

    public ProductManageIndicatorAdapter(List<String> datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        BoldScaleColorTransitionPagerTitleView simplePagerTitleView = new BoldScaleColorTransitionPagerTitleView(context);
        // A minimum scale of 0.95 keeps the size gap between selected and unselected titles small.
        simplePagerTitleView.setMinScale(0.95f);
        simplePagerTitleView.setText(mDatas.get(index));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_303030));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title keeps its own index, and the listener field is read only at click
                // time. A listener set after the tabs were built still works, and with none set a
                // click does nothing.
                if (listener != null)
                    listener.onItemClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        indicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        // Accelerating the start edge and decelerating the end edge by a factor of 2 lets the line
        // stretch and then shrink while it moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.mainColor_shop));


        indicator.setYOffset(ScreenUtils.dip2px(context,10));

        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
