/*
 * Opens the detail item's video link with an ACTION_VIEW intent, but only when the "video" extra
 * contains a youtu.be short link; any other value makes the tap do nothing.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class YoutubeOpenClickListener implements View.OnClickListener {
    final ChitietActivity activity;

    YoutubeOpenClickListener(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.getIntent().getStringExtra("video").contains("https://youtu.be/")) {
            ThemeUtils.animateBounce(activity.videoIcon);
            // shareIntent is an activity field reused across taps, with its action and data
            // overwritten each time.
            activity.shareIntent.setAction(Intent.ACTION_VIEW);
            activity.shareIntent.setData(Uri.parse(activity.getIntent().getStringExtra("video")));
            activity.startActivity(activity.shareIntent);
        }
    }
}
