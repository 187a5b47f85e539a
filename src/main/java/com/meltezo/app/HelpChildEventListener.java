/*
 * Receives child events from a database location for HelpActivity. For an added, changed or
 * removed child, it creates the matching type indicator and reads the child's key and its value as
 * a map. Moves do nothing, and on a cancellation it reads the error's code and message.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HelpChildEventListener implements ChildEventListener {
    final HelpActivity activity;
    HelpChildEventListener(final HelpActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // GenericTypeIndicator needs a concrete subclass to keep its generic type at runtime, so
        // each kind of event has its own small indicator class.
        final HelpChangedTypeIndicator indicator = new HelpChangedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(indicator);
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        final HelpAddedTypeIndicator indicator = new HelpAddedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(indicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        final HelpRemovedTypeIndicator indicator = new HelpRemovedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(indicator);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
