package com.meltezo.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclass that carries the generic map type for decoding removed comments.
 */
class RemovedCommentTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final CommentChildListener listener;
	RemovedCommentTypeToken(CommentChildListener listener) {
		this.listener = listener;
	}
}
