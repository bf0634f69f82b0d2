/*
 * Caches a cell's title and message TextViews so ListViewAdapter can refill recycled cells.
 */
package com.teltetec.ExpendebleListAdapter;

import android.widget.TextView;

class ListViewHolder{
	
	final ListViewAdapter adapter;

	TextView titleView;
	TextView messageView;
	
	ListViewHolder(ListViewAdapter adapter){
		this.adapter = adapter;
	}
	
}
