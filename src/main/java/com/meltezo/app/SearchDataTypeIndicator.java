/*
 * A GenericTypeIndicator subclass that lets ExactHomeValueListener read every child snapshot as a
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchDataTypeIndicator extends GenericTypeIndicator <HashMap<String, Object> > {

	final ExactHomeValueListener listener;

	SearchDataTypeIndicator(ExactHomeValueListener listener) {
		this.listener = listener;
	}
}
