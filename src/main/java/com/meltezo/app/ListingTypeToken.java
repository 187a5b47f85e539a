/*
 * GenericTypeIndicator subclass that lets Firebase decode snapshots as HashMap<String, Object>; it
 * holds the StoreListLoader that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListingTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final StoreListLoader loader;

	ListingTypeToken(StoreListLoader sul) {
		loader = sul;
	}
}
