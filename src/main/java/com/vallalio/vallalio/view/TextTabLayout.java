/*
 * Builds a horizontal bar of equal-width tabs. newTab creates a Tab whose FrameLayout wrapper
 * sends clicks back to selectTab, and addTab appends that wrapper and records its index. selectTab
 * keeps the single current tab in mSelectedTab, sets the wrappers' selected state so custom views
 * can react, and calls listeners in registration order. The first addTab selects at once, so
 * listeners registered after it never hear that first selection.
 */
package com.vallalio.vallalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs whose look is a custom view per tab (a TabLayout without indicator).
 * One tab is selected at a time; the first tab added is selected. Listeners hear selection,
 * unselection and reselection.
 */
public class TextTabLayout extends LinearLayout {
    /**
     * Tabs in the order they were added; each tab's position equals its index here.
     */
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    /**
     * Null only until the first addTab; after that some tab always stays selected, since nothing
     * clears this field.
     */
    private Tab mSelectedTab;

    public TextTabLayout(Context context) {
        this(context, null);
    }

    public TextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = mTabs.size();
        mTabs.add(tab);
        // Width 0 with weight 1 shares the row equally, so three tabs in a 300px bar get 100px
        // each.
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (mSelectedTab == null) {
            selectTab(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener that is already present (by equals) is skipped, so it is never called twice
        // for one event.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        // Tapping the current tab again only reports reselection; selected states and other
        // callbacks stay unchanged.
        if (previous == tab) {
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabReselected(tab);
            }
            return;
        }
        // The field changes before any callback, so listeners read the new tab; the old tab hears
        // onTabUnselected before the new one hears onTabSelected.
        mSelectedTab = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : mListeners) {
            listener.onTabSelected(tab);
        }
    }

    public static class Tab {
        private final TextTabLayout parent;
        private final FrameLayout view;
        private View customView;
        private Object tag;
        private int position = -1;

        Tab(TextTabLayout parent) {
            this.parent = parent;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tab.this.parent.selectTab(Tab.this);
                }
            });
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            // Clearing the wrapper first makes a second call replace the earlier custom view
            // instead of stacking a second one.
            view.removeAllViews();
            view.addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
