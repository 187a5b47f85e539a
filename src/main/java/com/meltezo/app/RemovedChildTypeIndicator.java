/*
 * Carries the HashMap<String, Object> type so Firebase can turn a removed child snapshot into a
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChildChangeListener parent;

	RemovedChildTypeIndicator(ChildChangeListener parent) {
		this.parent = parent;
	}
}
