/*
 * Sets up and immediately starts a 400 ms eased translation on the given view, first resetting its
 * left and right margins to zero so the slide runs from the un-offset layout position. The
 * listener callbacks do nothing, and the view is not held at the end position because fill-after
 * is off.
 */
package com.dranorio.kwonutils.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class CloseAnimation extends TranslateAnimation implements Animation.AnimationListener {

    private RelativeLayout view;
    int margin;

    public CloseAnimation(RelativeLayout view, int margin, int fromXType, float fromXValue, int toXType, float toXValue,
            int fromYType, float fromYValue, int toYType, float toYValue) {
        super(fromXType, fromXValue, toXType, toXValue, fromYType, fromYValue, toYType, toYValue);

        this.view = view;
        this.margin = margin;

        setDuration(400);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);

        // The cast needs the view to sit inside a FrameLayout; under any other parent it throws
        // ClassCastException before the animation starts.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.view.getLayoutParams();
        params.rightMargin = 0;
        params.leftMargin = 0;

        this.view.setLayoutParams(params);
        this.view.requestLayout();

        this.view.startAnimation(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
