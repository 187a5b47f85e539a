/*
 * Child-event callback that keeps the chat list in step with the topic. After decoding the added,
 * changed or removed child, each callback starts a single-value read of all of activity.topicRef.
 * That read is answered by InitialLoadListener, ChangedLoadListener or RemovedLoadListener, which
 * rebuild activity.messages and install a new adapter. Moved children and cancellations start no
 * reload.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MessagesChildListener implements ChildEventListener {
    final ChatActivity activity;
    
    MessagesChildListener(ChatActivity act) {
        activity = act;
    }
    
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
    
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> addedToken = new AddedLoadTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> msg = dataSnapshot.getValue(addedToken);
        // Firebase first calls onChildAdded once for each child already under the reference this
        // is attached to, so n existing children start n full reads of topicRef, each replacing
        // the list again.
        activity.topicRef.addListenerForSingleValueEvent(new InitialLoadListener(this));
    }
    
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> changedToken = new ChangedLoadTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> msg2 = dataSnapshot.getValue(changedToken);
        activity.topicRef.addListenerForSingleValueEvent(new ChangedLoadListener(this));
    }
    
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }
    
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> removedToken = new RemovedLoadTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> msg3 = dataSnapshot.getValue(removedToken);
        activity.topicRef.addListenerForSingleValueEvent(new RemovedLoadListener(this));
    }
}
