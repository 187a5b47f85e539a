/*
 * Filters a one-shot read of the whole node by a search query and shows the matches. Every child
 * is converted into a map, and the list is pruned in place and rebound to a new adapter. The list
 * view is hidden when nothing is left. The activity's lastOffset and scrollOffset fields serve as
 * the loop count and the current index.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SearchResultListener2 implements ValueEventListener {
	final SearchTextWatcher4 watcher;
	/**
	 * The search field's text when this read was started; each edit creates a listener with its
	 * own query.
	 */
	private final String query;

	SearchResultListener2(final SearchTextWatcher4 watcher, String query) {
		this.watcher = watcher;
		this.query = query;
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
	
	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		watcher.activity.items = new ArrayList<>();
		try {
			SearchResultTypeIndicator _ind = new SearchResultTypeIndicator(SearchResultListener2.this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				watcher.activity.items.add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		// lastOffset fixes the number of passes before removals shrink the list, and scrollOffset
		// starts at the last index; e.g. 3 items are checked at indices 2, 1 and 0.
		watcher.activity.lastOffset = watcher.activity.items.size();
		watcher.activity.scrollOffset = watcher.activity.items.size() - 1;
		// Walk the list backwards and drop entries that do not match the query
		for(int _repeat2 = 0; _repeat2 < (int)(watcher.activity.lastOffset); _repeat2++) {
			// A field matches when, ignoring case, it contains the query or the query contains it.
			// With "ten" present, an item is kept if "ten" matches; otherwise "tenen" must be
			// present and match, or be present with a matching "video". Without "ten", the same
			// test starts at "tenen". So "video" is only consulted when "tenen" exists. An empty
			// query keeps every item that has "ten" or "tenen".
			if (watcher.activity.items.get((int)watcher.activity.scrollOffset).containsKey("ten") ? !watcher.activity.items.get((int)watcher.activity.scrollOffset).get("ten").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(watcher.activity.items.get((int)watcher.activity.scrollOffset).get("ten").toString().toLowerCase()) && (!watcher.activity.items.get((int)watcher.activity.scrollOffset).containsKey("tenen") || !watcher.activity.items.get((int)watcher.activity.scrollOffset).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(watcher.activity.items.get((int)watcher.activity.scrollOffset).get("tenen").toString().toLowerCase()) && (!watcher.activity.items.get((int)watcher.activity.scrollOffset).containsKey("video") || !watcher.activity.items.get((int)watcher.activity.scrollOffset).get("video").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(watcher.activity.items.get((int)watcher.activity.scrollOffset).get("video").toString().toLowerCase()))) : !watcher.activity.items.get((int)watcher.activity.scrollOffset).containsKey("tenen") || !watcher.activity.items.get((int)watcher.activity.scrollOffset).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(watcher.activity.items.get((int)watcher.activity.scrollOffset).get("tenen").toString().toLowerCase()) && (!watcher.activity.items.get((int)watcher.activity.scrollOffset).containsKey("video") || !watcher.activity.items.get((int)watcher.activity.scrollOffset).get("video").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(watcher.activity.items.get((int)watcher.activity.scrollOffset).get("video").toString().toLowerCase()))) {
				watcher.activity.items.remove((int)(watcher.activity.scrollOffset));
			}
			watcher.activity.scrollOffset--;
		}
		watcher.activity.listView.setAdapter(new ItemListAdapter4(watcher.activity, watcher.activity.items));
		((BaseAdapter)watcher.activity.listView.getAdapter()).notifyDataSetChanged();
		if (watcher.activity.items.size() > 0) {
			watcher.activity.listView.setVisibility(View.VISIBLE);
		}
		else {
			watcher.activity.listView.setVisibility(View.GONE);
		}
	}
}
