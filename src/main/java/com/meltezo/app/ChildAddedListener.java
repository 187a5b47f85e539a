/*
 * Full one-shot read that replaces the activity's item list with every child of the snapshot, in
 * snapshot order, and shows it in resultList through a new ItemListAdapter5.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChildAddedListener implements ValueEventListener {

	final ChildChangeListener2 parent;

	ChildAddedListener(ChildChangeListener2 parent) {
		this.parent = parent;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// A fresh list is assigned rather than cleared, so any search filter applied earlier is
		// dropped and all children come back.
		parent.activity.items = new ArrayList<>();
		try {
			ChildAddedDataTypeToken _ind = new ChildAddedDataTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				parent.activity.items.add(_map);
			}
		} catch (Exception _e) {
			// If a child fails to convert, the children already added stay and the adapter is
			// still rebuilt below.
			_e.printStackTrace();
		}
		
		parent.activity.resultList.setAdapter(new ItemListAdapter5(parent.activity, parent.activity.items));
		((BaseAdapter)parent.activity.resultList.getAdapter()).notifyDataSetChanged();
	}
}
