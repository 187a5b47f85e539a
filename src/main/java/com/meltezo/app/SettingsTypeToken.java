/*
 * GenericTypeIndicator subclass that lets Firebase decode snapshots as HashMap<String, Object>; it
 * holds the StoreChildListener passed in.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final StoreChildListener listing;

	SettingsTypeToken(StoreChildListener smrl) {
		listing = smrl;
	}
}
