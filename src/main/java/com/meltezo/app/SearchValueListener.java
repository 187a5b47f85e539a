/*
 * Filters the archived entries for one search query. It reads the snapshot's children into
 * ArchivedActivity.items, removes each entry whose text fields do not match, then rebuilds the
 * list adapter and shows or hides the list. SearchTextWatcher5 creates one per keystroke, and it
 * writes directly to the activity's shared items, lastValue and currentValue fields.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SearchValueListener implements ValueEventListener {
    final SearchTextWatcher5 owner;
    private final String _charSeq;

    SearchValueListener(SearchTextWatcher5 owner, String _charSeq) {
        this.owner = owner;
        this._charSeq = _charSeq;
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // A fresh list replaces the old one, so results never build up across queries;
        // ArchivedTimerUiTask also reads this field.
        owner.activity.items = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ArchivedValueTypeIndicator(this);
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                owner.activity.items.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        owner.activity.lastValue = owner.activity.items.size();
        // The scan runs from the last index down, so a removal only shifts entries that were
        // already checked. With 3 items, the indices visited are 2, 1, 0.
        owner.activity.currentValue = owner.activity.items.size() - 1;
        for (int _repeat = 0; _repeat < (int) (owner.activity.lastValue); _repeat++) {
            // Matching ignores case and works in both directions: a field matches if it contains
            // the query or the query contains it, so "cat" and "my cat photo" both match a field
            // "cat". An empty query is contained in every string, so every entry with ten or tenen
            // is kept. video is checked only when tenen is present.
            if (owner.activity.items.get((int) owner.activity.currentValue).containsKey("ten") ? owner.activity.items.get((int) owner.activity.currentValue).get("ten").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.items.get((int) owner.activity.currentValue).get("ten").toString().toLowerCase()) || (owner.activity.items.get((int) owner.activity.currentValue).containsKey("tenen") && (owner.activity.items.get((int) owner.activity.currentValue).get("tenen").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.items.get((int) owner.activity.currentValue).get("tenen").toString().toLowerCase()) || (owner.activity.items.get((int) owner.activity.currentValue).containsKey("video") && (owner.activity.items.get((int) owner.activity.currentValue).get("video").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.items.get((int) owner.activity.currentValue).get("video").toString().toLowerCase()))))) : owner.activity.items.get((int) owner.activity.currentValue).containsKey("tenen") && (owner.activity.items.get((int) owner.activity.currentValue).get("tenen").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.items.get((int) owner.activity.currentValue).get("tenen").toString().toLowerCase()) || (owner.activity.items.get((int) owner.activity.currentValue).containsKey("video") && (owner.activity.items.get((int) owner.activity.currentValue).get("video").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.items.get((int) owner.activity.currentValue).get("video").toString().toLowerCase()))))) {
                /* entry matches the query; keep it */
            } else {
                owner.activity.items.remove((int) owner.activity.currentValue);
            }
            owner.activity.currentValue -= 1.0;
        }
        // A new ArchivedItemAdapter is built over the filtered list on every query.
        owner.activity.listView.setAdapter(new ArchivedItemAdapter(owner.activity, owner.activity.items));
        ((BaseAdapter) owner.activity.listView.getAdapter()).notifyDataSetChanged();
        // An empty result hides the list rather than showing an empty one.
        if (owner.activity.items.size() > 0) {
            owner.activity.listView.setVisibility(View.VISIBLE);
        } else {
            owner.activity.listView.setVisibility(View.GONE);
        }
    }

    /**
     * A cancelled read leaves items and the list as they were.
     */
    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
