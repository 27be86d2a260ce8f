/*
 * A ViewFlipper holds one single-line TextView per string. setDatas rebuilds those children and
 * restarts flipping. Each flip slides the next line in from below while the current one leaves
 * upward, and clicks are routed per line to the registered listener.
 */
package com.vallalio.vallalio.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text that rolls upward through a list of strings every 3 seconds (the home title
 * bar's hot-search words). A tap reports the word showing and its index.
 */
public class TextBannerView extends RelativeLayout {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final ViewFlipper mViewFlipper;
    private List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setFlipInterval(INTERVAL);
        // The offsets are fractions of the parent height. The incoming line moves from 1 (just
        // below) to 0, and the outgoing one from 0 to -1 (just above), each over 500 ms.
        mViewFlipper.setInAnimation(slide(1f, 0f));
        mViewFlipper.setOutAnimation(slide(0f, -1f));
        addView(mViewFlipper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置数据，重新开始滚动
     */
    public void setDatas(List<String> datas) {
        // The list is kept by reference. A later change by the caller alters what a click reports,
        // while the texts on screen stay as built here.
        mDatas = datas;
        // Flipping is stopped before the children are removed, so the flipper never advances over
        // an emptied or half-built set.
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(mDatas.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The word is read from mDatas at click time, using the index captured
                        // when the line was built.
                        mListener.onItemClick(mDatas.get(position), position);
                    }
                }
            });
            mViewFlipper.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        startViewAnimator();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 开始滚动（多于一条时）
     */
    public void startViewAnimator() {
        // With zero or one entries nothing flips. A flipper that is already running is left alone
        // rather than started again.
        if (mDatas.size() > 1 && !mViewFlipper.isFlipping()) {
            mViewFlipper.startFlipping();
        }
    }

    public void stopViewAnimator() {
        mViewFlipper.stopFlipping();
    }

    public interface ITextBannerItemClickListener {
        void onItemClick(String data, int position);
    }
}
