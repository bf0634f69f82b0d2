package com.teltetec.pammv2_loum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltetec.bean.Msgtype;

/**
 * Shows a pushed message (extras title, message, url) over whatever is on screen, and adds it to
 * MainActivity's list. OK closes it, opening url first when there is one.
 */
public class AlertPopup extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_popup);

		String title = getIntent().getStringExtra("title");
		String message = getIntent().getStringExtra("message");
		final String url = getIntent().getStringExtra("url");
		// The same fallback as the notification's title
		if (TextUtils.isEmpty(title)) {
			title = getString(R.string.app_name);
		}
		((TextView) findViewById(R.id.title)).setText(title);
		((TextView) findViewById(R.id.message)).setText(message);
		if (savedInstanceState == null) {
			MainActivity.messages.add(new Msgtype(title, message));
		}

		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(url)) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				finish();
			}
		});
	}
}
