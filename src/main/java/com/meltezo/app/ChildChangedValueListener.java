/*
 * Rebuilds the activity's whole list after a child change: one full read of the node replaces
 * listItems, then a fresh MinivAdapter is set on listView.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChildChangedValueListener implements ValueEventListener {
    final MinivChildListener outer;

    ChildChangedValueListener(MinivChildListener outer) {
        this.outer = outer;
    }

    /**
     * A cancelled read leaves listItems and the adapter as they were.
     */
    public void onCancelled( DatabaseError error ) {

    }

    public void onDataChange( DataSnapshot snapshot ) {
        // A new list object, so the adapter being replaced keeps its own list untouched.
        outer.outer.listItems = new ArrayList<>();
        try {
            ChildChangedValueTypeIndicator typeIndicator =
                    new ChildChangedValueTypeIndicator(this);
            // If a child fails to decode, the catch ends the loop and the entries read before it
            // are still shown.
            for (DataSnapshot snap : snapshot.getChildren()) {
                HashMap<String, Object> miniv = snap.getValue(typeIndicator);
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
