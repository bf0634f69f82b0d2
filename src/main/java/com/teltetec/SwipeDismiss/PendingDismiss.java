/*
 * Records one swiped row that is waiting for removal: its adapter position, its view, and the
 * height that DismissFinishListener restores.
 */
package com.teltetec.SwipeDismiss;

import android.view.View;

class PendingDismiss implements Comparable<PendingDismiss>{
	
	final SwipeDismissListViewTouchListener listener;
	
	public int position;
    public View view;
    public int height;

    public PendingDismiss(SwipeDismissListViewTouchListener listener,final int pos,final View vw){
    	this.listener = listener;
    	position = pos;
    	view = vw;
    	// animateDismissal builds this before starting the animator, so this is the full height.
    	height = vw.getHeight();
    }
    
    public int compareByPosition(PendingDismiss lhs) {
        // Subtracts this position from the other's, which gives descending order: for 3 against 7
        // the result is 4 > 0, so 7 sorts first.
        return lhs.position - position;
    }

	@Override
	public int compareTo(PendingDismiss another) {
		return compareByPosition(another);
	}
}
