/*
 * Moves OkHttp's results onto the UI thread. Each outcome of an enqueued call is wrapped in a
 * runnable and posted to the activity held by the request parameters, so the ResponseCallback runs
 * on the main thread.
 */
package com.meltezo.app;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApiCallback implements Callback {
		final ApiClient client;
		private final RequestParams params;
		private final ResponseCallback callback;
		private final String tag;
		
        ApiCallback(ApiClient client,RequestParams params, ResponseCallback callback, String tag) {
            this.client = client;
			this.params = params;
            this.callback = callback;
            this.tag = tag;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            params.getActivity().runOnUiThread(new FailureRunnable(ApiCallback.this, callback, tag, e));
            
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // The body is read and trimmed here, on the network thread, because reading it does
            // I/O and an OkHttp body can be consumed only once.
            final String body = response.body().string().trim();

            params.getActivity().runOnUiThread(new SuccessRunnable(ApiCallback.this, response, callback, tag, body));
            
        }
    }
