/*
 * Searches BocActivity's data as the user types. On every text change it starts a new one-time
 * read of giftRef, handing the current text to BocSearchValueListener, and shows the clear button
 * only while the box is non-empty. Earlier reads are not cancelled, so whichever callback arrives
 * last decides the list shown.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class BocSearchWatcher implements TextWatcher {

	final BocActivity activity;

	BocSearchWatcher(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
		
	}

	@Override
	public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
		// The text is copied to a String now, so the later callback filters by the value at this
		// keystroke.
		final String _charSeq = _param1.toString();
		activity.giftRef.addListenerForSingleValueEvent(new BocSearchValueListener(this, _charSeq));
		activity.clearButton.setVisibility(activity.searchInput.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void afterTextChanged(Editable _param1) {
		
	}

}
