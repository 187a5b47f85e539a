/*
 * Keeps the activity's faqRules in step with channelRef. On each added, changed or removed child,
 * it decodes that child as a map. It then asks for a one-time read of all of channelRef, and a
 * matching value listener replaces faqRules with the full list. Moves are ignored.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MessageChildListener implements ChildEventListener {

    final ChatActivity activity;

    MessageChildListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * The whole list is reloaded instead of the single child being applied. If this child cannot
     * be decoded as a map, getValue throws before the reload is requested.
     */
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedTypeToken2(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(_ind);
        this.activity.channelRef.addListenerForSingleValueEvent(new ChildAddedValueListener(MessageChildListener.this));
    }

    /**
     * Same reload as for an added child, through the changed-child listener pair.
     */
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedTypeToken2(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(_ind);
        activity.channelRef.addListenerForSingleValueEvent(new ChildChangedValueListener2(MessageChildListener.this));
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    /**
     * Same reload, so the removed entry drops out when faqRules is rebuilt from the remaining
     * children.
     */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedTypeToken2(this);
        dataSnapshot.getKey();
        dataSnapshot.getValue(_ind);
        activity.channelRef.addListenerForSingleValueEvent(new ChildRemovedValueListener2(MessageChildListener.this));
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }
}
