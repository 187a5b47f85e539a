/*
 * A type token for decoding snapshot children as HashMap of String to Object, holding a
 * SearchValueListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final SearchValueListener host;
	
	ArchivedValueTypeIndicator(SearchValueListener host) {
		this.host = host;
	}

}
