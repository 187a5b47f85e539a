/*
 * Rebuilds the activity's updateList from a value snapshot. It decodes every child as a
 * String-to-Object map through HistoryTypeToken2.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChatHistoryListener implements ValueEventListener {

    final UpdateDatabaseChildListener holder;

    ChatHistoryListener(UpdateDatabaseChildListener holder) {
        this.holder = holder;
    }

    public void onCancelled(DatabaseError databaseError) {
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replaced before decoding, so a failed decode leaves only the entries read before the
        // exception.
        this.holder.activity.updateList = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> item = new HistoryTypeToken2(ChatHistoryListener.this);
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                // Children are added in snapshot order.
                this.holder.activity.updateList.add(snapshot.getValue(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
