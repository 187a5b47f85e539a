/*
 * Rebuilds the activity's list after a child is removed: one full read of the node replaces
 * listItems, then a new MinivAdapter is set on listView.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChildRemovedValueListener implements ValueEventListener {
    final MinivChildListener outer;

    ChildRemovedValueListener(MinivChildListener outer) {
        this.outer = outer;
    }

    /**
     * On cancel nothing changes; the list and adapter keep their last state.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }

    public void onDataChange(DataSnapshot snapshot) {
        // A new list rather than a cleared one, so the old adapter's data is left alone.
        outer.outer.listItems = new ArrayList<>();
        try {
            ChildRemovedValueTypeIndicator typeIndicator = new ChildRemovedValueTypeIndicator(this);
            // An empty node leaves an empty list; a decode error stops the loop but keeps earlier
            // entries.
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
