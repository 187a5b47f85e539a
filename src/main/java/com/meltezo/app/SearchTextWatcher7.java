/*
 * Runs a search on every text edit: each change starts a single-value read of exaReference handled
 * by SearchQueryListener with the new text. The clear button is shown only while the field is
 * non-empty.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher7 implements TextWatcher {

	final ExaActivity activity;

	SearchTextWatcher7(ExaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
		String searchText = _charSeq.toString();
		activity.exaReference.addListenerForSingleValueEvent(new SearchQueryListener(this, searchText));
		if(activity.searchInput.getText().toString().length()>0){
			activity.clearButton.setVisibility(View.VISIBLE);
		}else{
			activity.clearButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
