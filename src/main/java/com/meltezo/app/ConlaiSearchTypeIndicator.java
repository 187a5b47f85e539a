/*
 * GenericTypeIndicator subclass that decodes each child of a search read as HashMap<String,
 * Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConlaiSearchTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ConlaiSearchValueListener owner;

	ConlaiSearchTypeIndicator(ConlaiSearchValueListener owner) {
		super();
		this.owner = owner;
	}
}
