/*
 * Reacts to child events under the fragment's appsRef by re-reading the whole reference once.
 * Added, changed and removed events each convert the event's own snapshot to a map, then queue a
 * one-shot value listener that rebuilds the fragment's list and adapter. A move does nothing, so a
 * reordering alone leaves the shown order unchanged until another event arrives.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildListener implements ChildEventListener {
	final AppListFragment fragment;

	ChildListener(AppListFragment paramAppListFragment) {
		this.fragment = paramAppListFragment;
	}
	
	@Override
	public void onCancelled(DatabaseError paramDatabaseError) {
		paramDatabaseError.getCode();
        paramDatabaseError.getMessage();
	}
	
	@Override
	public void onChildAdded(DataSnapshot paramDataSnapshot, String paramString) {
		GenericTypeIndicator<HashMap<String, Object>> generictypeindicator = new AddedTypeToken2(this);
        paramDataSnapshot.getKey();
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(generictypeindicator);
        // Each added child costs a full read. Attaching to a reference with 4 children fires this
        // 4 times, giving 4 reads and 4 adapter rebuilds.
        this.fragment.appsRef.addListenerForSingleValueEvent(new AddedValueListener(this));
	}
	
	@Override
	public void onChildChanged(DataSnapshot paramDataSnapshot, String paramString) {
		GenericTypeIndicator<HashMap<String, Object>> generictypeindicator = new ChangedTypeToken2(this);
        paramDataSnapshot.getKey();
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(generictypeindicator);
        this.fragment.appsRef.addListenerForSingleValueEvent(new ChangedValueListener(this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot paramDataSnapshot, String paramString) {}
	
	@Override
	public void onChildRemoved(DataSnapshot paramDataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> generictypeindicator = new RemovedTypeToken2(this);
        paramDataSnapshot.getKey();
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(generictypeindicator);
        this.fragment.appsRef.addListenerForSingleValueEvent(new RemovedValueListener(this));
	}
}
