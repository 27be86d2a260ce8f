/*
 * Stand-in for the MagicIndicator library (not served by Maven Central): places a badge's left
 * (x rule) or top (y rule) edge at an anchor plus an offset in px.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    private final BadgeAnchor mAnchor;
    private final int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
