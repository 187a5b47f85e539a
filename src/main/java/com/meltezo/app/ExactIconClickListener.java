/*
 * A click handler that bounces pasteIcon and then opens HelpActivity through the shared
 * shareIntent, so extras already on that intent go along.
 */
package com.meltezo.app;

import android.view.View;

class ExactIconClickListener implements View.OnClickListener {

	final ExactsearchActivity activity;

	ExactIconClickListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		ThemeUtils.animateBounce(activity.pasteIcon);
		activity.shareIntent.setClass(activity.getApplicationContext(), HelpActivity.class);
		activity.startActivity(activity.shareIntent);
	}
}
