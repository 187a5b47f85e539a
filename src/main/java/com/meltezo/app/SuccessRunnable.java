/*
 * Delivers a completed response to its ResponseCallback on the UI thread, with the tag, the body
 * already read and the response headers flattened into a map. The HTTP status code is not passed
 * on.
 */
package com.meltezo.app;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class SuccessRunnable implements Runnable {
		
		final ApiCallback owner;
        private final Response response;
        private final ResponseCallback callback;
        private final String tag;
        private final String body;

        SuccessRunnable(ApiCallback owner, Response response, ResponseCallback callback, String tag, String body) {
			this.owner = owner;
            this.response = response;
            this.callback = callback;
            this.tag = tag;
            this.body = body;
        }

        @Override
        public void run() {
            final Headers responseHeaders = response.headers();
            final HashMap<String, Object> headers = new HashMap<>();

            // Headers.get returns the last value for a name, so a repeated header keeps one entry.
            // A null result would be stored as the text null.
            for (String name : responseHeaders.names()) {
                headers.put(name, responseHeaders.get(name) != null ? responseHeaders.get(name) : "null");
            }
            callback.onSuccess(tag, body, headers);
        }
    }
