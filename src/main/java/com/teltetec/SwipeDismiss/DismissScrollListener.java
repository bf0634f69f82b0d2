/*
 * Pauses swipe detection while the user drags the list to scroll, and re-enables it in the idle or
 * fling states, so a scroll gesture is not read as a swipe.
 */
package com.teltetec.SwipeDismiss;

import android.widget.AbsListView;

class DismissScrollListener implements AbsListView.OnScrollListener {
	
	final SwipeDismissListViewTouchListener listener;
	
	DismissScrollListener(SwipeDismissListViewTouchListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		listener.setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
}
