/*
 * A one-time read callback, run after a child changes under giftRef, that reloads every child into
 * a new BocActivity items list. It then binds a new ItemAdapter5 over that list. The changed child
 * is picked up by rereading everything, not by patching its old entry.
 */
package com.meltezo.app;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class BocChangedValueListener implements ValueEventListener {
	final BocChildEventListener listener;

	BocChangedValueListener(BocChildEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDataChange(DataSnapshot _param1) {
		final GenericTypeIndicator<HashMap<String, Object>> _ind = new BocChangedItemTypeIndicator(this);
		// Starting from an empty new list drops any entries that are no longer present.
		listener.activity.items = new ArrayList<>();
		try {
			for (final DataSnapshot _data : _param1.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				listener.activity.items.add(_map);
			}
		} catch (Exception _e) {
			// A decode exception stops the loop early, and the partial list is still shown.
			_e.printStackTrace();
		}
		// A new adapter is set because the previous adapter references the discarded list.
		listener.activity.listView.setAdapter(new ItemAdapter5(listener.activity, listener.activity.items));
		((BaseAdapter)listener.activity.listView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onCancelled(DatabaseError _param1) {
	}

}
