/*
 * Click handler that starts another WebActivity in a new, separate task with an empty "url" extra,
 * then plays the bounce animation on the back icon.
 */
package com.meltezo.app;

import android.content.Intent;
import android.view.View;

class NewWindowButtonListener implements View.OnClickListener {
    final WebActivity activity;

    NewWindowButtonListener(WebActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View view) {
        // opens a blank browser window as a separate task
        Intent loader_ = new Intent(activity, WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        String url_home_ = "";

        loader_.putExtra("url", url_home_);
        activity.startActivity(loader_);
        ThemeUtils.animateBounce(activity.backIcon);
    }
}
