/*
 * Runs when a row's height-collapse animation ends, and once the last running dismiss animation
 * has finished, reports every queued position to the client in one onDismiss call. It then
 * restores each collapsed view to full alpha, zero offset and its saved height, because the
 * ListView reuses those views, sends a cancel event to the list and empties the queue shared with
 * SwipeDismissListViewTouchListener.
 */
package com.teltetec.SwipeDismiss;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.Collections;

class DismissFinishListener extends AnimatorListenerAdapter{

	final SwipeDismissListViewTouchListener listener;
	final int height;
	
	DismissFinishListener(SwipeDismissListViewTouchListener listener, final int height){
		this.listener = listener;
		this.height = height;
	}
	
    @Override
    public void onAnimationEnd(Animator animation) {
        // pendingCount was raised when each swipe animation began, so it reaches zero only when no
        // dismissal is still animating; two rows swiped quickly give 2, and the first finish only
        // drops it to 1.
        --listener.pendingCount;
        if (listener.pendingCount == 0) {
            // no active animations, process all pending dismisses.
            // sort by descending position
            Collections.sort(listener.pendingDismisses);

            System.out.println("@@@@@@@@@@ mPendingDismisses : " + listener.pendingDismisses);
            int[] dismissPositions = new int[listener.pendingDismisses.size()];
            // PendingDismiss orders higher positions first, so queued positions 2, 5, 3 arrive as
            // {5, 3, 2}.
            for (int i = listener.pendingDismisses.size()-1; i >= 0 ; i--) {
                dismissPositions[i] = listener.pendingDismisses.get(i).position;
            }
            listener.callbacks.onDismiss(listener.listView, dismissPositions);

            listener.downPosition = ListView.INVALID_POSITION; // ignore remaining touch events
            // ListView reuses these views for other items, so each one is restored to full alpha,
            // no offset and its own height from before the collapse.
            for (PendingDismiss pendingDismiss : listener.pendingDismisses) {
                View view = pendingDismiss.view;
                
                view.setAlpha(1f);
                view.setTranslationX(0f);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = pendingDismiss.height;
                view.setLayoutParams(lp);
            }

            final long currentTime = SystemClock.uptimeMillis();
			MotionEvent cancel = MotionEvent.obtain(currentTime, currentTime,
			        MotionEvent.ACTION_CANCEL, 0, 0, 0);

            // The synthetic ACTION_CANCEL ends the list's own touch handling after the rows
            // changed.
            listener.listView.dispatchTouchEvent(cancel);

            listener.pendingDismisses.clear();
        }
    }

}
