/*
 * GenericTypeIndicator subclass that decodes each child of the full read after a change as a
 * string-keyed map.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildChangedValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildChangedListener owner;

	ConlaiChildChangedValueTypeIndicator(ConlaiChildChangedListener owner) {
		super();
		this.owner = owner;
	}
}
