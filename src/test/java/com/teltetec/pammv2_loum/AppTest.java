/*
 * Runs the app's push handling, alert popup and main screen end to end under Robolectric, against
 * a local AppServer reached through the JVM's HTTP proxy settings. Pushes go through AppHost,
 * which broadcasts GCM's RECEIVE intent and runs GcmIntentService until the wake lock is released.
 * The tests then read what the app started, posted as notifications, logged or sent to the server.
 * MainActivity.messages is a static list that the popup and the main screen share, so it is
 * cleared before each test.
 */
package com.teltetec.pammv2_loum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teltetec.bean.Msgtype;
import com.teltetec.stub.AppHost;
import com.teltetec.stub.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Application app = RuntimeEnvironment.getApplication();
	/**
	 * Reads back the notifications posted through the application's NotificationManager.
	 */
	ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	AppServer server;

	@Before
	public void setUp() throws Exception {
		// A new server per test starts with empty registrations and installs, so the counts in its
		// answers start from one.
		server = new AppServer();
		server.proxyAppUrls();
		// The device id is sent as dvic_id, and it is the key under which installs are looked up
		// below.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		MainActivity.messages.clear();
	}

	@After
	public void tearDown() {
		// stop also clears the proxy properties, so later tests don't reach a stopped server.
		server.stop();
	}

	@Test
	public void pushShowsThePopupAndANotificationThatOpensMain() throws Exception {
		// deliverPush URL-encodes each value, so the plain-text checks below show that the app
		// decodes them.
		AppHost.deliverPush("내일 10시 모임", "공지", "http://example.com/a?b=c");

		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals(AlertPopup.class.getName(), popup.getComponent().getClassName());
		assertEquals("내일 10시 모임", popup.getStringExtra("message"));
		assertEquals("공지", popup.getStringExtra("title"));
		assertEquals("http://example.com/a?b=c", popup.getStringExtra("url"));

		// get(0) requires the push to have posted at least one notification.
		Notification notification = notifications.getAllNotifications().get(0);
		assertEquals("공지", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("내일 10시 모임", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void pushWithoutMessageOrOfAnErrorTypeShowsNothing() throws Exception {
		// An empty message and a send_error type are each dropped, even though the second one
		// carries a message.
		AppHost.deliverPush("", "공지", "");
		Intent sendError = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
		sendError.putExtra("message_type", "send_error");
		sendError.putExtra("message", "보이면 안 됨");
		AppHost.deliver(sendError);

		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, notifications.size());
	}

	@Test
	public void pushNotUrlEncodedIsShownAsItCameAndReleasesTheWakeLock() throws Exception {
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
		// Put in without URL encoding; a '%' followed by a space is no valid percent escape, and
		// the app must still show the text as it came.
		push.putExtra("message", "50% 할인");
		AppHost.deliver(push);

		assertEquals("50% 할인", shadowOf(app).getNextStartedActivity().getStringExtra("message"));
		// deliver waits up to 300 times 100 ms, 30 seconds, for the wake lock to go; this checks
		// that it was in fact released.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void popupFallsBackToTheAppNameAndOkOpensTheUrl() {
		// There is no title extra, so the popup falls back to the app_name string.
		Intent intent = new Intent(app, AlertPopup.class).putExtra("message", "본문").putExtra("url", "http://example.com/");
		AlertPopup popup = Robolectric.buildActivity(AlertPopup.class, intent).setup().get();
		assertEquals(app.getString(R.string.app_name), ((TextView) popup.findViewById(R.id.title)).getText().toString());
		assertEquals("본문", ((TextView) popup.findViewById(R.id.message)).getText().toString());

		// OK starts an intent with the url as its data, finishes the popup and keeps the message
		// in the shared list.
		popup.findViewById(R.id.ok).performClick();
		assertEquals("http://example.com/", shadowOf(app).getNextStartedActivity().getDataString());
		assertTrue(popup.isFinishing());
		assertEquals("본문", MainActivity.messages.get(0).message);
	}

	@Test
	public void mainRegistersWithThePushServerAndLogsTheInstall() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// settle lets the registration and install-log AsyncTasks and their main-thread callbacks
		// finish before the server maps are read.
		AppHost.settle();

		Map<String, String> registration = server.registrations.values().iterator().next();
		assertEquals("loum", registration.get("site_id"));
		assertEquals("device-1", registration.get("dvic_id"));
		assertEquals("Android", registration.get("os"));
		// GoogleCloudMessaging.register joins the package name, the sender id and a random UUID
		// with colons, so only the prefix is fixed.
		assertTrue(registration.get("reg_id").startsWith(app.getPackageName()));
		assertEquals("", server.installs.get("device-1").get("mem_id"));
		boolean told = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kwon")) {
			// The expected line embeds the push server's 200 answer body, built from the site id
			// and a count of 1, as this server holds one registration.
			told |= item.msg.equals("GCM 키 전송 결과 : success, 응답 : loum 등록 1건");
		}
		assertTrue(told);
	}

	@Test
	public void swipedRowLeavesTheList() {
		MainActivity.messages.add(new Msgtype("하나", "첫째"));
		MainActivity.messages.add(new Msgtype("둘", "둘째"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.list);
		View row = list.getChildAt(0);
		assertEquals("하나", ((TextView) row.findViewById(R.id.title)).getText().toString());

		int[] at = new int[2];
		list.getLocationOnScreen(at);
		// y is the vertical middle of the first row, offset by the list's position on screen.
		float y = at[1] + row.getTop() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A drag from x 10 to the list's right edge within 100 ms makes the swipe.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 150, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
		// Two one-second idles let posted work run, including work that the first second posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		assertEquals(1, list.getAdapter().getCount());
		// The swiped row leaves the static list too, so the second message moves to the front.
		assertEquals("둘", MainActivity.messages.get(0).title);
	}
}
