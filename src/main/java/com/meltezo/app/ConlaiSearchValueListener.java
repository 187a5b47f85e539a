/*
 * Handles one search. It reads every child of itemsRef into a new activity.items, removes the rows
 * that do not match the captured search text, then rebinds the list view and hides it when no rows
 * remain. Matching is case-insensitive and works both ways: a field matches when it contains the
 * search text or when the search text contains it.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ConlaiSearchValueListener implements ValueEventListener {
	final ConlaiSearchTextWatcher watcher;
	/**
	 * Fixed at construction, so a read that completes late still filters by the text typed when it
	 * was requested.
	 */
	private final String searchText;

	ConlaiSearchValueListener(ConlaiSearchTextWatcher watcher, String searchText) {
		this.watcher = watcher;
		this.searchText = searchText;
	}

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// A fresh list replaces the old one; the click handler and the new adapter both index into
		// this instance.
		watcher.activity.items = new ArrayList<>();
		ConlaiSearchTypeIndicator typeIndicator;

		try {
			typeIndicator = new ConlaiSearchTypeIndicator(this);

			for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
				HashMap<String, Object> item = dataSnapshot.getValue(typeIndicator);
				watcher.activity.items.add(item);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		// scrollOffsetX holds the loop count and scrollOffsetY the index being checked, starting
		// at the last item. Walking from the end means a removal only shifts items that have
		// already been checked. Example: three items give a count of 3 and indices 2, 1 and 0;
		// removing index 2 leaves indices 0 and 1 in place.
		watcher.activity.scrollOffsetX = (double) watcher.activity.items.size();
		watcher.activity.scrollOffsetY = (double) (watcher.activity.items.size() - 1);

		// Walk the list backwards and drop items whose name, English name and video all fail to match the search text
		for (int index = 0; index < (int) (watcher.activity.scrollOffsetX); index++) {
			// When "ten" is present, a row whose "ten" matches is kept; otherwise it needs a
			// matching "tenen", and "video" is consulted only when "tenen" exists. So a row with
			// "ten" but no "tenen" is dropped whenever "ten" fails, even if "video" would match.
			// Example: the search "ab" keeps a row with ten "Abc", and also one with ten "a",
			// because "ab" contains "a".
			if (watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).containsKey("ten")) {
				if (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("ten").toString().toLowerCase().contains(searchText.toLowerCase())
						&& !searchText.toLowerCase().contains(watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("ten").toString().toLowerCase())
						&& (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).containsKey("tenen")
						|| (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("tenen").toString().toLowerCase().contains(searchText.toLowerCase())
						&& !searchText.toLowerCase().contains(watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("tenen").toString().toLowerCase())
						&& (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).containsKey("video")
						|| (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("video").toString().toLowerCase().contains(searchText.toLowerCase())
						&& !searchText.toLowerCase().contains(watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("video").toString().toLowerCase())))))) {
					watcher.activity.items.remove((int) (watcher.activity.scrollOffsetY));
				}
			} else {
				// Without "ten", a row lacking "tenen" is always dropped; otherwise it stays only
				// if "tenen" matches, or "video" matches when present. An empty search keeps every
				// row that has "ten" or "tenen", because every string contains the empty string.
				if (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).containsKey("tenen")
						|| (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("tenen").toString().toLowerCase().contains(searchText.toLowerCase())
						&& !searchText.toLowerCase().contains(watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("tenen").toString().toLowerCase())
						&& (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).containsKey("video")
						|| (!watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("video").toString().toLowerCase().contains(searchText.toLowerCase())
						&& !searchText.toLowerCase().contains(watcher.activity.items.get((int) (watcher.activity.scrollOffsetY)).get("video").toString().toLowerCase()))))) {
					watcher.activity.items.remove((int) (watcher.activity.scrollOffsetY));
				}
			}

			// The index moves down even after a removal, because the next unchecked item sits one
			// position lower either way.
			watcher.activity.scrollOffsetY--;
		}

		// The adapter wraps the filtered list, so removed rows stay hidden until another read
		// refills activity.items.
		watcher.activity.itemListView.setAdapter(new ConlaiListAdapter(watcher.activity, watcher.activity.items));
		((BaseAdapter) watcher.activity.itemListView.getAdapter()).notifyDataSetChanged();

		// Hiding the list when nothing matches leaves no empty list view on screen.
		if (watcher.activity.items.size() > 0) {
			watcher.activity.itemListView.setVisibility(View.VISIBLE);
		} else {
			watcher.activity.itemListView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancelled(DatabaseError error) {}
}
