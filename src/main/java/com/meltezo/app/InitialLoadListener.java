/*
 * Handles the full topic read started by an added child. activity.messages is replaced by a new
 * list holding each child's map in snapshot order, a new MessageAdapter is set on messageList, and
 * saveChatState runs last. Cancellation does nothing.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class InitialLoadListener implements ValueEventListener {
    final MessagesChildListener listener;
    
    InitialLoadListener(MessagesChildListener listener2) {
        listener = listener2;
    }
    
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
    
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.activity.messages = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> token = new InitialLoadTypeToken(this);
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                HashMap<String, Object> msg = snapshot.getValue(token);
                listener.activity.messages.add(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is needed rather than a refresh of the old one, whose getItemCount still
        // counts the list it was built with.
        listener.activity.messageList.setAdapter(new MessageAdapter(listener.activity, listener.activity.messages));
        listener.activity.saveChatState();
    }
}
