/*
 * Second half of the added-child path for nenthuRef. ThirdChildListener schedules a full read on
 * each addition, and this handler turns the result into a new nenthuItems list, one map per child.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills nenthuItems from each child of the nenthuRef read, then puts a new ItemListAdapter on
 * recyclerShouldTry.
 */
class ThirdAddedListener implements ValueEventListener {
    final ThirdChildListener owner;

    ThirdAddedListener(ThirdChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing the list rather than clearing it means the adapter bound before still holds
        // the earlier list.
        owner.owner.nenthuItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new ThirdAddedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.nenthuItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is set after every read. An empty node gives an empty adapter, and a conversion
        // error gives one with only the maps read before it.
        owner.owner.recyclerShouldTry.setAdapter(new ItemListAdapter(owner.owner, owner.owner.nenthuItems));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
