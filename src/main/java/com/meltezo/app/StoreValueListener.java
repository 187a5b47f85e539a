/*
 * Loads every child of purchaseRef from a one-time read into productItems, replacing the previous
 * list, and binds a new StoreListAdapter to productList. Unlike the search path, no item is
 * filtered out.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class StoreValueListener implements ValueEventListener {
    final StoreChildListener owner;
    StoreValueListener(StoreChildListener owner) { this.owner = owner; }
    @Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		owner.activity.productItems = new ArrayList<>();
		// If one child fails to convert, the loop stops, and the items read before it are still
		// shown.
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new CatalogTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				owner.activity.productItems.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		owner.activity.productList.setAdapter(new StoreListAdapter(owner.activity, owner.activity.productItems));
		((BaseAdapter)owner.activity.productList.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) { }
}
