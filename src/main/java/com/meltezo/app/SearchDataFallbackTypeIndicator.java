/*
 * A type token through which ExactSavedValueListener decodes each child snapshot into a
 * HashMap<String, Object>.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SearchDataFallbackTypeIndicator extends GenericTypeIndicator <HashMap<String, Object> > {

	final ExactSavedValueListener listener;

	SearchDataFallbackTypeIndicator(ExactSavedValueListener listener) {
		this.listener = listener;
	}
}
