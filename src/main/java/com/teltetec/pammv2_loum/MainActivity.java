/*
 * Launcher screen over the static message list shared with AlertPopup. The list can only change
 * while this activity is hidden or through a swipe here, so it is re-notified on resume and after
 * each dismissal. Each creation also starts two server calls. GCM registration runs in the
 * background and its id is then sent by GcmKeySendTask, whose outcome returns to
 * onTransactionResult. The install log is sent at once and does not wait for registration.
 */
package com.teltetec.pammv2_loum;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ListView;

import com.dranorio.kwonutils.log.Logger;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.teltetec.ExpendebleListAdapter.ListViewAdapter;
import com.teltetec.SwipeDismiss.SwipeDismissListViewTouchListener;
import com.teltetec.bean.Msgtype;
import com.teltetec.listener.VersionListener;
import com.teltetec.task.GcmKeySendTask;
import com.teltetec.task.Stats_Install_Log_Task;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The launcher: lists the messages received, a row swiped away leaves the list. On creation it
 * registers with GCM, sends the registration id to the push server and logs the install.
 */
public class MainActivity extends Activity implements SwipeDismissListViewTouchListener.DismissCallbacks, VersionListener {

	/**
	 * The messages received, kept in memory; AlertPopup adds each one it shows.
	 */
	public static final ArrayList<Msgtype> messages = new ArrayList<Msgtype>();

	ListViewAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ListView listView = (ListView) findViewById(R.id.list);
		adapter = new ListViewAdapter(this, messages);
		listView.setAdapter(adapter);
		SwipeDismissListViewTouchListener touchListener = new SwipeDismissListViewTouchListener(listView, this);
		listView.setOnTouchListener(touchListener);
		listView.setOnScrollListener(touchListener.makeScrollListener());

		final String siteId = getString(R.string.site_id);
		// ANDROID_ID serves as the device id for both server calls below.
		final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// register blocks on the network, so it runs in doInBackground, with the sender id from
		// resources as its only parameter.
		new AsyncTask<String, Void, String>() {
			@Override
			protected String doInBackground(String... senderId) {
				try {
					return GoogleCloudMessaging.getInstance(MainActivity.this).register(senderId);
				} catch (IOException e) {
					Logger.error("GCM 등록 실패", e);
					// A null id marks the failure, and onPostExecute then skips the key send.
					return null;
				}
			}

			@Override
			protected void onPostExecute(String regId) {
				if (regId != null) {
					// Arguments go in the order site id, registration id, device id; this activity
					// is passed twice, as the Context and as the VersionListener.
					new GcmKeySendTask(MainActivity.this, MainActivity.this).execute(siteId, regId, deviceId);
				}
			}
		}.execute(getString(R.string.gcm_sender_id));
		// 회원이 없는 앱이라 회원 아이디는 빈 값
		new Stats_Install_Log_Task(this).execute(siteId, "", deviceId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// AlertPopup may have added messages while this screen was in the background; notifying
		// here makes the list show them on return.
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean canDismiss(int position) {
		// Every row may be swiped away.
		return true;
	}

	@Override
	public void onDismiss(ListView listView, int[] reversedPositions) {
		// Removing by index one after another stays correct only when larger positions come first:
		// [3, 1] removes index 3 then 1, while [1, 3] would shift the second target.
		for (int position : reversedPositions) {
			messages.remove(position);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onTransactionResult(String result, String message) {
		// The result only reaches the debug log; nothing is retried or shown.
		Logger.debug("GCM 키 전송 결과 : " + result + ", 응답 : " + message);
	}
}
