/*
 * GenericTypeIndicator subclass that lets Firebase decode removed child snapshots as
 * HashMap<String, Object>; it holds its ItemChildListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {
	final ItemChildListener parent;
	
	RemovedTypeToken3(ItemChildListener listener) {
		parent = listener;
	}
}
