/*
 * Routes MainActivity after a request completes. An error opens the vec flow or falls back to
 * HmmActivity, and a success resets the activity's listeners.
 */
package com.meltezo.app;

import java.util.HashMap;

class MainApiCallback implements ResponseCallback {
    final MainActivity activity;

    MainApiCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str, String str2) {
        if (activity.isVecMode) {
            activity.openCvecActivity();
            // Returning here keeps vec mode from also starting HmmActivity and finishing a second
            // time.
            return;
        }
        activity.launchIntent.setClass(activity.getApplicationContext(), HmmActivity.class);
        activity.startActivity(activity.launchIntent);
        activity.finish();
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        activity.resetListeners();
    }
}
