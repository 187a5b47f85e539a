/*
 * A type token used by BocAddedValueListener to decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocAddedItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

	final BocAddedValueListener listener;

	BocAddedItemTypeIndicator(BocAddedValueListener listener) {
		this.listener = listener;
	}
}
