/*
 * Watches child events for HomeActivity. On each add, change or removal, it reads the event's key
 * and map, then asks for one fresh read of updateRef. The matching value listener rebuilds
 * versionList from the whole result, and only the listener for additions then calls
 * showUpdateNotification. Moves and cancellations start no read.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HomeChildEventListener implements ChildEventListener {
    final HomeActivity activity;
    HomeChildEventListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        final HomeChangedTypeIndicator ind = new HomeChangedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        // addListenerForSingleValueEvent delivers one snapshot and then detaches. Each event
        // therefore reloads the entire location instead of applying just the changed child to
        // versionList.
        activity.updateRef.addListenerForSingleValueEvent(new HomeChangedValueListener(this));
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        final HomeAddedTypeIndicator ind = new HomeAddedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        activity.updateRef.addListenerForSingleValueEvent(new HomeAddedValueListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        final HomeRemovedTypeIndicator ind = new HomeRemovedTypeIndicator(this);
        snapshot.getKey();
        HashMap hashMap = snapshot.getValue(ind);
        activity.updateRef.addListenerForSingleValueEvent(new HomeRemovedValueListener(this));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
