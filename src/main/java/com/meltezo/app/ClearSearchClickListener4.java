/*
 * Empties searchInput; the change fires any TextWatcher on the field just like a typed edit.
 */
package com.meltezo.app;

import android.view.View;

class ClearSearchClickListener4 implements View.OnClickListener {

	final ExaActivity activity;

	ClearSearchClickListener4(ExaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.searchInput.setText("");
	}
}
