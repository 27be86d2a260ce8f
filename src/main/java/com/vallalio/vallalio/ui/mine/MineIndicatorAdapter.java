/*
 * Builds a message-type tab strip whose titles come from the msg_type_titles string array. Each
 * title is a white clipping title view wrapped in a BadgePagerTitleView, so a badge can be
 * attached around it. The indicator is a white rounded bar, inset by a 1dp border, behind the
 * selected tab. Taps only report the index to the listener set through
 * setIndicatoreItemClickListener.
 */
package com.vallalio.vallalio.ui.mine;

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

public class MineIndicatorAdapter extends CommonNavigatorAdapter {

    private OnIndicatoreItemClickListener listener;

    @Override
    public int getCount() {
        // The array is read from the application resources on every call, so the tab count always
        // matches the array length.
        return App.getInstance().getResources().getStringArray(R.array.msg_type_titles).length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        BoldCliperTitleView clipPagerTitleView = new BoldCliperTitleView(context);
        // The title is read from the same array at this index, so it lines up with the getCount
        // result.
        clipPagerTitleView.setText(App.getInstance().getResources().getStringArray(R.array.msg_type_titles)[index]);
        clipPagerTitleView.setTextColor(Color.WHITE);
        clipPagerTitleView.setTextSize(ScreenUtils.sp2px(context, 14));
        // The clip colour is the shop main colour, which paints over the white text where the
        // white indicator lies behind it.
        clipPagerTitleView.setClipColor(App.getInstance().getResources().getColor(R.color.mainColor_shop));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        // The navigator receives the badge wrapper rather than the title itself, so badges can be
        // added later without rebuilding titles.
        badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The bar fills the strip height minus a 1dp border above and below. For example, if dp_30
        // gives 90px and 1dp is 3px, lineHeight is 84px and the radius is 42px, making a full pill
        // 3px from each edge.
        float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
        float borderWidth = ScreenUtils.dip2px(context, 1);
        float lineHeight = navigatorHeight - 2 * borderWidth;

        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setYOffset(borderWidth);
        indicator.setColors(App.getInstance().getResources().getColor(R.color.white));
        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
