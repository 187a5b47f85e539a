/*
 * Watches child events on the counter data for HomeActivity. On each add, change or removal, it
 * reads the event's key and map, then asks for one fresh read of counterRef. Each of the three
 * value listeners rebuilds appList from the whole result and then calls refreshTripBadge. Moves
 * and cancellations start no read.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HomeCounterChildEventListener implements ChildEventListener {
    final HomeActivity activity;
    HomeCounterChildEventListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        final CounterChangedTypeIndicator ind = new CounterChangedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        // The single-value read fires once and detaches, so every child event reloads the full
        // counter location instead of patching appList.
        activity.counterRef.addListenerForSingleValueEvent(new CounterChangedValueListener(this));
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        final CounterAddedTypeIndicator ind = new CounterAddedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        activity.counterRef.addListenerForSingleValueEvent(new CounterAddedValueListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        final CounterRemovedTypeIndicator ind = new CounterRemovedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        activity.counterRef.addListenerForSingleValueEvent(new CounterRemovedValueListener(this));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
