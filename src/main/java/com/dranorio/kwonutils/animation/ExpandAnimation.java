/*
 * Slides a view for 300 ms, then makes the move permanent by setting a margin and gravity on its
 * FrameLayout params. The constructor starts the animation on its own. Only onAnimationEnd does
 * any work, so the layout change happens after the slide finishes.
 */
package com.dranorio.kwonutils.animation;

import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ExpandAnimation extends TranslateAnimation implements Animation.AnimationListener {

    private RelativeLayout view;
    String direction;
    int margin;

    public ExpandAnimation(RelativeLayout view, int margin, String direction, int fromXType, float fromXValue,
            int toXType, float toXValue, int fromYType, float fromYValue, int toYType, float toYValue) {
        super(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue);

        this.direction = direction;

        this.view = view;
        this.margin = margin;

        setDuration(300);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);

        this.view.startAnimation(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Only the exact string "left" takes the left branch; every other value, including
        // "right", pins the view to the right. A null direction throws here.
        if (direction.equals("left")) {
            params.leftMargin = margin;
            params.gravity = Gravity.LEFT;
        } else {
            params.rightMargin = margin;
            params.gravity = Gravity.RIGHT;
        }

        // The animation is cleared before the new params are applied, so the translation offset is
        // dropped first and the view is then drawn at its new margin-based position.
        view.clearAnimation();
        view.setLayoutParams(params);
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
