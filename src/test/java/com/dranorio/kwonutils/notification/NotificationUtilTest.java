/*
 * Runs NotificationUtil against Robolectric's shadow NotificationManager. The first test posts two
 * notifications and checks one's icon, texts and intent, then cancels it. The second uses Notify,
 * which posts id 9999. With true it is gone after about two seconds; with false it stays until the
 * handler gets a message.
 */
package com.dranorio.kwonutils.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dranorio.kwonutils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilTest {

	Application app = RuntimeEnvironment.getApplication();
	ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	@Test
	public void newNotifyPostsTheIconWithTheTextsAndCancelRemovesIt() {
		NotificationUtil util = new NotificationUtil(app);
		util.setTitleMSG("제목");
		util.setContentMSG("내용");
		util.newNotify(7, new Intent("open").putExtra("no", 7));
		// A second post with its own id and extra lets the checks below confirm that id 7 kept its
		// own intent and extra 7.
		util.newNotify(8, new Intent("open").putExtra("no", 8));

		Notification notification = notifications.getNotification(7);
		assertEquals(R.drawable.popup_baby_ok, notification.icon);
		// The icon id must also resolve to a drawable in the app's resources.
		assertNotNull(app.getDrawable(notification.icon));
		assertEquals("제목", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("내용", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The shadow of the PendingIntent gives back the Intent it was built from.
		assertEquals("open", shadowOf(notification.contentIntent).getSavedIntent().getAction());
		assertEquals(7, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("no", 0));

		util.cancel(7);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(notifications.getNotification(7));
	}

	@Test
	public void notifyIsGoneAfterTwoSecondsOrWhenTheHandlerIsTold() throws Exception {
		NotificationUtil util = new NotificationUtil(app);
		util.Notify(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(notifications.getNotification(9999));
		// A real sleep, not looper time, so this test takes more than five seconds.
		Thread.sleep(3000);
		assertNull(notifications.getNotification(9999));

		util.Notify(false);
		shadowOf(Looper.getMainLooper()).idle();
		// 2500 ms is past the two-second point, so with false the notification must still be
		// shown.
		Thread.sleep(2500);
		assertNotNull(notifications.getNotification(9999));
		// Any message to handler, here with what 0, is expected to remove the notification.
		util.handler.sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(notifications.getNotification(9999));
	}
}
