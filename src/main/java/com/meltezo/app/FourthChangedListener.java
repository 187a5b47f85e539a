/*
 * Rebuilds featuredItems from a whole noibatRef snapshot after FourthChildListener reports a
 * changed child, then calls populateFeatured. It keeps the same order and the same failure
 * handling as the added path.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class FourthChangedListener implements ValueEventListener {
    final FourthChildListener owner;

    FourthChangedListener(FourthChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The field gets a new list on each read, so code reading the old list sees no change.
        owner.owner.featuredItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new FourthChangedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.featuredItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after partial or empty reads too.
        owner.owner.populateFeatured();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
