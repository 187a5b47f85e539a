/*
 * A type token for decoding one child snapshot as a HashMap of String to Object, keeping the
 * ArchivedChildEventListener that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final ArchivedChildEventListener listener;
	
	ArchivedAddedTypeIndicator(ArchivedChildEventListener listener) {
		this.listener = listener;
	}
}
