/*
 * Rebuilds btvItems from a fresh btvRef read after FirstChildListener sees a child removed. The
 * list drops that child because the whole node is reread, not because one entry is removed.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs after a child removal and rebuilds btvItems from the btvRef read, then resets
 * recyclerEditorChoice.
 */
class FirstRemovedListener implements ValueEventListener {
    final FirstChildListener owner;

    FirstRemovedListener(FirstChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each read makes a new list object; the previous adapter still points at the old one.
        owner.owner.btvItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new FirstRemovedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.btvItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs the same way after a successful read, an empty read or a caught exception.
        owner.owner.recyclerEditorChoice.setAdapter(new ItemAdapter2(owner.owner, owner.owner.btvItems));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
