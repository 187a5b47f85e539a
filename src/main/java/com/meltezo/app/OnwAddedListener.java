/*
 * Handles the full read started when a child is added: it replaces activity.items with a new list,
 * appends each child as a map, and installs a new OnwAdapter over that list on listView.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class OnwAddedListener implements ValueEventListener {
	final OnwChildListener owner;
	OnwAddedListener(OnwChildListener owner) {
		this.owner = owner;
	}
	@Override
	public void onDataChange(DataSnapshot _snapshot) {
		owner.activity.items = new ArrayList<>();
		try {
			OnwAddedListTypeToken _ind = new OnwAddedListTypeToken(this);
			for (DataSnapshot _data : _snapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				owner.activity.items.add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		// A new adapter is set even after a decoding error, so the list shows whatever maps were
		// read before the failure.
		owner.activity.listView.setAdapter(new OnwAdapter(owner.activity, owner.activity.items));
		((BaseAdapter)owner.activity.listView.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError _error) {
		
	}

}
