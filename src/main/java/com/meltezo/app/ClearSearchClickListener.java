/*
 * Empties the search box; SearchTextWatcher then reloads the list for an empty query and hides the
 * search icon.
 */
package com.meltezo.app;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final StoreActivity activity;
    ClearSearchClickListener(StoreActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View _view) {
		activity.searchBox.setText("");
	}
}
