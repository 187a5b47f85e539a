/*
 * Reacts to child add, change and remove events under a Firebase location by reading the child as
 * a HashMap and then asking for one read of the activity's homeRef, each event type with its own
 * value listener. A cancellation reads the error's code and message; moves are ignored.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class FirebaseChildListener implements ChildEventListener {
    final AllActivity activity;

    FirebaseChildListener(AllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Each callback builds its own type indicator, which is how getValue deserializes into a
        // generic map type.
        MapTypeIndicator4 typeIndicator = new MapTypeIndicator4(this);
        snapshot.getKey();
        HashMap value = snapshot.getValue(typeIndicator);
        // addListenerForSingleValueEvent reads homeRef once and then detaches, so every added
        // child triggers a fresh one-shot read.
        this.activity.homeRef.addListenerForSingleValueEvent(new ListDataListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        FirebaseTypeToken typeIndicator = new FirebaseTypeToken(this);
        snapshot.getKey();
        HashMap value = snapshot.getValue(typeIndicator);
        this.activity.homeRef.addListenerForSingleValueEvent(new ListValueListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        OnwItemTypeToken typeIndicator = new OnwItemTypeToken(this);
        snapshot.getKey();
        HashMap value = snapshot.getValue(typeIndicator);
        this.activity.homeRef.addListenerForSingleValueEvent(new CategoryDataListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }
}
