/*
 * WebChromeClient that connects page requests to Android for the owning activity. File choosers
 * are started as an activity result with request code 100, and the pending callback is held in the
 * activity's shared filePathCallback field. Fullscreen video views are laid over the window's
 * decor view in immersive mode. Location prompts become an Allow/Deny dialog, and other permission
 * requests go to PermissionGrantRunnable on the UI thread. Show and hide of a custom view must
 * alternate, because hide restores the saved UI flags and orientation and calls the callback
 * stored by show.
 */
package com.meltezo.app;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

class CustomChromeClient extends WebChromeClient {
  /**
   * Fullscreen view currently attached to the decor view, or null when none is shown;
   * onShowCustomView tests it to choose between showing and hiding.
   */
  private View customView;

  /**
   * Decor view UI-visibility flags captured before going fullscreen and put back by
   * onHideCustomView.
   */
  private int savedSystemUiVisibility;

  /**
   * Orientation to request on the next show or hide: 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, and
   * show and hide swap it with SCREEN_ORIENTATION_SENSOR so the two alternate.
   */
  private int savedOrientation = 6;

  /**
   * Callback from the WebView for the shown view; onHideCustomView notifies it and then clears it.
   */
  private android.webkit.WebChromeClient.CustomViewCallback customViewCallback;
  final WebActivity activity;
  CustomChromeClient(WebActivity owner) {
    this.activity = owner;
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    // Only one chooser may be pending: an earlier callback is answered with null, meaning no file,
    // before it is replaced, so that page is not left waiting.
    if (activity.filePathCallback != null) {
      activity.filePathCallback.onReceiveValue(null);
      activity.filePathCallback = null;
    }

    activity.filePathCallback = filePathCallback;

    // The picker intent is built from the page's accepted types and options and started with
    // request code 100, the code its result comes back under.
    Intent intent = fileChooserParams.createIntent();
    try {
      activity.startActivityForResult(intent, 100);
    } catch (ActivityNotFoundException e) {
      // No app can handle the picker: drop the stored callback and return false, which tells the
      // WebView no chooser is open.
      activity.filePathCallback = null;
      Toast.makeText(activity.getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
      return false;
    }

    // Returning true tells the WebView the callback will be answered later.
    return true;
  }

  @Override
  public Bitmap getDefaultVideoPoster() {
    // Without an owner there is no context to load the resource from, so no poster is given.
    if (activity == null) {
      return null;

    }
    return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.mipmap.video_poster);
  }

  @Override
  public void onShowCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
    // a view is already shown: hide it instead of showing the new one
    if (customView != null) {
      onHideCustomView();
      return;
    }

    this.customView = view;
    // Saved before the flags are overwritten below, so hide can restore them.
    savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
    // Requests the stored orientation (landscape by sensor on the first show), then stores plain
    // sensor for hide to request.
    activity.setRequestedOrientation(savedOrientation);
    savedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    this.customViewCallback = callback;

    ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));

    // Immersive fullscreen: hides the status and navigation bars and lays content out behind them.
    activity.getWindow().getDecorView().setSystemUiVisibility(
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      |View.SYSTEM_UI_FLAG_FULLSCREEN
      |View.SYSTEM_UI_FLAG_IMMERSIVE);
  }

  @Override
  public void onHideCustomView() {
    ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
    // Clearing the field lets the next onShowCustomView show instead of hide.
    customView = null;
    activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
    // Requests the orientation left by show (sensor), then stores landscape by sensor for the next
    // show.
    activity.setRequestedOrientation(savedOrientation);
    savedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    // Tells the WebView the view is gone; this needs a prior show that stored the callback.
    customViewCallback.onCustomViewHidden();
    customViewCallback = null;
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(final String origin, final android.webkit.GeolocationPermissions.Callback callback) {
    // Dialog text follows the same "ngonngu" check as the rest of the app.
    boolean english = activity.languagePrefs.getString("ngonngu", "").toString().contains("en");
    new AlertDialog.Builder(activity)
      .setTitle(origin)
      .setMessage(english ? "This site wants to use your location." : "Trang web này muốn sử dụng vị trí của bạn.")
      .setPositiveButton(english ? "Allow" : "Cho phép", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // invoke(origin, allow, retain): retain is false, so the choice is not kept beyond the
          // current page.
          callback.invoke(origin, true, false);
        }
      })
      .setNegativeButton(english ? "Deny" : "Từ chối", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          callback.invoke(origin, false, false);
        }
      })
      .setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          // Closing the dialog without a button counts as a denial, so the page always gets an
          // answer.
          callback.invoke(origin, false, false);
        }
      })
      .show();
  }

  @Override
  public void onPermissionRequest(final PermissionRequest request) {
    activity.runOnUiThread(new PermissionGrantRunnable(this, request));
  }
}
