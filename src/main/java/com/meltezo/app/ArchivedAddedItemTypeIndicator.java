/*
 * A type token that lets DataSnapshot.getValue decode a child as a HashMap of String to Object;
 * the listener reference is only stored.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedAddedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ArchivedAddedValueListener listener;
	ArchivedAddedItemTypeIndicator(ArchivedAddedValueListener listener) {
		this.listener = listener;
	}
}
