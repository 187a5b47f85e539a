/*
 * Watches the children of itemsRef and, on each addition, change or removal, requests one full
 * read of itemsRef. The read goes through a matching one-shot listener that rebuilds
 * activity.items and the list view. The displayed list therefore always comes from the full read
 * rather than from the single child in the event. An addition also hides headerLayout. Moves and
 * cancellation leave the list as it is.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ConlaiChildEventListener implements ChildEventListener {
	final ConlaiActivity activity;

	ConlaiChildEventListener(ConlaiActivity activity) { this.activity = activity; }

	@Override
	public void onChildAdded(DataSnapshot snapshot, String key) {
		ConlaiChildAddedTypeIndicator typeIndicator = new ConlaiChildAddedTypeIndicator(this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(typeIndicator);
		activity.itemsRef.addListenerForSingleValueEvent(new ConlaiChildAddedListener(this));
		// The header is hidden once the first added child is reported, and nothing here shows it
		// again.
		activity.headerLayout.setVisibility(View.GONE);
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String key) {
		ConlaiChildChangedTypeIndicator typeIndicator = new ConlaiChildChangedTypeIndicator(this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(typeIndicator);
		// A changed child triggers the same full reload as an addition, but it leaves the header
		// visibility untouched.
		activity.itemsRef.addListenerForSingleValueEvent(new ConlaiChildChangedListener(this));
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		ConlaiChildRemovedTypeIndicator typeIndicator = new ConlaiChildRemovedTypeIndicator(this);
		snapshot.getKey();
		HashMap<String, Object> item = snapshot.getValue(typeIndicator);
		// After a removal, the full read no longer contains the removed child, so its row
		// disappears when the list is rebuilt.
		activity.itemsRef.addListenerForSingleValueEvent(new ConlaiChildRemovedListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String key) {}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}
}
