/*
 * Opens a fixed web page in whichever app handles ACTION_VIEW for it, using SdownActivity's intent
 * field.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenWebClickListener implements View.OnClickListener {
			
			final SdownActivity activity;
			
			OpenWebClickListener(SdownActivity activity) {
				this.activity = activity;
			}
			
			@Override
			public void onClick(View v) {
				// Action and data are set again on each click, because the intent object belongs
				// to the activity and may carry other settings.
				activity.intent.setAction(Intent.ACTION_VIEW);
				activity.intent.setData(Uri.parse("https://app-site.example/unsupported.html"));
				activity.startActivity(activity.intent);
			}
		}
