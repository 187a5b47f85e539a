/*
 * GenericTypeIndicator subclass that lets Firebase decode search snapshots as HashMap<String,
 * Object>; it holds the SearchResultListener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchResultTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final SearchResultListener listener;

	SearchResultTypeToken(SearchResultListener resultListener) {
		listener = resultListener;
	}
}
