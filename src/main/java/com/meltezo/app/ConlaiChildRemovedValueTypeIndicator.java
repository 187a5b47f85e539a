/*
 * Type indicator for decoding each child of the full read after a removal into a HashMap<String,
 * Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildRemovedValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildRemovedListener owner;

	ConlaiChildRemovedValueTypeIndicator(ConlaiChildRemovedListener owner) {
		super();
		this.owner = owner;
	}
}
