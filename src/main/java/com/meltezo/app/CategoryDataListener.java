/*
 * Each snapshot replaces the activity's item list with the children converted to maps, then
 * installs a fresh ItemAdapter4 on its list view. Cancellation is ignored, so the list already on
 * screen stays as it was.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class CategoryDataListener implements ValueEventListener {
    final FirebaseChildListener category;

    CategoryDataListener(FirebaseChildListener category) {
        this.category = category;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    /**
     * Rebuilds category.activity.items from the full snapshot each time. A child that fails
     * to convert stops the loop, and the partial list is still shown.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list is created rather than the old one cleared, so the adapter still on screen
        // keeps its old data until the new adapter is set below.
        category.activity.items = new ArrayList<>();
        try {
            ValueTypeToken target = new ValueTypeToken(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                HashMap<String, Object> value = child.getValue(target);
                category.activity.items.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new adapter is built on every change instead of updating the old one, so it always
        // wraps the list just filled.
        category.activity.listView.setAdapter(new ItemAdapter4(category.activity, category.activity.items));
        ((BaseAdapter) category.activity.listView.getAdapter()).notifyDataSetChanged();
    }
}
