/*
 * Builds and shows a custom confirmation dialog before any clean-up happens. The layout is
 * inflated into a plain AlertDialog, its texts are filled in one of two languages, and its
 * background is styled through the activity's styleView. The confirm button gets a
 * CleanNowClickListener and the cancel button gets a CancelCleanClickListener. Both receive the
 * same dialog instance so that either of them can dismiss it.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

class CleanDialogClickListener implements View.OnClickListener {
    final InstallappActivity activity;

    CleanDialogClickListener(InstallappActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AlertDialog create = new AlertDialog.Builder(activity).create();
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_dialog, (ViewGroup) null);
        create.setView(inflate);
        // The default window background is made transparent so only the styled layout shows,
        // without the standard dialog frame; requireNonNull throws NullPointerException if the
        // dialog has no window.
        Objects.requireNonNull(create.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.bg);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.desc);
        TextView textView3 = (TextView) inflate.findViewById(R.id.btn1);
        TextView textView4 = (TextView) inflate.findViewById(R.id.btn2);
        textView3.setTextColor(-16121);
        // A missing "ngonngu" key yields "", which does not contain "en", so the Vietnamese
        // strings are used; any stored value containing "en" anywhere selects English.
        if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
            textView.setText("Before cleaning");
            textView2.setText("If you think you'll probably need this version of the app at some point in the future, you don't need to clean it up anymore because you'll save time waiting for downloads when you need it.");
            textView3.setText("Clean now");
            textView4.setText("Cancel");
        } else {
            textView.setText("Trước khi dọn");
            textView2.setText("Nếu bạn nghĩ rằng bạn sẽ có thể phải cần phiên bản này của ứng dụng vào một thời điểm nào đó trong tương lai, bạn không cần phải dọn dẹp nữa vì bạn sẽ tiết kiệm được thời gian chờ tải xuống khi cần cài đặt lại phiên bản này.");
            textView3.setText("Dọn ngay");
            textView4.setText("Hủy");
        }
        activity.styleView(linearLayout, 25.0d, 2.0d, 0.0d, "#000000", "#FFC107", false, false, 0.0d);
        // Each button listener receives this listener and the dialog so it can reach the activity
        // and close the dialog itself.
        textView3.setOnClickListener(new CleanNowClickListener(this, create));
        textView4.setOnClickListener(new CancelCleanClickListener(this, create));
        // Cancelable lets back or an outside tap close the dialog without running the clean-up.
        create.setCancelable(true);
        create.show();
    }
}
