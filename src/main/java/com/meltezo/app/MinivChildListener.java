/*
 * Keeps the MinivActivity list in step with its database node: each added, changed or removed
 * child starts a single read of minivRef, whose listener rebuilds listItems and resets the
 * adapter. onChildAdded also hides contentLayout. Each callback decodes its own snapshot, yet the
 * list always comes from the full reread, not from that one child.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinivChildListener implements ChildEventListener {

    final MinivActivity outer;

    MinivChildListener(MinivActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onChildAdded( DataSnapshot snapshot, String previousChildKey ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ChildAddedTypeIndicator(this);
        snapshot.getKey();
        HashMap<String,Object> miniv = snapshot.getValue( typeIndicator );
        // Firebase calls onChildAdded once per existing child when the listener attaches, so five
        // children at that point mean five full rereads.
        outer.minivRef.addListenerForSingleValueEvent(new MinivValueListener(this));
        // Hidden on every added child; nothing in this listener shows it again.
        outer.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onChildChanged( DataSnapshot snapshot, String previousChildKey ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ChildChangedTypeIndicator(this);

        snapshot.getKey();
        HashMap<String,Object> miniv = snapshot.getValue( typeIndicator );
        outer.minivRef.addListenerForSingleValueEvent( new ChildChangedValueListener(this) );
    }

    @Override
    public void onChildRemoved( DataSnapshot snapshot ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ChildRemovedTypeIndicator(this);
        snapshot.getKey();
        HashMap<String,Object> miniv = snapshot.getValue( typeIndicator );
        outer.minivRef.addListenerForSingleValueEvent( new ChildRemovedValueListener(this) );
    }

    /**
     * A change of order causes no reload.
     */
    @Override
    public void onChildMoved( DataSnapshot snapshot, String previousChildKey ){
    }

    @Override
    public void onCancelled( DatabaseError error ) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
    }
}
