/*
 * Click handler that forwards a click on any view it is attached to to the activity's openContent,
 * without checking which view was clicked.
 */
package com.meltezo.app;

import android.view.View;

class ConhanthClickListener implements View.OnClickListener {
	final ConhanthActivity activity;

	ConhanthClickListener(ConhanthActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View view) { activity.openContent(); }
}
