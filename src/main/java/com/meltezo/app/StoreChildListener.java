/*
 * Watches child events on a database location and refreshes the store list through one-time reads
 * of purchaseRef. An addition triggers a full reload through StoreValueListener and hides
 * headerLayout. Changes and removals start reads handled by StoreListLoader and
 * CategoryListLoader. Each handler first converts the affected child to a map.
 */
package com.meltezo.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StoreChildListener implements ChildEventListener {
    final StoreActivity activity;
    StoreChildListener(StoreActivity activity) { this.activity = activity; }
    @Override
	public void onChildAdded(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new StoreChildTypeIndicator(this);
		_param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		activity.purchaseRef.addListenerForSingleValueEvent(new StoreValueListener(this));
		activity.headerLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onChildChanged(DataSnapshot _param1, String _param2) {
		GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new SettingsTypeToken(this);
		_param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		activity.purchaseRef.addListenerForSingleValueEvent(new StoreListLoader(this));
	}
	
	@Override
	public void onChildMoved(DataSnapshot _param1, String _param2) { }
	
	@Override
	public void onChildRemoved(DataSnapshot _param1) {
		GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new SearchTypeToken(this);
		_param1.getKey();
		HashMap<String, Object> _childValue = _param1.getValue(_childValueTypeIndicator);
		activity.purchaseRef.addListenerForSingleValueEvent(new CategoryListLoader(this));
	}
	
	@Override
	public void onCancelled(DatabaseError _param1) {
		_param1.getCode();
		_param1.getMessage();
	}
}
