/*
 * Handles a tap on the left button. It ignores the tap while fadeXAnimator is still running and
 * otherwise bounces leftButtonLayout. It then passes the "dulieu1" intent extra to
 * showOpenWithDialog, or shows an error dialog through the activity's shared dialogBuilder when
 * that extra is empty.
 */
package com.meltezo.app;

import android.view.View;

/**
 * Opens the item's data, or shows an error dialog when there is none.
 */
class ActionClickListener2 implements View.OnClickListener {
    final ChitietActivity activity;

    ActionClickListener2(ChitietActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fadeXAnimator.isRunning()) {
            return;
        }
        ThemeUtils.animateBounce(activity.leftButtonLayout);
        if (activity.getIntent().getStringExtra("dulieu1").length() > 0) {
            activity.showOpenWithDialog(activity.getIntent().getStringExtra("dulieu1"));
        } else {
            // The dialog text is English when the "ngonngu" preference contains "en" and
            // Vietnamese otherwise. Each branch overwrites the title, message and button left on
            // the shared builder.
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                activity.dialogBuilder.setTitle("An error occurred");
                activity.dialogBuilder.setMessage("No data.");
                activity.dialogBuilder.setPositiveButton("Close", new DismissListenerEn(this));
            } else {
                activity.dialogBuilder.setTitle("Đã xảy ra lỗi");
                activity.dialogBuilder.setMessage("Không có dữ liệu.");
                activity.dialogBuilder.setPositiveButton("Đóng", new DismissListenerVi(this));
            }
            activity.dialogBuilder.create().show();
        }
    }
}
