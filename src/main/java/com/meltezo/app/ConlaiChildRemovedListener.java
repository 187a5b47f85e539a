package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * After a removal, reloads every child unfiltered and rebinds the list, which discards any search
 * result currently shown.
 */
class ConlaiChildRemovedListener implements ValueEventListener {
	final ConlaiChildEventListener owner;

	ConlaiChildRemovedListener(ConlaiChildEventListener owner) { this.owner = owner; }

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		owner.activity.items = new ArrayList<>();
		ConlaiChildRemovedValueTypeIndicator typeIndicator;

		// Decoding stops at the first failing child, and children read before it are kept.
		try {
			typeIndicator = new ConlaiChildRemovedValueTypeIndicator(this);

			for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
				HashMap<String, Object> item = dataSnapshot.getValue(typeIndicator);
				owner.activity.items.add(item);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		owner.activity.itemListView.setAdapter(new ConlaiListAdapter(owner.activity, owner.activity.items));
		((BaseAdapter) owner.activity.itemListView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onCancelled(DatabaseError error) {}
}
