/*
 * Accepts the folder currently shown in the chooser as the selection, writing it to filePrefs
 * under "choosed" and finishing. The path is refused when it is too short or lies under the
 * Android folder of internal storage, and a localized dialog then explains why.
 */
package com.meltezo.app;

import android.view.View;

class ChontepSelectClickListener implements View.OnClickListener {
    final ChontepActivity activity;

    ChontepSelectClickListener(ChontepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        // Paths of 20 characters or fewer are refused. "/storage/emulated/0" has 19 characters and
        // fails, while "/storage/emulated/0/VMs" has 23 and passes.
        if (activity.currentPath.length() > 20) {
            if (!activity.currentPath.contains("/storage/emulated/0/Android")) {
                activity.filePrefs.edit().putString("choosed", activity.currentPath).commit();
                activity.finish();
            } else {
                if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    activity.showFolderDialog("The problem has been detected", "This is a system protected folder. You cannot access this folder");
                } else {
                    activity.showFolderDialog("Vấn đề đã được phát hiện", "Đây là một thư mục được bảo vệ bởi hệ thống. Bạn không thể truy cập vào thư mục này");
                }
            }
        } else {
            if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                activity.showFolderDialog("The problem has been detected", "You are trying to select internal storage. Let's create a folder then put the necessary things in it and try again.");
            } else {
                activity.showFolderDialog("Vấn đề đã được phát hiện", "Bạn đang cố gắng chọn bộ nhớ trong. Hãy tạo một thư mục rồi cho những thứ cần thiết vào đó và thử lại.");
            }
        }
        // The bounce runs on every tap, whether the folder was accepted or refused.
        ThemeUtils.animateBounce(activity.chooseFolderButton);
    }
}
