/*
 * Filters the full set of children read from the database down to the rows matching a search
 * string, then shows them in resultList, hiding the list when none remain. Matching is
 * case-insensitive and two-way: a field matches when it contains the query or the query contains
 * it. The activity's scrollOffsetX and scrollOffsetY fields serve as the loop count and the
 * current index.
 */
package com.meltezo.app;

import android.view.View;
import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SearchQueryListener implements ValueEventListener {

	final SearchTextWatcher7 parent;
	
	private final String query;

	SearchQueryListener(SearchTextWatcher7 parent, String query) {
		this.parent = parent;
		this.query = query;
	}

	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// Each search response replaces items, so when several reads are in flight the last one to
		// arrive decides the list.
		parent.activity.items = new ArrayList<>();
		try {
			SearchTypeToken2 _ind = new SearchTypeToken2(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				parent.activity.items.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		
		// Walking backwards means a removal at scrollOffsetY never shifts the indices still to
		// visit; for 5 items the index runs 4, 3, 2, 1, 0.
		parent.activity.scrollOffsetX = parent.activity.items.size();
		parent.activity.scrollOffsetY = ((double) ((double) (parent.activity.items.size()) - 1));
		// Walk the list from the end, dropping items whose name or video matches the query nowhere
		for (int repeat = 0; repeat < (int) (parent.activity.scrollOffsetX); repeat++) {
			// With ten present, a row goes only if ten misses and either tenen is absent, or tenen
			// misses and video is absent or misses; so a row with ten but no tenen is judged on
			// ten alone. Without ten, a row lacking tenen always goes, even for an empty query,
			// which otherwise matches every field since every string contains it. Example: query
			// Win keeps ten Windows 10 by containment, and query windows 10 pro keeps ten windows
			// by the reverse check.
			if (parent.activity.items.get((int) (parent.activity.scrollOffsetY)).containsKey("ten") ? !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("ten").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("ten").toString().toLowerCase()) && (!parent.activity.items.get((int) (parent.activity.scrollOffsetY)).containsKey("tenen") || !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("tenen").toString().toLowerCase()) && (!parent.activity.items.get((int) (parent.activity.scrollOffsetY)).containsKey("video") || !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("video").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("video").toString().toLowerCase()))) : !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).containsKey("tenen") || !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("tenen").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("tenen").toString().toLowerCase()) && (!parent.activity.items.get((int) (parent.activity.scrollOffsetY)).containsKey("video") || !parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("video").toString().toLowerCase().contains(query.toLowerCase()) && !query.toLowerCase().contains(parent.activity.items.get((int) (parent.activity.scrollOffsetY)).get("video").toString().toLowerCase()))) {
				parent.activity.items.remove((int) (parent.activity.scrollOffsetY));
			}
			parent.activity.scrollOffsetY--;
		}
		parent.activity.resultList.setAdapter(new ItemListAdapter5(parent.activity, parent.activity.items));
		((BaseAdapter) parent.activity.resultList.getAdapter()).notifyDataSetChanged();
		if (parent.activity.items.size() > 0) {
			parent.activity.resultList.setVisibility(View.VISIBLE);
		} else {
			parent.activity.resultList.setVisibility(View.GONE);
		}
	}
}
