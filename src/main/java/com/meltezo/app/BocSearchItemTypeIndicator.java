/*
 * A type token used by BocSearchValueListener to decode each child as a HashMap of String to
 * Object.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BocSearchItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final BocSearchValueListener listener;
	
	
	BocSearchItemTypeIndicator(BocSearchValueListener listener) {
		this.listener = listener;
	}
}
