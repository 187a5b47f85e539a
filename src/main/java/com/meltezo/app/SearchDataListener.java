/*
 * Rebuilds StoreActivity.productItems from a one-time read of purchaseRef, then filters it against
 * the search text captured when the read was requested. Each child becomes a map in the list,
 * non-matching items are removed in place, and a fresh StoreListAdapter is bound to productList.
 * scrollOffset and lastScrollPosition serve as the loop count and the current index.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SearchDataListener implements ValueEventListener {
    final SearchTextWatcher owner;
    private final String query;
    SearchDataListener(SearchTextWatcher owner, String query) { this.owner = owner; this.query = query; }
    @Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		owner.activity.productItems = new ArrayList<>();
		// If one child fails to convert, reading stops there, but the items already added are
		// kept.
		try {
			GenericTypeIndicator<HashMap<String, Object>> _ind = new SearchItemTypeIndicator(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				owner.activity.productItems.add(_map);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// With 4 items the count is 4 and the index starts at 3; an empty result gives 0 and -1,
		// so the loop body never runs.
		owner.activity.scrollOffset = owner.activity.productItems.size();
		owner.activity.lastScrollPosition = owner.activity.productItems.size() - 1;
		// Walk the list from the end, dropping items whose names do not match the query
		for(int _repeat1 = 0; _repeat1 < (int)(owner.activity.scrollOffset); _repeat1++) {
			// An item is kept when its lower-cased name contains the lower-cased query, or the
			// query contains the name. For example, query cal keeps Calculator, and query notebook
			// keeps a name Note.
			if (owner.activity.productItems.get((int)owner.activity.lastScrollPosition).containsKey("ten")) {
				if (!(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("ten").toString().toLowerCase().contains(query.toLowerCase())) && !(query.toLowerCase().contains(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("ten").toString().toLowerCase()))) {
					// A ten mismatch is overridden when tenen matches; the item is removed only
					// after every name it has fails.
					if (owner.activity.productItems.get((int)owner.activity.lastScrollPosition).containsKey("tenen")) {
						if (!(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("tenen").toString().toLowerCase().contains(query.toLowerCase())) && !(query.toLowerCase().contains(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("tenen").toString().toLowerCase()))) {
							owner.activity.productItems.remove((int)(owner.activity.lastScrollPosition));
						}
					}
					else {
						owner.activity.productItems.remove((int)(owner.activity.lastScrollPosition));
					}
				}
			}
			else {
				if (owner.activity.productItems.get((int)owner.activity.lastScrollPosition).containsKey("tenen")) {
					if (!(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("tenen").toString().toLowerCase().contains(query.toLowerCase())) && !(query.toLowerCase().contains(owner.activity.productItems.get((int)owner.activity.lastScrollPosition).get("tenen").toString().toLowerCase()))) {
						owner.activity.productItems.remove((int)(owner.activity.lastScrollPosition));
					}
				}
				else {
					// An item with neither key is dropped even for an empty query, while an empty
					// query keeps every named item, because any string contains the empty string.
					owner.activity.productItems.remove((int)(owner.activity.lastScrollPosition));
				}
			}
			// Stepping down after each check is correct because a removal shifts only entries that
			// have already been examined.
			owner.activity.lastScrollPosition += -1;
		}
		// A new adapter is built on each reply, so the list shows exactly the filtered items.
		owner.activity.productList.setAdapter(new StoreListAdapter(owner.activity, owner.activity.productItems));
		((BaseAdapter)owner.activity.productList.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public void onCancelled(DatabaseError _databaseError) { }
}
