/*
 * Refreshes the service's chatMessages from a full read after a child change, then has
 * checkChatMessages act on the new list.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ServiceChangedValueListener implements ValueEventListener {
    final ServiceChildListener outer;

    ServiceChangedValueListener(ServiceChildListener outer) {
        this.outer = outer;
    }

    /**
     * On cancel chatMessages keeps its old contents and checkChatMessages is not called.
     */
    public void onCancelled( DatabaseError error ) {

    }

    public void onDataChange( DataSnapshot snapshot ) {
        outer.service.chatMessages = new ArrayList<>();
        try {
            ServiceChangedValueTypeIndicator typeIndicator =
                    new ServiceChangedValueTypeIndicator(this);
            // A decode error ends the loop, but checkChatMessages still runs on the entries read
            // so far.
            for (DataSnapshot snap : snapshot.getChildren()) {
                HashMap<String, Object> message = snap.getValue(typeIndicator);
                outer.service.chatMessages.add(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        outer.service.checkChatMessages();

    }
}
