/*
 * Handles the play button on the detail screen. A non-empty "dulieu2" intent extra is handed to
 * the activity's open-with dialog, and an empty one brings up an error dialog in English or
 * Vietnamese.
 */
package com.meltezo.app;

import android.view.View;

class ChitietPlayClickListener implements View.OnClickListener {
    final ChitietActivity activity;

    ChitietPlayClickListener(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // Taps made while fadeYAnimator is running are ignored, so no bounce or dialog starts
        // mid-animation.
        if (!activity.fadeYAnimator.isRunning()) {
            ThemeUtils.animateBounce(activity.rightButtonLayout);
            // getStringExtra returns null for a missing extra, so the launching intent must carry
            // "dulieu2". AllItemClickListener always sets it, using "" when the row lacks it.
            if (activity.getIntent().getStringExtra("dulieu2").length() > 0) {
                activity.showOpenWithDialog(activity.getIntent().getStringExtra("dulieu2"));
            } else {
                if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    activity.dialogBuilder.setTitle("An error occurred");
                    activity.dialogBuilder.setMessage("No data.");
                    activity.dialogBuilder.setPositiveButton("Close", new NoOpDialogListener2(this));
                    activity.dialogBuilder.create().show();
                } else {
                    activity.dialogBuilder.setTitle("Đã xảy ra lỗi");
                    activity.dialogBuilder.setMessage("Không có dữ liệu.");
                    activity.dialogBuilder.setPositiveButton("Đóng", new NoOpDialogListenerVi(this));
                    activity.dialogBuilder.create().show();
                }
            }
        }
    }
}
