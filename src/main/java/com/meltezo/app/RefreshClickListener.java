/*
 * Click handler that bounces the activity's getButtonLayout and then calls its showDataError
 * method.
 */
package com.meltezo.app;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final UngdungActivity activity;

	RefreshClickListener(UngdungActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ThemeUtils.animateBounce((View)activity.getButtonLayout);
		activity.showDataError();
	}
}
