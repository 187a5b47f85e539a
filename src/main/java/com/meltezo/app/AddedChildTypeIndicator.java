/*
 * Carries the HashMap<String, Object> type so Firebase can convert a single child snapshot into a
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildChangeListener parent;

	AddedChildTypeIndicator(ChildChangeListener parent) {
		this.parent = parent;
	}
}
