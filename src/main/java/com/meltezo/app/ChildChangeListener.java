/*
 * Watches child events on the activity's vectors reference and answers each add, change or removal
 * by starting a one-shot read of the whole node. That read is handled by AddedChildListener,
 * ChangedChildListener or RemovedChildListener, and each of them rebuilds activity.items and the
 * list adapter. The screen is therefore refreshed from the full data rather than patched one child
 * at a time. Moves are ignored.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChildChangeListener implements ChildEventListener {
	final VecActivity activity;

	ChildChangeListener(final VecActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot _dataSnapshot, String _previousChildName) {
		AddedChildTypeIndicator _ind = new AddedChildTypeIndicator(ChildChangeListener.this);
		String _childKey = _dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);
		// One event means one full read, so a burst of events starts that many reads, and
		// whichever result arrives last sets the list.
		activity.vectorsRef.addListenerForSingleValueEvent(new AddedChildListener(ChildChangeListener.this));
	}
	
	@Override
	public void onChildChanged(DataSnapshot _dataSnapshot, String _previousChildName) {
		ChangedChildTypeIndicator _ind = new ChangedChildTypeIndicator(ChildChangeListener.this);
		String _childKey = _dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);
		activity.vectorsRef.addListenerForSingleValueEvent(new ChangedChildListener(ChildChangeListener.this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot _dataSnapshot, String _previousChildName) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _dataSnapshot) {
		RemovedChildTypeIndicator _ind = new RemovedChildTypeIndicator(ChildChangeListener.this);
		String _childKey = _dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);
		activity.vectorsRef.addListenerForSingleValueEvent(new RemovedChildListener(ChildChangeListener.this));
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) {
		final int _errorCode = _databaseError.getCode();
		final String _errorMessage = _databaseError.getMessage();
	}
}
