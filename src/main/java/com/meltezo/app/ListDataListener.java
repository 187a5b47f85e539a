/*
 * Rebuilds the activity's list from a Firebase Realtime Database snapshot. Each child is read as a
 * string-keyed map through ListDataTypeToken, added to activity.items, and shown through a fresh
 * ItemAdapter4 set on listView. Every onDataChange call replaces whatever the previous call built.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListDataListener implements ValueEventListener {
    final FirebaseChildListener host;

    ListDataListener(FirebaseChildListener firebaseChildListener) {
        this.host = firebaseChildListener;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list is made first, so entries from an earlier snapshot never mix with the new
        // ones; if reading fails, the list holds only the children read before the exception.
        this.host.activity.items = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ListDataTypeToken(this);
            for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                HashMap<String, Object> hashMapDataValue = dataSnapshot2.getValue(typeIndicator);
                this.host.activity.items.add(hashMapDataValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is set even after a caught failure, so partial or empty data is shown
        // instead of the old list.
        this.host.activity.listView.setAdapter(new ItemAdapter4(this.host.activity, this.host.activity.items));
        ((BaseAdapter) this.host.activity.listView.getAdapter()).notifyDataSetChanged();
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
    }
}
