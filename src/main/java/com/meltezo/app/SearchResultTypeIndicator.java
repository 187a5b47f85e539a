/*
 * Carries the HashMap<String, Object> type so Firebase can convert each search result child into a
 * map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchResultTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final SearchResultListener2 parent;

	SearchResultTypeIndicator(SearchResultListener2 parent) {
		this.parent = parent;
	}
}
