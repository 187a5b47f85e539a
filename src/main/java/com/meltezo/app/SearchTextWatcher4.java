/*
 * Starts a filtered read on every edit of the search field and shows the clear button only while
 * the field holds text.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher4 implements TextWatcher {
	final VecActivity activity;

	SearchTextWatcher4(final VecActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence _text, int _start, int _count, int _after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence _text, int _start, int _before, int _count) {
		final String _charSeq = _text.toString();
		// Each edit issues its own read, and their results replace the list in the order they
		// arrive.
		activity.vectorsRef.addListenerForSingleValueEvent(new SearchResultListener2(SearchTextWatcher4.this, _charSeq));
		if (activity.searchField.getText().toString().length() > 0) {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
		else {
			activity.clearButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void afterTextChanged(Editable _editable) {
		
	}
}
