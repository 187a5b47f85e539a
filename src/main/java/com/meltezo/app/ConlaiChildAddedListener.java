/*
 * One-shot value listener that rebuilds the activity's whole item list from a full snapshot of
 * itemsRef after a child is added. It then rebinds the list view with a fresh adapter over that
 * list.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ConlaiChildAddedListener implements ValueEventListener {
	final ConlaiChildEventListener owner;

	ConlaiChildAddedListener(ConlaiChildEventListener owner) { this.owner = owner; }

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// The list is replaced rather than cleared, so the adapter created below wraps this new
		// instance.
		owner.activity.items = new ArrayList<>();
		ConlaiChildAddedValueTypeIndicator typeIndicator;

		// If reading any child throws, the loop stops, and the items read so far are kept and
		// still displayed.
		try {
			typeIndicator = new ConlaiChildAddedValueTypeIndicator(this);

			for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
				HashMap<String, Object> item = dataSnapshot.getValue(typeIndicator);
				owner.activity.items.add(item);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// The adapter is given activity.items, the same list that its getView and the row click
		// handler index into.
		owner.activity.itemListView.setAdapter(new ConlaiListAdapter(owner.activity, owner.activity.items));
		((BaseAdapter) owner.activity.itemListView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onCancelled(DatabaseError error) {}
}
