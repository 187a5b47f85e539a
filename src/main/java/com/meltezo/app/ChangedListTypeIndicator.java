/*
 * Carries the HashMap<String, Object> type so Firebase can turn each child of the re-read into a
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedListTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChangedChildListener parent;

	ChangedListTypeIndicator(ChangedChildListener parent) {
		this.parent = parent;
	}
}
