/*
 * Handles the one-shot read of updateRef that HomeChildEventListener starts after a child changes.
 * It rebuilds versionList from every child of the result and, unlike the listener for additions,
 * calls no notification afterwards.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HomeChangedValueListener implements ValueEventListener {
    final HomeChildEventListener listener;
    HomeChangedValueListener(final HomeChildEventListener ctx) {
        listener = ctx;
    }

    @Override
    public void onDataChange(DataSnapshot _ds) {
        // A fresh list replaces versionList on each call. If a conversion throws, the list keeps
        // only the maps read before the failure.
        listener.activity.versionList = new ArrayList<>();
        try {
            final HomeChangedItemTypeIndicator ind = new HomeChangedItemTypeIndicator(this);
            for (final DataSnapshot _data : _ds.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(ind);
                listener.activity.versionList.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
