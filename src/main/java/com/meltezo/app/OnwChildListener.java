/*
 * Listens for child events under activity.onwRef and answers each add, change or removal with a
 * single read of the whole path. OnwAddedListener, OnwChangedListener or OnwRemovedListener
 * handles that read, and each one rebuilds activity.items and the list adapter. The list is not
 * rebuilt from the decoded key and value of the single child. Moves and cancellations trigger
 * nothing.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class OnwChildListener implements ChildEventListener {
	final OnwActivity activity;
	OnwChildListener(OnwActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
		OnwAddedTypeToken _ind = new OnwAddedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		activity.onwRef.addListenerForSingleValueEvent(new OnwAddedListener(this));
		// contentLayout is hidden as soon as any child arrives, before the started read has
		// returned.
		activity.contentLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
		OnwChangedTypeToken _ind = new OnwChangedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		activity.onwRef.addListenerForSingleValueEvent(new OnwChangedListener(this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _snapshot) {
		OnwRemovedTypeToken _ind = new OnwRemovedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		activity.onwRef.addListenerForSingleValueEvent(new OnwRemovedListener(this));
	}
	
	@Override
	public void onCancelled(DatabaseError _error) {
		final int _errorCode = _error.getCode();
		final String _errorMessage = _error.getMessage();
		
	}

}
