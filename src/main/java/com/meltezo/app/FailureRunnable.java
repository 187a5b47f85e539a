/*
 * Delivers a failed request to its ResponseCallback on the UI thread, passing the request tag and
 * the IOException's message.
 */
package com.meltezo.app;

import java.io.IOException;

class FailureRunnable implements Runnable {
			final ApiCallback owner;
		
        private final ResponseCallback callback;
        private final String tag;
        private final IOException e;

        FailureRunnable(ApiCallback owner,ResponseCallback callback, String tag, IOException e) {
			this.owner = owner;
            this.callback = callback;
            this.tag = tag;
            this.e = e;
        }

        @Override
        public void run() {

            // getMessage may return null for some IOExceptions. That null is passed on unchanged.
            callback.onError(tag, e.getMessage());

            
        }
    }
