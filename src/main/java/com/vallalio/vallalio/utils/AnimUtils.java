/*
 * Animates a view's layout height between two pixel values over 200 ms. expand shows the view
 * before it grows, and collapse sets it to GONE once shrinking ends, while toggleBottom leaves
 * visibility alone. All three share one animator builder.
 */
package com.vallalio.vallalio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animations for panels that slide open and shut.
 */
public class AnimUtils {
    private static final long DURATION = 200;

    /**
     * 底部面板高度从start变到end
     */
    public static void toggleBottom(View view, int start, int end) {
        createHeightAnimator(view, start, end).start();
    }

    /**
     * 显示并展开到end高度
     */
    public static void expand(View view, int start, int end) {
        view.setVisibility(View.VISIBLE);
        createHeightAnimator(view, start, end).start();
    }

    /**
     * 收起到end高度后隐藏
     */
    public static void collapse(final View view, int start, int end) {
        ValueAnimator animator = createHeightAnimator(view, start, end);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding runs only after the last frame. For example, collapse(v, 300, 0) shrinks
                // the view from 300 to 0 px and then sets it to GONE, so it stops taking part in
                // layout.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private static ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Each frame writes the animated height back and reassigns the params, which
                // requests a new layout so the change becomes visible.
                layoutParams.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
