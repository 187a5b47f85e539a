/*
 * Opens the Play Store details page for the package id in the URL through a view intent, after
 * starting the button bounce. It then finishes this activity, so back does not return here.
 */
package com.meltezo.app;

import android.net.Uri;
import android.view.View;
import android.content.Intent;

class OpenStoreClickListener implements View.OnClickListener {
    final InstallutdActivity activity;

    OpenStoreClickListener(InstallutdActivity installutdActivity) {
        this.activity = installutdActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ThemeUtils.animateBounce(this.activity.installButton);
        // navIntent is shared with the activity, so its action and data are overwritten on each
        // tap.
        this.activity.navIntent.setAction(Intent.ACTION_VIEW);
        this.activity.navIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.uptodown.installer"));
        this.activity.startActivity(this.activity.navIntent);
        this.activity.finish();
    }
}
