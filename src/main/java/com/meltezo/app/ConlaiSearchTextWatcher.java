/*
 * On every text change, starts a one-shot read of itemsRef whose listener filters the items by the
 * new text. It also shows searchIconView only while the field holds at least one character.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ConlaiSearchTextWatcher implements TextWatcher {
	final ConlaiActivity activity;

	ConlaiSearchTextWatcher(ConlaiActivity activity) { this.activity = activity; }

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		String searchText = text.toString();
		// The text is copied into the listener now, so each read filters by the text as it was
		// when that change happened, even if more typing follows.
		activity.itemsRef.addListenerForSingleValueEvent(new ConlaiSearchValueListener(ConlaiSearchTextWatcher.this, searchText));

		if (activity.searchEditText.getText().toString().length() > 0) {
			activity.searchIconView.setVisibility(View.VISIBLE);
		} else {
			activity.searchIconView.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable s) {}
}
