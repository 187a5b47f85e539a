/*
 * One-shot Firebase read handler reached through a StoreChildListener's activity. It replaces
 * productItems with one map per child of the snapshot, then rebinds productList with a new
 * StoreListAdapter over that same list.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class CategoryListLoader implements ValueEventListener {
	final StoreChildListener listing;

	CategoryListLoader(StoreChildListener sul) {
		listing = sul;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// The list is replaced before parsing starts, so a decoding error keeps only the maps read
		// so far. Those maps are still bound after the catch.
		listing.activity.productItems = new ArrayList<>();
		try{
			CategoryTypeToken _ind = new CategoryTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				listing.activity.productItems.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		listing.activity.productList.setAdapter(new StoreListAdapter(listing.activity, listing.activity.productItems));
		((BaseAdapter)listing.activity.productList.getAdapter()).notifyDataSetChanged();
	}
}
