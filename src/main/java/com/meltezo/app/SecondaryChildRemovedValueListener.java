/*
 * Rebuilds the activity's faqEntries from a snapshot of quackRef. SecondaryMessageChildListener
 * requests that snapshot after a child is removed, and each child is decoded as a String-to-Object
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SecondaryChildRemovedValueListener implements ValueEventListener {

    final SecondaryMessageChildListener parent;

    SecondaryChildRemovedValueListener(SecondaryMessageChildListener parent) {
        this.parent = parent;
    }

    public void onCancelled(DatabaseError databaseError) {
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list replaces the old one, so the result reflects only this snapshot. A decode
        // exception stops the loop, keeping earlier entries.
        this.parent.activity.faqEntries = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> item = new SecondaryChildRemovedItemTypeToken(SecondaryChildRemovedValueListener.this);
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                this.parent.activity.faqEntries.add(snapshot.getValue(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
