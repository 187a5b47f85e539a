/*
 * Builds and sends HTTP requests through one shared OkHttp client. A RequestParams supplies the
 * headers, parameters and mode. sendRequest turns these into a form body, a query string or a JSON
 * body, depending on the mode and the method, then enqueues the call with an ApiCallback that
 * reports back on the UI thread.
 */
package com.meltezo.app;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {
  	/**
  	 * Created lazily by buildClient on the first request and reused after that, so all requests
  	 * share its connection pool and its 15 s connect and 25 s read and write timeouts.
  	 */
  	protected OkHttpClient client;
    private static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private OkHttpClient buildClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();

            b.connectTimeout(15000, TimeUnit.MILLISECONDS);
            b.readTimeout(25000, TimeUnit.MILLISECONDS);
            b.writeTimeout(25000, TimeUnit.MILLISECONDS);

            client = b.build();
        }
        return client;
    }

    

    public void sendRequest(RequestParams requestParams, String mode, final String url, final String tag, final ResponseCallback callback) {
        final Request.Builder b = new Request.Builder();
        final Headers.Builder header = new Headers.Builder();

        // Each header value goes through String.valueOf, so a null value is sent as the text null.
        if (requestParams.getHeaders().size() > 0) {
            for (Map.Entry<String, Object> data : requestParams.getHeaders().entrySet()) {
                header.add(data.getKey(), String.valueOf(data.getValue()));
            }
        }

        try {
            // Mode 0 sends the parameters as a form body, or as query parameters for GET. Any
            // other mode value sends them as JSON.
            if (requestParams.getMode() == 0) {
                // using default mode
                if (!mode.equals("GET")) {
                    // a body is sent for every method other than GET
                    RequestBody body;
                    // build up the request body
                    final FormBody.Builder formBody = new FormBody.Builder();

                    // add parameters into the request body
                    if (requestParams.getParams().size() > 0) {
                        for (Map.Entry<String, Object> param : requestParams.getParams().entrySet()) {
                            formBody.add(param.getKey(), String.valueOf(param.getValue()));
                        }
                    }

                    body = formBody.build();
                    b.url(url).headers(header.build()).method(mode, body);
                } else {
                    // do GET method
                    final HttpUrl.Builder httpBuider;
                    try {
                        // HttpUrl.parse returns null for a malformed URL, so newBuilder throws.
                        // The exception is rethrown with the URL in its message, and the outer
                        // catch passes that message to the callback.
                        httpBuider = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException e) {
                        throw new NullPointerException("unexpected url: " + url);
                    }

                    if (requestParams.getParams().size() > 0) {
                        for (Map.Entry<String, Object> param : requestParams.getParams().entrySet()) {
                            // Example: q=cat and page=2 are appended as q=cat&page=2, in the
                            // HashMap's iteration order, with the values encoded by HttpUrl.
                            httpBuider.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                        }
                    }

                    b.url(httpBuider.build()).headers(header.build()).get();
                }
            } else {
                // using JSON Mode
                RequestBody body;
                // convert hashmap to json values
                final String jsonString = new Gson().toJson(requestParams.getParams());

                body = RequestBody.create(MediaType.parse("application/json"), jsonString);
                // A GET in JSON mode sends only the URL and headers, so its parameters do not go
                // out.
                if (!mode.equals("GET")) {
                    // a body is sent for every method other than GET
                    b.url(url).headers(header.build()).method(mode, body);
                } else {
                    // do GET method only
                    b.url(url).headers(header.build()).get();
                }
            }
            final Request request = b.build();
            // enqueue returns at once. The outcome arrives later on an OkHttp thread, and
            // ApiCallback reposts it to the UI thread.
            buildClient().newCall(request).enqueue(new ApiCallback(this, requestParams, callback, tag));


        } catch (Exception e) {
            // Reached when building the request fails, for example on a malformed URL. Here the
            // callback runs on the calling thread, not through runOnUiThread.
            callback.onError(tag, e.getMessage());
        }

    }
    
    
}
