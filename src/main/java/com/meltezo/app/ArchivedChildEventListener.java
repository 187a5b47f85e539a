/*
 * Watches child events on ArchivedActivity's data. On each add, change or remove it starts a
 * one-time read of the whole daluutruRef, and a matching value listener rebuilds the list from
 * every child. Moves change nothing. The single child's key and value are decoded with a type
 * token, but the refresh always reloads the full reference rather than editing one entry.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedChildEventListener implements ChildEventListener {
	final ArchivedActivity activity;

	ArchivedChildEventListener(ArchivedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ArchivedAddedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		// Firebase calls onChildAdded once for each existing child when the listener is attached,
		// so N children give N full reloads, and each one replaces the list.
		activity.daluutruRef.addListenerForSingleValueEvent(new ArchivedAddedValueListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ArchivedChangedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		// This reads the same reference as an addition, through a different listener class, and
		// rebuilds the list the same way.
		activity.daluutruRef.addListenerForSingleValueEvent(new ArchivedChangedValueListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ArchivedRemovedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		// After a removal the full read no longer holds the removed child, so it drops out of the
		// rebuilt list.
		activity.daluutruRef.addListenerForSingleValueEvent(new ArchivedRemovedValueListener(this));
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}

}
