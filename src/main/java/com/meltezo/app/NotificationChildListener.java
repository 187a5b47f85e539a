/*
 * Watches the notification path for child events and turns each add, change or removal into a full
 * reload. It does this by starting a single-value read of service.notificationRef, and the
 * matching listener rebuilds service.notifications and calls checkNotifications. The key and
 * decoded value of the single child are read, but the reload does not depend on them. Moves and
 * cancellations start no reload.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class NotificationChildListener implements ChildEventListener {
	final NotificationService service;
	NotificationChildListener(NotificationService service) {
		this.service = service;
	}
	@Override
	public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
		// Firebase calls this once for each child already present when the listener attaches, so a
		// path with 3 children starts 3 full reads at startup.
		NotificationAddedTypeToken _ind = new NotificationAddedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		service.notificationRef.addListenerForSingleValueEvent(new NotificationAddedListener(this));
	}
	
	@Override
	public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
		NotificationChangedTypeToken _ind = new NotificationChangedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		service.notificationRef.addListenerForSingleValueEvent(new NotificationChangedListener(this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot _snapshot) {
		NotificationRemovedTypeToken _ind = new NotificationRemovedTypeToken(this);
		String _childKey = _snapshot.getKey();
		HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
		service.notificationRef.addListenerForSingleValueEvent(new NotificationRemovedListener(this));
	}
	
	@Override
	public void onCancelled(DatabaseError _error) {
		final int _errorCode = _error.getCode();
		final String _errorMessage = _error.getMessage();
		
	}

}
