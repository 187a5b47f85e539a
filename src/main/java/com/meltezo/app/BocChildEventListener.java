/*
 * Reacts to add, change and remove events under BocActivity's giftRef. For each one it schedules a
 * one-time read of the whole reference and hides the header layout, and the chosen value listener
 * then rebuilds the item list. Additions use BocAddedValueListener, changes use
 * BocChangedValueListener, and removals use NoteListListener. Moves do nothing.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocChildEventListener implements ChildEventListener {
	final BocActivity activity;

	BocChildEventListener(BocActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new BocAddedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		// Firebase fires onChildAdded once per existing child on attach, so a node with N children
		// triggers N full reloads.
		activity.giftRef.addListenerForSingleValueEvent(new BocAddedValueListener(this));
		// The header is hidden right away, because addListenerForSingleValueEvent returns at once
		// and the data arrives later in its callback.
		activity.headerLayout.setVisibility(View.GONE);
	}

	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new BocChangedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		activity.giftRef.addListenerForSingleValueEvent(new BocChangedValueListener(this));
		activity.headerLayout.setVisibility(View.GONE);
	}

	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) {}

	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		final GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new BocRemovedTypeIndicator(this);
		final String _childKey = _param1.getKey();
		final HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		// A removal hands the reload to NoteListListener, built with this listener, instead of a
		// Boc-named value listener.
		activity.giftRef.addListenerForSingleValueEvent(new NoteListListener(this));
		activity.headerLayout.setVisibility(View.GONE);
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
		final int _errorCode = _param1.getCode();
		final String _errorMessage = _param1.getMessage();
	}

}
