package com.dranorio.kwonutils.asynctask;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Base of the tasks that send String parameters to a server and end with a String result.
 */
public abstract class DefaultTask extends AsyncTask<String, Integer, String> {

	protected Context context;

	public DefaultTask(Context context) {
		this.context = context;
	}
}
