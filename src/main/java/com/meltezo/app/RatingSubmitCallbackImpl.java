/*
 * On success, pushes the like count, likedUsers and the intent's id to the solikeRef child for
 * that id. It then caches the count in alikePrefs and reloads it. Errors are ignored.
 */
package com.meltezo.app;

import java.util.HashMap;

class RatingSubmitCallbackImpl implements ResponseCallback {
	final ChitietActivity activity;
	RatingSubmitCallbackImpl(ChitietActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(String key, String error) {
		
		
	}
	
	@Override
	public void onSuccess(String key, String value, HashMap<String, Object> extraData) {
		activity.dataMap = new HashMap<>();
		// The count is stored as text, so 12 becomes "12", the same form that is cached in
		// alikePrefs below.
		activity.dataMap.put("so", String.valueOf((long) activity.likeCount));
		activity.dataMap.put("nguoi", activity.likedUsers);
		activity.dataMap.put("id", activity.getIntent().getStringExtra("id"));
		activity.solikeRef.child(activity.getIntent().getStringExtra("id")).updateChildren(activity.dataMap);
		activity.dataMap.clear();
		// commit() writes synchronously, so loadLikeCount sees the stored count.
		activity.alikePrefs.edit().putString(activity.getIntent().getStringExtra("id"), String.valueOf((long) activity.likeCount)).commit();
		activity.loadLikeCount();
	}
}
