/*
 * Handles the single read that GanDayChildListener starts after a child changes. It rebuilds
 * fragment.ganDayItems from every child of the snapshot and installs a new ItemAdapter on
 * recyclerNew. Unlike GanDayDataListener, it does not compare ids or scroll.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class GanDayChangedDataListener implements ValueEventListener {
    final GanDayChildListener listener;

    GanDayChangedDataListener(GanDayChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.fragment.ganDayItems = new ArrayList<>();
        try {
            GanDayChangedTypeToken target = new GanDayChangedTypeToken(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                HashMap<String, Object> value = child.getValue(target);
                listener.fragment.ganDayItems.add(value);
            }
        } catch (Exception e) {
            // A child that fails to convert ends the loop. The items read before it still reach
            // the adapter.
            e.printStackTrace();
        }
        listener.fragment.recyclerNew.setAdapter(new ItemAdapter(listener.fragment, listener.fragment.ganDayItems));
    }
}
