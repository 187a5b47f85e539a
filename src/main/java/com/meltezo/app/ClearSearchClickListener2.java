/*
 * Click handler that empties the activity's AND text field; this also fires any TextWatcher
 * attached to that field.
 */
package com.meltezo.app;

import android.view.View;

class ClearSearchClickListener2 implements View.OnClickListener {
	final TermuxActivity activity;

	ClearSearchClickListener2(TermuxActivity main) {
		activity = main;
	}

	@Override
	public void onClick(View _view) {
		activity.AND.setText("");
	}
}
