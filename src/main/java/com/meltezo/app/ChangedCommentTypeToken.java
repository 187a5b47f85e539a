/*
 * Subclassing the type indicator lets the database read a changed comment child as a
 * String-to-Object HashMap.
 */
package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedCommentTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final CommentChildListener listener;
	ChangedCommentTypeToken(CommentChildListener listener) {
		this.listener = listener;
	}
}
