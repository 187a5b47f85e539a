/*
 * Handles the one-shot read that SearchTextWatcher2 starts for each search text. It loads every
 * child into activity.messages, removes the entries that do not match the phrase, then rebinds
 * listview1. The list is shown only when something is left. itemCount and itemIndex are activity
 * fields that each result overwrites.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SearchResultListener implements ValueEventListener {

	/**
	 * The raw text captured when the read was requested; it is lowercased again at each
	 * comparison.
	 */
	private final String _textPhrase;

	final SearchTextWatcher2 watcher;

	SearchResultListener(SearchTextWatcher2 stw, String text) {
		watcher = stw;
		_textPhrase = text;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		watcher.activity.messages = new ArrayList<>();
		try{
			SearchResultTypeToken _ind = new SearchResultTypeToken(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				watcher.activity.messages.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// itemCount fixes the number of loop passes before any removal shrinks the list. itemIndex
		// starts at the last entry and ends at -1.
		watcher.activity.itemCount = watcher.activity.messages.size();
		watcher.activity.itemIndex = watcher.activity.messages.size() - 1;
		// walk the list backwards and drop entries whose fields do not match the search text
		for(int _repeat = 0; _repeat < (int)(watcher.activity.itemCount); _repeat++) {
			// A field matches when either lowercased string contains the other. An item with ten
			// is removed only if ten fails and then either tenen is absent, or tenen fails and
			// video is absent or also fails. An item without ten is removed if tenen is absent, or
			// if tenen fails and video is absent or also fails. So items with neither ten nor
			// tenen always go, and an empty phrase keeps every item that has ten or tenen. For
			// example, the phrase ab keeps {ten: Cabin} and also {ten: a}.
			if (watcher.activity.messages.get((int)watcher.activity.itemIndex).containsKey("ten") ? !watcher.activity.messages.get((int)watcher.activity.itemIndex).get("ten").toString().toLowerCase().contains(_textPhrase.toLowerCase()) && !_textPhrase.toLowerCase().contains(watcher.activity.messages.get((int)watcher.activity.itemIndex).get("ten").toString().toLowerCase()) && (!watcher.activity.messages.get((int)watcher.activity.itemIndex).containsKey("tenen") || !watcher.activity.messages.get((int)watcher.activity.itemIndex).get("tenen").toString().toLowerCase().contains(_textPhrase.toLowerCase()) && !_textPhrase.toLowerCase().contains(watcher.activity.messages.get((int)watcher.activity.itemIndex).get("tenen").toString().toLowerCase()) && (!watcher.activity.messages.get((int)watcher.activity.itemIndex).containsKey("video") || !watcher.activity.messages.get((int)watcher.activity.itemIndex).get("video").toString().toLowerCase().contains(_textPhrase.toLowerCase()) && !_textPhrase.toLowerCase().contains(watcher.activity.messages.get((int)watcher.activity.itemIndex).get("video").toString().toLowerCase()))) : !watcher.activity.messages.get((int)watcher.activity.itemIndex).containsKey("tenen") || !watcher.activity.messages.get((int)watcher.activity.itemIndex).get("tenen").toString().toLowerCase().contains(_textPhrase.toLowerCase()) && !_textPhrase.toLowerCase().contains(watcher.activity.messages.get((int)watcher.activity.itemIndex).get("tenen").toString().toLowerCase()) && (!watcher.activity.messages.get((int)watcher.activity.itemIndex).containsKey("video") || !watcher.activity.messages.get((int)watcher.activity.itemIndex).get("video").toString().toLowerCase().contains(_textPhrase.toLowerCase()) && !_textPhrase.toLowerCase().contains(watcher.activity.messages.get((int)watcher.activity.itemIndex).get("video").toString().toLowerCase()))) {
				watcher.activity.messages.remove((int)(watcher.activity.itemIndex));
			}
			// itemIndex moves down whether or not an entry was removed, because removing index i
			// leaves every lower index in place.
			watcher.activity.itemIndex--;
		}
		watcher.activity.listview1.setAdapter(new ItemListAdapter3(watcher.activity, watcher.activity.messages));
		((BaseAdapter)watcher.activity.listview1.getAdapter()).notifyDataSetChanged();
		// An empty result hides the list entirely instead of showing an empty view.
		if (watcher.activity.messages.size() > 0) {
			watcher.activity.listview1.setVisibility(View.VISIBLE);
		} else {
			watcher.activity.listview1.setVisibility(View.GONE);
		}
	}
}
