package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reloads every child under databaseRef, then keeps only the entries that match the captured
 * query.
 */
class SearchValueListener implements ValueEventListener {
    final SearchTextWatcher5 owner;
    private final String _charSeq;

    SearchValueListener(SearchTextWatcher5 owner, String _charSeq) {
        this.owner = owner;
        this._charSeq = _charSeq;
    }

    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // A fresh list replaces entries before parsing, so results from earlier queries never
        // carry over.
        owner.activity.entries = new ArrayList<>();
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ArchivedValueTypeIndicator(this);
            // If a child fails to convert, the catch ends the loop. Entries parsed before the
            // failure stay in the list.
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                owner.activity.entries.add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        owner.activity.entryCount = owner.activity.entries.size();
        // The filter walks from the last index down to 0, so a removal never shifts an entry not
        // yet visited.
        owner.activity.lastIndex = owner.activity.entries.size() - 1;
        for (int _repeat = 0; _repeat < (int) (owner.activity.entryCount); _repeat++) {
            // Matching is case-insensitive substring in either direction. Query "cat" matches the
            // names "Category" and "ca". An empty query matches any entry with "ten" or "tenen",
            // and "video" is consulted only when "tenen" exists.
            if (owner.activity.entries.get((int) owner.activity.lastIndex).containsKey("ten") ? owner.activity.entries.get((int) owner.activity.lastIndex).get("ten").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.entries.get((int) owner.activity.lastIndex).get("ten").toString().toLowerCase()) || (owner.activity.entries.get((int) owner.activity.lastIndex).containsKey("tenen") && (owner.activity.entries.get((int) owner.activity.lastIndex).get("tenen").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.entries.get((int) owner.activity.lastIndex).get("tenen").toString().toLowerCase()) || (owner.activity.entries.get((int) owner.activity.lastIndex).containsKey("video") && (owner.activity.entries.get((int) owner.activity.lastIndex).get("video").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.entries.get((int) owner.activity.lastIndex).get("video").toString().toLowerCase()))))) : owner.activity.entries.get((int) owner.activity.lastIndex).containsKey("tenen") && (owner.activity.entries.get((int) owner.activity.lastIndex).get("tenen").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.entries.get((int) owner.activity.lastIndex).get("tenen").toString().toLowerCase()) || (owner.activity.entries.get((int) owner.activity.lastIndex).containsKey("video") && (owner.activity.entries.get((int) owner.activity.lastIndex).get("video").toString().toLowerCase().contains(_charSeq.toLowerCase()) || _charSeq.toLowerCase().contains(owner.activity.entries.get((int) owner.activity.lastIndex).get("video").toString().toLowerCase()))))) {
                /* entry matches the query; keep it */
            } else {
                // Entries with neither "ten" nor "tenen" are always removed.
                owner.activity.entries.remove((int) owner.activity.lastIndex);
            }
            owner.activity.lastIndex -= 1.0;
        }
        // Every result replaces the adapter with a new ArchivedItemAdapter built over the filtered
        // list.
        owner.activity.resultList.setAdapter(new ArchivedItemAdapter(owner.activity, owner.activity.entries));
        ((BaseAdapter) owner.activity.resultList.getAdapter()).notifyDataSetChanged();
        // The result list is hidden when no entry matched.
        if (owner.activity.entries.size() > 0) {
            owner.activity.resultList.setVisibility(View.VISIBLE);
        } else {
            owner.activity.resultList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
