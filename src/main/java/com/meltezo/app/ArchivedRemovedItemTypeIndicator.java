/*
 * A type token used by ArchivedRemovedValueListener to decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedRemovedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ArchivedRemovedValueListener listener;
	ArchivedRemovedItemTypeIndicator(ArchivedRemovedValueListener listener) {
		this.listener = listener;
	}
}
