/*
 * UI-thread refresh of the toolbar, run by TitleUpdateTask on each tick. It reads the WebView's
 * current URL and picks the status icon and title from it and from the page state PageClient
 * leaves in isLoading and scrollOffset. It then either syncs the drawer's bottom bar or writes the
 * URL into the URL field.
 */
package com.meltezo.app;

import android.view.Gravity;
import android.view.View;

class TitleUpdater implements Runnable {
  final TitleUpdateTask timerTask;

  TitleUpdater(TitleUpdateTask owner) {
    this.timerTask = owner;
  }

  @Override
  public void run() {
    timerTask.activity.currentUrl = timerTask.activity.webView.getUrl();
    if (timerTask.activity.currentUrl.contains("file://") && timerTask.activity.currentUrl.indexOf("file://") == 0) {
      timerTask.activity.statusIcon.setImageResource(R.drawable.file48);

      if (timerTask.activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
        timerTask.activity.continueLinkText.setText("Done");
      } else {
        timerTask.activity.continueLinkText.setText("Xong");
      }

    } else {
      // page state set by PageClient: 1 error, 2 unsafe, 3 plain http, otherwise opened in another app
      if (timerTask.activity.isLoading) {
        // PageClient assigns only the exact values 1.0 to 4.0, so these double equality tests
        // match exactly.
        if (timerTask.activity.scrollOffset == 1.0) {

          timerTask.activity.statusIcon.setImageResource(R.drawable.boterror200);

          if (timerTask.activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            timerTask.activity.titleText.setText("Something went wrong");
          } else {
            timerTask.activity.titleText.setText("Đã xảy lỗi");
          }


        } else if (timerTask.activity.scrollOffset == 2.0) {

          timerTask.activity.statusIcon.setImageResource(R.drawable.accessrefuse200);

          if (timerTask.activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            timerTask.activity.titleText.setText("Not safe");
          } else {
            timerTask.activity.titleText.setText("Không an toàn");
          }

        } else if (timerTask.activity.scrollOffset == 3.0) {

          timerTask.activity.statusIcon.setImageResource(R.drawable.stop200);

          if (timerTask.activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            timerTask.activity.titleText.setText("Warning");
          } else {
            timerTask.activity.titleText.setText("Cảnh báo");
          }

        } else {
          // Covers 4.0, set when PageClient hands a link to another app, and any other value.
          timerTask.activity.statusIcon.setImageResource(R.drawable.navigation200);

          if (timerTask.activity.languagePrefs.getString("ngonngu", "").toString().contains("en")) {
            timerTask.activity.titleText.setText("Link opened");
          } else {
            timerTask.activity.titleText.setText("Đã mở liên kết");
          }

        }
      } else {
        // Normal pages show the live favicon and title on every tick.
        timerTask.activity.statusIcon.setImageBitmap(timerTask.activity.webView.getFavicon());
        timerTask.activity.titleText.setText(timerTask.activity.webView.getTitle());
      }
    }

    // While the drawer is open the URL field is not rewritten, so text being edited there survives
    // each tick; pendingLocationCheck decides whether the bottom bar is hidden.
    if (timerTask.activity.drawerLayout.isDrawerOpen(Gravity.START)) {
      if (timerTask.activity.pendingLocationCheck) {
        timerTask.activity.bottomNav.setVisibility(View.GONE);
      } else {
        timerTask.activity.bottomNav.setVisibility(View.VISIBLE);
      }
      timerTask.activity.scrollLocked = false;
    } else {
      // With the drawer closed the field is reset to the page URL on every tick.
      timerTask.activity.urlInput.setText(timerTask.activity.currentUrl);
    }
  }
}
