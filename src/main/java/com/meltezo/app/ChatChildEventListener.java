package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Any child added, changed or removed triggers a fresh one-time read of quackRef. The chat list is
 * rebuilt from the full data rather than patched per event.
 */
class ChatChildEventListener implements ChildEventListener {
    final TraloitudongActivity activity;

    ChatChildEventListener(TraloitudongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new MessageTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(t);

        // addListenerForSingleValueEvent fires once with the current data and then detaches.
        // Repeated events therefore do not accumulate listeners.
        activity.quack.addListenerForSingleValueEvent(new ChatListLoader(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChatTypeToken(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(t);

        activity.quack.addListenerForSingleValueEvent(new ChatListLoaderAlt(this));
    }

    /**
     * Moves are ignored, so reordering alone triggers no reload.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> t = new ChatAltTypeToken(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(t);

        activity.quack.addListenerForSingleValueEvent(new ChatListLoaderSecond(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int _errorCode = databaseError.getCode();
        String _errorMessage = databaseError.getMessage();
    }
}
