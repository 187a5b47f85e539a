/*
 * After a child is added, rebuilds the service's chatMessages from a full read and passes the new
 * list to checkChatMessages.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ServiceValueListener implements ValueEventListener {
    final ServiceChildListener outer;

    ServiceValueListener(ServiceChildListener outer) {
        this.outer = outer;
    }

    /**
     * A cancelled read leaves chatMessages unchanged and skips the check.
     */
    public void onCancelled( DatabaseError error ) {}

    public void onDataChange( DataSnapshot snapshot ) {
        outer.service.chatMessages = new ArrayList<>();
        try {
            ServiceValueTypeIndicator typeIndicator =
                    new ServiceValueTypeIndicator(this);
            // A decode error stops the loop; checkChatMessages still sees the entries read so far.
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
