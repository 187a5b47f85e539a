/*
 * Carries the HashMap<String, Object> type so Firebase can convert each child of a full read into
 * a map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final AddedChildListener parent;

	AddedListTypeIndicator(AddedChildListener parent) {
		this.parent = parent;
	}
}
