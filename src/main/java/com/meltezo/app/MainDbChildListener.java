/*
 * Watches children for MainActivity. Each added child is decoded and then triggers a full one-shot
 * read of updateRef, which MainCachedItemsListener turns into a fresh cachedItems list. Changed
 * and removed children are only decoded, with no effect on the activity.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class MainDbChildListener implements ChildEventListener {
    final MainActivity activity;

    MainDbChildListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MainAddedTypeToken(this));
        // Firebase raises onChildAdded once for each existing child when the listener is attached,
        // so N initial children start N rereads, and each one replaces cachedItems.
        activity.updateRef.addListenerForSingleValueEvent(new MainCachedItemsListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MainChangedTypeToken(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MainRemovedTypeToken(this));
    }
}
