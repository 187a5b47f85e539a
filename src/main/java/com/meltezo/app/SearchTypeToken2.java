package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing carries the map type so Firebase can convert each child at runtime.
 */
class SearchTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {

	final SearchQueryListener parent;

	SearchTypeToken2(SearchQueryListener parent) {
		this.parent = parent;
	}
}
