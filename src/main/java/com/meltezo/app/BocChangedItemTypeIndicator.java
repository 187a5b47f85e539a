/*
 * A type token used by BocChangedValueListener to decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocChangedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final BocChangedValueListener listener;

	BocChangedItemTypeIndicator(BocChangedValueListener listener) {
		this.listener = listener;
	}
}
