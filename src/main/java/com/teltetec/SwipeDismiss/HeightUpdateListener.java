/*
 * On each frame of the collapse animator built in animateDismissal, writes the animated integer
 * height into the row's layout params and reapplies them, so the row shrinks and the rows below
 * move up.
 */
package com.teltetec.SwipeDismiss;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener{
	
	final SwipeDismissListViewTouchListener listener;
	final ViewGroup.LayoutParams params;
	final View view;
	
	HeightUpdateListener(SwipeDismissListViewTouchListener listener,
			final ViewGroup.LayoutParams lp, final View vw){
		this.listener = listener;
		params = lp;
		view = vw;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		params.height = (Integer) valueAnimator.getAnimatedValue();
		view.setLayoutParams(params);
	}

}
