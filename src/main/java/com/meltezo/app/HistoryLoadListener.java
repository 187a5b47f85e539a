/*
 * A Firebase value listener that rebuilds activity.faqEntries from a snapshot, reading each child
 * as a string-keyed map through HistoryTypeIndicator. Cancellation is ignored.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HistoryLoadListener implements ValueEventListener {
    final ChatActivity activity;

    HistoryLoadListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is replaced before parsing, so readers of faqEntries see only this snapshot's
        // entries.
        activity.faqEntries = new ArrayList<>();
        try {
            HistoryTypeIndicator typeIndicator = new HistoryTypeIndicator(this);
            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap<String, Object> item = child.getValue(typeIndicator);
                activity.faqEntries.add(item);
            }
        } catch (Exception e) {
            // If any child fails to convert, the error is printed and the loop stops, leaving the
            // entries read so far.
            e.printStackTrace();
        }
    }
}
