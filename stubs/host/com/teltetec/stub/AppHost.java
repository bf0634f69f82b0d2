package com.teltetec.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.teltetec.gcm.GcmIntentService;
import com.teltetec.pammv2_loum.AlertPopup;
import com.teltetec.pammv2_loum.MainActivity;
import com.teltetec.pammv2_loum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the phone and for GCM's delivery, so that the app runs under Robolectric: it
 * launches MainActivity as the launcher does, delivers one push (the system properties
 * push.message, push.title and push.url) as GCM would, and writes each screen shown to
 * target/AlertPopup.png and target/MainActivity.png. The app's log and the notifications posted
 * are printed. Its start is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		AppServer server = new AppServer();
		server.proxyAppUrls();
		try {
			Application app = RuntimeEnvironment.getApplication();
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
			Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launch).setup();
			settle();

			deliverPush(System.getProperty("push.message", "안녕하세요"), System.getProperty("push.title", ""),
					System.getProperty("push.url", ""));
			Intent started = shadowOf(app).getNextStartedActivity();
			if (started != null) {
				main.pause();
				AlertPopup popup = Robolectric.buildActivity(AlertPopup.class, started).setup().get();
				screenshot(popup, "AlertPopup");
				popup.findViewById(R.id.ok).performClick();
				main.resume();
			}
			screenshot(main.get(), "MainActivity");

			NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
			for (Notification notification : shadowOf(notifications).getAllNotifications()) {
				System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
						+ notification.extras.getCharSequence(Notification.EXTRA_TEXT));
			}
		} finally {
			server.stop();
		}
	}

	/**
	 * Sends GCM's RECEIVE broadcast with the values url-encoded as the push server sends them, runs
	 * the service that the receiver starts, and waits until it has released the receiver's wake lock.
	 */
	public static void deliverPush(String message, String title, String url) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
		push.putExtra("message", URLEncoder.encode(message, "utf-8"));
		push.putExtra("title", URLEncoder.encode(title, "utf-8"));
		push.putExtra("url", URLEncoder.encode(url, "utf-8"));
		deliver(push);
	}

	public static void deliver(Intent push) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		app.sendOrderedBroadcast(push, null);
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		Robolectric.buildService(GcmIntentService.class, service).create().startCommand(0, 1);
		for (int i = 0; i < 300 && wakeLock.isHeld(); i++) {
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Lets the app's AsyncTasks and what they post to the main thread finish.
	 */
	public static void settle() throws Exception {
		for (int i = 0; i < 3; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			FutureTask<Void> done = new FutureTask<>(() -> { }, null);
			AsyncTask.SERIAL_EXECUTOR.execute(done);
			done.get(60, TimeUnit.SECONDS);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void screenshot(Activity activity, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file);
	}
}
