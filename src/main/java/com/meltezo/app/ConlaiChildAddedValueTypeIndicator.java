/*
 * GenericTypeIndicator subclass that lets the full-read listener decode each child as
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiChildAddedValueTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiChildAddedListener owner;

	ConlaiChildAddedValueTypeIndicator(ConlaiChildAddedListener owner) {
		super();
		this.owner = owner;
	}
}
