/*
 * Response callback for HomeActivity that opens HmmActivity when an error is reported; a success
 * does nothing.
 */
package com.meltezo.app;

import java.util.HashMap;

class HomeHmmNavigationListener implements ResponseCallback {
    final HomeActivity activity;
    HomeHmmNavigationListener(final HomeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(String str, String str2) {
        // This reuses the activity's shared navIntent, so any extras already on it go along.
        // HomeActivity is not finished here.
        activity.navIntent.setClass(activity.getApplicationContext(), HmmActivity.class);
        activity.startActivity(activity.navIntent);
    }
}
