/*
 * Opens CapnhatActivity through QuacuActivity's reusable launch intent, bounces the update button
 * and finishes QuacuActivity, so going back does not return to it.
 */
package com.meltezo.app;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
			
			final QuacuActivity activity;
			
			UpdateClickListener(QuacuActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View v) {
				activity.launchIntent.setClass(activity.getApplicationContext(), CapnhatActivity.class);
				activity.startActivity(activity.launchIntent);
				ThemeUtils.animateBounce(activity.updateButton);
				activity.finish();
			}
		}
