/*
 * Stand-in for the MagicIndicator library (not served by Maven Central): the indicator drawn by a
 * CommonNavigator under its titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title (and its content) lies, in the indicator's coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
