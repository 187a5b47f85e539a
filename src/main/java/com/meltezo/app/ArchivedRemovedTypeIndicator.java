/*
 * A type token for decoding the removed child as a HashMap of String to Object, holding its
 * ArchivedChildEventListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ArchivedChildEventListener listener;
	ArchivedRemovedTypeIndicator(ArchivedChildEventListener listener) {
		this.listener = listener;
	}
}
