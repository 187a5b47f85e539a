/*
 * After a child is added, replaces the activity's listItems with every child of one full read and
 * sets a new MinivAdapter on listView.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MinivValueListener implements ValueEventListener {
    final MinivChildListener outer;

    MinivValueListener(MinivChildListener outer) {
        this.outer = outer;
    }

    /**
     * A cancelled read leaves the list and adapter unchanged.
     */
    public void onCancelled(DatabaseError error) {
    }
    public void onDataChange(DataSnapshot snapshot) {
        // A fresh list, so the adapter being replaced keeps its own data.
        outer.outer.listItems = new ArrayList<>();
        try {
            MinivValueTypeIndicator typeIndicator = new MinivValueTypeIndicator(this);
            // A decode error ends the loop; the entries already read are still shown.
            for ( DataSnapshot snap : snapshot.getChildren() ) {
                HashMap<String,Object> miniv = snap.getValue(typeIndicator);
                outer.outer.listItems.add(miniv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        outer.outer.listView.setAdapter(
                new MinivAdapter(outer.outer,
                        outer.outer.listItems));
        ((BaseAdapter) outer.outer.listView.getAdapter()).notifyDataSetChanged();
    }
}
