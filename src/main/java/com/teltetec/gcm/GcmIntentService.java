package com.teltetec.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dranorio.kwonutils.log.Logger;
import com.teltetec.pammv2_loum.AlertPopup;
import com.teltetec.pammv2_loum.MainActivity;
import com.teltetec.pammv2_loum.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles GCM intents on a worker thread. A message with text shows a popup and posts a
 * notification. The wake lock is released whatever the message type.
 */
public class GcmIntentService extends IntentService {
	public static NotificationManager mNotificationManager;
	
	public GcmIntentService() {
		super("GcmIntentService");
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			/*
			 * Filter messages based on message type. Since it is likely that
			 * GCM will be extended in the future with new message types, just
			 * ignore any message types you're not interested in, or that you
			 * don't recognize.
			 */
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				Logger.error("Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				Logger.error("Deleted messages on server: " + extras.toString());
				// If it's a regular GCM message, do some work.
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				
				Map<String, String> map = new HashMap<String, String>();
				
				// Every extra value is URL-decoded as UTF-8, so "a%20b+c" becomes "a b c". A value that
				// is not URL-encoded, such as "50% 할인", is kept as it came.
				for(String key : extras.keySet()){
					String value = extras.get(key).toString();
					
					try {
						map.put(key, URLDecoder.decode(value, "utf-8"));
						Logger.error("onMessage :: key = ^" + key + "^, value = ^" + URLDecoder.decode(value, "utf-8") + "^");
					} catch (UnsupportedEncodingException e) {
						Logger.error(e);
					} catch (IllegalArgumentException e) {
						map.put(key, value);
						Logger.error(e);
					}
				}
				
				
				// A missing or empty message shows no popup and no notification.
				if(map.get("message") != null && !map.get("message").equalsIgnoreCase("")){
					
					Intent i = new Intent(this, AlertPopup.class);
					i.putExtra("message", map.get("message"));
					i.putExtra("title", map.get("title"));
					i.putExtra("url", map.get("url"));
					i.putExtra("msgNo", 0);  //얼랏이면 msgNo = 0
					i.putExtra("pamm_State", 0);
					// A service is not an Activity, so NEW_TASK is needed to start one.
					// EXCLUDE_FROM_RECENTS keeps the popup out of the recents list.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					startActivity(i);
					
					Logger.error(" alert 띄움 ");
				}else{
					Logger.error("alert 메시지 내용 없음. 또는 설정값 없음.");
				}
				
				
				if(map.get("message") != null && !map.get("message").equalsIgnoreCase("")){
					// Put the message into a notification and post it.
					try {
						Intent alarmIntent = new Intent(this, MainActivity.class);
						alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share
						// one PendingIntent to MainActivity.
						PendingIntent contentIntent = PendingIntent.getActivity(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
						
						// 풀 노티피케이션 이미지
						int img_resource_id = getResources().getIdentifier(getPackageName() + ":" + map.get("noti_id"), null, null);
						Bitmap fullNotiBitmap = BitmapFactory.decodeResource(getResources(), img_resource_id);
						
						// The title falls back to the app name when it is missing or empty.
						NotificationCompat.Builder mBuilder =
								new NotificationCompat.Builder(this)
								.setAutoCancel(true)
								.setSmallIcon(R.drawable.notification)
								.setTicker("메시지가 도착하였습니다.")
								.setContentTitle(map.get("title") == null || map.get("title").equalsIgnoreCase("") ? getResources().getString(R.string.app_name) : map.get("title"))
								.setAutoCancel(true)
								.setContentText(map.get("message"))
								.setContentIntent(contentIntent);
						
				        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
				        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				        
						mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						
						// The current time as id gives each message its own notification instead
						// of replacing the last. The cast keeps only the low 32 bits.
						mNotificationManager.notify((int)System.currentTimeMillis(), mBuilder.build());
					} catch (Exception e) {
						// A failure here is only logged. The popup has already been started.
						Logger.error(e);
					}
					
					Logger.error(" push_notification 띄움 " + getPackageName());
				}else{
					Logger.error("push_notification 메시지 내용 없음. 또는 설정값 없음.");
				}
				
				// Reads the raw extra, so the log shows the undecoded text.
				String message = extras.getString("message");
				Logger.error("받은 메시지 : " + (TextUtils.isEmpty(message) ? "empty message" : message));
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}
}
