/*
 * Adapter for the home category tabs in the MagicIndicator navigator. The tab count and titles are
 * read live from the list held by reference. Each title view forwards its index to the click
 * listener. The indicator is a fixed-size rounded line in the main colour.
 */
package com.vallalio.vallalio.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.bean.HomeCategoryResultBean;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Home category tabs: one title per category name. The list is the one HomeFragment fills in
 * place, so notifyDataSetChanged picks up new categories.
 */
public class HomeIndicatorAdapter extends CommonNavigatorAdapter {
    private OnIndicatoreItemClickListener listener;
    /**
     * Held by reference, not copied, so notifyDataSetChanged must follow any change to the list.
     */
    private final List<HomeCategoryResultBean.HomeCategoryBean> mDatas;

    public HomeIndicatorAdapter(List<HomeCategoryResultBean.HomeCategoryBean> data) {
        mDatas = data;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ColorTransitionPagerTitleView blends between the normal and selected colours as the page
        // changes.
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // The index comes from getCount, so the list must not shrink without a notify, or get
        // fails.
        titleView.setText(mDatas.get(index).getName());
        titleView.setTextSize(15);
        titleView.setNormalColor(Color.parseColor("#666666"));
        // The selected colour is read from the app's resources rather than from the given context.
        titleView.setSelectedColor(App.getInstance().getResources().getColor(R.color.mainColor));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so a listener set after the tabs are built
                // still receives clicks. A null listener drops the click.
                if (listener != null) listener.onItemClick(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Sizes are given in dp and converted to pixels by ScreenUtils.dip2px.
        indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        indicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        indicator.setColors(App.getInstance().getResources().getColor(R.color.mainColor));
        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        // Null is accepted, and clicks are then ignored.
        this.listener = listener;
    }
}
