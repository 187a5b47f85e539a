/*
 * A type token for decoding the changed child as a HashMap of String to Object, holding its
 * ArchivedChildEventListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedChangedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ArchivedChildEventListener listener;
	ArchivedChangedTypeIndicator(ArchivedChildEventListener listener) {
		this.listener = listener;
	}
}
