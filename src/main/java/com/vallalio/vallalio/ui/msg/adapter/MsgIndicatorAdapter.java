/*
 * Draws the message tab strip: one title view for each entry of msg_type_titles and a single
 * rounded white bar that slides behind the selected title. Taps on a title go to the listener set
 * through setIndicatoreItemClickListener, which MsgFragment uses to change the pager page.
 */
package com.vallalio.vallalio.ui.msg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vallalio.vallalio.App;
import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.BoldCliperTitleView;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class MsgIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Null until setIndicatoreItemClickListener is called, and title taps are ignored while it is
     * null.
     */
    private OnIndicatoreItemClickListener listener;

    @Override
    public int getCount() {
        return App.getInstance().getResources().getStringArray(R.array.msg_type_titles).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each title is wrapped in a BadgePagerTitleView, which becomes the view returned to the
        // navigator.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        BoldCliperTitleView clipPagerTitleView = new BoldCliperTitleView(context);
        // index is used directly on the same array that getCount measures, so it always falls
        // within range.
        clipPagerTitleView.setText(App.getInstance().getResources().getStringArray(R.array.msg_type_titles)[index]);
        clipPagerTitleView.setTextColor(Color.WHITE);
        clipPagerTitleView.setTextSize(ScreenUtils.sp2px(context, 14));
        clipPagerTitleView.setClipColor(App.getInstance().getResources().getColor(R.color.mainColor_shop));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // index is captured from the enclosing getTitleView call, so each title
                    // reports its own position.
                    listener.onItemClick(index);
                }
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The bar fills the navigator height minus one border width at the top and at the bottom.
        // For example, if dp_30 resolves to 60 px and 1 dp is 2 px, the line is 56 px high with a
        // 28 px radius, which gives a pill shape.
        float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
        float borderWidth = ScreenUtils.dip2px(context, 1);
        float lineHeight = navigatorHeight - 2 * borderWidth;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2);
        // Raising the bar by one border width leaves an equal border-width gap above and below it.
        indicator.setYOffset(borderWidth);
        indicator.setColors(App.getInstance().getResources().getColor(R.color.white));
        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
