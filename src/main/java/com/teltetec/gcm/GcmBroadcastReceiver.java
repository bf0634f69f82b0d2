/*
 * Receives an incoming push broadcast, logs each extra's key, value and class, and forwards the
 * same intent to GcmIntentService through startWakefulService, which keeps the device awake until
 * that service releases the wake lock.
 */
package com.teltetec.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.dranorio.kwonutils.log.Logger;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
	
    @Override
    public void onReceive(Context context, Intent intent) {
    	
    	Logger.debug("|=================|");
    	Bundle bundle = intent.getExtras();
		for(String key : bundle.keySet()){
			Object value = bundle.get(key);
			
			Logger.debug("|" + String.format("%s : %s (%s)", key, value.toString(), value.getClass().getName()) + "|");
		}
		Logger.debug("|=================|");
    	// Retargeting the received intent at the service carries all of its extras along.
    	ComponentName comp = new ComponentName(context.getPackageName(), GcmIntentService.class.getName());
		
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, intent.setComponent(comp));
        setResultCode(Activity.RESULT_OK);
    }
}
