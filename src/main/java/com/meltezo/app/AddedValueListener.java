/*
 * One-shot listener queued by ChildListener.onChildAdded. It rebuilds the fragment's row list from
 * a full read of the fragment's database reference, then installs a fresh ItemListAdapter2 on the
 * fragment's RecyclerView.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class AddedValueListener implements ValueEventListener {
	final ChildListener listener;

	AddedValueListener(ChildListener paramChildListener) {
		this.listener = paramChildListener;
	}
	
	@Override
	public void onCancelled(DatabaseError paramDatabaseError) {}
	
	@Override
	public void onDataChange(DataSnapshot paramDataSnapshot) {
		// A new list replaces the old one instead of clearing it, so the adapter now on screen
		// keeps its own list until the new adapter is set below.
		this.listener.fragment.items = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> generictypeindicator = new AddedValuesType(this);
        	Iterator<DataSnapshot> iterator = paramDataSnapshot.getChildren().iterator();
        	while (iterator.hasNext()) {
            	HashMap<String, Object> hashMap = ((DataSnapshot)iterator.next()).getValue(generictypeindicator);
            	this.listener.fragment.items.add(hashMap);
        	} 
		} catch (Exception e) {
        	// Reached when converting a child throws. The loop stops there, but the adapter below
        	// is still set with the rows read so far: with children A, B, C and B failing, only A
        	// shows.
        	e.printStackTrace();
		} 
		this.listener.fragment.recyclerView.setAdapter(new ItemListAdapter2(this.listener.fragment, this.listener.fragment.items));
	}
}
