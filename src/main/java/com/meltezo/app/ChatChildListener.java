/*
 * Child-event callback holding a ChatActivity. For each added, changed or removed child it reads
 * the key and decodes the value into a HashMap<String, Object> through a type token of its own.
 * Moved children get no handling, and a cancellation reads the error's code and message.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChatChildListener implements ChildEventListener {
    final ChatActivity activity;
    
    ChatChildListener(ChatActivity act) {
        activity = act;
    }
    
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
    
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        // A fresh GenericTypeIndicator subclass is built per event because Firebase needs a
        // concrete subclass to recover the erased map type.
        GenericTypeIndicator<HashMap<String, Object>> addedToken = new AddedMessageTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> message = dataSnapshot.getValue(addedToken);
    }
    
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> changedToken = new ChangedMessageTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> message = dataSnapshot.getValue(changedToken);
    }
    
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }
    
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> removedToken = new RemovedMessageTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> message = dataSnapshot.getValue(removedToken);
    }
}
