/*
 * A Firebase ChildEventListener tied to an ExactsearchActivity. For added, changed and removed
 * events it reads the child's key and decodes its value into a HashMap through a matching
 * type-indicator subclass. On cancellation it reads the error code and message. None of the
 * callbacks writes to the activity or its fields.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ExactChildEventListener implements ChildEventListener {

	final ExactsearchActivity activity;

	ExactChildEventListener(ExactsearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _dataSnapshot, String _childKey) {
		// A fresh subclass instance is needed because GenericTypeIndicator keeps the generic map
		// type only through a subclass declaration.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedTypeIndicator2(this);
		_dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);

	}

	@Override
	public void onChildChanged(DataSnapshot _dataSnapshot, String _childKey) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedTypeIndicator2(this);
		_dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);

	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {
	}

	@Override
	public void onChildRemoved(DataSnapshot _dataSnapshot) {
		// A removed child's snapshot still carries its last value, so it decodes the same way as
		// an added one.
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedTypeIndicator2(this);
		_dataSnapshot.getKey();
		HashMap<String, Object> _childValue = _dataSnapshot.getValue(_ind);

	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
		// The code and message are kept only in locals.
		int _errorCode = _databaseError.getCode();
		String _errorMessage = _databaseError.getMessage();

	}
}
