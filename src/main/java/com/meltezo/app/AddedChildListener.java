/*
 * Rebuilds the activity's item list from a one-shot read of the whole database node, then rebinds
 * the list view to a new adapter over that list.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class AddedChildListener implements ValueEventListener {
	final ChildChangeListener parent;

	AddedChildListener(final ChildChangeListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// A fresh list replaces the old one, so each read shows only the node's current children;
		// if a conversion throws midway, the maps read so far stay in the list.
		parent.activity.items = new ArrayList<>();
		try {
			AddedListTypeIndicator _ind = new AddedListTypeIndicator(AddedChildListener.this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				parent.activity.items.add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		parent.activity.listView.setAdapter(new ItemListAdapter4(parent.activity, parent.activity.items));
		((BaseAdapter)parent.activity.listView.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
