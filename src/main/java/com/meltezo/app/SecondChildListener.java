/*
 * Reacts to child additions, changes and removals by scheduling one full read of HomeFragment's
 * chobanmoiRef. The matching Second value listener handles that read, rebuilds chobanmoiItems and
 * rebinds recyclerForNewUser. Moves trigger nothing.
 */
package com.meltezo.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SecondChildListener implements ChildEventListener {
    final HomeFragment owner;

    SecondChildListener(HomeFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new SecondAddedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        // For a node that already has four children, attaching fires onChildAdded four times,
        // giving four full reads and four adapter rebinds.
        owner.chobanmoiRef.addListenerForSingleValueEvent(new SecondAddedListener(this));
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new SecondChangedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        owner.chobanmoiRef.addListenerForSingleValueEvent(new SecondChangedListener(this));
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new SecondRemovedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        // A removal rereads the whole node rather than dropping one entry from chobanmoiItems.
        owner.chobanmoiRef.addListenerForSingleValueEvent(new SecondRemovedListener(this));
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // Firebase delivers no events after this call, so the list stops updating; the code and
        // message are not passed on.
        int code = error.getCode();
        String msg = error.getMessage();
    }
}
