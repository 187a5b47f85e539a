/*
 * After a child is removed, rebuilds the service's chatMessages from a full read and hands the new
 * list to checkChatMessages.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ServiceRemovedValueListener implements ValueEventListener {
    final ServiceChildListener outer;

    ServiceRemovedValueListener(ServiceChildListener outer) {
        this.outer = outer;
    }

    /**
     * A cancelled read leaves chatMessages as it was and skips the check.
     */
    public void onCancelled( DatabaseError error ) {}

    public void onDataChange( DataSnapshot snapshot ) {
        outer.service.chatMessages = new ArrayList<>();
        try {
            ServiceRemovedValueTypeIndicator typeIndicator =
                    new ServiceRemovedValueTypeIndicator(this);
            // An empty node gives an empty list; a decode error keeps the entries read before it.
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
