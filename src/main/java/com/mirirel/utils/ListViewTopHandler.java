/*
 * Handler that toggles a view's visibility through messages. invisibleView schedules a hide 3000
 * ms later. visibleView cancels any pending hide and shows the view if it is GONE.
 */
package com.mirirel.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class ListViewTopHandler extends Handler {

	private View view;
	public static final int TOP_VISIBLE = 1;
	public static final int TOP_GONE = 2;
	public static final int TIME_OUT = 3000;
	Runnable hideRunnable = new Runnable() {

		@Override
		public void run() {
			sendEmptyMessage(TOP_GONE);
		}
	};

	public ListViewTopHandler(View view) {
		this.view = view;
	}

	public void invisibleView() {
		postDelayed(hideRunnable, TIME_OUT);
	}

	public void visibleView() {
		// Cancelling first means the most recent call to visibleView wins over a hide that was
		// scheduled earlier.
		removeCallbacks(hideRunnable);
		if (view.getVisibility() == View.GONE)
			sendEmptyMessage(TOP_VISIBLE);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		case TOP_VISIBLE:
			view.setVisibility(View.VISIBLE);
			break;
		case TOP_GONE:
			view.setVisibility(View.GONE);
			break;
		}

	}
}
