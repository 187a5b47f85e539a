/*
 * Drives live search: on every text change it starts a one-time read of purchaseRef and passes the
 * new text to SearchDataListener, which filters and shows the results.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final StoreActivity activity;
    SearchTextWatcher(StoreActivity activity) { this.activity = activity; }
    @Override
	public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
		final String _charSeq = _param1.toString();
		activity.purchaseRef.addListenerForSingleValueEvent(new SearchDataListener(this, _charSeq));
		// Because this check follows the read request, clearing the box both reloads the list and
		// hides the icon.
		if (activity.searchBox.getText().toString().length() > 0) {
			activity.searchIcon.setVisibility(View.VISIBLE);
		} else {
			activity.searchIcon.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) { }
	
	@Override
	public void afterTextChanged(Editable _param1) { }
}
