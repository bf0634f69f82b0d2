package com.teltetec.SwipeDismiss;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets rows be swiped sideways to dismiss them. Dismissed positions are reported together through
 * DismissCallbacks once every running animation has ended.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

	// Cached ViewConfiguration and system-wide constant values
	private int touchSlop;
	private int minFlingVelocity;
	private int maxFlingVelocity;
	private long animationDuration;

	// Fixed properties
	ListView listView;
	DismissCallbacks callbacks;
	private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

	// Transient properties
	List<PendingDismiss> pendingDismisses = new ArrayList<PendingDismiss>();
	int pendingCount = 0;
	
	private float downX, downY;
	
	private boolean swiping;
	private VelocityTracker velocityTracker;
	int downPosition;
	private View downView;
	
	private int swipeOffset;
	private boolean paused;
	
	/**
	 * The callback interface used by {@link com.teltetec.SwipeDismiss.SwipeDismissListViewTouchListener} to inform its client
	 * about a successful dismissal of one or more list item positions.
	 */
	public interface DismissCallbacks {
		/**
		 * Called to determine whether the given position can be dismissed.
		 */
		boolean canDismiss(int position);

		/**
		 * Called when the user has indicated they she would like to dismiss one or more list item
		 * positions.
		 *
		 * @param listView               The originating {@link android.widget.ListView}.
		 * @param reversedPositions An array of positions to dismiss, sorted in descending
		 *                               order for convenience.
		 */
		void onDismiss(ListView listView, int[] reversedPositions);
	}

	public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
		ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
		touchSlop = vc.getScaledTouchSlop();
		// Sixteen times the system minimum, so only quick flicks dismiss a row that was not
		// dragged past half the width.
		minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
		animationDuration = listView.getContext().getResources().getInteger(
				android.R.integer.config_shortAnimTime);
		
		this.listView = listView;
		this.callbacks = callbacks;
	}

	/**
	 * Collapses the height of a swiped-away view and queues it until all
	 * running dismiss animations have finished.
	 */
	final void animateDismissal(final View dismissView, final int dismissPosition) {
		final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
		final int originalHeight = dismissView.getHeight();

		ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationDuration);
		animator.addListener(new DismissFinishListener(this, originalHeight));
		animator.addUpdateListener(new HeightUpdateListener(this, lp, dismissView));
		pendingDismisses.add(new PendingDismiss(this, dismissPosition, dismissView));
		animator.start();
	}
	
	/**
	 * Enables or disables (pauses or resumes) watching for swipe-to-dismiss gestures.
	 *
	 * @param enabled Whether or not to watch for gestures.
	 */
	public void setEnabled(boolean enabled) {
		// While paused, DOWN and MOVE are ignored. UP and CANCEL still finish a gesture already
		// being tracked.
		paused = !enabled;
	}
	
	/**
	 * Returns an {@link AbsListView.OnScrollListener} that pauses watching
	 * for swipe-to-dismiss gestures while the list is touch-scrolling.
	 */
	public AbsListView.OnScrollListener makeScrollListener() {
		return new DismissScrollListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		// The width is read on a touch because the list may not be laid out yet at construction.
		// Values below 2 mean it has not been set.
		if(viewWidth < 2){
			viewWidth = listView.getWidth();
		}
		
		switch (event.getActionMasked()) {
		
		case MotionEvent.ACTION_DOWN:{
				if(paused){
					return false;
				}
				// Find the child view that was touched (perform a hit test)
				Rect rect = new Rect();
				int childCount = listView.getChildCount();
				int[] listViewCoordinates = new int[2];
				listView.getLocationOnScreen(listViewCoordinates);
				// Subtracting the list's screen origin from raw coordinates gives list-local
				// points to test against the child hit rects.
				int x = (int) event.getRawX() - listViewCoordinates[0];
				int y = (int) event.getRawY() - listViewCoordinates[1];
				View child;
				for (int i = 0; i < childCount; i++) {
					child = listView.getChildAt(i);
					child.getHitRect(rect);
					if (rect.contains(x, y)) {
						downView = child;
						break;
					}
				}
	
				if (downView != null) {
					downX = event.getRawX();
					downY = event.getRawY();
					downPosition = listView.getPositionForView(downView);
					// A refused row leaves downView null and creates no velocity tracker, so MOVE
					// and UP then ignore the gesture.
					if (!callbacks.canDismiss(downPosition)) {
						downView = null;
					} else {
						velocityTracker = VelocityTracker.obtain();
						velocityTracker.addMovement(event);
					}
				}
		}
		break;
	
		case MotionEvent.ACTION_CANCEL:{
				// No tracker means no dismissable row was pressed.
				if (velocityTracker == null) {
					break;
				}
	
				if (downView != null && swiping) {
					// cancel
					downView.animate()
							.translationX(0)
							.alpha(1)
							.setDuration(animationDuration)
							.setListener(null);
				}
				velocityTracker.recycle();
				velocityTracker = null;
				downX = 0;
				downY = 0;
				downView = null;
				downPosition = AdapterView.INVALID_POSITION;
				swiping = false;
		}
		break;
	
		case MotionEvent.ACTION_UP:{
				if (velocityTracker == null) {
					break;
				}
	
				float deltaX = event.getRawX() - downX;
				velocityTracker.addMovement(event);
				velocityTracker.computeCurrentVelocity(1000);
				float velocityX = velocityTracker.getXVelocity();
				float absVelocityX = Math.abs(velocityX);
				float absVelocityY = Math.abs(velocityTracker.getYVelocity());
				boolean dismiss = false;
				boolean dismissRight = false;
				// A distance dismiss needs more than half the width. For a 1080 px list that is
				// over 540 px of drag.
				if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
					dismiss = true;
					dismissRight = deltaX > 0;
				} else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
						&& absVelocityY < absVelocityX && swiping) {
					// dismiss only if flinging in the same direction as dragging
					dismiss = (velocityX < 0) == (deltaX < 0);
					dismissRight = velocityTracker.getXVelocity() > 0;
				}
				// DismissFinishListener sets downPosition to INVALID_POSITION after a batch, so a
				// gesture still open then cannot dismiss.
				if (dismiss && downPosition != AdapterView.INVALID_POSITION) {
					// dismiss
					final View downView = this.downView; // downView gets null'd before animation ends
					final int downPosition = this.downPosition;
					// Counted before the slide starts. It is decremented only when this row's
					// height collapse ends.
					++pendingCount;
					this.downView.animate()
							.translationX(dismissRight ? viewWidth : -viewWidth)
							.alpha(0)
							.setDuration(animationDuration)
							.setListener(new DismissAnimationEndListener(this, downView, downPosition));
				} else {
					// cancel
					downView.animate()
							.translationX(0)
							.alpha(1)
							.setDuration(animationDuration)
							.setListener(null);
				}
				velocityTracker.recycle();
				velocityTracker = null;
				downX = 0;
				downY = 0;
				downView = null;
				downPosition = AdapterView.INVALID_POSITION;
				swiping = false;
		}
		break;
	
		case MotionEvent.ACTION_MOVE:{
				if (velocityTracker == null || paused) {
					break;
				}
	
				velocityTracker.addMovement(event);
				float deltaX = event.getRawX() - downX;
				float deltaY = event.getRawY() - downY;
				// Swiping starts once horizontal travel passes the slop and vertical travel is
				// under half of it. With a slop of 16 and dx 40, dy must stay below 20.
				if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
					swiping = true;
					// Subtracting the slop lets the row start moving from 0 instead of jumping by
					// the slop distance.
					swipeOffset = (deltaX > 0 ? touchSlop : -touchSlop);
					// Keeps the ListView from taking the gesture over as a scroll.
					listView.requestDisallowInterceptTouchEvent(true);
	
					// Cancel ListView's touch (un-highlighting the item)
					MotionEvent cancelEvent = MotionEvent.obtain(event);
					cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
							(event.getActionIndex()
									<< MotionEvent.ACTION_POINTER_INDEX_SHIFT));
					listView.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
				}
	
				if (swiping) {
					downView.setTranslationX(deltaX - swipeOffset);
					// Alpha falls linearly to 0 at half the width. At deltaX = viewWidth / 4 it is
					// 0.5.
					downView.setAlpha(Math.max(0f, Math.min(1f,
							1f - 2f * Math.abs(deltaX) / viewWidth)));
					// Consuming the move keeps the ListView from handling it while swiping.
					return true;
				}
		}
		break;
		}
		
		return false;
	}

}
