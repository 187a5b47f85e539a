/*
 * Runs once for each single read of the full notification path that an added child starts: it
 * swaps in a new notifications list on the service, appends every child decoded as a map, and then
 * calls checkNotifications.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class NotificationAddedListener implements ValueEventListener {
	final NotificationChildListener owner;
	NotificationAddedListener(NotificationChildListener owner) {
		this.owner = owner;
	}
	@Override
	public void onDataChange(DataSnapshot _snapshot) {
		// A fresh list replaces the old one, so earlier entries never mix in; if decoding throws
		// partway, checkNotifications still sees the maps read so far.
		owner.service.notifications = new ArrayList<>();
		try {
			NotificationAddedListTypeToken _ind = new NotificationAddedListTypeToken(this);
			for (DataSnapshot _data : _snapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				owner.service.notifications.add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		owner.service.checkNotifications();
	}
	
	@Override
	public void onCancelled(DatabaseError _error) {
		
	}

}
