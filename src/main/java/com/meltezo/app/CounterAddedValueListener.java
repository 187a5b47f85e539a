/*
 * Handles the one-shot read of counterRef that HomeCounterChildEventListener starts after a child
 * is added. It converts every child of the result into a map, stores the maps as the activity's
 * appList, and then calls refreshTripBadge.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class CounterAddedValueListener implements ValueEventListener {
    final HomeCounterChildEventListener listener;
    CounterAddedValueListener(final HomeCounterChildEventListener ctx) {
        listener = ctx;
    }

    @Override
    public void onDataChange(DataSnapshot _ds) {
        // Each call builds a fresh list, so the read replaces appList instead of adding to it. If
        // a conversion throws, the maps read before it stay in the list and refreshTripBadge still
        // runs.
        listener.activity.appList = new ArrayList<>();
        try {
            final CounterAddedItemTypeIndicator ind = new CounterAddedItemTypeIndicator(this);
            for (final DataSnapshot _data : _ds.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(ind);
                listener.activity.appList.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        listener.activity.refreshTripBadge();
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
