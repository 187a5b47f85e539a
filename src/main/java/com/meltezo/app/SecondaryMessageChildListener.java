/*
 * Keeps the activity's faqEntries in step with quackRef, as MessageChildListener does for
 * faqRules. On each added, changed or removed child, it decodes that child as a map. It then
 * requests a one-time read of all of quackRef, and a matching value listener replaces faqEntries
 * with the full list. Moves are ignored.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondaryMessageChildListener implements ChildEventListener {

    final ChatActivity activity;

    SecondaryMessageChildListener(ChatActivity activity) {
        this.activity = activity;
    }

    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    /**
     * The whole list is reloaded rather than this one child being applied. A child that cannot be
     * decoded as a map makes getValue throw before the reload is requested.
     */
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SecondaryChildAddedTypeToken(SecondaryMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
        activity.quackRef.addListenerForSingleValueEvent(new SecondaryChildAddedValueListener(SecondaryMessageChildListener.this));
    }

    /**
     * Same full reload as for an added child, through the changed-child listener and token pair.
     */
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SecondaryChildChangedTypeToken(SecondaryMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
        activity.quackRef.addListenerForSingleValueEvent(new SecondaryChildChangedValueListener(SecondaryMessageChildListener.this));
    }

    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    /**
     * Same full reload, so the removed entry drops out when faqEntries is rebuilt from the
     * remaining children.
     */
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new SecondaryChildRemovedTypeToken(SecondaryMessageChildListener.this);
        dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
        activity.quackRef.addListenerForSingleValueEvent(new SecondaryChildRemovedValueListener(SecondaryMessageChildListener.this));
    }
}
