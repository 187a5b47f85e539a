/*
 * Receives child events for MainActivity. Each added, changed or removed child has its key read
 * and its value decoded into a string-keyed map through a new LogB token. The decoded map stays
 * local to the callback, and the activity's state is not changed.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class LogChildListenerB implements ChildEventListener {
    final MainActivity activity;

    LogChildListenerB(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Reads only the error's code and message; the listener is not detached or re-attached here.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        dataSnapshot.getKey();
        // A new token is built on every event; the subclass is what lets Firebase see the generic
        // map type at runtime.
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new LogBAddedTypeToken(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new LogBChangedTypeToken(this));
    }

    /**
     * A move only changes a child's position among its siblings, and this listener ignores it.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new LogBRemovedTypeToken(this));
    }
}
