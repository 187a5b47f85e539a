/*
 * Empties the activity's search field on click; setText notifies any TextWatcher registered on
 * that field.
 */
package com.meltezo.app;

import android.view.View;

class ClearSearchClickListener3 implements View.OnClickListener {
	final VecActivity activity;

	ClearSearchClickListener3(final VecActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity.searchField.setText("");
	}
}
