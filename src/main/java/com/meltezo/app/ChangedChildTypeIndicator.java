/*
 * Carries the HashMap<String, Object> type so Firebase can turn a changed child snapshot into a
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildChangeListener parent;

	ChangedChildTypeIndicator(ChildChangeListener parent) {
		this.parent = parent;
	}
}
