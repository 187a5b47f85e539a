/*
 * Listens to child events on a chat location for the detail activity. Each added, changed or
 * removed child is decoded into a String-to-Object map through its own type token. Moved events
 * and cancellations change no state, and the decoded maps live only in local variables.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatChildListener2 implements ChildEventListener {
	final ChitietActivity activity;
	ChatChildListener2(ChitietActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {
		databaseError.getCode();
		databaseError.getMessage();
	}
	
	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		// The token supplies the full HashMap generic type, which getValue cannot recover from a
		// plain Class because of erasure.
		GenericTypeIndicator<HashMap<String, Object>> t = new AddedChatTypeToken(this);
		dataSnapshot.getKey();
		HashMap<String, Object> mapGet = dataSnapshot.getValue(t);
	}
	
	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> t = new ChangedChatTypeToken(this);
		dataSnapshot.getKey();
		HashMap<String, Object> mapGet = dataSnapshot.getValue(t);
	}
	
	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> t = new RemovedChatTypeToken(this);
		dataSnapshot.getKey();
		HashMap<String, Object> mapGet = dataSnapshot.getValue(t);
	}
}
