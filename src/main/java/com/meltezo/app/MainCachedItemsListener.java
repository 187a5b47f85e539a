/*
 * Rebuilds MainActivity.cachedItems from a one-shot read of its children, decoding each child into
 * a string-keyed map.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

class MainCachedItemsListener implements ValueEventListener {
    final MainDbChildListener owner;

    MainCachedItemsListener(MainDbChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced before the loop, so a decode failure leaves only the entries read
        // before it. MainStartRunnable waits until this list is non-empty.
        owner.activity.cachedItems = new ArrayList<>();
        try {
            MainCachedItemsTypeToken typeToken = new MainCachedItemsTypeToken(this);
            for (final DataSnapshot dataSnapshotChild : dataSnapshot.getChildren()) {
                owner.activity.cachedItems.add(dataSnapshotChild.getValue(typeToken));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
