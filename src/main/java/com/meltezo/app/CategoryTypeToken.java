/*
 * GenericTypeIndicator subclass that lets Firebase decode snapshots as HashMap<String, Object>; it
 * holds the CategoryListLoader that created it.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class CategoryTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final CategoryListLoader loader;

	CategoryTypeToken(CategoryListLoader sul) {
		loader = sul;
	}
}
