/*
 * Watches child events on the activity's data. It answers each add, change or remove by scheduling
 * one full read of activity.termux, and that read's listener rebuilds messages and listview1 from
 * scratch. The child snapshot is decoded into a map, but the list is never patched from it. Moves
 * get no reaction.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ItemChildListener implements ChildEventListener {
	final TermuxActivity activity;

	ItemChildListener(TermuxActivity main) {
		activity = main;
	}

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		AddedTypeToken3 _ind = new AddedTypeToken3(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		// Each event creates a new one-shot listener, so a burst of child events triggers that
		// many full reloads of termux.
		activity.termux.addListenerForSingleValueEvent(new AddedDataListener(this));
		// Only an added child hides bodymenu; changes and removals leave its visibility as it is.
		activity.bodymenu.setVisibility(View.GONE);
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		ChangedTypeToken3 _ind = new ChangedTypeToken3(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		activity.termux.addListenerForSingleValueEvent(new ChangedDataListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		RemovedTypeToken3 _ind = new RemovedTypeToken3(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_ind);
		activity.termux.addListenerForSingleValueEvent(new RemovedDataListener(this));
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}
}
