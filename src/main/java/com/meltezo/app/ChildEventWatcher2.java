/*
 * Firebase child listener for TraloitudongActivity: on add, change and remove it reads the child's
 * key and converts the child's value to a HashMap<String, Object>, using a separate type indicator
 * subclass for each kind of event. Moves are ignored, and on cancellation the error code and
 * message are read.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildEventWatcher2 implements ChildEventListener {
	final TraloitudongActivity activity;

	ChildEventWatcher2(TraloitudongActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {
		// A new indicator is built on every event; getValue throws a DatabaseException if the
		// stored value cannot be read as a map.
		GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChildAddedType(this);
		String key = snapshot.getKey();
		HashMap map = snapshot.getValue(typeIndicator);
	}

	@Override
	public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChildChangedType(this);
		String key = snapshot.getKey();
		HashMap map = snapshot.getValue(typeIndicator);
	}

	@Override
	public void onChildRemoved(final DataSnapshot snapshot) {
		// For a removal the snapshot carries the data the child held just before it was deleted.
		GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChildRemovedType(this);
		String key = snapshot.getKey();
		HashMap map = snapshot.getValue(typeIndicator);
	}

	/**
	 * Changes in child order need no handling here.
	 */
	@Override
	public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {

	}

	/**
	 * Called when the database stops this listener, for example when a read is denied; no further
	 * events follow.
	 */
	@Override
	public void onCancelled(DatabaseError error) {
		// Failed to read value
		final int errorCode = error.getCode();
		final String errorMessage = error.getMessage();
	}
}
