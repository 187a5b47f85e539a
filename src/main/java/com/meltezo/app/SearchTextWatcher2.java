/*
 * Reacts to each edit of the search text by requesting a fresh one-shot read, which is filtered
 * for that text, and by toggling the more view.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher2 implements TextWatcher {
	final TermuxActivity activity;

	SearchTextWatcher2(TermuxActivity main) {
		activity = main;
	}

	@Override
	public void beforeTextChanged(CharSequence _charSequence, int _param2, int _param3, int _param4) {
	}

	@Override
	public void onTextChanged(CharSequence _charSequence, int _param2, int _param3, int _param4) {
		String _textPhrase = _charSequence.toString();
		// Every keystroke starts its own full read, and each SearchResultListener carries the text
		// as it stood at that keystroke.
		activity.termux.addListenerForSingleValueEvent(new SearchResultListener(this, _textPhrase));
		// The more view is shown only while AND holds text, judged from the field itself rather
		// than from the callback's sequence.
		activity.more.setVisibility(activity.AND.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void afterTextChanged(Editable _param1) {
	}
}
