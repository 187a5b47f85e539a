/*
 * Type indicator that lets Firebase's getValue build a HashMap<String, Object> despite erasure;
 * the stored parent is not read here.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedDataTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildAddedListener parent;

	ChildAddedDataTypeToken(ChildAddedListener parent) {
		this.parent = parent;
	}
}
