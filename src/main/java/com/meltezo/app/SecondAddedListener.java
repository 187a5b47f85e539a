/*
 * Second step of the added-child path: SecondChildListener schedules a one-shot chobanmoiRef read,
 * and this handler turns each child, in snapshot order, into a map in chobanmoiItems.
 */
package com.meltezo.app;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills HomeFragment's chobanmoiItems from each child of the chobanmoiRef read, then puts a new
 * ItemAdapterAlt on recyclerForNewUser.
 */
class SecondAddedListener implements ValueEventListener {
    final SecondChildListener owner;
    SecondAddedListener(SecondChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // A new list is used so an adapter bound by an earlier read keeps its own data instead of
        // sharing this list.
        owner.owner.chobanmoiItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new SecondAddedItemsToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.owner.chobanmoiItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is bound after every read. An empty read gives an empty list, and a read
        // that threw partway gives only the maps before the failure.
        owner.owner.recyclerForNewUser.setAdapter(new ItemAdapterAlt(owner.owner, owner.owner.chobanmoiItems));
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
