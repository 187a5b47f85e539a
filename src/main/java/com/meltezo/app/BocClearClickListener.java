/*
 * Clears BocActivity's search box on tap. setText fires the field's TextWatchers, so
 * BocSearchWatcher runs with an empty query.
 */
package com.meltezo.app;

import android.view.View;

class BocClearClickListener implements View.OnClickListener {
	final BocActivity activity;

	BocClearClickListener(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.searchInput.setText("");
	}
}
