/*
 * Clears the archived screen's search box when the clear button is tapped.
 */
package com.meltezo.app;

import android.view.View;

class ArchivedClearClickListener implements View.OnClickListener {
	final ArchivedActivity activity;

	ArchivedClearClickListener(ArchivedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// setText fires the field's attached TextWatchers just as typing would.
		activity.searchInput.setText("");
	}
}
