/*
 * Carries the HashMap<String, Object> type so Firebase can turn each remaining child into a map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final RemovedChildListener parent;

	RemovedListTypeIndicator(RemovedChildListener parent) {
		this.parent = parent;
	}
}
