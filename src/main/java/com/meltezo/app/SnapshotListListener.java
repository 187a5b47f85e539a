/*
 * Value listener held by a GanDayChildListener. On each read it rebuilds
 * owner.fragment.ganDayItems as one HashMap per child, in snapshot order, and binds a new
 * ItemAdapter on recyclerNew.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SnapshotListListener implements ValueEventListener {
    final GanDayChildListener owner;

    SnapshotListListener(GanDayChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list replaces the old one, so an earlier adapter keeps its data.
        owner.fragment.ganDayItems = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new SnapshotTypeToken(this);
            for (DataSnapshot s : snapshot.getChildren()) {
                HashMap<String, Object> user = s.getValue(t);
                owner.fragment.ganDayItems.add(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is bound even after an empty read or a conversion exception, using the maps
        // added so far.
        owner.fragment.recyclerNew.setAdapter(new ItemAdapter(owner.fragment, owner.fragment.ganDayItems));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
