/*
 * Stand-in for the MagicIndicator library (not served by Maven Central): a title that can tell
 * where its content (the text) sits inside it, in its own coordinates; used by wrap-content
 * indicators and badge rules.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
