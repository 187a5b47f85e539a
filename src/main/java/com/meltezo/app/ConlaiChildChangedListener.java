/*
 * One-shot value listener run after a child changes. It reloads every child of itemsRef into a new
 * activity.items list and binds a fresh adapter, so the display shows the whole node again.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ConlaiChildChangedListener implements ValueEventListener {
	final ConlaiChildEventListener owner;

	ConlaiChildChangedListener(ConlaiChildEventListener owner) { this.owner = owner; }

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// A new list replaces the old one, so the adapter built afterwards holds this instance.
		owner.activity.items = new ArrayList<>();
		ConlaiChildChangedValueTypeIndicator typeIndicator;

		// A failure while decoding ends the loop early; the partial list is still shown.
		try {
			typeIndicator = new ConlaiChildChangedValueTypeIndicator(this);

			for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
				HashMap<String, Object> item = dataSnapshot.getValue(typeIndicator);
				owner.activity.items.add(item);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// Because a new adapter is set on every refresh, each change redraws all rows from the
		// fresh list.
		owner.activity.itemListView.setAdapter(new ConlaiListAdapter(owner.activity, owner.activity.items));
		((BaseAdapter) owner.activity.itemListView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onCancelled(DatabaseError error) {}
}
