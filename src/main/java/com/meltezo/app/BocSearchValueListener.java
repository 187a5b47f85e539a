/*
 * Runs one search per keystroke. It reloads every child of giftRef into a new activity.items,
 * removes entries whose ten and tenen values both fail to match, then rebinds the list and shows
 * or hides it. A value matches when, ignoring case, it contains the query or the query contains
 * it. The loop counters lastValue and currentValue are fields on BocActivity, so they are shared
 * state, not locals.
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

class BocSearchValueListener implements ValueEventListener {
	/**
	 * The text captured when the read started. Each callback filters by that snapshot of the text,
	 * even if later keystrokes have started newer reads.
	 */
	private final String query;
	final BocSearchWatcher watcher;

	BocSearchValueListener(BocSearchWatcher watcher, String query) {
		this.watcher = watcher;
		this.query = query;
	}

	@Override
	public void onDataChange(DataSnapshot _param1) {
		final GenericTypeIndicator<HashMap<String, Object>> _ind = new BocSearchItemTypeIndicator(this);
		watcher.activity.items = new ArrayList<>();
		try {
			for (final DataSnapshot _data : _param1.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				watcher.activity.items.add(_map);
			}
		} catch (Exception _e) {
			// A decode failure stops loading, and only the maps decoded before it are filtered.
			_e.printStackTrace();
		}
		// Trace with 3 items: lastValue is 3 and currentValue starts at 2, so the loop visits
		// indices 2, 1, 0. Removing from the back never shifts an index still to be visited.
		watcher.activity.lastValue = watcher.activity.items.size();
		watcher.activity.currentValue = watcher.activity.items.size() - 1;
		// Walk backwards and drop entries whose title matches the query in neither language
		for (int _repeat14 = 0; _repeat14 < (int)(watcher.activity.lastValue); _repeat14++) {
			if (watcher.activity.items.get((int)(watcher.activity.currentValue)).containsKey("ten")) {
				// Example: query "ap" keeps ten "Apple", because "apple" contains "ap". Query
				// "apple pie" also keeps it, because the query contains "apple". An empty query is
				// contained in every string, so it removes only entries that have neither key.
				if (!(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("ten").toString().toLowerCase().contains(query.toLowerCase()) || query.toLowerCase().contains(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("ten").toString().toLowerCase()))) {
					// A ten that does not match still gets a second chance through tenen before
					// the entry is removed.
					if (watcher.activity.items.get((int)(watcher.activity.currentValue)).containsKey("tenen")) {
						if (!(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) || query.toLowerCase().contains(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("tenen").toString().toLowerCase()))) {
							watcher.activity.items.remove((int)(watcher.activity.currentValue));
						}
					} else {
						watcher.activity.items.remove((int)(watcher.activity.currentValue));
					}
				}
			} else {
				if (watcher.activity.items.get((int)(watcher.activity.currentValue)).containsKey("tenen")) {
					if (!(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) || query.toLowerCase().contains(watcher.activity.items.get((int)(watcher.activity.currentValue)).get("tenen").toString().toLowerCase()))) {
						watcher.activity.items.remove((int)(watcher.activity.currentValue));
					}
				} else {
					// An entry with neither ten nor tenen is removed whatever the query is.
					watcher.activity.items.remove((int)(watcher.activity.currentValue));
				}
			}
			// Decrementing after each step keeps currentValue on the next lower index, whether or
			// not an entry was removed.
			watcher.activity.currentValue--;
		}
		watcher.activity.listView.setAdapter(new ItemAdapter5(watcher.activity, watcher.activity.items));
		((BaseAdapter)watcher.activity.listView.getAdapter()).notifyDataSetChanged();
		// An empty result hides the whole list view instead of showing an empty list.
		if (watcher.activity.items.size() > 0) {
			watcher.activity.listView.setVisibility(View.VISIBLE);
		} else {
			watcher.activity.listView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
	}

}
