/*
 * Collects what one HTTP request needs and hands itself to the shared ApiClient in send: the
 * activity whose UI thread receives the result, the headers, the parameters and an encoding mode.
 */
package com.meltezo.app;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams {
	
	
	private Activity activity;
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	/**
	 * 0 sends the parameters as form or query data. Any other value sends them as JSON.
	 */
	private int mode = 0;
	
	public RequestParams(Activity activity){
		this.activity = activity;
	}
	
	public HashMap<String, Object> getParams(){
		return params;
	}
	
	public void send(String mode, final String url, final String tag, final ResponseCallback callback) {
		ApiClient.getInstance().sendRequest(RequestParams.this, mode, url, tag, callback);
	}
	
	/**
	 * Stores the given map itself, so later changes to it are seen when the request is built.
	 */
	public void setHeaders(HashMap<String, Object> headers) {
		this.headers = headers;
	}
	
	/**
	 * The parameters and the mode are set together, because the mode decides how these parameters
	 * are encoded.
	 */
	public void setParamsAndMode(HashMap<String, Object> params, int mode) {
		this.params = params;
		this.mode = mode;
	}
	
	public HashMap<String, Object> getHeaders(){
		return headers;
	}
	
	public Activity getActivity(){
		return activity;
	}
	
	public int getMode(){
		return mode;
	}
}
