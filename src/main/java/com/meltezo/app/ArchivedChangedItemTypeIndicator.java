/*
 * A type token used by ArchivedChangedValueListener to decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ArchivedChangedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ArchivedChangedValueListener listener;
	ArchivedChangedItemTypeIndicator(ArchivedChangedValueListener listener) {
		this.listener = listener;
	}
}
