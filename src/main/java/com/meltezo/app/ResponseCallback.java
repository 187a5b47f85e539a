/*
 * Receives the outcome of a request sent through ApiClient, keyed by the caller's tag.
 */
package com.meltezo.app;

import java.util.HashMap;

public interface ResponseCallback {
	
	void onSuccess(String tag, final String body, final HashMap<String, Object> headers);
	
	void onError(String tag, final String message);
}
