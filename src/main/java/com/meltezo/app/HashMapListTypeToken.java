/*
 * Gson TypeToken capturing ArrayList<HashMap<String, Object>> so JSON can be read into that
 * generic list type.
 */
package com.meltezo.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

	final CvecActivity activity;

	HashMapListTypeToken(CvecActivity activity) {
		this.activity = activity;
	}
}
