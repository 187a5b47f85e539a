/*
 * Reloads the note list whenever the watched Firebase location changes. It turns each child
 * snapshot into a map and hands the new list to a fresh ItemAdapter5.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class NoteListListener implements ValueEventListener {
    final BocChildEventListener holder;

    NoteListListener(BocChildEventListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list on each change drops every entry from the previous snapshot.
        holder.activity.items = new ArrayList<>();
        try {
            MapTypeIndicator3 typeIndicator = new MapTypeIndicator3(this);
            for (DataSnapshot snap : snapshot.getChildren()) {
                // The first child that fails to convert stops the loop through the catch; maps
                // added before it stay in the list.
                HashMap map = snap.getValue(typeIndicator);
                holder.activity.items.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter gets the same list that was assigned to activity.items, as ItemAdapter5
        // requires. It is set even after a failure.
        holder.activity.listView.setAdapter(new ItemAdapter5(holder.activity, holder.activity.items));
        ((BaseAdapter) holder.activity.listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * A cancelled read changes nothing, so the last list stays on screen.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
