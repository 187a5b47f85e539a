/*
 * Handles the full read that GanDayChildListener starts after a child is added. It replaces
 * fragment.ganDayItems with every child converted to a map and puts a new ItemAdapter on
 * recyclerNew. It then checks the first item's id against the saved one.
 */
package com.meltezo.app;

import android.os.Handler;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class GanDayDataListener implements ValueEventListener {
    final GanDayChildListener listener;

    GanDayDataListener(GanDayChildListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.fragment.ganDayItems = new ArrayList<>();
        try {
            GanDayTypeToken target = new GanDayTypeToken(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                HashMap<String, Object> value = child.getValue(target);
                listener.fragment.ganDayItems.add(value);
            }
        } catch (Exception e) {
            // A conversion failure stops the loop early. The partial list is still given to the
            // adapter and still checked below.
            e.printStackTrace();
        }
        listener.fragment.recyclerNew.setAdapter(new ItemAdapter(listener.fragment, listener.fragment.ganDayItems));
        // Reads index 0 only when the list is not empty. A new id schedules a
        // jump after 100 ms, but "latestid" is stored only in scrollToLatest.
        if (!listener.fragment.ganDayItems.isEmpty() && listener.fragment.ganDayItems.get(0).containsKey("id")) {
            if (!listener.fragment.dataPrefs.getString("latestid", "").equals(listener.fragment.ganDayItems.get(0).get("id").toString())) {
                // new Handler() binds to the calling thread's looper. Firebase delivers these
                // callbacks on the main thread, so the runnable runs there too.
                new Handler().postDelayed(new ScrollToFirstRunnable(this), 100);
            }
        }
    }
}
