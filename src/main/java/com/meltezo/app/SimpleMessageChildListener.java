/*
 * Child listener bound to ChatActivity. For each added, changed or removed child, it reads the key
 * and decodes the snapshot as a String-to-Object map, through a separate type token for each
 * event. Moves are ignored. Unlike the two other message listeners, it requests no follow-up read
 * of the whole node.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SimpleMessageChildListener implements ChildEventListener {

    final ChatActivity activity;

    SimpleMessageChildListener(ChatActivity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    /**
     * getValue throws if the child holds a value that cannot be converted to a map.
     */
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SimpleChildAddedTypeToken(SimpleMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }

    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SimpleChildChangedTypeToken(SimpleMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SimpleChildRemovedTypeToken(SimpleMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }
}
