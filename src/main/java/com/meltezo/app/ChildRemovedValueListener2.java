/*
 * Rebuilds the activity's faqRules from a snapshot of channelRef. MessageChildListener requests
 * that snapshot after a child is removed, and each child is decoded as a map.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChildRemovedValueListener2 implements ValueEventListener {

    final MessageChildListener parent;

    ChildRemovedValueListener2(MessageChildListener parent) {
        this.parent = parent;
    }

    public void onCancelled(DatabaseError databaseError) {
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list replaces the old one, so the result reflects only this snapshot. A decode
        // exception stops the loop, keeping earlier entries.
        this.parent.activity.faqRules = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> item = new ChildRemovedItemTypeToken(ChildRemovedValueListener2.this);
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                this.parent.activity.faqRules.add(snapshot.getValue(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
