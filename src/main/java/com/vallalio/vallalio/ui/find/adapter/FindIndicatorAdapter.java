/*
 * Builds the tab strip for the find pages: one title per entry of find_type_titles, each wrapped
 * in a badge view that starts with a red-point badge, plus a white line indicator. A title tap
 * passes its index to the registered listener, if there is one, and removes that title's badge.
 */
package com.vallalio.vallalio.ui.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class FindIndicatorAdapter extends CommonNavigatorAdapter {
    @Override
    public int getCount() {
        return App.getInstance().getResources().getStringArray(R.array.find_type_titles).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        // The color-transition title blends from the normal color to the selected color as the
        // pager scrolls between tabs.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(App.getInstance().getResources().getStringArray(R.array.find_type_titles)[index]);
        simplePagerTitleView.setNormalColor(Color.parseColor("#88ffffff"));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, a tap only clears the badge, and
                // switching pages is left to the listener.
                if (listener != null) {
                    listener.onItemClick(index);
                }
                badgePagerTitleView.setBadgeView(null);
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

        ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_badge_redpoint, null);
        badgePagerTitleView.setBadgeView(badgeImageView);
        // The badge sits 3 dp left of the title's horizontal center and 2 dp below its content
        // bottom; dip2px converts these dp values to pixels.
        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CENTER_X, -UIUtil.dip2px(context, 3)));
        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_BOTTOM, UIUtil.dip2px(context, 2)));
        // Auto cancel lets the library also drop the badge when the tab becomes selected, not only
        // on a click.
        badgePagerTitleView.setAutoCancelBadge(true);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Wrap-content mode makes the line as wide as the title text.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.WHITE);
        indicator.setRoundRadius(10);
        indicator.setColors(App.getInstance().getResources().getColor(R.color.white));
        return indicator;
    }

    /**
     * Null until setIndicatoreItemClickListener is called. It is read on every title click, so it
     * can be set after the views are built.
     */
    private OnIndicatoreItemClickListener listener;

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }

}
