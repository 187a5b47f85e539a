/*
 * Handles a click in WebActivity. It hides bottomNav, shows a one-time tip dialog unless the user
 * has opted out, then sets scrollLocked and bounces forwardIcon. The dialog's text follows the
 * language stored under "ngonngu", its colors follow "giaodien", and its two buttons are wired to
 * TipNeverShowListener and TipCloseListener.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

class WebTipClickListener implements View.OnClickListener {
    final WebActivity activity;

    WebTipClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.bottomNav.setVisibility(View.GONE);
        // An empty or missing "webhide1" means the tip has not been turned off;
        // TipNeverShowListener stores "1" there.
        if (activity.miscPrefs.getString("webhide1", "").length() == 0) {
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                final View dialogView = activity.getLayoutInflater().inflate(R.layout.xemanh_hint, null);
                dialog.setView(dialogView);
                // requireNonNull fails immediately if the dialog has no window. The transparent
                // window background leaves only the inflated layout visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                LinearLayout header = (LinearLayout) dialogView.findViewById(R.id.xemanh_hint);
                TextView title = (TextView) dialogView.findViewById(R.id.hint_title);
                TextView content = (TextView) dialogView.findViewById(R.id.hint_content);
                TextView neverAgain = (TextView) dialogView.findViewById(R.id.hint_never);
                TextView close = (TextView) dialogView.findViewById(R.id.hint_close);
                LinearLayout buttons = (LinearLayout) dialogView.findViewById(R.id.linear3);
                // Both the opt-out text and the button row use ThemeUtils.themeColor, read when
                // the click happens.
                neverAgain.setTextColor(ThemeUtils.themeColor);
                buttons.setBackgroundColor(ThemeUtils.themeColor);
                if (activity.languagePrefs.getString("ngonngu", "").contains("en")) {
                    title.setText("Tip");
                    content.setText("Drag from left to right to open the tool drawer.");
                    neverAgain.setText("Do not show again");
                    close.setText("Close");
                } else {
                    title.setText("Mẹo");
                    content.setText("Vuốt từ trái sang phải để mở ngăn kéo.");
                    neverAgain.setText("Không hiển thị lại");
                    close.setText("Đóng");
                }
                // Any non-empty "giaodien" gives the "#ffffff" header with black title, content
                // and close text; otherwise the header uses "#000000" and the layout's own text
                // colors.
                if (activity.settingsPrefs.getString("giaodien", "").length() > 0) {
                    activity.styleView(header, 25, 0, 0, "#ffffff", "#2196F3", false, false, 0);
                    title.setTextColor(0xFF000000);
                    content.setTextColor(0xFF000000);
                    close.setTextColor(0xFF000000);
                } else {
                    activity.styleView(header, 25, 0, 0, "#000000", "#2196F3", false, false, 0);
                }
                // Each listener gets the dialog so it can dismiss it; only the opt-out listener
                // also saves a preference.
                neverAgain.setOnClickListener(new TipNeverShowListener(this, dialog));
                close.setOnClickListener(new TipCloseListener(this, dialog));
                // Because the dialog is cancelable, the back key also closes it without setting
                // "webhide1".
                dialog.setCancelable(true);
                dialog.show();
            }
            // These lines run on every click, whether or not the dialog was shown.
            activity.scrollLocked = true;
            ThemeUtils.animateBounce(activity.forwardIcon);
        }
}
