/*
 * Firebase value listener that rebuilds the activity's questions list each time the watched data
 * changes, converting every child snapshot into a map.
 */
package com.meltezo.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills host.activity.questions with one map per child of the snapshot, in the snapshot's child
 * order.
 */
class ChatListLoaderAlt implements ValueEventListener {
	final ChatChildEventListener host;

	ChatListLoaderAlt(ChatChildEventListener host) {
		this.host = host;
	}

	@Override
	public void onCancelled(DatabaseError error) {
	}

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// A fresh list replaces the old one before parsing, so a new snapshot never appends to
		// stale entries; an empty snapshot leaves an empty list.
		host.activity.questions = new ArrayList<>();
		try {
			// One indicator instance serves every child in the loop.
			ChatListLoaderAltType typeIndicator = new ChatListLoaderAltType(this);
			for (DataSnapshot snap : snapshot.getChildren()) {
				HashMap map = snap.getValue(typeIndicator);
				host.activity.questions.add(map);
			}
		} catch (Exception e) {
			// A child that cannot be converted ends the loop here; maps added before it stay in
			// the list and the rest are skipped.
			e.printStackTrace();
		}
	}
}
