/*
 * Turns child events into full reads of HomeFragment's noibatRef. Additions and changes hand the
 * read to Fourth value listeners that rebuild featuredItems. Removals hand it to a
 * HistoryListener, and moves do nothing.
 */
package com.meltezo.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class FourthChildListener implements ChildEventListener {
    final HomeFragment owner;

    FourthChildListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new FourthAddedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        // Each added child schedules its own full read, so with two children present at attach
        // time, noibatRef is read twice and featuredItems is rebuilt twice.
        owner.noibatRef.addListenerForSingleValueEvent(new FourthAddedListener(this));
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new FourthChangedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        owner.noibatRef.addListenerForSingleValueEvent(new FourthChangedListener(this));
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new FourthRemovedToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> music = snapshot.getValue(t);

        // Unlike the other two events, a removal passes this listener to a HistoryListener rather
        // than to a Fourth value listener.
        owner.noibatRef.addListenerForSingleValueEvent(new HistoryListener(this));
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // Once cancelled, this listener gets no more events; the error details are held only in
        // locals.
        int code = error.getCode();
        String msg = error.getMessage();
    }
}
