/*
 * One-shot Firebase read handler that ItemChildListener starts after a child is added. It rebuilds
 * the activity's messages list with one map per child of the snapshot, then rebinds listview1 with
 * a fresh ItemListAdapter3 over that list.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class AddedDataListener implements ValueEventListener {
	final ItemChildListener parent;

	AddedDataListener(ItemChildListener listener) {
		parent = listener;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// The list is replaced before parsing starts. If decoding throws partway, only the maps
		// read so far remain, and the lines after the catch still bind and show them.
		parent.activity.messages = new ArrayList<>();
		try{
			AddedItemTypeToken _ind = new AddedItemTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				parent.activity.messages.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		parent.activity.listview1.setAdapter(new ItemListAdapter3(parent.activity, parent.activity.messages));
		((BaseAdapter)parent.activity.listview1.getAdapter()).notifyDataSetChanged();
	}
}
