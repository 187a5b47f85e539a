/*
 * Starts the system uninstall flow for the package named by the "goi" extra and marks
 * deleteRequested. It does this only when packageInstalled is true after updateButtons runs, while
 * the button bounce plays on every tap.
 */
package com.meltezo.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DeleteAppClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    DeleteAppClickListener(InstallappActivity installappActivity) {
        this.activity = installappActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // packageInstalled is read right after this call, so updateButtons must run first.
        this.activity.updateButtons();
        if (this.activity.packageInstalled) {
            this.activity.appFileName = this.activity.getIntent().getStringExtra("goi");
            Intent intent = new Intent("android.intent.action.DELETE");
            // With ACTION_DELETE, the package: URI names which app the system uninstaller should
            // remove.
            intent.setData(Uri.parse("package:" + this.activity.appFileName));
            this.activity.startActivity(intent);
            this.activity.deleteRequested = true;
        }
        ThemeUtils.animateBounce(this.activity.uninstallButtonLayout);
    }
}
