/*
 * Supplies a MagicIndicator CommonNavigator with one tab per ProductTypeDemoBean, titled from the
 * bean, plus one rounded line indicator. Clicks are not acted on here. Each title view reports its
 * own index to an optional OnIndicatoreItemClickListener, and the caller decides what the click
 * does.
 */
package com.vallalio.vallalio.ui.product.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.ProductTypeDemoListResultBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;
import com.vallalio.vallalio.view.tab.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ProductDemoIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Held by reference, so the tab count and titles come from the list's current contents
     * whenever the navigator asks for them again.
     */
    private final List<ProductTypeDemoListResultBean.ProductTypeDemoBean> mDatas;
    /**
     * Stays null until setIndicatoreItemClickListener is called, and clicks before then do
     * nothing.
     */
    private OnIndicatoreItemClickListener listener;

    public ProductDemoIndicatorAdapter(List<ProductTypeDemoListResultBean.ProductTypeDemoBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(mDatas.get(index).getTitle());
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        simplePagerTitleView.setPadding(0, 0, 0, 0);
        // The normal and selected colours are the two ends the title switches between as its tab
        // is deselected or selected.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_666666));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.mainColor_shop));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title keeps its own index, and the listener field is read only at click
                // time, so a listener set after the tabs were built still gets clicks.
                if (listener != null)
                    listener.onItemClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line the fixed 15 dp width set below rather than the width of the
        // title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        indicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        // Accelerating the start edge and decelerating the end edge by a factor of 2 makes the
        // line stretch and then shrink as it slides between tabs.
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
