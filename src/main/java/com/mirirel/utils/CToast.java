/*
 * Shows toasts through one shared Toast. A call from a context of the same class as the previous
 * call only swaps the text and shows it again, keeping the earlier duration; otherwise a new Toast
 * is made.
 */
package com.mirirel.utils;

import android.content.Context;
import android.widget.Toast;

public class CToast {

	private static String lastContextName = "";
	private static Toast toast;

	public static void makeTextAndShow(Context context, String msg) {
		makeTextAndShow(context, msg, Toast.LENGTH_SHORT);
	}

	public static void makeTextAndShow(Context context, String msg, int duration) {
		String contextName = context.getClass().getName();
		if (lastContextName.equals(contextName)) {
			toast.setText(msg);
		} else {
			toast = Toast.makeText(context, msg, duration);
		}
		lastContextName = contextName;
		toast.show();
	}

}
