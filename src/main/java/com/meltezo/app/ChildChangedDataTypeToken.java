/*
 * Type indicator so Firebase's getValue can produce HashMap<String, Object> despite generic
 * erasure; the parent is only held.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedDataTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildChangedListener parent;

	ChildChangedDataTypeToken(ChildChangedListener parent) {
		this.parent = parent;
	}
}
