/*
 * After a removal, ThirdChildListener schedules this read. Each child still under nenthuRef
 * becomes one map in a new nenthuItems, and recyclerShouldTry gets a new ItemListAdapter over it.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs after a child removal and rebuilds nenthuItems from the nenthuRef read, then resets
 * recyclerShouldTry.
 */
class ThirdRemovedListener implements ValueEventListener {
    final ThirdChildListener owner;

    ThirdRemovedListener(ThirdChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list is used, so the adapter from before the removal still lists the removed
        // child.
        owner.owner.nenthuItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new ThirdRemovedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.nenthuItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached after a partial or empty read too.
        owner.owner.recyclerShouldTry.setAdapter(new ItemListAdapter(owner.owner, owner.owner.nenthuItems));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
