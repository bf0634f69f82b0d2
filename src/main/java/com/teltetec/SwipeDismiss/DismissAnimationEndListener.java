/*
 * Waits for the slide-and-fade animation of a swiped row to end, then passes the row view and its
 * adapter position to animateDismissal, which collapses the row's height.
 */
package com.teltetec.SwipeDismiss;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class DismissAnimationEndListener extends AnimatorListenerAdapter{
	
	final SwipeDismissListViewTouchListener listener;
	final View view;
	final int position;
	
	DismissAnimationEndListener(SwipeDismissListViewTouchListener listener,
			final View downView, final int downPosition){
		this.listener = listener;
		view = downView;
		position = downPosition;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		listener.animateDismissal(view, position);
	}

}
