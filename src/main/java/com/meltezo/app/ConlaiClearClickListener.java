/*
 * Click handler that empties the activity's search field, giving it an empty string as its text.
 */
package com.meltezo.app;

import android.view.View;

class ConlaiClearClickListener implements View.OnClickListener {
	final ConlaiActivity activity;

	ConlaiClearClickListener(ConlaiActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View view) { activity.searchEditText.setText(""); }
}
