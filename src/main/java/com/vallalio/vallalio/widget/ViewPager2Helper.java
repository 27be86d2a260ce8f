/*
 * Connects a MagicIndicator to a ViewPager2 by registering a page-change callback that passes
 * scroll offsets, page selection and scroll-state changes to the indicator with the same
 * arguments, so the tab strip follows swipes.
 */
package com.vallalio.vallalio.widget;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPager2Helper {
    public static void bind(final MagicIndicator magicIndicator, final ViewPager2 viewPager2) {
        // The callback object is not returned, so it stays registered for the pager's lifetime;
        // each call adds one more.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float v, int i1) {
                super.onPageScrolled(position, v, i1);
                magicIndicator.onPageScrolled(position,v,i1);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }


        });
    }

}
