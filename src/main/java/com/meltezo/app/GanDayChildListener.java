/*
 * Watches the ganday reference for child events. An add, change or removal each starts a
 * single-value read of the whole ganDayRef, handled by GanDayDataListener,
 * GanDayChangedDataListener and SnapshotListListener in that order. The fragment's list is
 * therefore rebuilt from a fresh full snapshot rather than patched child by child. A move triggers
 * no reload.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class GanDayChildListener implements ChildEventListener {
    final HomeFragment fragment;

    GanDayChildListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChildAddedTypeToken target = new ChildAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> child = snapshot.getValue(target);
        // Only the add path goes through GanDayDataListener, the listener that may scroll
        // recyclerNew when it sees a new first id.
        fragment.ganDayRef.addListenerForSingleValueEvent(new GanDayDataListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        ChildChangedTypeToken target = new ChildChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> child = snapshot.getValue(target);
        fragment.ganDayRef.addListenerForSingleValueEvent(new GanDayChangedDataListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        ChildRemovedTypeToken target = new ChildRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> child = snapshot.getValue(target);
        fragment.ganDayRef.addListenerForSingleValueEvent(new SnapshotListListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
