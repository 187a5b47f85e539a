/*
 * Handles the one-shot noibatRef read that FourthChildListener schedules for an added child. It
 * replaces HomeFragment's featuredItems with one map per child, in snapshot order, then calls
 * populateFeatured.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class FourthAddedListener implements ValueEventListener {
    final FourthChildListener owner;

    FourthAddedListener(FourthChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list replaces the field, so anything holding the old one keeps it.
        owner.owner.featuredItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new FourthAddedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.featuredItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is called even when conversion failed partway, and then featuredItems holds only
        // the maps gathered before the exception.
        owner.owner.populateFeatured();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

}
