/*
 * Handles the one-shot read of updateRef that HomeChildEventListener starts after a child is
 * added. It converts every child into a map, stores the maps as versionList, and then calls
 * showUpdateNotification.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HomeAddedValueListener implements ValueEventListener {
    final HomeChildEventListener listener;
    HomeAddedValueListener(final HomeChildEventListener ctx) {
        listener = ctx;
    }

    @Override
    public void onDataChange(DataSnapshot _ds) {
        // A fresh list replaces versionList on each call. If a conversion throws, the maps read so
        // far are kept and showUpdateNotification still runs with them.
        listener.activity.versionList = new ArrayList<>();
        try {
            final HomeAddedItemTypeIndicator ind = new HomeAddedItemTypeIndicator(this);
            for (final DataSnapshot _data : _ds.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(ind);
                listener.activity.versionList.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        listener.activity.showUpdateNotification();
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
