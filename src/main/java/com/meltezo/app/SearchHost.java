package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Search box watcher of AllActivity. Every text change starts its own one-time read of homeRef,
 * filtered against the text captured at that moment.
 */
class SearchHost implements TextWatcher {
	final AllActivity activity;

	SearchHost(AllActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
		final String _charSeq = sequence.toString();
		activity.homeRef.addListenerForSingleValueEvent(new HelpSearchValueListener(this, _charSeq));
		// The clear button is shown only while the search field is non-empty.
		if (activity.searchInput.getText().toString().length() > 0) {
			activity.clearButton.setVisibility(View.VISIBLE);
		} else {
			activity.clearButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
