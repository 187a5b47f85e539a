/*
 * Replaces the activity's items with every child from a single read and shows them through a new
 * ItemAdapter4 on listView.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListValueListener implements ValueEventListener {
    final FirebaseChildListener outer;

    ListValueListener(FirebaseChildListener outer) {
        this.outer = outer;
    }

    /**
     * A cancelled read is ignored; items keep their previous contents.
     */
    public void onCancelled(DatabaseError error) {}
    public void onDataChange(DataSnapshot snapshot) {
        outer.activity.items = new ArrayList<>();
        try {
            ListTypeIndicator typeIndicator = new ListTypeIndicator(this);
            // An empty node yields an empty list and an empty adapter; a decode error stops the
            // loop but keeps earlier entries.
            for ( DataSnapshot snap : snapshot.getChildren() ) {
                HashMap<String,Object> item = snap.getValue(typeIndicator);
                outer.activity.items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        outer.activity.listView.setAdapter(new ItemAdapter4(
                outer.activity,
                outer.activity.items));
        ((BaseAdapter) outer.activity.listView.getAdapter()).notifyDataSetChanged();
    }
}
