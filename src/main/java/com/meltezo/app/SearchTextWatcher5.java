/*
 * Watches ArchivedActivity's search field. Each text change triggers one read of daluutruRef,
 * filtered by SearchValueListener, and toggles the clear button.
 */
package com.meltezo.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher5 implements TextWatcher {
    final ArchivedActivity activity;

    SearchTextWatcher5(ArchivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        final String _charSeq = sequence.toString();
        // Every keystroke starts its own single read, and the query text is captured now so each
        // listener filters by the text as it was at that moment.
        activity.daluutruRef.addListenerForSingleValueEvent(new SearchValueListener(this, _charSeq));
        // The clear button is visible only while the field contains text.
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
