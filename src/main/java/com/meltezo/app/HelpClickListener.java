/*
 * Plays a bounce on the activity's cover image, then opens HelpActivity through the activity's
 * shared pickIntent.
 */
package com.meltezo.app;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
	final UngdungActivity activity;

	HelpClickListener(UngdungActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View p1) {
		ThemeUtils.animateBounce((View)activity.coverImage);
		// pickIntent is reused, so extras put on it by other handlers such as
		// ViewImageClickListener travel along.
		activity.pickIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
        activity.startActivity(activity.pickIntent);
	}
}
