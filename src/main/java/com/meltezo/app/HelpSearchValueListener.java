/*
 * Runs when a search read finishes. It converts every child into a map, keeps only the maps whose
 * text fields match the query, and shows them in the activity's list view through ItemAdapter4. A
 * field matches when, ignoring case, its value contains the query or the query contains its value.
 * The list and both counters live on host.activity, so each call overwrites them.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HelpSearchValueListener implements ValueEventListener {
    final SearchHost host;
    private final String query;
    HelpSearchValueListener(final SearchHost ctx, final String str) {
        host = ctx;
        query = str;
    }

    @Override
    public void onDataChange(DataSnapshot _ds) {
        // Starting from a new list drops the results of earlier searches. If a child fails to
        // convert, the loop stops and only the maps before it are filtered.
        host.activity.items = new ArrayList<>();
        try {
            final SearchItemTypeIndicator2 ind = new SearchItemTypeIndicator2(this);
            for (final DataSnapshot _data : _ds.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(ind);
                host.activity.items.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // lastValue fixes the number of passes before removals shrink the list, and currentValue
        // starts at the last index; with 5 items they are 5 and 4.
        host.activity.lastValue = host.activity.items.size();
        host.activity.currentValue = host.activity.items.size() - 1;
        // Walk the list backwards and drop entries whose "ten", "tenen" or "video" text does not match the query
        for (int i = 0; i < ((int) host.activity.lastValue); i++) {
            // When "ten" exists and does not match, the item is removed unless "tenen" exists and
            // matches, or "tenen" fails to match while "video" exists and matches. With a
            // non-matching "ten" and no "tenen", the item is removed whatever its "video" holds.
            // Without "ten", the same "tenen" then "video" test decides, so an item lacking both
            // "ten" and "tenen" is always removed. Example: query "Ab" keeps {ten:"xyz",
            // tenen:"abc"} but removes {ten:"xyz", video:"ab"}. An empty query keeps every item
            // that has "ten" or "tenen".
            if (host.activity.items.get((int) host.activity.currentValue).containsKey("ten")
                    ? !host.activity.items.get((int) host.activity.currentValue).get("ten").toString().toLowerCase().contains(query.toLowerCase())
                    && !query.toLowerCase().contains(host.activity.items.get((int) host.activity.currentValue).get("ten").toString().toLowerCase())
                    && (!host.activity.items.get((int) host.activity.currentValue).containsKey("tenen") || !host.activity.items.get((int) host.activity.currentValue).get("tenen").toString()
                    .toLowerCase().contains(query.toLowerCase())
                    && !query.toLowerCase().contains(host.activity.items.get((int) host.activity.currentValue).get("tenen").toString().toLowerCase())
                    && (!host.activity.items.get((int) host.activity.currentValue).containsKey("video") || !host.activity.items.get((int) host.activity.currentValue).get("video").toString()
                    .toLowerCase().contains(query.toLowerCase())
                    && !query.toLowerCase().contains(host.activity.items.get((int) host.activity.currentValue).get("video").toString().toLowerCase())))
                    : !host.activity.items.get((int) host.activity.currentValue).containsKey("tenen") || !host.activity.items.get((int) host.activity.currentValue).get("tenen").toString()
                    .toLowerCase().contains(query.toLowerCase())
                    && !query.toLowerCase().contains(host.activity.items.get((int) host.activity.currentValue).get("tenen").toString().toLowerCase())
                    && (!host.activity.items.get((int) host.activity.currentValue).containsKey("video") || !host.activity.items.get((int) host.activity.currentValue).get("video").toString()
                    .toLowerCase().contains(query.toLowerCase())
                    && !query.toLowerCase().contains(host.activity.items.get((int) host.activity.currentValue).get("video").toString().toLowerCase()))) {
                host.activity.items.remove((int) host.activity.currentValue);
            }
            // Removing at currentValue only shifts items that were already checked, so stepping
            // down one index visits each original item exactly once.
            host.activity.currentValue -= 1.0d;
        }
        // A new ItemAdapter4 is built over the filtered list for each result, and the list view is
        // hidden when nothing matches.
        host.activity.listView.setAdapter(new ItemAdapter4(host.activity, host.activity.items));
        ((BaseAdapter) host.activity.listView.getAdapter()).notifyDataSetChanged();
        if (host.activity.items.size() > 0) {
            host.activity.listView.setVisibility(View.VISIBLE);
        } else {
            host.activity.listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
