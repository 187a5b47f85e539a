/*
 * Turns each added, changed or removed child under the watched node into one full read of
 * countRef; the matching value listener rebuilds chatMessages and calls checkChatMessages. Moves
 * are ignored. Each callback decodes its own snapshot with a type indicator, but the list is
 * rebuilt from the full read, not patched from that single child.
 */
package com.meltezo.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ServiceChildListener implements ChildEventListener {
    final NotificationService service;

    ServiceChildListener(NotificationService service) {
        this.service = service;
    }

    @Override
    public void onChildAdded( DataSnapshot snapshot, String addedKey ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ServiceChildTypeIndicator(this);
        String nodeKey = snapshot.getKey();
        HashMap<String,Object> notification = snapshot.getValue( typeIndicator );
        // Added, changed and removed use separate value listeners that do the same work.
        service.countRef.addListenerForSingleValueEvent( new ServiceValueListener(this) );
    }

    @Override
    public void onChildChanged( DataSnapshot snapshot, String changedKey ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ServiceChangedTypeIndicator(this);
        String nodeKey = snapshot.getKey();
        HashMap<String, Object> notification = snapshot.getValue(typeIndicator);
        service.countRef.addListenerForSingleValueEvent( new ServiceChangedValueListener(this) );
    }

    @Override
    public void onChildRemoved( DataSnapshot snapshot ) {
        GenericTypeIndicator<HashMap<String,Object>> typeIndicator =
                new ServiceRemovedTypeIndicator(this);
        String nodeKey = snapshot.getKey();
        HashMap<String, Object> notification = snapshot.getValue(typeIndicator);
        service.countRef.addListenerForSingleValueEvent( new ServiceRemovedValueListener(this) );
    }

    /**
     * A change of order never triggers a reread.
     */
    @Override public void onChildMoved( DataSnapshot snapshot, String movedKey ) {}

    /**
     * On cancel it reads the error's code and message; no retry or notice follows.
     */
    @Override
    public void onCancelled( DatabaseError error ) {
        int errorCode = error.getCode();
        String errorDetails = error.getMessage();
    }
}
