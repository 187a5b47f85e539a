/*
 * Reacts to child events under a Firebase location by rereading exaReference in full. Additions,
 * changes and removals each start a single-value read whose listener rebuilds the activity's item
 * list and adapter. Moves are ignored, and an addition also hides contentLayout. The list is
 * always refreshed from a whole fresh snapshot rather than patched from the single child in the
 * event.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangeListener2 implements ChildEventListener {

	final ExaActivity activity;

	ChildChangeListener2(ExaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedTypeToken3(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);


		// Each added child starts its own read, so the burst of onChildAdded calls for existing
		// children when the listener attaches triggers one full reload per child.
		activity.exaReference.addListenerForSingleValueEvent(new ChildAddedListener(this));
		activity.contentLayout.setVisibility(View.GONE);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedTypeToken3(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);


		activity.exaReference.addListenerForSingleValueEvent(new ChildChangedListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedTypeToken3(this);
		String _childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(_ind);


		activity.exaReference.addListenerForSingleValueEvent(new ChildRemovedListener(this));
	}

	@Override
	public void onCancelled(DatabaseError error) {
		// Cancellation only reads the error code and message; the displayed list is left as it
		// was.
		final int _errorCode = error.getCode();
		final String _errorMessage = error.getMessage();

	}
}
