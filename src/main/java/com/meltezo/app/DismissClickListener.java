/*
 * A click handler that dismisses the activity's prompt, stores "1" under luutru in prefsKhtl, and
 * hides archiveLayout.
 */
package com.meltezo.app;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final AllActivity activity;

	DismissClickListener(AllActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.dismissPrompt();
		// commit() writes synchronously, so the stored flag is already persisted before the layout
		// is hidden.
		activity.prefsKhtl.edit().putString("luutru", "1").commit();
		activity.archiveLayout.setVisibility(View.GONE);
	}
}
