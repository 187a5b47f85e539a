/*
 * GenericTypeIndicator subclass that lets Firebase decode child snapshots as HashMap<String,
 * Object>; it holds its ItemChildListener.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {
	final ItemChildListener parent;

	AddedTypeToken3(ItemChildListener listener) {
		parent = listener;
	}
}
