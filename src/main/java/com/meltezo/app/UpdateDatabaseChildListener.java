/*
 * Reacts to child events on the reference it is attached to by starting a single-value read of the
 * activity's updateRef. A move starts nothing, and a cancellation only reads the error code.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Any change under "capnhat/" starts one full read of the node, which rebuilds updateList
 * (ChatHistoryListener).
 */
class UpdateDatabaseChildListener implements ChildEventListener {
    final CapnhatActivity activity;

    UpdateDatabaseChildListener(CapnhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        // Each event adds its own one-shot listener. When a child listener attaches, Firebase
        // reports every existing child through onChildAdded, so a node with three children starts
        // three full reads.
        activity.updateRef.addListenerForSingleValueEvent(new ChatHistoryListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        activity.updateRef.addListenerForSingleValueEvent(new ChatHistoryListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        activity.updateRef.addListenerForSingleValueEvent(new ChatHistoryListener(this));
    }
}
