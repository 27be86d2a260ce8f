/*
 * Stand-in for the MagicIndicator library (not served by Maven Central): a title of a
 * CommonNavigator. leavePercent/enterPercent run from 0 (this title fully selected) to 1.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** This title is losing the selection; leavePercent 0 = still selected, 1 = fully left. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** This title is gaining the selection; enterPercent 0 = not yet, 1 = fully entered. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
