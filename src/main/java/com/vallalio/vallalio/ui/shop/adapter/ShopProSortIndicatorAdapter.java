/*
 * Builds the titles and underline of a MagicIndicator tab strip from a list of sort labels. Each
 * title is an inflated layout of text plus an arrow image, and only the last title shows the
 * arrow. That arrow switches between an up icon and a neutral icon as its tab is selected or
 * deselected. Selection recolours titles through the pager title change callback, and taps are
 * passed to an optional OnIndicatoreItemClickListener with the tab index.
 */
package com.vallalio.vallalio.ui.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalio.vallalio.R;
import com.vallalio.vallalio.utils.ScreenUtils;
import com.vallalio.vallalio.view.tab.OnIndicatoreItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ShopProSortIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * The list is read on every getCount and getTitleView call, so its size decides both the tab
     * count and which index gets the arrow.
     */
    private final List<String> mDatas;
    /**
     * This stays null until setIndicatoreItemClickListener is called, and clicks are ignored while
     * it is null.
     */
    private OnIndicatoreItemClickListener listener;

    public ShopProSortIndicatorAdapter(List<String> data) {
        this.mDatas = data;
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
        // With a null parent, the layout_ attributes on the XML root are not applied to the
        // inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shop_product_sort_title, null);
        ImageView ivSort = view.findViewById(R.id.iv_sort);
        TextView titleTv = view.findViewById(R.id.tv_title);
        titleTv.setText(mDatas.get(index));
        titleTv.setTextSize(16);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        // only the last title (price) shows a sort arrow
        if (index == mDatas.size() - 1) {
            ivSort.setVisibility(View.VISIBLE);
        } else {
            ivSort.setVisibility(View.GONE);
        }
        simplePagerTitleView.setContentView(view);
        simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {


            @Override
            public void onSelected(int index, int totalCount) {
                titleTv.setTextColor(context.getResources().getColor(R.color.mainColor_shop));
                if (index == mDatas.size() - 1) {
                    ivSort.setImageResource(R.mipmap.price_up_sort);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleTv.setTextColor(context.getResources().getColor(R.color.color_666666));
                if (index == mDatas.size() - 1) {
                    ivSort.setImageResource(R.mipmap.price_sort);
                }
            }

            // Leave and enter progress are ignored, so colours switch at once instead of blending
            // during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY draws a fixed bar, 15 wide and 3 high through ScreenUtils.dip2px, with
        // rounded corners, instead of spanning the title width. The bar is raised 10 from the
        // bottom edge. The accelerating start edge and decelerating end edge make the bar stretch
        // and then shrink as it moves between tabs.
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dip2px(context, 3));
        indicator.setLineWidth(ScreenUtils.dip2px(context, 15));
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.mainColor_shop));
        indicator.setYOffset(ScreenUtils.dip2px(context, 10));
        return indicator;
    }

    public void setIndicatoreItemClickListener(OnIndicatoreItemClickListener listener) {
        this.listener = listener;
    }
}
