/*
 * A TextWatcher that shows searchButton while the watched text is non-empty and hides it when the
 * text becomes empty.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ExactSearchTextWatcher implements TextWatcher {

	final ExactsearchActivity activity;

	ExactSearchTextWatcher(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
	}

	@Override
	public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
		// Checked on every change, so deleting the last character, or setText(""), hides the
		// button at once; GONE also removes it from the layout.
		if (_charSeq.toString().length() == 0) {
			activity.searchButton.setVisibility(View.GONE);
		} else {
			activity.searchButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable _editable) {
	}
}
