/*
 * Stand-in for the MagicIndicator library (not served by Maven Central): where a badge rule
 * measures from (only the anchors the app uses).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** the horizontal centre of the title */
    CENTER_X,
    /** the bottom of the title's text */
    CONTENT_BOTTOM
}
