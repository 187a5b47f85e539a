/*
 * Type indicator so Firebase's getValue can rebuild HashMap<String, Object> despite erasure; its
 * parent field is only held here.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedDataTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildRemovedListener parent;

	ChildRemovedDataTypeToken(ChildRemovedListener parent) {
		this.parent = parent;
	}
}
