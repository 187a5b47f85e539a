/*
 * Subclassing the type indicator lets the database read an added comment child as a
 * String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedCommentTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final CommentChildListener listener;
	AddedCommentTypeToken(CommentChildListener listener) {
		this.listener = listener;
	}
}
