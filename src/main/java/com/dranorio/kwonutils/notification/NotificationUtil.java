/*
 * Posts and clears status-bar notifications built from ticker, title and content text plus a sound
 * flag, which callers set through the setters before notifying. Notify and cancel hand their work
 * to a Handler on the calling thread's Looper. Notify always uses id 9999 with an empty Intent,
 * while newNotify runs at once with the caller's id and Intent. The timed thread in Notify and the
 * public handler field both clear id 9999.
 */
package com.dranorio.kwonutils.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.dranorio.kwonutils.R;
import com.dranorio.kwonutils.log.Logger;

public class NotificationUtil {
	//
	// Member variables
	//
	Context context;
	String notiMSG="";
	String titleMSG="";
	String contentMSG ="";
	boolean sound = false;
	//
	// Constructor
	//
	public NotificationUtil(Context context) {
		this.context = context;
	}
	//
	// Public method area
	//
	/**
	 * 단순 notification 
	 * @param mutil 2초간 상단바 flicking 하도록 하는 설정입니다. 즉 상단바 깜빡입니다.
	 */
	public void Notify(final boolean mutil) {
		// new Handler() binds to the calling thread's Looper, so Notify must be called on a thread
		// that has one, such as the main thread, or it throws.
		Handler handler = new Handler();
		handler.post(	new Runnable() {
			public void run() {
				final NotificationManager systemService = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
	
				Notification notification = new Notification(
						R.drawable.popup_baby_ok, notiMSG,
						System.currentTimeMillis());
				if(sound){
					notification.defaults |= Notification.DEFAULT_SOUND;					
				}
	
				// Green LED, 300 ms on and 1000 ms off; these settings take effect only because
				// FLAG_SHOW_LIGHTS is set below.
				notification.ledARGB = Color.GREEN;
	
				notification.ledOnMS = 300;
	
				notification.ledOffMS = 1000;
	
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;
	
	
	
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
	
	
				Intent ca = new Intent();
	
				// Request code 0 with FLAG_UPDATE_CURRENT means every Notify call reuses one
				// PendingIntent.
				PendingIntent activity = PendingIntent.getActivity(context, 0, ca,
	
				PendingIntent.FLAG_UPDATE_CURRENT);
	
				notification.setLatestEventInfo(context, titleMSG, contentMSG, activity);
	
				// Fixed id 9999: a second Notify replaces the first, and the cancel thread below
				// targets this same id.
				systemService.notify(9999, notification);
	
				if (mutil) {
	
					/**
	
					 * 일정시간 이후 자동 cansel이 되도록 설정되어있음. ==> sleep(2000)
	
					 */
	
					new Thread() {
	
						public void run() {
	
							try {
	
								// Twenty sleeps of 100 ms, about 2000 ms in all, before the
								// finally block cancels.
								for (int i = 0; i < 2000; i = i + 100) {
	
									sleep(100);
	
								}
	
							} catch (InterruptedException e) {
	
	
							} finally {
	
								// In finally, so the notification is removed even if the thread is
								// interrupted early.
								systemService.cancel(9999);
	
							}
	
	
						}
	
					}.start();
	
				}
			
			}

		}) ;
	
		

	}

	/**
	 * 주어진 ID의 알림을 취소합니다.
	 * @param noti_ID
	 */
	public void cancel(final int noti_ID){
		Handler handler = new Handler();
		handler.post(	new Runnable() {
			public void run() {
				final NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				systemService.cancel(noti_ID);
			}
		});
		
	};
	public String getContentMSG() {
		return contentMSG;
	}
	public String getNotiMSG() {
		return notiMSG;
	}
	public String getTitleMSG() {
		return titleMSG;
	}
	public boolean isSound() {
		return sound;
	}
	/**
	 * 확장유틸 : notification
	 * @param noti_ID
	 * @param ca
	 */
	public void newNotify(int noti_ID,Intent ca) {

		try {

			final NotificationManager systemService = (NotificationManager) context

					.getSystemService(Context.NOTIFICATION_SERVICE);

			Notification notification = new Notification(

					R.drawable.popup_baby_ok, notiMSG,

					System.currentTimeMillis());

			notification.flags |= Notification.FLAG_SHOW_LIGHTS;

			notification.flags |= Notification.FLAG_AUTO_CANCEL;

			

			// A null Intent is replaced by an empty one, so getActivity always receives an Intent.
			if (ca == null) {
				ca = new Intent();
			}

			// The notification id as request code gives each notification its own PendingIntent;
			// FLAG_UPDATE_CURRENT updates the extras of the one made before for the same id.
			PendingIntent activity = PendingIntent.getActivity(context, noti_ID, ca,

			PendingIntent.FLAG_UPDATE_CURRENT);

			notification.setLatestEventInfo(context, titleMSG, contentMSG,

			activity);

			systemService.notify(noti_ID, notification);

		} catch (Exception e) {

			// Any failure is swallowed here and shows up only when Logger is enabled.
			Logger.error(e);
		}
	}
	public void setContentMSG(String contentMSG) {
		this.contentMSG = contentMSG;
	}
	
	public void setNotiMSG(String notiMSG) {
		this.notiMSG = notiMSG;
	}
	public void setSound(boolean sound) {
		this.sound = sound;
	}
	public void setTitleMSG(String titleMSG) {
		this.titleMSG = titleMSG;
	}
	/**
	 * This initializer runs during construction, so the constructor also needs a Looper thread;
	 * handleMessage ignores the message and cancels id 9999 for any message it gets.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Logger.error("닫자");
			final NotificationManager systemService = (NotificationManager) context
		.getSystemService(Context.NOTIFICATION_SERVICE);
			systemService.cancel(9999);
		}
	};
}
