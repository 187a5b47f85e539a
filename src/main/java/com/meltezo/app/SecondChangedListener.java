/*
 * Completes the changed-child path started in SecondChildListener. One change triggers a read of
 * every chobanmoiRef child, and each child becomes one map in a new chobanmoiItems.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs after a child change and rebuilds chobanmoiItems from the chobanmoiRef read, the same way the
 * added path does.
 */
class SecondChangedListener implements ValueEventListener {
    final SecondChildListener owner;

    SecondChangedListener(SecondChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Replacing the list instead of clearing it leaves the old list intact for the previous
        // adapter.
        owner.owner.chobanmoiItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new SecondChangedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.chobanmoiItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also runs when the read was empty or a conversion threw, so the recycler may show
        // fewer items than the node holds.
        owner.owner.recyclerForNewUser.setAdapter(new ItemAdapterAlt(owner.owner, owner.owner.chobanmoiItems));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
